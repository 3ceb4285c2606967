/*
 * Runs the app's account requests (password, SMS-code and third-party login, sending verification
 * codes, registration, password change and reset) plus file upload and download, each as a
 * DownloadAsyncTask. Every outcome goes to the abstract handlerLoginInfo, tagged with the caller's
 * what. A request method builds form pairs and resolves its URL from an operation name via
 * Server_Cofig.geturlStr. doInBackground posts them with downloadDB, hands a non-empty reply to
 * processByCode, and the task's success override parses the JSON and may store a User through the
 * shared userService. Uploads run in two tasks in order: getOssData writes credentials into the
 * static OSSConfig fields, and only then does startUploadFile send the file.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.app.Activity;

import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.server.UserService;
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
 * Subclasses supply handlerLoginInfo, which is the only way results leave this class. The status
 * set on the HandleResult tells the outcomes apart: "true" for success, "errors" when a reply
 * field is missing, "Nullfalse" for a null or empty reply, and "false" in the OSS and download
 * paths.
 */
public abstract class UserInterfaceService {
	//登录数据库操作对象
	private UserService userService;
	/**
	 * 账号密码登陆
	 * @param act 当前Activity
	 * @param userName 用户名
	 * @param passWord 密码
	 */
	public void downloadTestLoginData(final Activity act,String userName,String passWord,
			final int what,final boolean showDialog,final int USERLOGIN){
		// The service must exist before the task starts, because success stores the logged-in user
		// through it.
		userService = new UserService(act);
		BasicNameValuePair brandIdParamPair;
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// Pairs go through a HashMap, so the form order follows the map's iteration order rather
		// than the put order. The three parameters here are login_id, password and client_type.
		Map<String ,Object> map = new HashMap<String, Object>();
		map.put("login_id",userName);
		map.put("password",passWord);
		map.put("client_type","1");
		Iterator iter = map.keySet().iterator();
        while(iter.hasNext()){
        	String key = (String) iter.next();
        	Object obj = map.get(key);
        	// A null argument is sent as an empty value rather than failing; for example, a null
        	// passWord posts password with "".
        	if(obj==null){
        		obj = "";
        	}
        	brandIdParamPair = new BasicNameValuePair(key, obj.toString());
            list.add(brandIdParamPair);
        }
		// The operation name picks the endpoint; each request method passes its own name.
		final String urlStr = Server_Cofig.geturlStr(act,act, "loginByPass");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			// Holds the result from the background step for onPostExecute. On a null or empty
			// reply it stays this fresh instance, and only its status is set.
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				 // resultGroup is inherited from DownloadAsyncTask and is assigned here on the
				 // background thread.
				 resultGroup = downloadDB(urlStr, requestParams);
				 // A null or empty reply returns -1 without parsing, and onPostExecute reports it
				 // as "Nullfalse".
				 if ((resultGroup == null) || (resultGroup.equals(""))) {
					 return -1;
				 } else {
					 // USERLOGIN is passed through to processByCode, which builds the HandleResult
					 // that replaces the field.
					 hr = processByCode(resultGroup, act, USERLOGIN);
					 return 1;
				 }
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// Both branches call handlerLoginInfo exactly once with the same what, so the
				// caller always gets one callback per request.
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				// This local hr shadows the task's field; the value returned here is the one
				// processByCode can pass back.
				HandleResult hr = new HandleResult();
				try{
					User user=new User();
					//昵称
					user.realName = resulttemp.getString("nickname");
					//头像
					user.photo = resulttemp.getString("head_img");
					//用户id
					user.userId = resulttemp.getString("user_id");
					//用户名(手机号)
					user.userName =userName;
					//积分
					user.fraction = resulttemp.getString("fraction");
					//性别
					user.sex = resulttemp.getString("sex");
					//生日
					user.birthdate = resulttemp.getString("birthdate");
					//是否为比赛用户（1：是，0：否）
					user.is_match_user =  resulttemp.getString("is_match_user");
					//验证密令token
					user.token =  resulttemp.getString("token");
					//过期时间
					user.expire =  resulttemp.getString("expired_time");
					//登陆标示 1为登陆 0为退出
					user.isLogin = "1";
					// delete() with no argument runs before save. loginByConfirm instead deletes
					// only by user_id, and the third-party and register paths save without
					// deleting.
					userService.delete();
					userService.save(user);
					hr.setIsDownloaduccess("true");
				}catch(JSONException e){
					// The parse failure is reported through CrashTyCatch, and the status becomes
					// "errors" so the callback can tell it apart from an empty reply.
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		// The argument 1 is not read by doInBackground; it only starts the task.
		dat.execute(1);
	}

	/**
	 * 短信验证码登录
	 */
	public void loginByConfirm(final Activity act, String userName, String passWord,
							   final int what, final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		BasicNameValuePair brandIdParamPair;
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String ,Object> map = new HashMap<String, Object>();
		// The form keys here are mobile and confirm, not login_id and password as in password
		// login, and no client_type is sent.
		map.put("mobile",userName);
		map.put("confirm",passWord);
		Iterator iter = map.keySet().iterator();
		while(iter.hasNext()){
			String key = (String) iter.next();
			Object obj = map.get(key);
			if(obj==null){
				obj = "";
			}
			brandIdParamPair = new BasicNameValuePair(key, obj.toString());
			list.add(brandIdParamPair);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act, "loginByConfirm");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try{
					//过期时间
					String expire =  resulttemp.getString("expire");
					//验证密令token
					String token =  resulttemp.getString("token");
					//用户id
					String user_id = resulttemp.getString("user_id");
					//昵称
					String nickname = resulttemp.getString("nickname");
					//头像
					String head_img = resulttemp.getString("head_img");
					// The login flag is "1" and the last argument is "0". thirdPartyLoginData
					// passes login_channel in that last slot, and no caller passes a value for the
					// third argument.
					User user = new User(user_id,userName,null,nickname,head_img,token,"1",expire,"0");
					// Removing the row for this user_id first makes a repeat login replace that
					// user's stored record.
					userService.deleteById(user_id);
					userService.save(user);
					hr.setIsDownloaduccess("true");
				}catch(JSONException e){
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 三方平台登录
	 */
	public void thirdPartyLoginData(final Activity act, final String login_channel,final String head_img,
									final String open_id,final String nickname,final int what,
									final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		BasicNameValuePair brandIdParamPair;
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String ,Object> map = new HashMap<String, Object>();
		//登录渠道
		map.put("login_channel",login_channel);
		//头像
		map.put("head_img",head_img);
		//第三方平台返回的openId
		map.put("open_id",open_id);
		//昵称
		map.put("nickname",nickname);
		Iterator iter = map.keySet().iterator();
		while(iter.hasNext()){
			String key = (String) iter.next();
			Object obj = map.get(key);
			if(obj==null){
				obj = "";
			}
			brandIdParamPair = new BasicNameValuePair(key, obj.toString());
			list.add(brandIdParamPair);
		}
		// Operation name for the third-party endpoint.
		final String urlStr = Server_Cofig.geturlStr(act,act, "thirdPartyLogin");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try{
					//过期时间
					String expire =  resulttemp.getString("expire");
					//验证密令token
					String token =  resulttemp.getString("token");
					//用户id
					String user_id = resulttemp.getString("user_id");

					// Nickname, head image and channel come from the method's parameters, not the
					// reply; only expire, token and user_id are read from the server. The user
					// name is null because no phone number is involved.
					User user = new User(user_id,null,null,nickname,head_img,token,"1",expire,login_channel);
					// Saved without a prior delete, unlike both SMS and password login.
					userService.save(user);
					hr.setIsDownloaduccess("true");
				}catch(JSONException e){
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 登录验证码
	 * @param act
	 * @param userName
	 * @param what
	 * @param showDialog
	 * @param USERLOGIN
     */
	public void sendLoginConfirm(final Activity act, String userName,final int what,
						   final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		// A single pair under mobile_phone is built directly, without the map loop, so a null
		// userName is not turned into an empty string here.
		BasicNameValuePair mobilePhonePair = new BasicNameValuePair("mobile_phone", userName);

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(mobilePhonePair);

		// Operation name for sending the login verification code.
		final String urlStr = Server_Cofig.geturlStr(act,act, "sendLoginConfirm");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				// The reply body is not read; reaching success is enough to report "true".
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 注册验证码
	 */
	public void downloadTestRegisterPhotoData(final Activity act, String userName,
			final int what, final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		BasicNameValuePair mobilePhonePair = new BasicNameValuePair("mobile_phone", userName);

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(mobilePhonePair);

		// Same request shape as sendLoginConfirm; only the operation name differs.
		final String urlStr = Server_Cofig.geturlStr(act,act, "sendRegisterConfirm");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				// As with the login code, success only marks the request as accepted.
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}
	
	/**
	 * 重置密码验证码
	 */
	public void sendResetPasswordConfirmData(final Activity act, String userName,
			final int what, final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		BasicNameValuePair mobilePhonePair = new BasicNameValuePair("mobile_phone", userName);

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(mobilePhonePair);

		// Operation name for the reset-password verification code.
		final String urlStr = Server_Cofig.geturlStr(act,act, "sendResetPasswordConfirm");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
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
	 * 短信验证码注册
	 */
	public void downloadTestRegisterData(final Activity act, String userName,String code,
			String password,
			final int what, final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		BasicNameValuePair brandIdParamPair;
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String ,Object> map = new HashMap<String, Object>();
		// Same three keys as downloadResetPasswordData; only the endpoint differs.
		map.put("mobile",userName);
		map.put("password",password);
		map.put("confirm",code);
		Iterator iter = map.keySet().iterator();
        while(iter.hasNext()){
        	String key = (String) iter.next();
        	Object obj = map.get(key);
        	if(obj==null){
        		obj = "";
        	}
        	brandIdParamPair = new BasicNameValuePair(key, obj.toString());
            list.add(brandIdParamPair);
        }
		// The operation name is used exactly as spelled here, so it must match the key
		// Server_Cofig expects.
		final String urlStr = Server_Cofig.geturlStr(act,act, "userRegester");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try{
					//过期时间
					String expire =  resulttemp.getString("expire");
					//验证密令token
					String token =  resulttemp.getString("token");
					//用户id
					String user_id = resulttemp.getString("user_id");
					// A new account is stored with an empty nickname, a null head image and the
					// login flag "1", so the user counts as logged in right after registering.
					User user = new User(user_id,userName,null,"",null,token,"1",expire,"0"); 
					// Saved without any prior delete.
					userService.save(user);
					hr.setIsDownloaduccess("true");
				}catch(JSONException e){
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 修改密码 
	 */
	public void updatePasswordData(final Activity act, String old_password,String new_password,
			String confirm_password,
			final int what, final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		BasicNameValuePair brandIdParamPair;
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String ,Object> map = new HashMap<String, Object>();
		// Only the three password fields are sent; no account identifier is added to this request.
		map.put("old_password",old_password);
		map.put("new_password",new_password);
		map.put("confirm_password",confirm_password);
		Iterator iter = map.keySet().iterator();
        while(iter.hasNext()){
        	String key = (String) iter.next();
        	Object obj = map.get(key);
        	if(obj==null){
        		obj = "";
        	}
        	brandIdParamPair = new BasicNameValuePair(key, obj.toString());
            list.add(brandIdParamPair);
        }
		final String urlStr = Server_Cofig.geturlStr(act,act, "updatePassword");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				// Nothing is stored locally; the stored user, including its token, is left
				// unchanged.
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}
	/**
	 * 短信重置密码
	 */
	public void downloadResetPasswordData(final Activity act, String userName,String code,
			String password,
			final int what, final boolean showDialog, final int USERLOGIN){
		userService = new UserService(act);
		BasicNameValuePair brandIdParamPair;
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String ,Object> map = new HashMap<String, Object>();
		// Same keys as registration, but it posts to resetPassword and success stores nothing.
		map.put("mobile",userName);
		map.put("password",password);
		map.put("confirm",code);
		Iterator iter = map.keySet().iterator();
        while(iter.hasNext()){
        	String key = (String) iter.next();
        	Object obj = map.get(key);
        	if(obj==null){
        		obj = "";
        	}
        	brandIdParamPair = new BasicNameValuePair(key, obj.toString());
            list.add(brandIdParamPair);
        }
		final String urlStr = Server_Cofig.geturlStr(act,act, "resetPassword");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					hr = processByCode(resultGroup, act, USERLOGIN);
					return 1;
				}
			}

			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				if(result==1){
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				// A successful reset only reports "true"; the user must log in again for a stored
				// record to change.
				hr.setIsDownloaduccess("true");
				return hr;
			}
		};
		dat.execute(1);
	}

	/**
	 * 上传文件 testObject文件名 uploadFilePath上传本地文件路径
	 */
	public void uploadFile(final Activity act,final String testObject,final String uploadFilePath,
			final int what,final boolean showDialog){
			// Results arrive later and only once: either from the credential step if it fails, or
			// from the upload task.
			getOssData(act,testObject,uploadFilePath,what,showDialog);
	}
	
	/**
	 * 获取oss密钥等信息
	 * @param act
	 * @param testObject
	 * @param uploadFilePath
	 * @param what
	 * @param showDialog 
	 */
	public void getOssData(final Activity act,final String testObject,final String uploadFilePath,
			final int what,final boolean showDialog){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		// The map stays empty, so the loop adds no pairs and the credential request is posted with
		// no parameters.
		Map<String ,Object> map = new HashMap<String, Object>();
		Iterator iter = map.keySet().iterator();
        while(iter.hasNext()){
        	String key = (String) iter.next();
        	Object obj = map.get(key);
        	if(obj==null){
        		obj = "";
        	}
        	BasicNameValuePair brandIdParamPair = new BasicNameValuePair(key, obj.toString());
            list.add(brandIdParamPair);
        }
		final String urlStr = Server_Cofig.geturlStr(act,act, "getOSSParameter");
		final List<BasicNameValuePair> requestParams = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog){
				HandleResult hr = new HandleResult();
				// Becomes true only inside success, after all three credential fields have been
				// read.
				boolean ossReady = false;
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, requestParams);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					// Passes 0 as the code where the other requests pass USERLOGIN.
					hr = processByCode(resultGroup, act,0);
					return 1;
				}
			}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			if(result==1 && ossReady){
				// A successful fetch reports nothing here; the single callback comes later from
				// startUploadFile. The upload starts only after success has read all parameters.
				startUploadFile(act,testObject,uploadFilePath,what,showDialog);
			}else if(result==1){
				// Reached when the reply was non-empty but success did not finish; for example, a
				// reply without data gives "errors" and no upload starts.
				handlerLoginInfo(hr,what);
			}else{
				// An empty reply is reported as "false" here, not "Nullfalse" as in the other
				// requests.
				hr.setIsDownloaduccess("false");
				handlerLoginInfo(hr,what);
			}
		}

		@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr = new HandleResult();
				try{
					// The fields are written one at a time into static OSSConfig state. If
					// accessKeySecret is missing, accessKeyId and ENDPOINT have already been
					// replaced, but ossReady stays false and no upload runs.
					JSONObject contacts =  resulttemp.getJSONObject("data");
					OSSConfig.accessKeyId =  contacts.getString("accessKeyId");
					OSSConfig.ENDPOINT =  contacts.getString("endPointExternal");
					OSSConfig.accessKeySecret =  contacts.getString("accessKeySecret");
					ossReady = true;
					hr.setIsDownloaduccess("true");
				}catch(JSONException e){
					CrashTyCatch.sendCrashToWeb(act,e);
					e.printStackTrace();
					hr.setIsDownloaduccess("errors");
				}
				return hr;
			}
		};
	dat.execute(1);
	}
	
