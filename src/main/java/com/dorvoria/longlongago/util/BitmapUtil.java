/*
 * Decodes images from files or resources, optionally shrunk by a power-of-two inSampleSize, draws
 * a window or a view into ARGB_8888 bitmaps, and compresses bitmaps to files. convertToBitmap
 * chooses the sample size and hands it to getBitmapScale. The four public save methods differ only
 * in how the file is given and in the format, and all of them go through save.
 */
package com.dorvoria.longlongago.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的读取, 截屏和保存
 */
public class BitmapUtil {

	/** 按大约 w*h 的大小读取图片, 失败返回 null */
	public static Bitmap convertToBitmap(String path, int w, int h) {
		// With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
		// outHeight, so a large file can be sized cheaply before the real decode.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int sampleSize = 1;
		// Doubles the sample size while one more halving still leaves both sides at least w and h.
		// Example: a 4000x3000 file with w = h = 1280 passes at 2000x1500, so sampleSize becomes
		// 2. It fails at 1000x750, so the file is decoded at 2000x1500.
		while (opts.outWidth / (sampleSize * 2) >= w && opts.outHeight / (sampleSize * 2) >= h) {
			sampleSize *= 2;
		}
		return getBitmapScale(path, sampleSize);
	}

	/** 读取相册或角色图片, 大图缩小读取 */
	public static Bitmap getBitmap(String path) {
		return convertToBitmap(path, 1280, 1280);
	}

	/** 按原大小读取图片 */
	public static Bitmap getBitmapNormal(String path) {
		return BitmapFactory.decodeFile(path);
	}

	/** 按 1/sampleSize 读取图片 */
	public static Bitmap getBitmapScale(String path, int sampleSize) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, opts);
	}

	/** 将图片的分辨率转成手机对应的分辨率: 按 1/sampleSize 读取图片资源 */
	public static Bitmap saveImage(Context context, int resId, int sampleSize) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inSampleSize = sampleSize;
		return BitmapFactory.decodeResource(context.getResources(), resId, opts);
	}

	/** 读取图片资源 */
	public static Bitmap readBitMap(Context context, int resId) {
		return saveImage(context, resId, 1);
	}

	public static Drawable getImageDrawable(String path) {
		return Drawable.createFromPath(path);
	}

	/** 截取窗口中 (x, y) 开始 w*h 的区域, x, y 为屏幕坐标 */
	public static Bitmap takeScreenShot(Activity activity, int x, int y, int w, int h) {
		View decorView = activity.getWindow().getDecorView();
		// The whole decor view is rendered at its own size first, because the crop region is given
		// in window coordinates. x, y, w and h must fit inside this bitmap, or the second
		// createBitmap throws.
		Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
		decorView.draw(new Canvas(bitmap));
		return Bitmap.createBitmap(bitmap, x, y, w, h);
	}

	/** 把 view 画成 w*h 的图片, 保留透明 */
	public static Bitmap takeScreenShot1(Activity activity, int x, int y, int w, int h, View v) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Shifting by (-x, -y) puts the view's point (x, y) at the bitmap's top-left, so the w*h
		// bitmap holds that region. Pixels the view does not draw stay transparent.
		canvas.translate(-x, -y);
		v.draw(canvas);
		return bitmap;
	}

	/** 保存为 jpg */
	public static void savePic(Bitmap bitmap, String path) {
		save(bitmap, new File(path), Bitmap.CompressFormat.JPEG);
	}

	/** 保存为 png */
	public static void savePicPng(Bitmap bitmap, String path) {
		save(bitmap, new File(path), Bitmap.CompressFormat.PNG);
	}

	/** 保存画笔图层: 要保留透明, 所以存为 png */
	public static void saveJpegs(Bitmap bitmap, File file) {
		save(bitmap, file, Bitmap.CompressFormat.PNG);
	}

	/** 保存为 jpg */
	public static void saveJpeg(Bitmap bitmap, File file) {
		save(bitmap, file, Bitmap.CompressFormat.JPEG);
	}

	/** 没有的上级目录先建好 (批注页把画笔图层存在截图目录下的 bursh/ 里) */
	private static void save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
		try {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			// Quality 100 matters for JPEG; PNG is lossless and ignores it.
			bitmap.compress(format, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
