/*
 * Lets a teacher or student get a head portrait either from the camera or from the gallery, scaled
 * to 150x150 and saved as head.jpg under SystemData.HEADOIRTRAIT. A click starts a short thread
 * that only posts a message to myHandler, and the handler launches the chosen system activity from
 * the thread that built it. The result returns through onActivityResult, which routes it to
 * PhotoGraphic or PhotoAlbumReponse. Both report the saved path back through the "bitmapPath"
 * extra. The two path fields are kept in the saved state because they are needed again when the
 * result arrives, possibly in a recreated instance.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.util.BitmapUtil;
import com.dorvoria.longlongago.util.CrashTyCatch;

import java.io.File;
import java.net.URI;

/**
 * 老师、学生选择拍照或启相册获得头像
 *
 */
public class ChoiceCameraOrAlbumActivity extends MyActivity {
	/**
	 * Target file for a gallery pick; set by the handler before the picker starts and read back in
	 * PhotoAlbumReponse.
	 */
	String imageAlbumPath;
	/**
	 * Target file the camera writes to through EXTRA_OUTPUT; PhotoGraphic reads and overwrites
	 * this same file.
	 */
	String imageFraphicPath;
	/**
	 * Request codes that onActivityResult uses to tell the two launches apart.
	 */
	public static final int PHOTOALBUM_REPONSE_OK = 12305;
	public static final int PHOTOGRAPHIC_REPONSE_OK = 12304;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.choicecameraoralbum);
		// A recreated instance recovers the paths here; without them the result handlers would
		// have no file to read or write.
		if (savedInstanceState != null) {
			imageAlbumPath = savedInstanceState.getString("imageAlbumPath");
			imageFraphicPath = savedInstanceState.getString("imageFraphicPath");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imageAlbumPath", imageAlbumPath);
		outState.putString("imageFraphicPath", imageFraphicPath);
	}

	/**
	 * 拍照 相册 取消 点击事件
	 * 
	 * @param v
	 */
	public void ChoiceClick(View v) {
		// Any view id other than these three is ignored.
		switch (v.getId()) {
		case R.id.choicecameraOrAlbum_relativeLayout1:// 拍照
			FraphicThread fraphic = new FraphicThread();
			fraphic.start();
			break;
		case R.id.choicecameraOrAlbum_relativeLayout2:// 相册
			AlbumThread album = new AlbumThread();
			album.start();
			break;
		case R.id.choicecameraOrAlbum_relativeLayout3:// 取消
			finish();
			break;
		}

	}

	class FraphicThread extends Thread {
		public void run() {
			Message message = new Message();
			message.what = 1;
			myHandler.sendMessage(message);
		}

	}

	class AlbumThread extends Thread {
		public void run() {
			Message message = new Message();
			message.what = 0;
			myHandler.sendMessage(message);
		}

	}

	/**
	 * Runs on the thread whose Looper was current when the activity was built. what 0 means
	 * gallery and what 1 means camera, matching the two thread classes above.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			String imageName = SystemData.HEADOIRTRAIT;
			switch (msg.what) {
			case 0:// 相册
				Intent intent2 = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				File fileP = new File(imageName);
				if (!fileP.exists())// 如果文件夹不存在.
				{
					fileP.mkdirs();// 创建文件夹.
				}
				// Any existing head.jpg is deleted first so that an old portrait is never mistaken
				// for the new result.
				imageAlbumPath = imageName + "/head.jpg"; //$NON-NLS-1$
				File filepathP = new File(imageAlbumPath);
				if (filepathP.exists()) {
					filepathP.delete();
				}
				startActivityForResult(intent2, PHOTOALBUM_REPONSE_OK);
				break;

			case 1:// 拍照
				File myCaptureFileP = new File(imageName);
				if (!myCaptureFileP.exists())// 如果文件夹不存在.
				{
					myCaptureFileP.mkdirs();// 创建文件夹.
				}
				imageFraphicPath = imageName + "/head.jpg"; //$NON-NLS-1$
				File filePaths = new File(imageFraphicPath);
				if (filePaths.exists()) {
					filePaths.delete();
				}

				File appDir = new File(imageFraphicPath);
				// A file Uri tells the camera app to write the full image straight to
				// imageFraphicPath instead of returning a thumbnail.
				Uri u = Uri.fromFile(appDir);
				Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// 指定图片存放目录，需要SD卡写权限
				intent1.putExtra(MediaStore.EXTRA_OUTPUT, u);
				// 跳转到调用系统相机
				startActivityForResult(intent1, PHOTOGRAPHIC_REPONSE_OK);

				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Cancelled or failed launches, and unknown request codes, fall through with no result
			// set, so the activity stays open.
			if (requestCode == PHOTOALBUM_REPONSE_OK
					&& resultCode == RESULT_OK) {
				PhotoAlbumReponse(data);
			} else if (requestCode == PHOTOGRAPHIC_REPONSE_OK
					&& resultCode == RESULT_OK) {
				PhotoGraphic();
			}
		} catch (Exception e) {
			CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);//服务器记录错误信息
			e.printStackTrace();
		}
	}

	private void PhotoGraphic() throws Exception {
		// If decoding fails the original camera file is left unscaled, but the path is still
		// returned with result "true".
		Bitmap phoneBitmap = BitmapUtil.convertToBitmap(imageFraphicPath, 150, 150);
		if (phoneBitmap != null) {
			BitmapUtil.savePic(phoneBitmap, imageFraphicPath);
		}
		Intent intent = new Intent();
		intent.putExtra("bitmapPath", imageFraphicPath);
		intent.putExtra("result", "true");
		setResult(RESULT_OK, intent);
		finish();
	}

	private void PhotoAlbumReponse(Intent data) throws Exception {
		String tempPath;
		String savePath;
		// 得到图片的全路径
		if (data != null) {
			Uri uri = data.getData();
			String[] proj = { MediaStore.Images.Media.DATA };
			// Resolves the picked content Uri to a file path through the MediaStore DATA column;
			// the cursor is managed by the activity's lifecycle.
			Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
			if (actualimagecursor != null) {
				int actual_image_column_index = actualimagecursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				actualimagecursor.moveToFirst();
				String img_path = actualimagecursor
						.getString(actual_image_column_index);
				// This turns a plain path into an encoded file URI that File(URI) accepts, e.g.
				// "/sdcard/a.jpg" becomes "file:/sdcard/a.jpg". A path already starting with
				// "file:" is left as is.
				if (!img_path.startsWith("file:")) {
					img_path = new File(img_path).toURI().toString();// 添加file://前缀
				}
				// Converting through a URI and back yields a plain filesystem path, whatever form
				// the column held.
				URI u = URI.create(img_path);
				tempPath = new File(u).getPath();
				if (!imageAlbumPath.contains("file")) {
					// For example "/sdcard/p/head.jpg" becomes "file:/sdcard/p/head.jpg", so
					// URI.create accepts it and getPath returns "/sdcard/p/head.jpg" again.
					imageAlbumPath = "file:" + imageAlbumPath;// 添加file://前缀
				}
				u = URI.create(imageAlbumPath);
				savePath = new File(u).getPath();

				File photo = new File(tempPath);
				// If the picked path is not a regular file, nothing is returned and the activity
				// stays open.
				if (photo.isFile()) {
					Bitmap phoneBitmap = BitmapUtil.convertToBitmap(photo.getAbsolutePath(), 150, 150);
					if (phoneBitmap != null) {
						try {
							BitmapUtil.savePic(phoneBitmap, savePath);
						} catch (Exception e) {
							CrashTyCatch.sendCrashToWeb(getApplicationContext(), e);//服务器记录错误信息
							e.printStackTrace();
							return;
						}
					} else {
						// A bitmap that cannot be decoded ends the method silently, with no result
						// set.
						return;
					}
					Intent intent = new Intent();
					intent.putExtra("bitmapPath", savePath);
					intent.putExtra("result", "true");
					setResult(RESULT_OK, intent);
					finish();
				}
			} else {
				Intent intent = new Intent();
				intent.putExtra("result", "false");
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

}
