/*
 * Walks a user's story library through chains of one-at-a-time file downloads. Each step starts
 * one download with a request code; the shared callback stores the local path, advances that
 * step's counter and calls the step again. downloadCovers fetches book covers, then saves the
 * token. showEditPage runs brush images, backgrounds, figures, page images and recordings, in that
 * order. intoLibrary asks the server for the work first, then downloads page images and recordings
 * only if they are needed. Lists and counters are shared between each step and the callback, so
 * one chain should run at a time.
 */
package com.dorvoria.longlongago.resourcedownorup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.dorvoria.longlongago.activity.MyLibraryActivity;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveFigure;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.interfaceserver.MyLibraryInterfaceService;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity receives every end-of-chain notice: SaveToken after covers, and startCheckWork or
 * ShowEditPageOk after recordings, chosen by isPageMessage.
 */
public class MylibraryDownloadData {

	Context context;
	String userId;
	/**
	 * Book list walked by downloadCovers; only the second constructor sets it, so after the first
	 * constructor downloadCovers has no list to read.
	 */
	public List<SaveOneBookStory> saveOneBookStories;
	public SaveOneBookStory saveOneBookStory;
	/**
	 * Static, so every instance and the activity see the same list; it is reloaded from the
	 * database for userId after each successful cover download.
	 */
	public static List<SaveOneBookStory> myLibraryList;//刷新用
	public String oneBookId;
	/**
	 * Compared with "checkLibrary" and "editPage" when a chain ends; any other value, including
	 * null, finishes the chain without notifying the activity.
	 */
	public String isPageMessage;//根据该标识区分从作品库进编辑页返回时，处理不同的流程
	MyLibraryActivity activity;
	/**
	 * These lists are replaced by database queries when a chain starts. The callback reads the
	 * item at the current counter, so a list must not be swapped while one of its downloads is
	 * pending.
	 */
	private List<SaveOnePageStory> saveOnePageStories = new ArrayList<SaveOnePageStory>();
	private List<SaveText> saveTexts =  new ArrayList<SaveText>();
	private List<SaveBackGround> saveBackGrounds = new ArrayList<SaveBackGround>();
	private List<SaveFigure> saveFigures = new ArrayList<SaveFigure>();

	NotationBrush notationBrush; 
	MyLibraryInterfaceService myLibraryInterfaceService;
	SaveOneBookStoryService saveOneBookStoryService;
	SaveOnePageStoryService  saveOnePageStoryService;
	SaveTextService saveTextService;
	SaveBackGroundService saveBackGroundService;
	NotationBrushService notationBrushService;
	SaveFigureService saveFigureService;
	/**
	 * Checked at the top of every download step; setting it false ends the running chain at its
	 * next step, resetting that step's counter and closing the progress dialog without calling the
	 * activity. The constants that follow are request codes sent with each request and matched by
	 * the callback's switch.
	 */
	public boolean isDownload = true;	public static final int MYLIBRARY_GET_DATA = 0x5001;
	public static final int SAVEMYSTORY_UPLOADPHOTO_BRUSH = 0x5002;
	public static final int USERLOGIN = 0x5003;
	public static final int SAVEMYSTORY_UPLOADPHOTO_COVER = 0x5005;
	public static final int SAVEMYSTORY_UPLOADPHOTO_PAGE = 0x5006; //一页故事的网络合成图下载
	public static final int SAVEMYSTORY_UPLOADPHOTO_VOICE = 0x5007; //录音下载
	public static final int SAVEMYSTORY_UPLOADPHOTO_PAGE_BRUSH = 0x5008; //画刷下载
	public static final int SAVEMYSTORY_UPLOADPHOTO_BACKGROUND = 0x5009; //下载背景
	public static final int SAVEMYSTORY_UPLOADPHOTO_FIGURE = 0x5010; //下载图片



	int NOTATIONBRUSH = 0;
	
