/*
 * Shares a dubbed classic picture book to a chosen social platform. A platform click either shares
 * at once, if a share link was already fetched, or starts a chain: uploadVoice sends each page's
 * recording to OSS one at a time, each upload callback stores the server address and calls
 * uploadVoice again, and after the last page shareGoodWork asks the server for the share link.
 * That reply fills share and calls ShareHttp, which hands title, thumbnail and link to the Umeng
 * share SDK. The page list audioPath is a static list that must be filled before this screen runs.
 */
package com.dorvoria.longlongago.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.SaveAndShareWork;
import com.dorvoria.longlongago.entity.Share;
import com.dorvoria.longlongago.interfaceserver.ShareInterfaceService;
import com.dorvoria.longlongago.util.StringUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 分享配音的经典绘本: 选择平台后先把每页的录音传到OSS, 再调用 shareGoodWork 取得分享链接,
 * 分享成功后返回 RESULT_OK 和 "result"="true".
 */
public class LibraryShareActivity extends MyActivity {
	/**
	 * Request codes passed to the service and handed back as what in handlerLoginInfo, so the
	 * callback knows which step finished.
	 */
	public static final int LIBRARYSHARE_UPLOAD_VOICE = 0x00005020;
	public static final int LIBRARYSHARE_DATA = 0x00005021;
	public static final int USERLOGIN = 0x00005022;
	/** 每页一条, audio 为本页录音的本地路径 (未录音为""), 上传后换成服务器地址 */
	public static List<SaveAndShareWork> audioPath;

	ShareInterfaceService shareInterfaceService;
	private ProgressDialog dialog;
	private String work_id;
	private String shareTime;
	/**
	 * Index of the page whose recording is being uploaded; reset to 0 after the last page or on an
	 * upload failure, so a later try starts from the first page.
	 */
	int VOICENUM = 0;
	SHARE_MEDIA platform;	//选中的分享平台
	Share share;

