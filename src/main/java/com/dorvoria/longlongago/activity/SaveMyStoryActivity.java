/*
 * Lets the user share a saved story book to a social platform or enter it in a competition,
 * uploading the book first when its local record says it has not been uploaded or downloaded.
 * Click handlers record the chosen target in shareName and isShareOrCom, then either request share
 * info and price data through two interface services or start an upload. Those services answer
 * through callback switches keyed by the message codes below. A share-info answer posts message 0
 * to mHandler, which maps shareName to an entry of platforms and starts the share. Login and
 * competition screens report back through onActivityResult.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.entity.Share;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.interfaceserver.ShareInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.UploadStoryBook;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;
import com.dorvoria.longlongago.util.StringUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveMyStoryActivity extends MyActivity {
	/**
	 * Message codes are passed to the interface services as the "what" each callback switches on;
	 * USERLOGIN and START_COMPETE are also used as request codes for startActivityForResult.
	 */
	public static final int SAVEMYSTORY_SAVEANDSHARE_DATA = 0x00005000;
	public static final int SAVEMYSTORY_SAVEANDSHARE_SUCCESS = 0x00005010;
	public static final int SAVEMYSTORY_ISMATCH = 0x00005004;
	public static final int USERLOGIN = 0x00005005;
	public static final int COMPETE_PRICE_DATA = 0x00005011;
	public static final int START_COMPETE = 0x00005012;
	private ImageView savemystory_imageView_competition;

	ShareInterfaceService shareInterfaceService;
	private ProgressDialog dialog;
	
	List<SaveOnePageStory> onePageStories=new ArrayList<SaveOnePageStory>();
	List<SaveText> saveTexts =new ArrayList<SaveText>();
	List<SaveBackGround> saveBackGrounds;
	
	private User user;
	private SaveOneBookStoryService saveOneBookStoryService;
	private SaveOnePageStoryService saveOnePageStoryService;
	private UserService userService;
	private SaveTextService saveTextService;
	private SaveBackGroundService saveBackGroundService;
	
	EditPageInterfaceService mEditPageInterfaceService;
	
	private int windowWidth;//窗口的宽度
	private int windowHeight;//窗口的高度
	
	UploadStoryBook uploadStoryBook;
	/**
	 * Sent to the share-info request as-is: "0" after the share button, "1" after the competition
	 * button, null if neither has been pressed yet.
	 */
	String isShareOrCom=null;//区分参赛和分享，或null为直接点击 	此点击成功 调用接口
	
	/**
	 * Stays "-1" until the match-status request started in onCreate succeeds, and then holds the
	 * group name the server returned.
	 */
	private String isMatch="-1";//是否允许参赛 1 允许 0 不允许 -1 未获取
	public static final String QQ_APPID = "YOUR_QQ_APPID";
	public static final String QQ_APPKEY = "YOUR_QQ_APPKEY";
	public static final String SINWEIBO_APPID = "YOUR_SINAWEIBO_APPID";
	public static final String SINWEIBO_APPSECRET = "YOUR_SINAWEIBO_APPSECRET";
	public static final String SINWEIBO_HTTP = "http://sns.whalecloud.com";
	public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
	public static final String WEIXIN_APPSECRET = "YOUR_WEIXIN_APPSECRET";
	SaveOneBookStory saveOneBookStory;
	private String oneBookId;
	private PopupWindow popupWindow;
	
	Share share;
	private UMWeb web;
	String bPath = "/sdcard/mm.jpg";//图片文件的路径，包含文件名
	boolean isShared = false;//是否已分享
	String shareName;  //分享平台名称
	public ArrayList<SnsPlatform> platforms = new ArrayList<SnsPlatform>();
	/**
	 * Platform keys are registered when the activity is constructed, before onCreate builds the
	 * platform list.
	 */
	public SaveMyStoryActivity(){
		PlatformConfig.setWeixin(WEIXIN_APPID, WEIXIN_APPSECRET);
		PlatformConfig.setSinaWeibo(SINWEIBO_APPID, SINWEIBO_APPSECRET,SINWEIBO_HTTP);
		PlatformConfig.setQQZone(QQ_APPID,QQ_APPKEY);
	}
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Only message 0, posted from ShowShare, is acted on; any other code is ignored.
			switch (msg.what) {
			// shareName picks an index into platforms as built by initPlatforms: "weixin" 0
			// (WEIXIN), "friend" 1 (WEIXIN_CIRCLE), "weibo" 3 (SINA), "QQ" 4, "QQZONE" 5.
			// "competition" requests competition prices instead of sharing.
			case 0:
				if ("weixin".equals(shareName)) {
					ShareHttp(0);
				}else if ("friend".equals(shareName)) {
					ShareHttp(1);
				}else if ("QQ".equals(shareName)) {
					ShareHttp(4);
				}else if ("weibo".equals(shareName)) {
					ShareHttp(3);
				}else if ("QQZONE".equals(shareName)) {
					ShareHttp(5);
				}else if ("competition".equals(shareName)) {
					CompeteMatch();
				}
				// Runs for every shareName, including values no branch matches, and marks the book
				// uploaded in the local store.
				isShared = true;
				saveOneBookStoryService.updateIsUpload(oneBookId, "1");
				break;
			default:
				break;
			}	
		}
	};
	
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.savemystory);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowWidth = windowManager.getDefaultDisplay().getWidth();
		windowHeight = windowManager.getDefaultDisplay().getHeight();
		saveOneBookStoryService=new SaveOneBookStoryService(getApplicationContext());
		saveOnePageStoryService =new SaveOnePageStoryService(getApplicationContext());
		userService=new UserService(getApplicationContext());
		saveTextService =new SaveTextService(getApplicationContext());
		saveBackGroundService=new SaveBackGroundService(getApplicationContext());
		
		savemystory_imageView_competition=(ImageView) findViewById(R.id.savemystory_imageView_competition);
		// Shows the disabled image until the match-status answer decides whether the competition
		// button is active.
		savemystory_imageView_competition.setBackgroundResource(R.drawable.ic_share_story_disable);
		
		user=userService.getLoginUser();
		oneBookId=getIntent().getStringExtra("oneBookId");
		
		saveOneBookStory =saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
		onePageStories =saveOnePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
		saveTexts =saveTextService.getAllSaveText(oneBookId);
		saveBackGrounds =saveBackGroundService.getSaveBackGroundByBookId(oneBookId);
		
		// Both callbacks read the status string from getIsDownloaduccess: "true" is success,
		// "errors" a failed request, "Nullfalse" a connection failure. Any other value shows the
		// server text from getGroupName. The competition button must be found before this listener
		// exists, because the SAVEMYSTORY_ISMATCH branch changes its image.
		shareInterfaceService=new ShareInterfaceService() {
			
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case SAVEMYSTORY_SAVEANDSHARE_DATA:
					if("true".equals(hr.getIsDownloaduccess())){
						 ShowShare(hr);
					} else if("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "数据请求失败！", 0).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						 Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show(); 
					}							
					// The progress dialog started by sendData or the competition click is closed
					// on every outcome of the share-info request.
					StringUtils.stopProgressDialog();
					break;
				case SAVEMYSTORY_ISMATCH:
					if("true".equals(hr.getIsDownloaduccess())){
							
						isMatch=hr.getGroupName();
						// Only "1" turns on the active competition image; any other successful
						// answer keeps the disabled one.
						if ("1".equals(isMatch)) {
							savemystory_imageView_competition.setBackgroundResource(R.drawable.btn_match);
						}else {
							savemystory_imageView_competition.setBackgroundResource(R.drawable.ic_share_story_disable);
						}
					
					} else if("errors".equals(hr.getIsDownloaduccess())){
						Toast.makeText(getApplicationContext(), "数据请求失败！", 0).show();
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						 Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_SHORT).show();
					}
					break;
				default:
					break;
				}
			}
		};
		mEditPageInterfaceService =new EditPageInterfaceService() {
			
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case COMPETE_PRICE_DATA:
					if("true".equals(hr.getIsDownloaduccess())){
						// Only the first OrderTemp in the result is used to open the competition
						// screen.
						startCompete((OrderTemp) hr.getOrderTemps().get(0));
					} else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else if ("errors".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(getApplicationContext(), "参赛失败！", 0).show();
					}else 
						Toast.makeText(getApplicationContext(), hr.getGroupName(), Toast.LENGTH_LONG).show(); 
					StringUtils.stopProgressDialog();
					break;

				default:
					break;
				}
			}
		};
		 initPlatforms();
		
		 dialog = new ProgressDialog(SaveMyStoryActivity.this);
		 // Runs last so that both listeners and the platform list exist before any answer can
		 // arrive.
		 shareInterfaceService.getMatchStatus(this, SAVEMYSTORY_ISMATCH, false, USERLOGIN);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful login reloads the user, so the next upload attempt sees a userId. A
		// successful competition entry opens the success screen. Every other result goes to the
		// share SDK so it can finish its own share flow.
		if (requestCode == USERLOGIN &&  resultCode == Activity.RESULT_OK) {
			String result =data.getStringExtra("result");
			if("true".equals(result))
				user=userService.getLoginUser();
		}else if (requestCode == START_COMPETE &&  resultCode == Activity.RESULT_OK){
			String result =data.getStringExtra("result");
			if("true".equals(result)){
				Intent intent=new Intent(this, CompeteSuccessActivity.class);
				startActivity(intent);//去成功界面
			}
		}else {
			UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data); //友盟分享回调
		}
	}	
	
	/**
	 * Reloads the book record so upload flags changed elsewhere, such as by ShowShare or an
	 * upload, are seen. A book flagged uploaded or downloaded goes straight to the share-info
	 * request; otherwise it is uploaded first.
	 */
	public void sendData(){
		saveOneBookStory =saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
		StringUtils.startProgressDialog(getApplicationContext());
		if ("1".equals(saveOneBookStory.isUpload) || "1".equals(saveOneBookStory.isDownLoad))
			saveAndShares();
		else {
			UploadStoryBookOpen();
		}
	}
	
	private void UploadStoryBookOpen(){	
		// With no logged-in user the dialog is closed and the login screen opens. The user has to
		// press a button again after logging in, because onActivityResult only refreshes the user.
		if (user.userId==null) {
			StringUtils.stopProgressDialog();
			Intent intent = new Intent(this, UserLoginActivity.class);
			intent.putExtra("intopage", "otherPage");
			startActivityForResult(intent, USERLOGIN);
		} else{		
			uploadStoryBook =new UploadStoryBook(SaveMyStoryActivity.this, getApplicationContext(), oneBookId);
			// The request code, data and entry name are set on the uploader before ossUploadCover
			// starts the upload.
			uploadStoryBook.USERLOGIN=SaveMyStoryActivity.USERLOGIN;
			uploadStoryBook.initData(oneBookId);
			uploadStoryBook.intoName= "saveMystoryActivity";
			uploadStoryBook.ossUploadCover();
		} 
	}
	
	
	public void startCompete(OrderTemp orderTemp){//进入参赛页面
		Intent intent=new Intent(this, CompeteActivity.class);
		intent.putExtra("oneBookId", oneBookId);
		intent.putExtra("compete_price", orderTemp.pay_price);
		intent.putExtra("compete_id", orderTemp.compete_id);
		intent.putExtra("cover_path", saveOneBookStory.coverId);
		// The result comes back to onActivityResult under START_COMPETE.
		startActivityForResult(intent, START_COMPETE);
				
	}
	
	private void initPlatforms(){
		platforms.clear();
        // The order of this array fixes the indexes that mHandler passes to ShareHttp.
        SHARE_MEDIA[] list = { SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
        		SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
                };
        for (SHARE_MEDIA e : list) {
            platforms.add(e.toSnsPlatform());
        }
	}
	
	public void ShowShare(HandleResult hr){//弹出分享
		share=hr.getShare();
	 	// Marks the book uploaded so later clicks skip the upload step.
	 	saveOneBookStoryService.updateIsUpload(oneBookId, "1");
			
		StringUtils.stopProgressDialog();//网络请求上传完成
		// The share is not started here; a message is posted from a new thread, and mHandler then
		// reads shareName and picks the platform.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				Message msg = new Message();
				msg.what = 0;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
		
	private void ShareHttp(int position){	//发送分享
		// Builds a web link card from the server's Share fields; position must be a valid index
		// into platforms, as chosen in mHandler.
		web = new UMWeb(share.share_url);
		web.setTitle(share.share_title);
		web.setThumb(new UMImage(SaveMyStoryActivity.this, share.share_head_img));
		web.setDescription(share.share_desc);
		new ShareAction(SaveMyStoryActivity.this).withText("从前啊教师版")
				.withMedia(web)
				.setPlatform(platforms.get(position).mPlatform)
				.setCallback(shareListener).share();
	}
	
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			// The progress dialog shown here is closed again on success, error and cancel.
			SocializeUtils.safeShowDialog(dialog);
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(SaveMyStoryActivity.this, "分享成功了！", Toast.LENGTH_LONG).show();
			SocializeUtils.safeCloseDialog(dialog);
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			SocializeUtils.safeCloseDialog(dialog);
			Toast.makeText(SaveMyStoryActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			SocializeUtils.safeCloseDialog(dialog);
			
		}
	};
	
	/**
	 * Each platform button starts the upload or share-info request first and then records
	 * shareName, which mHandler reads when it handles the share-info result.
	 */
	public void OnShareTypeClick(View view) {//分享平台的点击事件
		switch (view.getId()) {
		case R.id.share_linearLayout1:// 微信分享
			sendData();
			shareName="weixin";
			
			break;
		case R.id.share_linearLayout2:// 朋友圈
			sendData();
			shareName="friend";
			break;
		case R.id.share_linearLayout3:// QQ
			sendData();
			shareName="QQ";
			break;
		case R.id.share_linearLayout4:// QQZONE
			sendData();
			shareName="QQZONE";
			break;
		case R.id.share_linearLayout5:// 新浪微博
			sendData();
			shareName="weibo";
			break;
		default:
			break;
		}
	}
	
	@SuppressLint("InlinedApi")
	protected void initPopuptWindow(){
		View popupWindow_view=getLayoutInflater().inflate(
				R.layout.share_show, null, false);
		// The popup fills the screen and takes focus.
		popupWindow=new PopupWindow(popupWindow_view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.AnimationFade);
		popupWindow_view.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch on the popup's root view dismisses it and drops the reference, so the
				// next getPopupWindow builds a fresh one. Returning false leaves the touch
				// unconsumed.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow=null;
				}
				return false;
			}
		});		
	}
	

	public void SaveMyStoryClick(View view) {
		switch (view.getId()) {
		case R.id.savemystory_imageView_share://保存分享
			// The share button only opens the platform popup; the request is sent when a platform
			// in the popup is chosen through OnShareTypeClick.
			isShareOrCom="0";
			shareName="share";
			
			getPopupWindow();
			popupWindow.showAtLocation(savemystory_imageView_competition, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.savemystory_imageView_competition:
			//参赛 判断作品有没有上传
			saveOneBookStory =saveOneBookStoryService.getSaveOneBookStoryId(oneBookId);
			// isMatch "1" enters the competition, uploading first if the book is neither uploaded
			// nor downloaded. shareName "competition" makes mHandler request competition prices
			// after a share-info answer. "0" opens an info page, and "-1" means the match status
			// never arrived.
			if ("1".equals(isMatch)){
				isShareOrCom="1";
				StringUtils.startProgressDialog(getApplicationContext());
				if ("1".equals(saveOneBookStory.isUpload)|| "1".equals(saveOneBookStory.isDownLoad)) {
					CompeteMatch();
				}else {
					UploadStoryBookOpen();
				}
				shareName="competition";
			}else if ("0".equals(isMatch)) {
				Intent intent =new Intent(this, DeletePageActivity.class);
				intent.putExtra("pageName", "showCompetition");
				startActivity(intent);
			}else if ("-1".equals(isMatch)) {
				Toast.makeText(getApplicationContext(), "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.savemystory_imageView_into:
			// 回到我的书架
			Intent intent = new Intent(this, MyLibraryActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
	
	private void CompeteMatch(){
		// The answer reaches mEditPageInterfaceService under COMPETE_PRICE_DATA, which opens the
		// competition screen on success.
		mEditPageInterfaceService.getMatchs(this, COMPETE_PRICE_DATA, false, USERLOGIN);
	}

	public void shareSuccess(String share_to) {// 分享成功接口
		shareInterfaceService.SaveShareWorkLogApiProcesser(this, oneBookId, share_to, SAVEMYSTORY_SAVEANDSHARE_SUCCESS, false, USERLOGIN);
	}
	
	public void saveAndShares(){	
		// isShareOrCom tells the server whether the info is for sharing or for the competition;
		// the answer arrives as SAVEMYSTORY_SAVEANDSHARE_DATA.
		shareInterfaceService.getWorkShareInfo(SaveMyStoryActivity.this, oneBookId, isShareOrCom, SAVEMYSTORY_SAVEANDSHARE_DATA, false, USERLOGIN);
	}
	
	

	private void getPopupWindow() {
		// An existing popup is dismissed but kept, and the caller shows that same instance again;
		// a new one is built only when the reference is null.
		if (popupWindow != null) {
			popupWindow.dismiss();
		} else {
			initPopuptWindow();				
		}
	}	
	
	@Override
	protected void onDestroy() {
		popupWindow=null;
		// Releases the share SDK's hold on this activity before it is destroyed.
		UMShareAPI.get(this).release();
		super.onDestroy();
	}
}
