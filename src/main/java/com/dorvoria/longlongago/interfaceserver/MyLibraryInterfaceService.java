/*
 * Connects the library screens to the server and keeps the local tables in step with what the
 * server returns. Each public method builds form pairs, resolves an endpoint with
 * Server_Cofig.geturlStr and runs an anonymous DownloadAsyncTask. In that task, doInBackground
 * downloads the response and turns it into a HandleResult through processByCode, success parses
 * the JSON and inserts or updates rows through the service classes, and onPostExecute passes the
 * HandleResult and the caller's what code to the abstract handlerLoginInfo. The service fields are
 * shared state: each method reassigns the ones it needs from the Activity before starting its
 * task, and the task's callbacks read them through the fields. Outcomes travel as status strings:
 * "true" after parsing, "errors" when parsing threw, and "Nullfalse" when nothing came back.
 * uploadFile chains two tasks, first storing credentials in OSSConfig and then uploading.
 */
package com.dorvoria.longlongago.interfaceserver;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.gson.Gson;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.Server_Cofig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.OrderTemp;
import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.entity.NotationBrush;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.entity.SaveBackGround;
import com.dorvoria.longlongago.entity.SaveFigure;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.NotationBrushService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryBooksService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.server.RecordTableService;
import com.dorvoria.longlongago.server.SaveBackGroundService;
import com.dorvoria.longlongago.server.SaveFigureService;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.util.CrashTyCatch;
import com.dorvoria.longlongago.util.DownloadAsyncTask;
import com.dorvoria.longlongago.util.FileUtils;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的图书
 */
public abstract class MyLibraryInterfaceService {
    Gson gson = new Gson();
    /**
     * Created in GetWorkByUuid from the activity. It deletes, inserts and updates whole-book rows
     * keyed by work id, and isBookExit decides between insert and update.
     */
    private SaveOneBookStoryService saveOneBookStoryService;
    /**
     * Assigned in GetWorkByUuid. getOnePageId resolves each downloaded page to a stored or new
     * page id, and new or changed page rows are written through it in one batch after parsing.
     */
    private SaveOnePageStoryService saveOnePageStoryService;
    /**
     * Assigned in GetWorkByUuid. It hands out text ids (the stored one for an existing page, a
     * fresh one otherwise) and writes the caption rows.
     */
    private SaveTextService saveTextService;
    /**
     * Assigned in GetWorkByUuid. Background rows for new pages are inserted and those for existing
     * pages go through updateSaveBackGroundByBP.
     */
    private SaveBackGroundService saveBackGroundService;
    /**
     * Assigned in GetWorkByUuid. Figure rows are keyed by the composed figureId and checked with
     * isIdExit before they are inserted or updated.
     */
    private SaveFigureService saveFigureService;
    /**
     * Looked up by background or material name in GetWorkByUuid. The isLocalPhoto and
     * LoaclLow_img_name of the returned row decide which local path is stored for backgrounds and
     * figures.
     */
    private MagicResourcesImgsService magicResourcesImgsService;
    // 好故事服务层
    OtherStoryBooksService otherStoryBooksService;
    /**
     * Package-visible and reassigned by getGoodWorks and by both group methods before their tasks
     * start. Pages are matched by book id, 1-based page number, type and group.
     */
    OtherStoryPageService otherStoryPageService;

    // 我的书单服务层
    private OtherStoryBookService otherStoryBookService;
    /**
     * Reassigned by delWorksData, recordTableData, markWork, electedWorks and cancelWorksElected.
     * Only delWorksData's success reads it, removing the local record row after the server call
     * comes back.
     */
    private RecordTableService mRecordTableService;

    /**
     * Assigned by getWorkById and both group methods. In the group methods every page of a
     * downloaded work gets a NotationBrush row that is saved or updated at once rather than
     * batched.
     */
    private NotationBrushService notationBrushService;

    /**
     * Type tag stamped on books by the group methods and passed to getAllOtherStoryBookByWorkId,
     * so the lookup and the write use the same value.
     */
    String oneBookType = "2";
    /**
     * Type tag for pages and notation brushes in the group methods. getGoodWorks writes its pages
     * with the literal "2" and group "-1" instead.
     */
    String onePageType = "4";