	/**
	 * Platform keys are registered in the constructor, before onCreate, so they are set before any
	 * share call on this screen.
	 */
	public LibraryShareActivity() {
		PlatformConfig.setWeixin(SaveMyStoryActivity.WEIXIN_APPID, SaveMyStoryActivity.WEIXIN_APPSECRET);
		PlatformConfig.setSinaWeibo(SaveMyStoryActivity.SINWEIBO_APPID, SaveMyStoryActivity.SINWEIBO_APPSECRET, SaveMyStoryActivity.SINWEIBO_HTTP);
		PlatformConfig.setQQZone(SaveMyStoryActivity.QQ_APPID, SaveMyStoryActivity.QQ_APPKEY);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.libraryshare);
		work_id = getIntent().getStringExtra("work_id");
		// One timestamp per screen visit, used in every uploaded file name, so recordings from
		// separate share sessions get separate object names.
		shareTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		dialog = new ProgressDialog(this);
		shareInterfaceService = new ShareInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case LIBRARYSHARE_UPLOAD_VOICE:
					// On success the server address in getGroupName replaces the local path for
					// this page, then the next page is uploaded; the replaced list is what
					// shareGoodWork sends.
					if ("true".equals(hr.getIsDownloaduccess())) {
						audioPath.get(VOICENUM).audio = hr.getGroupName();
						VOICENUM++;
						uploadVoice();
					} else {
						// Any failed upload stops the chain; the pages already uploaded keep their
						// server addresses in audioPath.
						VOICENUM = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}
					break;
				case LIBRARYSHARE_DATA:
					// The progress dialog closes on every outcome of the link request, success or
					// not.
					StringUtils.stopProgressDialog();
					if ("true".equals(hr.getIsDownloaduccess())) {
						share = hr.getShare();
						ShareHttp();
					} else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", Toast.LENGTH_SHORT).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					} else {
						// Any other status shows the server's message, carried in getGroupName.
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show();
					}
					break;
				default:
					break;
				}
			}
		};
	}

	public void OnShareTypeClick(View view) {//分享平台的点击事件
		switch (view.getId()) {
		case R.id.share_linearLayout1:// 微信分享
			platform = SHARE_MEDIA.WEIXIN;
			break;
		case R.id.share_linearLayout2:// 朋友圈
			platform = SHARE_MEDIA.WEIXIN_CIRCLE;
			break;
		case R.id.share_linearLayout3:// QQ
			platform = SHARE_MEDIA.QQ;
			break;
		case R.id.share_linearLayout4:// QQZONE
			platform = SHARE_MEDIA.QZONE;
			break;
		case R.id.share_linearLayout5:// 新浪微博
			platform = SHARE_MEDIA.SINA;
			break;
		default:
			// Clicks from views not listed here do nothing.
			return;
		}
		// 已取得分享链接就直接分享
		if (share != null) {
			ShareHttp();
		} else {
			StringUtils.startProgressDialog(getApplicationContext());
			uploadVoice();
		}
	}

	/**
	 * 逐页上传录音, 没有录音文件的页跳过; 全部传完后请求分享链接
	 */
	private void uploadVoice() {
		// Walks the pages one per call; a page with an upload returns and waits for the callback,
		// a page without one recurses straight to the next.
		if (VOICENUM < audioPath.size()) {
			String path = audioPath.get(VOICENUM).audio;
			if (path != null && new File(path).isFile()) {
				// Example: work_id "w1" and VOICENUM 2 give an object under the audio folder
				// ending in "w1/<shareTime>_3.amr", because pages are numbered from 1.
				String testObject = OSSConfig.UPLOADOBJECT_AUDIOS() + work_id + "/" + shareTime + "_" + (VOICENUM + 1) + ".amr";
				shareInterfaceService.uploadFile(this, testObject, path, LIBRARYSHARE_UPLOAD_VOICE, false);
			} else {
				// Skips pages whose audio is null, empty or not an existing file, such as pages
				// never recorded.
				VOICENUM++;
				uploadVoice();
			}
		} else {
			VOICENUM = 0;
			// All pages are done; the list now holds server addresses for uploaded pages and the
			// untouched values for skipped ones.
			shareInterfaceService.shareGoodWork(this, work_id, audioPath, LIBRARYSHARE_DATA, false, USERLOGIN);
		}
	}

	/**
	 * Needs both share and platform set; it is reached only from a successful link reply or a
	 * platform click.
	 */
	private void ShareHttp() {	//发送分享
		UMWeb web = new UMWeb(share.share_url);
		web.setTitle(share.share_title);
		web.setThumb(new UMImage(this, share.share_head_img));
		web.setDescription(share.share_desc);
		new ShareAction(this).withText(getString(R.string.app_name))
				.withMedia(web)
				.setPlatform(platform)
				.setCallback(shareListener).share();
	}

	/**
	 * Shows the waiting dialog while the SDK works and closes it on every outcome; only a success
	 * finishes the screen.
	 */
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			SocializeUtils.safeShowDialog(dialog);
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			SocializeUtils.safeCloseDialog(dialog);
			Toast.makeText(LibraryShareActivity.this, "分享成功了！", Toast.LENGTH_LONG).show();
			Intent intent = new Intent();
			intent.putExtra("result", "true");
			// The caller checks RESULT_OK together with "result" = "true" to learn that the book
			// was shared.
			setResult(RESULT_OK, intent);
			finish();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			SocializeUtils.safeCloseDialog(dialog);
			Toast.makeText(LibraryShareActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			SocializeUtils.safeCloseDialog(dialog);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The Umeng SDK needs results returned from the platform apps forwarded here, or
		// shareListener would not hear how QQ and Sina shares ended.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data); //友盟分享回调
	}

	@Override
	protected void onDestroy() {
		// Frees the SDK's hold on this activity before it is destroyed.
		UMShareAPI.get(this).release();
		super.onDestroy();
	}
}
