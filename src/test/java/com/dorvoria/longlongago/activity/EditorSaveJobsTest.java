/*
 * Tests the path from the editor's save button to a stored and uploaded book: login when needed,
 * the cover screen, the upload, the save screen, then sharing, the competition entry and the trip
 * to my books. Screens are built with Robolectric from the Intent the previous screen started, and
 * results are returned by hand with receiveResult. Network failure is simulated by installing a
 * JVM-wide ProxySelector for a short time, and server behaviour comes from the stub Store reached
 * through AppRun. savedBook, cover and compete chain these steps so later tests start from a book
 * that is already uploaded.
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.EditorScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Store;

/** Saving a book: login, the cover screen, the upload, the save screen; sharing it, entering it in a competition. */
@RunWith(RobolectricTestRunner.class)
public class EditorSaveJobsTest {
	/**
	 * Shared by the tests to read the saved-book service and the latest popup window.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		resources();
	}

	@Test
	public void savingLogsInThenTheCoverUploadsTheWholeBookAndOpensTheSaveScreen() throws IOException {
		EditPageActivity ed = newBook();
		background(ed, 1, 0);
		// With no user logged in, the save button starts the login screen and tags it with
		// intopage "editPage".
		Intent login = opens(ed, R.id.main_title_button2);
		assertEquals("editPage", login.getStringExtra("intopage"));
		AppRun.loggedIn(AppRun.newPhone());
		shadowOf(ed).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("result", "true"));

		// Once the login result is delivered, the same save button opens the cover screen instead.
		Intent coverScreen = opens(ed, R.id.main_title_button2);
		CoverActivity cover = cover(ed, coverScreen);
		cover.findViewById(R.id.main_title_button2).performClick();
		AppRun.until(cover::isFinishing);
		assertEquals(SaveMyStoryActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
		SaveOneBookStory book = new SaveOneBookStoryService(app).getSaveOneBookStoryId(ed.oneBookId);
		assertEquals("小猫", book.storyTitle);
		// isUpload "1" marks a finished upload; the offline test expects "0" for a book kept only
		// on the device.
		assertEquals("1", book.isUpload);
		// 封面已在服务器的对象存储里
		assertTrue(new URL(book.serverPathUrl).openStream().read() >= 0);
		shadowOf(ed).receiveResult(coverScreen, Activity.RESULT_OK, shadowOf(cover).getResultIntent());
		// Feeding the cover's result back to the editor must finish the editor.
		assertTrue(ed.isFinishing());
	}

	@Test
	public void withoutNetworkTheBookIsKeptAndTheSaveScreenStillOpens() {
		AppRun.loggedIn(AppRun.newPhone());
		EditPageActivity ed = newBook();
		background(ed, 1, 0);
		CoverActivity cover = cover(ed, opens(ed, R.id.main_title_button2));
		ProxySelector network = ProxySelector.getDefault();
		// The default ProxySelector is JVM-wide, so Offline is set only around the click and the
		// wait and restored in finally even if they throw.
		ProxySelector.setDefault(new Offline());
		try {
			cover.findViewById(R.id.main_title_button2).performClick();
			AppRun.until(cover::isFinishing);
		} finally {
			ProxySelector.setDefault(network);
		}
		assertEquals(SaveMyStoryActivity.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
		// The save screen still opens after a failed upload, and a toast tells the user there is
		// no network.
		assertEquals("没有网络哦！", ShadowToast.getTextOfLatestToast());
		SaveOneBookStory book = new SaveOneBookStoryService(app).getSaveOneBookStoryId(ed.oneBookId);
		assertEquals("小猫", book.storyTitle);
		assertEquals("0", book.isUpload);
	}

	@Test
	public void theSavedBookIsSharedWithTheLinkTitleAndPictureTheServerGives() {
		SaveMyStoryActivity saved = savedBook();
		saved.findViewById(R.id.savemystory_imageView_share).performClick();
		// The share popup's first item is expected to share to WEIXIN, as the platform assertion
		// below checks.
		shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share_linearLayout1).performClick();
		// Sharing fetches link data asynchronously; the test polls until a web share has been
		// recorded.
		AppRun.until(() -> ShareAction.lastWeb != null);
		assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastPlatform);
		assertEquals("小猫", ShareAction.lastWeb.title);
		String work = saved.getIntent().getStringExtra("oneBookId");
		assertTrue(ShareAction.lastWeb.url.endsWith("/share/" + work));
		// The share thumbnail must be the uploaded cover's URL, the same one stored on the book.
		assertEquals(new SaveOneBookStoryService(app).getSaveOneBookStoryId(work).serverPathUrl,
				ShareAction.lastWeb.thumb.imageUrl);
	}

	@Test
	public void theSavedBookEntersTheCompetitionOnceTheFeeIsPaid() {
		Store store = AppRun.server();
		SaveMyStoryActivity saved = savedBook();
		// 没付报名费: 支付页 60 秒后放弃, 不进入成功页
		compete(saved, qr -> idle(61000));
		// opened drains every started Intent, so the second check sees only screens opened after
		// this first attempt.
		assertFalse(opened(saved).contains(CompeteSuccessActivity.class.getName()));
		compete(saved, qr -> store.markPaid(qr.getIntent().getStringExtra("order_id")));
		assertTrue(opened(saved).contains(CompeteSuccessActivity.class.getName()));
	}

	@Test
	public void aMatchNotTakingEntriesShowsItsNotice() {
		Store store = AppRun.server();
		// Reset to true in finally so the flag is restored even if an assertion fails.
		store.matchesOpen = false;
		try {
			SaveMyStoryActivity saved = savedBook();
			// Waits for AppRun.settled before clicking, so the match status answer has arrived
			// first.
			AppRun.until(AppRun::settled);
			saved.findViewById(R.id.savemystory_imageView_competition).performClick();
			Intent notice = shadowOf(saved).getNextStartedActivity();
			// When matches are closed the competition button opens a notice screen with pageName
			// "showCompetition" instead of the entry screen.
			assertEquals(DeletePageActivity.class.getName(), notice.getComponent().getClassName());
			assertEquals("showCompetition", notice.getStringExtra("pageName"));
		} finally {
			store.matchesOpen = true;
		}
	}

	@Test
	public void theSaveScreenGoesToMyBooks() {
		SaveMyStoryActivity saved = savedBook();
		saved.findViewById(R.id.savemystory_imageView_into).performClick();
		assertEquals(MyLibraryActivity.class.getName(), shadowOf(saved).getNextStartedActivity().getComponent().getClassName());
		assertTrue(saved.isFinishing());
	}

	@Test
	public void theManifestsWeChatReceiverRegistersTheAppWhenItsBroadcastArrives() {
		ShadowLog.clear();
		// Sent as an app broadcast so the receiver declared in the manifest handles it.
		app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		idle(10);
		// 没有装微信: SDK 检查微信的签名, 注册不成功
		assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
				.anyMatch(log -> log.msg.startsWith("register app failed")));
	}

	/** The cover screen the editor's save opened: the book's title and author, its share toggle. */
	private static CoverActivity cover(EditPageActivity ed, Intent next) {
		// The cover screen must receive the same book id as the editor that opened it.
		assertEquals(ed.oneBookId, next.getStringExtra("oneBookId"));
		CoverActivity cover = Robolectric.buildActivity(CoverActivity.class, next).setup().get();
		// Lets the cover screen finish its startup work before its fields are filled.
		idle(200);
		((EditText) cover.findViewById(R.id.cover_center_editText_title)).setText("小猫");
		((EditText) cover.findViewById(R.id.cover_center_editText_author)).setText("作者：李老师");
		// Flips the share toggle before the cover screen saves.
		cover.findViewById(R.id.mgcover_center_share_imageView).performClick();
		return cover;
	}

