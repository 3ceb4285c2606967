/*
 * Shows a group's shared story works in a list and downloads their files into per-group folders.
 * Works are read from the local database first and shown at once. Then the server is asked for the
 * group's current work ids; local works not on that list are deleted, the list is rebuilt, and
 * covers download one at a time. Each download or status request passes a `what` code, and its
 * result comes back to handlerLoginInfo. There the matching index field (COVERNUM, PAGENUM,
 * VOICENUM, NOTATIONBRUSH) is advanced and the next step is called, so these counters are shared
 * state for the chained downloads. checkFriendsStory starts a second chain for one book: page
 * images, then audio, then the read-status call, and finally LibraryCheckActivity.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.UserCenterCheckWorkAdapter;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.entity.OtherStoryTime;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.OtherStoryTimeService;
import com.dorvoria.longlongago.util.FileUtils;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserCenterCheckWorkActivity extends MyActivity{
	/**
	 * Receives every asynchronous server result; each request passes one of the codes below as
	 * `what`, and handlerLoginInfo switches on it to continue the matching chain.
	 */
	UserCenterInterfaceService centerInterfaceService;
	
	private ListView usercentercheckwork_listView;
	UserCenterCheckWorkAdapter userCenterCheckWorkAdapter;
	/**
	 * List bound to the adapter, one OtherStory per storyTime; rebuilt from the database in
	 * initData, in the GET_DATA handler and in refreshPage.
	 */
	private List<OtherStory> otherStories=new ArrayList<>();
	private List<OtherStory> otherStoriesM=new ArrayList<>();
	/**
	 * Work ids returned by the server; deleteData keeps only local works whose id is in this list.
	 */
	private List<String> workIds=new ArrayList<>();
	/**
	 * Shared cursor: during the cover chain it holds the book list of the group at COVERNUM, but
	 * every rebuilding loop overwrites it, so downloadCover reassigns it before use.
	 */
	private List<OtherStoryBook> otherStoryBooks;
	/**
	 * Pages of the book being opened; PAGENUM, VOICENUM and NOTATIONBRUSH are indexes into this
	 * list.
	 */
	private List<OtherStoryPage> otherStoryPages=new ArrayList<>();
	private List<NotationBrush> notationBrushs=new ArrayList<>();
	OtherStoryBook otherStoryBook;//点击的Book
	String groupId,token,groupName;
	/**
	 * Checked by downloadCover and downloadCoverItem; set to false before leaving the screen or
	 * opening a book, so the next cover callback stops the chain instead of starting another
	 * download.
	 */
	boolean isMyFriendCheckContinue=true;
	/**
	 * COVERNUM indexes otherStories and COVERNUM_ITEM indexes that group's books; each counter
	 * here is reset to 0 when its chain ends or fails.
	 */
	int COVERNUM=0;
	int COVERNUM_ITEM=0;
	int PAGENUM=0;
	int VOICENUM=0;
	int NOTATIONBRUSH=0;
	/**
	 * Brush record currently being downloaded; the BRUSH handler writes its isDownLoad flag and
	 * brushPath back to the database.
	 */
	private NotationBrush notationBrush;
	//表数据
	public OtherStoryBookService otherStoryBookService;
	public OtherStoryPageService otherStoryPageService;
	public OtherStoryTimeService otherStoryTimeService;
	NotationBrushService notationBrushService;
	
	/**
	 * Request codes routed through handlerLoginInfo. 263 is the request code for
	 * LibraryCheckActivity. USERLOGIN is passed to server calls and checked in onActivityResult.
	 */
	public final static int USERCENTERCHECKWORK_GET_DATA = 256;//链接服务器获取作品数据
	public final static int SAVEMYSTORY_UPLOADPHOTO_COVER = 257;//封面
	public final static int SAVEMYSTORY_UPLOADPHOTO_PAGE = 258;//页图
	public final static int SAVEMYSTORY_UPLOADPHOTO_VOICE = 259;//录音
	public final static int SAVEMYSTORY_UPLOADPHOTO_BRUSH = 260;//笔触
	public final static int SAVEMYSTORY_RENDSTATUS = 261;//发送阅读状态接口
	public final static int SAVEMYSTORY_MARKETSTATUS = 262;//发送上架状态接口
	public final static int SAVEMYSTORY_LIBRARY_RETURN = 263;
	public final static int USERLOGIN = 4104;//用户登陆
	private TextView usercentercheckwork_textView;
	
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.usercentercheckwork);
        // initView must run first, because initData uses the services and the list view it
        // creates.
        initView();
        initData();
	}

	private void initView() {
		usercentercheckwork_textView=(TextView)findViewById(R.id.usercentercheckwork_textView);
        usercentercheckwork_listView=(ListView)findViewById(R.id.usercentercheckwork_listView);
        otherStoryBookService = new OtherStoryBookService(getApplicationContext());
    	otherStoryPageService = new OtherStoryPageService(getApplicationContext());
    	otherStoryTimeService = new OtherStoryTimeService(getApplicationContext());
        notationBrushService = new NotationBrushService(getApplicationContext());
        // groupId scopes every database query and every download folder used below.
        groupId=getIntent().getStringExtra("groupId");
        token=getIntent().getStringExtra("token");
        groupName=getIntent().getStringExtra("groupName");
        usercentercheckwork_textView.setText(groupName);
	}
	private void initData() {
		centerInterfaceService=new UserCenterInterfaceService() {
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what) {
				case USERCENTERCHECKWORK_GET_DATA:
					StringUtils.stopProgressDialog();
					// On success the server's work ids replace workIds. deleteData must run before
					// the rebuild so that removed works don't reappear in the list.
					if("true".equals(hr.getIsDownloaduccess())){
						otherStoriesM= hr.getOtherStories();
						workIds= hr.getList();
						deleteData();
						List<OtherStoryTime> otherStoryTimes=otherStoryTimeService.getAllOtherStoryTimeByGroupId(groupId,"1");
						otherStories=new ArrayList<>();
						// A storyTime with no remaining books is deleted from the time table
						// rather than shown as an empty group.
						for(int i=0;i<otherStoryTimes.size();i++)
						{
							otherStoryBooks=otherStoryBookService.getAllOtherStoryBookByUserIdT(otherStoryTimes.get(i).storyTime, "1",groupId);
							if(otherStoryBooks.size()!=0){
								OtherStory otherStory=new OtherStory(otherStoryTimes.get(i).storyTime, otherStoryBooks);
								otherStories.add(otherStory);
							}else{
								otherStoryTimeService.deleteBygroupId(otherStoryTimes.get(i).storyTime,"1",groupId);
							}
						}
						// Replaces the adapter built in initData with one over the rebuilt list.
						userCenterCheckWorkAdapter = new UserCenterCheckWorkAdapter(UserCenterCheckWorkActivity.this, UserCenterCheckWorkActivity.this,otherStories);
						usercentercheckwork_listView.setAdapter(userCenterCheckWorkAdapter);
						// The cover chain starts at COVERNUM as it stands; COVERNUM returns to 0
						// only after the chain passes the last group.
						downloadCover();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						Toast.makeText(
								getApplicationContext(),
								"链接服务器失败，请检查网络！",
								Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(
								getApplicationContext(),
								"显示好友作品失败！",
								Toast.LENGTH_LONG).show();
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_COVER:
					if("true".equals(hr.getIsDownloaduccess())){
						// Marks the cover loaded in memory and stores its local path, then
						// advances. A failed cover is also skipped, so one bad download doesn't
						// stall the rest.
						otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).isLoad="1";
						otherStoryBookService.updateIsUpload(otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).work_id, 
								otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).coverLocalPath, "1", "1",groupId);
						userCenterCheckWorkAdapter.refreshAdapter(otherStories);
						COVERNUM_ITEM++;
						downloadCoverItem();
					}else{
						COVERNUM_ITEM++;
						downloadCoverItem();
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_PAGE:
					// After a page image succeeds, re-entering checkFriendsStory with the same
					// book looks up the next page. A failure resets PAGENUM and abandons opening
					// the book.
					if("true".equals(hr.getIsDownloaduccess())){
						otherStoryPages.get(PAGENUM).isLoadImg="1";
						otherStoryPageService.updateIsImgUpload(otherStoryPages.get(PAGENUM).oneBookId, 
								otherStoryPages.get(PAGENUM).onePageId, otherStoryPages.get(PAGENUM).localPath, "1", "1",groupId);
						PAGENUM++;
						checkFriendsStory(otherStoryBook);
					}else{
						PAGENUM=0;
						StringUtils.stopProgressDialog();
						Toast.makeText(
								getApplicationContext(),
								"下载故事书失败！",
								Toast.LENGTH_LONG).show();
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_VOICE:
					// A failed audio download still opens the book with whatever has already been
					// stored.
					if("true".equals(hr.getIsDownloaduccess())){
						otherStoryPages.get(VOICENUM).isLoadAudio="1";
						otherStoryPageService.updateIsAudioUpload(otherStoryPages.get(VOICENUM).oneBookId,
								otherStoryPages.get(VOICENUM).onePageId, otherStoryPages.get(VOICENUM).localAudio, "1", "1",groupId);
						VOICENUM++;
						checkFriendsStoryVoice();
					}else{
						VOICENUM=0;
						StringUtils.stopProgressDialog();
						isMyFriendCheckContinue=false;
						Intent intent = new Intent(UserCenterCheckWorkActivity.this,LibraryCheckActivity.class);
						intent.putExtra("oneBookId", otherStoryBook.work_id);
						intent.putExtra("intoName", "checkGroupFriend");
						intent.putExtra("studentId", otherStoryBook.userId);
						intent.putExtra("groupId", groupId);
						startActivityForResult(intent, SAVEMYSTORY_LIBRARY_RETURN);
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_BRUSH:
					if("true".equals(hr.getIsDownloaduccess())){
						// The brush for the page at NOTATIONBRUSH is recorded as downloaded, using
						// the brushPath set before the request.
						notationBrush.isDownLoad="1";
						notationBrushService.updateIsDownload(otherStoryBook.work_id, 
								otherStoryPages.get(NOTATIONBRUSH).onePageId+"", notationBrush.brushPath,notationBrush.isDownLoad);
						
						NOTATIONBRUSH++;
						checkFriendsStoryBrush();
					}else{
						NOTATIONBRUSH=0;
						StringUtils.stopProgressDialog();
						isMyFriendCheckContinue=false;
						Intent intent = new Intent(UserCenterCheckWorkActivity.this,LibraryCheckActivity.class);
						intent.putExtra("oneBookId", otherStoryBook.work_id);
						intent.putExtra("intoName", "checkGroupFriend");
						intent.putExtra("studentId", otherStoryBook.userId);
						intent.putExtra("groupId", groupId);
						startActivityForResult(intent, SAVEMYSTORY_LIBRARY_RETURN);
					}
					break;
				case SAVEMYSTORY_RENDSTATUS:
					// The server accepted the read status; it is recorded locally and the reader
					// is opened.
					if("true".equals(hr.getIsDownloaduccess())){
						otherStoryBookService.updateIsRead(otherStoryBook.work_id, "1",groupId,"1");
						StringUtils.stopProgressDialog();
						isMyFriendCheckContinue=false;
						Intent intent = new Intent(UserCenterCheckWorkActivity.this,LibraryCheckActivity.class);
						intent.putExtra("oneBookId", otherStoryBook.work_id);
						intent.putExtra("intoName", "checkGroupFriend");
						intent.putExtra("studentId", otherStoryBook.userId);
						intent.putExtra("groupId", groupId);
						startActivityForResult(intent, SAVEMYSTORY_LIBRARY_RETURN);
					}else if("errors".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();
						Toast.makeText(
								getApplicationContext(),
								"数据请求失败！",
								Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();
						Toast.makeText(
								getApplicationContext(),
								"链接服务器失败，请检查网络！",
								Toast.LENGTH_LONG).show();
					}else{
						StringUtils.stopProgressDialog();
						Toast.makeText(
								getApplicationContext(),
								"显示好友作品失败！",
								Toast.LENGTH_LONG).show();
					}
					break;
				case SAVEMYSTORY_MARKETSTATUS:
					// After this status update succeeds, the local flag is saved and the list is
					// reloaded from the database.
					if("true".equals(hr.getIsDownloaduccess())){
						otherStoryBookService.updateIsMarket(otherStoryBook.work_id, "1",groupId,"1");
						refreshPage();
					}else if("errors".equals(hr.getIsDownloaduccess())){
						Toast.makeText(
								getApplicationContext(),
								"数据请求失败！",
								Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						Toast.makeText(
								getApplicationContext(),
								"链接服务器失败，请检查网络！",
								Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(
								getApplicationContext(),
								"显示好友作品失败！",
								Toast.LENGTH_LONG).show();
					}
					break;
				}
			}
		};
		// Local data is shown first so the screen isn't empty while the server request runs; the
		// GET_DATA result rebuilds the list later.
		StringUtils.startProgressDialog(getApplicationContext());
		List<OtherStoryTime> otherStoryTimes=otherStoryTimeService.getAllOtherStoryTimeByGroupId(groupId,"1");
		otherStories=new ArrayList<>();
		for(int i=0;i<otherStoryTimes.size();i++)
		{
			otherStoryBooks=otherStoryBookService.getAllOtherStoryBookByUserIdT(otherStoryTimes.get(i).storyTime, "1",groupId);
			if(otherStoryBooks.size()!=0){
				OtherStory otherStory=new OtherStory(otherStoryTimes.get(i).storyTime, otherStoryBooks);
				otherStories.add(otherStory);
			}else{
				otherStoryTimeService.deleteBygroupId(otherStoryTimes.get(i).storyTime,"1",groupId);
			}
		}
		userCenterCheckWorkAdapter = new UserCenterCheckWorkAdapter(UserCenterCheckWorkActivity.this, UserCenterCheckWorkActivity.this,otherStories);
		usercentercheckwork_listView.setAdapter(userCenterCheckWorkAdapter);
		centerInterfaceService.getNewWorksByGroup(this, groupId, USERCENTERCHECKWORK_GET_DATA, false, USERLOGIN);
	}
	//清除本地不需要的数据
	public void deleteData(){
		// Set difference of local ids minus server ids. Example: local [a,b,c] and server [b,c,d]
		// leave [a], so work a loses its cover file, page folder, book row and page rows. Work d
		// is not added here.
		List<String> workIds1=otherStoryBookService.getIdBygroupId("1",groupId);
		workIds1.removeAll(workIds);
		for (String workId : workIds1) {
			OtherStoryBook otherStoryBook=otherStoryBookService.getAllOtherStoryBookByWorkId(workId,"1",groupId);
			//删除图片
			if(otherStoryBook.coverLocalPath!=null){
				FileUtils.deleteFile(otherStoryBook.coverLocalPath);
			}
			//删除文件夹
			String testObject=SystemData.DOWNLOAD_ONEPAGE + "/" +groupId +"/"+ workId + "/";
			FileUtils.deleteSdcardFolder(getApplicationContext(), testObject);
			//删除Book、页面
			otherStoryBookService.deleteById(workId,"1",groupId);
			otherStoryPageService.deleteByWorkId(workId,"1",groupId);
		}
	}
	/**
	 * Method 返回
	 */
	public void leftBtnClickFriend(View view) {
		// Stops the cover chain before finishing, so pending callbacks don't start new downloads.
		isMyFriendCheckContinue=false;
		finish();
	}
	/**
	 * Method 下载封面
	 */
	@SuppressLint("SdCardPath") public void downloadCover(){
		// Selects the group at COVERNUM. Past the last group, COVERNUM resets so that a later
		// chain starts from the first group.
		if(isMyFriendCheckContinue){
			if(COVERNUM<otherStories.size())
			{
				otherStoryBooks=otherStories.get(COVERNUM).otherStoryBooks;
				downloadCoverItem();
			}else{
				COVERNUM=0;
			}
		}
	}
	@SuppressLint("SdCardPath") public void downloadCoverItem(){
		if(isMyFriendCheckContinue){
			// Walks the current group's books. The local name is the last path segment of
			// work_pic; for example ".../img/abc.jpg" becomes "abc.jpg" under
			// DOWNLOAD_COVER/groupId/.
			if(COVERNUM_ITEM<otherStoryBooks.size())
			{
				OtherStoryBook otherStoryBook=otherStoryBooks.get(COVERNUM_ITEM);
				String testObject=SystemData.DOWNLOAD_COVER + "/" +groupId +"/";
				File file = new File(testObject);
				if(!file.exists()){
					file.mkdirs();
				}
				String name=otherStoryBook.work_pic.substring(otherStoryBook.work_pic.lastIndexOf("/")+1,otherStoryBook.work_pic.length());
				otherStoryBooks.get(COVERNUM_ITEM).coverLocalPath=testObject + name;
				otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).coverLocalPath=testObject + name;
				// If the database reports the image already present, the item is marked loaded and
				// the next one is handled by a direct recursive call. A run of present covers
				// therefore deepens the call stack.
				if("true".equals(otherStoryBookService.isImgExit(otherStoryBook.work_id,"1",groupId)))
				{
					otherStoryBooks.get(COVERNUM_ITEM).isLoad="1";
					otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).isLoad="1";
					userCenterCheckWorkAdapter.refreshAdapter(otherStories);
					COVERNUM_ITEM++;
					downloadCoverItem();
				}else{
					//下载文件
					File files = new File(testObject + name);
					if(files.exists()){
						files.delete();
					}
					centerInterfaceService.downloadFile(this, otherStoryBook.work_pic, testObject + name, SAVEMYSTORY_UPLOADPHOTO_COVER, false);
				}
			}else{
				// The group is finished, so the item index resets and the next group begins.
				COVERNUM_ITEM=0;
				COVERNUM++;
				downloadCover();
			}
		}
	}
	/**
	 * Method 下载图片
	 */
	@SuppressLint("SdCardPath") public void checkFriendsStory(OtherStoryBook other){
    	// The book stored here is used by every later step, by the handlers and by
    	// onActivityResult.
    	this.otherStoryBook=other;
    	// When isWifis returns "false" nothing is downloaded. The book opens only if page 1 is
    	// already marked loaded; otherwise a network-failure message is shown.
    	if("false".equals(StringUtils.isWifis(getApplicationContext())))
    	{
    		if("1".equals(otherStoryPageService.getOtherStoryPageByWorkId(other.work_id, 1, "1",groupId).isLoadImg)){
    			isMyFriendCheckContinue=false;
				Intent intent = new Intent(UserCenterCheckWorkActivity.this,LibraryCheckActivity.class);
				intent.putExtra("oneBookId", otherStoryBook.work_id);
				intent.putExtra("intoName", "checkGroupFriend");
				intent.putExtra("studentId", otherStoryBook.userId);
				intent.putExtra("groupId", groupId);
				startActivityForResult(intent, SAVEMYSTORY_LIBRARY_RETURN);
    		}else{
	    		Toast.makeText(
						getApplicationContext(),
						"链接服务器失败，请检查网络！",
						Toast.LENGTH_SHORT).show();
    		}
    	}else{
    		// Pages come from the book's work_items, or from the database when that list is null.
    		otherStoryPages = otherStoryBook.work_items;
    		if(otherStoryBook.work_items==null){
    			otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(other.work_id, "1",groupId);
    		}
			// Database page numbers are 1-based, so PAGENUM 0 looks up page 1.
			if(PAGENUM<otherStoryPages.size())
			{
				OtherStoryPage otherStoryPage = otherStoryPageService.getOtherStoryPageByWorkId(other.work_id, PAGENUM+1, "1",groupId);
				//存在就不继续下载
				if("1".equals(otherStoryPage.isLoadImg)){
					PAGENUM++;
					checkFriendsStory(otherStoryBook);
				}else{
					StringUtils.startProgressDialog(getApplicationContext());
					//不存在就继续下载
					String testObject=SystemData.DOWNLOAD_ONEPAGE + "/" +groupId + "/" + otherStoryBook.work_id + "/";
					File file = new File(testObject);
					if(!file.exists()){
						file.mkdirs();
					}
					//页图不存在下载，照片名称
					String name=otherStoryPage.img.substring(otherStoryPage.img.lastIndexOf("/")+1,otherStoryPage.img.length());
					otherStoryPages.get(PAGENUM).localPath=testObject + name;
					centerInterfaceService.downloadFile(this, otherStoryPages.get(PAGENUM).img, testObject + name, SAVEMYSTORY_UPLOADPHOTO_PAGE, false);
				}
			}else{
				// All pages are done, so PAGENUM resets and the audio chain begins.
				PAGENUM=0;
				//下载声音
				checkFriendsStoryVoice();
			}
    	}
    }
    /**
	 * Method 下载声音
	 */
	@SuppressLint("SdCardPath") public void checkFriendsStoryVoice(){
		if(VOICENUM<otherStoryPages.size())
		{
			// Pages with null or empty audio are skipped; the others use the same 1-based database
			// lookup as the images.
			if(otherStoryPages.get(VOICENUM).audio!=null&&!"".equals(otherStoryPages.get(VOICENUM).audio)){
				OtherStoryPage otherStoryPage = otherStoryPageService.getOtherStoryPageByWorkId(otherStoryBook.work_id, VOICENUM+1, "1",groupId);
				//存在就不继续下载
				if("1".equals(otherStoryPage.isLoadAudio)){
					VOICENUM++;
					checkFriendsStoryVoice();
				}else{
					//不存在就继续下载
					String testObject=SystemData.DOWNLOAD_VOICE + "/" +groupId +"/"+ otherStoryBook.work_id + "/";
					File file = new File(testObject);
					if(!file.exists()){
						file.mkdirs();
					}
					//声音不存在下载，语音名称
					String name=otherStoryPage.audio.substring(otherStoryPage.audio.lastIndexOf("/")+1,otherStoryPage.audio.length());
					otherStoryPages.get(VOICENUM).localAudio=testObject + name;
					centerInterfaceService.downloadFile(this, otherStoryPages.get(VOICENUM).audio, testObject + name, SAVEMYSTORY_UPLOADPHOTO_VOICE, false);
				}
			}else{
				VOICENUM++;
				checkFriendsStoryVoice();
			}
		}else{
			// All audio is handled; sendIsRead_status then either calls the server or opens the
			// reader.
			VOICENUM=0;
			//发送阅读接口
			sendIsRead_status();
		}
		
	}
	/**
	 * Method 下载笔触
	 */
	@SuppressLint("SdCardPath") public void checkFriendsStoryBrush(){
		// For each page, a brush file is downloaded only if a brush record exists, isn't marked
		// downloaded and has a non-empty serverPath. It is stored under ROTATION/work_id/pageId/.
		StringUtils.startProgressDialog(getApplicationContext());
		if(NOTATIONBRUSH<otherStoryPages.size())
		{
			String isExist = notationBrushService.isNotationExit(otherStoryBook.work_id, otherStoryPages.get(NOTATIONBRUSH).onePageId+"");
			if("true".equals(isExist)){
				notationBrush= notationBrushService.getNotationBrush(otherStoryBook.work_id, otherStoryPages.get(NOTATIONBRUSH).onePageId+"");
				//存在就不继续下载
				if("1".equals(notationBrush.isDownLoad)){
					NOTATIONBRUSH++;
					checkFriendsStoryBrush();
				}else{
					if(notationBrush.serverPath!=null&&!"".equals(notationBrush.serverPath)){
						//不存在就继续下载
						String testObject=SystemData.ROTATION +"/"+ otherStoryBook.work_id + "/" + otherStoryPages.get(NOTATIONBRUSH).onePageId + "/";
						File fileburshPath = new File(testObject);
						if(!fileburshPath.exists()){
							fileburshPath.mkdirs();
						}
						//笔触下载，笔触名称
						String name=notationBrush.serverPath.substring(notationBrush.serverPath.lastIndexOf("/")+1,notationBrush.serverPath.length());
						notationBrush.brushPath=testObject + name;
						centerInterfaceService.downloadFile(this, notationBrush.serverPath, testObject + name, SAVEMYSTORY_UPLOADPHOTO_BRUSH, false);
					}else{
						NOTATIONBRUSH++;
						checkFriendsStoryBrush();
					}
				}
			}else{
				NOTATIONBRUSH++;
				checkFriendsStoryBrush();
			}
		}else{
			// When the pages run out, the index resets and the read-status step follows, as at the
			// end of the audio chain.
			NOTATIONBRUSH=0;
			//发送阅读接口
			sendIsRead_status();
		}
	}
	//阅读状态
	public void sendIsRead_status(){
		// If the stored read_status isn't "1", the server is called with code
		// SAVEMYSTORY_RENDSTATUS and its handler opens the reader. Otherwise the reader opens
		// directly.
		String isRead=otherStoryBookService.getOtherStoryBookByWorkId(otherStoryBook.work_id, "1",groupId).read_status;
		if(!"1".equals(isRead))
		{	
			centerInterfaceService.updateWorkReadStatus(this, otherStoryBook.work_id,"1", "0", SAVEMYSTORY_RENDSTATUS, false, USERLOGIN);
		}else{
			StringUtils.stopProgressDialog();
			isMyFriendCheckContinue=false;
			Intent intent = new Intent(UserCenterCheckWorkActivity.this,LibraryCheckActivity.class);
			intent.putExtra("oneBookId", otherStoryBook.work_id);
			intent.putExtra("intoName", "checkGroupFriend");
			intent.putExtra("studentId", otherStoryBook.userId);
			intent.putExtra("groupId", groupId);
			startActivityForResult(intent, SAVEMYSTORY_LIBRARY_RETURN);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A "true" result from LibraryCheckActivity triggers a status request coded
		// SAVEMYSTORY_MARKETSTATUS, whose handler saves the flag and refreshes the list. Any other
		// result only refreshes.
		if (requestCode == SAVEMYSTORY_LIBRARY_RETURN
				&& resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
				centerInterfaceService.updateWorkReadStatus(this, otherStoryBook.work_id,"1", "1", SAVEMYSTORY_MARKETSTATUS, false, USERLOGIN);
			}else{
				refreshPage();
			}
		}else if (requestCode == USERLOGIN
				&& resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");
			if ("true".equals(result)) {
			}
		}
	}
	//刷新重新显示作品
	private void refreshPage() {
		// Unlike the other rebuilding loops, this one keeps storyTime groups that have no books
		// and deletes nothing.
		List<OtherStoryTime> otherStoryTimes=otherStoryTimeService.getAllOtherStoryTimeByGroupId(groupId,"1");
		otherStories=new ArrayList<>();
		for(int i=0;i<otherStoryTimes.size();i++)
		{
			otherStoryBooks=otherStoryBookService.getAllOtherStoryBookByUserIdT(otherStoryTimes.get(i).storyTime, "1",groupId);
			OtherStory otherStory=new OtherStory(otherStoryTimes.get(i).storyTime, otherStoryBooks);
			otherStories.add(otherStory);
		}
		userCenterCheckWorkAdapter.refreshAdapter(otherStories);
	}
	@Override
	protected void onDestroy() {
		// Clearing the flag makes any cover callback that arrives later stop the chain instead of
		// starting another download.
		isMyFriendCheckContinue=false;
		super.onDestroy();
	}
}
