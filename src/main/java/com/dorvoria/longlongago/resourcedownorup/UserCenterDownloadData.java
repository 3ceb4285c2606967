/*
 * Downloads images and audio for a user-centre screen one file at a time, saving each to a local
 * folder and recording the result in the local database services. Each public entry point stores
 * its list and walks it with an int cursor field. Items already marked as present are skipped. For
 * any other item, centerInterfaceService.downloadFile is started with a request code, and
 * handlerLoginInfo dispatches the result on that code to mark the item, refresh the activity's
 * adapter, advance the cursor and call the same walker again. The activity's boolean flags are
 * checked at every step so the screen can stop a walk, and a friend's story book runs its pages
 * walk, then its voice walk.
 */
package com.dorvoria.longlongago.resourcedownorup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.dorvoria.longlongago.activity.UserCenterActivity;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.entity.MyFriend;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.entity.UserGroup;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.server.BookOrderService;
import com.dorvoria.longlongago.server.MyFriendService;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.UserGroupService;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserCenterDownloadData {
	/**
	 * Local database services built from the context in InitService; every walk reads and writes
	 * item state through them, so they must exist before any download method runs.
	 */
	public OtherStoryBookService otherStoryBookService;
	public OtherStoryPageService otherStoryPageService;
	/**
	 * The single callback target for every downloadFile call in this class; handlerLoginInfo on it
	 * receives the request code that was passed in.
	 */
	UserCenterInterfaceService centerInterfaceService;
	public NotationBrushService notationBrushService;
	BookOrderService bookOrderService;
	public UserGroupService userGroupService;
	public MyFriendService myFriendService;
	
    /**
     * Books of the friend story at index COVERNUM, replaced each time downloadCover moves to the
     * next story.
     */
    List<OtherStoryBook> otherStoryBooks;
	OtherStoryBook otherStoryBook;
	/**
	 * Pages of the book held in otherStoryBook; the page, voice and brush walks all index into
	 * this same list.
	 */
	List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
	public List<OtherStory> otherStories = new ArrayList<OtherStory>();
	private List<UserGroup> userCenterManager;
	public List<BookOrder> usercenterMyBookList;
	BookOrder bookOrder;
	
	/**
	 * The brush record whose download is pending, so the SAVEMYSTORY_UPLOADPHOTO_BRUSH callback
	 * can mark and save it.
	 */
	private NotationBrush notationBrush;
	private List<MyFriend> myFriends;
	Context context;
	UserCenterActivity activity;
	
	/**
	 * Walk positions are kept in fields rather than loop variables because each download ends in a
	 * callback that must resume the walk; each walk resets its cursor to 0 when it finishes, fails
	 * or is stopped.
	 */
	int COVERNUM = 0;
	int COVERNUM_ITEM = 0;
	int PAGENUM = 0;
	int VOICENUM = 0;
	int MYBOOKCOVER = 0;
	
	int MAILISTPHOTO = 0;
	/**
	 * Shared by downloadMyFriendPhoto and downloadGroupFriendPhoto, so only one of those two walks
	 * should be running at a time.
	 */
	int MYFRIENDPHOTO = 0;
	int NOTATIONBRUSH = 0;
	int GROUPPHOTO = 0;
	
	
	/**
	 * userId is the signed-in owner used in database lookups; friendId is set by downloadCover and
	 * checkFriendsStory and names the friend's download folders.
	 */
	String userId;
	String friendId;
	
	/**
	 * Request codes handed to downloadFile and switched on in handlerLoginInfo; each walk needs
	 * its own value so its results return to the right branch.
	 */
	public static final int SAVEMYSTORY_UPLOADPHOTO_COVER = 12328;
	public static final int SAVEMYSTORY_UPLOADPHOTO_PAGE = 12329;
	public static final int SAVEMYSTORY_UPLOADPHOTO_VOICE = 12336;
	public static final int SAVEMYSTORY_UPLOADPHOTO_COVER_MYBOOK = 12353;
	public static final int SAVEMYSTORY_UPLOADPHOTO_BRUSH = 12385;
	
	public static final int SERVER_MAILIST_DATA = 12358;
	public static final int SERVER_MYFRIENDS_DATA = 12359;
	public static final int SERVER_GROUPFRIENDS_DATA = 12360;
	public static final int SERVER_GROUP_DATA = 12386;
	/**
	 * Services are created before the callback and before any download method is called, because
	 * the walks use both at once.
	 */
	public UserCenterDownloadData(UserCenterActivity activity, Context context,String userId) {
		this.activity = activity;
		this.context = context;
		this.userId = userId;
		InitService();
		InitUserCenterInter();
	}
	private void InitService() {
		otherStoryBookService = new OtherStoryBookService(context);
		otherStoryPageService = new OtherStoryPageService(context);
		notationBrushService = new NotationBrushService(context);
		bookOrderService = new BookOrderService(context);
		userGroupService = new UserGroupService(context);
		myFriendService = new MyFriendService(context);
	}
	private void InitUserCenterInter() {
		centerInterfaceService = new UserCenterInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
                // Each branch handles the result of one downloadFile call, where
                // getIsDownloaduccess() equal to "true" means success.
                switch (what) {
                case SAVEMYSTORY_UPLOADPHOTO_COVER:
                	// On success the cover is marked "1" in memory and in the database, and the
                	// check adapter is refreshed if it exists.
                	if("true".equals(hr.getIsDownloaduccess())){
    					otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).isLoad = "1";
    					otherStoryBookService.updateIsUpload(otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).work_id, otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).coverLocalPath, "1", "0", "-1");
    					if(activity.centerManagerMyfriendCheckAdapter != null){
    						activity.centerManagerMyfriendCheckAdapter.refreshAdapter(otherStories);
    					}
                		//下载下一张封面
                		COVERNUM_ITEM++;
    					downloadCoverItem();
    				}else{
                		//下载下一张封面
                		COVERNUM_ITEM++;
    					downloadCoverItem();
    				}
                	break;
                case SAVEMYSTORY_UPLOADPHOTO_PAGE:
                	if("true".equals(hr.getIsDownloaduccess())){
    					// Marks the page image as loaded, then re-enters checkFriendsStory, which
    					// looks for the next page still missing.
    					otherStoryPages.get(PAGENUM).isLoadImg = "1";
    					otherStoryPageService.updateIsImgUpload(otherStoryPages.get(PAGENUM).oneBookId, otherStoryPages.get(PAGENUM).onePageId, otherStoryPages.get(PAGENUM).localPath, "1", "0", "-1");
    					PAGENUM ++;
						checkFriendsStory(otherStoryBook,friendId);
    				}else{
    					// A failed page image ends the whole book download: the cursor resets, the
    					// progress dialog closes and an error toast is shown.
    					PAGENUM = 0;
    					StringUtils.stopProgressDialog();
    					Toast.makeText(context, "下载故事书失败！", 1).show();
    				}
                	break;
                case SAVEMYSTORY_UPLOADPHOTO_VOICE:
                	if("true".equals(hr.getIsDownloaduccess())){
    					// Marks the page audio as loaded and resumes the voice walk from the next
    					// page.
    					otherStoryPages.get(VOICENUM).isLoadAudio = "1";
    					otherStoryPageService.updateIsAudioUpload(otherStoryPages.get(VOICENUM).oneBookId, otherStoryPages.get(VOICENUM).onePageId, otherStoryPages.get(VOICENUM).localAudio, "1", "0", "-1");
    					VOICENUM ++;
						checkFriendsStoryVoice();
    				}else{
    					// When an audio download fails, the voice walk ends and the brush walk for
    					// the same book starts.
    					VOICENUM = 0;
    					checkFriendsStoryBrush();
    				}
                	break;
                case SAVEMYSTORY_UPLOADPHOTO_COVER_MYBOOK:
                	if("true".equals(hr.getIsDownloaduccess())){
                		usercenterMyBookList.get(MYBOOKCOVER).isLoad = "1";
                		bookOrderService.updateBookOrderLoadById(usercenterMyBookList.get(MYBOOKCOVER).bookOrderId, usercenterMyBookList.get(MYBOOKCOVER).localPic, "1");
    					if(activity.userCenterMybookOrderAdapter != null){
    						activity.userCenterMybookOrderAdapter.refreshAdapter(usercenterMyBookList);
    					}
                	}
					MYBOOKCOVER ++;
					downloadMyBookCover(usercenterMyBookList);
                	break;
                case SERVER_MYFRIENDS_DATA:
                	if("true".equals(hr.getIsDownloaduccess())){
                		// Saves the local photo path set by downloadMyFriendPhoto before the
                		// download began, then continues with the next friend.
                		myFriends.get(MYFRIENDPHOTO).isLoad = "1";
                		myFriendService.updateMyFriendPath(myFriends.get(MYFRIENDPHOTO).userId,myFriends.get(MYFRIENDPHOTO).photo, "1", userId);
                		activity.managerMyfriendAdapter.refreshAdapter(myFriends);
                		MYFRIENDPHOTO++;
                		downloadMyFriendPhoto(myFriends);
                	}else{
                		// Any failure stops the friend walk. "Nullfalse" gets a network message,
                		// and other failures show hr.getGroupName() with duration 1, the value of
                		// Toast.LENGTH_LONG.
                		MYFRIENDPHOTO = 0;
        				if("Nullfalse".equals(hr.getIsDownloaduccess())){
        					Toast.makeText(context, "链接服务器失败，请检查网络！",Toast.LENGTH_LONG).show();
        				}else{
        					Toast.makeText(context, hr.getGroupName(), 1).show();
        				}
        			}
                	break;
                case SERVER_GROUPFRIENDS_DATA:
                	if("true".equals(hr.getIsDownloaduccess())){
                		// If the group screen has been left, the walk ends here with the cursor
                		// reset, even though the download itself succeeded.
                		if(activity.isGroups){//当打开的界面为群界面时继续运行
                    	    myFriends.get(MYFRIENDPHOTO).isLoad = "1";
                    		myFriendService.updateMyFriendPath(myFriends.get(MYFRIENDPHOTO).userId,myFriends.get(MYFRIENDPHOTO).photo, "1", userId);
            				if(activity.userCenterManagerGroupAdapter != null){
            					activity.userCenterManagerGroupAdapter.refreshAdapter(myFriends);
            				}
            			    MYFRIENDPHOTO++;
                    	    downloadGroupFriendPhoto(myFriends);
                    	}else{
                    		MYFRIENDPHOTO = 0;
                    	}
                	}else{
                		MYFRIENDPHOTO = 0;
        				if("Nullfalse".equals(hr.getIsDownloaduccess())){
        					Toast.makeText(context, "链接服务器失败，请检查网络！",Toast.LENGTH_LONG).show();
        				}else{
        					Toast.makeText(context, hr.getGroupName(), 1).show();
        				}
        			}
                	break;
                case SAVEMYSTORY_UPLOADPHOTO_BRUSH:
                	if("true".equals(hr.getIsDownloaduccess())){
                		// The brush path was set on this record before downloading; the page id
                		// for the database row comes from the page at the same NOTATIONBRUSH
                		// index.
                		notationBrush.isDownLoad = "1";
                		notationBrushService.updateIsDownload(otherStoryBook.work_id,otherStoryPages.get(NOTATIONBRUSH).onePageId+"", notationBrush.brushPath, notationBrush.isDownLoad);
                		NOTATIONBRUSH ++;
                		checkFriendsStoryBrush();
                	}else{
                		// A failed brush download ends the walk and hands control to
                		// activity.IntoLibraryCheck, as a normal finish does.
                		NOTATIONBRUSH = 0;
                		StringUtils.stopProgressDialog();
                		activity.IntoLibraryCheck();
                	}
                	break;
                case SERVER_GROUP_DATA:
                	if("true".equals(hr.getIsDownloaduccess())){
                		// Both the in-memory group and its database row are marked with isLoad "1"
                		// and the local photo path.
                		userCenterManager.get(GROUPPHOTO).isLoad = "1";
                		userGroupService.updatePhotoById(userCenterManager.get(GROUPPHOTO).groupId,userId,userCenterManager.get(GROUPPHOTO).photo,userCenterManager.get(GROUPPHOTO).isLoad);
    					if(activity.userCenterManagerAdapter != null){
    						activity.userCenterManagerAdapter.refreshAdapter(userCenterManager);
    					}
                		GROUPPHOTO ++;
                		downloadGroupPhoto(userCenterManager);
                	}else{
                		// Unlike the friend branches, a group failure also closes the progress
                		// dialog before showing its toast.
                		GROUPPHOTO = 0;
                		if("Nullfalse".equals(hr.getIsDownloaduccess())){
                			StringUtils.stopProgressDialog();
                			Toast.makeText(context, "链接服务器失败，请检查网络！",Toast.LENGTH_LONG).show();
                		}else{
        					StringUtils.stopProgressDialog();
        					Toast.makeText(context, hr.getGroupName(), 1).show();
        				}
                	}
                	break;
                default:
                    break;
                }
			}
		};
	}
	
	/**
	 * Walks the user's book orders and downloads each order's cover. The list is stored in a field
	 * because the callback resumes the walk with it.
	 */
	public void downloadMyBookCover(List<BookOrder> usercenterMyBookList){
		this.usercenterMyBookList = usercenterMyBookList;
		// The activity clears isMyBookCheckContinue to stop the walk; the cursor resets so the
		// next call starts from the first order.
		if(activity.isMyBookCheckContinue){
			if(MYBOOKCOVER < usercenterMyBookList.size()){
				bookOrder = usercenterMyBookList.get(MYBOOKCOVER);
		        // Covers go in a per-user folder under SystemData.ORDER, which is created if it is
		        // missing.
		        String testObject = SystemData.ORDER + "/" + userId + "/";
		        File file = new File(testObject);
		        if (!file.exists()) {
		            file.mkdirs();
		        }
		        // The file name is the text after the last "/", so "a/b/c.jpg" gives "c.jpg"; with
		        // no "/", lastIndexOf returns -1 and the whole string is used.
		        String name = bookOrder.work_pic.substring(bookOrder.work_pic.lastIndexOf("/") + 1, bookOrder.work_pic.length());
		        // The local path is assigned before the database check, so skipped items get it
		        // too.
		        usercenterMyBookList.get(MYBOOKCOVER).localPic = testObject + name;
				// If the database already reports the image, the item is marked loaded and the
				// walk moves to the next order without a download.
				if("true".equals(bookOrderService.isImgExit(bookOrder.bookOrderId))){
					usercenterMyBookList.get(MYBOOKCOVER).isLoad = "1";
					bookOrder.isLoad = "1";
					MYBOOKCOVER++;
					downloadMyBookCover(usercenterMyBookList);
				}else{
					// Any file already at the target path is deleted before downloadFile writes
					// there, because the database says this cover is not loaded.
					File files = new File(testObject + name);
			        if (files.exists()) {
			            files.delete();
			        }
					centerInterfaceService.downloadFile(activity, bookOrder.work_pic, testObject + name, SAVEMYSTORY_UPLOADPHOTO_COVER_MYBOOK, false);
				}
			}else{
				// The end of the list resets the cursor so a later call starts over.
				MYBOOKCOVER = 0;
			}
		}else{
			MYBOOKCOVER = 0;
		}
	}
	
	//网络下载所有好友故事书封面
	@SuppressLint("SdCardPath")
	public void downloadCover(List<OtherStory> otherStories,String friendId){
		// Outer loop over friend stories. Each story's books are handled by downloadCoverItem,
		// which calls back here with COVERNUM advanced once its books are done.
		this.otherStories = otherStories;
		this.friendId = friendId;
		// Stopping resets both the story and book cursors, so a restart begins at the first book
		// of the first story.
		if(activity.isMyFriendCheckContinue){
			if(COVERNUM < otherStories.size()){
				otherStoryBooks = otherStories.get(COVERNUM).otherStoryBooks;
				downloadCoverItem();
			}else{
				COVERNUM = 0;
			}
		}else{
			COVERNUM = 0;
			COVERNUM_ITEM = 0;
		}
	}
	
	/**
	 * Inner loop over the books of story COVERNUM, downloading each cover that the database does
	 * not report as present.
	 */
	@SuppressLint("SdCardPath")
	public void downloadCoverItem(){
		if(activity.isMyFriendCheckContinue){//好友检查  一直能进行
			if(COVERNUM_ITEM < otherStoryBooks.size()){//检查此好友下是否有图片或者是否有其他资源
				OtherStoryBook otherStoryBook = otherStoryBooks.get(COVERNUM_ITEM);
				// Covers are stored per friend under SystemData.DOWNLOAD_COVER.
				String testObject = SystemData.DOWNLOAD_COVER + "/" + friendId + "/";
		        File file = new File(testObject);
		        if (!file.exists()) {
		            file.mkdirs();
		        }
		        String name = otherStoryBook.work_pic.substring(otherStoryBook.work_pic.lastIndexOf("/")+1, otherStoryBook.work_pic.length());
		        // The path is written both to the current book list and to the book inside
		        // otherStories, so the success callback, which reads through otherStories, saves
		        // the same path.
		        otherStoryBooks.get(COVERNUM_ITEM).coverLocalPath = testObject + name;
		        otherStories.get(COVERNUM).otherStoryBooks.get(COVERNUM_ITEM).coverLocalPath = testObject + name;
		        // Already-present covers are marked and skipped at once, so a run of them is
		        // walked through nested calls with no download.
		        if("true".equals(otherStoryBookService.isImgExit(otherStoryBook.work_id, "0", "-1"))){
					otherStoryBooks.get(COVERNUM_ITEM).isLoad = "1";
		        	COVERNUM_ITEM++;
					downloadCoverItem();
		        }else{
		        	File files = new File(testObject + name);
			        if (files.exists()) {
			            files.delete();
			        }
					centerInterfaceService.downloadFile(activity, otherStoryBook.work_pic, testObject + name, SAVEMYSTORY_UPLOADPHOTO_COVER, false);
		        }
			}else{
				// After the last book of a story, the book cursor resets and the outer walk moves
				// to the next story.
				COVERNUM_ITEM=0;
				COVERNUM++;
				downloadCover(otherStories, friendId);
			}
		}else{
			COVERNUM=0;
			COVERNUM_ITEM = 0;
		}
	}
	
	/**
	 * Downloads a friend's story book for reading. Page images come first, then audio, and control
	 * then passes to activity.IntoLibraryCheck.
	 */
	@SuppressLint("SdCardPath")
	public void checkFriendsStory(OtherStoryBook other,String friendId){
		otherStoryBook = other;
		this.friendId = friendId;
		// When StringUtils.isWifis returns "false", nothing is downloaded. The book opens only if
		// its first page image is already loaded; otherwise a network error toast is shown.
		if("false".equals(StringUtils.isWifis(context))){
			PAGENUM = 0;
			OtherStoryPage myFriendWorkPage = otherStoryPageService.getOtherStoryPageByWorkId(other.work_id,1,"0", "-1");
			if("1".equals(myFriendWorkPage.isLoadImg)){
				activity.IntoLibraryCheck();
			}else{
				Toast.makeText(context, "链接服务器失败，请检查网络！",Toast.LENGTH_SHORT).show();
			}
		}else{
			// The book's own work_items are used if present; otherwise the pages are loaded from
			// the database by work id.
			otherStoryPages = otherStoryBook.work_items;
			if(otherStoryBook.work_items == null){
				otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(other.work_id,"0","-1");
			}
			if(PAGENUM < otherStoryPages.size()){//检查此好友下是否有图片或者是否有其他资源
				// Page numbers passed to the service start at 1, so cursor 0 reads page 1; the
				// database copy decides whether the image is already loaded.
				OtherStoryPage otherStoryPage = otherStoryPageService.getOtherStoryPageByWorkId(other.work_id, PAGENUM+1,"0","-1");
				if("1".equals(otherStoryPage.isLoadImg)){
					PAGENUM++;
					checkFriendsStory(otherStoryBook,friendId);
				}else{
					// The progress dialog opens only when a real download starts, and it stays
					// open until a failure or the end of the voice walk.
					StringUtils.startProgressDialog(context);
					String testObject = SystemData.DOWNLOAD_ONEPAGE + "/" + friendId + "/" + otherStoryBook.work_id + "/";
			        File file = new File(testObject);
			        if (!file.exists()) {
			            file.mkdirs();
			        }
			        String name = otherStoryPage.img.substring(otherStoryPage.img.lastIndexOf("/")+1, otherStoryPage.img.length());
			        otherStoryPages.get(PAGENUM).localPath = testObject + name;
					// The download URL comes from the list entry and the file name from the
					// database entry at the same position; the file goes to a folder per friend
					// and book.
					centerInterfaceService.downloadFile(activity, otherStoryPages.get(PAGENUM).img, testObject + name, SAVEMYSTORY_UPLOADPHOTO_PAGE, false);
				}
			}else{
				// With all page images present, the page cursor resets and the audio walk begins.
				PAGENUM=0;
				checkFriendsStoryVoice();
			}
		}
	}
	
	/**
	 * Downloads each page's audio into a folder per friend and book, using the VOICENUM cursor
	 * over otherStoryPages.
	 */
	@SuppressLint("SdCardPath")
	public void checkFriendsStoryVoice(){
		if(VOICENUM < otherStoryPages.size()){
			// Pages with no audio, null or empty, are skipped without any database lookup.
			if(otherStoryPages.get(VOICENUM).audio == null || "".equals(otherStoryPages.get(VOICENUM).audio)){
				VOICENUM++;
				checkFriendsStoryVoice();
			}else{
				// As in the page walk, VOICENUM+1 is the page number, and the database decides
				// whether the audio is already loaded.
				OtherStoryPage otherStoryPage = otherStoryPageService.getOtherStoryPageByWorkId(otherStoryBook.work_id, VOICENUM+1,"0","-1");
				if("1".equals(otherStoryPage.isLoadAudio)){
					VOICENUM++;
					checkFriendsStoryVoice();
				}else{
					String testObject = SystemData.DOWNLOAD_VOICE + "/" + friendId + "/" + otherStoryBook.work_id + "/";
			        File file = new File(testObject);
			        if (!file.exists()) {
			            file.mkdirs();
			        }
			        String name = otherStoryPage.audio.substring(otherStoryPage.audio.lastIndexOf("/")+1, otherStoryPage.audio.length());
			        otherStoryPages.get(VOICENUM).localAudio = testObject + name;
					centerInterfaceService.downloadFile(activity, otherStoryPages.get(VOICENUM).audio, testObject + name, SAVEMYSTORY_UPLOADPHOTO_VOICE, false);
				}
			}
		}else{
			// The end of the audio walk closes the progress dialog and opens the book through
			// IntoLibraryCheck.
			VOICENUM=0;
			StringUtils.stopProgressDialog();
			activity.IntoLibraryCheck();
		}
	}
	
	/**
	 * Downloads brush notation files page by page with the NOTATIONBRUSH cursor, and ends in
	 * IntoLibraryCheck.
	 */
	@SuppressLint("SdCardPath")
	public void checkFriendsStoryBrush(){
    	// Only a book whose userId equals the signed-in userId has its brushes fetched; any other
    	// book goes straight to IntoLibraryCheck.
    	if(otherStoryBook.userId.equals(userId)){
    		StringUtils.startProgressDialog(context);
    		if(NOTATIONBRUSH < otherStoryPages.size()){
    			// A page with no notation record, a record already marked "1", or a record with an
    			// empty serverPath is skipped.
    			String isExist = notationBrushService.isNotationExit(otherStoryBook.work_id,otherStoryPages.get(NOTATIONBRUSH).onePageId+"");
    			if("true".equals(isExist)){
    				notationBrush = notationBrushService.getNotationBrush(otherStoryBook.work_id, otherStoryPages.get(NOTATIONBRUSH).onePageId+"");
    				if("1".equals(notationBrush.isDownLoad)){
    					NOTATIONBRUSH++;
    					checkFriendsStoryBrush();
    				}else{
    					if(notationBrush.serverPath == null || "".equals(notationBrush.serverPath)){
    						NOTATIONBRUSH++;
    						checkFriendsStoryBrush();
    					}else{
    						// Brush files are stored per book and page under SystemData.ROTATION,
    						// named by the last segment of serverPath.
    						String testObject = SystemData.ROTATION + "/" + otherStoryBook.work_id + "/" + otherStoryPages.get(NOTATIONBRUSH).onePageId + "/";
        			        File fileburshPath = new File(testObject);
        			        if(!fileburshPath.exists()) {
        			        	fileburshPath.mkdirs();
        			        }
        					String name = notationBrush.serverPath.substring(notationBrush.serverPath.lastIndexOf("/")+1, notationBrush.serverPath.length());
        					notationBrush.brushPath = testObject + name;
	    					centerInterfaceService.downloadFile(activity, notationBrush.serverPath, testObject + name, SAVEMYSTORY_UPLOADPHOTO_BRUSH, false);
    					}
    				}
    			}else{
    				NOTATIONBRUSH++;
					checkFriendsStoryBrush();
    			}
    		}else{
				// After the last page, the cursor resets, the dialog closes and the book opens.
				NOTATIONBRUSH=0;
				StringUtils.stopProgressDialog();
				activity.IntoLibraryCheck();
    		}
    	}else{
			NOTATIONBRUSH=0;
			StringUtils.stopProgressDialog();
			activity.IntoLibraryCheck();
		}
	}
	
	//下载所有通讯录好友相片
	public void downloadMailListPhoto(){
	}
	
	//下载所有群相片
	public void downloadGroupPhoto(List<UserGroup> userCenterManager){
		// Walks the user's groups and downloads each group photo not yet in the database, under
		// the isGroupPhotoContinue flag.
		this.userCenterManager = userCenterManager;
		if(activity.isGroupPhotoContinue){
			if(GROUPPHOTO < userCenterManager.size()){
				// For a present image, the stored photo path is copied from the database so the
				// adapter shows the local file.
				String isExist = userGroupService.isImgExit(userCenterManager.get(GROUPPHOTO).groupId,userId);
				if("true".equals(isExist)){
					userCenterManager.get(GROUPPHOTO).isLoad = "1";
					userCenterManager.get(GROUPPHOTO).photo = userGroupService.getUserByUserGroupId(userCenterManager.get(GROUPPHOTO).groupId,userId).photo;
					if(activity.userCenterManagerAdapter != null){
						activity.userCenterManagerAdapter.refreshAdapter(userCenterManager);
					}
					GROUPPHOTO++;
					downloadGroupPhoto(userCenterManager);
				}else{
					UserGroup userGroup = userGroupService.getUserByUserGroupId(userCenterManager.get(GROUPPHOTO).groupId,userId);
					// A group whose serverPath is null, empty or the text "null" has no photo to
					// fetch and is skipped.
					if(userGroup.serverPath == null || "".equals(userGroup.serverPath) || "null".equals(userGroup.serverPath)){
						GROUPPHOTO++;
                		downloadGroupPhoto(userCenterManager);
					}else{
						// All group photos share one folder, so two groups whose URLs end in the
						// same file name map to the same local path.
						String testObject = SystemData.DOWNLOAD_GROUPS + "/";
				        File file = new File(testObject);
				        if (!file.exists()) {
				            file.mkdirs();
				        }
				        String name = userGroup.serverPath.substring(userGroup.serverPath.lastIndexOf("/") + 1, userGroup.serverPath.length());
				        userCenterManager.get(GROUPPHOTO).photo = testObject + name;
						centerInterfaceService.downloadFile(activity, userGroup.serverPath, testObject + name, SERVER_GROUP_DATA, false);
					}
				}
			}else{
				// Every way this walk ends closes the progress dialog, as well as resetting the
				// cursor.
				StringUtils.stopProgressDialog();
				GROUPPHOTO = 0;
			}
		}else{
			StringUtils.stopProgressDialog();
			GROUPPHOTO = 0;
		}
	}
	
	//下载所有好友相片
	public void downloadMyFriendPhoto(List<MyFriend> myFriends){
		// Walks the friend list and downloads missing friend photos under isMyFriendPhotoContinue,
		// refreshing managerMyfriendAdapter after each one.
		this.myFriends = myFriends;
		if(activity.isMyFriendPhotoContinue){
			if(MYFRIENDPHOTO < myFriends.size()){
				String isExist = myFriendService.isImgExit(myFriends.get(MYFRIENDPHOTO).userId,userId);
				if("true".equals(isExist)){
					myFriends.get(MYFRIENDPHOTO).isLoad = "1";
					myFriends.get(MYFRIENDPHOTO).photo = myFriendService.getMyFriendByMyFriendId(myFriends.get(MYFRIENDPHOTO).userId,userId).photo;
					activity.managerMyfriendAdapter.refreshAdapter(myFriends);
        			MYFRIENDPHOTO++;
	                downloadMyFriendPhoto(myFriends);
				}else{
					MyFriend myFriend = myFriends.get(MYFRIENDPHOTO);
					// A friend whose serverPath is null, empty or "null" is skipped.
					if(myFriend.serverPath == null || "".equals(myFriend.serverPath) || "null".equals(myFriend.serverPath)){
						MYFRIENDPHOTO++;
                		downloadMyFriendPhoto(myFriends);
					}else{
						// The folder is named from myFriend.user_id, while the database lookups
						// use myFriend.userId.
						String testObject = SystemData.DOWNLOAD_MYFRIEND + "/" + myFriend.user_id + "/";
				        File file = new File(testObject);
				        if (!file.exists()) {
				            file.mkdirs();
				        }
				        String name = myFriend.serverPath.substring(myFriend.serverPath.lastIndexOf("/") + 1, myFriend.serverPath.length());
				        myFriends.get(MYFRIENDPHOTO).photo = testObject + name;
						centerInterfaceService.downloadFile(activity, myFriend.serverPath, testObject + name, SERVER_MYFRIENDS_DATA, false);
					}
				}
			}else{
				MYFRIENDPHOTO = 0;
			}
		}else{
			MYFRIENDPHOTO = 0;
		}
	}
	//下载群内好友相片
	public void downloadGroupFriendPhoto(List<MyFriend> myFriends){
		// Same walk as downloadMyFriendPhoto but for a group's members; it reports under
		// SERVER_GROUPFRIENDS_DATA and refreshes userCenterManagerGroupAdapter.
		this.myFriends = myFriends;
		// Both flags must hold: the walk continues only while group-friend loading is allowed and
		// the group screen is still open.
		if(activity.isGroupFriendPhotoContinue && activity.isGroups){
			if(MYFRIENDPHOTO < myFriends.size()){
				String isExist = myFriendService.isImgExit(myFriends.get(MYFRIENDPHOTO).userId,userId);
				if("true".equals(isExist)){
					myFriends.get(MYFRIENDPHOTO).isLoad = "1";
					myFriends.get(MYFRIENDPHOTO).photo = myFriendService.getMyFriendByMyFriendId(myFriends.get(MYFRIENDPHOTO).userId,userId).photo;
					activity.userCenterManagerGroupAdapter.refreshAdapter(myFriends);
        			MYFRIENDPHOTO++;
	                downloadGroupFriendPhoto(myFriends);
				}else{
					MyFriend myFriend = myFriends.get(MYFRIENDPHOTO);
					if(myFriend.serverPath == null || "".equals(myFriend.serverPath) || "null".equals(myFriend.serverPath)){
						MYFRIENDPHOTO++;
                		downloadGroupFriendPhoto(myFriends);
					}else{
						String testObject = SystemData.DOWNLOAD_MYFRIEND + "/" + myFriend.user_id + "/";
				        File file = new File(testObject);
				        if (!file.exists()) {
				            file.mkdirs();
				        }
				        String name = myFriend.serverPath.substring(myFriend.serverPath.lastIndexOf("/") + 1, myFriend.serverPath.length());
				        myFriends.get(MYFRIENDPHOTO).photo = testObject + name;
						centerInterfaceService.downloadFile(activity, myFriend.serverPath, testObject + name, SERVER_GROUPFRIENDS_DATA, false);
					}
				}
			}else{
				MYFRIENDPHOTO = 0;
			}
		}else{
			MYFRIENDPHOTO = 0;
		}
	}
	
}
