/*
 * Launches the app's launcher activity, SoundsScreen, under Robolectric and checks what a user
 * sees and triggers: the three tabs and the volume bar, each sound's popup menu and its playback,
 * saving a sound as ringtone, notification or alarm tone, how the volume bar reacts to touch
 * compared with code, the market links on the More tab, the back key's end wall, and the handling
 * of received ads. The helpers launch the screen, open a sound's menu and pick an item, and each
 * asserts the popup's showing state, so a test fails at the step that went wrong.
 */
package com.km.ringtones.animal.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.dexati.adclient.Dexati;
import com.dexati.adclient.EndWall;
import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.km.ringtones.animal.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTabHost;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundsScreenTest {

	/**
	 * Dexati.endAd is static and one test sets it to true; resetting it after every test keeps
	 * that value from leaking into the next.
	 */
	@After
	public void resetAdClient() {
		Dexati.endAd = false;
	}

	private static AudioManager audio() {
		return (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
	}

	/** Starts the app as Android's launcher does: through its MAIN/LAUNCHER activity. */
	private static SoundsScreen launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the manifest's launcher entry is not SoundsScreen, so every test starts
		// from what a real launch would open.
		assertEquals(SoundsScreen.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start, post-create, resume and visible, so the views and tabs exist
		// before a test touches them.
		return Robolectric.buildActivity(SoundsScreen.class, launcher).setup().get();
	}

	/** Taps a sound button and returns the menu that it opened. */
	private static PopupWindow tap(SoundsScreen screen, int button) {
		screen.findViewById(button).performClick();
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// Asserting isShowing guards against picking up a stale popup from an earlier tap.
		assertTrue(menu.isShowing());
		return menu;
	}

	private static void pick(PopupWindow menu, int item) {
		((ViewGroup) menu.getContentView()).getChildAt(item).performClick();
		// Every item click must close the menu.
		assertFalse(menu.isShowing());
	}

	@Test
	public void startShowsPetsWildAndMoreTabsAndTheMusicVolume() {
		// The volume is set before launch, so a starting progress of 4 can only come from reading
		// the stream at startup.
		audio().setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		SoundsScreen screen = launch();

		TabHost tabHost = screen.getTabHost();
		ShadowTabHost tabs = shadowOf(tabHost);
		String[] labels = { "Pets", "Wild", "More" };
		int[] contents = { R.id.tab10, R.id.tab11, R.id.tab12 };
		for (int i = 0; i < 3; i++) {
			// Tabs are looked up by the tags tab0 to tab2, and each must carry its label, an icon
			// and its own content view.
			TabHost.TabSpec spec = tabs.getSpecByTag("tab" + i);
			assertEquals(labels[i], shadowOf(spec).getIndicatorLabel());
			assertNotNull(shadowOf(spec).getIndicatorIcon());
			assertEquals(contents[i], shadowOf(spec).getContentViewId());
		}
		assertEquals("tab0", tabHost.getCurrentTabTag());

		SeekBar bar = screen.findViewById(R.id.barmusic);
		// The bar's range must equal the stream's maximum, so each progress step is one volume
		// step.
		assertEquals(audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		assertEquals(4, bar.getProgress());
	}

	@Test
	public void soundButtonOpensTheMenuAndPlayPlaysItsSound() {
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Every MediaPlayer created from here on is captured, so the test can count the players
		// and inspect the one that Play created.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// Each source is given a 500 ms duration and no preparation delay, so playback can start
		// in the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		SoundsScreen screen = launch();

		PopupWindow menu = tap(screen, R.id.home_btn7);
		ViewGroup items = (ViewGroup) menu.getContentView();
		String[] titles = { "Play (test)", "Set As Ringtone", "Set As SMS/Notification", "Set As Alarm Tone" };
		assertEquals(titles.length, items.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((TextView) items.getChildAt(i).findViewById(R.id.tv_title)).getText());
			assertNotNull(((ImageView) items.getChildAt(i).findViewById(R.id.iv_icon)).getDrawable());
		}

		pick(menu, 0);
		// Exactly one player after Play means the screen created none while opening the menu.
		assertEquals(1, players.size());
		assertEquals(R.raw.donkey, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
	}

	@Test
	public void setAsToneSavesTheTappedSoundAndMakesItTheDefaultOfItsKind() throws Exception {
		SoundsScreen screen = launch();
		ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
		// The parallel arrays pair each button with its raw sound, its number in the expected
		// title, its RingtoneManager kind and the MediaStore flag that menu item i + 1 should set;
		// for example, i = 0 taps home_btn2, picks item 1, and expects Old Ringtone 2 with only
		// IS_RINGTONE true.
		int[] buttons = { R.id.home_btn2, R.id.home_btn9, R.id.home_btn12 };
		int[] sounds = { R.raw.angrycat, R.raw.horse, R.raw.wolf };
		int[] numbers = { 2, 9, 12 };
		int[] kinds = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION,
				RingtoneManager.TYPE_ALARM };
		String[] flags = { MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION,
				MediaStore.Audio.Media.IS_ALARM };

		File folder = new File(Environment.getExternalStorageDirectory(), "dcim/animalringtone");
		for (int i = 0; i < 3; i++) {
			resolver.setNextDatabaseIdForInserts(40 + i); // the insert gets the id after this one
			pick(tap(screen, buttons[i]), i + 1);

			// One new insert per save, so the count also proves that no save inserts twice.
			assertEquals(i + 1, resolver.getInsertStatements().size());
			ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(i);
			ContentValues values = insert.getContentValues();
			assertEquals("Old Ringtone " + numbers[i], values.getAsString(MediaStore.MediaColumns.TITLE));
			for (int f = 0; f < 3; f++) {
				// Exactly one flag is true, the one for this kind; the assertion message names the
				// flag that differs.
				assertEquals(flags[f], f == i, values.getAsBoolean(flags[f]));
			}
			assertEquals("audio/ogg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
			assertEquals(screen.getString(R.string.app_name), values.getAsString(MediaStore.Audio.Media.ARTIST));

			File saved = new File(values.getAsString(MediaStore.MediaColumns.DATA));
			assertEquals(folder, saved.getParentFile());
			// The name must be animalringtone, then digits, then .ogg; the name itself is the
			// failure message.
			assertTrue(saved.getName(), saved.getName().matches("animalringtone\\d+\\.ogg"));
			try (InputStream raw = screen.getResources().openRawResource(sounds[i])) {
				// The saved file must be a byte-for-byte copy of the raw resource.
				assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(saved.toPath()));
			}

			// With next id 40 + i the row gets 41 + i, so 41 for the first save; the default tone
			// of that kind must point at exactly that row.
			Uri inserted = ContentUris.withAppendedId(insert.getUri(), 41 + i);
			assertEquals(inserted, RingtoneManager.getActualDefaultRingtoneUri(screen, kinds[i]));
		}

		// When the copy can't be written, nothing is registered and the default ringtone stays.
		for (File copy : folder.listFiles()) {
			// The folder must be empty before the delete below can succeed.
			copy.delete();
		}
		// A plain file at the folder's path makes writing any copy into it fail.
		assertTrue(folder.delete() && folder.createNewFile());
		Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE);
		pick(tap(screen, R.id.home_btn5), 1);
		// Still three inserts, because the failed save registers nothing.
		assertEquals(3, resolver.getInsertStatements().size());
		assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void draggingTheVolumeBarSetsTheMusicVolumeButCodeDoesNot() {
		audio().setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		SoundsScreen screen = launch();
		SeekBar bar = screen.findViewById(R.id.barmusic);

		// A progress change made in code must not reach the stream, so the volume stays at 2.
		bar.setProgress(5);
		assertEquals(2, audio().getStreamVolume(AudioManager.STREAM_MUSIC));

		long now = SystemClock.uptimeMillis();
		// A touch at the right edge, just inside the padding, maps to the bar's maximum; the down
		// and up events below form a tap there.
		float x = bar.getWidth() - bar.getPaddingRight();
		float y = bar.getHeight() / 2f;
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Only a user's touch changes the stream, here to its maximum.
		assertEquals(bar.getMax(), audio().getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void moreTabButtonsOpenTheirMarketPages() {
		SoundsScreen screen = launch();
		// The More tab is made current before its buttons are clicked.
		screen.getTabHost().setCurrentTab(2);
		ViewGroup more = screen.findViewById(R.id.tab12);
		String[] ids = { "com.km.effects.catsounds", "com.km.sounds.annoying", "com.km.house.burn",
				"com.km.house.zombie", "com.km.sounds.sleep", "com.km.sounds.whistle", "com.km.sounds.airhorn" };
		// There is one child per listed package, in the same order.
		assertEquals(ids.length, more.getChildCount());
		for (int i = 0; i < ids.length; i++) {
			more.getChildAt(i).performClick();
			Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("market://details?id=" + ids[i]), started.getData());
			// Only the NEW_TASK bit is checked, so other flags may be set as well.
			assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		}
	}

	private static void pressBack(SoundsScreen screen) {
		// A down event followed by an up event mirrors a real key press.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backOpensTheEndWallOnlyWhenTheAdClientAsksForIt() {
		SoundsScreen screen = launch();
		pressBack(screen);
		// With endAd false, back starts nothing and simply finishes the screen.
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertTrue(screen.isFinishing());

		// Set before the second launch; the @After method resets it.
		Dexati.endAd = true;
		screen = launch();
		pressBack(screen);
		assertEquals(EndWall.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void receivedInterstitialAdIsShownAndOtherAdsAreIgnored() {
		SoundsScreen screen = launch();
		final List<Ad> shown = new ArrayList<Ad>();
		// show() is overridden to record calls, because the test only needs to know it was
		// invoked.
		InterstitialAd interstitial = new InterstitialAd(screen) {
			@Override
			public void show() {
				shown.add(this);
			}
		};
		// With the screen as listener, loadAd reports the ad as received to the screen at once,
		// and the screen must call show on it exactly once.
		interstitial.setAdListener(screen);
		interstitial.loadAd(new AdRequest());
		assertEquals(1, shown.size());
		assertSame(interstitial, shown.get(0));

		// An ad that is not the interstitial, passed straight to onReceiveAd, must not trigger
		// another show.
		screen.onReceiveAd(new Ad() {
		});
		assertEquals(1, shown.size());
	}
}