    /**
     * 根据workId，获取故事内容
     *
     * @param act
     * @param work_id
     * @param userId
     * @param what
     * @param showDialog
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void getWorkById(final Activity act, final String work_id, final String userId,
                            final int what, boolean showDialog, final int USERLOGIN) {
        // Only the notation service is prepared here. success reads nothing from this response and
        // just reports "true".
        notationBrushService = new NotationBrushService(act);
        BasicNameValuePair workIdPair = new BasicNameValuePair("work_id", work_id);

        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(workIdPair);


        // Server_Cofig.geturlStr turns the endpoint name into a URL. The list is copied into a
        // final local so the anonymous task can capture it.
        final String urlStr = Server_Cofig.geturlStr(act, act, "getWorkById");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            // Starts as an empty HandleResult, so the failure branch of onPostExecute always has
            // an object to mark even when processByCode never ran.
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                // A null or empty response returns -1, which onPostExecute turns into "Nullfalse".
                // Any other text goes to processByCode with the caller's USERLOGIN, and the
                // HandleResult it returns replaces the field.
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // The Integer from doInBackground is unboxed and compared with 1. Both branches
                // end in handlerLoginInfo, so the caller gets exactly one callback with its what
                // code.
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                // This local hr is separate from the task's field. onPostExecute forwards only the
                // field, which doInBackground set from processByCode.
                HandleResult hr = new HandleResult();
                hr.setIsDownloaduccess("true");
                return hr;
            }
        };
        // The argument 1 is not read by doInBackground. It only starts the task.
        dat.execute(1);

    }


    /**
     * 获取好绘本列表
     */
    @SuppressLint("NewApi")
    public void getGoodWorks(final Activity act, final int what, boolean showDialog,
                             final int USERLOGIN) {

        // Both services are reassigned before the task starts because success reads them through
        // the fields while it parses.
        otherStoryBooksService = new OtherStoryBooksService(act);
        otherStoryPageService = new OtherStoryPageService(act);

        // No parameters: this endpoint is called with an empty form list.
        List<BasicNameValuePair> list = new ArrayList<>();


        final String urlStr = Server_Cofig.geturlStr(act, act, "getGoodWorks");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                try {
                    // The response groups works by tag. data is an array of objects, each with
                    // tag, tag_name and a works array, and each work carries its pages under
                    // items.
                    JSONArray data = resulttemp.getJSONArray("data");
                    // tags gets one entry per group and workId one per work across all groups,
                    // both in response order. otherStoryBooks1 collects every parsed book, whether
                    // it was inserted or updated.
                    List<String> tags = new ArrayList<>();
                    List<String> workId = new ArrayList<>();
                    List<OtherStoryBooks> otherStoryBooks1 = new ArrayList<>();
                    int lengths = data.length();
                    for (int all = 0; all < lengths; all++) {
                        JSONObject objAll = data.getJSONObject(all);
                        final String tag = objAll.getString("tag");
                        final String tag_name = objAll.getString("tag_name");

                        JSONArray contacts = objAll.getJSONArray("works");
                        int length = contacts.length();
                        // Per-group split: otherStoryBook1 holds books not yet stored (to insert)
                        // and otherStoryBook2 books already stored (to update). Both are flushed
                        // after the group's works loop.
                        List<OtherStoryBooks> otherStoryBook1 = new ArrayList<OtherStoryBooks>();
                        List<OtherStoryBooks> otherStoryBook2 = new ArrayList<OtherStoryBooks>();
                        for (int i = 0; i < length; i++) {
                            JSONObject obj = contacts.getJSONObject(i);
                            OtherStoryBooks otherStoryBook = new OtherStoryBooks();
                            otherStoryBook.work_id = obj.getString("work_id");
                            otherStoryBook.work_pic = obj.getString("work_pic");
                            otherStoryBook.work_title = obj.getString("work_title");
                            if (obj.getString("work_view_number") != null) {
                                // The view count arrives as a string and is parsed to an int
                                // before it is stored.
                                otherStoryBook.work_view_number = Integer.parseInt(obj.getString("work_view_number"));
                            } else {
                                otherStoryBook.work_view_number = 0;
                            }
                            otherStoryBook.id = obj.getString("id");
                            otherStoryBook.userId = obj.getString("user_id");
                            // Each book is stamped with the tag and tag name of the group it was
                            // listed under.
                            otherStoryBook.tag = tag;
                            otherStoryBook.tag_name = tag_name;
                            otherStoryBook.creatTime = null;
                            // 0 否1是 刚下载下来 默认设置为否 表示绘本封面没下载
                            otherStoryBook.isLoad = "0";
                            // Books and pages from this endpoint are written with type "2", and
                            // pages with group "-1". The same values are passed to isBookExit, so
                            // the existence checks look at the rows this method writes.
                            otherStoryBook.type = "2";
                            String work_items = obj.getString("items");
                            List<OtherStoryPage> otherStoryPages = new ArrayList<>();
                            // otherStoryPage1 collects pages to insert and otherStoryPage2 pages
                            // to update. otherStoryPages keeps every page in order and becomes the
                            // book's work_items.
                            List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
                            List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
                            // items is read with getString and reparsed, so it works whether the
                            // server sends a JSON array or its text.
                            JSONArray contacts1 = new JSONArray(work_items);
                            int length1 = contacts1.length();
                            for (int j = 0; j < length1; j++) {
                                JSONObject obj1 = contacts1.getJSONObject(j);
                                OtherStoryPage otherStoryPage = new OtherStoryPage();
                                otherStoryPage.audio = obj1.getString("audio");
                                otherStoryPage.background_color = obj1.getString("background_color");
                                otherStoryPage.desc = obj1.getString("desc");
                                otherStoryPage.img = obj1.getString("img");
                                otherStoryPage.word_color = obj1.getString("word_color");
                                otherStoryPage.word_size = obj1.getString("word_size");
                                otherStoryPage.word_type = obj1.getString("word_type");
                                otherStoryPage.oneBookId = obj.getString("work_id");
                                otherStoryPage.userId = obj.getString("user_id");
                                // Page numbers are 1-based positions in items, so the third entry
                                // gets onePageId 3 and is matched against stored page 3.
                                otherStoryPage.onePageId = j + 1;
                                // 0 否1是 刚下载下来 默认设置为否 表示页面图片没下载
                                otherStoryPage.isLoadImg = "0";

                                otherStoryPage.isLoadAudio = "0";
                                otherStoryPage.type = "2";
                                otherStoryPage.groupId = "-1";
                                otherStoryPages.add(otherStoryPage);
                                // isBookExit returns a string, and only the exact value "true"
                                // counts as existing. Any other reply sends the page to the insert
                                // batch.
                                if ("true".equals(otherStoryPageService.isBookExit(otherStoryPage.oneBookId,otherStoryPage.onePageId,"2","-1"))){
                                    otherStoryPage2.add(otherStoryPage);
                                }else{
                                    // 存储至数据库中
                                    otherStoryPage1.add(otherStoryPage);
                                }

                            }
                            // Page batches are written once per work, right after its pages are
                            // parsed. A JSONException on a later work therefore leaves the earlier
                            // works' pages already stored.
                            if (otherStoryPage1.size()!=0) {
                                // 批量存储
                                otherStoryPageService
                                        .save(otherStoryPage1);
                            }
                            if (otherStoryPage2.size()!=0) {
                                // 批量修改
                                otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
                            }
                            otherStoryBook.work_items = otherStoryPages;
                            otherStoryBooks1.add(otherStoryBook);
                            // Book existence is checked by work id and type only. Group and user
                            // are not part of this lookup.
                            if ("true".equals(otherStoryBooksService.isBookExit(otherStoryBook.work_id,
                                    "2"))){
                                otherStoryBook2.add(otherStoryBook);
                            }else{
                                otherStoryBook1.add(otherStoryBook);
                            }
                            workId.add(obj.getString("work_id"));
                        }
                        // Book batches are written once per tag group, after all of that group's
                        // works.
                        if (otherStoryBook1.size()!=0) {
                            // 批量存储
                            otherStoryBooksService.save(otherStoryBook1);
                        }
                        if (otherStoryBook2.size()!=0) {
                            // 批量修改
                            otherStoryBooksService.updateOtherStoryBook(otherStoryBook2);
                        }
                        tags.add(tag);
                    }
                    // On success the HandleResult carries the work ids, the tags and every parsed
                    // book with its pages. On JSONException only the status "errors" is set, after
                    // the error is sent through CrashTyCatch.
                    hr.setList(workId);
                    hr.setTag(tags);
                    hr.setOtherStoryBooks1(otherStoryBooks1);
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
     * 获取我的故事列表
     *
     * @param act
     * @param userId
     * @param what
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void GetWorkByUuid(final Activity act, final String userId, final int what,
                              boolean showDialog, final int USERLOGIN) {
        // Six services are prepared for success to use. No request parameters are sent.
        saveOneBookStoryService = new SaveOneBookStoryService(act);
        saveOnePageStoryService = new SaveOnePageStoryService(act);
        saveBackGroundService = new SaveBackGroundService(act);
        saveTextService = new SaveTextService(act);
        saveFigureService = new SaveFigureService(act);
        magicResourcesImgsService = new MagicResourcesImgsService(act);


        List<BasicNameValuePair> list = new ArrayList<>();


        final String urlStr = Server_Cofig.geturlStr(act, act, "getWorkByUuid");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                // Holds the work id being parsed, so the catch block can print which work stopped
                // the parse.
                String workIdM = "";
                try {
                    JSONArray data = resulttemp.getJSONArray("data");
                    // All insert and update lists span the whole response. They are written only
                    // after every work is parsed, in the order books, pages, backgrounds, texts,
                    // figures.
                    List<String> workId = new ArrayList<String>();
                    List<SaveOneBookStory> saveOneBookStories = new ArrayList<>();
                    // Each entity has a pair of lists: the one ending in 1 for rows not yet stored
                    // (insert), the one ending in 2 for rows that already exist (update).
                    List<SaveOneBookStory> saveOneBookStorie1 = new ArrayList<SaveOneBookStory>();
                    List<SaveOneBookStory> saveOneBookStorie2 = new ArrayList<SaveOneBookStory>();
                    List<SaveOnePageStory> saveOnePageStories = new ArrayList<>();
                    List<SaveOnePageStory> saveOnePageStorie1 = new ArrayList<SaveOnePageStory>();
                    List<SaveOnePageStory> saveOnePageStorie2 = new ArrayList<SaveOnePageStory>();

                    List<SaveBackGround> saveBackGround1 = new ArrayList<SaveBackGround>();
                    List<SaveBackGround> saveBackGround2 = new ArrayList<SaveBackGround>();
                    List<SaveText> saveText1 = new ArrayList<SaveText>();
                    List<SaveText> saveText2 = new ArrayList<SaveText>();
                    List<SaveFigure> saveFigure1 = new ArrayList<SaveFigure>();
                    List<SaveFigure> saveFigure2 = new ArrayList<SaveFigure>();

                    int lengths = data.length();
                    for (int all = 0; all < lengths; all++) {
                        JSONObject objAll = data.getJSONObject(all);
                        workIdM = objAll.getString("work_id");
                        // A work with is_delete "1" is removed locally at once. Its folders under
                        // six base directories go through deleteWorkDirectory, its book, page,
                        // text, background and figure rows are deleted by work id, and it is left
                        // out of the returned id list. These deletions run inside the loop, so
                        // they stand even if a later work makes the parse fail.
                        if ("1".equals(objAll.getString("is_delete"))) {
                            deleteWorkDirectory(act, SystemData.BRUSHSAVEPATH, workIdM);
                            deleteWorkDirectory(act, SystemData.SCREENSHOTS1, workIdM);
                            deleteWorkDirectory(act, SystemData.SCREENSHOTS2, workIdM);
                            deleteWorkDirectory(act, SystemData.VIDEOFILE, workIdM);
                            deleteWorkDirectory(act, SystemData.BACKGROUNDFILE, workIdM);
                            deleteWorkDirectory(act, SystemData.FIGUREFILE, workIdM);
                            saveOneBookStoryService.deleteById(workIdM);
                            saveOnePageStoryService.deleteByBookId(workIdM);
                            saveTextService.deleteByBookId(workIdM);
                            saveBackGroundService.deleteByBookId(workIdM);
                            saveFigureService.deleteByBookId(workIdM);
                        } else {
                            // work_items is read as text and reparsed into the array of page
                            // objects.
                            String work_item = objAll.getString("work_items");
                            JSONArray contacts = new JSONArray(work_item);
                            int length = contacts.length();

                            // Reset for every kept work, so each book's saveList holds only its
                            // own pages.
                            saveOnePageStories = new ArrayList<>();
                            String onePageId;
                            for (int i = 0; i < length; i++) {
                                JSONObject obj = contacts.getJSONObject(i);
                                // getOnePageId takes the work id and the 1-based page position and
                                // returns two items. Item 0 is "true" or "false" for whether the
                                // page is stored, and item 1 is the page id used for the page,
                                // background, text and figure rows.
                                List<String> onePageIds = saveOnePageStoryService.getOnePageId(objAll
                                        .getString("work_id"), i + 1);
                                onePageId = onePageIds.get(1);
                                SaveBackGround saveBackGround = new SaveBackGround();
                                SaveText saveText = new SaveText();
                                SaveOnePageStory saveOnePageStory = new SaveOnePageStory();
                                // 设置文字主键ID
                                if ("true".equals(onePageIds.get(0))) {
                                    // An existing page keeps its stored text id, so the update
                                    // hits the same text row. A new page draws a fresh id from
                                    // getTextID.
                                    saveText.textId = saveTextService.getTextIds(objAll.getString("work_id"), onePageId);
                                } else {
                                    saveText.textId = saveTextService.getTextID();
                                }
                                // 设置背景脚本数据
                                saveBackGround.oneBookId = objAll
                                        .getString("work_id");
                                saveBackGround.onePageId = onePageId;
                                // StringUtils.IsPhoto maps custombj to a flag that is tested only
                                // for "0" and "1". Any other value leaves the background path
                                // fields unset and skips the resource lookup.
                                saveBackGround.backgroundIsphoto = StringUtils
                                        .IsPhoto(obj.getString("custombj"));

                                String backgroundName = obj
                                        .getString("background_img");
                                // Extensions are stripped so the name matches the resource table:
                                // "tree.png" becomes "tree". replace removes every occurrence of
                                // .jpg, .jpeg and .png.
                                if ("0".equals(saveBackGround.backgroundIsphoto)) {
                                    if (backgroundName.contains(".jpg")) {
                                        backgroundName = backgroundName.replace(
                                                ".jpg", "");

                                    }
                                    if (backgroundName.contains(".jpeg")) {
                                        backgroundName = backgroundName.replace(
                                                ".jpeg", "");

                                    }
                                    if (backgroundName.contains(".png")) {
                                        backgroundName = backgroundName.replace(
                                                ".png", "");

                                    }
                                    // The returned row is dereferenced directly, so the lookup is
                                    // relied on to return an object for any name passed in.
                                    MagicResourcesImgs magicResourcesImgs = magicResourcesImgsService
                                            .getMagicResourcesImgsTypeByname(backgroundName);

                                    // With isLocalPhoto "0", the page and the background both take
                                    // LoaclLow_img_name as their path. With "1" or any other
                                    // value, the stripped name itself is stored.
                                    if ("0".equals(magicResourcesImgs.isLocalPhoto)) {
                                        saveBackGround.backGroundPath = magicResourcesImgs.LoaclLow_img_name;
                                        saveOnePageStory.backGroundPath = magicResourcesImgs.LoaclLow_img_name;
                                    } else if ("1".equals(magicResourcesImgs.isLocalPhoto)) {
                                        saveOnePageStory.backGroundPath = backgroundName;
                                        saveBackGround.backGroundPath = backgroundName;
                                    } else {
                                        saveOnePageStory.backGroundPath = backgroundName;
                                        saveBackGround.backGroundPath = backgroundName;
                                    }
                                    saveOnePageStory.backgroundName = backgroundName;
                                    saveBackGround.serverPath = null;
                                    saveBackGround.backgroundName = backgroundName;
                                    saveBackGround.backgroundtype = "";
                                    saveBackGround.backgroundLocation = "-1";

                                    saveBackGround.isLocalPhoto = magicResourcesImgs.isLocalPhoto;

                                } else if ("1".equals(saveBackGround.backgroundIsphoto)) {
                                    // 设置故事页面数据
                                    saveOnePageStory.backGroundPath = null;
                                    // For a server background only serverPath keeps the raw
                                    // background_img value. The page's and the background's local
                                    // path and name are cleared, and type, location and
                                    // isLocalPhoto get the fixed markers "-1", "-2" and "-1".
                                    saveOnePageStory.backgroundName = null;
                                    saveBackGround.serverPath = backgroundName;
                                    saveBackGround.backGroundPath = null;
                                    saveBackGround.backgroundName = null;
                                    saveBackGround.backgroundtype = "-1";
                                    saveBackGround.backgroundLocation = "-2";

                                    saveBackGround.isLocalPhoto = "-1";
                                }
                                // Pages not yet stored send their background to the insert batch
                                // with isLoad "0". Stored pages send it to the update batch with
                                // isLoad left unset on the object.
                                if ("false".equals(onePageIds.get(0))) {
                                    // 是否加载完成
                                    saveBackGround.isLoad = "0";
                                    saveBackGround1.add(saveBackGround);

                                } else {
                                    // 修改
                                    saveBackGround2.add(saveBackGround);

                                }
                                // 设置文字脚本数据
                                saveText.oneBookId = objAll.getString("work_id");
                                saveText.onePageId = onePageId;
                                // Caption text and font fields are copied as sent. The word colour
                                // and background colour are turned into numeric tags by
                                // StringUtils.
                                saveText.caption = obj.getString("word_content");
                                saveText.captionFontStyle = obj
                                        .getString("word_type");
                                saveText.captionFontSizeIndex = obj
                                        .getString("word_size");
                                saveText.captionFontColorTag = StringUtils
                                        .getTextColorToNum(obj
                                                .getString("word_color"));
                                saveText.captionBackgroundColorTag = StringUtils
                                        .getTextBackColorToNum(obj
                                                .getString("background_color"));
                                // The text row stores the 0-based position i, while the page row
                                // below stores i + 1. The second page therefore has text pageIndex
                                // 1 and page pageIndex 2.
                                saveText.pageIndex = i;
                                saveText.serverPathUrl = obj.getString("tapes");// 配音server路径
                                // Only new text rows get a recordTime, a 14-digit yyyyMMddHHmmss
                                // stamp of the moment of parsing. Updated rows leave it unset.
                                if ("false".equals(onePageIds.get(0))) {
                                    // 保存时间
                                    SimpleDateFormat df = new SimpleDateFormat(
                                            "yyyyMMddHHmmss");
                                    saveText.recordTime = df.format(new Date());
                                    saveText1.add(saveText);

                                } else {
                                    // 修改
                                    saveText2.add(saveText);
                                }
                                // 设置故事页面数据
                                saveOnePageStory.oneBookId = objAll.getString("work_id");
                                saveOnePageStory.onePageId = onePageId;
                                // 1-based position of the page within its work.
                                saveOnePageStory.pageIndex = i + 1;
                                saveOnePageStory.backgroundIsphoto = StringUtils.IsPhoto(obj.getString("custombj"));

                                // 设置文字ID
                                saveOnePageStory.textId = saveText.textId;


                                saveOnePageStory.serverPathUrl = obj.getString("img");


                                saveOnePageStory.serverbrushUrl = obj.getString("draw");

                                // saveTime follows the same rule as recordTime: it is set only for
                                // pages being inserted.
                                if ("false".equals(onePageIds.get(0))) {
                                    // 保存时间
                                    SimpleDateFormat df = new SimpleDateFormat(
                                            "yyyyMMddHHmmss");
                                    saveOnePageStory.saveTime = df.format(new Date());
                                    saveOnePageStorie1.add(saveOnePageStory);

                                } else {
                                    // 修改
                                    saveOnePageStorie2.add(saveOnePageStory);
                                }
                                // Every page, new or existing, also joins the per-work list that
                                // becomes the book's saveList.
                                saveOnePageStories.add(saveOnePageStory);

                                // 素材列表
                                String work_items = obj.getString("item");
                                // item is read as text and reparsed. Each entry is one figure on
                                // the page, and its position in the array gives its figure number.
                                JSONArray contacts1 = new JSONArray(work_items);
                                int length1 = contacts1.length();
                                String figureName;
                                for (int j = 0; j < length1; j++) {
                                    JSONObject obj1 = contacts1.getJSONObject(j);
                                    // The 1-based position as a string. It is used only to build
                                    // figureId, while the stored figureName is material_img.
                                    figureName = j + 1 + "";
                                    // The resource row is looked up before the custom/resource
                                    // branch, so its isLocalPhoto is copied onto every figure,
                                    // including server-hosted ones.
                                    MagicResourcesImgs magicResourcesImgs = magicResourcesImgsService
                                            .getMagicResourcesImgsTypeByname(obj1
                                                    .getString("material_img"));

                                    // figureId joins work id, page id and figure number with
                                    // underscores: work "w7", page "3", second figure gives
                                    // "w7_3_2". Because it is rebuilt the same way on every sync,
                                    // isIdExit finds the row written by an earlier sync.
                                    SaveFigure saveFigure = new SaveFigure();
                                    // 素材id，绘本ID_页码ID_素材排列靠前的为1，后面依次累加
                                    saveFigure.figureId = objAll.getString("work_id") + "_" + onePageId
                                            + "_" + figureName + "";
                                    saveFigure.oneBookId = objAll.getString("work_id");
                                    saveFigure.onePageId = onePageId;
                                    saveFigure.figureName = obj1.getString("material_img");
                                    // 素材翻转
                                    saveFigure.isFlip = obj1.getString("material_flip");
                                    // 素材旋转角度
                                    saveFigure.transform = obj1.getString("material_corner");
                                    // 素材X缩放度
                                    saveFigure.scaleX = obj1.getString("material_percent");
                                    // 素材Y缩放度
                                    saveFigure.scaleY = obj1.getString("material_percent");
                                    // 中心点X
                                    String center = obj1.getString("material_places");
                                    // material_places holds "x,y": "120,80" gives centerX "120"
                                    // and centerY "80". A value without a comma makes the [1]
                                    // index throw, and the catch below turns that into "errors".
                                    saveFigure.centerX = center.split(",")[0];
                                    // 中心点Y
                                    saveFigure.centerY = center.split(",")[1];
                                    // 全部参数
                                    saveFigure.matrix = StringUtils.getValues(act, obj1
                                            .getString("tranform"));

                                    // 是否是特定素材
                                    saveFigure.figureIsphoto = StringUtils
                                            .IsPhoto(obj1
                                                    .getString("customsc"));
                                    // 一种是网络路径，一种是本地路径
                                    if ("0".equals(saveFigure.figureIsphoto)) {
                                        // A resource figure whose resource has isLocalPhoto "0"
                                        // takes LoaclLow_img_name as its path, whatever
                                        // isLow_img_nameLoad holds. Otherwise material_img is the
                                        // path. serverPath stays null either way.
                                        if ("0".equals(magicResourcesImgs.isLocalPhoto)) {
                                            if ("1".equals(magicResourcesImgs.isLow_img_nameLoad)) {
                                                saveFigure.serverPath = null;
                                                saveFigure.figurePath = magicResourcesImgs.LoaclLow_img_name;

                                            } else {
                                                saveFigure.serverPath = null;
                                                saveFigure.figurePath = magicResourcesImgs.LoaclLow_img_name;
                                            }
                                        } else if ("1".equals(magicResourcesImgs.isLocalPhoto)) {
                                            saveFigure.serverPath = null;
                                            saveFigure.figurePath = obj1.getString("material_img");
                                        } else {
                                            saveFigure.serverPath = null;
                                            saveFigure.figurePath = obj1.getString("material_img");
                                        }
                                    } else {
                                        // A custom figure keeps material_img only as its server
                                        // path and stores no local path.
                                        saveFigure.serverPath = obj1
                                                .getString("material_img");

                                        saveFigure.figurePath = null;
                                    }
                                    saveFigure.isLocalPhoto = magicResourcesImgs.isLocalPhoto;
                                    // 根据素材ID判断数据库中是否有该片素材，
                                    // 若有，则修改，
                                    // 若无，则存储至数据库

                                    if ("false".equals(saveFigureService
                                            .isIdExit(saveFigure.figureId))) {
                                        // New figures are queued for insert with isLoad "0".
                                        // Existing ones are queued for update by figureId with
                                        // isLoad unset.
                                        saveFigure.isLoad = "0";
                                        saveFigure1.add(saveFigure);
                                    } else {
                                        saveFigure2.add(saveFigure);
                                    }
                                }
                            }

                            // 个人故事表
                            SaveOneBookStory saveOneBookStory = new SaveOneBookStory();
                            // userId comes from the caller, not from the response.
                            saveOneBookStory.userId = userId;
                            // 绘本ID
                            saveOneBookStory.oneBookId = objAll
                                    .getString("work_id");
                            // 故事题目
                            saveOneBookStory.storyTitle = objAll
                                    .getString("work_title");
                            // 故事作者
                            saveOneBookStory.storyAuthor = objAll
                                    .getString("work_author");
                            // 封面图路径（只限服务器）
                            saveOneBookStory.serverPathUrl = objAll
                                    .getString("work_pic");
                            // Only the exact reply "false" takes the insert path, where bookTime
                            // is stamped and isUpload, isCover and isDownLoad are set to "1". An
                            // existing book is updated with those fields unset on the object.
                            String isExit = saveOneBookStoryService.isBookExit(objAll.getString("work_id"));
                            if ("false".equals(isExit)) {
                                // 存储创作时间
                                SimpleDateFormat df = new SimpleDateFormat(
                                        "yyyyMMddHHmmss");
                                saveOneBookStory.bookTime = df.format(new Date());
                                // 是否已经上传
                                saveOneBookStory.isUpload = "1";
                                // 是否已经生成封面
                                saveOneBookStory.isCover = "1";
                                // 是否已经下载至备份
                                saveOneBookStory.isDownLoad = "1";

                                saveOneBookStorie1.add(saveOneBookStory);
                            } else {
                                // 修改原有的数据
                                saveOneBookStorie2.add(saveOneBookStory);
                            }
                            // Holds the page objects of this work only, because the list was
                            // recreated at the start of the work.
                            saveOneBookStory.saveList = saveOnePageStories; // 每页的数据
                            saveOneBookStories.add(saveOneBookStory);
                            // 将books全部集合在一起

                            workId.add(objAll.getString("work_id"));
                        }
                    }
                    //个人故事存储
                    if (saveOneBookStorie1.size() != 0) {
                        // 批量存储
                        saveOneBookStoryService.save(saveOneBookStorie1);
                    }
                    // Each batch is written only when it is not empty, so a response with nothing
                    // new or nothing changed makes no call for that entity.
                    if (saveOneBookStorie2.size() != 0) {
                        saveOneBookStoryService.updateSaveOneBookStory(saveOneBookStorie2);
                    }

                    //故事页面 存储
                    if (saveOnePageStorie1.size() != 0) {
                        // 批量存储
                        saveOnePageStoryService.save(saveOnePageStorie1);
                    }
                    if (saveOnePageStorie2.size() != 0) {
                        saveOnePageStoryService.updateSaveOnePageStory(saveOnePageStorie2);
                    }

                    //背景存储
                    if (saveBackGround1.size() != 0) {
                        // 批量存储
                        saveBackGroundService.save(saveBackGround1);
                    }
                    if (saveBackGround2.size() != 0) {
                        saveBackGroundService.updateSaveBackGroundByBP(saveBackGround2);
                    }

                    //文字存储 存储
                    if (saveText1.size() != 0) {
                        // 批量存储
                        saveTextService.save(saveText1);
                    }
                    if (saveText2.size() != 0) {
                        saveTextService.updateSaveTextBySave(saveText2);
                    }

                    //素材 存储
                    if (saveFigure1.size() != 0) {
                        // 批量存储
                        saveFigureService.save(saveFigure1);
                    }
                    if (saveFigure2.size() != 0) {
                        saveFigureService.updateSaveFigureById(saveFigure2);
                    }
                    // The result lists the ids of the works that were kept (deleted ones excluded)
                    // in response order, plus the built books with their page lists.
                    hr.setList(workId);
                    hr.setSaveOneBookStories(saveOneBookStories);
                    hr.setIsDownloaduccess("true");
                } catch (Exception e) {
                    // Any exception ends up here, including a bad number or a figure position
                    // without a comma. Batches not yet written are dropped, while deletes already
                    // done remain.
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    // Prints the work id that was being parsed when the exception was thrown.
                    System.out.println(workIdM);
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        dat.execute(1);

    }

    /**
     * 根据分组获取我的绘本中 好故事
     *
     * @param act
     * @param userId
     * @param what
     * @param
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void getMatchWorksByGroupId(final Activity act, final String userId, final String groupId,
                                       final int what, boolean showDialog, final int USERLOGIN) {
        // Book, page and notation services are reassigned for this call. group_id is the only
        // request parameter.
        otherStoryBookService = new OtherStoryBookService(act);
        otherStoryPageService = new OtherStoryPageService(act);
        notationBrushService = new NotationBrushService(act);

        BasicNameValuePair groupIdPair = new BasicNameValuePair(
                "group_id", groupId);
        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(groupIdPair);

        final String urlStr = Server_Cofig.geturlStr(act, act, "getMatchWorksByGroupId");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                // Tracks the work being parsed, so the catch block can print which one failed.
                String workId = "";
                try {
                    List<String> workIds = new ArrayList<>();
                    List<OtherStoryBook> otherStoryBooks = new ArrayList<>();
                    List<OtherStoryBook> otherStoryBooks1 = new ArrayList<OtherStoryBook>();
                    List<OtherStoryBook> otherStoryBooks2 = new ArrayList<OtherStoryBook>();
                    List<OtherStoryPage> otherStoryPages = new ArrayList<>();
                    List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
                    List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
                    List<NotationBrush> notationBrushs = new ArrayList<>();
                    // This response lists works directly under works, not under data.
                    JSONArray contacts = resulttemp.getJSONArray("works");
                    int length = contacts.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject obj = contacts.getJSONObject(i);
                        OtherStoryBook otherStoryBook = new OtherStoryBook();
                        otherStoryBook.work_id = obj.getString("work_id");
                        otherStoryBook.work_pic = obj.getString("work_pic");
                        otherStoryBook.work_title = obj.getString("work_title");
                        // level and progress are read only here. The share variant does not read
                        // them.
                        otherStoryBook.level = obj.getString("level");
                        otherStoryBook.progress = obj.getString("progress");
                        otherStoryBook.creatTime = null;
                        // The caller's userId and groupId are stamped on the book, and groupId is
                        // passed to each lookup below. Rows are therefore looked up within the
                        // requested group.
                        otherStoryBook.userId = userId;
                        otherStoryBook.type = oneBookType;
                        otherStoryBook.groupId = groupId;
                        String work_items = obj.getString("work_items");
                        workId = obj.getString("work_id");
                        // Recreated for each work, so every book's work_items holds only its own
                        // pages.
                        otherStoryPages = new ArrayList<>();
                        // Stored pages for this work, type and group are fetched before the loop
                        // and matched to the downloaded pages by position: item j of work_items is
                        // compared with entry j of this list.
                        List<OtherStoryPage> otherStoryPagesList = otherStoryPageService
                                .getAllOtherStoryPageByWorkId(obj
                                        .getString("work_id"), onePageType, groupId);
                        JSONArray contacts1 = new JSONArray(work_items);
                        int length1 = contacts1.length();
                        // A work with an empty work_items still gets a book row, with an empty
                        // page list and no notation brushes.
                        if (length1 != 0) {
                            for (int j = 0; j < length1; j++) {
                                JSONObject obj1 = contacts1.getJSONObject(j);
                                OtherStoryPage otherStoryPageM = null;
                                // Positions beyond the stored list have no counterpart, so
                                // otherStoryPageM stays null for them and the image comparison
                                // below is skipped.
                                if (j < otherStoryPagesList.size()) {
                                    otherStoryPageM = otherStoryPagesList.get(j);
                                }
                                OtherStoryPage otherStoryPage = new OtherStoryPage();
                                otherStoryPage.audio = obj1.getString("audio");
                                otherStoryPage.background_color = obj1
                                        .getString("background_color");
                                otherStoryPage.desc = obj1.getString("desc");
                                otherStoryPage.img = obj1.getString("img");
                                otherStoryPage.word_color = obj1
                                        .getString("word_color");
                                otherStoryPage.word_size = obj1
                                        .getString("word_size");
                                otherStoryPage.word_type = obj1
                                        .getString("word_type");
                                otherStoryPage.oneBookId = obj
                                        .getString("work_id");

                                // 图片链接改变 更新数据库中是否下载为未下载状态
                                if (j < otherStoryPagesList.size()) {
                                    // A changed image URL resets isLoadImg to "0". An unchanged
                                    // URL leaves isLoadImg unset on the object.
                                    if (!otherStoryPageM.img.equals(obj1.getString("img"))) {
                                        otherStoryPage.isLoadImg = "0";

                                    }
                                }

                                otherStoryPage.onePageId = j + 1;

                                // isLoadAudio is reset to "0" on every sync, whether the audio
                                // changed or not.
                                otherStoryPage.isLoadAudio = "0";

                                otherStoryPage.userId = userId;
                                otherStoryPage.type = onePageType;
                                otherStoryPage.groupId = groupId;
                                otherStoryPages.add(otherStoryPage);
                                // Pages not yet stored are given isLoadImg "0" before insert,
                                // whatever the image comparison did.
                                if ("true".equals(otherStoryPageService.isBookExit(
                                        otherStoryPage.oneBookId, otherStoryPage.onePageId, onePageType, groupId))) {
                                    otherStoryPage2.add(otherStoryPage);
                                } else {
                                    // 更新数据库中是否下载状态
                                    otherStoryPage.isLoadImg = "0";
                                    // 存储至数据库中
                                    otherStoryPage1.add(otherStoryPage);
                                }
                                // One NotationBrush per page, keyed by work id and the 1-based
                                // page number as a string ("3" for the third page). It is saved or
                                // updated at once, not batched, and notationBrushs is only printed
                                // after the loop.
                                NotationBrush notationBrush = new NotationBrush();
                                notationBrush.onebookId = obj.getString("work_id");
                                notationBrush.onePageId = j + 1 + "";
                                notationBrush.studentId = userId;
                                notationBrush.type = onePageType;
                                // The existence check uses work id and page only, not type or
                                // student.
                                String isExist = notationBrushService
                                        .isNotationExit(notationBrush.onebookId, notationBrush.onePageId);
                                if ("true".equals(isExist)) {
                                    notationBrushService.updateNotationBrushBySave(notationBrush);
                                } else {
                                    notationBrush.isDownLoad = "0";
                                    notationBrushService.save(notationBrush);
                                }
                                notationBrushs.add(notationBrush);
                            }
                        }
                        otherStoryBook.work_items = otherStoryPages;
                        // The stored book for this work, type and group is fetched to choose
                        // between insert and update and to compare cover file names.
                        OtherStoryBook storyBook = otherStoryBookService
                                .getAllOtherStoryBookByWorkId(otherStoryBook.work_id,
                                        oneBookType, groupId);

                        // Only the cover's file name is compared: ".../c/a12.jpg" gives "a12.jpg".
                        // The same cut is applied to the stored coverLocalPath below.
                        String serverPaths = obj.getString("work_pic").substring(
                                obj.getString("work_pic").lastIndexOf("/") + 1,
                                obj.getString("work_pic").length());
                        // With no stored local cover, no comparison is made. A different file name
                        // resets isLoad to "0".
                        if (storyBook.coverLocalPath != null
                                && !"".equals(storyBook.coverLocalPath)) {
                            String friendPath = storyBook.coverLocalPath.substring(
                                    storyBook.coverLocalPath.lastIndexOf("/") + 1,
                                    storyBook.coverLocalPath.length());
                            if (!serverPaths.equals(friendPath)) {
                                // 0 否1是 刚下载下来 默认设置为否 表示封面没下载
                                otherStoryBook.isLoad = "0";

                            }
                        }
                        otherStoryBooks.add(otherStoryBook);
                        // A null or empty work_id on the fetched object is how this code tells
                        // that no book is stored. New books always get isLoad "0".
                        if (storyBook.work_id != null
                                && !"".equals(storyBook.work_id)) {
                            otherStoryBooks2.add(otherStoryBook);
                        } else {
                            otherStoryBook.isLoad = "0";
                            otherStoryBooks1.add(otherStoryBook);
                        }
                        workIds.add(obj.getString("work_id"));
                    }
                    // Pages and books are written only after every work is parsed. Notation
                    // brushes were already written inside the loop, so a JSONException on a later
                    // work keeps them and drops these batches.
                    if (otherStoryPage1.size()!=0) {
                        // 批量存储
                        otherStoryPageService.save(otherStoryPage1);
                    }
                    if (otherStoryPage2.size()!=0) {
                        // 批量修改
                        otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
                    }
                    if (otherStoryBooks1.size() != 0) {
                        // 批量存储
                        otherStoryBookService.save(otherStoryBooks1);
                    }
                    if (otherStoryBooks2.size()!=0) {
                        // 批量修改
                        otherStoryBookService.updateOtherStoryBook(otherStoryBooks2);
                    }
                    System.out.println(notationBrushs);
                    // groupName carries the caller's userId back to the handler, beside the work
                    // ids in response order.
                    hr.setGroupName(userId);
                    hr.setList(workIds);
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e) {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    System.out.println(workId);
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        dat.execute(1);

    }

    /**
     * 根据groupid 获取其它同学的分享绘本
     *
     * @param act
     * @param userId
     * @param what
     * @param
     * @param USERLOGIN
     */
    @SuppressLint("NewApi")
    public void getShareWorksByGroupId(final Activity act, final String userId, final String groupId,
                                       final int what, boolean showDialog, final int USERLOGIN) {
        // Same flow as getMatchWorksByGroupId, against the getShareWorksByGroupId endpoint. level
        // and progress are not read, and each notation brush takes its serverPath from the page's
        // market_img.
        otherStoryBookService = new OtherStoryBookService(act);
        otherStoryPageService = new OtherStoryPageService(act);
        notationBrushService = new NotationBrushService(act);

        BasicNameValuePair groupIdPair = new BasicNameValuePair(
                "group_id", groupId);


        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(groupIdPair);

        final String urlStr = Server_Cofig.geturlStr(act, act, "getShareWorksByGroupId");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);
                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                // The work being parsed, printed by the catch block.
                String workId = "";
                try {
                    List<String> workIds = new ArrayList<>();
                    List<OtherStoryBook> otherStoryBooks = new ArrayList<>();
                    List<OtherStoryBook> otherStoryBooks1 = new ArrayList<OtherStoryBook>();
                    List<OtherStoryBook> otherStoryBooks2 = new ArrayList<OtherStoryBook>();
                    List<OtherStoryPage> otherStoryPages = new ArrayList<>();
                    List<OtherStoryPage> otherStoryPage1 = new ArrayList<OtherStoryPage>();
                    List<OtherStoryPage> otherStoryPage2 = new ArrayList<OtherStoryPage>();
                    List<NotationBrush> notationBrushs = new ArrayList<>();
                    // Works are listed directly under works, as in the match variant.
                    JSONArray contacts = resulttemp.getJSONArray("works");
                    int length = contacts.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject obj = contacts.getJSONObject(i);
                        OtherStoryBook otherStoryBook = new OtherStoryBook();
                        otherStoryBook.work_id = obj.getString("work_id");
                        otherStoryBook.work_pic = obj.getString("work_pic");
                        otherStoryBook.work_title = obj.getString("work_title");
                        otherStoryBook.creatTime = null;
                        otherStoryBook.userId = userId;
                        otherStoryBook.type = oneBookType;
                        otherStoryBook.groupId = groupId;
                        String work_items = obj.getString("work_items");
                        workId = obj.getString("work_id");
                        otherStoryPages = new ArrayList<>();
                        List<OtherStoryPage> otherStoryPagesList = otherStoryPageService
                                .getAllOtherStoryPageByWorkId(obj
                                        .getString("work_id"), onePageType, groupId);
                        JSONArray contacts1 = new JSONArray(work_items);
                        int length1 = contacts1.length();
                        // An empty work_items gives a book with no pages and no notation brushes.
                        if (length1 != 0) {
                            for (int j = 0; j < length1; j++) {
                                JSONObject obj1 = contacts1.getJSONObject(j);
                                OtherStoryPage otherStoryPageM = null;
                                // Stored pages are matched to downloaded ones by position.
                                // Positions past the stored list get no image comparison.
                                if (j < otherStoryPagesList.size()) {
                                    otherStoryPageM = otherStoryPagesList.get(j);
                                }
                                OtherStoryPage otherStoryPage = new OtherStoryPage();
                                otherStoryPage.audio = obj1.getString("audio");
                                otherStoryPage.background_color = obj1
                                        .getString("background_color");
                                otherStoryPage.desc = obj1.getString("desc");
                                otherStoryPage.img = obj1.getString("img");
                                otherStoryPage.word_color = obj1
                                        .getString("word_color");
                                otherStoryPage.word_size = obj1
                                        .getString("word_size");
                                otherStoryPage.word_type = obj1
                                        .getString("word_type");
                                otherStoryPage.oneBookId = obj
                                        .getString("work_id");


                                // 图片链接改变 更新数据库中是否下载为未下载状态
                                if (j < otherStoryPagesList.size()) {
                                    // A changed image URL resets isLoadImg to "0", so the new
                                    // image is fetched again.
                                    if (!otherStoryPageM.img.equals(obj1.getString("img"))) {
                                        otherStoryPage.isLoadImg = "0";

                                    }
                                }

                                otherStoryPage.onePageId = j + 1;


                                otherStoryPage.isLoadAudio = "0";

                                otherStoryPage.userId = userId;
                                otherStoryPage.type = onePageType;
                                otherStoryPage.groupId = groupId;
                                otherStoryPages.add(otherStoryPage);
                                // Existence is checked per page by book id, page number, type and
                                // group. New pages are forced to isLoadImg "0" before insert.
                                if ("true".equals(otherStoryPageService.isBookExit(
                                        otherStoryPage.oneBookId, otherStoryPage.onePageId, onePageType,groupId))) {
                                    otherStoryPage2.add(otherStoryPage);

                                } else {
                                    // 更新数据库中是否下载状态
                                    otherStoryPage.isLoadImg = "0";
                                    // 存储至数据库中
                                    otherStoryPage1.add(otherStoryPage);

                                }
                                // One notation row per page, saved or updated immediately rather
                                // than batched.
                                NotationBrush notationBrush = new NotationBrush();
                                notationBrush.onebookId = obj.getString("work_id");
                                notationBrush.onePageId = j + 1 + "";
                                // getString throws when market_img is missing, and the
                                // JSONException ends the whole parse with "errors" after any
                                // brushes already written.
                                notationBrush.serverPath = obj1.getString("market_img");
                                notationBrush.studentId = userId;
                                notationBrush.type = onePageType;
                                String isExist = notationBrushService
                                        .isNotationExit(notationBrush.onebookId, notationBrush.onePageId);
                                if ("true".equals(isExist)) {
                                    notationBrushService.updateNotationBrushBySave(notationBrush);
                                } else {
                                    notationBrush.isDownLoad = "0";
                                    notationBrushService.save(notationBrush);
                                }
                                notationBrushs.add(notationBrush);
                            }
                        }

                        otherStoryBook.work_items = otherStoryPages;
                        // Looked up by work id, type and group to choose between insert and
                        // update.
                        OtherStoryBook storyBook = otherStoryBookService
                                .getAllOtherStoryBookByWorkId(otherStoryBook.work_id,
                                        oneBookType, groupId);

                        // The cover is compared by the part after the last "/" on both the server
                        // URL and the stored local path.
                        String serverPaths = obj.getString("work_pic").substring(
                                obj.getString("work_pic").lastIndexOf("/") + 1,
                                obj.getString("work_pic").length());
                        if (storyBook.coverLocalPath != null
                                && !"".equals(storyBook.coverLocalPath)) {
                            String friendPath = storyBook.coverLocalPath.substring(
                                    storyBook.coverLocalPath.lastIndexOf("/") + 1,
                                    storyBook.coverLocalPath.length());
                            if (!serverPaths.equals(friendPath)) {
                                // 0 否1是 刚下载下来 默认设置为否 表示封面没下载
                                otherStoryBook.isLoad = "0";

                            }
                        }
                        otherStoryBooks.add(otherStoryBook);
                        // A null or empty work_id on the fetched book means it is not stored. The
                        // book is then inserted with isLoad "0".
                        if (storyBook.work_id != null
                                && !"".equals(storyBook.work_id)) {
                            otherStoryBooks2.add(otherStoryBook);
                        } else {
                            otherStoryBook.isLoad = "0";
                            otherStoryBooks1.add(otherStoryBook);
                        }
                        workIds.add(obj.getString("work_id"));
                    }
                    // Page and book batches for all works are written here, after the loop, and
                    // only when they are not empty.
                    if (otherStoryPage1.size()!=0) {
                        // 批量存储
                        otherStoryPageService.save(otherStoryPage1);
                    }
                    if (otherStoryPage2.size()!=0) {
                        // 批量修改
                        otherStoryPageService.updateOtherStoryPage(otherStoryPage2);
                    }

                    if (otherStoryBooks1.size() != 0) {
                        // 批量存储
                        otherStoryBookService.save(otherStoryBooks1);
                    }
                    if (otherStoryBooks2.size()!=0) {
                        // 批量修改
                        otherStoryBookService.updateOtherStoryBook(otherStoryBooks2);
                    }
                    System.out.println(notationBrushs);
                    // groupName carries the caller's userId, and the list holds the work ids in
                    // response order.
                    hr.setGroupName(userId);
                    hr.setList(workIds);
                    hr.setIsDownloaduccess("true");
                } catch (JSONException e) {
                    CrashTyCatch.sendCrashToWeb(act, e);
                    e.printStackTrace();
                    System.out.println(workId);
                    hr.setIsDownloaduccess("errors");
                }
                return hr;
            }
        };
        dat.execute(1);

    }


    /**
     * 我的书单
     * <p>
     * 删除图书信息
     *
     * @param act
     * @param recordId
     * @param workids  图书id
     * @param what
     */
    public void delWorksData(final Activity act, final String recordId, final String workids, final int what,
                             boolean showDialog, final int USERLOGIN) {
        mRecordTableService = new RecordTableService(act);
        // workids is sent as one string under the key workids.
        BasicNameValuePair workIdsPair = new BasicNameValuePair(
                "workids", workids);


        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(workIdsPair);


        final String urlStr = Server_Cofig.geturlStr(act, act, "delWorks");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    // The raw response is parsed a second time to catch code "4021". Its message
                    // goes into groupName and the status becomes "recommend", overriding what
                    // processByCode set. A parse error here is only reported, and the task still
                    // returns 1 with processByCode's result.
                    try {
                        JSONObject resulttemp = new JSONObject(resultGroup);
                        String code = resulttemp.getString("code");
                        if ("4021".equals(code)) {
                            hr.setGroupName(resulttemp.getString("message"));
                            hr.setIsDownloaduccess("recommend");
                        }
                    } catch (JSONException e) {
                        CrashTyCatch.sendCrashToWeb(act, e);
                        e.printStackTrace();
                    }
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                // The local record row is removed by recordId. A null recordId skips the local
                // delete but still reports "true".
                if (recordId != null) {
                    mRecordTableService.deleteById(recordId);
                }
                hr.setIsDownloaduccess("true");
                return hr;
            }
        };
        dat.execute(1);

    }

    /**
     * 向指定接口提交记录数据
     *
     * @param act
     * @param params
     * @param interName 接口名
     * @param what
     */
    public void recordTableData(final Activity act, final String params, String interName, final int what,
                                boolean showDialog, final int USERLOGIN) {
        mRecordTableService = new RecordTableService(act);
        List<BasicNameValuePair> list = new ArrayList<>();
        // The whole payload travels as one string under the key params.
        BasicNameValuePair paramsPair = new BasicNameValuePair("params", params);
        list.add(paramsPair);


        // The caller names the endpoint, so one method serves any interface that takes a single
        // params field.
        final String urlStr = Server_Cofig.geturlStr(act, act, interName);
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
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
     * 标记作品等级
     *
     * @param act
     * @param work_id    作品id
     * @param level      等级
     * @param what
     * @param showDialog
     */
    public void markWork(final Activity act, String work_id, String level, final int what, boolean showDialog,
                         final int USERLOGIN) {
        mRecordTableService = new RecordTableService(act);
        // Sends work_id and level as two form pairs. success parses nothing from the reply.
        BasicNameValuePair workIdPair = new BasicNameValuePair("work_id", work_id);
        BasicNameValuePair levelPair = new BasicNameValuePair("level", level);


        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(workIdPair);
        list.add(levelPair);
        final String urlStr = Server_Cofig.geturlStr(act, act, "markWork");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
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
     * 作品选中集团
     *
     * @param act
     * @param work_ids   作品id，用逗号隔开
     * @param what
     * @param showDialog
     */
    public void electedWorks(final Activity act, String work_ids, final int what, boolean showDialog,
                             final int USERLOGIN) {
        mRecordTableService = new RecordTableService(act);
        // work_ids is a comma-joined list of ids, passed through unchanged.
        BasicNameValuePair workIdsPair = new BasicNameValuePair("work_ids", work_ids);


        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(workIdsPair);


        final String urlStr = Server_Cofig.geturlStr(act, act, "electedWorks");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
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
     * 作品取消选中集团
     *
     * @param act
     * @param work_ids   作品id，用逗号隔开
     * @param what
     * @param showDialog
     */
    public void cancelWorksElected(final Activity act, String work_ids, final int what, boolean showDialog,
                                   final int USERLOGIN) {
        mRecordTableService = new RecordTableService(act);
        // Same request shape as electedWorks, sent to the cancelWorksElected endpoint.
        BasicNameValuePair workIdsPair = new BasicNameValuePair("work_ids", work_ids);


        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(workIdsPair);


        final String urlStr = Server_Cofig.geturlStr(act, act, "cancelWorksElected");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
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
     * 打印作品获取定价
     *
     * @param act
     * @param workids  作品id,多个id用逗号拼接
     * @param what
     * @param showDialog
     */
    public void getPrintWorksPrice(final Activity act, final String workids, final int what, boolean showDialog, final int USERLOGIN) {
        // No service is prepared. success only reads the response.
        BasicNameValuePair workIdsPair = new BasicNameValuePair(
                "work_ids", workids);


        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(workIdsPair);


        final String urlStr = Server_Cofig.geturlStr(act, act, "getPrintWorksPrice");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    hr = processByCode(resultGroup, act, USERLOGIN);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                if (result == 1) {
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                // success declares no local HandleResult, so the price list and status go onto the
                // task's hr field. In doInBackground that field is reassigned to whatever
                // processByCode returns.
                try {
                    JSONArray data = resulttemp.getJSONArray("data");
                    int lengths = data.length();
                    List<OrderTemp> orderTemps = new ArrayList<>();
                    for (int all = 0; all < lengths; all++) {
                        JSONObject objAll = data.getJSONObject(all);
                        OrderTemp orderTemp = new OrderTemp();
                        // Each entry becomes an OrderTemp, with price stored as pay_price and
                        // goods_id copied, in response order. An empty data array gives an empty
                        // list with status "true".
                        orderTemp.pay_price = objAll.getString("price");
                        orderTemp.goods_id = objAll.getString("goods_id");
                        orderTemps.add(orderTemp);
                    }
                    hr.setOrderTemps(orderTemps);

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
     * 上传oss文件
     */
    public void uploadFile(Activity act, String testObject, String uploadFilePath, int what, boolean showDialog) {
        // An upload always starts with the credentials request. The file transfer is started only
        // after that request has returned.
        getOssData(act, testObject, uploadFilePath, what, showDialog);
    }

    /**
     * 获取oss数据
     *
     * @param act
     * @param uploadFilePath
     * @param what
     */
    public void getOssData(final Activity act, final String testObject, final String uploadFilePath,
                           final int what, boolean showDialog) {
        List<BasicNameValuePair> list = new ArrayList<>();

        // 请求参数
        Map<String, Object> map = new HashMap<>();

        Iterator<String> iter = map.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            // A null map value is sent as an empty string rather than skipped.
            Object o = map.get(key) == null ? "" : map.get(key);
            BasicNameValuePair pair = new BasicNameValuePair(key,
                    o.toString());
            list.add(pair);
        }

        final String urlStr = Server_Cofig.geturlStr(act, act, "getOSSParameter");
        final List<BasicNameValuePair> listf = list;
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {
            HandleResult hr = new HandleResult();

            @Override
            protected Integer doInBackground(Integer... params) {
                resultGroup = downloadDB(urlStr, listf);
                if (resultGroup != null && !resultGroup.equals("")) {
                    // This method has no USERLOGIN parameter, so 0 is passed to processByCode
                    // instead.
                    hr = processByCode(resultGroup, act, 0);
                    return 1;
                } else {
                    return -1;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                // Only the presence of a response decides whether the upload starts; the status
                // processByCode set is not checked here. A missing response is reported as
                // "false", not "Nullfalse".
                if (result == 1) {
                    startUploadFile(act, testObject, uploadFilePath, what, showDialog);
                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("false");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject resulttemp) {
                HandleResult hr = new HandleResult();
                try {
                    JSONObject contacts = resulttemp.getJSONObject("data");
                    // The three credential values go into static fields of OSSConfig, so they stay
                    // set for later uploads in the process until the next request overwrites them.
                    OSSConfig.accessKeyId = contacts.getString("accessKeyId");
                    OSSConfig.ENDPOINT = contacts.getString("endPointExternal");
                    OSSConfig.accessKeySecret = contacts.getString("accessKeySecret");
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
     * Second step of uploadFile, started from getOssData's onPostExecute. uploadOSSFiles is given
     * testObject and uploadFilePath, and any non-empty string it returns counts as success and is
     * passed to the handler in groupName with status "true". A null or empty return gives
     * "Nullfalse".
     */
    private void startUploadFile(final Activity act, final String testObject, final String uploadFilePath,
                                 final int what, boolean showDialog) {
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {

            @Override
            protected Integer doInBackground(Integer... params) {
                // This task does not go through processByCode. The string returned by the upload
                // is itself the result.
                resultGroup = uploadOSSFiles(act, testObject, uploadFilePath);
                return resultGroup != null && !resultGroup.equals("") ? 1 : -1;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                HandleResult hr = new HandleResult();
                if (result == 1) {
                    hr.setGroupName(resultGroup);
                    hr.setIsDownloaduccess("true");
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject obj) {
                // Nothing is parsed as JSON for this task, so success returns null.
                return null;
            }
        };
        dat.execute(1);
    }

    /**
     * 下载OSS文件
     *
     * @param act
     * @param testObject
     * @param savePath
     * @param what
     * @param showDialog
     */
    public void downloadFile(final Activity act, final String testObject, final String savePath, final int what, boolean showDialog) {
        DownloadAsyncTask dat = new DownloadAsyncTask(act, showDialog) {

            @Override
            protected Integer doInBackground(Integer... params) {
                // Uses the two-string downloadDB overload with savePath and testObject, not a URL
                // and form list.
                resultGroup = downloadDB(savePath, testObject);
                return resultGroup != null && !resultGroup.equals("") ? 1 : -1;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                HandleResult hr = new HandleResult();
                if (result == 1) {
                    // A non-empty result counts as success only when it is exactly "true". Any
                    // other text gives "false", and a null or empty result gives "Nullfalse".
                    if ("true".equals(resultGroup)) {
                        hr.setIsDownloaduccess("true");
                    } else {
                        hr.setIsDownloaduccess("false");
                    }
                    handlerLoginInfo(hr, what);

                } else {
                    // 失败处理
                    hr.setIsDownloaduccess("Nullfalse");
                    handlerLoginInfo(hr, what);
                }
            }

            @Override
            public HandleResult success(JSONObject obj) {
                // No JSON response is parsed here, so success returns null.
                return null;
            }
        };
        dat.execute(1);

    }

    /**
     * Deletes base/workId through FileUtils.deleteDirectory only when the canonical form of that
     * path lies strictly inside the canonical base. With base "/data/a" and workId "../b" the
     * child resolves to "/data/b", which lacks the "/data/a/" prefix, so nothing is deleted. An
     * empty workId resolves to the base itself and is refused too, and any IOException while
     * resolving returns without deleting.
     */
    private static void deleteWorkDirectory(Activity act, String base, String workId) {
        String path = base + "/" + workId;
        try {
            String basePath = new File(base + "/").getCanonicalPath();
            String childPath = new File(path).getCanonicalPath();
            // The separator is appended unless already present, so a sibling such as "/data/ab"
            // does not pass the prefix test as a child of "/data/a".
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (!childPath.startsWith(prefix) || childPath.length() == prefix.length()) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        // The original, unresolved path is passed on once the check has passed.
        FileUtils.deleteDirectory(act, path);
    }

    /**
     * Implemented by subclasses. Every request in this class ends in one call to it with the
     * HandleResult and the caller's what code, and the status it may carry is "true", "errors",
     * "Nullfalse", "recommend" or "false", depending on the method and outcome.
     */
    public abstract void handlerLoginInfo(HandleResult hr,
                                          int what);

}
