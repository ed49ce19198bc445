/*
 * Drives each screen under Robolectric as a user would. The splash is found through the package
 * manager's launcher query. Menu and board buttons are the touchable views of each content view,
 * and Back is sent as a key event. Shared helpers check that Back either opens MainMenu and
 * finishes at once, or, when an interstitial reports loaded, shows it and finishes only after its
 * listener hears the close. No state is shared between tests; each builds its own activities.
 */
package com.pelvirio.animalsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/** Each screen's job, run as a user would: from the manifest's launcher, through the real layouts. */
@RunWith(RobolectricTestRunner.class)
public class AnimalSoundTest {

	@Test
	public void launcherSplashPlaysSoundThenOpensMenu() throws Exception {
		// Gives every media source a 60000 ms duration, so the splash's player has media info to
		// prepare and start with.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Takes the first activity answering the launcher intent, so the test follows the
		// manifest; the cast below then requires that activity to be Main.
		ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
		// Read before setup, so the delay below can be measured from onCreate rather than from
		// after setup's clock moves.
		long created = SystemClock.uptimeMillis();
		Main main = (Main) Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

		// The splash must have no title bar and must set the fullscreen flag in its window
		// attributes.
		assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(main.fromtop.hasStarted());
		assertTrue(main.from_bottom.hasStarted());
		// Polls wall time for up to 5 s, leaving early once the player reports STARTED; the assert
		// after it fails if the deadline passed first.
		long deadline = System.currentTimeMillis() + 5000;
		while ((main.music == null || shadowOf(main.music).getState() != ShadowMediaPlayer.State.STARTED)
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(main.music).getState());

		// setup() moves the host's clock (about 1 s here), so the delay counts from before onCreate.
		ShadowLooper.idleMainLooper(created + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		// Idling to 2999 ms after creation must start nothing, so the menu cannot open before 3 s;
		// three more seconds then carry the clock well past that mark.
		assertNull(shadowOf(main).getNextStartedActivity());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent menu = shadowOf(main).getNextStartedActivity();
		assertEquals(MainMenu.class.getName(), menu.getComponent().getClassName());
		// The splash marks its intent with a true MAIN extra; the default false makes a missing
		// extra fail.
		assertTrue(menu.getBooleanExtra("MAIN", false));
		assertTrue(main.isFinishing());
		System.out.println(launcher.activityInfo.name + " opened " + menu.getComponent().getClassName());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndExitOrBackClose() {
		// Follows the order getTouchables returns the menu's nine buttons; the null entry is the
		// button that only closes the menu and starts nothing.
		Class<?>[] screens = {Uno.class, Uno4.class, Uno2.class, Uno1.class, Uno3.class, Dos.class, Uno5.class,
				uno6.class, null};
		for (int i = 0; i < screens.length; i++) {
			// A fresh menu for each button, since every click finishes the menu it was made on.
			MainMenu menu = Robolectric.setupActivity(MainMenu.class);
			List<View> buttons = buttons(menu);
			assertEquals(screens.length, buttons.size());
			buttons.get(i).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i] == null ? null : screens[i].getName(),
					next == null ? null : next.getComponent().getClassName());
			assertTrue(menu.isFinishing());
		}

		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		// Any key but Back is left unhandled and the menu stays open; Back is handled, closes the
		// menu and starts no other screen.
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(menu.isFinishing());
		assertTrue(back(menu));
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void plainScreensShowTheirNameAndBackOpensMenu() {
		// Each layout's first view is a TextView holding the class's simple name, e.g. Dos shows
		// "Dos".
		for (Class<? extends Uno> screen : List.of(Uno.class, Uno1.class, Uno2.class, Uno3.class, Dos.class)) {
			Uno activity = Robolectric.setupActivity(screen);
			ViewGroup content = activity.findViewById(android.R.id.content);
			assertEquals(screen.getSimpleName(), ((TextView) content.getChildAt(0)).getText().toString());
			assertBackOpensMenu(activity);
		}
	}

	@Test
	public void uno4ShowsLocalPageWithBannerAndProgressTitle() {
		Uno4 page = Robolectric.setupActivity(Uno4.class);
		WebView web = page.findViewById(R.id.webview);
		assertEquals("file:///android_asset/ww/index.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		// The adView field must be the first child of the R.id.adView container in the layout.
		assertSame(page.adView, ((ViewGroup) page.findViewById(R.id.adView)).getChildAt(0));

		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		// Any progress below 100 sets the title to "Loading..."; 100 sets it to "Play Sound".
		chrome.onProgressChanged(web, 40);
		assertEquals("Loading...", page.getTitle().toString());
		chrome.onProgressChanged(web, 100);
		assertEquals("Play Sound", page.getTitle().toString());

		// onBackPressed finishes the page, so the Back-key check needs a new instance.
		page.onBackPressed();
		assertTrue(page.isFinishing());
		assertBackOpensMenu(Robolectric.setupActivity(Uno4.class));

		// Setting the field after setup replaces the interstitial made in onCreate, so Back meets
		// an ad that reports loaded.
		Uno4 withAd = Robolectric.setupActivity(Uno4.class);
		LoadedAd ad = new LoadedAd(withAd);
		withAd.interstitialAd1 = ad;
		assertBackShowsAdThenCloses(withAd, ad);
	}

	@Test
	public void boardButtonsPlayTheirOwnSamples() throws Exception {
		// Expected sample for each of the 23 buttons, in the order getTouchables returns them.
		int[] samples = {R.raw.sound1s, R.raw.sound2s, R.raw.sound3s, R.raw.sound4s, R.raw.so4l, R.raw.so5l,
				R.raw.med1, R.raw.med2, R.raw.sound5s, R.raw.sound6s, R.raw.so1l, R.raw.so3l, R.raw.med3, R.raw.med4,
				R.raw.play2, R.raw.play3, R.raw.play4, R.raw.play5, R.raw.play6, R.raw.play7, R.raw.play8,
				R.raw.play9, R.raw.play10};
		ActivityController<Uno5> controller = Robolectric.buildActivity(Uno5.class).setup();
		Uno5 board = controller.get();
		// The pool is held in a private field, so it is read by reflection.
		Field pool = Uno5.class.getDeclaredField("sp");
		pool.setAccessible(true);
		SoundPool sp = (SoundPool) pool.get(board);
		ShadowSoundPool sounds = shadowOf(sp);
		List<View> buttons = buttons(board);
		assertEquals(samples.length, buttons.size());
		for (int i = 0; i < samples.length; i++) {
			// Cleared before each click, so a sample played by an earlier button cannot pass this
			// one.
			sounds.clearPlayed();
			buttons.get(i).performClick();
			assertTrue("button " + (i + 1), sounds.wasResourcePlayed(samples[i]));
		}
		assertBackOpensMenu(board);
		// Destroying the board is expected to release its pool, which the state check below
		// confirms.
		controller.pause().stop().destroy();
		// PlayerBase.mState: 0 is AudioPlaybackConfiguration.PLAYER_STATE_RELEASED.
		assertEquals(0, (int) ReflectionHelpers.getField(sp, "mState"));
	}

	@Test
	public void uno6KeepsPageInAppAndHandsDownloadsToViewer() {
		uno6 page = Robolectric.setupActivity(uno6.class);
		WebView web = page.findViewById(R.id.webview);
		assertEquals("file:///android_asset/www/index.html", shadowOf(web).getLastLoadedUrl());
		assertNotNull(shadowOf(web).getWebViewClient());

		// A download's URL must reach an ACTION_VIEW intent unchanged, as its data string.
		shadowOf(web).getDownloadListener().onDownloadStart("http://localhost/bark.mp3", "", "", "audio/mpeg", 1);
		Intent viewer = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("http://localhost/bark.mp3", viewer.getDataString());
		assertBackOpensMenu(page);

		uno6 withAd = Robolectric.setupActivity(uno6.class);
		LoadedAd ad = new LoadedAd(withAd);
		withAd.interstitialAd1 = ad;
		assertBackShowsAdThenCloses(withAd, ad);
	}

	/**
	 * Touchable views under the content view, in view-tree order, the order the expected arrays
	 * above follow.
	 */
	private static List<View> buttons(Activity activity) {
		return activity.findViewById(android.R.id.content).getTouchables();
	}

	/**
	 * Sends only the key-down event; the result says whether the activity handled it.
	 */
	private static boolean back(Activity activity) {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static void assertBackOpensMenu(Activity activity) {
		assertTrue(back(activity));
		assertEquals(MainMenu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Back shows the loaded ad and starts MainMenu at once, but the activity stays open until the
	 * ad's listener hears onAdClosed, which then finishes it.
	 */
	private static void assertBackShowsAdThenCloses(Activity activity, LoadedAd ad) {
		assertTrue(back(activity));
		assertTrue(ad.shown);
		assertEquals(MainMenu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(activity.isFinishing());
		ad.listener.onAdClosed();
		assertTrue(activity.isFinishing());
	}

	/** An interstitial that has loaded, as the ads SDK would report one. */
	private static class LoadedAd extends InterstitialAd {
		boolean shown;
		AdListener listener;

		LoadedAd(Context context) {
			super(context);
		}

		@Override
		public boolean isLoaded() {
			return true;
		}

		@Override
		public void show() {
			shown = true;
		}

		@Override
		public void setAdListener(AdListener adListener) {
			listener = adListener;
		}
	}
}
