/*
 * Downloads story-book media to local folders: cover images for a list of books, then each page
 * image and each page's audio for one chosen book, recording local paths and "downloaded" flags
 * through the book and page services. Each download is started with downloadFile under a request
 * code, and its result comes back to handlerLoginInfo, which updates the database, advances the
 * matching counter and re-enters the loop that issued it. COVERNUM_ITEM, PAGENUM and VOICENUM are
 * therefore the shared state that carries progress between calls. initData must run before
 * downloadCover, and checkFriendsStory runs the page pass before handing over to
 * checkFriendsStoryVoice, which ends in activity.IntoLibraryCheck.
 */
package com.dorvoria.longlongago.resourcedownorup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import com.dorvoria.longlongago.activity.MyLibraryActivity;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.OtherStoryBook;
import com.dorvoria.longlongago.entity.OtherStoryPage;
import com.dorvoria.longlongago.interfaceserver.MyLibraryInterfaceService;
import com.dorvoria.longlongago.server.OtherStoryBookService;
import com.dorvoria.longlongago.server.OtherStoryPageService;
import com.dorvoria.longlongago.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadStudentData {
	MyLibraryActivity activity;
	Context mContext;
	OtherStoryBookService mOtherStoryBookService;
	OtherStoryPageService otherStoryPageService;

	MyLibraryInterfaceService mMyLibraryInterfaceService;
	List<OtherStoryBook> mOtherStoryBooks;
	OtherStoryBook mOtherStoryBook;
	String mUserId;
	String mGroupId;

	// 当前下载的封面、页面图片、音频序号
	int COVERNUM_ITEM = 0;
	/**
	 * PAGENUM and VOICENUM are 0-based indexes into otherStoryPages, while the page service is
	 * queried with 1-based page numbers, so list index PAGENUM matches stored page PAGENUM + 1.
	 */
	int PAGENUM = 0;
	int VOICENUM = 0;

	/**
	 * Request codes passed to downloadFile and matched in handlerLoginInfo; PAGE is COVER + 1 and
	 * VOICE is COVER + 8, so all three are distinct.
	 */
	public static final int SAVEMYSTORY_UPLOADPHOTO_COVER = 0x5028;
	public static final int SAVEMYSTORY_UPLOADPHOTO_PAGE = SAVEMYSTORY_UPLOADPHOTO_COVER + 1;
	public static final int SAVEMYSTORY_UPLOADPHOTO_VOICE = SAVEMYSTORY_UPLOADPHOTO_COVER + 8;

	/**
	 * Passed unchanged as the type argument of every book-service call here; onePageType plays the
	 * same role for every page-service call.
	 */
	public String type = "2";
	public String onePageType = "4";
	/**
	 * Replaced in checkFriendsStory; while it is still this empty list, checkFriendsStoryVoice
	 * finds no pages and goes straight to its finishing branch.
	 */
	List<OtherStoryPage> otherStoryPages = new ArrayList<OtherStoryPage>();

	public DownloadStudentData(MyLibraryActivity activity, Context context, String userid) {
		this.activity = activity;
		this.mContext = context;
		this.mUserId = userid;

		mOtherStoryBookService = new OtherStoryBookService(context);
		otherStoryPageService = new OtherStoryPageService(context);
		initMyLibraryInterface();
	}

	private void initMyLibraryInterface() {
		mMyLibraryInterfaceService = new MyLibraryInterfaceService() {

			@Override
			public void handlerLoginInfo(HandleResult hr, int what) {
				// Routes a finished download by its request code; each case either advances its
				// counter and continues the chain, or stops it.
				switch (what) {
				case DownloadStudentData.SAVEMYSTORY_UPLOADPHOTO_COVER:
					if ("true".equals(hr.getIsDownloaduccess())) {
						// On success the cover row is flagged "1" with its local path, the adapter
						// is refreshed with the whole list, and the next cover starts; if grouping
						// was switched off meanwhile, the index is reset and the chain ends here.
						if (activity.isGroups) {
							mOtherStoryBookService.updateIsUpload(mOtherStoryBooks.get(COVERNUM_ITEM).work_id,
									mOtherStoryBooks.get(COVERNUM_ITEM).coverLocalPath, "1", type, mGroupId);
							if (activity.mMyLibraryStudentAdapter != null) {
								activity.mMyLibraryStudentAdapter.refreshAdapter(mOtherStoryBooks);
							}
							COVERNUM_ITEM += 1;
							downloadCover();
						} else {
							COVERNUM_ITEM = 0;
						}

					} else {
						// A failed cover is skipped rather than retried, so one bad image does not
						// stop the remaining books.
						COVERNUM_ITEM += 1;
						downloadCover();
					}
					break;
				case DownloadStudentData.SAVEMYSTORY_UPLOADPHOTO_PAGE:
					if ("true".equals(hr.getIsDownloaduccess())) {
						// The flag is set both on the in-memory page and in the database, and
						// checkFriendsStory then continues from the new PAGENUM.
						otherStoryPages.get(PAGENUM).isLoadImg = "1";
						otherStoryPageService.updateIsImgUpload(otherStoryPages.get(PAGENUM).oneBookId,
								otherStoryPages.get(PAGENUM).onePageId, otherStoryPages.get(PAGENUM).localPath, "1",
								onePageType, mGroupId);
						PAGENUM += 1;
						checkFriendsStory(mOtherStoryBook);
					} else {
						// Resetting to 0 means the next checkFriendsStory call starts again from
						// the first page; pages already flagged are skipped there.
						PAGENUM = 0;
						StringUtils.stopProgressDialog();
						Toast.makeText(mContext, "下载故事书失败！", 1).show();
					}
					break;
				case DownloadStudentData.SAVEMYSTORY_UPLOADPHOTO_VOICE:
					if ("true".equals(hr.getIsDownloaduccess())) {
						otherStoryPages.get(VOICENUM).isLoadAudio = "1";
						otherStoryPageService.updateIsAudioUpload(otherStoryPages.get(VOICENUM).oneBookId,
								otherStoryPages.get(VOICENUM).onePageId, otherStoryPages.get(VOICENUM).localAudio, "1",
								onePageType, mGroupId);
						VOICENUM += 1;
						checkFriendsStoryVoice();

					} else {
						// Unlike a page failure, an audio failure still opens the library check,
						// with whatever audio was fetched so far.
						VOICENUM = 0;
						StringUtils.stopProgressDialog();
						activity.IntoLibraryCheck();
					}
					break;
				}
			}
		};
	}

	/**
	 * Must be called before downloadCover, which reads mOtherStoryBooks; only the cover index is
	 * reset here, not the page or audio indexes.
	 */
	public void initData(List<OtherStoryBook> otherStoryBooks, String groupid) {
		this.mOtherStoryBooks = otherStoryBooks;
		this.mGroupId = groupid;
		COVERNUM_ITEM = 0;
	}

	@SuppressLint("SdCardPath")
	public void downloadCover() {
		// Both activity flags are read again on every step, so clearing studentDownloadContinue
		// stops the chain at the next cover and resets the index.
		if (activity.studentDownloadContinue && activity.isGroups) {
			if (COVERNUM_ITEM < mOtherStoryBooks.size()) {
				OtherStoryBook otherStoryBook = mOtherStoryBooks.get(COVERNUM_ITEM);
				String testObject = SystemData.MYLIBRARY_COVER + "/" + mUserId + "/";

				File file = new File(testObject);
				if (!file.exists()) {
					file.mkdirs();
				}
				// Takes the text after the last "/", e.g. "a/b/c.png" gives "c.png"; with no "/",
				// lastIndexOf returns -1 and the whole string is used.
				String name = otherStoryBook.work_pic.substring(otherStoryBook.work_pic.lastIndexOf("/") + 1,
						otherStoryBook.work_pic.length());
				mOtherStoryBooks.get(COVERNUM_ITEM).coverLocalPath = testObject + name;
				// A cover already stored is flagged and skipped without a network call; this
				// recursion goes one level deeper for each consecutive stored cover.
				if ("true".equals(mOtherStoryBookService.isImgExit(otherStoryBook.work_id, type, mGroupId))) {
					mOtherStoryBooks.get(COVERNUM_ITEM).isLoad = "1";
					COVERNUM_ITEM += 1;
					downloadCover();
				} else {
					// Any file left at the target path is removed before the download writes
					// there.
					File files = new File(testObject + name);
					if (files.exists()) {
						files.delete();
					}
					mMyLibraryInterfaceService.downloadFile(activity, otherStoryBook.work_pic, testObject + name,
							DownloadStudentData.SAVEMYSTORY_UPLOADPHOTO_COVER, false);
				}

			} else {
				// End of the list: the index goes back to 0 so a later downloadCover starts from
				// the first book.
				COVERNUM_ITEM = 0;
			}
		} else {
			COVERNUM_ITEM = 0;
		}
	}

	@SuppressLint("SdCardPath")
	public void checkFriendsStory(OtherStoryBook other) {
		this.mOtherStoryBook = other;

		// When StringUtils.isWifis returns "false", nothing is downloaded; only stored page 1 is
		// checked, opening the library if its image is flagged and showing a network toast
		// otherwise.
		if ("false".equals(StringUtils.isWifis(mContext))) {
			PAGENUM = 0;
			OtherStoryPage otherStoryPage = otherStoryPageService.getOtherStoryPageByWorkId(other.work_id, 1,
					onePageType, mGroupId);
			if ("1".equals(otherStoryPage.isLoadImg)) {
				activity.IntoLibraryCheck();
			} else {
				Toast.makeText(mContext, "链接服务器失败，请检查网络！", 0).show();
			}
		} else {

			// The book's own work_items list is preferred; only when it is null are the pages
			// loaded from the page service.
			otherStoryPages = this.mOtherStoryBook.work_items;
			if (this.mOtherStoryBook.work_items == null) {
				otherStoryPages = otherStoryPageService.getAllOtherStoryPageByWorkId(other.work_id, onePageType,
						mGroupId);
			}
			if (PAGENUM < otherStoryPages.size()) {
				// The stored record, not the list item, decides whether the image is already
				// present; e.g. PAGENUM 0 looks up page 1.
				OtherStoryPage otherStoryPage = otherStoryPageService.getOtherStoryPageByWorkId(other.work_id,
						PAGENUM + 1, onePageType, mGroupId);
				if ("1".equals(otherStoryPage.isLoadImg)) {
					PAGENUM += 1;
					checkFriendsStory(mOtherStoryBook);
				} else {
					// The progress dialog stays up across the page and audio passes and is closed
					// only on a page failure or in checkFriendsStoryVoice.
					StringUtils.startProgressDialog(mContext);
					String testObject = SystemData.MYLIBRARY_ONEPAGE + "/" + mUserId + "/" + mOtherStoryBook.work_id
							+ "/";
					File file = new File(testObject);
					if (!file.exists()) {
						file.mkdirs();
					}
					String name = otherStoryPage.img.substring(otherStoryPage.img.lastIndexOf("/") + 1,
							otherStoryPage.img.length());
					// The local path is recorded on the list item so handlerLoginInfo can persist
					// it when the download succeeds.
					otherStoryPages.get(PAGENUM).localPath = testObject + name;
					mMyLibraryInterfaceService.downloadFile(activity, otherStoryPages.get(PAGENUM).img,
							testObject + name, DownloadStudentData.SAVEMYSTORY_UPLOADPHOTO_PAGE, false);
				}
			} else {
				// All pages handled: PAGENUM is reset for the next book and the audio pass begins
				// over the same otherStoryPages.
				PAGENUM = 0;
				checkFriendsStoryVoice();
			}
		}
	}

	@SuppressLint("SdCardPath")
	public void checkFriendsStoryVoice() {
		// VOICENUM is reset only at the end or on failure of this pass, so it starts at 0 for each
		// book as long as the previous pass finished.
		if (VOICENUM < otherStoryPages.size()) {
			// Pages with a null or empty audio field are skipped without a database lookup.
			if (otherStoryPages.get(VOICENUM).audio != null && !"".equals(otherStoryPages.get(VOICENUM).audio)) {
				OtherStoryPage otherStoryPage = otherStoryPageService
						.getOtherStoryPageByWorkId(mOtherStoryBook.work_id, VOICENUM + 1, onePageType, mGroupId);
				if ("1".equals(otherStoryPage.isLoadAudio)) {
					VOICENUM += 1;
					checkFriendsStoryVoice();
				} else {
					String testObject = SystemData.MYLIBRARY_VOICE + "/" + mUserId + "/" + mOtherStoryBook.work_id + "/";
					File file = new File(testObject);
					if (!file.exists()) {
						file.mkdirs();
					}
					// The file name comes from the stored record's audio while the download URL
					// comes from the list item's audio.
					String name = otherStoryPage.audio.substring(otherStoryPage.audio.lastIndexOf("/") + 1,
							otherStoryPage.audio.length());
					otherStoryPages.get(VOICENUM).localAudio = testObject + name;
					mMyLibraryInterfaceService.downloadFile(activity, otherStoryPages.get(VOICENUM).audio,
							testObject + name, DownloadStudentData.SAVEMYSTORY_UPLOADPHOTO_VOICE, false);
				}
			} else {
				VOICENUM += 1;
				checkFriendsStoryVoice();
			}
		} else {
			// The whole pass is done: reset the index, close the dialog left open by the page pass
			// and hand control back to the activity.
			VOICENUM = 0;
			StringUtils.stopProgressDialog();
			activity.IntoLibraryCheck();
		}
	}

}
