/*
 * Fetches other users' works and recommended works from the server, mirrors them into local book
 * and page records, reports a work view, and moves files to and from OSS storage. Most calls build
 * request pairs, resolve an endpoint through Server_Cofig.geturlStr, and run a DownloadAsyncTask.
 * The task's background step downloads the response and turns it into a HandleResult, and its
 * post-execute step hands that result and the caller's what code to the abstract handlerLoginInfo.
 * The sync methods delete works marked with status "1" at once, queue inserts or updates for
 * status "0", and write the queued rows in batches after parsing. Uploads need a fixed order:
 * getOssData fills the static OSSConfig fields, and only after that does startUploadFile run.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.server.OtherStoryBooksService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.DownloadAsyncTask;
import com.dorvoria.longlongago.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OtherLibraryInterfaceService{

	/**
	 * Book store and page store, created anew from the given Activity by each call that uses them;
	 * the anonymous tasks read these fields, not copies, so their parsing uses whatever instances
	 * the most recent call assigned.
	 */
	OtherStoryBooksService otherStoryBooksService;
	OtherStoryPageService otherStoryPageService;
	Gson gson = new Gson();
	
	/**
	 * 获取其他用户的作品
	 */
	@SuppressLint("NewApi")
	public void getWorksByUser(final Activity act,final int what,
			final boolean boolea,final int USERLOGIN){
		otherStoryBooksService = new OtherStoryBooksService(act);
		otherStoryPageService = new OtherStoryPageService(act);
		// No pair is added, so this request carries no work_version value, unlike getWorksByUser1
		// which sends the caller's version.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		
		// Resolves the getOtherUserWorks endpoint name to the request URL; getWorksByUser1 calls
		// the same endpoint.
		final String urlStr = Server_Cofig.geturlStr(act,act,"getOtherUserWorks");
		// A final copy of the list, so the anonymous task can capture it.
		final List<BasicNameValuePair> listf = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			// Starts as an empty HandleResult so the failure branch in onPostExecute always has an
			// object to mark and pass on.
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				// resultGroup holds the raw response text; null or empty text means nothing came
				// back, and the task reports -1 without parsing.
				resultGroup = downloadDB(urlStr, listf);
				if(resultGroup!=null&&!resultGroup.equals("")){
					// processByCode turns the non-empty text into the HandleResult, using
					// USERLOGIN, and it replaces the empty one.
					hr = processByCode(resultGroup,act,USERLOGIN);
					return 1;
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// 1 means a non-empty response, and hr is passed on with whatever status
				// processByCode left in it, so the caller still reads isDownloaduccess.
				if(result==1){
					handlerLoginInfo(hr, what);
				}else{
					// Nullfalse marks the empty-response case, which callers can tell apart from
					// "errors" (a parse failure) and "true".
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			
			//解析json（返回数据的解析，可以根据页面自己处理）
			@Override
			public HandleResult success(JSONObject resulttemp) {
				// This local hr hides the task field of the same name; it is the object this
				// method fills and returns.
				HandleResult hr = new HandleResult();
				// Holds the id of the work being parsed so the catch block can print where parsing
				// stopped; it stays empty if the failure comes before the first work.
				String workIdM = "";
				try {
					// Each num value is a millisecond timestamp; the otherlibrary log lines print
					// the differences between consecutive steps, and none of these values feeds
					// into the parsed result.
					long num1 = System.currentTimeMillis();
					Log.e("otherlibrary", "code:"+num1);
					// Expected shape: data is an array of tag groups, each with tag, tag_name and
					// a works array, and each work carries its pages in items.
					JSONArray data = resulttemp.getJSONArray("data");
					long num2 = System.currentTimeMillis();
					Log.e("otherlibrary", "data:"+(num2-num1));
					// tags gets one entry per group, while workId and otherStoryBooks1 get one
					// entry per work, in response order.
					List<String> tags = new ArrayList<String>();
					List<String> workId = new ArrayList<String>();
					List<OtherStoryBooks> otherStoryBooks1 = new ArrayList<OtherStoryBooks>();
					
					int lengths = data.length();
					long num3 = System.currentTimeMillis();
					Log.e("otherlibrary", "lengths:"+(num3-num2));
					long num4,num5,num6,num7,num8,num9,num10,num11,num12,num13,num14,num15,num16,num17,num18,num19
					,num20,num21,num22,num30,num40;
					// All timers start at zero because some are read before any loop assigns them;
					// with an empty data array, num20 is still read by the all3 log.
					num4 = num5=num6=num7=num8=num9=num10=num11=num12=num13=num14=num15=num16=num17=num18=num19=num20
					=num21=num22=num30=num40=0;
					// The outer loop walks tag groups and the inner loop walks the works of one
					// group, so every book records the tag and tag_name of its group.
					for(int all = 0; all < lengths; all++){
						num4 = System.currentTimeMillis();
						Log.e("otherlibrary", ""+(num4-num3));
						JSONObject objAll = data.getJSONObject(all);	
						num5 = System.currentTimeMillis();
						Log.e("otherlibrary", "objAll:"+(num5-num4));
						// getString throws JSONException when a key is missing, which sends the
						// whole response to the catch block and drops every work parsed so far.
						String tag =  objAll.getString("tag");
						String tag_name = objAll.getString("tag_name");
						num6 = System.currentTimeMillis();
						Log.e("otherlibrary", "tag_name:"+(num6-num5));
						JSONArray contacts = objAll.getJSONArray("works");	
						num7 = System.currentTimeMillis();
						Log.e("otherlibrary", "contacts:"+(num7-num6));
						int length = contacts.length();
						num8 = System.currentTimeMillis();
						Log.e("otherlibrary", "length:"+(num8-num7));
						// Reset for each group, so after a group with no works the all2 log
						// measures from zero.
						num19 = 0;
						for(int i = 0; i < length; i++){
							num9 = System.currentTimeMillis();
							Log.e("otherlibrary", "length:"+(num9-num8));
							JSONObject obj = contacts.getJSONObject(i);	
							num10 = System.currentTimeMillis();
							Log.e("otherlibrary", "obj:"+(num10-num9));
							OtherStoryBooks otherStoryBook = new OtherStoryBooks();
							// Set before the other fields so a failure anywhere in this work
							// prints its id.
							workIdM = obj.getString("work_id");
							otherStoryBook.work_id = obj.getString("work_id");
							otherStoryBook.work_pic = obj.getString("work_pic");
							otherStoryBook.work_title = obj.getString("work_title");//作品名称
							// The view count arrives as text and is converted with parseInt;
							// non-numeric text throws NumberFormatException, while only
							// JSONException is caught below.
							if(obj.getString("work_view_number")!=null){
								otherStoryBook.work_view_number = Integer.parseInt(obj.getString("work_view_number"));
							}else{
								otherStoryBook.work_view_number = 0;
							}
							otherStoryBook.id = obj.getString("id");
							otherStoryBook.userId = obj.getString("user_id");
							otherStoryBook.tag = tag;
							otherStoryBook.tag_name = tag_name;
							// Creation time stays null and isLoad is "0"; type "3" separates these
							// records from the type "2" records that getGoodWorks builds.
							otherStoryBook.creatTime = null;
							otherStoryBook.isLoad = "0";//是否加载
							otherStoryBook.type = "3";
							num11 = System.currentTimeMillis();
							Log.e("otherlibrary", "otherStoryBook:"+(num11-num10));
							// items holds a JSON array encoded as a string, so it needs a second
							// parse; malformed text throws JSONException.
							String work_items = obj.getString("items");//作品内页
							num12 = System.currentTimeMillis();
							Log.e("otherlibrary", "work_items:"+(num12-num11));
							//注意work_items为字符串，所以需要重新解析
							List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
							JSONArray contacts1 = new JSONArray(work_items);
							num13 = System.currentTimeMillis();
							Log.e("otherlibrary", "contacts1:"+(num13-num12));
							int length1 = contacts1.length();
							// Reset for each work, so after a work with no pages the all log
							// measures from zero.
							num16 = 0;
							if ("31983C98A6DD4F49B8D536CABFA5DF9D".equals(obj.getString("work_id"))) {
								System.out.println(obj.getString("id"));
							}
							// Each item becomes page j+1, so page numbers are 1-based in response
							// order: the third item becomes page 3.
							for(int j = 0; j < length1; j++){
								num14 = System.currentTimeMillis();
								Log.e("otherlibrary", "contacts2:"+(num14-num13));
								JSONObject obj1 = contacts1.getJSONObject(j);
								num15 = System.currentTimeMillis();
								Log.e("otherlibrary", "obj1:"+(num15-num14));
								OtherStoryPage otherStoryPage = new OtherStoryPage();
								otherStoryPage.audio = obj1.getString("audio");
								otherStoryPage.background_color = obj1.getString("background_color");//背景颜色
								otherStoryPage.desc = obj1.getString("desc");//文字信息
								otherStoryPage.img = obj1.getString("img");
								otherStoryPage.word_color = obj1.getString("word_color");//文字颜色
								otherStoryPage.word_size = obj1.getString("word_size");//文字大小
								otherStoryPage.word_type = obj1.getString("word_type");//文字类型（加粗等）
								// Each page is tied to its book by work id and user id, with
								// groupId "-1" and both load flags "0", so image and audio start
								// as not loaded.
								otherStoryPage.oneBookId = obj.getString("work_id");
								otherStoryPage.userId = obj.getString("user_id");
								otherStoryPage.onePageId = j+1;
								otherStoryPage.isLoadImg = "0";
								otherStoryPage.isLoadAudio = "0";
								otherStoryPage.type = "3";
								otherStoryPage.groupId = "-1";
								otherStoryPages.add(otherStoryPage);
								num16 = System.currentTimeMillis();
								Log.e("otherlibrary", "otherStoryPage:"+(num16-num15));
								num30 = System.currentTimeMillis();
								Log.e("otherlibrary", "otherStoryPageTrue:"+(num30-num16));
								num40 = System.currentTimeMillis();
								Log.e("otherlibrary", "otherStoryPageSave:"+(num40-num16));
							}
							num17 = System.currentTimeMillis();
							Log.e("otherlibrary", "all:"+(num17-num16));
							// The book carries its full page list in memory; nothing in this
							// method writes to the stores.
							otherStoryBook.work_items = otherStoryPages;
							num18 = System.currentTimeMillis();
							Log.e("otherlibrary", "all:"+(num18-num17));
							otherStoryBooks1.add(otherStoryBook);
							num40 = System.currentTimeMillis();
							Log.e("otherlibrary", "otherStoryBookSave:"+(num40-num18));
							// workId matches otherStoryBooks1 index for index.
							workId.add(otherStoryBook.work_id);
							num19 = System.currentTimeMillis();
							Log.e("otherlibrary", "workId:"+(num19-num18));
						}
						num20 = System.currentTimeMillis();
						Log.e("otherlibrary", "all2:"+(num20-num19));
						// A group's tag is recorded even when its works array is empty.
						tags.add(tag);
					}
					num21 = System.currentTimeMillis();
					Log.e("otherlibrary", "all3:"+(num21-num20));
					// Outputs are attached only after every group has parsed, so a JSONException
					// leaves list, tag and books unset and the status "errors".
					hr.setList(workId);
					hr.setTag(tags);
					hr.setOtherStoryBooks1(otherStoryBooks1);
					hr.setIsDownloaduccess("true");
					num22 = System.currentTimeMillis();
					Log.e("otherlibrary", "all3:"+(num22-num21));
				} catch (JSONException e) {
					// The failure is sent through CrashTyCatch with the Activity, then printed
					// along with the last work id reached.
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					System.out.println(workIdM);
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		// Starts the task; the caller learns the outcome only through handlerLoginInfo.
		dat.execute(new Integer[]{1});		
	}
	
	/**
	 * 获取其他用户的最新作品
	 */
	@SuppressLint("NewApi")
	public void getWorksByUser1(final Activity act, final String versions, final List<OtherStoryBooks> otherStoryBooksListAll, final int what,
			final boolean boolea, final int USERLOGIN){
		// Both stores are used during parsing here: deletes happen at once and the batched writes
		// happen at the end.
		otherStoryBooksService = new OtherStoryBooksService(act);
		otherStoryPageService = new OtherStoryPageService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// The caller's version string goes out as work_version; the response works carry
		// work_status and version, which drive the local sync below.
		BasicNameValuePair pairi1 = new BasicNameValuePair("work_version", versions);
		list.add(pairi1);
		
		final String urlStr = Server_Cofig.geturlStr(act,act,"getOtherUserWorks");
		final List<BasicNameValuePair> listf = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				if(resultGroup!=null&&!resultGroup.equals("")){
					// Same download-then-process step as getWorksByUser; only the parsing differs.
					hr = processByCode(resultGroup,act,USERLOGIN);
					return 1;
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr, what);
				}else{
					// An empty response skips parsing, so the local stores are left untouched.
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			
			//解析json（返回数据的解析，可以根据页面自己处理）
			@Override
			public HandleResult success(JSONObject resulttemp) {
				// setGroupName is also called on this local result during parsing, so it carries a
				// version value along with the lists.
				HandleResult hr = new HandleResult();
				String workIdM = "";
				try {
					long num1 = System.currentTimeMillis();
					Log.e("otherlibrary", "code:"+num1);
					JSONArray data = resulttemp.getJSONArray("data");
					long num2 = System.currentTimeMillis();
					Log.e("otherlibrary", "data:"+(num2-num1));
					List<String> tags = new ArrayList<String>();
					List<String> workId = new ArrayList<String>();
					List<OtherStoryBooks> otherStoryBooks1 = new ArrayList<OtherStoryBooks>();
					// Four batches: otherStoryBook1 and otherStoryPage1 collect rows to insert,
					// and otherStoryBook2 and otherStoryPage2 collect rows to update; all are
					// written once, after every group has parsed.
					List<OtherStoryBooks> otherStoryBook1 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryBooks> otherStoryBook2 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
					List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
					
					int lengths = data.length();
					long num3 = System.currentTimeMillis();
					Log.e("otherlibrary", "lengths:"+(num3-num2));
					// Declared outside the loop so the all3 log after the loop can read the last
					// group's end time; it stays zero when data is empty.
					long num20 = 0;
					for(int all = 0; all < lengths; all++){
						long num4 = System.currentTimeMillis();
						Log.e("otherlibrary", ""+(num4-num3));
						JSONObject objAll = data.getJSONObject(all);	
						long num5 = System.currentTimeMillis();
						Log.e("otherlibrary", "objAll:"+(num5-num4));
						String tag =  objAll.getString("tag");
						String tag_name = objAll.getString("tag_name");
						long num6 = System.currentTimeMillis();
						Log.e("otherlibrary", "tag_name:"+(num6-num5));
						JSONArray contacts = objAll.getJSONArray("works");	
						long num7 = System.currentTimeMillis();
						Log.e("otherlibrary", "contacts:"+(num7-num6));
						int length = contacts.length();
						long num8 = System.currentTimeMillis();
						Log.e("otherlibrary", "length:"+(num8-num7));
						long num19 = 0;
						// Highest version seen within this tag group only; it restarts at 0 for
						// each group.
						int versions = 0;
						// Work ids the caller already holds, rebuilt for each group from
						// otherStoryBooksListAll; the value "0" is only a placeholder, and only
						// membership is checked.
						Map<String, String> map = new HashMap<String, String>();
						for (int i = 0; i < otherStoryBooksListAll.size(); i++) {
							OtherStoryBooks otherStoryBooks = otherStoryBooksListAll.get(i);
							map.put(otherStoryBooks.work_id, "0");
						}
						for(int i = 0; i < length; i++){
							long num9 = System.currentTimeMillis();
							Log.e("otherlibrary", "length:"+(num9-num8));
							JSONObject obj = contacts.getJSONObject(i);	
							long num10 = System.currentTimeMillis();
							Log.e("otherlibrary", "obj:"+(num10-num9));
							
							// Status "1": the work is removed locally right away, meaning its
							// cover file, its page folder and its rows, instead of being batched
							// like inserts and updates.
							if("1".equals(obj.getString("work_status"))){
								// Looks up the stored type "3" book to get its cover path before
								// its rows are deleted.
								OtherStoryBooks otherStoryBooks = otherStoryBooksService.getOtherStoryBooksByWorkId(obj.getString("work_id"), "3");
								FileUtils.deleteFile(otherStoryBooks.coverLocalPath);
								String workFolder = obj.getString("work_id");
								// isFolderName stops a work id with separators or dot segments
								// from reaching the path, so only one folder directly under
								// CLASSICS_ONEPAGE is removed.
								if(isFolderName(workFolder)){
									String testObject = SystemData.CLASSICS_ONEPAGE+"/"+workFolder+"/";
									FileUtils.deleteSdcardFolder(act, testObject);
								}
								otherStoryBooksService.deleteById(obj.getString("work_id"), "3");
								// Pages are removed with the book, matched by work id, type "3"
								// and group "-1".
								otherStoryPageService.deleteByWorkId(obj.getString("work_id"),"3","-1");
								// Deleted works still count toward the group's version maximum.
								if(versions<obj.getInt("version")){
									versions=obj.getInt("version");
								}
								// groupName is overwritten after each counted work, so the final
								// value is the last such group's maximum, not the overall one:
								// groups with versions 5 and 9, then 3, end with "3".
								hr.setGroupName(versions+"");
							}else if("0".equals(obj.getString("work_status"))){
								OtherStoryBooks otherStoryBook = new OtherStoryBooks();
								workIdM = obj.getString("work_id");
								otherStoryBook.work_id = obj.getString("work_id");
								otherStoryBook.work_pic = obj.getString("work_pic");
								otherStoryBook.work_title = obj.getString("work_title");//作品名称
								if(obj.getString("work_view_number")!=null){
									otherStoryBook.work_view_number = Integer.parseInt(obj.getString("work_view_number"));
								}else{
									otherStoryBook.work_view_number = 0;
								}
								otherStoryBook.id = obj.getString("id");
								otherStoryBook.userId = obj.getString("user_id");
								otherStoryBook.tag = tag;
								otherStoryBook.tag_name = tag_name;
								otherStoryBook.creatTime = null;
								otherStoryBook.isLoad = "0";//是否加载
								otherStoryBook.type = "3";
								long num11 = System.currentTimeMillis();
								Log.e("otherlibrary", "otherStoryBook:"+(num11-num10));
								String work_items = obj.getString("items");//作品内页
								long num12 = System.currentTimeMillis();
								Log.e("otherlibrary", "work_items:"+(num12-num11));
								//注意work_items为字符串，所以需要重新解析
								List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
								JSONArray contacts1 = new JSONArray(work_items);
								long num13 = System.currentTimeMillis();
								Log.e("otherlibrary", "contacts1:"+(num13-num12));
								int length1 = contacts1.length();
								long num16 = 0;
								if ("31983C98A6DD4F49B8D536CABFA5DF9D".equals(obj.getString("work_id"))) {
									System.out.println(obj.getString("id"));
								}
								// Reads the pages already stored for this work so each incoming
								// page can be classed as new or existing.
								List<OtherStoryPage> otherStoryPagesList = otherStoryPageService.getAllOtherStoryPageByWorkId(obj.getString("work_id"), "3", "-1");
								// Stored pages keyed by onePageId, so an incoming page whose
								// number j+1 is a key becomes an update.
								Map<Integer, String> map1 = new HashMap<Integer, String>();
								for (int m = 0; m < otherStoryPagesList.size(); m++) {
									OtherStoryPage otherStoryPage = otherStoryPagesList.get(m);
									map1.put(otherStoryPage.onePageId, "0");
								}
								for(int j = 0; j < length1; j++){
									long num14 = System.currentTimeMillis();
									Log.e("otherlibrary", "contacts2:"+(num14-num13));
									JSONObject obj1 = contacts1.getJSONObject(j);
									long num15 = System.currentTimeMillis();
									Log.e("otherlibrary", "obj1:"+(num15-num14));
									OtherStoryPage otherStoryPage = new OtherStoryPage();
									otherStoryPage.audio = obj1.getString("audio");
									otherStoryPage.background_color = obj1.getString("background_color");//背景颜色
									otherStoryPage.desc = obj1.getString("desc");//文字信息
									otherStoryPage.img = obj1.getString("img");
									otherStoryPage.word_color = obj1.getString("word_color");//文字颜色
									otherStoryPage.word_size = obj1.getString("word_size");//文字大小
									otherStoryPage.word_type = obj1.getString("word_type");//文字类型（加粗等）
									otherStoryPage.oneBookId = obj.getString("work_id");
									otherStoryPage.userId = obj.getString("user_id");
									otherStoryPage.onePageId = j+1;
									otherStoryPage.isLoadImg = "0";
									otherStoryPage.isLoadAudio = "0";
									otherStoryPage.type = "3";
									otherStoryPage.groupId = "-1";
									otherStoryPages.add(otherStoryPage);
									num16 = System.currentTimeMillis();
									Log.e("otherlibrary", "otherStoryPage:"+(num16-num15));
									//已存在的页更新，否则新增
									boolean isExist = false;
									// With stored pages 1 and 2 and three incoming items, pages 1
									// and 2 go to the update batch and page 3 to the insert batch;
									// here, stored pages beyond the incoming count are left as
									// they are.
									if(map1.containsKey(otherStoryPage.onePageId)){
										isExist=true;
									}
									if(isExist){
										long num40 = System.currentTimeMillis();
										Log.e("otherlibrary", "otherStoryPageTrue:"+(num40-num16));
										otherStoryPage2.add(otherStoryPage);
										long num41 = System.currentTimeMillis();
										Log.e("otherlibrary", "otherStoryPageFalse:"+(num41-num40));
									}else{
										long num40 = System.currentTimeMillis();
										Log.e("otherlibrary", "otherStoryPageTrue:"+(num40-num16));
										otherStoryPage1.add(otherStoryPage);
									}
									long num30 = System.currentTimeMillis();
									Log.e("otherlibrary", "otherStoryPageSave:"+(num30-num16));
								}
								long num17 = System.currentTimeMillis();
								Log.e("otherlibrary", "all:"+(num17-num16));
								otherStoryBook.work_items = otherStoryPages;
								long num18 = System.currentTimeMillis();
								Log.e("otherlibrary", "all:"+(num18-num17));
								// Every status-0 work is returned in otherStoryBooks1, whether its
								// row will be inserted or updated.
								otherStoryBooks1.add(otherStoryBook);
								
								boolean isExits = false;
								// Whether the caller's list already holds this work id decides
								// update or insert for the book row.
								if(map.containsKey(otherStoryBook.work_id)){
									isExits = true;
								}
								if(isExits){
									otherStoryBook2.add(otherStoryBook);
								}else{
									otherStoryBook1.add(otherStoryBook);
								}
								long num31 = System.currentTimeMillis();
								Log.e("otherlibrary", "otherStoryBookSave:"+(num31-num18));
								// Only status-0 works reach workId, so deleted works are not
								// listed in the result.
								workId.add(otherStoryBook.work_id);
								num19 = System.currentTimeMillis();
								Log.e("otherlibrary", "workId:"+(num19-num18));
								// Kept works raise the same per-group maximum as deleted ones.
								if(versions<obj.getInt("version")){
									versions=obj.getInt("version");
								}
								hr.setGroupName(versions+"");
							}
						}
						num20 = System.currentTimeMillis();
						Log.e("otherlibrary", "all2:"+(num20-num19));
						// The tag is added once per group, after all its works.
						tags.add(tag);
					}
					
					// The batches are written after parsing, pages before books and inserts before
					// updates, and each write is skipped when its batch is empty; a JSONException
					// before this point skips all four writes, while deletions already made stay
					// made.
					if(otherStoryPage1.size()!=0){
						otherStoryPageService.save(otherStoryPage1);
					}
					if(otherStoryPage2.size()!=0){
						otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
					}
					if(otherStoryBook1.size()!=0){
						otherStoryBooksService.save(otherStoryBook1);
					}
					if(otherStoryBook2.size()!=0){
						otherStoryBooksService.updateOtherStoryBook(otherStoryBook2);
					}
					
					long num21 = System.currentTimeMillis();
					Log.e("otherlibrary", "all3:"+(num21-num20));
					// On success the result carries the work ids, the tags, the parsed books and
					// "true", plus the version set during the loop.
					hr.setList(workId);
					hr.setTag(tags);
					hr.setOtherStoryBooks1(otherStoryBooks1);
					hr.setIsDownloaduccess("true");
					long num22 = System.currentTimeMillis();
					Log.e("otherlibrary", "all3:"+(num22-num21));
				} catch (JSONException e) {
					// Crash report and stack trace, then the id of the work being parsed is
					// printed before the "errors" status is set.
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					System.out.println(workIdM);
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(new Integer[]{1});		
	}

	@SuppressLint("NewApi")
	public void getGoodWorks(final Activity act, final int what,
			final boolean boolea, final int USERLOGIN){
	}
	
	/**
	 * 获取推荐故事
	 */
	@SuppressLint({ "NewApi", "UseSparseArrays" })
	public void getGoodWorks(final Activity act, final String versions, final List<OtherStoryBooks> otherStoryBooksList, final int what,
			final boolean boolea, final int USERLOGIN){
		// Follows getWorksByUser1's sync steps against the getGoodWorks endpoint, with every local
		// record typed "2", and also removes stored pages the server no longer sends.
		otherStoryBooksService = new OtherStoryBooksService(act);
		otherStoryPageService = new OtherStoryPageService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// The caller's version string is sent as work_version.
		BasicNameValuePair pairi1 = new BasicNameValuePair("work_version", versions);
		list.add(pairi1);
		
		final String urlStr = Server_Cofig.geturlStr(act,act,"getGoodWorks");
		final List<BasicNameValuePair> listf = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				if(resultGroup!=null&&!resultGroup.equals("")){
					// The non-empty response text is processed with the caller's USERLOGIN value.
					hr = processByCode(resultGroup,act,USERLOGIN);
					return 1; 
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr, what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			
			//解析json（返回数据的解析，可以根据页面自己处理）
			@Override
			public HandleResult success(JSONObject resulttemp) {
				// Fresh local result that receives the lists, the status and the version value.
				HandleResult hr = new HandleResult();
				try {
					JSONArray data = resulttemp.getJSONArray("data");
					List<String> tags = new ArrayList<String>();
					List<String> workId = new ArrayList<String>();
					List<OtherStoryBooks> otherStoryBooks1 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryBooks> otherStoryBook1 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryBooks> otherStoryBook2 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
					List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
					
					int lengths = data.length();
					for(int all = 0; all < lengths; all++){
						JSONObject objAll = data.getJSONObject(all);	
						String tag =  objAll.getString("tag");
						String tag_name = objAll.getString("tag_name");
						JSONArray contacts = objAll.getJSONArray("works");	
						int length = contacts.length();
						// Highest version seen within this tag group; it restarts at 0 for each
						// group.
						int versions = 0;
						// Work ids already held by the caller, rebuilt per group from
						// otherStoryBooksList and used only for membership tests.
						Map<String, String> map = new HashMap<String, String>();
						for (int i = 0; i < otherStoryBooksList.size(); i++) {
							OtherStoryBooks otherStoryBooks = otherStoryBooksList.get(i);
							map.put(otherStoryBooks.work_id, "0");
						}
						for(int i = 0; i < length; i++){
							JSONObject obj = contacts.getJSONObject(i);	
							// Status "1" removes the cover file, the page folder and the type "2"
							// rows at once.
							if("1".equals(obj.getString("work_status"))){
								OtherStoryBooks otherStoryBooks = otherStoryBooksService.getOtherStoryBooksByWorkId(obj.getString("work_id"), "2");
								FileUtils.deleteFile(otherStoryBooks.coverLocalPath);
								String workFolder = obj.getString("work_id");
								// The work id is only used as a folder name when it holds no
								// separators or dot segments.
								if(isFolderName(workFolder)){
									String testObject = SystemData.CLASSICS_ONEPAGE+"/"+workFolder+"/";
									FileUtils.deleteSdcardFolder(act, testObject);
								}
								otherStoryBooksService.deleteById(obj.getString("work_id"), "2");
								otherStoryPageService.deleteByWorkId(obj.getString("work_id"),"2","-1");
								if(versions<obj.getInt("version")){
									versions=obj.getInt("version");
								}
								hr.setGroupName(versions+"");
							}else if("0".equals(obj.getString("work_status"))){
								OtherStoryBooks otherStoryBook = new OtherStoryBooks();
								otherStoryBook.work_id = obj.getString("work_id");
								otherStoryBook.work_pic = obj.getString("work_pic");
								otherStoryBook.work_title = obj.getString("work_title");//作品名称
								if(obj.getString("work_view_number")!=null){
									otherStoryBook.work_view_number = Integer.parseInt(obj.getString("work_view_number"));
								}else{
									otherStoryBook.work_view_number = 0;
								}
								otherStoryBook.id = obj.getString("id");
								otherStoryBook.userId = obj.getString("user_id");
								otherStoryBook.tag = tag;
								otherStoryBook.tag_name = tag_name;
								otherStoryBook.creatTime = null;
								otherStoryBook.isLoad = "0";//是否加载
								// Type "2" keeps these rows apart from the type "3" rows written
								// by getWorksByUser1.
								otherStoryBook.type = "2";
								if ("2ee5541b-eb79-4d01-b730-c4fb37e5ee8b".equals(obj.getString("work_id"))) {
									System.out.println(obj.getString("work_id"));
								}
								String work_items = obj.getString("items");//作品内页
								//注意work_items为字符串，所以需要重新解析
								List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
								// Stored pages are read before any of this response's pages are
								// written, so the lookups for this work see only earlier data.
								List<OtherStoryPage> otherStoryPagesList = otherStoryPageService.getAllOtherStoryPageByWorkId(obj.getString("work_id"), "2", "-1");
								JSONArray contacts1 = new JSONArray(work_items);
								// Collects the page numbers the server still sends, as the strings
								// "1" to "n", for the removal step below.
								List<String> list = new ArrayList<String>();
								int length1 = contacts1.length();
								Map<Integer, String> map1 = new HashMap<Integer, String>();
								for (int m = 0; m < otherStoryPagesList.size(); m++) {
									OtherStoryPage otherStoryPage = otherStoryPagesList.get(m);
									map1.put(otherStoryPage.onePageId, "0");
								}
								for(int j = 0; j < length1; j++){
									JSONObject obj1 = contacts1.getJSONObject(j);
									OtherStoryPage otherStoryPage = new OtherStoryPage();
									otherStoryPage.audio = obj1.getString("audio");
									otherStoryPage.background_color = obj1.getString("background_color");//背景颜色
									otherStoryPage.desc = obj1.getString("desc");//文字信息
									otherStoryPage.img = obj1.getString("img");
									otherStoryPage.word_color = obj1.getString("word_color");//文字颜色
									otherStoryPage.word_size = obj1.getString("word_size");//文字大小
									otherStoryPage.word_type = obj1.getString("word_type");//文字类型（加粗等）
									otherStoryPage.oneBookId = obj.getString("work_id");
									otherStoryPage.userId = obj.getString("user_id");
									otherStoryPage.onePageId = j+1;
									otherStoryPage.isLoadImg = "0";
									otherStoryPage.isLoadAudio = "0";
									otherStoryPage.type = "2";
									otherStoryPage.groupId = "-1";
									otherStoryPages.add(otherStoryPage);
									//已存在的页更新，否则新增
									boolean isExist = false;
									if(map1.containsKey(otherStoryPage.onePageId)){
										isExist=true;
									}
									if(isExist){
										otherStoryPage2.add(otherStoryPage);
									}else{
										otherStoryPage1.add(otherStoryPage);
									}
									// The string form matches the stored ids that
									// getPageIdByWorkId returns, which removeAll compares by
									// equals.
									list.add((j+1)+"");
								}
								//删除服务端已不存在的页
								List<String> onePageIds = otherStoryPageService.getPageIdByWorkId(obj.getString("work_id"),"2","-1");
								// A stored page count that differs from the server's count calls
								// updateIsImgUpload with "0" for this work; with stored pages 1 to
								// 5 and three items, 5 differs from 3 and the call runs.
								if(onePageIds.size()!=length1){
									otherStoryPageService.updateIsImgUpload(obj.getString("work_id"), "0", "2", "-1");
								}
								// Removing the numbers still sent leaves only stored pages beyond
								// the server's count, "4" and "5" in that example, and each is
								// deleted by id; pages queued above are not saved yet, so they
								// never show up here.
								onePageIds.removeAll(list);
								for (String onePageId : onePageIds) {
									otherStoryPageService.deleteById(obj.getString("work_id"), Integer.parseInt(onePageId), "2", "-1");
								}
								otherStoryBook.work_items = otherStoryPages;
								otherStoryBooks1.add(otherStoryBook);
								boolean isExits = false;
								// Membership in the caller's list sends the book row to the update
								// batch, otherwise to inserts.
								if(map.containsKey(otherStoryBook.work_id)){
									isExits = true;
								}
								if(isExits){
									otherStoryBook2.add(otherStoryBook);
								}else{
									otherStoryBook1.add(otherStoryBook);
								}
							}
							// Unlike getWorksByUser1, every work is listed in workId and counted
							// toward the version whatever its status, deleted ones included.
							workId.add(obj.getString("work_id"));
							// Version example: works at versions 4, 7 and 2 in one group leave
							// versions at 7, and groupName becomes "7" unless a later group
							// overwrites it.
							if(versions<obj.getInt("version")){
								versions=obj.getInt("version");
							}
							hr.setGroupName(versions+"");
						}
						tags.add(tag);
					}
					// Batched writes follow the same order as in getWorksByUser1: pages, then
					// books, inserts before updates.
					if(otherStoryPage1.size()!=0){
						otherStoryPageService.save(otherStoryPage1);
					}
					if(otherStoryPage2.size()!=0){
						otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
					}
					if(otherStoryBook1.size()!=0){
						otherStoryBooksService.save(otherStoryBook1);
					}
					if(otherStoryBook2.size()!=0){
						otherStoryBooksService.updateOtherStoryBook(otherStoryBook2);
					}
					hr.setList(workId);
					hr.setTag(tags);
					hr.setOtherStoryBooks1(otherStoryBooks1);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					// A JSONException skips the batch writes but not the deletions already made
					// for earlier works.
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		// Starts the task; the outcome reaches the caller only through handlerLoginInfo.
		dat.execute(new Integer[]{1});		
	}
	
	/**
	 * 获取最新推荐故事
	 */
	@SuppressLint("NewApi")
	public void getGoodWorks1(final Activity act, final String versions, final List<OtherStoryBooks> otherStoryBooksList, final int what,
			final boolean boolea, final int USERLOGIN){
		// Runs the same steps as getGoodWorks with the same endpoint, type "2" and version
		// parameter.
		otherStoryBooksService = new OtherStoryBooksService(act);
		otherStoryPageService = new OtherStoryPageService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		BasicNameValuePair pairi1 = new BasicNameValuePair("work_version", versions);
		list.add(pairi1);
		
		// Same getGoodWorks endpoint as the six-argument getGoodWorks.
		final String urlStr = Server_Cofig.geturlStr(act,act,"getGoodWorks");
		final List<BasicNameValuePair> listf = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				if(resultGroup!=null&&!resultGroup.equals("")){
					hr = processByCode(resultGroup,act,USERLOGIN);
					return 1; 
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr, what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			
			//解析json（返回数据的解析，可以根据页面自己处理）
			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					JSONArray data = resulttemp.getJSONArray("data");
					List<String> tags = new ArrayList<String>();
					List<String> workId = new ArrayList<String>();
					List<OtherStoryBooks> otherStoryBooks1 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryBooks> otherStoryBook1 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryBooks> otherStoryBook2 = new ArrayList<OtherStoryBooks>();
					List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
					List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
					
					int lengths = data.length();
					for(int all = 0; all < lengths; all++){
						JSONObject objAll = data.getJSONObject(all);	
						String tag =  objAll.getString("tag");
						String tag_name = objAll.getString("tag_name");
						JSONArray contacts = objAll.getJSONArray("works");	
						int length = contacts.length();
						// Per-group version maximum, reset to 0 for each group.
						int versions = 0;
						Map<String, String> map = new HashMap<String, String>();
						for (int i = 0; i < otherStoryBooksList.size(); i++) {
							OtherStoryBooks otherStoryBooks = otherStoryBooksList.get(i);
							map.put(otherStoryBooks.work_id, "0");
						}
						for(int i = 0; i < length; i++){
							JSONObject obj = contacts.getJSONObject(i);	
							// Status "1": cover file, page folder and type "2" rows for this work
							// are removed right away.
							if("1".equals(obj.getString("work_status"))){
								OtherStoryBooks otherStoryBooks = otherStoryBooksService.getOtherStoryBooksByWorkId(obj.getString("work_id"), "2");
								FileUtils.deleteFile(otherStoryBooks.coverLocalPath);
								String workFolder = obj.getString("work_id");
								if(isFolderName(workFolder)){
									String testObject = SystemData.CLASSICS_ONEPAGE+"/"+workFolder+"/";
									FileUtils.deleteSdcardFolder(act, testObject);
								}
								otherStoryBooksService.deleteById(obj.getString("work_id"), "2");
								otherStoryPageService.deleteByWorkId(obj.getString("work_id"),"2","-1");
								if(versions<obj.getInt("version")){
									versions=obj.getInt("version");
								}
								hr.setGroupName(versions+"");
							}else if("0".equals(obj.getString("work_status"))){
								// Status "0": the book is built with type "2" and queued for
								// insert or update.
								OtherStoryBooks otherStoryBook = new OtherStoryBooks();
								otherStoryBook.work_id = obj.getString("work_id");
								otherStoryBook.work_pic = obj.getString("work_pic");
								otherStoryBook.work_title = obj.getString("work_title");//作品名称
								if(obj.getString("work_view_number")!=null){
									otherStoryBook.work_view_number = Integer.parseInt(obj.getString("work_view_number"));
								}else{
									otherStoryBook.work_view_number = 0;
								}
								otherStoryBook.id = obj.getString("id");
								otherStoryBook.userId = obj.getString("user_id");
								otherStoryBook.tag = tag;
								otherStoryBook.tag_name = tag_name;
								otherStoryBook.creatTime = null;
								otherStoryBook.isLoad = "0";//是否加载
								otherStoryBook.type = "2";
								if ("2ee5541b-eb79-4d01-b730-c4fb37e5ee8b".equals(obj.getString("work_id"))) {
									System.out.println(obj.getString("work_id"));
								}
								String work_items = obj.getString("items");//作品内页
								//注意work_items为字符串，所以需要重新解析
								List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();
								// Read before any new pages are saved, so it reflects only what is
								// already stored for this work.
								List<OtherStoryPage> otherStoryPagesList = otherStoryPageService.getAllOtherStoryPageByWorkId(obj.getString("work_id"), "2", "-1");
								JSONArray contacts1 = new JSONArray(work_items);
								List<String> list = new ArrayList<String>();
								int length1 = contacts1.length();
								Map<Integer, String> map1 = new HashMap<Integer, String>();
								for (int m = 0; m < otherStoryPagesList.size(); m++) {
									// Keys stored pages by their 1-based number so incoming pages
									// can be matched by j+1.
									OtherStoryPage otherStoryPag=otherStoryPagesList.get(m);
									map1.put(otherStoryPag.onePageId, "0");
								}
								for(int j = 0; j < length1; j++){
									JSONObject obj1 = contacts1.getJSONObject(j);
									OtherStoryPage otherStoryPage = new OtherStoryPage();
									otherStoryPage.audio = obj1.getString("audio");
									otherStoryPage.background_color = obj1.getString("background_color");//背景颜色
									otherStoryPage.desc = obj1.getString("desc");//文字信息
									otherStoryPage.img = obj1.getString("img");
									otherStoryPage.word_color = obj1.getString("word_color");//文字颜色
									otherStoryPage.word_size = obj1.getString("word_size");//文字大小
									otherStoryPage.word_type = obj1.getString("word_type");//文字类型（加粗等）
									otherStoryPage.oneBookId = obj.getString("work_id");
									otherStoryPage.userId = obj.getString("user_id");
									otherStoryPage.onePageId = j+1;
									otherStoryPage.isLoadImg = "0";
									otherStoryPage.isLoadAudio = "0";
									otherStoryPage.type = "2";
									otherStoryPage.groupId = "-1";
									otherStoryPages.add(otherStoryPage);
									//已存在的页更新，否则新增
									boolean isExist = false;
									if(map1.containsKey(otherStoryPage.onePageId)){
										isExist=true;
									}
									if(isExist){
										otherStoryPage2.add(otherStoryPage);
									}else{
										otherStoryPage1.add(otherStoryPage);
									}
									// Records the number sent for this page, as a string, so it
									// can be matched against stored ids.
									list.add((j+1)+"");
								}
								//删除服务端已不存在的页
								List<String> onePageIds = otherStoryPageService.getPageIdByWorkId(obj.getString("work_id"),"2","-1");
								// Calls updateIsImgUpload with "0" for this work whenever the
								// stored page count differs from the server's count.
								if(onePageIds.size()!=length1){
									otherStoryPageService.updateIsImgUpload(obj.getString("work_id"), "0", "2", "-1");
								}
								// What remains after removeAll are stored numbers the server no
								// longer sends; each is parsed back to int and deleted.
								onePageIds.removeAll(list);
								for (String onePageId : onePageIds) {
									otherStoryPageService.deleteById(obj.getString("work_id"), Integer.parseInt(onePageId), "2", "-1");
								}
								otherStoryBook.work_items = otherStoryPages;
								otherStoryBooks1.add(otherStoryBook);
								boolean isExits = false;
								if(map.containsKey(otherStoryBook.work_id)){
									isExits = true;
								}
								if(isExits){
									otherStoryBook2.add(otherStoryBook);
								}else{
									otherStoryBook1.add(otherStoryBook);
								}
							}
							// Every work, whatever its status, is listed and counted toward the
							// version.
							workId.add(obj.getString("work_id"));
							if(versions<obj.getInt("version")){
								versions=obj.getInt("version");
							}
							hr.setGroupName(versions+"");
						}
						tags.add(tag);
					}
					// Queued rows are written only after every group has parsed.
					if(otherStoryPage1.size()!=0){
						otherStoryPageService.save(otherStoryPage1);
					}
					if(otherStoryPage2.size()!=0){
						otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
					}
					if(otherStoryBook1.size()!=0){
						otherStoryBooksService.save(otherStoryBook1);
					}
					if(otherStoryBook2.size()!=0){
						otherStoryBooksService.updateOtherStoryBook(otherStoryBook2);
					}
					hr.setList(workId);
					hr.setTag(tags);
					hr.setOtherStoryBooks1(otherStoryBooks1);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					// Reported and printed, then marked "errors"; writes already made stay made.
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(new Integer[]{1});		
	}
	
	//接口
	public abstract void handlerLoginInfo(HandleResult hr, int what);
	
	/**
	 * Accepts a name only if it is non-empty, not "." or "..", and has no '/' or '\\', so joining
	 * it to a base path selects one child folder: "abc" passes, "a/b" and ".." fail.
	 */
	private static boolean isFolderName(String name) {
		return name != null && name.length() > 0 && !".".equals(name) && !"..".equals(name)
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0;
	}
	
	/**
	 * 被浏览作品
	 */
	public void SaveWorkView(final Activity act,final String work_id, final String type, final int what,
			final boolean boolea, final int USERLOGIN){
		// Only the book store is needed here, to update the stored view count.
		otherStoryBooksService = new OtherStoryBooksService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// Sends the viewed work's id to the SaveWorkView endpoint.
		BasicNameValuePair pairi1 = new BasicNameValuePair("work_id", work_id);
		list.add(pairi1);
		
		final String urlStr = Server_Cofig.geturlStr(act,act,"SaveWorkView");
		final List<BasicNameValuePair> listf = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				if(resultGroup!=null&&!resultGroup.equals("")){
					hr = processByCode(resultGroup,act,USERLOGIN);
					return 1;
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr, what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			
			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					// Stores the server's quantity value as the view count of the matching local
					// book of the given type; a missing quantity key ends in "error".
					otherStoryBooksService.updateWorkViewNumber(work_id, resulttemp.getString("quantity"),type);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					// This path sets "error", not the "errors" used by the sync methods.
					hr.setIsDownloaduccess("error");
					e.printStackTrace();
				}
				return hr;
			}
		};
		dat.execute(new Integer[]{1});		
	}
	
	/**
	 * @Description 文件上传OSS操作
	 * @param testObject oss中创建的文件夹
	 * @param uploadFilePath 本地文件路径
	 */
	public void uploadFile(final Activity act, final String testObject, final String uploadFilePath,
			final int what,final boolean boolea){
		// Upload runs as two chained tasks: getOssData fetches the OSS settings, and its
		// onPostExecute starts startUploadFile only when they were stored.
		getOssData(act, testObject, uploadFilePath, what, boolea);
	}
	
	/**
	 * @Description 获取OSS配置信息 accessKeyId
	 */
	public void getOssData(final Activity act, final String testObject, final String uploadFilePath, 
			final int what,boolean boolea){
		// The request pairs come from the map's entries, each with a null value sent as an empty
		// string.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		
		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object o = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key, o.toString());
			list.add(pairil);
		}
		// Resolves the getOSSParameter endpoint name to the request URL.
		final String urlStr = Server_Cofig.geturlStr(act,act,"getOSSParameter");
		final List<BasicNameValuePair> listf = list;
		
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			// Set to true only inside success after all three OSS fields are stored; it gates the
			// upload step.
			boolean ossReady = false;
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				if(resultGroup!=null&&!resultGroup.equals("")){
					// This request is processed with a fixed USERLOGIN of 0 rather than a caller
					// value.
					hr = processByCode(resultGroup,act,0);
					return 1;
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				
				// The upload starts only when the response was non-empty and the OSS fields were
				// parsed and stored.
				if(result==1&&ossReady){
					startUploadFile(act, testObject, uploadFilePath,what,boolea);
				}else{
					hr.setIsDownloaduccess("false");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					JSONObject contacts = resulttemp.getJSONObject("data");
					// The values are written to static OSSConfig fields, shared across the app,
					// before the upload task is started.
					OSSConfig.accessKeyId = contacts.getString("accessKeyId");
					OSSConfig.ENDPOINT = contacts.getString("endPointExternal");
					OSSConfig.accessKeySecret = contacts.getString("accessKeySecret");
					hr.setIsDownloaduccess("true");
					// Set last, so a missing key on any of the three reads leaves it false and the
					// upload is not started.
					ossReady = true;
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(new Integer[]{1});		
	}
	
	/**
	 * @Description 开始上传OSS
	 * @param testObject oss中创建的文件夹
	 * @param uploadFilePath 本地文件路径
	 */
	private void startUploadFile(final Activity act, final String testObject, final String uploadFilePath, final int what
			,boolean boolea){
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			@Override
			protected Integer doInBackground(Integer... params) {
				// uploadOSSFiles returns text; null or empty text is treated as failure.
				resultGroup = uploadOSSFiles(act,testObject, uploadFilePath);
				if(resultGroup!=null&&!resultGroup.equals("")){
					return 1;
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if(result==1){
					// On success the upload's returned text goes back to the caller in groupName,
					// with status "true".
					hr.setGroupName(resultGroup);
					hr.setIsDownloaduccess("true");
					handlerLoginInfo(hr, what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			
			@Override
			public HandleResult success(JSONObject obj) {
				return null;
			}
		};
		dat.execute(new Integer[]{1});
	}
	
	/**
	 * @Description 文件下载OSS操作
	 * @param testObject oss中文件夹
	 * @param savePath 本地保存的文件路径
	 */
	public void downloadFile(final Activity act, final String testObject, final String savePath,
			final int what,final boolean boolea){
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			
			@Override
			protected Integer doInBackground(Integer... params) {
				// Uses the two-string downloadDB overload with the local save path and the OSS
				// folder; no endpoint or pairs are involved.
				resultGroup = downloadDB(savePath, testObject);
				if(resultGroup!=null&&!resultGroup.equals("")){
					return 1;
				}else{
					return -1;
				}
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if(result==1){
					// Only the exact text "true" counts as success; any other non-empty text maps
					// to "false", and empty or null text maps to "Nullfalse".
					if("true".equals(resultGroup)){
						hr.setIsDownloaduccess("true");
					}else{
						hr.setIsDownloaduccess("false");
					}
					handlerLoginInfo(hr, what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}
			
			@Override
			public HandleResult success(JSONObject obj) {
				return null;
			}
		};
		dat.execute(new Integer[]{1});		
	}
}
