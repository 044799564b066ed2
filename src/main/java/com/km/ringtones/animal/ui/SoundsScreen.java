/*
 * Shows a tabbed screen of animal sound buttons that lets the user play a sound or make it the
 * phone's ringtone, notification or alarm tone. Tapping a button stores its raw resource and
 * number in the activity's fields and opens one shared QuickAction menu. The menu listener then
 * reads those fields and either plays the clip or calls setRingTone. setRingTone copies the
 * resource to an .ogg file through saveToDisk, registers that file in MediaStore and sets it as
 * the system default for the chosen type. A seek bar drives the music stream volume, an
 * interstitial ad is shown as soon as it loads, and several buttons open store listings.
 */
package com.km.ringtones.animal.ui;

import android.app.TabActivity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TabHost;

import com.dexati.adclient.Dexati;
import com.dexati.adclient.EndWall;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.km.common.AudioClip;
import com.km.ringtones.animal.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SoundsScreen extends TabActivity implements
		SeekBar.OnSeekBarChangeListener, AdListener {
	/**
	 * Action ids for the four menu items; the menu listener dispatches on these, not on the item's
	 * position.
	 */
	private static final int ID_Play = 0;
	private static final int ID_RINGTONE = 1;
	private static final int ID_SMS = 2;
	private static final int ID_ALARM = 3;
	private static final String TAG = "KM";
	/**
	 * Number of the last tapped button, used by setRingTone to build the MediaStore title; it is
	 * static, so it is shared by every instance of this screen.
	 */
	private static int soundNumber = 1;
	TabHost tabHost;
	public static boolean playing = false;
	private QuickAction menuAction = null;
	boolean loop = false;
	/**
	 * Raw resource id of the last tapped sound. It stays -1 until a button is tapped, but the menu
	 * only opens from a tap, so the item listener always sees a real id.
	 */
	private int soundClicked = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, which look up the buttons,
		// seek bar and tab contents in it.
		setContentView(R.layout.mainlayout);
		Dexati.initialize(this);

		ActionItem play = new ActionItem(ID_Play, "Play (test)",
				getResources().getDrawable(R.drawable.icon_play));

		ActionItem ringtone = new ActionItem(ID_RINGTONE, "Set As Ringtone",
				getResources().getDrawable(R.drawable.icon_phoneringtone));

		ActionItem sms = new ActionItem(ID_SMS, "Set As SMS/Notification",
				getResources().getDrawable(R.drawable.icon_smsnotification));
		ActionItem alarm = new ActionItem(ID_ALARM, "Set As Alarm Tone",
				getResources().getDrawable(R.drawable.icon_alramnotification));

		// One vertical menu serves all twelve buttons; its items are added in the order play,
		// ringtone, SMS, alarm.
		menuAction = new QuickAction(this, LinearLayout.VERTICAL);
		menuAction.addActionItem(play);
		menuAction.addActionItem(ringtone);
		menuAction.addActionItem(sms);
		menuAction.addActionItem(alarm);

		menuAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				// The item is looked up by position and then tested by its action id, so
				// reordering the addActionItem calls does not change which action runs.
				ActionItem actionItem = menuAction.getActionItem(pos);

				if (actionItem.getActionId() == ID_Play) {

					// Passes the selected raw resource id to AudioClip and plays it as a preview,
					// without saving anything.
					new AudioClip(SoundsScreen.this, soundClicked).play();

				} else if (actionItem.getActionId() == ID_RINGTONE) {
					setRingTone(soundClicked, RingtoneManager.TYPE_RINGTONE);

				} else if (actionItem.getActionId() == ID_SMS) {
					setRingTone(soundClicked,
							RingtoneManager.TYPE_NOTIFICATION);

				} else if (actionItem.getActionId() == ID_ALARM) {
					// ID_ALARM (3) is passed rather than a RingtoneManager constant; setRingTone
					// tests toneType against ID_ALARM and maps it to TYPE_ALARM itself.
					setRingTone(soundClicked, ID_ALARM);
				}
			}
		});

		// Each button gets its own LongClick holding a display number and a raw resource; the
		// number only feeds the ringtone title, so button 5 plays ferret but is titled "Old
		// Ringtone 5".
		findViewById(R.id.home_btn1).setOnClickListener(new LongClick(1, R.raw.agingmeow));

		findViewById(R.id.home_btn2).setOnClickListener(new LongClick(2, R.raw.angrycat));

		findViewById(R.id.home_btn3).setOnClickListener(new LongClick(3, R.raw.attentiondog));

		findViewById(R.id.home_btn4).setOnClickListener(new LongClick(4, R.raw.barking));

		findViewById(R.id.home_btn5).setOnClickListener(new LongClick(5, R.raw.ferret));

		findViewById(R.id.home_btn6).setOnClickListener(new LongClick(6, R.raw.goatssheep));

		findViewById(R.id.home_btn7).setOnClickListener(new LongClick(7, R.raw.donkey));

		findViewById(R.id.home_btn8).setOnClickListener(new LongClick(8, R.raw.elephant));

		findViewById(R.id.home_btn9).setOnClickListener(new LongClick(9, R.raw.horse));

		findViewById(R.id.home_btn10).setOnClickListener(new LongClick(10, R.raw.penguin));

		findViewById(R.id.home_btn11).setOnClickListener(new LongClick(11, R.raw.tiger));

		findViewById(R.id.home_btn12).setOnClickListener(new LongClick(12, R.raw.wolf));

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		SeekBar bar = findViewById(R.id.barmusic);
		// The bar's range matches the device's music stream; if the maximum is 15, a thumb at 7
		// means volume 7 of 15.
		bar.setMax(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		bar.setOnSeekBarChangeListener(this);
		// Setting the initial progress calls onProgressChanged with fromUser false, so it does not
		// write the volume back.
		bar.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));

		tabHost = getTabHost();

		// Three tabs share the one layout; each shows the container with the given id, and tab 0
		// (Pets) is selected first.
		tabHost.addTab(tabHost
				.newTabSpec("tab0")
				.setIndicator("Pets",
						getResources().getDrawable(R.drawable.ic_tab_pet))
				.setContent(R.id.tab10));

		tabHost.addTab(tabHost
				.newTabSpec("tab1")
				.setIndicator("Wild",
						getResources().getDrawable(R.drawable.ic_tab_wild))
				.setContent(R.id.tab11));

		tabHost.addTab(tabHost
				.newTabSpec("tab2")
				.setIndicator("More",
						getResources().getDrawable(R.drawable.ic_tab_more))
				.setContent(R.id.tab12));

		tabHost.setCurrentTab(0);

		// The ad is only requested here; onReceiveAd shows it once it arrives.
		InterstitialAd interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd(new AdRequest());

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		stopAllLoops();
		super.onPause();
	}

	@Override
	protected void onStop() {
		stopAllLoops();
		super.onStop();
	}

	public void stopAllLoops() {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		if (fromUser) {
			AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// Flags 0 means the system volume panel is not shown; only drags by the user change
			// the stream.
			am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	// Opens the action menu for the tapped sound button.
	class LongClick implements View.OnClickListener {
		int number;
		int sound;

		LongClick(int number, int sound) {
			this.number = number;
			this.sound = sound;
		}

		@Override
		public void onClick(View v) {
			// The menu is shared by all buttons, so the chosen raw resource and the button's number
			// (setRingTone's title) are stored here before show(); the item listener reads them
			// when the user picks an action.
			soundNumber = number;
			soundClicked = sound;
			menuAction.show(v);
		}

	}

	private void setRingTone(int sound, int toneType) {

		// A null result means the copy failed, so nothing is registered and no default changes.
		File newSoundFile = saveToDisk(sound);
		if (newSoundFile == null)
			return;
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA,
				newSoundFile.getAbsolutePath());
		// For example, after a tap on button 3 the row is titled "Old Ringtone 3".
		values.put(MediaStore.MediaColumns.TITLE, "Old Ringtone " + soundNumber);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
		values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());

		values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

		// toneType is compared with RingtoneManager.TYPE_RINGTONE and TYPE_NOTIFICATION but with
		// ID_ALARM for alarms, so callers must pass ID_ALARM, not TYPE_ALARM, to get an alarm
		// tone.
		if (toneType == RingtoneManager.TYPE_RINGTONE) {
			values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

		} else {
			values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		}
		if (toneType == RingtoneManager.TYPE_NOTIFICATION) {
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

		} else {
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		}
		if (toneType == ID_ALARM) {
			values.put(MediaStore.Audio.Media.IS_ALARM, true);

		} else {
			values.put(MediaStore.Audio.Media.IS_ALARM, false);
		}

		// For each of the three accepted types exactly one of the three tone flags is true;
		// IS_MUSIC is false in every case.
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// The content URI is chosen from the file's path; since saveToDisk writes under external
		// storage, the row goes into the external audio table.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile
				.getAbsolutePath());

		// Each call inserts a new row, because saveToDisk gives every copy a distinct file name.
		Uri newUri = getContentResolver().insert(uri, values);

		Log.d(TAG, "new URI:" + newUri);
		// Any error raised while changing the default is only logged; the file and the MediaStore
		// row inserted above remain.
		try {
			if (toneType == RingtoneManager.TYPE_RINGTONE) {
				RingtoneManager.setActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_RINGTONE, newUri);
			} else if (toneType == RingtoneManager.TYPE_NOTIFICATION) {
				RingtoneManager.setActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_NOTIFICATION, newUri);

			} else if (toneType == ID_ALARM) {
				RingtoneManager.setActualDefaultRingtoneUri(this,
						RingtoneManager.TYPE_ALARM, newUri);
			}
		} catch (Throwable t) {
			Log.d(TAG, "Error Setting ringtone", t);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the ad library's end flag is set, Back opens the end screen and closes this one,
		// and returning true consumes the key; otherwise Back behaves as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && Dexati.endAd) {

			startActivity(new Intent(this, EndWall.class));
			finish();
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	// Copies the raw sound resource to external storage so MediaStore can index it.
	private File saveToDisk(int sound) {
		// The current time in milliseconds makes each copy unique, for example a call at 1000 ms
		// writes animalringtone1000.ogg under dcim/animalringtone.
		File newSoundFile = new File(Environment.getExternalStorageDirectory()
				.toString()
				+ "/dcim/animalringtone/"
				+ "animalringtone"
				+ System.currentTimeMillis() + ".ogg");

		// Creates the folder if it is missing; the return value is ignored because the folder may
		// already exist.
		newSoundFile.getParentFile().mkdirs();
		// A resource URI built from the package name and the numeric id lets the content resolver
		// open the raw sound as a file descriptor.
		Uri mUri = Uri.parse("android.resource://com.km.ringtones.animal/" + sound);

		AssetFileDescriptor soundFile = null;
		try {
			soundFile = getContentResolver().openAssetFileDescriptor(mUri, "r");
		} catch (FileNotFoundException e) {
			Log.v(TAG, "Unable to find file:", e);
		}

		// The copy streams in 1 KB chunks until read returns -1, writing only the i bytes read
		// each time; the descriptor and both streams are closed whether or not it succeeds.
		try (AssetFileDescriptor descriptor = soundFile;
				FileInputStream fis = soundFile.createInputStream();
				FileOutputStream fos = new FileOutputStream(newSoundFile)) {
			byte[] readData = new byte[1024];
			int i = fis.read(readData);

			while (i != -1) {
				fos.write(readData, 0, i);
				i = fis.read(readData);
			}
			fos.close();
			Log.v(TAG, "Wrote file :" + newSoundFile.getAbsolutePath());

		} catch (IOException io) {
			// On a write error the partly written or empty file is deleted and null is returned,
			// so setRingTone registers nothing.
			Log.v(TAG, "Error writing file:" + io.getMessage(), io);
			newSoundFile.delete();
			return null;
		}

		// Returned only after the whole stream has been copied.
		return newSoundFile;
	}

	/**
	 * This and the following on… methods each open a store listing in a new task through a market
	 * URI; they take a View, which fits an onClick handler set in the layout.
	 */
	public void onCat(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.km.effects.catsounds"));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onAnnoying(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.km.sounds.annoying"));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onBurn(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.km.house.burn"));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}

	public void onZombie(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.km.house.zombie"));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onSleep(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.km.sounds.sleep"));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onWhistle(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.km.sounds.whistle"));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onAirHorn(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.km.sounds.airhorn"));

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad receivedAd) {

		// Only interstitial ads are shown, and they are shown as soon as they are received; the
		// other ad callbacks do nothing.
		if (receivedAd instanceof InterstitialAd) {
			((InterstitialAd) receivedAd).show();
		}
	}

}
