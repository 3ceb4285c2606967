/*
 * Base AsyncTask for server calls that run through a Context. Subclasses implement success, and
 * processByCode routes a JSON reply by its "code" field to success, to the login flow or to error.
 * When showBar is set before execute, onPreExecute shows a MyProgressDialog and schedules a
 * SHOW_BAR message, and onPostExecute dismisses the dialog. The downloadDB, upload and OSS helpers
 * pass the stored context, or a given one, to HttpUtil or a new OSSUtil and return their strings.
 */
package com.dorvoria.longlongago.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.RequestParams;
import com.dorvoria.longlongago.activity.DeletePageActivity;
import com.dorvoria.longlongago.activity.MyActivity;
import com.dorvoria.longlongago.activity.UserLoginActivity;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.widget.MyProgressDialog;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public abstract class DownloadAsyncTask extends
        AsyncTask<Integer, Integer, Integer> {
    public static final int UPDATE_SUCCEED = 1;
    public static final int UPDATE_FAIL = -1;
    private static final int SHOW_BAR = 0x1001;
    private ProgressDialog pBar;
    protected String resultGroup;
    // 获取进度等待条
    private MyProgressDialog progressDialog = null;
    // 进度条控制
    @SuppressLint("HandlerLeak")
    Handler asyncHandler = new Handler() {
        // Runs on the thread whose Looper the handler was created on, after the showTime delay;
        // nothing happens unless pBar and context are both non-null.
        public void handleMessage(Message m) {
            super.handleMessage(m);
            switch (m.what) {
                case SHOW_BAR:
                    if (pBar != null && context != null) {
                        if (((MyActivity) context).isShowDialog()) {
                            pBar.show();
                            ((MyActivity) context)
                                    .setOnCloseProgressDialog(pBar);
                        } else {
                            pBar.cancel();
                        }
                    }
                    break;

            }
        }
    };

    /**
     * Called only by processByCode when code is "0", with the whole parsed reply; anything it
     * throws is caught there.
     */
    public abstract HandleResult success(JSONObject parse);

    /**
     * USERLOGIN is only forwarded to toLogin as the request code. For {"code":"401","message":"x"}
     * the result is toLogin's "fail" result with group name "x".
     */
    public HandleResult processByCode(String data, Activity act, int USERLOGIN) {
        HandleResult hr = new HandleResult();
        try {
            JSONObject resulttemp = new JSONObject(data);
            // getString throws when "code" or "message" is missing, so such replies end in the
            // catch block.
            String code = resulttemp.getString("code");
            String message = resulttemp.getString("message");
            if ("0".equals(code)) {
                hr = success(resulttemp);
            } else if ("401".equals(code)) {
                // 未授权登录
                hr = toLogin(message, act, USERLOGIN);
            } else {
                hr = error(message);
            }
        } catch (Exception e) {
            CrashTyCatch.sendCrashToWeb(context, e);
            e.printStackTrace();
            // Marks the HandleResult from the start of the method, so a failed parse or a throwing
            // success yields status "errors".
            hr.setIsDownloaduccess("errors");
        }
        return hr;
    }

    public HandleResult toLogin(String message, Activity act, int USERLOGIN) {
        // The login and DeletePageActivity screens open only while UserLoginActivity.isShow is
        // false, so repeated 401 replies do not stack them; the "fail" result is returned either
        // way.
        if (!UserLoginActivity.isShow) {
            Intent intent = new Intent(act, UserLoginActivity.class);
            intent.putExtra("intopage", "otherPage");
            // act receives USERLOGIN as the request code in its onActivityResult.
            act.startActivityForResult(intent, USERLOGIN);

            Intent intents = new Intent(act,
                    DeletePageActivity.class);
            intents.putExtra("pageName", "loginToken");
            act.startActivity(intents);
        }

        HandleResult hr = new HandleResult();
        hr.setGroupName(message);
        hr.setIsDownloaduccess("fail");
        return hr;
    }

    public HandleResult error(String message) {
        HandleResult hr = new HandleResult();
        hr.setGroupName(message);
        // Status strings are "fail" for 401, "false" for other non-zero codes and "errors" for
        // exceptions; callers tell the cases apart by these values.
        hr.setIsDownloaduccess("false");
        return hr;
    }

    private Context context;

    public DownloadAsyncTask(Context context) {
        this.context = context;
    }

    /**
     * onPreExecute reads showBar, so it must be set here or through setShowBar before execute.
     */
    public DownloadAsyncTask(Context context, boolean showBar) {
        this.context = context;
        this.showBar = showBar;
    }

    private boolean showBar = false;
    /**
     * Delay in milliseconds before SHOW_BAR is handled; passed to sendEmptyMessageDelayed.
     */
    private int showTime = 1;

    public boolean isShowBar() {
        return showBar;
    }

    public void setShowBar(boolean showBar) {
        this.showBar = showBar;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    private void startProgressDialog() {
        if (progressDialog == null) {
            // Created lazily and reused on later starts until stopProgressDialog clears it.
            progressDialog = MyProgressDialog.createDialog(context);
            progressDialog.setMessage("");
        }

        progressDialog.show();
    }

    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes the next start build a new dialog instead of reusing the
            // dismissed one.
            progressDialog = null;
        }
    }

    private void setDownLoadProgress() {
        startProgressDialog();
        this.asyncHandler.sendEmptyMessageDelayed(SHOW_BAR, showTime);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (this.showBar) {
            setDownLoadProgress();
        }
    }

    @Override
    protected Integer doInBackground(Integer... arg0) {
        return 1;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // showBar is read again here, so changing it while the task runs decides whether the
        // dialog is dismissed.
        if (this.showBar) {
            stopProgressDialog();
        }

    }

    /**
     * Same as the Context overload but uses the stored context; this overload posts the pairs,
     * while the single-url overload issues a GET.
     */
    public String downloadDB(String url, List<BasicNameValuePair> list) {
        return (downloadDB(context, url, list));
    }

    public String downloadDB(Context context, String url,
                             List<BasicNameValuePair> list) {
        return HttpUtil.post(context, url, list);
    }

    public String downloadDB(String url) {
        return (downloadDB(context, url));
    }

    public String downloadDB(Context context, String url) {
        return HttpUtil.get(context, url);
    }

    /**
     * Two plain strings select the file download helper, not a GET; note the argument order path
     * then serverPath.
     */
    public String downloadDB(String path, String serverPath) {
        return HttpUtil.downLoadFile(context, path, serverPath);
    }

    public String downloadDBs(String path, String serverPath) {
        return HttpUtil.downLoadFiles(context, path, serverPath);
    }

    public String uploadFile(String urlStr, String filepath, String fileName) {
        return HttpUtil.uploadFileUtil(context, urlStr, filepath, fileName);
    }

    public String uploadFiles(String serviceUrl, RequestParams param) {
        return HttpUtil.uploadFile(context, serviceUrl, param);
    }

    /**
     * Static, so usable without a task; each call builds a new OSSUtil from the given context.
     */
    public static String uploadOSSFiles(Context context, String testObject,
                                        String uploadFilePath) {
        OSSUtil ossUtil = new OSSUtil(context);
        return ossUtil.putObjectFromLocalFile(testObject, uploadFilePath);
    }

    public static String downloadOSSFiles(Context context, String testObject,
                                          String savePath) {
        OSSUtil ossUtil = new OSSUtil(context);
        return ossUtil.getObjectSample(testObject, savePath);
    }

}
