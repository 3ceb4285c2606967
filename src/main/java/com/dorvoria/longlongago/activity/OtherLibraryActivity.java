/*
 * Shows a grid of story books read from a local service, split into three tabs, and syncs that
 * list with a server when the screen opens. onCreate runs initView, which builds the services, the
 * server callback and the image options, and then initData, which loads the lists, binds the
 * adapter and calls getDataFromWeb. The server request carries a stored version string. When the
 * callback reports success, it saves the new version, reloads the current tab and restarts cover
 * downloads. The callback and the return from the reading screen requery with buttonClick, which
 * OtherLibraryClick keeps equal to the highlighted tab.
 */
package com.dorvoria.longlongago.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.adapter.OtherLibraryAdapter;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.interfaceserver.OtherLibraryInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.ClassicAndOtherDownloadData;
import com.dorvoria.longlongago.server.OtherStoryBooksService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.util.StringUtils;
import com.dorvoria.longlongago.widget.MyPreferences;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class OtherLibraryActivity extends AbsListViewBaseActivity {
	public OtherLibraryAdapter otherLibrary2Adapter;
	/**
	 * Fades each image URI in the first time it loads; its static record of URIs outlives the
	 * activity and is cleared in onBackPressed.
	 */
	public ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	public DisplayImageOptions options;// 图片加载设置
	public List<OtherStoryPage> otherStoryPages;
	/**
	 * otherStoryBooksList holds the current tab's rows given to the adapter and the cover
	 * downloader; otherStoryBooksListAll is the single-argument query result sent with the server
	 * request.
	 */
	public List<OtherStoryBooks> otherStoryBooksList,otherStoryBooksListAll;

	/**
	 * Set by SaveWorkView; IntentLibrary reads its work_id, so SaveWorkView has to run first.
	 */
	OtherStoryBooks otherStoryBooks;
	private ImageView other_title_imageView, title_imageView_story,
			title_imageView_mostWelcome, title_imageView_weekSort;
	OtherStoryBooksService otherStoryBooksService;
	OtherStoryPageService otherStoryPageService;
	/**
	 * Created by whichever of a tab click or SaveWorkView comes first, and replaced on each
	 * successful server callback.
	 */
	ClassicAndOtherDownloadData classicAndOtherDownloadData;
	OtherLibraryInterfaceService otherLibraryInterfaceService;
	String otherLibraryVersion=null;
	/**
	 * Selected tab: 0 for title_imageView_story, 1 for title_imageView_mostWelcome, 2 for
	 * title_imageView_weekSort; turned into the first query argument, e.g. 1 becomes "1".
	 */
	public int buttonClick=0;
	public static final int SAVEMYSTORY_DOWNOLAD_DATA = 8231;//保存作品回调
	public static final int USERLOGIN = 8243;//验证用户
	public static final int LIBRARYRETURN=8244;// 从作品查阅界面返回
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otherlibrary2);
		initView();
		initData();
	}
	private void initView() {
		
		listView=(GridView) findViewById(R.id.otherlibrary2_gridView);
		other_title_imageView = (ImageView) findViewById(R.id.other_title_imageView);
		title_imageView_story = (ImageView) findViewById(R.id.title_imageView_story);
		title_imageView_mostWelcome = (ImageView) findViewById(R.id.title_imageView_mostWelcome);
		title_imageView_weekSort = (ImageView) findViewById(R.id.title_imageView_weekSort);
		otherStoryBooksService=new OtherStoryBooksService(
				getApplicationContext());
		otherStoryPageService=new OtherStoryPageService(
				getApplicationContext());
		 otherLibraryInterfaceService=new OtherLibraryInterfaceService(){
				// Only the SAVEMYSTORY_DOWNOLAD_DATA code is handled; any other code passes
				// through the switch with nothing done.
				public void handlerLoginInfo(HandleResult result, int flg) {
					switch (flg) {
					case SAVEMYSTORY_DOWNOLAD_DATA:
						// Closes the dialog opened in getDataFromWeb before the status is checked,
						// so every reply status dismisses it.
						StringUtils.stopProgressDialog();
						if ("true".equals(result.getIsDownloaduccess())) {
							otherLibraryVersion=result.getGroupName();
							System.out.println(otherLibraryVersion);	
							 
							 // An empty or null version keeps the one already stored, so the next
							 // request resends it.
							 if(otherLibraryVersion!=null&&!"".equals(otherLibraryVersion)){
								 MyPreferences.setParams(OtherLibraryActivity.this,
											new String[] {"otherLibraryVersion"},
											new String[] {otherLibraryVersion});
							  }
							 // Reloads the query of the selected tab (""+buttonClick,"3") and restarts cover
							 // downloads from index 0. The new downloader replaces any earlier
							 // one, so onDestroy stops this latest instance.
							 otherStoryBooksList=otherStoryBooksService.getAllOtherStoryBooksByUserId(""+buttonClick,"3");
							 otherLibrary2Adapter.refreshAdapter(otherStoryBooksList);
							 classicAndOtherDownloadData=new ClassicAndOtherDownloadData(OtherLibraryActivity.this, getApplicationContext(), otherStoryBooksList,"otherlibraryActivity");
							 classicAndOtherDownloadData.COVERNUM = 0;
							 classicAndOtherDownloadData.downloadCover();
					        
						}else if("fail".equals(result.getIsDownloaduccess())){
							
								
						}else if("errors".equals(result.getIsDownloaduccess())){
							// Each remaining status shows a toast; "fail" shows nothing.
							Toast.makeText(getApplicationContext(),
									"数据请求失败！", Toast.LENGTH_SHORT).show();
						}else if("Nullfalse".equals(result.getIsDownloaduccess())){
							Toast.makeText(getApplicationContext(),
									"链接服务器失败，请检查网络！", Toast.LENGTH_LONG).show();
						}else{
							Toast.makeText(getApplicationContext(),
									"显示好友作品失败！", Toast.LENGTH_LONG).show();
						}
						break;
						
					}
				}
			};
						// One placeholder drawable is used while loading, for an empty URI and on
						// failure; a corner radius of 0 leaves bitmaps square.
						options = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.ic_lookbook)
					.showImageForEmptyUri(R.drawable.ic_lookbook)
					.showImageOnFail(R.drawable.ic_lookbook).cacheInMemory(true)
					.cacheOnDisc(true)
					.displayer(new RoundedBitmapDisplayer(0)).build();
	}
	private void initData() {
	    otherStoryBooksListAll=otherStoryBooksService.getAllOtherStoryBooksByUserId("3");
		// The first tab ("0") is loaded to match buttonClick's initial 0.
		otherStoryBooksList=otherStoryBooksService.getAllOtherStoryBooksByUserId("0","3");
		otherLibrary2Adapter=new OtherLibraryAdapter(this,getApplicationContext(),otherStoryBooksList);
		listView.setAdapter(otherLibrary2Adapter);
		// Runs last because its callback refreshes the adapter bound above.
		getDataFromWeb();
		
		
	}
	public void getDataFromWeb(){
		StringUtils.startProgressDialog(getApplicationContext());
		// These static names are assigned on every call, before the guide and params calls below.
		MyPreferences.SHAREDPREFERENCES_NAME = "otherlibraryActivity";
		MyPreferences.KEY_GUIDE_ACTIVITY = "guide_activity_Otherlibrary";
		String otherLibraryVersionFromNet="0";
		// Trace: on first launch the screen is not yet guided, so it is marked guided and "0" is
		// stored and sent; on later launches the stored value, e.g. one saved by the callback, is
		// sent instead.
		if (!MyPreferences.activityIsGuided(this, getApplication()
				.getClass().getName())) {
			MyPreferences
					.setIsGuided(this, getApplication().getClass()
							.getName());
			MyPreferences.setParams(
					this,
					new String[] { "otherLibraryVersion"},
					new String[] {otherLibraryVersionFromNet});
		} else {

			List<String> listName = new ArrayList<String>();
			listName.add("otherLibraryVersion");
			List<String> listStr = MyPreferences.getParams(
					getApplicationContext(), listName);
			// An empty result or a null entry leaves the request at "0".
			if (listStr.size() != 0&&listStr.get(0)!=null) {
				otherLibraryVersionFromNet = listStr.get(0);

			}
		}
		otherLibraryInterfaceService.getWorksByUser1(this, otherLibraryVersionFromNet, otherStoryBooksListAll, SAVEMYSTORY_DOWNOLAD_DATA,false,USERLOGIN);
	}
	public void OtherLibraryClick(View btn) {
		// All three tabs are reset first, so only the one set in the switch appears pressed.
		title_imageView_story.setBackgroundResource(R.drawable.otherlibrary_story_background);
		title_imageView_mostWelcome.setBackgroundResource(R.drawable.otherlibrary_mostwelcome_background);
		title_imageView_weekSort.setBackgroundResource(R.drawable.otherlibrary_weeksort_background);
		// An id outside these cases leaves the list and buttonClick unchanged, though covers still
		// restart below.
		switch (btn.getId()) {
		case R.id.title_imageView_story:
			otherStoryBooksList=otherStoryBooksService.getAllOtherStoryBooksByUserId("0","3");
			title_imageView_story.setBackgroundResource(R.drawable.ic_readbook_compet_pressed);
			other_title_imageView.setBackgroundResource(R.drawable.title_readbook_compet);
			buttonClick=0;
			break;
		case R.id.title_imageView_mostWelcome://最热
			otherStoryBooksList=otherStoryBooksService.getAllOtherStoryBooksByUserId("1","3");
			title_imageView_mostWelcome.setBackgroundResource(R.drawable.ic_readbook_popular_pressed);
			other_title_imageView.setBackgroundResource(R.drawable.title_readbook_popular);
			buttonClick=1;
			break;
		case R.id.title_imageView_weekSort://周排行
			otherStoryBooksList=otherStoryBooksService.getAllOtherStoryBooksByUserId("2","3");
			title_imageView_weekSort.setBackgroundResource(R.drawable.ic_readbook_rank_pressed);
			other_title_imageView.setBackgroundResource(R.drawable.title_readbook_rank);
			buttonClick=2;
			break;
		}
		otherLibrary2Adapter.refreshAdapter(otherStoryBooksList);
		// One downloader is reused and pointed at the new list; COVERNUM 0 restarts the cover pass
		// from the first book.
		if(classicAndOtherDownloadData==null){
			classicAndOtherDownloadData=new ClassicAndOtherDownloadData(this, getApplicationContext(), otherStoryBooksList,"otherlibraryActivity");
		}else{
		classicAndOtherDownloadData.otherStoryBooksList=otherStoryBooksList;
		}
		classicAndOtherDownloadData.COVERNUM = 0;
		classicAndOtherDownloadData.downloadCover();
	}


	public void SaveWorkView(OtherStoryBooks otherStoryBooks) {
		this.otherStoryBooks=otherStoryBooks;
		
		if(classicAndOtherDownloadData==null){
			classicAndOtherDownloadData=new ClassicAndOtherDownloadData(this, getApplicationContext(), otherStoryBooksList,"otherlibraryActivity");
		}
		classicAndOtherDownloadData.SaveWorkView(otherStoryBooks);
	}
	public void IntentLibrary() {
		Intent i = new Intent(this, LibraryCheckActivity.class);
		 i.putExtra("oneBookId",otherStoryBooks.work_id);
		 i.putExtra("intoName", "checkOther");
		// Coming back with RESULT_OK reloads the current tab in onActivityResult.
		startActivityForResult(i,LIBRARYRETURN);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==USERLOGIN&&resultCode==RESULT_OK){
			String islogin=data.getStringExtra("result");
			if("true".equals(islogin)){
				
			}
		}else if(requestCode==LIBRARYRETURN&&resultCode==RESULT_OK){
			
			otherStoryBooksList=otherStoryBooksService.getAllOtherStoryBooksByUserId(""+buttonClick,"3");
			otherLibrary2Adapter.refreshAdapter(otherStoryBooksList);
		}
		
	}
	@Override
	protected void onDestroy() {
		// Clearing isContinue signals the running downloader that the screen is gone.
		if(classicAndOtherDownloadData!=null)
			classicAndOtherDownloadData.isContinue=false;
		otherLibrary2Adapter.conViews=null;
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
		// displayedImages is static, so clearing it lets images fade in again the next time the
		// screen opens.
		AnimateFirstDisplayListener.displayedImages.clear();
		super.onBackPressed();
	}
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// Null bitmaps are neither animated nor recorded, so a later successful load of that
			// URI still fades in.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The 500 ms fade plays only on a URI's first completed load; later loads of it
				// display without animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