	/**
	 * Each counter is the index of the item its step is downloading; the callback reads the same
	 * index, so it must not change between dispatch and callback. Each is reset to 0 when its step
	 * finishes or stops, so the next chain starts from the first item.
	 */
	int COVERS_NUM = 0 ; //当前下载的作品封面序号
	int PAGE_NUM = 0;//当前下载的每页故事合成图序号
	int BRUSH_NUM = 0 ;
	int VOICE_NUM1 = 0;
	int BACKGROUND_NUM = 0;
	int FIGURE_NUM = 0;
	/**
	 * FIGURE_NUM indexes pages, and FIGURE_ITME_NUM indexes figures within the current page's
	 * saveFigures list; the inner counter restarts for each page.
	 */
	int FIGURE_ITME_NUM = 0;
	
	/**
	 * Builds the services and the callback without a book list, for callers that use intoLibrary
	 * or showEditPage, which load their own lists.
	 */
	public MylibraryDownloadData(MyLibraryActivity activity, Context context, String userId){
		this.activity = activity;
		this.context = context;
		this.userId = userId;
		initService(context);
		initMylibraryInter();
	}
	/**
	 * Also keeps the book list that downloadCovers walks; coverId of its entries is overwritten
	 * with local paths during that chain.
	 */
	public MylibraryDownloadData(MyLibraryActivity activity, Context context, String userId, List<SaveOneBookStory> saveOneBookStories){
		this.activity = activity;
		this.context = context;
		this.userId = userId;
		this.saveOneBookStories = saveOneBookStories;
		initService(context);
		initMylibraryInter();
	}
	private void initService(Context context) {
		saveOneBookStoryService = new SaveOneBookStoryService(context);
		saveOnePageStoryService = new SaveOnePageStoryService(context);
		saveTextService = new SaveTextService(context);
		saveBackGroundService = new SaveBackGroundService(context);
		saveFigureService = new SaveFigureService(context);
		notationBrushService = new NotationBrushService(context);
	}
	/**
	 * The anonymous service is both the network client the steps call and the receiver of their
	 * results in handlerLoginInfo, where the what code tells which step a result belongs to.
	 */
	private void initMylibraryInter() {
		myLibraryInterfaceService = new MyLibraryInterfaceService(){
			@Override
			public void handlerLoginInfo(HandleResult hr,int what) {
				switch (what) {
				case MYLIBRARY_GET_DATA:
					// Result of getWorkById: the outcome only sets activity.isShowComment ("true",
					// "noWork" for "notUpload", otherwise "false") and shows a message; every
					// branch except "true" closes the dialog.
					if ("true".equals(hr.getIsDownloaduccess())){
						
						activity.isShowComment = "true";
						
					}else if ("fail".equals(hr.getIsDownloaduccess())){
						activity.isShowComment = "false";
						
						StringUtils.stopProgressDialog();
						Toast.makeText(context, hr.getGroupName(), Toast.LENGTH_LONG).show();
						
					}else if ("errors".equals(hr.getIsDownloaduccess())) {
						activity.isShowComment = "false";
						
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "数据请求失败！", Toast.LENGTH_SHORT).show();
					}else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						activity.isShowComment = "false";
						
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else if ("notUpload".equals(hr.getIsDownloaduccess())) {
						activity.isShowComment = "noWork";	
						
						StringUtils.stopProgressDialog();
					}else {
						activity.isShowComment = "false";
						
						StringUtils.stopProgressDialog();
					}
					// Runs for every outcome above, so local data decides whether page images and
					// recordings are fetched, even when the server request failed.
					JudgeLocalOrServer();
					
					break;
			
				case SAVEMYSTORY_UPLOADPHOTO_COVER:
					// coverId was set to the target local path in downloadCovers before dispatch,
					// so here it is stored with state "1", and the adapter redraws from a fresh
					// query.
					if ("true".equals(hr.getIsDownloaduccess())){  //下载成功则更改封面状态,刷新显示
						saveOneBookStoryService.updateCoverPath(saveOneBookStories.get(COVERS_NUM).oneBookId, saveOneBookStories.get(COVERS_NUM).coverId, "1");
						myLibraryList = saveOneBookStoryService.getAllSaveOneBookStoryByUserId(userId);
						activity.myLibraryAdapter.refreshAdapter(myLibraryList);
				
					}
					// A failed cover is not retried: the counter moves on for any outcome, and the
					// next call either starts the next cover or ends the chain.
					COVERS_NUM++;
					downloadCovers();
					break;
				case SAVEMYSTORY_UPLOADPHOTO_PAGE://下载每一页故事的合成图
					// Only success advances; a network failure ("Nullfalse") or any other result
					// resets PAGE_NUM, closes the dialog and ends the chain, so recordings are not
					// fetched and the activity is not notified.
					if ("true".equals(hr.getIsDownloaduccess())){//下载成功则更新合成图路径
						saveOnePageStoryService.updateScreenShotById(oneBookId, saveOnePageStories.get(PAGE_NUM).onePageId, saveOnePageStories.get(PAGE_NUM).screenshots2); 
						PAGE_NUM++;
						downloadPagePhoto();
						
					}else if ("Nullfalse".equals(hr.getIsDownloaduccess())){
						PAGE_NUM = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else {
						PAGE_NUM = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "显示作品失败！", Toast.LENGTH_LONG).show();
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_VOICE://下载每一页故事的录音文件
					// On success the recordPath set before dispatch is saved and the next
					// recording starts; on either failure the chain still ends by notifying the
					// activity, as a normal finish would, leaving later recordings undownloaded.
					if ("true".equals(hr.getIsDownloaduccess())){//下载成功则更新录音路径
						saveTextService.updateSaveTextBySave(oneBookId, saveTexts.get(VOICE_NUM1).onePageId,saveTexts.get(VOICE_NUM1).recordPath);
						VOICE_NUM1++;
						downloadPageVoice();
					}else if ("Nullfalse".equals(hr.getIsDownloaduccess())){
						VOICE_NUM1 = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						if ("checkLibrary".equals(isPageMessage)) {
							activity.startCheckWork();
						}else if ("editPage".equals(isPageMessage)) {
							activity.ShowEditPageOk();
						}
					}else {
						VOICE_NUM1 = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "录音下载失败！", Toast.LENGTH_LONG).show();
						if ("checkLibrary".equals(isPageMessage)) {
							activity.startCheckWork();
						}else if ("editPage".equals(isPageMessage)) {
							activity.ShowEditPageOk();
						}
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_PAGE_BRUSH://下载每一页的画刷文件
					// On failure the chain ends here with ShowEditPageOk regardless of
					// isPageMessage, so backgrounds, figures, page images and recordings are
					// skipped.
					if ("true".equals(hr.getIsDownloaduccess())){//下载成功则更新数据
						saveOnePageStoryService.updateBrushPathById(oneBookId, saveOnePageStories.get(BRUSH_NUM).onePageId, saveOnePageStories.get(BRUSH_NUM).brushPath);
						BRUSH_NUM++;
						downloadPageBrushPhoto();
					}else if ("Nullfalse".equals(hr.getIsDownloaduccess())){
						BRUSH_NUM = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						activity.ShowEditPageOk();
					}else {
						BRUSH_NUM = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(context, "下载画刷界面失败！", Toast.LENGTH_LONG).show();
						activity.ShowEditPageOk();
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_BACKGROUND://下载背景照片
					// Both the page record and the background record get the new path;
					// backGroundPath and backgroundName hold the same local path, set in
					// downloadBackGround.
					if ("true".equals(hr.getIsDownloaduccess())){ //成功
						saveOnePageStoryService.updateBackPathById(oneBookId, saveBackGrounds.get(BACKGROUND_NUM).onePageId, saveBackGrounds.get(BACKGROUND_NUM).backGroundPath, saveBackGrounds.get(BACKGROUND_NUM).backgroundName);  
						saveBackGroundService.updateLocalPathBy(oneBookId, saveBackGrounds.get(BACKGROUND_NUM).onePageId, saveBackGrounds.get(BACKGROUND_NUM).backGroundPath, saveBackGrounds.get(BACKGROUND_NUM).backgroundName);
					}else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(context, "下载背景图片失败！", Toast.LENGTH_LONG).show();
					}
					// A failed background only shows a message; the counter advances either way,
					// so one bad file does not stop the chain.
					BACKGROUND_NUM++;
					downloadBackGround();
					break;
				case SAVEMYSTORY_UPLOADPHOTO_FIGURE://下载素材图片
					// As with backgrounds, the figure's local path is saved on success, and the
					// next figure is tried whatever the outcome.
					if ("true".equals(hr.getIsDownloaduccess())){ //成功
						saveFigureService.updateLocalPathById(saveFigures.get(FIGURE_ITME_NUM).figureId,saveFigures.get(FIGURE_ITME_NUM).figurePath);
					}else if ("Nullfalse".equals(hr.getIsDownloaduccess())) {
						Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else {
						Toast.makeText(context, "下载素材图片失败！", Toast.LENGTH_LONG).show();
					}
					FIGURE_ITME_NUM++;
					downloadFigureItem();
					break;
				default:
					break;
				}
			}
		};
		
	}
		/**
		 *1.先下载作品封面
		 */
	
	public void downloadCovers(){
		// For each book with a server URL, the target is SCREENSHOTS2/bookId/ plus the text after
		// the URL's last slash; for example, a URL ending in /img/c1.jpg for book b7 gives
		// SCREENSHOTS2/b7/c1.jpg. A URL without a slash makes lastIndexOf return -1, so the whole
		// URL becomes the name. Books without a URL are skipped by recursion; the end of the list
		// resets the counter, closes the dialog and calls SaveToken.
		if(isDownload){
			if (COVERS_NUM < saveOneBookStories.size() ) {  //依次下载作品封面
				SaveOneBookStory oneBookStory = saveOneBookStories.get(COVERS_NUM);
				if (oneBookStory.serverPathUrl != null && !"".equals(oneBookStory.serverPathUrl)) {
					String screen2 = SystemData.SCREENSHOTS2 +"/"+oneBookStory.oneBookId+"/";
					File fileScreen2 = new File(screen2);
					if(!fileScreen2.exists()){
						fileScreen2.mkdirs();
					}
					String name = oneBookStory.serverPathUrl.substring(oneBookStory.serverPathUrl.lastIndexOf("/")+1, oneBookStory.serverPathUrl.length());
					String screenshots2 = screen2+name;
					saveOneBookStories.get(COVERS_NUM).coverId = screenshots2;
					myLibraryInterfaceService.downloadFile(activity, oneBookStory.serverPathUrl, screenshots2, SAVEMYSTORY_UPLOADPHOTO_COVER, false);
				}else {
					COVERS_NUM++;
					downloadCovers();  //若没有则，就继续遍历下一个
				}
			}else {  //封面下载完成后保存token
				COVERS_NUM = 0;
				StringUtils.stopProgressDialog();
				activity.SaveToken();
			}
		}else {
			COVERS_NUM = 0;
			StringUtils.stopProgressDialog();
			
		}
		
	}
	/**
	 * oneBookId must be set here before any step, since every path and query uses it; the brush
	 * step then leads on to backgrounds, figures, page images and recordings.
	 */
	public void showEditPage(SaveOneBookStory bookStory) {//编辑页面的数据展示
		saveOneBookStory = bookStory;
		oneBookId = saveOneBookStory.oneBookId;
		saveOnePageStories = saveOnePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
		saveBackGrounds = saveBackGroundService.getSaveBackGroundByBookId(oneBookId);
		saveTexts = saveTextService.getAllSaveText(oneBookId);//获取编辑页面数据的音频数据
		StringUtils.startProgressDialog(context);
		downloadPageBrushPhoto();//先下载画刷图
	}
	/**
	 * The MYLIBRARY_GET_DATA result arrives in the callback, which calls JudgeLocalOrServer;
	 * saveOneBookStory and oneBookId must be set first because that check reads them.
	 */
	public void intoLibrary(SaveOneBookStory saveOneBookStory) {  //从作品库进入作品，先获取作品数据
		oneBookId = saveOneBookStory.oneBookId;
		this.saveOneBookStory = saveOneBookStory;
		saveOnePageStories = saveOnePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
		saveTexts = saveTextService.getAllSaveText(oneBookId);
		StringUtils.startProgressDialog(context);
		myLibraryInterfaceService.getWorkById(activity, oneBookId, userId, MYLIBRARY_GET_DATA, false, USERLOGIN);//获取作品
	}
		/**
		 * 2.检查是否需要下载缺省数据
		 */
	private void JudgeLocalOrServer() {//检查是否需要下载缺省数据：合成图、录音
		// Fetching is skipped only when the book's isDownLoad is "0" and every page already has a
		// screenshots2 path; an empty page list counts as complete. Otherwise pages and recordings
		// are reloaded from the database so the steps see current paths, and the chain starts at
		// page images.
		boolean isDownloads = true;
		for (int i = 0; i < saveOnePageStories.size(); i++) {
			if (saveOnePageStories.get(i).screenshots2 == null || "".equals(saveOnePageStories.get(i).screenshots2)) {
				isDownloads = false;
				break;
			}
		}
		if ("0".equals(saveOneBookStory.isDownLoad) && isDownloads) {
			activity.startCheckWork();
			StringUtils.stopProgressDialog();
		}else {
			saveOnePageStories = saveOnePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
			saveTexts = saveTextService.getAllSaveText(oneBookId);
			downloadPagePhoto();//先判断是否需要下载合成图
		}
		
	}
	/**
	 * A background is fetched only if backgroundIsphoto is "1", serverPath is non-empty and isLoad
	 * is not "1"; the file goes to BACKGROUNDFILE/bookId/pageId/ plus the URL's last segment.
	 * After the list, the counter resets and the figure step starts.
	 */
	@SuppressLint("SdCardPath")
	public void downloadBackGround(){
		if (isDownload) {
			if (BACKGROUND_NUM<saveBackGrounds.size()) {
				
				if ("1".equals(saveBackGrounds.get(BACKGROUND_NUM).backgroundIsphoto)&&saveBackGrounds.get(BACKGROUND_NUM).serverPath!=null&&!"".equals(saveBackGrounds.get(BACKGROUND_NUM).serverPath)&&!"1".equals(saveBackGrounds.get(BACKGROUND_NUM).isLoad)) {
					String testObject =SystemData.BACKGROUNDFILE+"/"+oneBookId+"/"+saveBackGrounds.get(BACKGROUND_NUM).onePageId+"/"; //本地主文件夹路径
					File file = new File(testObject);
					if (!file.exists()) {//单独再分类
						file.mkdirs();
					}
					String name = saveBackGrounds.get(BACKGROUND_NUM).serverPath.substring(saveBackGrounds.get(BACKGROUND_NUM).serverPath.lastIndexOf("/")+1, saveBackGrounds.get(BACKGROUND_NUM).serverPath.length());
					saveBackGrounds.get(BACKGROUND_NUM).backGroundPath = testObject+name;
					saveBackGrounds.get(BACKGROUND_NUM).backgroundName = testObject+name;
					myLibraryInterfaceService.downloadFile(activity, saveBackGrounds.get(BACKGROUND_NUM).serverPath, testObject+name, SAVEMYSTORY_UPLOADPHOTO_BACKGROUND, false);
				}else {
					BACKGROUND_NUM++;
					downloadBackGround();
				}
				
			}else {
				BACKGROUND_NUM = 0;
				downloadFigure();
			}
		}else {
			BACKGROUND_NUM = 0;
			StringUtils.stopProgressDialog();
		}
	}
	/**
	 * Outer loop over pages: for the page at FIGURE_NUM it queries that page's figures and hands
	 * over to downloadFigureItem, which advances FIGURE_NUM when the page is done. After the last
	 * page it starts the page image step.
	 */
	public void downloadFigure(){
		if (isDownload) {
			if (FIGURE_NUM < saveOnePageStories.size()) {
				saveFigures = saveFigureService.getAllSaveFigureByPageId(oneBookId, saveOnePageStories.get(FIGURE_NUM).onePageId);
				downloadFigureItem();
			}else {
				FIGURE_NUM = 0;
				downloadPagePhoto();
			}
		}else {
			FIGURE_ITME_NUM = 0;
			FIGURE_NUM = 0;
			StringUtils.stopProgressDialog();
		}
	}
	/**
	 * Inner loop over saveFigures for the current page; each figure to fetch gets the path
	 * FIGUREFILE/bookId/pageId/ plus the URL's last segment before dispatch. When the page's
	 * figures run out, it resets the item counter and returns to downloadFigure for the next page.
	 */
	public void downloadFigureItem(){
		if (isDownload) {
			if (FIGURE_ITME_NUM < saveFigures.size()) {
				// Besides the checks used for backgrounds, a figure whose figurePath is the
				// literal text "null" is skipped.
				if ("1".equals(saveFigures.get(FIGURE_ITME_NUM).figureIsphoto)&&saveFigures.get(FIGURE_ITME_NUM).serverPath!=null&&!"".equals(saveFigures.get(FIGURE_ITME_NUM).serverPath)&&!"1".equals(saveFigures.get(FIGURE_ITME_NUM).isLoad)&&!"null".equals(saveFigures.get(FIGURE_ITME_NUM).figurePath)) {
					String testObject =SystemData.FIGUREFILE+"/"+oneBookId+"/"+saveFigures.get(FIGURE_ITME_NUM).onePageId+"/"; //本地主文件夹路径
					File file = new File(testObject);
					if (!file.exists()) {//单独再分类
						file.mkdirs();
					}
					String name = saveFigures.get(FIGURE_ITME_NUM).serverPath.substring(saveFigures.get(FIGURE_ITME_NUM).serverPath.lastIndexOf("/")+1, saveFigures.get(FIGURE_ITME_NUM).serverPath.length());
					saveFigures.get(FIGURE_ITME_NUM).figurePath = testObject+name;
					saveFigures.get(FIGURE_ITME_NUM).figureName = testObject+name;
					myLibraryInterfaceService.downloadFile(activity, saveFigures.get(FIGURE_ITME_NUM).serverPath, testObject+name, SAVEMYSTORY_UPLOADPHOTO_FIGURE, false);
				}else {
					FIGURE_ITME_NUM++;
					downloadFigureItem();
				}
			}else {
				FIGURE_ITME_NUM = 0;
				FIGURE_NUM++; 
				downloadFigure();
			}
		}else {
			FIGURE_ITME_NUM = 0;
			FIGURE_NUM = 0;
			StringUtils.stopProgressDialog();
		}
	}
	/**
	 * Shared by both chains; each image is saved under SCREENSHOTS2/bookId/pageId/ plus the URL's
	 * last segment, and that path is put into screenshots2 before dispatch so the callback can
	 * store it. At the end it resets PAGE_NUM and starts recordings.
	 */
	public void downloadPagePhoto(){  //下载合成图
		if (isDownload) {
			if (PAGE_NUM < saveOnePageStories.size()) {  
				// Pages whose stored image path already exists on disk, or with no server URL, are skipped.
				boolean isExist =  saveOnePageStoryService.isScreenPathExist(oneBookId, saveOnePageStories.get(PAGE_NUM).onePageId);//判断该条数据的该路径文件是否存在
				if (isExist || saveOnePageStories.get(PAGE_NUM).serverPathUrl == null || "".equals(saveOnePageStories.get(PAGE_NUM).serverPathUrl)) {
					PAGE_NUM++;
					downloadPagePhoto();  //已存在则继续遍历下一个
				}else {
					String screen2 = SystemData.SCREENSHOTS2 +"/"+oneBookId+"/"+saveOnePageStories.get(PAGE_NUM).onePageId+"/";
					File fileScreen2 = new File(screen2);
					if(!fileScreen2.exists()){
						fileScreen2.mkdirs();
					}
					String name = saveOnePageStories.get(PAGE_NUM).serverPathUrl.substring(saveOnePageStories.get(PAGE_NUM).serverPathUrl.lastIndexOf("/")+1, saveOnePageStories.get(PAGE_NUM).serverPathUrl.length());
					String screenshots2 = screen2+name;
					saveOnePageStories.get(PAGE_NUM).screenshots2 = screenshots2; //下载路径
					myLibraryInterfaceService.downloadFile(activity, saveOnePageStories.get(PAGE_NUM).serverPathUrl, screenshots2, SAVEMYSTORY_UPLOADPHOTO_PAGE, false);
				}
			}else {//合成图下载完成后下载录音
				PAGE_NUM = 0;
				downloadPageVoice();
			} 
		}else {
			PAGE_NUM = 0;
			StringUtils.stopProgressDialog();
		}

	}
	/**
	 * Pages without a brush URL, or whose stored brush file exists, are skipped. A file already at
	 * the target path is deleted before the download starts. The end of the list resets BRUSH_NUM
	 * and starts backgrounds.
	 */
	public void downloadPageBrushPhoto(){  //下载画刷图
		if (isDownload) {
			if (BRUSH_NUM < saveOnePageStories.size()) {
				if (saveOnePageStories.get(BRUSH_NUM).serverbrushUrl != null && !"".equals(saveOnePageStories.get(BRUSH_NUM).serverbrushUrl)) {
					boolean isExist =  saveOnePageStoryService.isBrushPathExist(oneBookId, saveOnePageStories.get(BRUSH_NUM).onePageId);//判断该条数据的该路径文件是否存在
					if (isExist) {
						BRUSH_NUM++;
						downloadPageBrushPhoto();  //已存在则继续遍历下一个
					}else {
						String burshPath = SystemData.BRUSHSAVEPATH +"/"+oneBookId+"/"+saveOnePageStories.get(BRUSH_NUM).onePageId+"/";
						File fileburshPath = new File(burshPath);//再分类
						if(!fileburshPath.exists()){
							fileburshPath.mkdirs();
						}

						String name = saveOnePageStories.get(BRUSH_NUM).serverbrushUrl.substring(saveOnePageStories.get(BRUSH_NUM).serverbrushUrl.lastIndexOf("/")+1, saveOnePageStories.get(BRUSH_NUM).serverbrushUrl.length());
						String burshPaths = burshPath+name;
						File fileBrush = new File(burshPaths); //画刷文件是否已存在
						if (fileBrush.exists()) {
							fileBrush.delete();//存在就删除
						}
						saveOnePageStories.get(BRUSH_NUM).brushPath = burshPaths; //画刷本地路径更新
						myLibraryInterfaceService.downloadFile(activity, saveOnePageStories.get(BRUSH_NUM).serverbrushUrl, burshPaths, SAVEMYSTORY_UPLOADPHOTO_PAGE_BRUSH, false);
					}
				}else {
					BRUSH_NUM++;
					downloadPageBrushPhoto();
				}

			}else {
				BRUSH_NUM = 0;
				downloadBackGround();
			}
		}else {
			BRUSH_NUM = 0;
			StringUtils.stopProgressDialog();
		}

	}
	/**
	 * Recordings are skipped when serverPathUrl is empty or null, or when isVoiceExist reports the
	 * file for that textId. The empty check comes first, so a null URL does not throw. Files go to
	 * VIDEOFILE/bookId/pageId/; at the end the dialog closes, and isPageMessage picks
	 * startCheckWork or ShowEditPageOk.
	 */
	public void downloadPageVoice(){  //下载录音
		if (isDownload) {
			if (VOICE_NUM1 < saveTexts.size()) {
				if (!"".equals(saveTexts.get(VOICE_NUM1).serverPathUrl)&&saveTexts.get(VOICE_NUM1).serverPathUrl != null) {
					boolean isExist =  saveTextService.isVoiceExist(saveTexts.get(VOICE_NUM1).textId);//判断该条数据的该路径文件是否存在
					if (isExist) {
						VOICE_NUM1++;
						downloadPageVoice(); 
					}else {
						String voice = SystemData.VIDEOFILE +"/"+oneBookId+"/"+saveTexts.get(VOICE_NUM1).onePageId+"/";
						File fileScreen2 = new File(voice);
						if(!fileScreen2.exists()){
							fileScreen2.mkdirs();
						}
						String name = saveTexts.get(VOICE_NUM1).serverPathUrl.substring(saveTexts.get(VOICE_NUM1).serverPathUrl.lastIndexOf("/")+1, saveTexts.get(VOICE_NUM1).serverPathUrl.length());
						String screenshots2 = voice+name;
						saveTexts.get(VOICE_NUM1).recordPath = screenshots2;  //录音本地路径更新
						myLibraryInterfaceService.downloadFile(activity, saveTexts.get(VOICE_NUM1).serverPathUrl, screenshots2, SAVEMYSTORY_UPLOADPHOTO_VOICE, false);
					}
				}else {
					VOICE_NUM1++;
					downloadPageVoice();
				}
			}else {
				VOICE_NUM1 = 0;
				StringUtils.stopProgressDialog();
				if ("checkLibrary".equals(isPageMessage)) {
					activity.startCheckWork();
				}else if ("editPage".equals(isPageMessage)) {
					activity.ShowEditPageOk();
				}
			}
		}else {
			VOICE_NUM1 = 0;
			StringUtils.stopProgressDialog();
		}
	}

}
