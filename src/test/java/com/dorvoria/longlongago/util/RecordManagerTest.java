/*
 * Tests recording a page's voice and playing it back through RecordManager. RecordManager takes
 * its file, view and playback path from static fields, so the test sets them before each call.
 * Robolectric's MediaPlayer is told the recording's length, and the main looper is then advanced
 * past it so that completion reaches the activity.
 */
package com.dorvoria.longlongago.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** A page's voice: record it, play it back, and the reading screen hears when playback ends. */
@RunWith(RobolectricTestRunner.class)
public class RecordManagerTest {

	/** A reading screen: its stopPlayAudioAnim() marks the page's audio as finished. */
	public static class ReaderActivity extends Activity {
		/**
		 * Set only by stopPlayAudioAnim(), so a true value shows the playback end reached the
		 * screen.
		 */
		boolean playAudioStop;

		public void stopPlayAudioAnim() {
			playAudioStop = true;
		}
	}

	@Test
	public void recordThenPlayUntilTheScreenIsTold() {
		ReaderActivity activity = Robolectric.buildActivity(ReaderActivity.class).create().get();
		RecordManager recordManager = new RecordManager(activity, activity.getApplicationContext());
		File file = new File(activity.getCacheDir(), "1.amr");
		RecordManager.file = file;
		RecordManager.view = new ImageView(activity);
		recordManager.startRecord();
		// Lets 300 ms of recording pass on the main looper before it stops.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertTrue(recordManager.stopRecord() >= 0);

		// The shadow player needs media info for this data source, here 2000 ms long, or it cannot
		// play the file.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
				new ShadowMediaPlayer.MediaInfo(2000, 0));
		RecordManager.audiofileName = file.getAbsolutePath();
		recordManager.startPlayer(activity);
		assertTrue(recordManager.isPlayAudio());
		// 2500 ms runs past the 2000 ms length, so completion fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertFalse(recordManager.isPlayAudio());
		assertTrue(activity.playAudioStop);
	}
}
