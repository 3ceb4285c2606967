/*
 * Uploads a locally saved story book's images and voice recordings to object storage one file at a
 * time, then submits the whole book's layout to the server and hands the result back to whichever
 * activity started it. Each ossUpload* method either starts one upload, or skips to the next item
 * or phase. The anonymous ShareInterfaceService callback records the returned server path,
 * advances the shared counter and calls the same method again. The phases run cover, page
 * screenshots, brush layers, text layers, voice, photo backgrounds and photo figures, then
 * saveAndShareWorks. Callers set intoName, call initData and only then ossUploadCover, because
 * every phase reads the lists that initData loads.
 */
package com.dorvoria.longlongago.resourcedownorup;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.ConfirmBookOrderActivity;
import com.dorvoria.longlongago.activity.CoverActivity;
import com.dorvoria.longlongago.activity.LibraryCheckActivity;
import com.dorvoria.longlongago.activity.MyLibraryActivity;
import com.dorvoria.longlongago.activity.SaveMyStoryActivity;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.domain.FigureParams;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.SaveAndShareWork;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveFigure;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.interfaceserver.ShareInterfaceService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadStoryBook {

	/**
	 * Request codes passed as the "what" argument to uploadFile and saveAndShareWork; the callback
	 * switches on them to know which phase a result belongs to, so the values must stay distinct.
	 */
	public static final int SAVEMYSTORY_SAVEANDSHARE_DATA = 24576;
	public static final int SAVEMYSTORY_UPLOADPHOTO_COVER = 24577;
	public static final int SAVEMYSTORY_UPLOADPHOTO_PAGE = 24578;
	public static final int SAVEMYSTORY_UPLOADPHOTO_VOICE = 24579;
	public static final int SAVEMYSTORY_UPLOADPHOTO_TEXT = 24581;
	public static final int SAVEMYSTORY_UPLOADPHOTO_BRUSH = 24592;
	public static final int SAVEMYSTORY_UPLOADPHOTO_BACKGROUND = 24593;
	public static final int SAVEMYSTORY_UPLOADPHOTO_FIGURE = 24594;


	/**
	 * Chooses the activity that receives results: "coverActivity", "saveMystoryActivity",
	 * "confirmBookorderActivity", "libraryActivity" or "myLibraryActivity"; the field's value
	 * decides which type the held Activity is cast to in the callback.
	 */
	public String intoName;
	public String work_role = "0";
	String oneBookId;
	int i=0,pageLength=0;
	/**
	 * Checked at the start of every phase, so setting it to false stops the chain before the next
	 * upload starts, leaving the counters where they were.
	 */
	public boolean isOk = true;
	/**
	 * Per-phase cursors shared between the upload methods and the callback; PAGENUM_TEXT is reused
	 * by the background phase, which works only because the text phase resets it to 0 before voice
	 * uploads begin.
	 */
	int PAGENUM = 0,PAGENUM_BRUSH = 0,PAGENUM_TEXT = 0,BACKGROUD = 0,VOICENUM = 0,FIGURE = 0,FIGURE_ITEM = 0;
	public int USERLOGIN ;
	float titleSize,authorSize,backgroundWidth,backgroundHeight;
	/**
	 * Server paths indexed by page, filled with "" by initData and overwritten by upload
	 * callbacks; pages that were skipped keep "".
	 */
	public List<String> brushPath = new ArrayList<String>();
	public List<String> textPath = new ArrayList<String>();
	public List<String> backgroundPath = new ArrayList<String>();
	public List<String> figurePath = new ArrayList<String>();
	/**
	 * One list of figure server paths per page; the figure callback replaces the entry at the
	 * current page index with the list being filled for that page.
	 */
	public List<List<String>> figurePaths = new ArrayList<List<String>>();


	public SaveOneBookStory saveOneBookStory;
	public List<SaveOnePageStory> saveOnePageStorys ;
	public SaveBackGround saveBackGround;
	public List<SaveBackGround> saveBackGrounds;
	public SaveFigure saveFigure;
	public List<SaveFigure> saveFigures;
	public List<FigureParams> figureParams;		//保存图片参数
	public List<SaveAndShareWork> saveAndShareWorks = new ArrayList<SaveAndShareWork>();	
	public List<SaveText> saveTexts = new ArrayList<SaveText>();

	public SaveOneBookStoryService oneBookStoryService ;
	public SaveOnePageStoryService onePageStoryService;
	public SaveBackGroundService saveBackGroundService;
	public SaveFigureService saveFigureService;
	public SaveTextService saveTextService;

	/**
	 * Defaults folded into the title and author style strings in saveAndShareWorks; callers may
	 * change them before the final submit.
	 */
	public String titleColor="F37400",authorColor="F37400",titleStyle="欢乐体",authorStyle="欢乐体";
	public String work_cover_page="1", work_cover = "";
	ShareInterfaceService shareInterfaceService;

	Context context;
	Activity activity;
	CoverActivity coverActivity;
	SaveMyStoryActivity saveMyStoryActivity;
	ConfirmBookOrderActivity confirmBookOrderActivity;
	LibraryCheckActivity libraryCheckActivity;
	MyLibraryActivity myLibraryActivity;


	/**
	 * Creates one storage service per table from the context and reads the drawing size used later
	 * as drawsize; nothing is loaded from storage until initData is called.
	 */
	public UploadStoryBook(final Activity activity,final Context context,final String oneBookId) {
		this.activity = activity;		
		this.context = context;
		this.oneBookId = oneBookId;
		oneBookStoryService = new SaveOneBookStoryService(context);
		onePageStoryService = new SaveOnePageStoryService(context);
		saveBackGroundService = new SaveBackGroundService(context);
		saveFigureService = new SaveFigureService(context);
		saveTextService = new SaveTextService(context);
		backgroundWidth = context.getResources().getDimension(R.dimen.y300);
		backgroundHeight = context.getResources().getDimension(R.dimen.x224);

		// Every upload result arrives here. A "true" result stores hr.getGroupName() as the server
		// path and continues the chain, while "Nullfalse" and other results stop the progress
		// dialog. On those failures, only a CoverActivity caller gets noNetSave(); other callers
		// get a network toast only for "Nullfalse".
		shareInterfaceService = new ShareInterfaceService() {
			
			@Override
			public void handlerLoginInfo(HandleResult hr,int what) {
				
				switch (what) {
				case SAVEMYSTORY_UPLOADPHOTO_COVER:
					// The cover's server path is saved to the book row before page uploads start,
					// because saveAndShareWorks later sends saveOneBookStory.serverPathUrl as the
					// cover URL.
					if ("true".equals(hr.getIsDownloaduccess())) {	
						saveOneBookStory.serverPathUrl=hr.getGroupName();
						oneBookStoryService.updateSaveOneBookStory(saveOneBookStory);
						ossUploadPage();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else {
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_PAGE:
					if ("true".equals(hr.getIsDownloaduccess())) {
						// The page row at the current index is updated with its server path, and
						// then the index moves on; ossUploadPage sees the new index and either
						// uploads the next screenshot or moves to brush layers.
						saveOnePageStorys.get(PAGENUM).serverPathUrl=hr.getGroupName();
						onePageStoryService.updateSaveOnePageStory(saveOnePageStorys.get(PAGENUM));
						PAGENUM++;
						ossUploadPage();
						
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else {
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
						// Only the non-"Nullfalse" failure resets the cursor, so a later run of
						// this phase starts again from the first page.
						PAGENUM = 0;
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_VOICE:
					if ("true".equals(hr.getIsDownloaduccess())) {
						saveTexts.get(VOICENUM).serverPathUrl=hr.getGroupName();
						saveTextService.updateSaveTextBySave(saveTexts.get(VOICENUM));
						VOICENUM++;
						ossUploadVoice();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else {
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
						VOICENUM = 0;
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_TEXT:
					if ("true".equals(hr.getIsDownloaduccess())) {
						// Text and brush results only fill the in-memory path lists by page index;
						// they are not written to a storage table.
						textPath.set(PAGENUM_TEXT, hr.getGroupName());
						PAGENUM_TEXT++;
						ossUploadPageText();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else {
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
						PAGENUM_TEXT = 0;
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_BRUSH:
					if ("true".equals(hr.getIsDownloaduccess())) {
						brushPath.set(PAGENUM_BRUSH, hr.getGroupName());
						PAGENUM_BRUSH++;
						ossUploadPageBrush();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else {
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
						PAGENUM_BRUSH = 0;
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_BACKGROUND:
					if ("true".equals(hr.getIsDownloaduccess())) {
						// Indexed by PAGENUM_TEXT because the background phase reuses that cursor;
						// the server path is stored both in backgroundPath and in the background
						// row found by book and page id.
						backgroundPath.set(PAGENUM_TEXT, hr.getGroupName());
						saveBackGrounds.get(PAGENUM_TEXT).serverPath = hr.getGroupName();
						saveBackGroundService.updateServerPathBy(saveBackGrounds.get(PAGENUM_TEXT).oneBookId,saveBackGrounds.get(PAGENUM_TEXT).onePageId,
								saveBackGrounds.get(PAGENUM_TEXT).serverPath);
						PAGENUM_TEXT++;
						ossUploadBackground();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else {
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
						PAGENUM_TEXT = 0;
					}
					break;
				case SAVEMYSTORY_UPLOADPHOTO_FIGURE:
					if ("true".equals(hr.getIsDownloaduccess())) {
						// saveFigure was set by ossUploadFigureItem just before the upload, so it
						// identifies the figure row that this result belongs to.
						figurePath.set(FIGURE_ITEM, hr.getGroupName());
						// Stores the current page's list, which is a new list created in
						// ossUploadFigure for each page, under that page's index.
						figurePaths.set(FIGURE, figurePath);
						saveFigure.serverPath = hr.getGroupName();
						saveFigureService.updateServerPathById(saveFigure.figureId, saveFigure.serverPath);
						FIGURE_ITEM++;
						ossUploadFigureItem();

					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else {
						StringUtils.stopProgressDialog();	
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
						FIGURE = 0;
						FIGURE_ITEM = 0;
					}
					break;
				case SAVEMYSTORY_SAVEANDSHARE_DATA:
					if ("true".equals(hr.getIsDownloaduccess())) {					
						// Marks the book as uploaded locally before notifying the caller, for
						// every kind of caller.
						oneBookStoryService.updateIsUpload(oneBookId, "1");
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.jumpNextPage();
						}else if ("saveMystoryActivity".equals(intoName)) {	
							saveMyStoryActivity  = (SaveMyStoryActivity)activity;
							saveMyStoryActivity.ShowShare(hr);
						}else if ("confirmBookorderActivity".equals(intoName)) {	
							confirmBookOrderActivity  = (ConfirmBookOrderActivity)activity;
							// Both order screens count finished uploads in UPLOAD_DATA and then
							// call isUpload(), so several books can be uploaded before they go on.
							confirmBookOrderActivity.UPLOAD_DATA++;
							confirmBookOrderActivity.isUpload();
						}else if ("libraryActivity".equals(intoName)) {	
							libraryCheckActivity  = (LibraryCheckActivity)activity;
							libraryCheckActivity.startCommentOK();
						}else if ("myLibraryActivity".equals(intoName)) {	
							myLibraryActivity  = (MyLibraryActivity)activity;
							myLibraryActivity.UPLOAD_DATA++;
							myLibraryActivity.isUpload();
						}
						
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}else {
							Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}
					}else if("fail".equals(hr.getIsDownloaduccess())){
						// For "fail" and "false", getGroupName() carries the server's message text
						// rather than a path, and it is shown as is.
						Toast.makeText(context, hr.getGroupName(), Toast.LENGTH_LONG).show();
					}else if("errors".equals(hr.getIsDownloaduccess())){
						Toast.makeText(context, "数据请求失败！", Toast.LENGTH_SHORT).show();
					}else if("false".equals(hr.getIsDownloaduccess())){
						Toast.makeText(context, hr.getGroupName(), Toast.LENGTH_SHORT).show();
					}else {
						if ("coverActivity".equals(intoName)) {	
							coverActivity  = (CoverActivity)activity;
							coverActivity.noNetSave();
						}
					}
					// Runs after every submit outcome, so the dialog closes whether the submit
					// worked or not.
					StringUtils.stopProgressDialog();
					break;
				}
			}
		};
	}

	/**
	 * Loads pages, captions and backgrounds for the book and adds one placeholder per page to each
	 * path list. Calling it twice appends another set of placeholders, so index i then no longer
	 * lines up with page i in the lists the callbacks fill.
	 */
	public void initData(String oneBookId) {
		saveOnePageStorys = onePageStoryService.getSaveOnePageStoryByBookId(oneBookId);
		saveTexts = saveTextService.getAllSaveText(oneBookId);
		saveBackGrounds = saveBackGroundService.getSaveBackGroundByBookId(oneBookId);
		for (int i = 0; i < saveOnePageStorys.size(); i++) {
			brushPath.add("");
			textPath.add("");
			backgroundPath.add("");
			figurePath.add("");
			// All placeholder entries point at the same figurePath list until the figure phase
			// replaces them page by page.
			figurePaths.add(figurePath);
		}
	}

	/**
	 * Re-reads the book row so that oneBookId, bookTime and the cover fields are current. With no
	 * cover file the chain goes straight to page screenshots.
	 */
	public void ossUploadCover() {
		if (isOk) {		
			try {		
				saveOneBookStory = oneBookStoryService.getSaveOneBookStoryId(oneBookId);
				String testObject = OSSConfig.UPLOADOBJECT_COVER()+saveOneBookStory.bookTime+".jpg";
				// Guards against both a real null and the literal string "null" stored in the
				// column.
				if (saveOneBookStory.coverId!=null&&!"null".equals(saveOneBookStory.coverId)) {
					shareInterfaceService.uploadFile(activity,testObject, saveOneBookStory.coverId, SAVEMYSTORY_UPLOADPHOTO_COVER,false);				
				}else {
					ossUploadPage();
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(context,e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uploads screenshots2 of each page in order; the callback advances PAGENUM. For example, with
	 * PAGENUM 0 the key is UPLOADOBJECT_WORKS() + bookId + "/screen/" + saveTime + "_1.jpg", since
	 * the file number is the index plus one.
	 */
	public void ossUploadPage(){
		if (isOk) {
			try {
				if (PAGENUM<saveOnePageStorys.size()) {
					String testObject =  OSSConfig.UPLOADOBJECT_WORKS()+saveOneBookStory.oneBookId+"/screen/"+saveOnePageStorys.get(PAGENUM).saveTime+"_"+(PAGENUM+1)+".jpg";
					shareInterfaceService.uploadFile(activity,testObject, saveOnePageStorys.get(PAGENUM).screenshots2, SAVEMYSTORY_UPLOADPHOTO_PAGE,false);
				}else {
					// Resetting before moving on lets a later run start from the first page.
					PAGENUM = 0;
					ossUploadPageBrush();
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(context,e);
				e.printStackTrace();
			}
		}
	}

	public void ossUploadPageBrush(){
		if (isOk) {
			try {
				if (PAGENUM_BRUSH<saveOnePageStorys.size()) {
					// Pages with no brush file are skipped by calling this method directly, so a
					// run of skipped pages advances without waiting for any upload callback.
					if (saveOnePageStorys.get(PAGENUM_BRUSH).brushPath!=null) {
						String testObject =  OSSConfig.UPLOADOBJECT_WORKS()+saveOneBookStory.oneBookId+"/brush/"+saveOnePageStorys.get(PAGENUM_BRUSH).saveTime+"_"+(PAGENUM_BRUSH+1)+".png";
						shareInterfaceService.uploadFile(activity,testObject, saveOnePageStorys.get(PAGENUM_BRUSH).brushPath,SAVEMYSTORY_UPLOADPHOTO_BRUSH,false);
					}else {
						PAGENUM_BRUSH++;
						ossUploadPageBrush();
					}
				}else {
					PAGENUM_BRUSH = 0;
					ossUploadPageText();
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(context,e);
				e.printStackTrace();
			}
		}
	}

	public void ossUploadPageText() {
		if (isOk) {
			try {
				if (PAGENUM_TEXT<saveOnePageStorys.size()) {
					if (saveOnePageStorys.get(PAGENUM_TEXT).screenshots1!=null) {
						// The text layer comes from screenshots1 and is saved as .png under
						// "/text/", numbered by page like the screenshots.
						String testObject =  OSSConfig.UPLOADOBJECT_WORKS()+saveOneBookStory.oneBookId+"/text/"+saveOnePageStorys.get(PAGENUM_TEXT).saveTime+"_"+(PAGENUM_TEXT+1)+".png";
						shareInterfaceService.uploadFile(activity,testObject, saveOnePageStorys.get(PAGENUM_TEXT).screenshots1,SAVEMYSTORY_UPLOADPHOTO_TEXT,false);
					}else {
						PAGENUM_TEXT++;
						ossUploadPageText();
					}
				}else {
					// PAGENUM_TEXT must be back at 0 here, because the background phase reads the
					// same cursor as its page index.
					PAGENUM_TEXT = 0;
					ossUploadVoice();
				}
			} catch (Exception e) {
				CrashTyCatch.sendCrashToWeb(context,e);
				e.printStackTrace();
			}
		}
	}


	/**
	 * Goes through saveTexts rather than pages, and has no try block, so an exception here reaches
	 * the caller of the current step.
	 */
	public void ossUploadVoice(){
		if (isOk) {
			if (VOICENUM<saveTexts.size()) {
				// Entries with a null or empty recordPath are skipped without an upload, so their
				// serverPathUrl stays as loaded and is sent as "" if null.
				if (saveTexts.get(VOICENUM).recordPath!=null&&!"".equals(saveTexts.get(VOICENUM).recordPath)) {
					String testObject = OSSConfig.UPLOADOBJECT_AUDIOS()+saveOneBookStory.oneBookId+"/"+saveTexts.get(VOICENUM).recordTime+"_"+(VOICENUM+1)+".amr";
					File file = new File(saveTexts.get(VOICENUM).recordPath);
					// A recorded path that no longer points to an existing file is also skipped
					// rather than uploaded.
					if (file.isFile()) {
						shareInterfaceService.uploadFile(activity, testObject,saveTexts.get(VOICENUM).recordPath, SAVEMYSTORY_UPLOADPHOTO_VOICE,false);
					}else {
						VOICENUM++;
						ossUploadVoice();
					}
				}else {
					VOICENUM++;
					ossUploadVoice();
				}

			}else {
				VOICENUM = 0;
				ossUploadBackground();
			}
		}
	}

	/**
	 * Only pages whose backgroundIsphoto is exactly "1" upload a background image; other pages
	 * keep "" in backgroundPath.
	 */
	public void ossUploadBackground(){
		if (isOk) {
			if (PAGENUM_TEXT<saveOnePageStorys.size()) {
				if (saveOnePageStorys.get(PAGENUM_TEXT).backgroundIsphoto!=null&&"1".equals(saveOnePageStorys.get(PAGENUM_TEXT).backgroundIsphoto)) {
					String testObject =  OSSConfig.UPLOADOBJECT_WORKS()+saveOneBookStory.oneBookId+"/background/"+saveOnePageStorys.get(PAGENUM_TEXT).saveTime+"_"+(PAGENUM_TEXT+1)+".jpg";
					// Expects saveBackGrounds to be ordered like saveOnePageStorys, since the page
					// index picks the background row whose file is sent.
					shareInterfaceService.uploadFile(activity,testObject, saveBackGrounds.get(PAGENUM_TEXT).backGroundPath,SAVEMYSTORY_UPLOADPHOTO_BACKGROUND,false);
				}else {
					PAGENUM_TEXT++;
					ossUploadBackground();
				}
			}else {
				PAGENUM_TEXT = 0;
				ossUploadFigure();
			}

		}
	}

	/**
	 * FIGURE walks the pages; for each page the figures are reloaded and a fresh path list with
	 * one null slot per figure is made, for the callback to fill by FIGURE_ITEM.
	 */
	public void ossUploadFigure(){
		if (isOk) {
			if (FIGURE<saveOnePageStorys.size()) {
				saveFigures = saveFigureService.getAllSaveFigureByPageId(oneBookId, saveOnePageStorys.get(FIGURE).onePageId);
				figurePath = new ArrayList<String>();
				for (int i = 0; i < saveFigures.size(); i++) {
					figurePath.add(null);
				}
				ossUploadFigureItem();
			}else {
				// After the last page, the final submit starts; this is the only path from the
				// upload phases to saveAndShareWorks.
				FIGURE = 0;
				figurePath = new ArrayList<String>();
				saveAndShareWorks();
			}
		}
	}
				
	/**
	 * Only figures whose figureIsphoto is "1" are uploaded; others keep null in figurePath and are
	 * later sent by figureName instead.
	 */
	public void ossUploadFigureItem(){
		if (isOk) {
			if (FIGURE_ITEM<saveFigures.size()) {		
				if ("1".equals(saveFigures.get(FIGURE_ITEM).figureIsphoto)) {		
					saveFigure = saveFigures.get(FIGURE_ITEM);
					// With FIGURE 2 and FIGURE_ITEM 0 the key ends in "/figure/3/" + that page's
					// saveTime + "_1.jpg", so page and figure numbers both start at one.
					String testObject =  OSSConfig.UPLOADOBJECT_WORKS()+saveOneBookStory.oneBookId+"/figure/"+(FIGURE+1)+"/"+saveOnePageStorys.get(FIGURE).saveTime+"_"+(FIGURE_ITEM+1)+".jpg";
					shareInterfaceService.uploadFile(activity,testObject, saveFigures.get(FIGURE_ITEM).figurePath,SAVEMYSTORY_UPLOADPHOTO_FIGURE,false);
				}else {
					FIGURE_ITEM++;
					ossUploadFigureItem();
				}
			}else {
				// When one page's figures are done, the item cursor is reset and the page cursor
				// advanced before ossUploadFigure handles the next page.
				FIGURE_ITEM = 0;
				FIGURE++;
				ossUploadFigure();
			}
		}
	}

	/**
	 * Builds one SaveAndShareWork per page from local rows plus the collected server paths, then
	 * sends everything with the book's title, author, cover and style strings in a single request.
	 */
	public void saveAndShareWorks() {
		if (isOk) {
			saveAndShareWorks = new ArrayList<SaveAndShareWork>();
			for (int i = 0; i < saveOnePageStorys.size(); i++) {		
				// Caption i is paired with page i, so saveTexts needs at least as many entries as
				// there are pages; a null voice URL is sent as "".
				String rideo=saveTexts.get(i).serverPathUrl;
				if (rideo==null) {
					rideo = "";
				}
				figureParams = new ArrayList<FigureParams>();
				saveFigures = saveFigureService.getAllSaveFigureByPageId(oneBookId, saveOnePageStorys.get(i).onePageId);
				for (int j = 0; j < saveFigures.size(); j++) {			
					String figurePathZ = saveFigures.get(j).figureName;
					// Photo figures use the uploaded path that the figure phase stored at
					// figurePaths[page][figure]; other figures send their figureName.
					if ("1".equals(saveFigures.get(j).figureIsphoto)) {
						figurePathZ = figurePaths.get(i).get(j);
					}
					String figureIsPhoto = StringUtils.IsPhoto(saveFigures.get(j).figureIsphoto);
					String serverMatrix = StringUtils.getMatrixValue(context, saveFigures.get(j).matrix);
					FigureParams figureParams2 = new FigureParams(figureIsPhoto, figurePathZ, saveFigures.get(j).scaleX, saveFigures.get(j).transform, (saveFigures.get(j).isFlip),
							""+saveFigures.get(j).centerX+","+saveFigures.get(j).centerY, serverMatrix, saveFigures.get(j).widthHeight);
					figureParams.add(figureParams2);
				}
				String background_img;
				String backgroundIsphoto =StringUtils.IsPhoto(saveOnePageStorys.get(i).backgroundIsphoto);
				// The "1" test here applies to the value returned by StringUtils.IsPhoto, not the
				// raw column. That value picks between the page's backgroundName and the uploaded
				// backgroundPath entry, and a null result becomes "".
				if ("1".equals(backgroundIsphoto)) {
					background_img =saveOnePageStorys.get(i).backgroundName ;
				}else {
					background_img =backgroundPath.get(i);
				}				
				if (background_img==null) {
					background_img = "";
				}
				String serverPath = "";
				if (saveOnePageStorys.get(i).serverPathUrl!=null) {
					serverPath = saveOnePageStorys.get(i).serverPathUrl;
				}
				// The caption and the voice URL are each passed twice, and the local scale is sent
				// with a "0," prefix, for example "0,1.5".
				SaveAndShareWork saveAndShareWork = new SaveAndShareWork(serverPath, saveTexts.get(i).caption, rideo, saveTexts.get(i).captionFontStyle, saveTexts.get(i).captionFontSizeIndex,
						StringUtils.getTextColor(saveTexts.get(i).captionFontColorTag), StringUtils.getTextBackColor(saveTexts.get(i).captionBackgroundColorTag), backgroundIsphoto, 
						background_img, saveTexts.get(i).caption, textPath.get(i), "0," + saveTexts.get(i).localScale,rideo,brushPath.get(i),figureParams);
				saveAndShareWorks.add(saveAndShareWork);
			}			
			
			titleSize = context.getResources().getDimension(R.dimen.x20);
			authorSize = context.getResources().getDimension(R.dimen.x16);
			// The floats are joined with their decimal form, so a 600 by 448 size gives
			// "600.0,448.0". The title string likewise becomes, for example,
			// "40.0,F37400,null,null," followed by titleStyle.
			String drawsize = backgroundWidth+","+backgroundHeight; 
			String title_type = titleSize+","+titleColor+","+"null"+","+"null"+","+titleStyle; 
			String author_type = authorSize+","+authorColor+","+"null"+","+"null"+","+authorStyle;
			// The fixed "0", the null argument, work_role and USERLOGIN are passed through
			// unchanged, and the reply comes back to the callback under
			// SAVEMYSTORY_SAVEANDSHARE_DATA.
			shareInterfaceService.saveAndShareWork(activity,oneBookId, saveOneBookStory.storyTitle, saveOneBookStory.serverPathUrl, saveOneBookStory.storyAuthor, "0", work_role, null, 
					title_type, author_type, work_cover_page, saveOneBookStory.coverName, drawsize,saveAndShareWorks, SAVEMYSTORY_SAVEANDSHARE_DATA, false, USERLOGIN);	
		}
	}

}
