/*
 * Builds and runs background HTTP requests for the daily report status, daily report submission,
 * app version, reminder messages, system parameters, start-page data and crash-log upload, and
 * runs file upload and download tasks. Each public method turns its arguments into name/value
 * pairs, resolves an endpoint URL through Server_Cofig, and starts an anonymous DownloadAsyncTask.
 * In that task, doInBackground fetches the body and hands it to processByCode, and onPostExecute
 * passes the resulting HandleResult and the caller's what code to the abstract handlerLoginInfo.
 * Status travels in isDownloaduccess as strings such as "true", "errors", "Nullfalse", "false",
 * "systemError" or "Ok", and payload travels in groupName and related setters. Uploading is a
 * two-step chain: getOssData stores credentials in static OSSConfig fields and only then starts
 * startUploadFile.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.UserReNew;
import com.dorvoria.longlongago.entity.MagicSystemCrashCapture;
import com.dorvoria.longlongago.entity.StartPageData;
import com.dorvoria.longlongago.server.MagicSystemCrashCaptureService;
import com.dorvoria.longlongago.server.StartPageDataService;
import com.dorvoria.longlongago.server.UserService;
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
 * 签到模块接口
 */

public abstract class SignInInterfaceService
{

    /**
     * Created in getRemindMessage from the activity passed there; each call replaces it.
     */
    UserService userService;

    /**
     * Reassigned on each initPageData call and read by that task's success handler, so a later
     * overlapping call replaces the service that an earlier pending task will use.
     */
    StartPageDataService startPageService;

    /**
     * Reassigned on each addSystemCrashCapture call; success reads this field rather than a local,
     * so it sees whichever service the latest call created.
     */
    MagicSystemCrashCaptureService magicSystemCrashCaptureService;

    /**
     * Shared serializer that turns the crash-capture list into one JSON string for the request.
     */
    Gson gson = new Gson();