	/** A book made, saved and uploaded by a new teacher, and the save screen it ends on. */
	private SaveMyStoryActivity savedBook() {
		// A fresh phone is logged in first, so saving goes straight to the cover screen without
		// the login detour.
		AppRun.loggedIn(AppRun.newPhone());
		EditPageActivity ed = newBook();
		background(ed, 1, 0);
		CoverActivity cover = cover(ed, opens(ed, R.id.main_title_button2));
		cover.findViewById(R.id.main_title_button2).performClick();
		AppRun.until(cover::isFinishing);
		SaveMyStoryActivity saved = Robolectric.buildActivity(SaveMyStoryActivity.class,
				shadowOf(cover).getNextStartedActivity()).setup().get();
		return saved;
	}

	/** The competition button, the entry screen with the fee, its submit button, the QR payment screen until it answers. */
	private static void compete(SaveMyStoryActivity saved, java.util.function.Consumer<EditpageResourceBarCodePayActivity> payer) {
		// getMatchStatus 回答 "1" 后参赛按钮才亮
		View button = saved.findViewById(R.id.savemystory_imageView_competition);
		// Polls until the button's background is btn_match, so the click happens only after the
		// match status has been answered.
		AppRun.until(() -> shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.btn_match);
		Intent entry = opens(saved, R.id.savemystory_imageView_competition);
		CompeteActivity compete = Robolectric.buildActivity(CompeteActivity.class, entry).setup().get();
		// The fee text travels in the entry Intent's compete_price extra rather than being fetched
		// by the entry screen.
		assertTrue(entry.getStringExtra("compete_price").contains("报名费"));
		Intent pay = opens(compete, R.id.main_title_button2);
		EditpageResourceBarCodePayActivity qr = Robolectric.buildActivity(EditpageResourceBarCodePayActivity.class, pay).setup().get();
		payer.accept(qr);
		AppRun.until(qr::isFinishing);
		// Results go back innermost first: the QR result to the entry screen, then the entry
		// screen's result to the save screen.
		shadowOf(compete).receiveResult(pay, Activity.RESULT_OK, shadowOf(qr).getResultIntent());
		shadowOf(saved).receiveResult(entry, Activity.RESULT_OK, shadowOf(compete).getResultIntent());
	}

	/** The screens opened since the last look. */
	private static List<String> opened(Activity activity) {
		List<String> names = new ArrayList<String>();
		// getNextStartedActivity removes each Intent it returns, so the loop empties the queue and
		// a later call starts from nothing.
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null;) {
			names.add(next.getComponent().getClassName());
		}
		return names;
	}

	/** No network: every connection fails, as with the radio off. */
	static class Offline extends ProxySelector {
		public List<Proxy> select(URI uri) {
			// Every URI is sent through an HTTP proxy on a local port where no connection is
			// expected to succeed, so requests fail as if offline.
			return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
		}

		/**
		 * Left empty: with a single proxy in the list there is no other route to try.
		 */
		public void connectFailed(URI uri, SocketAddress address, IOException e) {
		}
	}
}
