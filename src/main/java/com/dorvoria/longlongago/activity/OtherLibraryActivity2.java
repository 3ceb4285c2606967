/*
 * Shows other teachers' story books for user type "3" as a list grouped by tag, then syncs and
 * downloads their files in chained steps. The list is built from the local database at startup;
 * then a posted handler message asks the service for fresh data, passing the stored library
 * version. OtherLibraryInterfaceService answers through one callback, handlerLoginInfo, and its
 * request code picks the next step. Cover downloads, page images and page audio each walk shared
 * index fields one item at a time. Each completed download triggers the next, and isCheckContinue
 * stops every chain once the activity is destroyed.
 */
package com.dorvoria.longlongago.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.OtherLibraryAdapter2;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.interfaceserver.OtherLibraryInterfaceService;
import com.dorvoria.longlongago.server.OtherStoryBooksService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.util.FileUtils;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.MyListView;
import com.dorvoria.longlongago.widget.MyPreferences;
import com.dorvoria.longlongago.widget.MyProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OtherLibraryActivity2 extends MyActivity {
	
	
	

	/**
	 * Replaced by a new adapter when the server data arrives; otherStoryBooksLists is re-read from
	 * it each time.
	 */
	private OtherLibraryAdapter2 otherLibraryAdapter;
	
	  /**
	   * Rows hold three books; the index arithmetic in the cover pass also uses a literal factor
	   * of 3.
	   */
	  public static final int SHOWNUM = 3;
	private ImageView library_main_title_imageView;
	
	private Button main_title_button1;
	private Button main_title_button2;
	
	private MyListView otherlibrary_listView;
	private LinearLayout otherlibrary_linearlayout;
	//异步加载教师的作品数据
	public static final int  SAVEMYSTORY_DOWNOLAD_DATA=8231;
	public static final int  SAVEMYSTORY_UPLOADPHOTO_COVER=8232;
	public static final int  SAVEMYSTORY_UPLOADPHOTO_PAGE=8241;
	public static final int  SAVEMYSTORY_UPLOADPHOTO_VOICE=8242;
	public static final int  USERLOGIN = 8243;
	/**
	 * Request code for LibraryCheckActivity; it has the same value, 8244, as SENDSAVEWORKVIEW, and
	 * the callback switch has only the SENDSAVEWORKVIEW case.
	 */
	public static final int LIBRARYRETURN = 8244;
	//更新试图
	public static final int  SENDSAVEWORKVIEW=8244;
	//异步加载提示框
	private static MyProgressDialog progressDialog=null;
	OtherLibraryInterfaceService otherLibraryInterfaceService;
	OtherStoryBooksService storyBooksService;
    /**
     * Books grouped by tag, one inner list per tag in sorted tag order, rebuilt after the server
     * reply and after returning from the reader.
     */
    public List<List<OtherStoryBooks>> otherStoryBooksList;
	/**
	 * Flat source list that the tag grouping is built from.
	 */
	public List<OtherStoryBooks> otherStoryBooksList1;
	public List<List<OtherStoryBooks>> otherStoryBooksListM;
	
	/**
	 * The adapter's three-level layout: group, then row within the group, then book within the
	 * row.
	 */
	public List<List<List<OtherStoryBooks>>> otherStoryBooksLists=new ArrayList<List<List<OtherStoryBooks>>>();
	/**
	 * The rows of the group the cover pass is working on; the cover callback reads it, so it must
	 * not change while a download is pending.
	 */
	List<List<OtherStoryBooks>> lists=new ArrayList<List<OtherStoryBooks>>();
	
	/**
	 * The row index to fetch for each group, read as COVERNUM.get(group); the cover pass stops
	 * once the group index reaches this list's size.
	 */
	public List<Integer> COVERNUM=  new ArrayList<Integer>();
	/**
	 * Group index and position in the row for the cover pass; both go back to 0 when the pass ends
	 * or fails.
	 */
	int COVERNUM_ITEM=0;
	int COVERNUM_ITEM_NUM=0;
	/**
	 * The book the user chose to open; the page, audio and reader steps all read it, so
	 * SaveWorkView must run first.
	 */
	OtherStoryBooks otherStoryBooks;
	 OtherStoryPageService otherStoryPageService;
	//判断获取第几条数据
	 int PAGENUM=0;
	 //判断获取第几条Voice
	 int VOICENUM=0;
	 //后台返回所有教师的数据
	 public List<OtherStory> otherStories=new ArrayList<OtherStory>();
	 //所有作品的图画数据
	 List<OtherStoryPage> otherStoryPages=new ArrayList<OtherStoryPage>();
	 List<OtherStoryBooks> otherStoryBooksListAll=new ArrayList<OtherStoryBooks>();
	 /**
	  * Cleared in onDestroy so that pending download callbacks end their chains instead of
	  * starting new downloads.
	  */
	 boolean isCheckContinue=true;
	 
	 int myFriendCurrentPosition = -1;
	 boolean isLoading = false;
	 private List<String> tags = new ArrayList<String>();
	 
	 /**
	  * True when no cover pass is running; isDownloadCover() clears it before it starts a pass.
	  */
	 public boolean isDownloadCover=true;
	 /**
	  * Set only by a successful data download; it is saved to preferences once the cover pass
	  * completes.
	  */
	 String otherLibraryVersion=null;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otherlibrary);
		
		// Paired with stopMethodTracing in onDestroy.
		Debug.startMethodTracing("itcast");
	
		// Views must be bound first, because initData fills them and uses the services created
		// there.
		initView();
		initData();
	
	}

	private void initView() {

		otherlibrary_listView = (MyListView) findViewById(R.id.otherlibrary_listView);
		library_main_title_imageView=(ImageView) findViewById(R.id.main_title_imageView);
		main_title_button1=(Button) findViewById(R.id.main_title_button1);
    	main_title_button2=(Button) findViewById(R.id.main_title_button2);
        otherlibrary_linearlayout = (LinearLayout) findViewById(R.id.otherlibrary_linearlayout);
       
        // Only the return button stays in the title bar.
        main_title_button2.setVisibility(View.GONE);
      
        storyBooksService = new OtherStoryBooksService(getApplicationContext());
    	otherStoryPageService=new OtherStoryPageService(getApplicationContext());
		
	}

	private void initData() {
		  long num1=System.currentTimeMillis();		
		library_main_title_imageView.setBackgroundResource(R.drawable.ic_library_title_otherstory);
		main_title_button1.setBackgroundResource(R.drawable.main_title_return);
		
		otherStoryBooksList1 = new ArrayList<OtherStoryBooks>();
		  long num2=System.currentTimeMillis();	
		  Log.e("otherlibraryActivity", "num2:"+(num2-num1));
		// One callback for every async call; `what` is the request code passed with the call and
		// selects which step of which chain continues.
		otherLibraryInterfaceService=new OtherLibraryInterfaceService(){

			@SuppressLint("SdCardPath")
			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				switch (what){
				//下载教师作品数据
				case SAVEMYSTORY_DOWNOLAD_DATA:
					// "true" re-reads the books from the database and keeps the version and tags
					// from the reply; every other result falls back to the list loaded at startup,
					// with a toast for all but "fail".
					if("true".equals(hr.getIsDownloaduccess())){
					
						
						otherStoryBooksList1 =  storyBooksService.getAllOtherStoryBooksByUserId("3");	
						otherLibraryVersion=hr.getGroupName();	
						tags=hr.getTag();
					}else if("fail".equals(hr.getIsDownloaduccess())){
						otherStoryBooksList1 =otherStoryBooksListAll;
					}else if("errors".equals(hr.getIsDownloaduccess())){
						otherStoryBooksList1 =otherStoryBooksListAll;
					    Toast.makeText(getApplicationContext(),"数据请求失败！", Toast.LENGTH_SHORT).show();
					}else if("Nullfalse".equals(hr.getIsDownloaduccess())){
						otherStoryBooksList1 =otherStoryBooksListAll;
						Toast.makeText(getApplicationContext(),"链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
					}else{
						otherStoryBooksList1 =otherStoryBooksListAll;
						Toast.makeText(getApplicationContext(),"显示好友作品失败！", Toast.LENGTH_LONG).show();
					}
					// Groups books by tag. The TreeMap sorts the tags, so books tagged "b", "a",
					// "b" give [[a], [b, b]]. Tags must be non-null, because a TreeMap with
					// natural ordering rejects null keys.
					otherStoryBooksList=new ArrayList<List<OtherStoryBooks>>();
					Map<String, List<OtherStoryBooks>> map = new TreeMap<String, List<OtherStoryBooks>>(); //有序
			 
					for(int i=0;i<otherStoryBooksList1.size();i++){
						OtherStoryBooks books=otherStoryBooksList1.get(i);
						if(!map.containsKey(books.tag)){
							map.put(books.tag, new ArrayList<OtherStoryBooks>());
						}
						map.get(books.tag).add(books);
					}
                    Iterator<String> iter = map.keySet().iterator();
					while(iter.hasNext()){
                    	otherStoryBooksList.add(map.get(iter.next()));
                    }			
					// A new adapter replaces the one from startup, so otherStoryBooksLists has to
					// be taken from it again.
					otherLibraryAdapter = new OtherLibraryAdapter2(OtherLibraryActivity2.this,OtherLibraryActivity2.this,otherStoryBooksList);		
					otherlibrary_listView.setAdapter(otherLibraryAdapter);
					otherStoryBooksLists= otherLibraryAdapter.otherStoryBooksLists1;
					StringUtils.stopProgressDialog();					
					// Covers are fetched only after a successful sync. This call starts the pass
					// directly and does not check or clear isDownloadCover.
					if("true".equals(hr.getIsDownloaduccess())){
						downloadCoverItem();
					}	
					
					break;
				case SAVEMYSTORY_UPLOADPHOTO_COVER:	
					if("true".equals(hr.getIsDownloaduccess())){
						// Uses the same counters that downloadCoverItem used to start this
						// download, so they mark and persist the cover that just finished.
						lists.get(COVERNUM.get(COVERNUM_ITEM)).get(COVERNUM_ITEM_NUM).isLoad="1";
						storyBooksService.updateIsUpload(lists.get(COVERNUM.get(COVERNUM_ITEM)).get(COVERNUM_ITEM_NUM).work_id, lists.get(COVERNUM.get(COVERNUM_ITEM)).get(COVERNUM_ITEM_NUM).coverLocalPath, "1", "3");	
						// Maps row and position back to the flat group list: row 2, position 1
						// gives index 7.
						int pageNum=COVERNUM.get(COVERNUM_ITEM)*3+COVERNUM_ITEM_NUM;
						otherStoryBooksList.get(COVERNUM_ITEM).get(pageNum).isLoad="1";
						otherLibraryAdapter.refreshAdapter(otherStoryBooksList);
						COVERNUM_ITEM_NUM++;
						downloadCoverItem();						
					}else{
						 // On failure the counters go back to zero and the flag is re-armed, so
						 // the next pass starts again from the first group; the library version is
						 // not saved.
						 COVERNUM_ITEM_NUM=0;
						 COVERNUM_ITEM=0;
						isDownloadCover=true;
						Toast.makeText(getApplicationContext(),"下载故事书封面失败！", Toast.LENGTH_LONG).show();
						
					}
					break;
					//下载故事书章节图片
				case SAVEMYSTORY_UPLOADPHOTO_PAGE:
					if("true".equals(hr.getIsDownloaduccess())){
						// Marks the page image as loaded in memory and in the database, then
						// continues with the next page.
						otherStoryPages.get(PAGENUM).isLoadImg="1";	
						otherStoryPageService.updateIsImgUpload(otherStoryPages.get(PAGENUM).oneBookId, otherStoryPages.get(PAGENUM).onePageId, otherStoryPages.get(PAGENUM).localPath, "1", "3", "-1");	
						PAGENUM++;
						checkFriendsStory();
					}else{
						// An image failure ends the chain without opening the reader.
						PAGENUM=0;
						isLoading = false;
						StringUtils.stopProgressDialog();
						Toast.makeText(getApplicationContext(),"下载故事书失败！", Toast.LENGTH_LONG).show();
					}
					break;
					//下载故事书章节语音
				case SAVEMYSTORY_UPLOADPHOTO_VOICE:
					if("true".equals(hr.getIsDownloaduccess())){
						otherStoryPages.get(VOICENUM).isLoadAudio="1";	
						otherStoryPageService.updateIsAudioUpload(otherStoryPages.get(VOICENUM).oneBookId, otherStoryPages.get(VOICENUM).onePageId, otherStoryPages.get(VOICENUM).localAudio, "1", "3", "-1");		
						VOICENUM++;
						checkFriendsStoryVoice();
					}else{
						// An audio failure still opens the reader with whatever files are already
						// present.
						VOICENUM=0;
						isLoading = false;	
						IntentLibrary();
						StringUtils.stopProgressDialog();
					}
					break;
				case SENDSAVEWORKVIEW:
					if("true".equals(hr.getIsDownloaduccess())){
						
					}
					
					// Runs whatever the result, so opening a book always goes on to the page-image
					// chain.
					checkFriendsStory();
				break;	
					
					
				}
			   
				
			}};		
		 long num3=System.currentTimeMillis();	
		  Log.e("otherlibraryActivity", "num3:"+(num3-num2));
		//查出该教师数据库所有好友作品
		otherStoryBooksListM=new ArrayList<List<OtherStoryBooks>>();		
		// Local books are shown right away, before any network reply arrives.
		otherStoryBooksListAll=	storyBooksService.getAllOtherStoryBooksByUserId("3");
		
		 long num4=System.currentTimeMillis();	
		  Log.e("otherlibraryActivity", "num4:"+(num4-num3));
		// An empty result is replaced by a new empty list.
		if(otherStoryBooksListAll.size()==0){
			otherStoryBooksListAll=initOtherStoryBooksList();
		}
		long num5=System.currentTimeMillis();	
		  Log.e("otherlibraryActivity", "num5:"+(num5-num4));
		Map<String, List<OtherStoryBooks>> map = new TreeMap<String, List<OtherStoryBooks>>(); //有序
		 
		for(int i=0;i<otherStoryBooksListAll.size();i++){
			OtherStoryBooks books=otherStoryBooksListAll.get(i);
			if(!map.containsKey(books.tag)){
				map.put(books.tag, new ArrayList<OtherStoryBooks>());
			}
			map.get(books.tag).add(books);
		}
		long num6=System.currentTimeMillis();	
		  Log.e("otherlibraryActivity", "num6:"+(num6-num5));
		
        Iterator<String> iter = map.keySet().iterator();
		while(iter.hasNext()){
        	otherStoryBooksListM.add(map.get(iter.next()));
        }		
		long num7=System.currentTimeMillis();	
		  Log.e("otherlibraryActivity", "num7:"+(num7-num6));
		otherLibraryAdapter = new OtherLibraryAdapter2(OtherLibraryActivity2.this,OtherLibraryActivity2.this,otherStoryBooksListM);	

		otherlibrary_listView.setAdapter(otherLibraryAdapter);
		otherStoryBooksLists= otherLibraryAdapter.otherStoryBooksLists1;
		long num8=System.currentTimeMillis();	
		Log.e("otherlibraryActivity", "num7:"+(num8-num7));
		
		 // The thread only posts a message to myHandler, so the request is made on the main thread
		 // in a later message-loop turn, not inside onCreate.
		 new GetDataThread().start();
	
	}
	/**
	 * Syncs local books with the server's id list. Local ids minus server ids are stale, and each
	 * one loses its cover file, page folder and database rows. Afterwards workIds is changed in
	 * place to hold only ids not stored locally: local [a,b,c] and server [b,c,d] delete a and
	 * leave workIds as [d].
	 */
	public void deleteOtherLibrary(List<String> workIds) {
		long num1=System.currentTimeMillis();	
		List<String> localworkIds = storyBooksService.getAllOtherStoryBooksIdByType("3");
		//计算工具类，去除，相同字段
		localworkIds.removeAll(workIds);
		long num2=System.currentTimeMillis();	
		Log.e("otherlibraryActivity", "num2:"+(num2-num1));
		for (String workId : localworkIds) {
			OtherStoryBooks otherStoryBooks = storyBooksService.getOtherStoryBooksByWorkId(workId,"3");
			FileUtils.deleteFile(otherStoryBooks.coverLocalPath);
			String testObject = SystemData.OTHER_ONEPAGE + "/" + workId + "/";
			FileUtils.deleteSdcardFolder(getApplicationContext(), testObject);
			storyBooksService.deleteById(workId,"3");
			otherStoryPageService.deleteByWorkId(workId, "3", "-1");
		}
		long num3=System.currentTimeMillis();	
		Log.e("otherlibraryActivity", "num3:"+(num3-num2));
		List<String> list = storyBooksService.getAllOtherStoryBooksIdByType("3");
		workIds.removeAll(list);
		long num4=System.currentTimeMillis();	
		Log.e("otherlibraryActivity", "num4:"+(num4-num3));
		
		long num5=System.currentTimeMillis();	
		Log.e("otherlibraryActivity", "num5:"+(num5-num4));
	}
	//加载条目数据
	private List<OtherStoryBooks> initOtherStoryBooksList() {
		List<OtherStoryBooks> otherStoryBooksList1=new ArrayList<OtherStoryBooks>();	

		return otherStoryBooksList1;
	}
	
	/**
	 * Starts a cover pass only when none is running, so repeated calls do not start parallel
	 * chains over the same counters.
	 */
	public void isDownloadCover(){
		if(isDownloadCover){
			isDownloadCover=false;
			downloadCoverItem();
		}
	}
	
			/**
			 * Walks the covers group by group, one book per step. A cover already recorded in the
			 * database and present on disk is marked and the walk goes straight on. Any other
			 * cover is downloaded, and the SAVEMYSTORY_UPLOADPHOTO_COVER callback takes the next
			 * step. When every group is done the counters reset, the flag is re-armed and any
			 * non-empty version is stored.
			 */
			public void downloadCoverItem(){
			
				if(isCheckContinue&&COVERNUM_ITEM<COVERNUM.size()&&otherStoryBooksLists.size()!=0){
					lists=otherStoryBooksLists.get(COVERNUM_ITEM);
					if(lists.size()!=0){
						// The row to scan is chosen by COVERNUM for this group; the pass goes to
						// the next group when the row is used up or the group is empty.
						int sizes=lists.get(COVERNUM.get(COVERNUM_ITEM)).size();
						if(COVERNUM_ITEM_NUM<sizes){
							OtherStoryBooks otherStoryBook=lists.get(COVERNUM.get(COVERNUM_ITEM)).get(COVERNUM_ITEM_NUM);
				      		String testObject = SystemData.OTHER_COVER + "/";					             							
				            File file0 = new File(testObject);
							if (!file0.exists()) {
								file0.mkdirs();
							}	
							// The local file name is the last path segment of the cover URL, kept
							// under OTHER_COVER.
							String name = otherStoryBook.work_pic.substring(otherStoryBook.work_pic.lastIndexOf("/") + 1, otherStoryBook.work_pic.length());	
							lists.get(COVERNUM.get(COVERNUM_ITEM)).get(COVERNUM_ITEM_NUM).coverLocalPath=testObject+name;
							int pageNum=COVERNUM.get(COVERNUM_ITEM)*3+COVERNUM_ITEM_NUM;
							otherStoryBooksList.get(COVERNUM_ITEM).get(pageNum).coverLocalPath=testObject+name;
							File files=new File(testObject+name);
							// Needs both the database flag and the file on disk, so a deleted file
							// is downloaded again.
							if("true".equals(storyBooksService.isImgExit(otherStoryBook.work_id,"3"))&&files.exists()){					
								lists.get(COVERNUM.get(COVERNUM_ITEM)).get(COVERNUM_ITEM_NUM).isLoad="1";							
								otherStoryBooksList.get(COVERNUM_ITEM).get(pageNum).isLoad="1";
								otherLibraryAdapter.refreshAdapter(otherStoryBooksList);
								COVERNUM_ITEM_NUM++;
								downloadCoverItem();
							}else{		
							otherLibraryInterfaceService.downloadFile(OtherLibraryActivity2.this,otherStoryBook.work_pic,testObject+name, SAVEMYSTORY_UPLOADPHOTO_COVER, false);
							}
						}else{	
							 COVERNUM_ITEM_NUM=0;
							 COVERNUM_ITEM++;	
							downloadCoverItem();
						}				
				}else{	
				COVERNUM_ITEM_NUM=0;
				COVERNUM_ITEM++;
				downloadCoverItem();
				}
			}else{
				COVERNUM_ITEM=0;
				COVERNUM_ITEM_NUM=0;			
				isDownloadCover=true;
				 System.out.println(otherLibraryVersion);
				if(otherLibraryVersion!=null&&!"".equals(otherLibraryVersion)){
					MyPreferences.setParams(OtherLibraryActivity2.this, new String[]{"otherLibraryVersion"},new String[]{otherLibraryVersion});			
				}		
			}
				
			}

      
	
	/**
	 * Stores the chosen book for the later steps, shows the progress dialog and reports the view
	 * to the server; the reply with SENDSAVEWORKVIEW starts checkFriendsStory.
	 */
	public void SaveWorkView(OtherStoryBooks other){	
		otherStoryBooks=other;	
		StringUtils.startProgressDialog(getApplicationContext());
		otherLibraryInterfaceService.SaveWorkView(OtherLibraryActivity2.this, other.work_id, "3", SENDSAVEWORKVIEW, false, USERLOGIN);	
	}
	@SuppressLint("SdCardPath")
	public void checkFriendsStory() {
		if (isCheckContinue ) {
			// Without wifi nothing is downloaded; the reader opens only if the first page's image
			// is already loaded, otherwise a toast is shown.
			if("false".equals(StringUtils.isWifis(getApplicationContext()))){
				if("1".equals(otherStoryPageService.getOtherStoryPageByWorkId(otherStoryBooks.work_id, 1, "3", "-1").isLoadImg)){
					//开始跳过		
					IntentLibrary();
				}else{
					Toast.makeText(getApplicationContext(),"链接服务器失败，请检查网络！", Toast.LENGTH_SHORT).show();
		
				}
				StringUtils.stopProgressDialog();
			}else{
				
			
			// Uses the pages sent with the book, or the stored pages when there are none.
			otherStoryPages=otherStoryBooks.work_items;
			if(otherStoryPages==null){
				otherStoryPages=otherStoryPageService.getAllOtherStoryPageByWorkId(otherStoryBooks.work_id, "3", "-1");
			}	
			if (PAGENUM < otherStoryPages.size()) {
					// Pages are looked up by 1-based number, so list index PAGENUM is page
					// PAGENUM+1.
					OtherStoryPage otherStoryPage=otherStoryPageService.getOtherStoryPageByWorkId(otherStoryBooks.work_id, PAGENUM+1, "3", "-1");
				    List<OtherStoryPage> lists=new ArrayList<OtherStoryPage>();
				    //本地没有该页时先保存
				    if(otherStoryPage.oneBookId==null){
				    // A page with no local row is saved first, and then the in-memory copy is
				    // used.
				    lists.add(otherStoryPages.get(PAGENUM));
				    otherStoryPageService.save(lists);
				    otherStoryPage=otherStoryPages.get(PAGENUM);
				    }
				// Already-loaded pages are skipped by recursion; otherwise one download starts and
				// its callback goes on with PAGENUM+1.
				if ("1".equals(otherStoryPage.isLoadImg)) {
					// 已下载，跳到下一页
					PAGENUM++;
					checkFriendsStory();
				} else {
					isLoading = true;
					String testObject = SystemData.OTHER_ONEPAGE + "/" + otherStoryBooks.work_id + "/";
					File file1 = new File(testObject);
					if (!file1.exists()) {
						file1.mkdirs();
					}
					String name = otherStoryPage.img.substring(otherStoryPage.img.lastIndexOf("/") + 1, otherStoryPage.img.length());
					otherStoryPages.get(PAGENUM).localPath = testObject + name;
					otherLibraryInterfaceService.downloadFile(OtherLibraryActivity2.this, otherStoryPages.get(PAGENUM).img,testObject + name , SAVEMYSTORY_UPLOADPHOTO_PAGE, false);
				}
			} else {
				// Once all images are handled the counter resets and the audio chain starts on the
				// same pages.
				PAGENUM=0;
				checkFriendsStoryVoice();
			}
			}
		} else {
			PAGENUM=0;
			isLoading = false;
			StringUtils.stopProgressDialog();
		}
	}
	/**
	 * Walks otherStoryPages by VOICENUM like the image chain. Pages with no audio URL, or whose
	 * stored page is already loaded, are skipped. Files go to OTHER_VOICE/work_id/, and the reader
	 * opens when the walk ends.
	 */
	@SuppressLint("SdCardPath")
	public void checkFriendsStoryVoice() {
		if (isCheckContinue) {
			if (VOICENUM < otherStoryPages.size()) {
			
				// 加载音频
				if (otherStoryPages.get(VOICENUM).audio==null||"".equals(otherStoryPages.get(VOICENUM).audio)) {
					VOICENUM++;
					checkFriendsStoryVoice();
				} else {
					OtherStoryPage otherStoryPage=otherStoryPageService.getOtherStoryPageByWorkId(otherStoryBooks.work_id, VOICENUM+1, "3", "-1");
				if ("1".equals(otherStoryPage.isLoadAudio)) {
					// 已下载，跳到下一条
					VOICENUM++;
					checkFriendsStoryVoice();
				} else {
					String testObject = SystemData.OTHER_VOICE + "/" + otherStoryBooks.work_id + "/";
					File file2 = new File(testObject);
					if (!file2.exists()) {
						file2.mkdirs();
					}
					String name = otherStoryPage.audio.substring(otherStoryPage.audio.lastIndexOf("/") + 1, otherStoryPage.audio.length());
					otherStoryPages.get(VOICENUM).localAudio = testObject + name;
					otherLibraryInterfaceService.downloadFile(OtherLibraryActivity2.this, otherStoryPages.get(VOICENUM).audio, testObject + name, SAVEMYSTORY_UPLOADPHOTO_VOICE, false);
				}
				}
			} else {
				VOICENUM=0;
				isLoading = false;
				IntentLibrary();
				StringUtils.stopProgressDialog();
			}
		} else {
			VOICENUM=0;
			isLoading = false;
            StringUtils.stopProgressDialog();
		}
	}
	
	/**
	 * Opens the reader for the chosen book; its result comes back in onActivityResult with
	 * LIBRARYRETURN.
	 */
	public void IntentLibrary(){
		Intent intent = new Intent(OtherLibraryActivity2.this,LibraryCheckActivity.class);
		intent.putExtra("oneBookId",otherStoryBooks.work_id);
		intent.putExtra("intoName", "checkOther");
	
		startActivityForResult(intent, LIBRARYRETURN);
	}
	@Override
	protected void onDestroy() {
		
		isCheckContinue=false;
		// Clears the adapter's cached views when the activity is torn down.
		otherLibraryAdapter.conViews=null;
        Debug.stopMethodTracing();
		super.onDestroy();
	
	}

	 class GetDataThread extends Thread {
			 @Override
		    public void run() {

		   
		        // 告诉主线程执行任务
		        Message message = new Message();
		        message.what = 0;
		        myHandler.sendMessage(message);
		    }
		}


	Handler myHandler = new Handler() {
		 @SuppressWarnings("unchecked")
		 public void handleMessage(Message msg) {

		  switch (msg.what) {
		  
		   // Shows the progress dialog, which stays until the download callback stops it.
		   case 0:
			   StringUtils.startProgressDialog(getApplicationContext());
			   
			    // These are static fields, so they change the preference names for every later
			    // MyPreferences call in the process.
			    MyPreferences.SHAREDPREFERENCES_NAME="otherlibraryActivity";	
		        MyPreferences.KEY_GUIDE_ACTIVITY="guide_activity_Otherlibrary";
		        String otherLibraryVersion = "0";
		        // On the first visit the version "0" is stored; later visits read the stored value
		        // and keep "0" if it is missing.
		        if(!MyPreferences.activityIsGuided(OtherLibraryActivity2.this,OtherLibraryActivity2.this.getApplication().getClass().getName())){
				     MyPreferences.setIsGuided(OtherLibraryActivity2.this,OtherLibraryActivity2.this.getApplication().getClass().getName());
				     MyPreferences.setParams(OtherLibraryActivity2.this, new String[]{"otherLibraryVersion"},new String[]{otherLibraryVersion});
                }else{
                	List<String> myLibraryList1=new ArrayList<String>();
    				myLibraryList1.add("otherLibraryVersion");
    				List<String> myLibraryValueList1= MyPreferences.getParams(OtherLibraryActivity2.this.getApplicationContext(), myLibraryList1);
    				if(myLibraryValueList1.size() != 0 && myLibraryValueList1.get(0)!= null) {
    					otherLibraryVersion = myLibraryValueList1.get(0);
    				}
                }
		      
					// Sends the version and the current local list; the reply comes back to
					// handlerLoginInfo as SAVEMYSTORY_DOWNOLAD_DATA.
					otherLibraryInterfaceService.getWorksByUser1(OtherLibraryActivity2.this,otherLibraryVersion,otherStoryBooksListAll,SAVEMYSTORY_DOWNOLAD_DATA,false,USERLOGIN);

			  break;
			 
		  }
		  super.handleMessage(msg);
		 }
		};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**
		 * 用户登陆
		 */
		if (requestCode == USERLOGIN && resultCode == RESULT_OK) {
			String result = data.getStringExtra("result");

			if("true".equals(result)){
			
				
			
			}
		} else if (requestCode == LIBRARYRETURN && resultCode == RESULT_OK) {
			// After the reader closes with RESULT_OK, the books are re-read and regrouped so their
			// load flags show.
			otherStoryBooksList1 = storyBooksService.getAllOtherStoryBooksByUserId("3");
			otherStoryBooksList = new ArrayList<List<OtherStoryBooks>>();
			Map<String, List<OtherStoryBooks>> map = new TreeMap<String, List<OtherStoryBooks>>(); // 有序

			for (int i = 0; i < otherStoryBooksList1.size(); i++) {
				OtherStoryBooks books = otherStoryBooksList1.get(i);
				if (!map.containsKey(books.tag)) {
					map.put(books.tag, new ArrayList<OtherStoryBooks>());
				}
				map.get(books.tag).add(books);
			}
			Iterator<String> iter = map.keySet().iterator();
			while (iter.hasNext()) {
				otherStoryBooksList.add(map.get(iter.next()));
			}
			otherLibraryAdapter.refreshAdapters(otherStoryBooksList);
			// The adapter rebuilds its row structure, so the cover pass has to read it again.
			otherStoryBooksLists=otherLibraryAdapter.otherStoryBooksLists1;
		}
	}





}