    /**
     * 每日报告状态
     *
     * @param act
     * @param what
     * @param showLoading
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void everyDayReportStatus(final Activity act, final int what, boolean showLoading, final int USERLOGIN)
    {
        // No parameters are sent; the list stays empty and is captured by the task for downloadDB.
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        // The endpoint name is resolved to a full URL before the task starts, so the background
        // step only needs the final string.
        final String urlStr = Server_Cofig.geturlStr(act, act, "everyDayReportStatus");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            // Starts as an empty result so the failure branch in onPostExecute has an object to
            // mark; doInBackground replaces it with processByCode's result when a body arrives.
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                // A null or empty body returns -1 without calling processByCode, so hr stays the
                // initial empty result.
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                // processByCode receives the raw body, the activity and USERLOGIN; its
                // HandleResult is what the callback sees on the success path.
                hr = processByCode(resultGroup, act, USERLOGIN);
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                // Result 1 means a non-empty body was processed; any other value is the empty-body
                // case, which is reported as "Nullfalse" on the untouched initial hr.
                if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    // The empty-body case reuses the initial hr, so only the status is set and
                    // every other field stays as constructed.
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                // A fresh local result shadows the task field and reports only what this response
                // contained.
                HandleResult hr = new HandleResult();
                try
                {
                    // getString throws JSONException when report_status is absent, which lands in
                    // the catch and yields "errors" instead of "true".
                    String isSign = resulttemp.getString("report_status");
                    hr.setGroupName(isSign);
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e)
                {
                    // The parse failure is sent through CrashTyCatch and logged, then recorded as
                    // status "errors" so the callback still receives a result.
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        // doInBackground does not read the argument 1; it only fills the varargs call.
        task.execute(1);
    }

    /**
     * 每日报告
     *
     * @param act
     * @param what
     * @param showLoading
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void everyDayReport(final Activity act, final int what, boolean showLoading, final int USERLOGIN)
    {
        // The report call sends no parameters; only the resolved URL distinguishes it.
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        final String urlStr = Server_Cofig.geturlStr(act, act, "everyDayReport");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                hr = processByCode(resultGroup, act, USERLOGIN);
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                HandleResult hr = new HandleResult();
                // No field of the response is read, so any body that reaches this handler counts
                // as success.
                hr.setIsDownloaduccess("true");
                return hr;
            }
        };
        task.execute(1);
    }

    /**
     * 判断版本更新信息
     *
     * @param act
     * @param version_num
     * @param type
     * @param channel
     * @param what
     * @param showLoading
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void getAppVersion(final Activity act, String version_num, String type, String channel, final int what, boolean showLoading, final int USERLOGIN)
    {
        // Each of the three arguments becomes its own form pair; a null argument is sent as an
        // empty string rather than skipped.
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("version_num", version_num);
        map.put("type", type);
        map.put("channel", channel);
        // HashMap gives no fixed key order, so the three pairs may be added in any order.
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext())
        {
            String key = iter.next();
            // Example: a null channel gives the pair ("channel", "").
            Object value = map.get(key) == null ? "" : map.get(key);
            BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
            pairs.add(pair);
        }
        final String urlStr = Server_Cofig.geturlStr(act, act, "getAppVersion");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                hr = processByCode(resultGroup, act, USERLOGIN);
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                HandleResult hr = new HandleResult();
                try
                {
                    // version_url is carried back in groupName; if the key is missing the status
                    // is "errors" and no URL is returned.
                    hr.setGroupName(resulttemp.getString("version_url"));
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e)
                {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        task.execute(1);
    }

    /**
     * 获取消息查看是否需要提醒
     *
     * @param act
     * @param what
     * @param showLoading
     * @param USERLOGIN
     */
    public void getRemindMessage(final Activity act, final int what, boolean showLoading, final int USERLOGIN)
    {
        userService = new UserService(act);
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        // The map is empty, so the loop below adds nothing and the request goes out with no pairs.
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext())
        {
            String key = iter.next();
            Object value = map.get(key) == null ? "" : map.get(key);
            BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
            pairs.add(pair);
        }
        final String urlStr = Server_Cofig.geturlStr(act, act, "getRemindMessage");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                hr = processByCode(resultGroup, act, USERLOGIN);
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                HandleResult hr = new HandleResult();
                try
                {
                    // Both data and its goods array are required; if either is missing, the whole
                    // response is treated as "errors" and no partial list is returned.
                    JSONObject data = resulttemp.getJSONObject("data");
                    JSONArray goods = data.getJSONArray("goods");
                    // Each goods entry becomes one UserReNew; a single entry lacking goods_id,
                    // price, goods_name or pic throws and discards every entry already built.
                    List<UserReNew> list = new ArrayList<UserReNew>();
                    int length = goods.length();
                    for (int i = 0; i < length; i++)
                    {
                        JSONObject obj = goods.getJSONObject(i);
                        UserReNew mUserReNew = new UserReNew();
                        mUserReNew.goods_id = obj.getString("goods_id");
                        mUserReNew.price = obj.getString("price");
                        mUserReNew.goods_name = obj.getString("goods_name");
                        mUserReNew.pic = obj.getString("pic");
                        list.add(mUserReNew);
                    }
                    if (!"".equals(data))
                    {
                        // remind_context goes into groupName and rest_days into the mobile field,
                        // so the callback must read the reminder text and the remaining days from
                        // those setters.
                        hr.setGroupName(data.getString("remind_context"));
                        hr.setMobile(data.getString("rest_days"));
                    }
                    // An empty goods array still yields "true" with an empty list.
                    hr.setUserReNews(list);
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e)
                {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    // A failure anywhere in parsing gives "errors" with no list and no reminder
                    // text set.
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        task.execute(1);
    }

