/*
 * Sends requests to named server endpoints (such as getFractionExchange, boughtImgType,
 * findOrderById, getMatchs, joinMatch and collectImg) and turns each reply into a HandleResult for
 * a subclass. Each request method flattens its arguments into name-value pairs and resolves the
 * endpoint through Server_Cofig. It then runs an anonymous DownloadAsyncTask whose doInBackground
 * fetches the reply and hands it to processByCode, with a success override that knows that
 * endpoint's JSON fields. Uploads take two steps: getOssData stores storage credentials in
 * OSSConfig's static fields, then startUploadFile runs the upload. Each request ends with one
 * handlerLoginInfo call tagged with the caller's what value.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.app.Activity;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.entity.FounctionPay;
import com.dorvoria.longlongago.server.CollectResourcesService;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.DownloadAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is abstract because of handlerLoginInfo, its one abstract method, so a subclass
 * decides what each what code means.
 */
public abstract class EditPageInterfaceService {
	Gson gson=new Gson();
	/**
	 * Assigned in getFunctionPrice just before its task starts, and read by that task's success
	 * override to store the parsed price record.
	 */
	FounctionPayService mFounctionPayService;
	/**
	 * Reassigned on every collectImg, cancelCollectImg and getCollectImg call. The tasks read this
	 * field rather than a local copy, so a task whose reply arrives after a newer call uses the
	 * newer instance.
	 */
	MagicResourcesImgsService mMagicResourcesImgsService;
	CollectResourcesService mCollectResourcesService;

