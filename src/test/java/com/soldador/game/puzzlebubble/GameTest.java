/*
 * Robolectric tests that drive PuzzleBubbleSingleGameActivity through its options menu and check
 * the results. They cover the game view and its starting level, the applause on nextLevel and how
 * the sound item silences it, the post dialog's effect on the level, and the intents that rate,
 * pro version and share start. Each test gets a fresh activity, built and set up through the field
 * initializer.
 */
package com.soldador.game.puzzlebubble;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belvevik.bubbleshooter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private final PuzzleBubbleSingleGameActivity activity = Robolectric.buildActivity(PuzzleBubbleSingleGameActivity.class).setup().get();

	/**
	 * Clicks a menu item and returns the next activity start it caused, or null if there was none.
	 */
	private Intent select(int item) {
		shadowOf(activity).clickMenuItem(item);
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Opens the post dialog and presses the given button, then idles the main looper so work
	 * posted to the main thread runs before the test asserts.
	 */
	private void post(int button) {
		select(R.string.post);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startShowsGameViewAtLevelOne() {
		assertSame(activity.mGameView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(1, activity.mGameView.getThread().level);
	}

	@Test
	public void nextLevelPlaysApplauseUntilSoundIsOff() {
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity.mSoundManager, "soundPool"));
		activity.mGameView.getThread().nextLevel();
		assertTrue(pool.wasResourcePlayed(R.raw.applause));
		pool.clearPlayed();
		// Sound is turned off around the second nextLevel and back on before asserting, so the
		// static flag is left on for later tests.
		select(R.string.sound);
		activity.mGameView.getThread().nextLevel();
		select(R.string.sound);
		assertFalse(pool.wasResourcePlayed(R.raw.applause));
	}

	@Test
	public void postShowsSuccessAndGoesToNextLevel() {
		post(AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());
		assertEquals(2, activity.mGameView.getThread().level);
	}

	@Test
	public void cancelKeepsLevelAndRepeatedCallOpensNoDialog() throws Exception {
		post(AlertDialog.BUTTON_NEGATIVE);
		// A second direct call after cancelling must not add a dialog, so only the first one is
		// counted as shown.
		FacebookFunctions.publishFeedDialog(activity, activity.mGameView, new Bundle());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(1, activity.mGameView.getThread().level);
	}

	@Test
	public void rateOpensGooglePlay() {
		assertEquals("market://details?id=com.soldador.game.puzzlebubble", select(R.string.rate).getDataString());
	}

	@Test
	public void proVersionOpensBlackBerryWorld() {
		assertEquals("http://appworld.blackberry.com/webstore/content/51209889", select(R.string.pro_version).getDataString());
	}

	@Test
	public void shareSendsGooglePlayLinkThroughChooser() {
		Intent send = select(R.string.share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.soldador.game.puzzlebubble"));
	}
}
