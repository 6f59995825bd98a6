/*
 * Draws the current level number on a black screen from a background thread while the surface
 * exists. surfaceCreated starts a GameThread and surfaceDestroyed stops it and waits for it, while
 * nextLevel raises the level that the loop shows on its next frame.
 */
package com.soldador.game.puzzlebubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.belvevik.bubbleshooter.R;

/**
 * The game screen. Its thread draws while the surface exists; a new thread takes over the level
 * each time the surface comes back.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	private final SoundManager mSoundManager;
	private GameThread thread = new GameThread(1);

	public GameView(Context context, SoundManager soundManager) {
		super(context);
		mSoundManager = soundManager;
		getHolder().addCallback(this);
	}

	public GameThread getThread() {
		return thread;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread can start only once, so after a stop the level moves into a fresh thread: a
		// thread left at level 3 is replaced by one that starts at 3.
		if (thread.getState() != Thread.State.NEW) {
			thread = new GameThread(thread.level);
		}
		thread.running = true;
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Joining makes sure the loop no longer touches the canvas once this callback returns.
		thread.running = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public class GameThread extends Thread {

		volatile int level;
		volatile boolean running;

		GameThread(int level) {
			this.level = level;
		}

		public void nextLevel() {
			level++;
			mSoundManager.playSound(0); // highScore, the applause
		}

		@Override
		public void run() {
			Paint paint = new Paint();
			paint.setColor(Color.WHITE);
			paint.setTextSize(48);
			while (running) {
				Canvas canvas = getHolder().lockCanvas();
				// lockCanvas gives null when the surface is not ready, and that frame is skipped.
				if (canvas != null) {
					canvas.drawColor(Color.BLACK);
					canvas.drawText(getContext().getString(R.string.level, level), 40, 80, paint);
					getHolder().unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