    /**
     * 获取系统参数接口
     *
     * @param act
     * @param system
     * @param version_num
     * @param resolution
     * @param ram
     * @param what
     * @param showLoading
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void GetSystemParameterApiProcesser(final Activity act, String system, String version_num, String resolution, String ram, final int what, boolean showLoading, final int USERLOGIN)
    {
        // Unlike the other calls, the four values are wrapped into one JSON object and sent as a
        // single pair named params.
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("system", system);
        map.put("version_num", version_num);
        map.put("resolution", resolution);
        map.put("ram", ram);
        // Produces one pair whose value is the JSON text of the map with the keys system,
        // version_num, resolution and ram; key order in that text follows the map and is not
        // fixed.
        BasicNameValuePair pair = new BasicNameValuePair("params", new JSONObject(map).toString());
        pairs.add(pair);
        final String urlStr = Server_Cofig.geturlStr(act, act, "getSystemParameter");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                // After processByCode, the body is parsed a second time so that one specific
                // server code can override its result.
                hr = processByCode(resultGroup, act, USERLOGIN);
                try
                {
                    JSONObject resulttemp = new JSONObject(resultGroup);
                    String code = resulttemp.getString("code");
                    // Code "4020" replaces the status with "systemError" and puts the server
                    // message in groupName, whatever processByCode produced.
                    if ("4020".equals(code))
                    {
                        hr.setIsDownloaduccess("systemError");
                        hr.setGroupName(resulttemp.getString("message"));
                    }
                } catch (JSONException e)
                {
                    // A body that is not JSON or lacks code is only logged here, and the callback
                    // receives processByCode's result unchanged.
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                }
                // Returns 1 whenever a body arrived, even if the code check failed to parse.
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                HandleResult hr = new HandleResult();
                try
                {
                    // On success the server message, not one of the sent values, is returned in
                    // groupName.
                    hr.setGroupName(resulttemp.getString("message"));
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e)
                {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        task.execute(1);
    }

    /**
     * 开机启动页面接口
     *
     * @param act
     * @param start_date
     * @param what
     * @param showLoading
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void initPageData(final Activity act, String start_date, final int what, boolean showLoading, final int USERLOGIN)
    {
        // Set before the task starts because success uses it to store the start-page row.
        startPageService = new StartPageDataService(act);
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("start_date", start_date);
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext())
        {
            String key = iter.next();
            // A null start_date is sent as "0" here, unlike the "" default used by most of the
            // other requests.
            Object value = map.get(key) == null ? "0" : map.get(key);
            BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
            pairs.add(pair);
        }
        final String urlStr = Server_Cofig.geturlStr(act, act, "initPage");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                // Uses the same two-pass handling as the system parameter call: processByCode
                // first, then a direct code check.
                hr = processByCode(resultGroup, act, USERLOGIN);
                try
                {
                    JSONObject resulttemp = new JSONObject(resultGroup);
                    String code = resulttemp.getString("code");
                    // Code "1" forces status "Ok" and puts the message into groupName, overwriting
                    // whatever status processByCode set.
                    if ("1".equals(code))
                    {
                        hr.setIsDownloaduccess("Ok");
                        hr.setGroupName(resulttemp.getString("message"));
                    }
                } catch (JSONException e)
                {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                }
                // A JSON failure here is only logged; the result stays as processByCode returned
                // it, and 1 is still reported.
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                HandleResult hr = new HandleResult();
                try
                {
                    StartPageData startPageData = new StartPageData();
                    // Only one start-page row is kept, always under id "1"; each response updates
                    // that row or creates it.
                    startPageData.startPageDataId = "1";
                    startPageData.start_date = resulttemp.getString("start_date");
                    startPageData.end_date = resulttemp.getString("end_date");
                    startPageData.serverPath = resulttemp.getString("img_name");
                    // isStartPageExist returns a string, so the check compares it with "true"; any
                    // other value, including null, takes the insert branch.
                    String isExist = startPageService.isStartPageExist("1");
                    if ("true".equals(isExist))
                    {
                        startPageService.updateStartPageDataById(startPageData);
                    } else
                    {
                        // Only a new row gets an empty localPath and isLoad "0"; the update branch
                        // leaves these two fields unset on the object it passes.
                        startPageData.localPath = "";
                        startPageData.isLoad = "0";
                        startPageService.save(startPageData);
                    }
                    hr.setGroupName(resulttemp.getString("message"));
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e)
                {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        task.execute(1);
    }

    /**
     * 崩溃日志上传接口
     *
     * @param act
     * @param isSave                     true 时上传成功后删除本地记录
     * @param magicSystemCrashCaptures   封装的实体类
     * @param what
     * @param showLoading
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void addSystemCrashCapture(final Activity act, final boolean isSave, final List<MagicSystemCrashCapture> magicSystemCrashCaptures, final int what, boolean showLoading, final int USERLOGIN)
    {
        // Created before the task so that success can delete the same captures once the response
        // is processed.
        magicSystemCrashCaptureService = new MagicSystemCrashCaptureService(act);
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        Map<String, Object> map = new HashMap<String, Object>();
        // The whole list is serialized by Gson into one string under captureList, so the request
        // carries a single JSON parameter.
        map.put("captureList", gson.toJson(magicSystemCrashCaptures));
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext())
        {
            String key = iter.next();
            Object value = map.get(key) == null ? "0" : map.get(key);
            BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
            pairs.add(pair);
        }
        final String urlStr = Server_Cofig.geturlStr(act, act, "addSystemCrashCapture");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                hr = processByCode(resultGroup, act, USERLOGIN);
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                HandleResult hr = new HandleResult();
                // Deletion happens only when isSave is true and only inside success, so an empty
                // response leaves the local records in place.
                if (isSave) {
                    magicSystemCrashCaptureService.deleteByIds(magicSystemCrashCaptures);
                }
                // The status is "true" whether or not any records were deleted.
                hr.setIsDownloaduccess("true");
                return hr;
            }
        };
        task.execute(1);
    }

    /**
     * 开始上传文件
     * @param act
     * @param testObject
     * @param uploadFilePath
     */
    public void uploadFile(final Activity act, final String testObject, final String uploadFilePath,final int what,final boolean showLoading){
        // Delegates directly; the credentials request must finish before any upload begins, so no
        // upload work starts here.
        getOssData(act,testObject,uploadFilePath,what,showLoading);
    }
/**
     * 获取OSS参数后上传文件
     * */
    public void getOssData(final Activity act,final String testObject,final String uploadFilePath, final int what, boolean showLoading){
        // The map is empty, so the credentials request is sent without parameters.
        List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext())
        {
            String key = iter.next();
            Object value = map.get(key) == null ? "" : map.get(key);
            BasicNameValuePair pair = new BasicNameValuePair(key, value.toString());
            pairs.add(pair);
        }
        final String urlStr = Server_Cofig.geturlStr(act, act, "getOSSParameter");
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            HandleResult hr = new HandleResult();

