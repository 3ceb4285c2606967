/*
 * Fetches material image records and their type records from the server, merges them into the
 * local store, and runs file uploads and downloads, handing results to the subclass through
 * handlerLoginInfo with the caller's what value. In getImg, getImgType and getOssData an anonymous
 * DownloadAsyncTask sends the request through downloadDB, gives a non-empty reply to
 * processByCode, and reports that HandleResult or a failure status from onPostExecute. getImg and
 * getImgType assign the service fields before their task starts, and success reads them.
 * uploadFile first loads storage credentials into OSSConfig and starts the upload only after they
 * parse.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.DownloadAsyncTask;
import com.dorvoria.longlongago.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 素材服务*/
public abstract class MagicResourcesImgsInterfaceService {

	/**
	 * Assigned anew from the calling Activity at the start of getImg and getImgType, then read
	 * inside each task's success callback.
	 */
	private MagicResourcesImgsService magicResourcesImgsService;
	/**
	 * Assigned only in getImgType, so only that method's task uses it.
	 */
	private MagicResourcesImgsTypeService magicResourcesImgsTypeService;
	Gson gson = new Gson();

	/** 获取图片数据 */
	@SuppressLint("NewApi")
	public void getImg(Activity act, String version, final int what, boolean boolea, final int USERLOGIN) {
		magicResourcesImgsService = new MagicResourcesImgsService(act);
		// 参数
		List<BasicNameValuePair> pairList = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		
		// The whole request is one form pair named params whose value is the JSON text of this
		// map, e.g. {"image_version":"5"} when version is "5".
		map.put("image_version", version);
		BasicNameValuePair pair = new BasicNameValuePair("params", new JSONObject(map).toString() );
		pairList.add(pair);

		// 接口请求地址
		String urlStr = Server_Cofig.geturlStr(act, act, "getImg");

		// Copied into a final local so the anonymous task can capture it.
		final List<BasicNameValuePair> pairs = pairList;

		final DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			// Replaced by processByCode's result on a non-empty reply; on failure this empty
			// instance is the one sent with the failure status.
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... params) {
				// A null or empty reply is treated as a failed connection and returns -1 without
				// any parsing.
				resultGroup = downloadDB(urlStr, pairs);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				} else
					return -1;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);

				if (result == 1) {

					handlerLoginInfo(hr, what);
				} else {// 连接服务器失败
					// "Nullfalse" marks a missing reply, distinct from "errors" (the reply could
					// not be parsed) and "true", both of which success sets.
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			// 成功回调
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {

					// getJSONArray throws JSONException when data is missing or not an array,
					// which sends the whole call to the errors branch below.
					JSONArray data = resulttemp.getJSONArray("data");
		
					List<MagicResourcesImgs> magicResourcesImgs = new ArrayList<MagicResourcesImgs>();
					List<MagicResourcesImgs> newImgs = new ArrayList<MagicResourcesImgs>();
					List<MagicResourcesImgs> updateImgs = new ArrayList<MagicResourcesImgs>();
					List<MagicResourcesImgs> imgs =  magicResourcesImgsService.getAllMagicResourcesImgs();
					Map<String , String> map = new HashMap<String , String>();
					// Only the keys matter: they are the img_name values already stored, so each
					// server record can be classed as new or existing with one map lookup instead
					// of a list scan.
					for(int i = 0 ;i < imgs.size() ;i++){
						MagicResourcesImgs existingImg = imgs.get(i);
						map.put(existingImg.img_name, "0");
					}
					int lengths = data.length();
					int magicResourceVersion = 0;
					// 素材列表
					long startTime = System.currentTimeMillis();
					for (int index = 0; index < lengths; index++) {
						MagicResourcesImgs magicResourcesImg = new MagicResourcesImgs();
						JSONObject obj = data.getJSONObject(index);
						//obj.getString("resources_type") "1":使用在引导页  "2":使用在编辑页面 "cover":卡片封面额背景
						magicResourcesImg.img_name = obj.getString("img_name");//--只有字符编号 需要拼接云存储地址
						magicResourcesImg.resources_type = obj.getString("resources_type");
						magicResourcesImg.resources_name = obj.getString("resources_name");
						magicResourcesImg.group_f_type = obj.getString("group_f_type");
						magicResourcesImg.group_f_name = obj.getString("group_f_name");
						magicResourcesImg.group_s_type = obj.getString("group_s_type");
						magicResourcesImg.group_s_name = obj.getString("group_s_name");
						magicResourcesImg.type_id = obj.getString("type_id");
						// Image records never carry a third grouping level here; it is stored
						// blank.
						magicResourcesImg.group_t_type = "";
						magicResourcesImg.group_t_name = "";

						magicResourcesImg.low_img_name = obj.getString("low_img_name");//--只有字符编号 需要拼接云存储地址
						magicResourcesImg.small_img_name = obj.getString("small_img_name");//--只有字符编号 需要拼接云存储地址
						// Local file paths start empty for every record built from the reply.
						magicResourcesImg.LoaclLow_img_name = "";//--地址
						magicResourcesImg.LoaclSmall_img_name = "";//--地址
						magicResourcesImg.img_order = obj.getString("img_sort");//图片顺序
						magicResourcesImg.img_static  = obj.getString("img_status");//使用状态
						magicResourcesImg.version = obj.getString("version");//卡片版本号
						boolean isExist = false;
						// The map is not updated inside this loop, so a new img_name repeated in
						// the reply goes into newImgs each time.
						if(map.containsKey(obj.getString("img_name"))){
							isExist = true;
						}
						// Only cover records read title and author font and colour; for them a
						// missing key throws JSONException and the whole parse fails.
						if("cover".equals(obj.getString("resources_type"))){
							magicResourcesImg.title_font = obj.getString("title_font");//标题字体编号
							magicResourcesImg.title_color = obj.getString("title_color");// 标题颜色
							magicResourcesImg.author_font = obj.getString("author_font");//作者字体编号
							magicResourcesImg.author_color = obj.getString("author_color");//作者颜色
						}
						
						
						// Existing records skip the four download and collection defaults below,
						// so they go to the update call with those fields unset.
						if(isExist){
							updateImgs.add(magicResourcesImg);
						}else{
							
							/** 是否下载此条信息图片（图像） 0：待下载， 1：成功 2：失败 */
							magicResourcesImg.isLocalPhoto = "0";
							/** 是否下载此条信息低清预览图（图像）  0：待下载， 1：成功 */
							magicResourcesImg.isLow_img_nameLoad = "0";
							/** 是否下载此条信息小模版图（图像） 0：待下载， 1：成功  2:删除*/
							magicResourcesImg.isSmall_img_nameLoad = "0";
							/** 是否在本地收藏夹  1：本地收藏 0：未收藏   图片不用下载*/
							magicResourcesImg.isCollection = "0";
							newImgs.add(magicResourcesImg);
						}
						//加入返回列表
						magicResourcesImgs.add(magicResourcesImg);
						// 获取最大当前version 
						if(magicResourceVersion < obj.getInt("version")){
							// getInt also accepts a numeric string; e.g. versions 3, 7 and 5 leave
							// magicResourceVersion at 7.
							magicResourceVersion = obj.getInt("version");
						}
					}
					long endTime = System.currentTimeMillis();
					// Logs how long the loop took, in milliseconds, under the magicResourceImgs
					// tag.
					Log.e("magicResourceImgs", "num8:" + (endTime-startTime));
					// Saving and updating happen only after every record has parsed, so a
					// JSONException part way through writes nothing to the local store.
					if(newImgs.size()!= 0){
						magicResourcesImgsService.save(newImgs);
					}
					if(updateImgs.size()!= 0){
						magicResourcesImgsService.updateMagicResourcesImgsType(updateImgs);
					}
					hr.setMagicResourcesImgs(magicResourcesImgs);
					
					// The highest version goes back in groupName as text; an empty data array, or
					// versions that are all zero or below, give an empty string.
					if(magicResourceVersion != 0){
						hr.setGroupName(""+magicResourceVersion);
					}else{
						hr.setGroupName("");
					}
					// 设置结果代码
					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					// 发送错误信息
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					// Any lists built before the failure are dropped; the caller receives only the
					// errors status.
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		// The argument 1 is not read by doInBackground; execute just starts the task.
		dat.execute(1);
	}

	/** 获取图片相关类型*/
	@SuppressLint("NewApi")
	public void getImgType(Activity act, String typeVersion, final int what, boolean boolea, final int USERLOGIN) {
		magicResourcesImgsTypeService = new MagicResourcesImgsTypeService(act);
		// The image service is needed too, because updated types rewrite the type names held on
		// stored images further down.
		magicResourcesImgsService = new MagicResourcesImgsService(act);
		// 参数
		List<BasicNameValuePair> pairList = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		
		// Sent as params holding {"type_version": typeVersion}, the same single-pair form as
		// getImg.
		map.put("type_version", typeVersion);
		BasicNameValuePair pair = new BasicNameValuePair("params", new JSONObject(map).toString() );
		pairList.add(pair);

		// 接口请求地址
		String urlStr = Server_Cofig.geturlStr(act, act, "getImgType");

		final List<BasicNameValuePair> pairs = pairList;

		final DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, pairs);
				if (resultGroup != null && !resultGroup.equals("")) {
					// As in getImg, the reply goes to processByCode only when non-empty; otherwise
					// the failure branch reports "Nullfalse".
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				} else
					return -1;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);

				if (result == 1) {

					handlerLoginInfo(hr, what);
				} else {// 连接服务器失败
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			// 成功回调
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {

					JSONArray data = resulttemp.getJSONArray("data");
		
					List<MagicResourcesImgsType> magicResourcesImgsTypes = new ArrayList<MagicResourcesImgsType>();
					List<MagicResourcesImgsType> newTypes = new ArrayList<MagicResourcesImgsType>();
					
					List<MagicResourcesImgsType> updateTypes = new ArrayList<MagicResourcesImgsType>();
					List<MagicResourcesImgsType> types =  magicResourcesImgsTypeService.getAllMagicResourcesImgsType();
					int lengths = data.length();
					int magicResourceVersion = 0;
					// Keyed by each stored type_id and compared below with every record's id
					// field.
					Map<String , String> map = new HashMap<String , String>();
					for(int i = 0;i <types.size();i++){
						MagicResourcesImgsType existingType = types.get(i);
						map.put(existingType.type_id, "0");
					}
					// 素材列表
					for (int index = 0; index < lengths; index++) {
						JSONObject obj = data.getJSONObject(index);
						/**
						 * 修改 Type 状态 ：
						       当从服务端获取 Type 数据时 将 Type 分为：status=1 和 status=2两类
						       对于 status=1 的Type类型，直接删除掉该类型
						       对于 status=2 的Type类型，仍然存储
						 */
						if("1".equals(obj.getString("type_status"))){
							// Deleted types still raise the version count but are left out of the
							// returned list and the save and update lists.
							magicResourcesImgsTypeService.deleteById(obj.getString("id"));
							// 获取最大当前version 
							if(magicResourceVersion < obj.getInt("version")){
								magicResourceVersion = obj.getInt("version");
							}
							continue;
						}
						MagicResourcesImgsType magicResourcesImgsType = new MagicResourcesImgsType();
						magicResourcesImgsType.type_id = obj.getString("id");//类型编号
						magicResourcesImgsType.resources_type = obj.getString("resources_type");//素材类型
						magicResourcesImgsType.resources_name = obj.getString("resources_name");//素材名字
						magicResourcesImgsType.group_f_type = obj.getString("group_f_type");//一級分组类型
						magicResourcesImgsType.group_f_name = obj.getString("group_f_name");//一級分组名字
						magicResourcesImgsType.group_s_type = obj.getString("group_s_type");//二级分组类型
						magicResourcesImgsType.group_s_name = obj.getString("group_s_name");//二级分组名字
						magicResourcesImgsType.group_t_type = obj.getString("group_t_type");//3级分组
						magicResourcesImgsType.group_t_name = obj.getString("group_t_name");//3級分组
						
						String type_img = obj.getString("type_img");
						// Keeps the text after the last slash, then drops the extension:
						// "icons/ab12.png" gives "ab12.png" and then "ab12"; with no slash the
						// whole string is kept, and the last segment must contain a dot.
						String img_name = type_img.substring(type_img.lastIndexOf("/") + 1 , type_img.length());
						magicResourcesImgsType.img_name = img_name.substring(0,img_name.lastIndexOf("."));//类型图标--只有字符编号 需要拼接云存储地址
						
						magicResourcesImgsType.type_status = obj.getString("type_status");//素材状态
						magicResourcesImgsType.type_price = obj.getString("type_price");//素材价格
						//打印类型价格
						if("2".equals(obj.getString("type_status"))){
							Log.d("mian", "type_price" + obj.getString("type_price"));
						}
						magicResourcesImgsType.limit_fraction = obj.getString("limit_fraction");//素材積分
						// Android's org.json returns the text "null" for a JSON null, hence the
						// string check; a null order is stored as -1.
						if(obj.getString("group_f_order") != null && !"null".equals(obj.getString("group_f_order"))){
							magicResourcesImgsType.group_f_order = obj.getInt("group_f_order");//将每一级分组作为单独的list排序，一级分组与相邻的二级分组属于同一个大的分组，一级分组升序，二级分组同一级分组内部升序
						}else{
							magicResourcesImgsType.group_f_order = -1;
						}
						if(obj.getString("group_s_order") != null && !"null".equals(obj.getString("group_s_order"))){
							magicResourcesImgsType.group_s_order = obj.getInt("group_s_order");//将每一级分组作为单独的list排序，一级分组与相邻的二级分组属于同一个大的分组，一级分组升序，二级分组同一级分组内部升序
						}else{
							magicResourcesImgsType.group_s_order = -1;
						}
						// The third-level order is always -1 for types built from the reply.
						magicResourcesImgsType.group_t_order = -1;
						boolean isExist = false;
						if(map.containsKey(obj.getString("id"))){
							isExist = true;
						}
						if(isExist){
							updateTypes.add(magicResourcesImgsType);
						}else{
							
							/** 是否是隐藏分组 type_id=0的分组默认付费    1：付费 0：免费*/
							magicResourcesImgsType.type_pay_status = "0";
							newTypes.add(magicResourcesImgsType);
						}
						//加入返回列表
						magicResourcesImgsTypes.add(magicResourcesImgsType);
						// 获取最大当前version 
						if(magicResourceVersion < obj.getInt("version")){
							magicResourceVersion = obj.getInt("version");
						}
					}
					if(newTypes.size()!= 0){
						magicResourcesImgsTypeService.save(newTypes);
					}
					if(updateTypes.size()!= 0){
						// Runs only when at least one type already existed locally.
						magicResourcesImgsTypeService.updateMagicResourcesImgsType(updateTypes);
						// 更新素材中的类型名称
						magicResourcesImgsService.updateTypeNames(updateTypes);
						
					}
					// Same version rule as getImg: the largest version seen, deleted types
					// included, or an empty string.
					if(magicResourceVersion != 0){
						hr.setGroupName(""+magicResourceVersion);
					}else{
						hr.setGroupName("");
					}
					hr.setMagicResourcesImgsTypes(magicResourcesImgsTypes);
					// 设置结果代码
					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					// 发送错误信息
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 上传文件
	 */
	public void uploadFile(Activity act, String testObject ,String uploadFilePath,int what,boolean boolea){
		// Uploads always begin with a credential fetch; startUploadFile runs only after getOssData
		// has parsed them.
		getOssData(act, testObject, uploadFilePath, what, boolea);
	}
	
	/**阿里云对象存储获取数据*/
	public void getOssData(Activity act, final String testObject, final String uploadFilePath
			,final int what,boolean boolea){

		// 参数
		List<BasicNameValuePair> pairList = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// The map is empty here, so this loop adds nothing and the request is sent with no
		// parameters.
		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {// 遍历对象
			String key = iter.next();
			Object value = (map.get(key) == null ? "" : map.get(key));
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			pairList.add(pair);

		}
		// 接口请求地址
		String urlStr = Server_Cofig.geturlStr(act, act, "getOSSParameter");

		final List<BasicNameValuePair> pairs = pairList;

		final DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();
			// Set only in success once all three credential fields are read; onPostExecute checks
			// it to decide whether to upload.
			boolean credentialsLoaded = false;

			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, pairs);
				if (resultGroup != null && !resultGroup.equals("")) {
					// Passes 0 where getImg and getImgType pass the caller's USERLOGIN value.
					hr = processByCode(resultGroup, act, 0);
					return 1;
				} else
					return -1;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);

				// The upload starts only once the reply has been parsed into OSSConfig; any other
				// reply is passed to the caller as it is.
				if (result == 1 && credentialsLoaded) {
			
					startUploadFile(act,testObject, uploadFilePath, what, boolea);
				} else if (result == 1) {
					handlerLoginInfo(hr, what);
				} else {// 连接服务器失败
					// Unlike the other methods, a missing reply here is reported as "false" rather
					// than "Nullfalse".
					hr.setIsDownloaduccess("false");
					handlerLoginInfo(hr, what);
				}
			}

			// 成功回调
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try
				{
					JSONObject contacts = resulttemp.getJSONObject("data");

					// These are static fields, so the values stay for every later upload in the
					// process; a JSONException after this line leaves some of them already
					// overwritten.
					OSSConfig.accessKeyId = contacts.getString("accessKeyId");// 阿里云获取的id
					OSSConfig.ENDPOINT = contacts.getString("endPointExternal");// 阿里云获取的地址
					OSSConfig.accessKeySecret = contacts.getString("accessKeySecret");// 阿里云获取的密钥
					credentialsLoaded = true;
				
					// 设置结果代码
					hr.setIsDownloaduccess("true");
				}
				catch (JSONException e)
				{
					//发送错误信息
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * Runs the upload through uploadOSSFiles in the background; a non-empty result goes back to
	 * the caller in groupName with "true", while null or empty gives "Nullfalse".
	 */
	private void startUploadFile(final Activity act,final String testObject ,final String uploadFilePath,final int what,boolean boolea){
		final DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {

			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = uploadOSSFiles(act,testObject,uploadFilePath);
				if (resultGroup != null && !resultGroup.equals("")) {
					return 1;
				} else
					return -1;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result == 1) {

					hr.setGroupName(resultGroup);
					hr.setIsDownloaduccess("true");
					handlerLoginInfo(hr, what);
				} else {// 连接服务器失败
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			// 成功回调
			public HandleResult success(JSONObject obj) {
				// Returns null; this task's doInBackground does not call processByCode.
				return null;
			}
		};
		dat.execute(1);
	}
	
	/**
	 * 从云服务器下载文件
	 * @param testObject 服务器端的地址
	 * @param savePath 下载之后保存的本地地址
	 */
	public void downloadFile(final Activity act, final String testObject ,final String savePath ,int what,boolean boolea){
		// Downloads in the background by passing savePath then testObject to the two-string
		// downloadDB; a reply of "true" reports "true", any other non-empty reply "false", and
		// null or empty "Nullfalse".
		final DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {

			
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(savePath,testObject); 
				if (resultGroup != null && !resultGroup.equals("")) {
					return 1;
				} else
					return -1;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result == 1) {

					if("true".equals(resultGroup)){
						hr.setIsDownloaduccess("true");
					}else{
						hr.setIsDownloaduccess("false");
					}
					
					handlerLoginInfo(hr, what);
				} else {// 连接服务器失败
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			// 成功回调
			public HandleResult success(JSONObject obj) {
				return null;
			}
		};
		dat.execute(1);
	}
	/**
	 * 直接从服务器下载文件
	 * @param testObject 服务器路径
	 * @param savePath 本地保存路径
	 */
	public void downloadFiles(final Activity act, final String testObject ,final String savePath ,int what){
		
		// Runs on the calling thread with no task, so the caller waits for the download; a null
		// result counts as "false", and "Nullfalse" is never reported here.
		String results = HttpUtil.downLoadFile(act, savePath,testObject);
		HandleResult hr = new HandleResult();
		if("true".equals(results)){
			hr.setIsDownloaduccess("true");
		}else{
			hr.setIsDownloaduccess("false");
		}
		handlerLoginInfo(hr, what);
	}

	/**
	 * Receives each result with the caller's what value passed back unchanged; the subclass
	 * decides what to do with it.
	 */
	public abstract void handlerLoginInfo(HandleResult hr, int what);

}
