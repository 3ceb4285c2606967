/*
 * Sends work save, share, match-status and share-log requests to the server, and fetches OSS
 * upload credentials before uploading, then hands each outcome to the subclass through
 * handlerLoginInfo together with the caller's what code. Each request method turns its arguments
 * into form pairs, with nulls sent as empty strings and item lists sent as Gson JSON. It gets the
 * endpoint URL from Server_Cofig.geturlStr and runs an anonymous DownloadAsyncTask. The task posts
 * in doInBackground, passes a non-empty reply to processByCode, and reports in onPostExecute. Each
 * task's success override sets which reply fields reach the HandleResult. Uploads take two tasks
 * in order: getOssData stores credentials in static OSSConfig fields, and startUploadFile runs
 * only after those fields parsed.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.app.Activity;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.SaveAndShareWork;
import com.dorvoria.longlongago.entity.Share;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.DownloadAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 分享相关 接口SharetheInterface
 */
public abstract class ShareInterfaceService {
	

	private SaveOnePageStoryService saveOnePageStoryService;
	private SaveOneBookStoryService saveOneBookStoryService;

	/**
	 * Shared serializer that turns each items list into one JSON string form value; Gson writes a
	 * null list as the text "null".
	 */
	Gson gson = new Gson();

	/**
	 * Posts the full work metadata to "saveAndShareWork" and expects share data (url, description,
	 * head image, title) back. USERLOGIN goes only to processByCode, and what is handed back
	 * unchanged to handlerLoginInfo so the subclass can tell calls apart.
	 */
	public  void saveAndShareWork(final Activity act, final String work_id, final String work_title,
			final String work_pic, final String work_author, final String work_type, final String work_role,
			final String work_group_id, final String title_type, final String author_type, final String work_cover_page,
			final String work_cover, final String draw_size, List<SaveAndShareWork> items, final int what,
			final boolean boolea,final int USERLOGIN) {

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// HashMap gives no key order, so the posted pairs come out in unspecified order; the
		// server must not rely on it.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("work_title", work_title);
		map.put("work_pic", work_pic);
		map.put("work_author", work_author);
		map.put("work_type", work_type);
		map.put("work_role", work_role);
		map.put("work_group_id", work_group_id);
		map.put("title_type", title_type);
		map.put("author_type", author_type);
		map.put("work_cover_page", work_cover_page);
		map.put("work_cover", work_cover);
		map.put("draw_size", draw_size);

		// The whole list travels as a single "items" parameter holding JSON text, not as repeated
		// fields.
		map.put("items", gson.toJson(items));

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			// A null argument is posted as an empty value instead of failing on toString, so a
			// null work_title is sent as work_title with an empty value.
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		final String urlStr = Server_Cofig.geturlStr(act, act, "saveAndShareWork");
		// Final alias so the anonymous task can capture the finished pair list.
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			// Starts as an empty result so the failure branch of onPostExecute can set a status on
			// it without a null check; processByCode replaces it on a non-empty reply.
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				// A null reply and an empty reply are both treated as no answer and return -1,
				// which skips processByCode entirely.
				if (resultGroup != null && !resultGroup.equals("")) {
					// Runs on the background thread, so the HandleResult is complete before
					// onPostExecute reads the field.
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					// "Nullfalse" marks that the server returned nothing. It differs from
					// "errors", which marks a reply whose JSON lacked expected keys.
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				// This local shadows the task's hr field; only the returned object leaves success.
				HandleResult hr = new HandleResult();
				try {

					Share share = new Share();
					// getString throws if a key is absent, so all four share keys must be present.
					// If share_title is missing, the Share built so far is dropped and the status
					// becomes "errors".
					share.share_url = resulttemp.getString("share_url");
					share.share_desc = resulttemp.getString("share_desc");
					share.share_head_img = resulttemp.getString("share_head_img");
					share.share_title = resulttemp.getString("share_title");

					hr.setShare(share);

					hr.setIsDownloaduccess("true");

				} catch (JSONException e) {
					// The parse failure is reported through CrashTyCatch and stack-printed, then
					// turned into the "errors" status instead of propagating.
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");

				}

				return hr;
			}
		};
		
