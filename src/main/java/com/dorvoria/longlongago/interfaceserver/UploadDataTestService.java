/*
 * Runs network jobs on DownloadAsyncTask instances and reports each outcome to the abstract
 * handlerLoginInfo, tagged with the caller's what code. downloadData posts a table name, a time
 * range and a site id to a servlet. uploadFile goes through getOssData, which loads OSS
 * credentials into static OSSConfig fields; only once they parse does startUploadFile run the
 * upload. downloadFile calls downloadOSSFiles directly. Every doInBackground stores its raw reply
 * in resultGroup and returns -1 for null or empty, otherwise 1, and onPostExecute turns that into
 * a HandleResult flag.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.app.Activity;

import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.DownloadAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UploadDataTestService {
			public void downloadData(final Activity act, String tableName, String startTime, String endTime, String siteid, final int what, final boolean showProgress){
			// Only spaces are escaped, so "a b" becomes "a%20b"; other characters pass through
			// unchanged.
			startTime = startTime.replace(" ", "%20");
			endTime = endTime.replace(" ", "%20");
			BasicNameValuePair p = new BasicNameValuePair("tbname", tableName);
			BasicNameValuePair sttime = new BasicNameValuePair("startdatetime", startTime);
			BasicNameValuePair siteids = new BasicNameValuePair("siteid", siteid);
			BasicNameValuePair ettime = new BasicNameValuePair("finshdatetime", endTime);
			
			// The pairs are added in a different order from their creation: tbname, startdatetime,
			// finshdatetime, then siteid.
			List<BasicNameValuePair> params = new ArrayList<>();
			params.add(p);
			params.add(sttime);
			params.add(ettime);
			params.add(siteids);
			final String urlStr = Server_Cofig.SERVER_PATH(act) + "OpticketServlet";
			final List<BasicNameValuePair> finalParams = params;
			DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
				
				public HandleResult success(JSONObject jsonObj) {
					return null;
				}
				
				@Override
				protected void onPostExecute(Integer result) {
					super.onPostExecute(result);
					HandleResult hr=new HandleResult();
					// Success here only means the reply was non-empty; its content is not
					// inspected, because success returns null.
					if (result == 1) {
						hr.setIsUploadSuccess("true");
						handlerLoginInfo(hr, what);
					}else{
						hr.setIsUploadSuccess("false");
						handlerLoginInfo(hr, what);
					}
				}
				
				@Override
				protected Integer doInBackground(Integer... params) {
					resultGroup = downloadDB(urlStr, finalParams);
					return (resultGroup == null|| resultGroup.equals("")) ? -1 : 1;
				}
			};
			dat.execute(1);
		}
	   public void uploadFile(final Activity act, final String testObject, final String uploadFilePath, final int what, final boolean showProgress){
		   getOssData(act, testObject, uploadFilePath, what, showProgress);
	        
	   }
      public void getOssData(final Activity act, final String testObject, final String uploadFilePath, final int what, final boolean showProgress){
    	  	List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
			Map<String, Object> userParam=new HashMap<>();
			// Each map entry becomes a name-value pair, and a null value is sent as an empty
			// string.
			for (String key : userParam.keySet()) {
				Object value = userParam.get(key);
				if (value == null) {
					value = "";
				}
				BasicNameValuePair p = new BasicNameValuePair(key,
						value.toString());
				params.add(p);
			}
			
			final String urlStr = Server_Cofig.geturlStr(act, act, "getOSSParameter");
			final List<BasicNameValuePair> finalParams = params;
			DownloadAsyncTask dat = new DownloadAsyncTask(act,showProgress) {
				// hr is replaced by the processByCode result in doInBackground. paramsOk stays
				// false unless success reads all three keys, and onPostExecute checks it before
				// uploading.
				HandleResult hr = new HandleResult();
				boolean paramsOk = false;

				public HandleResult success(JSONObject jsonObj) {
					HandleResult hr = new HandleResult();
					try {
						JSONObject data = jsonObj.getJSONObject("data");
						// These are static fields that the later upload step shares. If a later
						// key is missing, the earlier fields have already been overwritten when
						// the JSONException is thrown.
						OSSConfig.accessKeyId = data.getString("accessKeyId");
						OSSConfig.ENDPOINT = data.getString("endPointExternal");
						OSSConfig.accessKeySecret = data.getString("accessKeySecret");
						hr.setIsDownloaduccess("true");
						paramsOk = true;
					} catch (JSONException e) {
						CrashTyCatch.sendCrashToWeb(act, e);
						e.printStackTrace();
						hr.setIsDownloaduccess("errors");
					}
					return hr;
				}
				
				@Override
				protected void onPostExecute(Integer result) {
					super.onPostExecute(result);
					// The upload starts only when success read all OSS parameters.
					if(result == 1 && paramsOk){
						startUploadFile(act, testObject, uploadFilePath, what, showProgress);
					}else{
						// When the reply arrived but paramsOk is false, hr keeps whatever
						// processByCode returned instead of "false".
						if(result != 1){
							hr.setIsDownloaduccess("false");
						}
						handlerLoginInfo(hr, what);
					}
				}
				
				@Override
				protected Integer doInBackground(Integer... params) {
					resultGroup = downloadDB(urlStr, finalParams);
					// A null or empty reply gives -1 and skips processByCode entirely.
					boolean requirePrarmsResult = resultGroup != null
							&& !resultGroup.equals("");
					int result = requirePrarmsResult ? 1 : -1;
					if (requirePrarmsResult) {
						hr = processByCode(resultGroup, act, 0);
						result = 1;
					}
					return result;
				}
			};
			dat.execute(1);
      }
      /**
       * 上传文件
       */
      private void startUploadFile(final Activity act, final String testObject, final String uploadFilePath, final int what, final boolean showProgress){
    	  	// On success, the string returned by uploadOSSFiles is passed on as the group name. On
    	  	// failure, the flag is "Nullfalse", which sets it apart from the "false" of the
    	  	// credential step.
    	  	DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
				
				
				public HandleResult success(JSONObject jsonObj) {
					return null;
				}
				
				@Override
				protected void onPostExecute(Integer result) {
					super.onPostExecute(result);
					HandleResult hr=new HandleResult();
					if (result == 1) {
						hr.setGroupName(resultGroup);
						hr.setIsDownloaduccess("true");
						handlerLoginInfo(hr, what);
					}else{
						hr.setIsDownloaduccess("Nullfalse");
						handlerLoginInfo(hr, what);
					}
				}
				
				@Override
				protected Integer doInBackground(Integer... params) {
					resultGroup = uploadOSSFiles(act, testObject, uploadFilePath);
					
					return (resultGroup==null||resultGroup.equals("")) ? -1 : 1;
				}
			};
			dat.execute(1);
      }
      public void downloadFile(final Activity act, final String testObject, final String savePath, final int what,final boolean showProgress){
    	  	// Unlike uploadFile, this path does not fetch OSS parameters first.
    	  	DownloadAsyncTask dat = new DownloadAsyncTask(act, showProgress) {
				
				
				public HandleResult success(JSONObject jsonObj) {
					return null;
				}
				
				@Override
				protected void onPostExecute(Integer result) {
					super.onPostExecute(result);
					HandleResult hr=new HandleResult();
					// A non-empty string from downloadOSSFiles counts as success, but the string
					// itself is not put into hr.
					if (result == 1) {
						hr.setIsDownloaduccess("true");
						handlerLoginInfo(hr, what);
					}else{
						hr.setIsDownloaduccess("false");
						handlerLoginInfo(hr, what);
					}
				}
				
				@Override
				protected Integer doInBackground(Integer... params) {
					resultGroup = downloadOSSFiles(act, testObject, savePath);
					
					return (resultGroup==null||resultGroup.equals("")) ? -1 : 1;
				}
			};
			dat.execute(1);
      }
	
	   /**
	    * Receives every result flag from the methods above, with what identifying the request;
	    * subclasses decide how to react.
	    */
	   public abstract void handlerLoginInfo(HandleResult hr, int what);

}
