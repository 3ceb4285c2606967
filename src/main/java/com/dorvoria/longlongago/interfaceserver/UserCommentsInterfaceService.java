/*
 * Sends comment and file requests to the app's server and hands every outcome to a subclass
 * through the abstract handlerLoginInfo, tagged with the caller's what code. Each public method
 * builds form parameters, resolves the URL for a named action through Server_Cofig.geturlStr, and
 * runs a DownloadAsyncTask. The task fetches the response in doInBackground, turns it into a
 * HandleResult with processByCode, and reports it in onPostExecute. The two comment-list requests
 * also save each parsed comment through the shared storyCommentsService field. A file upload is a
 * two-step chain: getOssData stores the OSS parameters in static OSSConfig fields, and only then
 * does startUploadFile run.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.app.Activity;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStoryComments;
import com.dorvoria.longlongago.server.OtherStoryCommentsService;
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
 * Subclasses decide what to do with each result by implementing handlerLoginInfo. Every request
 * here ends in one such call once its tasks finish, and the upload chain reports only once, from
 * its second task.
 */
public abstract class UserCommentsInterfaceService {
	/**
	 * Reassigned by getCommentData, getCommentByIdsData, replyCommentData and getCommentIdsData.
	 * The parsing tasks read the field itself, not a copy, so they save through whichever instance
	 * the most recent call created.
	 */
	private OtherStoryCommentsService storyCommentsService;
    Gson gson = new Gson();