		// The argument 1 is never read by doInBackground; it only satisfies execute's parameter.
		dat.execute(1);

	}

	/**
	 * Posts the basic work fields and items to "saveWork". Its success ignores the reply body, so
	 * a parsed reply always yields status "true" with no share data.
	 */
	public  void saveWork(final Activity act, final String work_id, final String work_title, final String work_pic,
			final String work_author, final String work_type, final String work_role, final String work_group_id,
			List<SaveAndShareWork> items, final int what, final boolean boolea,final int USERLOGIN) {

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("work_title", work_title);
		map.put("work_pic", work_pic);
		map.put("work_author", work_author);
		map.put("work_type", work_type);
		map.put("work_role", work_role);
		map.put("work_group_id", work_group_id);

		// Items are serialized on the calling thread before the task starts, so later changes to
		// the list do not affect this request.
		map.put("items", gson.toJson(items));

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		final String urlStr = Server_Cofig.geturlStr(act, act, "saveWork");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);

	}

	/**
	 * Sends the same fields as saveAndShareWork but to "saveWork2", and reads nothing from the
	 * reply beyond marking "true".
	 */
	public  void saveWork2(final Activity act, final String work_id, final String work_title, final String work_pic,
			final String work_author, final String work_type, final String work_role, final String work_group_id,
			final String title_type, final String author_type, final String work_cover_page, final String work_cover,
			final String draw_size, List<SaveAndShareWork> items, final int what, final boolean boolea,final int USERLOGIN) {

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("work_title", work_title);
		map.put("work_pic", work_pic);
		map.put("work_author", work_author);
		map.put("work_type", work_type);
		map.put("work_role", work_role);
		map.put("work_group_id", work_group_id);
		map.put("title_type", title_type);
		map.put("author_type", author_type);
		map.put("work_cover_page", work_cover_page);
		map.put("work_cover", work_cover);
		map.put("draw_size", draw_size);
		map.put("items", gson.toJson(items));

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		final String urlStr = Server_Cofig.geturlStr(act, act, "saveWork2");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);

	}

	/**
	 * Sends only the work id and its items to "saveWorkMarket"; the reply body is not parsed.
	 */
	public  void saveWorkMarket(final Activity act, final String work_id, List<SaveAndShareWork> items,
			final int what, final boolean boolea,final int USERLOGIN) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("items", gson.toJson(items));

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		final String urlStr = Server_Cofig.geturlStr(act, act, "saveWorkMarket");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * Asks "getWorkShareInfo" for a work's share data; is_match is passed through as a plain
	 * string and may be null, which posts an empty value.
	 */
	public  void getWorkShareInfo(final Activity act, final String work_id, final String is_match, final int what,
			final boolean boolea,final int USERLOGIN) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("is_match", is_match);

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		final String urlStr = Server_Cofig.geturlStr(act, act, "getWorkShareInfo");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					Share share = new Share();
					share.share_url = resulttemp.getString("share_url");
					share.share_desc = resulttemp.getString("share_desc");
					share.share_head_img = resulttemp.getString("share_head_img");
					share.share_title = resulttemp.getString("share_title");

					hr.setShare(share);

					hr.setIsDownloaduccess("true");

				} catch (JSONException e) {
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
	 * Posts no parameters at all; the empty pair list still goes through downloadDB to
	 * "getMatchStatus".
	 */
	public  void getMatchStatus(final Activity act, final int what, final boolean boolea,final int USERLOGIN) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();

		final String urlStr = Server_Cofig.geturlStr(act, act, "getMatchStatus");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					String can_match = resulttemp.getString("can_match");
					// The can_match value is carried back in the groupName slot of HandleResult,
					// so handlers for this what code must read it from there.
					hr.setGroupName(can_match);
					hr.setIsDownloaduccess("true");

				} catch (JSONException e) {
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
	 * Records where a work was shared via "saveShareWorkLog"; share_to is sent as given and the
	 * reply body is ignored.
	 */
	public  void SaveShareWorkLogApiProcesser(final Activity act, final String work_id, final String share_to,
			final int what, final boolean boolea,final int USERLOGIN) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("share_to", share_to);

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}
		final String urlStr = Server_Cofig.geturlStr(act, act, "saveShareWorkLog");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 先获取OSS参数，再上传文件
	 *
	 * @param testObject
	 * @param uploadFilePath
	 */
	public  void uploadFile(Activity act, final String testObject, final String uploadFilePath, int what,
			final boolean boolea) {
		// Upload always begins with a credential fetch; the file is sent only after getOssData
		// succeeds.
		getOssData(act, testObject, uploadFilePath, what, boolea);
	}

	/**
	 * Fetches OSS credentials from "getOSSParameter" and, when they parse, starts the upload. A
	 * missing or unparsable reply is reported instead of uploading.
	 */
	public  void getOssData(final Activity act, final String testObject, final String uploadFilePath, final int what,
			final boolean boolea) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// The map is left empty, so the loop below adds nothing and the request carries no
		// parameters.
		Map<String, Object> map = new HashMap<String, Object>();

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		final String urlStr = Server_Cofig.geturlStr(act, act, "getOSSParameter");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();
			// Set only inside success after all three credential keys parse; onPostExecute reads
			// it after doInBackground finishes to choose between uploading and reporting.
			boolean ossReady = false;

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);

				if (resultGroup != null && !resultGroup.equals("")) {
					// The login flag passed to processByCode here is fixed at 0 rather than taken
					// from the caller.
					hr = processByCode(resultGroup, act, 0);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Only a non-empty reply whose credentials parsed leads to the upload. In that
				// case handlerLoginInfo is not called here; startUploadFile reports the upload's
				// own outcome later.
				if (result == 1 && ossReady) {
					// 拿到OSS参数后开始上传
					startUploadFile(act, testObject, uploadFilePath, what, boolea);
				} else if (result == 1) {
					// A reply arrived but credentials did not parse, so processByCode's result is
					// forwarded and no upload starts.
					handlerLoginInfo(hr, what);
				} else {
					// An empty reply here is marked "false", not the "Nullfalse" used by the other
					// requests.
					hr.setIsDownloaduccess("false");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					JSONObject contacts = resulttemp.getJSONObject("data");
					// Credentials go into static OSSConfig fields shared across the app and
					// overwritten on every call. If endPointExternal is missing, accessKeyId has
					// already been replaced while ossReady stays false.
					OSSConfig.accessKeyId = contacts.getString("accessKeyId");
					OSSConfig.ENDPOINT = contacts.getString("endPointExternal");
					OSSConfig.accessKeySecret = contacts.getString("accessKeySecret");
					ossReady = true;

					hr.setIsDownloaduccess("true");

				} catch (JSONException e) {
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
	 * Uploads the file to OSS using the credentials already stored in OSSConfig, so it must run
	 * after getOssData's success has filled them.
	 */
	private  void startUploadFile(final Activity act, final String testObject, final String uploadFilePath,
			final int what, final boolean boolea) {
		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {

			@Override
			protected Integer doInBackground(Integer... arg0) {
				// uploadOSSFiles returns a string; any non-empty value counts as success and is
				// later passed back as groupName.
				resultGroup = uploadOSSFiles(act, testObject, uploadFilePath);

				if (resultGroup != null && !resultGroup.equals("")) {
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			public HandleResult success(JSONObject obj) {
				// Returns null because this task never calls processByCode; the result is built in
				// onPostExecute instead.
				return null;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result == 1) {

					// The upload's returned string travels to the handler in the groupName slot.
					hr.setGroupName(resultGroup);
					hr.setIsDownloaduccess("true");

					handlerLoginInfo(hr, what);

				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}
		};
		
		dat.execute(1);
	}

	/**
	 * Posts a work id and items to "shareGoodWork" and parses the same four share keys from the
	 * reply.
	 */
	public  void shareGoodWork(final Activity act, final String work_id, List<SaveAndShareWork> items, final int what,
			final boolean boolea,final int USERLOGIN) {

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("work_id", work_id);
		map.put("items", gson.toJson(items));

		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
			list.add(pair);
		}

		final String urlStr = Server_Cofig.geturlStr(act, act, "shareGoodWork");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();

			@Override
			protected Integer doInBackground(Integer... arg0) {
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act,USERLOGIN);
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 做对应的Handler处理
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {

					Share share = new Share();
					share.share_url = resulttemp.getString("share_url");
					share.share_desc = resulttemp.getString("share_desc");
					share.share_head_img = resulttemp.getString("share_head_img");
					share.share_title = resulttemp.getString("share_title");

					hr.setShare(share);

					hr.setIsDownloaduccess("true");

				} catch (JSONException e) {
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
	 * Fetches testObject into savePath through the two-string downloadDB overload, which takes the
	 * save path first, then reports the outcome.
	 */
	public  void downloadFile(final Activity act, final String testObject, final String savePath, final int what,
			final boolean boolea) {
		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {

			@Override
			protected Integer doInBackground(Integer... arg0) {
				// No processByCode step here; the raw string from downloadDB decides the outcome
				// directly in onPostExecute.
				resultGroup = downloadDB(savePath, testObject);

				if (resultGroup != null && !resultGroup.equals("")) {
					return 1;
				} else {
					return -1;
				}

			}

			@Override
			public HandleResult success(JSONObject obj) {
				return null;
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result == 1) {
					// Only the exact text "true" counts as success. Any other non-empty string,
					// for example "0", becomes "false", while an empty or null result becomes
					// "Nullfalse".
					if ("true".equals(resultGroup)) {
						hr.setIsDownloaduccess("true");
					} else {
						hr.setIsDownloaduccess("false");
					}
					handlerLoginInfo(hr, what);

				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}

			}
		};
		
		dat.execute(1);
	}



	/**
	 * 处理接口返回的结果
	 * 
	 * @param hr
	 */
	public abstract void handlerLoginInfo(HandleResult hr, int what);

}
