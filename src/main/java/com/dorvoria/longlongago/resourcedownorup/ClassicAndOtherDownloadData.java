/*
 * Downloads the covers of a list of story books and, for one chosen book, its page images and then
 * its page audio into local directories, one file at a time. Each download goes through
 * otherLibraryInterfaceService with a request code, and the callback built in initOtherinter
 * matches that code, records a success in the local store, advances a shared index and calls the
 * next step. The chains are downloadCover for covers, and SaveWorkView then checkFriendsStory then
 * checkFriendsStoryVoice then IntentLibrary on the owning activity. The isContinue flag ends any
 * chain at its next step, and type ("3" or "2") picks the activity, directories and stored type.
 */
package com.dorvoria.longlongago.resourcedownorup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dorvoria.longlongago.activity.ClassicsActivity;
import com.dorvoria.longlongago.activity.OtherLibraryActivity;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.interfaceserver.OtherLibraryInterfaceService;
import com.dorvoria.longlongago.server.OtherStoryBooksService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 资源文件下载
 */
public class ClassicAndOtherDownloadData {

    /**
     * Request codes passed to downloadFile and SaveWorkView and matched in the callback switch;
     * USERLOGIN is only passed to SaveWorkView and has no case of its own.
     */
    public static final int SAVEMYSTORY_UPLOADPHOTO_COVER = 8232;
    public static final int SAVEMYSTORY_UPLOADPHOTO_PAGE = 8241;
    public static final int SAVEMYSTORY_UPLOADPHOTO_VOICE = 8242;
    public static final int USERLOGIN = 8243;
    public static final int SENDSAVEWORKVIEW = 8244;


    Context context;
    Activity activity;

    /**
     * Position counters into otherStoryBooksList (COVERNUM) and otherStoryPages (PAGENUM,
     * VOICENUM); each is reset to 0 when its chain ends, is stopped or fails.
     */
    public int COVERNUM = 0;
    int PAGENUM = 0;
    int VOICENUM = 0;

    /**
     * Read at the start of every step, so clearing it lets the download in flight finish but
     * starts no further file.
     */
    public boolean isContinue = true;

    /**
     * Pages of the book given to SaveWorkView, reloaded there from the page service.
     */
    List<OtherStoryPage> otherStoryPages = new ArrayList<>();
    public List<OtherStoryBooks> otherStoryBooksList;
    OtherStoryBooksService otherStoryBooksService;
    OtherStoryPageService otherStoryPageService;
    OtherLibraryInterfaceService otherLibraryInterfaceService;
    OtherStoryBooks otherStoryBooks;
    String isIntoName;
    String type;

    OtherLibraryActivity OtherLibraryActivity2;
    ClassicsActivity ClassicsActivity;

    /**
     * The activity is cast to the class named by isIntoName, so a mismatched activity throws
     * ClassCastException; any other isIntoName leaves type and both activity fields null and the
     * paths fall back to the OTHER_ directories.
     */
    public ClassicAndOtherDownloadData(Activity activity, Context context, List<OtherStoryBooks> otherStoryBooks, String isIntoName) {
        this.activity = activity;
        this.context = context;
        this.isIntoName = isIntoName;
        otherStoryBooksList = otherStoryBooks;
        otherStoryBooksService = new OtherStoryBooksService(context);
        otherStoryPageService = new OtherStoryPageService(context);
        if ("otherlibraryActivity".equals(isIntoName)) {
            OtherLibraryActivity2 = (OtherLibraryActivity) activity;
            type = "3";
        } else if ("classicActivity".equals(isIntoName)) {
            ClassicsActivity = (ClassicsActivity) activity;
            type = "2";
        }
        // Both chains call otherLibraryInterfaceService, so the callback is built here before
        // either can start.
        initOtherinter(context);
    }