	/**
	 * 开始oss上传
	 * @param act
	 * @param testObject
	 * @param uploadFilePath
	 * @param what
	 * @param showDialog 
	 */
	private void startUploadFile(final Activity act,final String testObject,final String uploadFilePath,
			final int what,final boolean showDialog){
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog) {
			@Override
			protected Integer doInBackground(Integer... params) {
				// The whole upload runs in the background; a null or empty return counts as
				// failure.
				resultGroup = uploadOSSFiles(act,testObject, uploadFilePath);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					return 1;
				}
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if(result==1){
					// The non-empty string from uploadOSSFiles is handed to the callback as the
					// group name.
					hr.setGroupName(resultGroup);
					hr.setIsDownloaduccess("true");
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}
			@Override
			public HandleResult success(JSONObject obj) {
				// This task never calls processByCode, and this override returns null.
				return null;
			}
			
		};
		dat.execute(1);
	}
	
	/**
	 * 下载文件
	 * @param act
	 * @param testObject
	 * @param savePath
	 * @param what
	 * @param showDialog 
	 */
	public void downloadFile(final Activity act,final String testObject,final String savePath,
			final int what,final boolean showDialog){
		DownloadAsyncTask dat = new DownloadAsyncTask(act,showDialog) {
			@Override
			protected Integer doInBackground(Integer... params) {
				// This call uses the two-String downloadDB overload, with the save path and object
				// name in that order.
				resultGroup = downloadDB(savePath, testObject);
				if ((resultGroup == null) || (resultGroup.equals(""))) {
					return -1;
				} else {
					return 1;
				}
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if(result==1){
					// Only the literal string "true" counts as success. Any other non-empty reply
					// reports "false", and a null or empty one "Nullfalse", so the callback can
					// tell three outcomes apart.
					if("true".equals(resultGroup)){
						hr.setIsDownloaduccess("true");
					}else{
						hr.setIsDownloaduccess("false");
					}
					handlerLoginInfo(hr,what);
				}else{
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr,what);
				}
			}
			@Override
			public HandleResult success(JSONObject obj) {
				return null;
			}
			
		};
		dat.execute(1);
	}
	
	/**
	 * 处理数据
	 * @param hr 处理之后的数据
	 * @param what 请求标识
	 */
	public abstract void handlerLoginInfo(HandleResult hr, int what);
	
}