            // Set only by success after all three credential fields are read; onPostExecute uses
            // it to decide whether to start the upload.
            boolean ossReady = false;

            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(urlStr, pairs);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                // This method has no USERLOGIN parameter, so processByCode receives 0.
                hr = processByCode(resultGroup, act, 0);
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                // Only a non-empty response whose credentials were all read starts the upload,
                // and startUploadFile makes the handlerLoginInfo call itself. Otherwise the hr
                // from processByCode is reported. The empty path reports "false" rather than
                // "Nullfalse".
                if (result == 1 && ossReady)
                {
                    startUploadFile(act,testObject,uploadFilePath,what,showLoading);
                } else if (result == 1)
                {
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("false");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp)
            {
                HandleResult hr = new HandleResult();
                try
                {
                    JSONObject contacts = resulttemp.getJSONObject("data");
                    // Credentials are written into static OSSConfig fields that any later reader
                    // shares. The fields are written one at a time: if accessKeySecret is missing,
                    // accessKeyId and ENDPOINT are already replaced while ossReady stays false.
                    OSSConfig.accessKeyId = contacts.getString("accessKeyId");
                    OSSConfig.ENDPOINT = contacts.getString("endPointExternal");
                    OSSConfig.accessKeySecret = contacts.getString("accessKeySecret");
                    // Placed after the three assignments so that it becomes true only when every
                    // credential was read.
                    ossReady = true;
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e)
                {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    // ossReady stays false on this path, so no upload is started.
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        task.execute(1);

    }
    /**
     * 文件异步上传到OSS
     *
     * @param act
     * @param testObject
     * @param uploadFilePath
     * @param what
     * @param showLoading
     */
    private void startUploadFile(final Activity act, final String testObject, final String uploadFilePath,final int what,boolean showLoading){

        // This task makes no Server_Cofig request of its own; it only calls uploadOSSFiles with
        // testObject and uploadFilePath.
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 上传处理
                resultGroup = uploadOSSFiles(act,testObject,uploadFilePath);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                HandleResult hr = new HandleResult();
                if (result == 1)
                {
                    // The upload result string itself is handed to the callback in groupName, with
                    // status "true".
                    hr.setGroupName(resultGroup);
                    hr.setIsDownloaduccess("true");
                    handlerLoginInfo(hr, what);
                } else
                {
                    // A null or empty upload result is reported as "Nullfalse" with no groupName
                    // set.
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject obj)
            {
                // doInBackground never calls processByCode, and the result is built in
                // onPostExecute, so this override returns null.
                return null;
            }
        };
        task.execute(1);

    }

