/*
 * Records microphone audio to an AMR narrow-band file and plays an audio file back, with one
 * recorder and one player per instance. The static fields file, view and audiofileName are shared
 * by all instances and must be set before startRecord or startPlayer. While recording, a runnable
 * on the main looper redraws the volume image every 100 ms until stopRecord removes it.
 */
package com.dorvoria.longlongago.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import java.io.File;

/**
 * 录音 (.amr) 和播放录音
 */
public class RecordManager {
	/** 录音文件, startRecord 之前设置 */
	public static File file;
	/** 录音时显示音量的图片, 可以为 null */
	public static ImageView view;
	/** 要播放的文件, startPlayer 之前设置 */
	public static String audiofileName;
	/** 音量图片, 由小到大 */
	private static final int[] VOLUME_IMAGES = { R.drawable.ic_writestory_voice_rainbow1,
			R.drawable.ic_writestory_voice_rainbow2, R.drawable.ic_writestory_voice_rainbow3,
			R.drawable.ic_writestory_voice_rainbow4, R.drawable.ic_writestory_voice_rainbow5,
			R.drawable.ic_writestory_voice_rainbow6, R.drawable.ic_writestory_voice_rainbow7 };

	private MediaRecorder mMediaRecorder;
	private MediaPlayer mMediaPlayer;
	private long startTime;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	// 录音时每 100 毫秒更新一次音量图片
	private Runnable mUpdateMicStatusTimer = new Runnable() {
		public void run() {
			if (mMediaRecorder != null) {
				if (view != null) {
					// getMaxAmplitude returns the peak since its previous call, from 0 to 32767,
					// so the index runs from 0 to 6. For example, 16384 * 7 / 32768 = 3 picks the
					// fourth image.
					view.setImageResource(VOLUME_IMAGES[mMediaRecorder.getMaxAmplitude() * VOLUME_IMAGES.length / 32768]);
				}
				mHandler.postDelayed(mUpdateMicStatusTimer, 100);
			}
		}
	};

	public RecordManager(Activity activity, Context context) {
	}

	public RecordManager(Context context) {
	}

	/** 开始录音 */
	public void startRecord() {
		try {
			mMediaRecorder = new MediaRecorder();
			// MediaRecorder needs this order: source, output format, encoder, output file,
			// prepare, start. Calls out of this order throw IllegalStateException.
			mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mMediaRecorder.setOutputFile(file.getAbsolutePath());
			mMediaRecorder.prepare();
			mMediaRecorder.start();
			startTime = System.currentTimeMillis();
			// The direct first call shows the volume at once. Each run then reposts itself, and
			// the chain stops when mMediaRecorder is null.
			mUpdateMicStatusTimer.run();
		} catch (Exception e) {
			e.printStackTrace();
			// Releases a recorder that failed part way, so the next startRecord begins fresh.
			stopRecord();
		}
	}

	/** 停止录音, 返回录音时长 (毫秒) */
	public long stopRecord() {
		if (mMediaRecorder == null) {
			return 0L;
		}
		// The length is measured by the clock from the time start returned, not read from the
		// file, and it is taken before stop.
		long length = System.currentTimeMillis() - startTime;
		try {
			mMediaRecorder.stop();
		} catch (RuntimeException e) {
			// 刚开始就停止时没有录到数据
			e.printStackTrace();
		}
		mMediaRecorder.release();
		mMediaRecorder = null;
		mHandler.removeCallbacks(mUpdateMicStatusTimer);
		return length;
	}

	/** 播放 audiofileName, 播放结束时调用页面的 stopPlayAudioAnim() */
	public void startPlayer(final Activity activity) {
		// Releases any earlier player first, so only one plays at a time.
		stopPlayer();
		try {
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setDataSource(audiofileName);
			mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					stopPlayer();
					stopPlayAudioAnim(activity);
				}
			});
			mMediaPlayer.prepare();
			mMediaPlayer.start();
		} catch (Exception e) {
			// 没有录音或文件不能播放: 也算播放结束
			e.printStackTrace();
			stopPlayer();
			stopPlayAudioAnim(activity);
		}
	}

	/** 停止播放, 没有播放时什么也不做 */
	public void stopPlayer() {
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	public boolean isPlayAudio() {
		return mMediaPlayer != null;
	}

	/** 有 stopPlayAudioAnim() 的页面 (编辑页, 阅读页) 由它结束播放动画 */
	private static void stopPlayAudioAnim(Activity activity) {
		try {
			// getMethod finds only public no-argument methods, inherited ones included.
			activity.getClass().getMethod("stopPlayAudioAnim").invoke(activity);
		} catch (NoSuchMethodException e) {
			// 这个页面没有播放动画
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