	/**
	 * 获取积分兑换比
	 */
	public void getFractionExchange(final Activity act, final int what,boolean boolea,final int USERLOGIN){
		// The map stays empty, so the loop below adds no pairs and the request goes out with an
		// empty parameter list.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			// A null value becomes "" so toString never meets null. HashMap iteration order is
			// unspecified, so the pairs may not follow put order.
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		// The endpoint is resolved from the key "getFractionExchange", with the Activity passed as
		// both arguments.
		final String urlStr = Server_Cofig.geturlStr(act,act,"getFractionExchange");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			// hr starts as an empty HandleResult so onPostExecute can still set a status on it
			// when the download returns nothing and processByCode is never reached.
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				// A null or empty reply returns -1 before any parsing. Otherwise processByCode
				// gets the raw text, the Activity and USERLOGIN, and its HandleResult replaces hr.
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					hr2.setGroupName(resulttemp.getString("fraction"));
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		// The argument 1 is not read by doInBackground; execute only starts the task.
		dat.execute(1);
	}
	/**
	 * 用户购买模板
	 */
	public void boughtImgTypeData(final Activity act, String img_type_id,String use_fraction,final int what,boolean boolea,final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// Both values go out as strings exactly as given; use_fraction is not parsed or checked
		// here.
		map.put("img_type_id",img_type_id);
		map.put("use_fraction",use_fraction);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"boughtImgType");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				JSONObject resulttemp;
				// After processByCode, the reply is parsed again to check its code. For "4014" the
				// status becomes "noGrade" and the server's message goes into the group name,
				// overriding what processByCode set. For example, {"code":"4014","message":"m"}
				// yields noGrade with group name "m". If the text lacks "code" or is not a JSON
				// object, the exception is only printed and hr keeps processByCode's result.
				try {
					resulttemp = new JSONObject(resultGroup);
					String code=resulttemp.getString("code");
					if("4014".equals(code)){
						hr.setIsDownloaduccess("noGrade");
						hr.setGroupName(resulttemp.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					JSONObject data=resulttemp.getJSONObject("data");
					OrderTemp orderTemp=new OrderTemp();
					orderTemp.orderId=data.getString("id");
					orderTemp.pay_url=data.getString("pay_url");
					orderTemp.pay_status=data.getString("pay_status");
					hr2.setOrderTemp(orderTemp);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}
	/**
	 * 查询订单状态
	 */
	public void findOrderById(final Activity act, String order_id,final int what,boolean boolea,final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// Only one pair is sent, order_id; a null id goes out as an empty value.
		map.put("order_id",order_id);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"findOrderById");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				// Unlike boughtImgTypeData, no "4014" check follows, so any code handling here is
				// left to processByCode.
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					JSONObject data=resulttemp.getJSONObject("data");
					OrderTemp orderTemp=new OrderTemp();
					orderTemp.orderId=data.getString("id");
					orderTemp.pay_url=data.getString("pay_url");
					orderTemp.pay_status=data.getString("pay_status");
					hr2.setOrderTemp(orderTemp);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * 用户已购买的所有模板
	 */
	public void getBoughtImgType(final Activity act,final int what,boolean boolea,final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		// No parameters are sent, and the endpoint key is "getBoughtType", not the method's name.
		final String urlStr = Server_Cofig.geturlStr(act,act,"getBoughtType");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					String ids=resulttemp.getString("ids");
					hr2.setGroupName(ids);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * 用户已购买的所有功能
	 */
	public void getBoughtFunction(final Activity act,final int what,boolean boolea,final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		// Same flow as getBoughtImgType; only the endpoint key differs.
		final String urlStr = Server_Cofig.geturlStr(act,act,"getBoughtFunction");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					String ids=resulttemp.getString("ids");
					hr2.setGroupName(ids);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}
	/**
	 * 某功能模板信息
	 */
	public void getFunctionPrice(final Activity act,final String function_id,final int what,boolean boolea,final int USERLOGIN){
		// A new FounctionPayService bound to this Activity is created on every call and stored in
		// the shared field that the success override reads.
		mFounctionPayService=new FounctionPayService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// function_id is final because success also copies it into the stored record.
		map.put("function_id",function_id);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"getFunctionPrice");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					JSONObject data=resulttemp.getJSONObject("data");
					FounctionPay mFounctionPay=new FounctionPay();
					mFounctionPay.founctionId=function_id;
					mFounctionPay.founction_price=data.getString("price");
					mFounctionPay.founctionName=data.getString("function_name");
					mFounctionPay.limit_fraction=data.getString("limit_fraction");
					mFounctionPayService.updateFounctionPay(mFounctionPay);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * 购买功能
	 */
	public void boughtFunctionData(final Activity act, String function_id, String use_fraction,final int what, boolean boolea, final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("function_id",function_id);
		// function_id and use_fraction are the only two pairs, in HashMap order.
		map.put("use_fraction",use_fraction);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"boughtFunction");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				// The same "4014" override as in boughtImgTypeData applies: the status becomes
				// "noGrade" and the server message goes into the group name.
				hr =processByCode(resultGroup, act, USERLOGIN);
				JSONObject resulttemp;
				try {
					resulttemp = new JSONObject(resultGroup);
					String code=resulttemp.getString("code");
					if("4014".equals(code)){
						hr.setIsDownloaduccess("noGrade");
						hr.setGroupName(resulttemp.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					JSONObject data=resulttemp.getJSONObject("data");
					OrderTemp orderTemp=new OrderTemp();
					orderTemp.orderId=data.getString("id");
					orderTemp.pay_url=data.getString("pay_url");
					orderTemp.pay_status=data.getString("pay_status");
					hr2.setOrderTemp(orderTemp);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * 获取比赛列表
	 */
	public void getMatchs(final Activity act,final int what,boolean boolea,final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"getMatchs");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					List<OrderTemp> orderTemps=new ArrayList<OrderTemp>();
					JSONArray data=resulttemp.getJSONArray("data");
					int lengths=data.length();
					for (int i = 0; i < lengths; i++) {
						JSONObject obj=data.getJSONObject(i);
						OrderTemp orderTemp=new OrderTemp();
						orderTemp.compete_id=obj.getString("id");
						orderTemp.pay_price = obj.getString("remark");
						orderTemps.add(orderTemp);
					}
					hr2.setOrderTemps(orderTemps);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * 参加比赛
	 */
	public void joinMatch(final Activity act, String match_id, String work_id, String use_fraction,final int what, boolean boolea, final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// Three pairs are sent; because of HashMap order, their order on the wire is not
		// guaranteed to be match_id, work_id, use_fraction.
		map.put("match_id",match_id);
		map.put("work_id",work_id);
		map.put("use_fraction", use_fraction);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"joinMatch");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				// No "4014" check follows here, so that code reaches the subclass however
				// processByCode reports it.
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					JSONObject data=resulttemp.getJSONObject("data");
					OrderTemp orderTemp=new OrderTemp();
					orderTemp.orderId=data.getString("id");
					orderTemp.pay_url=data.getString("pay_url");
					orderTemp.pay_status=data.getString("pay_status");
					hr2.setOrderTemp(orderTemp);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}
	/**
	 * 续费会员
	 */
	public void accountRenewals(final Activity act, String goods_id, String use_fraction,final int what,boolean boolea,final int USERLOGIN){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// goods_id and use_fraction are sent under those names, with null values sent as empty
		// strings.
		map.put("goods_id",goods_id);
		map.put("use_fraction",use_fraction);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"accountRenewals");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					JSONObject data=resulttemp.getJSONObject("data");
					OrderTemp orderTemp=new OrderTemp();
					orderTemp.orderId=data.getString("id");
					orderTemp.pay_url=data.getString("pay_url");
					orderTemp.pay_status=data.getString("pay_status");
					hr2.setOrderTemp(orderTemp);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}
	/**
	 * 收藏图片
	 */
	public void collectImg(final Activity act, final String imgs_id,final int what,boolean boolea,final int USERLOGIN){
		// Replaces the shared service field; the success override below reads it when the reply
		// arrives.
		this.mMagicResourcesImgsService=new MagicResourcesImgsService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// The ids are sent under the key img_names, not imgs_id.
		map.put("img_names",imgs_id);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"collectImg");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				mMagicResourcesImgsService.updatePhotoCollection(imgs_id,"1");
				hr2.setIsDownloaduccess("true");
				return hr2;
			}
		};
		dat.execute(1);
	}
	/**
	 * 取消收藏图片
	 */
	public void cancelCollectImg(final Activity act,final String imgs_id,final int what,boolean boolea,final int USERLOGIN){
		this.mMagicResourcesImgsService=new MagicResourcesImgsService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("img_names",imgs_id);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"cancelCollectImg");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				// Mirror of collectImg: writes "0" for the same ids and reports "true" without
				// reading the reply.
				mMagicResourcesImgsService.updatePhotoCollection(imgs_id,"0");
				hr2.setIsDownloaduccess("true");
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * 用户已收藏的图片
	 */
	public void getCollectImg(final Activity act,final String resourse_type,final int what,boolean boolea,final int USERLOGIN){
		this.mMagicResourcesImgsService=new MagicResourcesImgsService(act);
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// The one parameter is sent under the key resourse_type.
		map.put("resourse_type",resourse_type);
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value=map.get(key)==null?"":map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act,act,"getCollectImg");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act,boolea) {
			HandleResult hr = new HandleResult();
			@Override
			protected Integer doInBackground(Integer... params) {
				resultGroup = downloadDB(urlStr, listf);
				int i;
				if (resultGroup == null || resultGroup.equals("")) {
					i=-1;
					return i;
				}
				hr =processByCode(resultGroup, act, USERLOGIN);
				i=1;
				return i;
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
				HandleResult hr2 = new HandleResult();
				try {
					JSONArray data=resulttemp.getJSONArray("data");
					int lengths=data.length();
					List<String> list=new ArrayList<String>();
					long starttime=System.currentTimeMillis();
					for (int i = 0; i < lengths; i++) {
						list.add(data.getJSONObject(i).getString("img_names"));
					}
					hr2.setList(list);
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * Only forwards to getOssData; the upload itself starts after the credentials have been
	 * fetched.
	 */
	public void uploadFile(Activity act,String testObject,String uploadFilePath,int what,boolean boolea){

		getOssData(act,testObject,uploadFilePath,what,boolea);
	}

	public void getOssData(Activity act,String testObject,String uploadFilePath,int what,boolean boolea){
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		Map<String, Object> map = new HashMap<String, Object>();
		// The map stays empty, so the credential request carries no parameters.
		for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value = map.get(key) == null ? "" : map.get(key);
			BasicNameValuePair pairil = new BasicNameValuePair(key,
					value.toString());
			list.add(pairil);
		}
		final String urlStr = Server_Cofig.geturlStr(act, act, "getOSSParameter");
		final List<BasicNameValuePair> listf = list;
		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			HandleResult hr = new HandleResult();
			// Starts false and is set only inside success, after all three credential fields are
			// read. A reply that never reaches success, or one missing a field, leaves it false.
			boolean ossReady = false;

			@Override
			protected Integer doInBackground(Integer... params) {
				int i = 0;
				resultGroup = downloadDB(urlStr, listf);
				if (resultGroup == null || resultGroup.equals("")) {
					i = -1;
					return i;
				}
				// Passes 0 in place of a USERLOGIN value, since this method takes none.
				hr = processByCode(resultGroup, act, 0);
				i = 1;
				return i;
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// The upload starts only when success read all the credentials. In that case no
				// callback is sent from here; the upload task sends the single handlerLoginInfo
				// call for this what.
				if (result == 1 && ossReady) {
					startUploadFile(act,testObject,uploadFilePath,what,boolea);
				} else {
					// Both an empty reply and unread credentials report "false" here, not
					// "Nullfalse" or "errors", so the subclass sees one status for both cases.
					hr.setIsDownloaduccess("false");
					handlerLoginInfo(hr, what);
				}
			}
			@Override
			public HandleResult success(JSONObject resulttemp) {
				HandleResult hr2 = new HandleResult();
				try {
					JSONObject contacts = resulttemp
							.getJSONObject("data");
					OSSConfig.accessKeyId=contacts.getString("accessKeyId");
					OSSConfig.ENDPOINT=contacts.getString("endPointExternal");
					OSSConfig.accessKeySecret=contacts.getString("accessKeySecret");
					ossReady = true;
					hr2.setIsDownloaduccess("true");
				} catch (JSONException e) {
					CrashTyCatch.sendCrashToWeb(act, e);
					e.printStackTrace();
					hr2.setIsDownloaduccess("errors");
				}
				return hr2;
			}
		};
		dat.execute(1);
	}

	/**
	 * Private, and called only from getOssData's onPostExecute once the credentials have been
	 * read.
	 */
	private void startUploadFile(final Activity act,final String testObject,final String uploadFilePath,final int what,boolean boolea){
		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			@Override
			protected Integer doInBackground(Integer... params) {
				int i;
				// Any non-empty string from uploadOSSFiles counts as success and is later passed
				// as the group name; null or empty gives -1.
				resultGroup = uploadOSSFiles(act, testObject,uploadFilePath);
				if (resultGroup == null || resultGroup.equals("")) {
					i = -1;
				}else {
					i = 1;
				}
				return i;
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				// A fresh HandleResult is built here because this task never calls processByCode.
				HandleResult hr = new HandleResult();
				if (result==1) {
					hr.setGroupName(resultGroup);
					hr.setIsDownloaduccess("true");
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				return null;
			}
		};
		dat.execute(1);
	}

	/**
	 * Runs a single task with no credential step. savePath and testObject go to the two-string
	 * downloadDB overload in that order.
	 */
	public void downloadFile(final Activity act,final String testObject,final String savePath,final int what,boolean boolea){
		DownloadAsyncTask dat = new DownloadAsyncTask(act, boolea) {
			@Override
			protected Integer doInBackground(Integer... params) {
				int i;
				resultGroup = downloadDB(savePath, testObject);
				if (resultGroup == null || resultGroup.equals("")) {
					i = -1;
				}else {
					i = 1;
				}
				return i;
			}
			@Override
			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				HandleResult hr = new HandleResult();
				if (result==1) {
					// Only the exact text "true" counts as success. Any other non-empty reply
					// gives "false", and null or empty gives "Nullfalse".
					if("true".equals(resultGroup)) {
						hr.setIsDownloaduccess("true");
					}else{
						hr.setIsDownloaduccess("false");
					}
					handlerLoginInfo(hr, what);
				} else {
					hr.setIsDownloaduccess("Nullfalse");
					handlerLoginInfo(hr, what);
				}
			}

			@Override
			public HandleResult success(JSONObject resulttemp) {
				return null;
			}
		};
		dat.execute(1);
	}

	/**
	 * Each request started in this class ends in one call here, tagged with the caller's what
	 * code. The statuses set in this class are "true", "errors", "Nullfalse", "noGrade" and
	 * "false", plus whatever processByCode sets.
	 */
	abstract public void handlerLoginInfo(HandleResult hr,int what);
}