    /**
     * 异步下载文件到本地
     *
     * @param act
     * @param testObject
     * @param savePath
     * @param what
     * @param showLoading
     */
    public void downloadFile(final Activity act, final String testObject, final String savePath, final int what, boolean showLoading){

        // Fetches without a URL from Server_Cofig; savePath and testObject go straight to the
        // two-string form of downloadDB.
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDB(savePath,testObject);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                HandleResult hr = new HandleResult();
                if (result == 1)
                {
                    // There are three outcomes: the exact text "true" gives "true"; any other
                    // non-empty text, for example "error", gives "false"; null or empty gives
                    // "Nullfalse" below.
                    if ("true".equals(resultGroup))
                    {
                        hr.setIsDownloaduccess("true");
                    }else
                    {
                        hr.setIsDownloaduccess("false");

                    }
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject obj)
            {
                return null;
            }
        };
        task.execute(1);
    }

    /**
     * 异步下载文件
     *
     * @param act
     * @param testObject
     * @param savePath
     * @param what
     * @param showLoading
     */
    public void downloadFiles(final Activity act, final String testObject, final String savePath, final int what, boolean showLoading) {
        // Follows the same flow as downloadFile but fetches through downloadDBs.
        DownloadAsyncTask task = new DownloadAsyncTask(act, showLoading)
        {
            @Override
            protected Integer doInBackground(Integer... params)
            {
                // 下载处理
                resultGroup = downloadDBs(savePath,testObject);
                if (resultGroup == null || resultGroup.equals(""))
                {
                    return -1;
                }
                return 1;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                super.onPostExecute(result);
                HandleResult hr = new HandleResult();
                if (result == 1)
                {
                    // Only the exact string "true" counts as success; the comparison is
                    // case-sensitive, so "TRUE" is reported as "false".
                    if ("true".equals(resultGroup))
                    {
                        hr.setIsDownloaduccess("true");
                    }else
                    {
                        hr.setIsDownloaduccess("false");

                    }
                    handlerLoginInfo(hr, what);
                } else
                {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject obj)
            {
                return null;
            }
        };
        task.execute(1);
    }

    /**
     * 定义处理回调函数
     *
     * @param hr
     * @param what
     */
    public abstract void handlerLoginInfo(HandleResult hr, int what);
}
