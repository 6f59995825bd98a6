/*
 * Hosts the game view and the SoundManager it creates, and builds an options menu whose item ids
 * are the title string ids, so onOptionsItemSelected can switch on those same ids. The sound item
 * flips a static flag that every instance shares and that getSoundOn reads, and the other items
 * hand off to FacebookFunctions or Actions.
 */
package com.soldador.game.puzzlebubble;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.belvevik.bubbleshooter.R;
import com.soldador.game.puzzlebubble.utils.Actions;

import java.io.IOException;

/**
 * The launcher: shows the GameView and offers sound, posting, rating, the PRO version and sharing
 * in its options menu. Each menu item's id is its title's string id.
 */
public class PuzzleBubbleSingleGameActivity extends Activity {

	/**
	 * Static, so the choice outlives this activity and starts on for each process.
	 */
	private static boolean soundOn = true;
	SoundManager mSoundManager;
	GameView mGameView;

	public static boolean getSoundOn() {
		return soundOn;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSoundManager = new SoundManager(this);
		mGameView = new GameView(this, mSoundManager);
		setContentView(mGameView);
	}

	@Override
	protected void onDestroy() {
		mSoundManager.cleanUp();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The check mark copies the flag when the menu is built.
		menu.add(0, R.string.sound, 0, R.string.sound).setCheckable(true).setChecked(soundOn);
		for (int title : new int[] {R.string.post, R.string.rate, R.string.pro_version, R.string.share}) {
			menu.add(0, title, 0, title);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.string.sound:
			soundOn = !soundOn;
			item.setChecked(soundOn);
			return true;
		case R.string.post:
			Bundle postParams = new Bundle();
			postParams.putString("description", getString(R.string.post_description));
			FacebookFunctions.isClicked = true;
			try {
				FacebookFunctions.publishFeedDialog(this, mGameView, postParams);
			} catch (IOException e) {
				// IOException is checked, so it is rethrown unchecked from this callback.
				throw new RuntimeException(e);
			}
			return true;
		case R.string.rate:
			Actions.giveUsReview(this);
			return true;
		case R.string.pro_version:
			Actions.downloadProVersion(this);
			return true;
		case R.string.share:
			Actions.shareApp(this);
			return true;
		}
		// Ids not listed above fall through to the platform's handling.
		return super.onOptionsItemSelected(item);
	}
}