    private void initOtherinter(final Context otherContext) {
        otherLibraryInterfaceService = new OtherLibraryInterfaceService() {
            @Override
            public void handlerLoginInfo(HandleResult handleEntity, int method) {
                switch (method) {
                    case SAVEMYSTORY_UPLOADPHOTO_COVER:
                        // A failed cover is skipped rather than retried: COVERNUM advances on
                        // either result, so the remaining covers still download.
                        if ("true".equals(handleEntity.getIsDownloaduccess())) {
                            otherStoryBooksList.get(COVERNUM).isLoad = "1";
                            otherStoryBooksService.updateIsUpload(otherStoryBooksList.get(COVERNUM).work_id,
                                    otherStoryBooksList.get(COVERNUM).coverLocalPath, "1", type);
                            // Refreshing the list adapter shows the newly stored cover; only the
                            // activity matching type was set by the constructor.
                            if ("3".equals(type)) {
                                OtherLibraryActivity2.otherLibrary2Adapter.refreshAdapter(otherStoryBooksList);
                            } else if ("2".equals(type)) {
                                ClassicsActivity.classicsLibrarySAdapter.refreshAdapter(otherStoryBooksList);
                            }
                        }
                        COVERNUM++;
                        downloadCover();
                        break;
                    case SAVEMYSTORY_UPLOADPHOTO_PAGE:
                        // A failed page image ends the whole book download: PAGENUM resets, the
                        // dialog closes, and audio is never started.
                        if ("true".equals(handleEntity.getIsDownloaduccess())) {
                            otherStoryPages.get(PAGENUM).isLoadImg = "1";
                            otherStoryPageService.updateIsImgUpload(otherStoryPages.get(PAGENUM).oneBookId,
                                    otherStoryPages.get(PAGENUM).onePageId,
                                    otherStoryPages.get(PAGENUM).localPath, "1", type, "-1");
                            PAGENUM++;
                            checkFriendsStory();
                        } else {
                            PAGENUM = 0;
                            StringUtils.stopProgressDialog();
                            Toast.makeText(otherContext, "下载故事书失败！", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case SAVEMYSTORY_UPLOADPHOTO_VOICE:
                        // Unlike pages, a failed audio file still opens the book through
                        // IntentLibrary, so the reader gets the pages without the remaining audio.
                        if ("true".equals(handleEntity.getIsDownloaduccess())) {
                            otherStoryPages.get(VOICENUM).isLoadAudio = "1";
                            otherStoryPageService.updateIsAudioUpload(otherStoryPages.get(VOICENUM).oneBookId,
                                    otherStoryPages.get(VOICENUM).onePageId,
                                    otherStoryPages.get(VOICENUM).localAudio, "1", type, "-1");
                            VOICENUM++;
                            checkFriendsStoryVoice();
                        } else {
                            VOICENUM = 0;
                            if ("3".equals(type)) {
                                OtherLibraryActivity2.IntentLibrary();
                            } else if ("2".equals(type)) {
                                ClassicsActivity.IntentLibrary();
                            }
                            StringUtils.stopProgressDialog();
                        }
                        break;
                    // The server result is not checked; page downloads begin whether or not the
                    // view request succeeded.
                    case SENDSAVEWORKVIEW:
                        if ("true".equals(handleEntity.getIsDownloaduccess())) {

                        }
                        checkFriendsStory();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Walks the list through the callback rather than a loop. Example with three books where book
     * 1 is already loaded: COVERNUM 0 downloads book 0, the callback moves to 1, which is skipped,
     * 2 is downloaded, and the callback then finds 3 equals the size and resets COVERNUM to 0.
     */
    public void downloadCover() {
        if (isContinue) {
            if (COVERNUM < otherStoryBooksList.size()) {
                OtherStoryBooks otherStoryBook = otherStoryBooksList.get(COVERNUM);
                // Covers go to OTHER_COVER unless type is "2", which uses CLASSICS_COVER.
                String localUrl = SystemData.OTHER_COVER + "/";
                if ("3".equals(type)) {
                    localUrl = SystemData.OTHER_COVER + "/";
                } else if ("2".equals(type)) {
                    localUrl = SystemData.CLASSICS_COVER + "/";
                }
                File file = new File(localUrl);
                if (!file.exists()) {
                    file.mkdirs();
                }
                if ("1".equals(otherStoryBook.isLoad)) {
                    COVERNUM++;
                    downloadCover();
                } else {
                    // The file name is the text after the last slash of work_pic, so a URL ending
                    // in /b.jpg is saved as b.jpg; with no slash, lastIndexOf gives -1 and the
                    // whole string is used.
                    String normalImgUrl = otherStoryBook.work_pic.substring(otherStoryBook.work_pic.lastIndexOf("/") + 1,
                            otherStoryBook.work_pic.length());
                    // The path is set in memory now; the callback writes it to the database only
                    // after a successful download.
                    otherStoryBooksList.get(COVERNUM).coverLocalPath = localUrl + normalImgUrl;
                    File files = new File(localUrl + normalImgUrl);
                    // Any file already at that path is removed before the download writes a new
                    // one.
                    if (files.exists()) {
                        files.delete();
                    }
                    otherLibraryInterfaceService.downloadFile(activity, otherStoryBook.work_pic, localUrl + normalImgUrl,
                            SAVEMYSTORY_UPLOADPHOTO_COVER, false);
                }
            } else {
                COVERNUM = 0;
            }
        } else {
            COVERNUM = 0;
        }
    }

    /**
     * Sets otherStoryBooks, which checkFriendsStory and checkFriendsStoryVoice read, so it has to
     * run before either. The page chain starts from the SENDSAVEWORKVIEW callback.
     */
    public void SaveWorkView(OtherStoryBooks otherStoryBooks1) {
        otherStoryBooks = otherStoryBooks1;
        StringUtils.startProgressDialog(context);
        otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(otherStoryBooks.work_id, type, "-1");
        otherLibraryInterfaceService.SaveWorkView(activity, otherStoryBooks1.work_id, type, SENDSAVEWORKVIEW, false, USERLOGIN);
    }


    @SuppressLint("SdCardPath")
    public void checkFriendsStory() {
        if (isContinue) {
            // When the check returns "false", the chain ends: the book still opens if its page 1
            // image is already stored, otherwise a network error toast is shown.
            String wifistre = StringUtils.isWifis(context);
            if ("false".equals(wifistre)) {
                PAGENUM = 0;
                StringUtils.stopProgressDialog();
                OtherStoryPage otherStoryPage = otherStoryPageService.getOtherStoryPageByWorkId(otherStoryBooks.work_id, 1, type, "-1");
                if ("1".equals(otherStoryPage.isLoadImg)) {
                    if ("3".equals(type)) {
                        OtherLibraryActivity2.IntentLibrary();
                    } else if ("2".equals(type)) {
                        ClassicsActivity.IntentLibrary();
                    }
                } else {
                    Toast.makeText(context, "链接服务器失败，请检查网络！", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (PAGENUM < otherStoryPages.size()) {
                    OtherStoryPage otherStoryPage = otherStoryPages.get(PAGENUM);
                    // A page counts as done only when it is marked loaded and has a local path; a
                    // mark alone causes a new download.
                    if ("1".equals(otherStoryPage.isLoadImg) && otherStoryPage.localPath != null) {
                        PAGENUM++;
                        checkFriendsStory();
                    } else {
                        // The dialog is started again for each page, even though SaveWorkView
                        // already started it.
                        StringUtils.startProgressDialog(context);
                        String localUrl = SystemData.OTHER_ONEPAGE + "/" + otherStoryBooks.work_id + "/";
                        if ("3".equals(type)) {
                            localUrl = SystemData.OTHER_ONEPAGE + "/" + otherStoryBooks.work_id + "/";
                        } else if ("2".equals(type)) {
                            // Page images go under a per-book folder named by work_id, in
                            // CLASSICS_ONEPAGE for type "2".
                            localUrl = SystemData.CLASSICS_ONEPAGE + "/" + otherStoryBooks.work_id + "/";
                        }
                        File file = new File(localUrl);
                        if (!file.exists())
                            file.mkdirs();
                        String normalImgUrl = otherStoryPage.img.substring(otherStoryPage.img.lastIndexOf("/") + 1,
                                otherStoryPage.img.length());
                        otherStoryPages.get(PAGENUM).localPath = localUrl + normalImgUrl;
                        otherLibraryInterfaceService.downloadFile(activity, otherStoryPages.get(PAGENUM).img,
                                localUrl + normalImgUrl, SAVEMYSTORY_UPLOADPHOTO_PAGE, false);
                    }
                } else {
                    // After the last page image, PAGENUM resets and the audio chain begins from
                    // VOICENUM, which is reset at the end or stop of each audio chain.
                    PAGENUM = 0;
                    checkFriendsStoryVoice();
                }
            }
        } else {
            // A stop closes the dialog without opening the book.
            PAGENUM = 0;
            StringUtils.stopProgressDialog();
        }
    }

    @SuppressLint("SdCardPath")
    public void checkFriendsStoryVoice() {
        if (isContinue) {
            if (VOICENUM < otherStoryPages.size()) {
                // Pages with no audio URL, null or empty, are skipped, so a book without audio
                // goes straight to opening.
                if (otherStoryPages.get(VOICENUM).audio == null ||
                        "".equals(otherStoryPages.get(VOICENUM).audio)) {
                    VOICENUM++;
                    checkFriendsStoryVoice();
                } else {
                    OtherStoryPage otherStoryPage = otherStoryPages.get(VOICENUM);
                    if ("1".equals(otherStoryPage.isLoadAudio) && otherStoryPage.localAudio != null) {
                        VOICENUM++;
                        checkFriendsStoryVoice();
                    } else {
                        // Audio is stored under OTHER_VOICE for both types.
                        String localUrl = SystemData.OTHER_VOICE + "/" + otherStoryBooks.work_id + "/";
                        File file = new File(localUrl);
                        if (!file.exists())
                            file.mkdirs();
                        String normalImgUrl = otherStoryPage.audio.substring(otherStoryPage.audio.lastIndexOf("/") + 1,
                                otherStoryPage.audio.length());

                        otherStoryPages.get(VOICENUM).localAudio = localUrl + normalImgUrl;
                        otherLibraryInterfaceService.downloadFile(activity, otherStoryPages.get(VOICENUM).audio,
                                localUrl + normalImgUrl, SAVEMYSTORY_UPLOADPHOTO_VOICE, false);
                    }
                }
            } else {
                // All audio handled: the dialog closes and the owning activity opens the book.
                VOICENUM = 0;
                StringUtils.stopProgressDialog();
                if ("3".equals(type)) {
                    OtherLibraryActivity2.IntentLibrary();
                } else if ("2".equals(type)) {
                    ClassicsActivity.IntentLibrary();
                }

            }
        } else {
            // A stop ends the audio chain without opening the book.
            VOICENUM = 0;
            StringUtils.stopProgressDialog();
        }
    }

}