    /**
     * Posts a new comment with a score for work_id to the "addComment" action; success carries
     * only the status "true" and no data.
     */
    public void addCommentData(final Activity act,String token,String work_id,String comment,String score,final int what,final boolean showLoading, final int USERLOGIN) {
        final List<BasicNameValuePair> list = new ArrayList<>();
        Map<String,Object> map = new HashMap<>();
        map.put("work_id", work_id);
        map.put("comment", comment);
        map.put("score", score);

        // 遍历map
        Iterator<String> iter = map.keySet().iterator();
        // HashMap iteration order is unspecified, so the pairs reach the request in no fixed
        // order; the server has to match them by name.
        while (iter.hasNext()) {
            // 获取key
            String key = iter.next();
            // A null value is sent as an empty string rather than skipped, so with comment = null
            // the request still carries the pair ("comment", "").
            Object obj = map.get(key) == null ? "" : map.get(key);
            // 新建一个NameValuePair
            BasicNameValuePair pair = new BasicNameValuePair(key, obj.toString());
            list.add(pair);
        }
        //拼接URL
        final String urlStr = Server_Cofig.geturlStr(act, act, "addComment");
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            // Starts as an empty result so onPostExecute has an object to mark even when
            // doInBackground never replaces it on the -1 path.
            HandleResult hr = new HandleResult();
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = downloadDB(urlStr, list);
                // A null or empty response counts as a failed download and returns -1 without
                // parsing anything.
                if (resultGroup == null || "".equals(resultGroup)) {
                    return -1;
                } else {
                    // Only a non-empty response is parsed, and the HandleResult built from it
                    // replaces the placeholder field for onPostExecute to report.
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // Both branches end in one handlerLoginInfo call; on failure the status
                // "Nullfalse" tells the subclass that no response arrived.
                if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            // A comment post returns nothing to keep, so the result only marks success.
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
     * Fetches all comments for work_id from the "getComment" action, saving each one locally as it
     * is parsed and returning the full list.
     */
    public  void getCommentData(final Activity act,final String work_id,final int what, final boolean showLoading, final int USERLOGIN) {
        // Creating the service before the task runs makes the field ready by the time success
        // saves comments.
        storyCommentsService = new OtherStoryCommentsService(act);
        final BasicNameValuePair uidPair = new BasicNameValuePair("work_id", work_id);
        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(uidPair);

        //拼接URL
        final String urlStr = Server_Cofig.geturlStr(act, act, "getComment");
        // Follows the same download, parse and report path as addCommentData; only the success
        // parser differs.
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            HandleResult hr = new HandleResult();
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = downloadDB(urlStr, list);
                if (resultGroup == null || "".equals(resultGroup)) {
                    return -1;
                } else {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    // The untouched placeholder is marked "Nullfalse" because parsing never ran.
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                JSONArray data;
                // Any missing key or wrong type throws JSONException. Comments saved before the
                // failing entry stay saved, but the result gets "errors" and no list.
                try {
                    data = resulttemp.getJSONArray("data");
                    int length = data.length();
                    List<OtherStoryComments> otherStoryComments = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONObject obj = data.getJSONObject(i);
                        OtherStoryComments storyComments = new OtherStoryComments();
                        storyComments.commentId = obj.getString("comment_id");
                        // The response entries carry no work id, so the requested one is stamped
                        // onto every comment.
                        storyComments.oneBookId = work_id;
                        //家长老师昵称
                        storyComments.CommentPeople = obj.getString("nick_name");
                        storyComments.CommentContent = obj.getString("comment");
                        storyComments.CommentPhoto = obj.getString("head_img");
                        storyComments.CommentTime = obj.getString("date");
                        storyComments.user_id = obj.getString("user_id");
                        storyComments.to_user_id = obj.getString("to_user_id");
                        storyComments.toCommentPeople = obj.getString("to_user_nick_name");
                        storyComments.user_role = obj.getString("user_role");
                        storyComments.score = obj.getString("score");
                        /* type  1老师评论 2家长评论*/
                        if ("TEACHER".equals(obj.getString("user_role"))) {
                            storyComments.type = 1;
                        } else {
                            storyComments.type = 2;
                        }

                        otherStoryComments.add(storyComments);
                        // Each comment is saved through the shared service as soon as it is
                        // parsed, so local storage fills in step with the returned list.
                        storyCommentsService.save(storyComments);
                    }
                    hr.setOtherStoryComments(otherStoryComments);
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e) {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    // "errors" separates a malformed response from "Nullfalse", which means an
                    // empty one.
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        dat.execute(1);
    }

    /**
     * Fetches specific comments by their ids through the "getCommentByIds" action. Only
     * comment_ids is sent, while work_id is used solely to stamp each parsed comment.
     */
    public  void getCommentByIdsData(final Activity act,final String token,final String work_id,final String comment_ids,final int what, final boolean showLoading, final int USERLOGIN) {
        storyCommentsService = new OtherStoryCommentsService(act);
        // comment_ids goes to the server as one string value, whatever separator the caller put
        // between the ids.
        final BasicNameValuePair uidPair = new BasicNameValuePair("comment_ids", comment_ids);
        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(uidPair);

        //拼接URL
        final String urlStr = Server_Cofig.geturlStr(act, act, "getCommentByIds");
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            HandleResult hr = new HandleResult();
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = downloadDB(urlStr, list);
                if (resultGroup == null || "".equals(resultGroup)) {
                    return -1;
                } else {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                JSONArray data;
                try {
                    // Parsing and local saving match getCommentData entry for entry, including the
                    // TEACHER to 1, else 2 mapping.
                    data = resulttemp.getJSONArray("data");
                    int length = data.length();
                    List<OtherStoryComments> otherStoryComments = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONObject obj = data.getJSONObject(i);
                        OtherStoryComments storyComments = new OtherStoryComments();
                        storyComments.commentId = obj.getString("comment_id");
                        storyComments.oneBookId = work_id;
                        //家长老师昵称
                        storyComments.CommentPeople = obj.getString("nick_name");
                        storyComments.CommentContent = obj.getString("comment");
                        storyComments.CommentPhoto = obj.getString("head_img");
                        storyComments.CommentTime = obj.getString("date");
                        storyComments.user_id = obj.getString("user_id");
                        storyComments.to_user_id = obj.getString("to_user_id");
                        storyComments.toCommentPeople = obj.getString("to_user_nick_name");
                        storyComments.user_role = obj.getString("user_role");
                        storyComments.score = obj.getString("score");
                        /* type  1老师评论 2家长评论*/
                        if ("TEACHER".equals(obj.getString("user_role"))) {
                            storyComments.type = 1;
                        } else {
                            storyComments.type = 2;
                        }

                        otherStoryComments.add(storyComments);
                        storyCommentsService.save(storyComments);
                    }
                    hr.setOtherStoryComments(otherStoryComments);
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
     * Posts a reply to user_id's comment on work_id through the "replyComment" action; success
     * carries only the status.
     */
    public void replyCommentData(final Activity act,String token,String work_id,String comment,String user_id,final int what, final boolean showLoading, final int USERLOGIN) {
        storyCommentsService = new OtherStoryCommentsService(act);
        final List<BasicNameValuePair> list = new ArrayList<>();
        Map<String,Object> map = new HashMap<>();
        map.put("work_id", work_id);
        map.put("comment", comment);
        map.put("user_id", user_id);

        // 遍历map
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext()) {
            // 获取key
            String key = iter.next();
            // Null values become empty strings here too, so a null user_id is sent as ("user_id",
            // "").
            Object obj = map.get(key) == null ? "" : map.get(key);
            // 新建一个NameValuePair
            BasicNameValuePair pair = new BasicNameValuePair(key, obj.toString());
            list.add(pair);
        }
        //拼接URL
        final String urlStr = Server_Cofig.geturlStr(act, act, "replyComment");
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            HandleResult hr = new HandleResult();
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = downloadDB(urlStr, list);
                if (resultGroup == null || "".equals(resultGroup)) {
                    return -1;
                } else {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            // Like addCommentData, a reply returns nothing worth keeping, so only the status is
            // set.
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
     * Fetches only the comment ids for work_id from the "getCommentIds" action; nothing is saved
     * locally. A caller can then pass chosen ids to getCommentByIdsData.
     */
    public  void getCommentIdsData(final Activity act,final String token,final String work_id,final int what, final boolean showLoading, final int USERLOGIN) {
        storyCommentsService = new OtherStoryCommentsService(act);
        final BasicNameValuePair uidPair = new BasicNameValuePair("work_id", work_id);
        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(uidPair);

        //拼接URL
        final String urlStr = Server_Cofig.geturlStr(act, act, "getCommentIds");
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            HandleResult hr = new HandleResult();
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = downloadDB(urlStr, list);
                if (resultGroup == null || "".equals(resultGroup)) {
                    return -1;
                } else {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                JSONArray data;
                try {
                    // The "data" array holds plain values; each element is read as a string, so
                    // ["12","15"] becomes a two-entry id list.
                    data = resulttemp.getJSONArray("data");
                    int length = data.length();
                    List<String> otherStroyCommentsIds = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        String obj = data.getString(i);
                        otherStroyCommentsIds.add(obj);
                    }
                    hr.setOtherStroyCommentsIds(otherStroyCommentsIds);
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
    //上传文件
    public void uploadFile(Activity act,String testObject,String uploadFilePath,int what,boolean showLoading){
        //获取oss参数
        getOssData(act,testObject,uploadFilePath,what,showLoading);
    }

    /**
     * Reached from uploadFile. Fetches the OSS access parameters first, and only a response that
     * parses fully goes on to the actual upload.
     */
    public  void getOssData(final Activity act, final String testObject, final String uploadFilePath,final int what, final boolean showLoading) {

        final List<BasicNameValuePair> list = new ArrayList<>();
        // The map starts empty, so the loop adds nothing and the request carries no parameters.
        Map<String,Object> map = new HashMap<>();

        // 遍历map
        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext()) {
            // 获取key
            String key = iter.next();
            Object obj = map.get(key) == null ? "" : map.get(key);
            // 新建一个NameValuePair
            BasicNameValuePair pair = new BasicNameValuePair(key, obj.toString());
            list.add(pair);
        }

        //拼接URL
        final String urlStr = Server_Cofig.geturlStr(act, act, "getOSSParameter");
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            HandleResult hr = new HandleResult();
            // Set only inside success once all three OSS values are stored, and read in
            // onPostExecute to decide whether the upload may start.
            boolean ossReady = false;
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = downloadDB(urlStr, list);
                if (resultGroup == null || "".equals(resultGroup)) {
                    return -1;
                } else {
                    // Passes 0 where the other requests pass their caller's USERLOGIN value.
                    hr = processByCode(resultGroup, act, 0);
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // A download that succeeded but failed to parse ends at the second branch and
                // reports the "errors" result with no upload.
                if (result == 1 && ossReady) {
                    // The upload starts only once the OSS parameters were stored; this task does
                    // not report to handlerLoginInfo on this path, because the upload task reports
                    // with the same what.
                    startUploadFile(act,testObject,uploadFilePath,what,showLoading);
                } else if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    // An empty response here reports "false", not the "Nullfalse" the other
                    // requests use.
                    hr.setIsDownloaduccess("false");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {

                HandleResult hr = new HandleResult();
                // 保存服务端下发的OSS参数
                try {
                    // These static fields are shared app-wide and read later by the upload. A
                    // partial failure can leave accessKeyId or ENDPOINT overwritten while ossReady
                    // stays false.
                    JSONObject contacts = resulttemp.getJSONObject("data");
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
     * Called only after getOssData has stored the OSS parameters.
     */
    private void startUploadFile(final Activity act, final String testObject, final String uploadFilePath, final int what, final boolean showLoading) {
        // This task does not go through processByCode. Its outcome is just the string
        // uploadOSSFiles returns, and any non-empty string counts as success.
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = uploadOSSFiles(act,testObject,uploadFilePath);
                if (resultGroup== null||"".equals(resultGroup)) {
                    return -1;
                } else {
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                HandleResult hr = new HandleResult();
                if (result == 1) {
                    // The non-empty upload result is passed back as the group name. For example, a
                    // returned "abc" reaches handlerLoginInfo with status "true" and group name
                    // "abc".
                    hr.setGroupName(resultGroup);
                    hr.setIsDownloaduccess("true");
                    handlerLoginInfo(hr, what);
                } else {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            // Returns null because this task builds its HandleResult in onPostExecute instead.
            @Override
            public HandleResult success(JSONObject obj) {
                return null;
            }

        };
        dat.execute(1);
    }

    //下载文件
    public void downloadFile(final Activity act, final String testObject, final String savePath, final int what, final boolean showLoading) {
        // Downloads testObject to savePath through the two-string downloadDB overload. There are
        // three outcomes: "true" for a "true" reply, "false" for any other non-empty reply, and
        // "Nullfalse" for a null or empty one.
        DownloadAsyncTask dat = new DownloadAsyncTask(act,showLoading) {
            @Override
            protected Integer doInBackground(Integer... params) {
                this.resultGroup = downloadDB(savePath,testObject);
                if (resultGroup== null||"".equals(resultGroup)) {
                    return -1;
                } else {
                    return 1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                HandleResult hr = new HandleResult();
                if (result == 1) {
                    // Only the exact string "true" counts as a completed download. A reply such as
                    // "error" is non-empty, so it takes this branch and reports "false".
                    if("true".equals(resultGroup)){
                        hr.setIsDownloaduccess("true");
                    }else {
                        hr.setIsDownloaduccess("false");
                    }
                    handlerLoginInfo(hr, what);
                } else {
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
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
     * Receives every result from this class together with the caller's what code, so one subclass
     * can tell which request finished.
     */
    public abstract void handlerLoginInfo(HandleResult hr, int what);
}
