/*
 * An abstract base that sends book-order and file requests to the server on background tasks, and
 * reports each outcome to the subclass through handlerLoginInfo, tagged with the caller's what
 * code. Each order method turns its fields into name-value pairs and looks up the endpoint URL by
 * name through Server_Cofig. It then runs a DownloadAsyncTask: doInBackground fetches the reply
 * and processByCode turns it into a HandleResult, and onPostExecute passes that result on. A file
 * upload takes two tasks in order: getOssData first stores the OSS credentials in static OSSConfig
 * fields, and only then does startUploadFile upload. The status strings seen here are "true",
 * "errors" for a reply whose fields can't be read, "Nullfalse" (or "false") when no reply came,
 * and "noGrade" for server code 4014.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.app.Activity;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.server.BookOrderService;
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

public abstract class OrderInterfaceService {
	Gson gson = new Gson();
	// 操作数据库的工具类
	private BookOrderService bookOrderService;

	/***
	 * 
	 * @param showProgress
	 *            进度条是否显示
	 * @param what
	 *            底层处理的标记
	 */
	public void createOrder(final Activity act, final BookOrder bookOrder,
			final int what, boolean showProgress, final int USERLOGIN) {
		// 获得数据库操作
		bookOrderService = new BookOrderService(act);
		// 1.创建集合list
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// 2.创建map集合------封装上送的参数
		Map<String, Object> map = new HashMap<String, Object>();
		// Keys are the server's form field names. The loop below sends a null field as an empty
		// string, and since a HashMap keeps no order, the pairs are sent in no set order.
		map.put("page_number", bookOrder.page_number);
		map.put("total_price", bookOrder.booktotal_price);
		map.put("price", bookOrder.bookPrice);
		map.put("remark", bookOrder.bookMessage);
		map.put("work_id", bookOrder.oneBookId);
		map.put("buy_number", bookOrder.bookNum);
		map.put("format", bookOrder.bookSize);
		map.put("contact_name", bookOrder.realName);
		map.put("contact_address", bookOrder.address);
		map.put("contact_mobile", bookOrder.phone);
		// 3.遍历
		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			// A null value becomes "". For example, a null bookMessage is sent as remark="" rather
			// than being left out or causing a NullPointerException in toString.
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key,
					value.toString());
			list.add(pair);
		}
		// The endpoint is chosen by the action name "createOrder"; the other methods pass their
		// own names.
		final String urlStr = Server_Cofig.geturlStr(act, act, "createOrder");
		// A final copy lets the anonymous task below capture the parameter list.
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
			// This field is replaced by the result of processByCode when a reply arrives;
			// otherwise it stays a fresh HandleResult that onPostExecute marks "Nullfalse".
			HandleResult hr = new HandleResult();

			@Override
			public HandleResult success(JSONObject resulttemp) {
				// This local result hides the task's hr field, so success only builds and returns
				// its own object and never touches the field directly.
				HandleResult hr = new HandleResult();
				try {
					// order_id is read from the top level of the reply; if it is missing,
					// getString throws and the result is marked "errors".
					String order_id = resulttemp.getString("order_id");
					hr.setGroupName(order_id);
					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}

			// Runs off the UI thread; resultGroup belongs to the task base and keeps the raw reply
			// text.
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int resultCode = -1;
				// A null or empty reply leaves the code at -1, which onPostExecute reports as
				// "Nullfalse".
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act, USERLOGIN);
					resultCode = 1;
				}
				return resultCode;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Both branches call handlerLoginInfo, so each request ends in exactly one
				// callback with the same what code.
				if (result == 1) {
					// 发给UI线程进行更新操作
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			};
		};
		// The argument 1 is never read by doInBackground.
		dat.execute(1);
	}

	public void createPrintOrder(final Activity act, final BookOrder bookOrder,
								 final int what, boolean showProgress, final int USERLOGIN) {
		// 获得数据库操作
		bookOrderService = new BookOrderService(act);
		// 1.创建集合list
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// 2.创建map集合------封装上送的参数
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("page_number", bookOrder.page_number);
		map.put("total_price", bookOrder.booktotal_price);
		map.put("price", bookOrder.bookPrice);
		map.put("remark", bookOrder.bookMessage);
		// This endpoint takes the book id under the plural key "work_ids", where createOrder uses
		// "work_id".
		map.put("work_ids", bookOrder.oneBookId);
		map.put("buy_number", bookOrder.bookNum);
		map.put("format", bookOrder.bookSize);
		map.put("contact_name", bookOrder.realName);
		map.put("contact_address", bookOrder.address);
		map.put("contact_mobile", bookOrder.phone);
		map.put("cover_pic", bookOrder.cover_pic);
		map.put("cover_name", bookOrder.cover_name);
		map.put("cover_title", bookOrder.cover_title);
		map.put("cover_author", bookOrder.cover_author);
		map.put("goods_id", bookOrder.goods_id);
		// pay is sent with the same value as total_price.
		map.put("pay", bookOrder.booktotal_price);
		map.put("use_fraction", "0");// 不使用积分
		// 3.遍历
		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key,
					value.toString());
			list.add(pair);
		}
		final String urlStr = Server_Cofig.geturlStr(act, act, "createPrintOrder");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
			HandleResult hr = new HandleResult();

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					// The order fields sit inside a "data" object; if any of id, pay_url or
					// pay_status is missing, the whole result becomes "errors".
					JSONObject data = resulttemp.getJSONObject("data");
					OrderTemp orderTemp = new OrderTemp();
					orderTemp.orderId = data.getString("id");
					orderTemp.pay_url = data.getString("pay_url");
					orderTemp.pay_status = data.getString("pay_status");
					hr.setOrderTemp(orderTemp);

					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}

			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int resultCode = -1;
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act, USERLOGIN);
					// The reply is parsed a second time to catch code "4014". For example,
					// {"code":"4014","message":"m"} turns the result into status "noGrade" with
					// group name "m", whatever processByCode set before.
					try {
						JSONObject resulttemp = new JSONObject(resultGroup);
						String code = resulttemp.getString("code");
						if("4014".equals(code)){
							hr.setIsDownloaduccess("noGrade");
							hr.setGroupName(resulttemp.getString("message"));
						}
					} catch (JSONException e) {
						// If this parse fails, hr stays as processByCode left it and the task
						// still reports code 1.
						e.printStackTrace();
					}

					resultCode = 1;
				}
				return resultCode;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 发给UI线程进行更新操作
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			};
		};
		dat.execute(1);
	}
	/**
	 * 购买
	 */
	public void balanceOrder(final Activity act, String order_id,
							 final int what, boolean showProgress, final int USERLOGIN) {
		// 获得数据库操作
		bookOrderService = new BookOrderService(act);
		// 1.创建集合list
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// 2.创建map集合------封装上送的参数
		Map<String, Object> map = new HashMap<String, Object>();
		// The only parameter is the order id; the reply is read in the same shape as in
		// createPrintOrder.
		map.put("order_id", order_id);
		// 3.遍历
		Iterator<String> iter = map.keySet().iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key,
					value.toString());
			list.add(pair);
		}
		final String urlStr = Server_Cofig.geturlStr(act, act, "balanceOrder");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
			HandleResult hr = new HandleResult();

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					JSONObject data = resulttemp.getJSONObject("data");
					OrderTemp orderTemp = new OrderTemp();
					orderTemp.orderId = data.getString("id");
					orderTemp.pay_url = data.getString("pay_url");
					orderTemp.pay_status = data.getString("pay_status");
					hr.setOrderTemp(orderTemp);

					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}

			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int resultCode = -1;
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act, USERLOGIN);
					try {
						JSONObject resulttemp = new JSONObject(resultGroup);
						String code = resulttemp.getString("code");
						// As in createPrintOrder, code 4014 overrides the status with "noGrade"
						// and the server's message.
						if("4014".equals(code)){
							hr.setIsDownloaduccess("noGrade");
							hr.setGroupName(resulttemp.getString("message"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

					resultCode = 1;
				}
				return resultCode;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 发给UI线程进行更新操作
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			};
		};
		dat.execute(1);
	}

	/**
	 * 删除订单
	 */
	public void deleteOrderData(final Activity act, String order_id,
			final int what, boolean showProgress, final int USERLOGIN) {
		// With a single parameter, the pair is built directly instead of going through a map.
		BasicNameValuePair pair = new BasicNameValuePair("order_id", order_id);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(pair);
		final String urlStr = Server_Cofig.geturlStr(act, act, "deleteOrder");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
			HandleResult hr = new HandleResult();

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				// Any reply that reaches success counts as "true"; its content is not read.
				hr.setIsDownloaduccess("true");
				return hr;
			}

			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int resultCode = -1;
				if (resultGroup != null && !resultGroup.equals("")) {
					hr = processByCode(resultGroup, act, USERLOGIN);
					resultCode = 1;
				}
				return resultCode;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if (result == 1) {
					// 发给UI线程进行更新操作
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			};
		};
		dat.execute(1);
	}

	/****************************** 上传文件 **********************************/
	/**
	 *
	 * @param act
	 * @param testObject
	 *            上传数据的名称
	 * @param uploadFilePath
	 *            上传数据的路径
	 * @param what
	 *            底层处理的标记
	 * @param showProgress
	 *            进度条是否显示
	 */
	public void uploadFile(final Activity act, final String testObject,
			final String uploadFilePath, final int what, boolean showProgress) {
		// Goes straight to the credential fetch, which starts the upload itself once it succeeds.
		getOssData(act, testObject, uploadFilePath, what, showProgress);
	}

	/**
	 *
	 * @param act
	 * @param testObject
	 *            上传数据的名称
	 * @param uploadFilePath
	 *            上传数据的路径
	 * @param what
	 *            底层处理的标记
	 * @param showProgress
	 *            进度条是否显示
	 */
	public void getOssData(final Activity act, final String testObject,
						   final String uploadFilePath, final int what, boolean showProgress) {

		// 1.创建集合list
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// 2.创建map集合------封装上送的参数
		Map<String, Object> map = new HashMap<String, Object>();

		// 3.遍历
		Iterator<String> iter = map.keySet().iterator();
		// The map is empty, so this loop adds nothing and the credential request carries no
		// parameters.
		while (iter.hasNext()) {
			String key = iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pair = new BasicNameValuePair(key,
					value.toString());
			list.add(pair);
		}
		final String urlStr = Server_Cofig.geturlStr(act, act,
				"getOSSParameter");
		final List<BasicNameValuePair> listf = list;

		DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
			HandleResult hr = new HandleResult();
			// Set only after all three OSS values are read without error; onPostExecute checks it
			// before starting the upload.
			boolean ossReady = false;

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try {
					JSONObject contacts = resulttemp.getJSONObject("data");

					// These are static fields, so the values are shared across the whole process
					// and overwrite any credentials fetched earlier.
					OSSConfig.accessKeyId = contacts.getString("accessKeyId");
					OSSConfig.ENDPOINT = contacts.getString("endPointExternal");
					OSSConfig.accessKeySecret = contacts
							.getString("accessKeySecret");
					ossReady = true;
					hr.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}

			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int resultCode = -1;
				if (resultGroup != null && !resultGroup.equals("")) {
					// A fixed 0 is passed where the order calls pass USERLOGIN.
					hr = processByCode(resultGroup, act, 0);
					resultCode = 1;
				}
				return resultCode;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// The upload starts only when the OSS parameters were read from the reply.
				// 'what' is reported to handlerLoginInfo only once, by startUploadFile, so a
				// successful fetch sends no callback of its own.
				if (result == 1 && ossReady) {
					// 取得OSS参数后开始上传
					startUploadFile(act, testObject, uploadFilePath, what,
							showProgress);
				} else {
					// No reply here reports "false", not "Nullfalse" as in the other calls.
					if (result != 1) {
						hr.setIsDownloaduccess("false");
					}
					// When a reply arrived but the OSS values could not be read, hr keeps whatever
					// status processByCode gave it.
					handlerLoginInfo(hr, what);
				}
			};
		};
		dat.execute(1);
	}

	/**
	 * 
	 * @param act
	 * @param testObject
	 *            上传数据的名称
	 * @param uploadFilePath
	 *            上传数据的路径
	 * @param what
	 *            底层处理的标记
	 * @param showProgress
	 *            进度条是否显示
	 */
	private void startUploadFile(final Activity act, final String testObject,
			final String uploadFilePath, final int what, boolean showProgress) {

		// This task fetches no JSON reply, so processByCode and success are never used in it.
		DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
			@Override
			public HandleResult success(JSONObject obj) {
				return null;
			}

			protected Integer doInBackground(Integer... params) {
				// A non-empty string returned by uploadOSSFiles counts as success and is passed on
				// as the group name.
				resultGroup = uploadOSSFiles(act, testObject, uploadFilePath);
				return  (resultGroup != null && !resultGroup.equals("")) ? 1 : -1;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// The result is built here, on the UI thread, from resultGroup alone.
				HandleResult hr = new HandleResult();
				if (result == 1) {
					hr.setGroupName(resultGroup);
					hr.setIsDownloaduccess("true");
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			};
		};
		dat.execute(1);
	}

	/**
	 * 下载文件
	 */
	public void downloadFile(final Activity act, final String testObject,
			final String savePath, final int what, boolean showProgress) {
		DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
			@Override
			public HandleResult success(JSONObject obj) {
				return null;
			}

			protected Integer doInBackground(Integer... params) {
				// This downloadDB overload takes the save path and the object name, and returns a
				// status string rather than JSON.
				resultGroup = downloadDB(savePath, testObject);
				return (resultGroup != null && !resultGroup.equals("")) ? 1 : -1;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result == 1) {
					// Only the exact text "true" counts as a successful download; any other
					// non-empty reply is reported as "false".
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
			};
		};
		dat.execute(1);
	}

	// 处理信息
	public abstract void handlerLoginInfo(HandleResult hr, int what);

}
