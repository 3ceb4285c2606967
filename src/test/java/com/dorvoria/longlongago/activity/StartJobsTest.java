/*
 * Robolectric tests of FirstActivity's start-up, driven through the shared AppRun helpers: network
 * and login state are set up first, then the activity is built and each screen it starts is read
 * off its shadow. Robolectric does not carry results between activities, so each test builds the
 * started screen, drives it, and hands its result code and intent back to FirstActivity with
 * receiveResult. The tests cover the renewal reminder after start, the update download and its
 * cancel paths, the first-run import into the local tables, and where the home buttons lead. Waits
 * go through AppRun.until with a condition, for example the next started intent or AppRun.settled.
 */
package com.dorvoria.longlongago.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.server.FounctionPayService;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.server.MagicSystemCrashCaptureService;
import com.dorvoria.longlongago.util.CrashTyCatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's start, FirstActivity: its start-up chain, the update, the first-run import, the home buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
	/**
	 * The application context; every service that reads or writes the local tables here is built
	 * on it.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void startSendsCrashReportsRemindsTheMemberAndSyncsTheCatalogue() {
		AppRun.wifi();
		AppRun.loggedIn(AppRun.newPhone());
		// 上次运行时一个页面捕获的异常, 由崩溃记录存下
		Robolectric.buildActivity(LibraryActivity.class).setup();
		// A crash record is stored before FirstActivity starts so that the test can later assert
		// the store is empty, which shows the start-up sent and cleared it.
		CrashTyCatch.sendCrashToWeb(context, new IllegalStateException("caught"));
		MagicSystemCrashCaptureService crashes = new MagicSystemCrashCaptureService(context);
		assertEquals(1, crashes.getAllMagicSystemCrashCapture().size());

		FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
		// 当前版本无更新, 会员今天到期: 续费提醒
		Intent remind = next(first);
		assertEquals(RemendMessageActivity.class.getName(), remind.getComponent().getClassName());
		assertEquals("0", remind.getStringExtra("rest_days"));
		// This static list on RemendMessageActivity is filled during start-up, so it can be
		// checked before the reminder page is built.
		assertEquals(2, RemendMessageActivity.mUserReNews.size());
		assertEquals(0, crashes.getAllMagicSystemCrashCapture().size());

		// 不续费返回: 同步素材, 下载图片
		Activity page = Robolectric.buildActivity(RemendMessageActivity.class, remind).setup().get();
		// A back key on the reminder page stands for declining renewal; its result is then passed
		// to FirstActivity by hand, because Robolectric delivers none.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(first).receiveResult(remind, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		// The sync and picture downloads run after the reminder returns, so the checks below wait
		// until AppRun reports that the work has settled.
		AppRun.until(AppRun::settled);
		List<String> downloaded = new ArrayList<String>();
		for (MagicResourcesImgs p : new MagicResourcesImgsService(context).getAllMagicResourcesImgs()) {
			// A picture counts as downloaded only when both its small and its low image are
			// flagged "1" and both local files exist.
			if ("1".equals(p.isSmall_img_nameLoad) && new File(p.LoaclSmall_img_name).isFile()
					&& "1".equals(p.isLow_img_nameLoad) && new File(p.LoaclLow_img_name).isFile()) {
				downloaded.add(p.img_name);
			}
		}
		assertEquals(20, downloaded.size());
		assertTrue(downloaded.contains("dog2"));
		assertEquals("6", new MagicResourcesImgsTypeService(context).getMagicResourcesImgsTypeByname("9").type_price);
	}

	@Test
	public void aNewerVersionIsDownloadedWithProgressHandedToTheInstallerAndDeletedWhenCancelled() throws Exception {
		FirstActivity first = olderVersionStarted();
		Intent prompt = next(first);
		Activity page = Robolectric.buildActivity(DeletePageActivity.class, prompt).setup().get();
		assertEquals("有新版本了,快去下载吧！", text(page.findViewById(R.id.delete_page_textView_title)));
		page.findViewById(R.id.delete_page_textView1).performClick();
		shadowOf(first).receiveResult(prompt, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		File apk = new File(SystemData.DIR + "/selbelio.apk");
		// The expected size comes from the built apk in target; the loop polls every 10 ms, at
		// most 2000 times (about 20 s), until the downloaded file reaches that length.
		long size = new File("target/teacher.apk").length();
		for (int i = 0; i < 2000 && apk.length() < size; i++) {
			Thread.sleep(10);
		}
		// The installer intent starts only after the download ends, so it is read after the file
		// is complete.
		Intent install = next(first);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(apk.getPath(), install.getData().getPath());
		assertEquals(size, apk.length());
		assertEquals("100%", text(progress.findViewById(R.id.startprogress_textView)));
		assertFalse(progress.isShowing());
		// 安装时取消: 下载的安装包删掉
		shadowOf(first).receiveResult(install, Activity.RESULT_CANCELED, null);
		assertFalse(apk.exists());
	}

	@Test
	public void backOnTheDownloadAsksAndStopsIt() {
		FirstActivity first = olderVersionStarted();
		Intent prompt = next(first);
		Activity page = Robolectric.buildActivity(DeletePageActivity.class, prompt).setup().get();
		page.findViewById(R.id.delete_page_textView1).performClick();
		shadowOf(first).receiveResult(prompt, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		Dialog progress = ShadowDialog.getLatestDialog();

		// 下载中按返回: 确定要取消下载吗? 确定 (不让主线程处理下载结果, 以免先装上)
		progress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent ask = shadowOf(first).getNextStartedActivity();
		Activity stop = Robolectric.buildActivity(DeletePageActivity.class, ask).create().get();
		assertEquals("确定要取消下载吗？", text(stop.findViewById(R.id.delete_page_textView_title)));
		stop.findViewById(R.id.delete_page_textView1).performClick();
		shadowOf(first).receiveResult(ask, shadowOf(stop).getResultCode(), shadowOf(stop).getResultIntent());
		AppRun.until(() -> !progress.isShowing());
		// Null means no activity was queued after the stop, so no installer was started for the
		// partial download.
		assertNull(shadowOf(first).getNextStartedActivity());
	}

	@Test
	public void firstStartImportsTheBundledCatalogueAndTheFunctionRows() {
		AppRun.server();
		// 早先存下的类型名已旧: 导入要更新它
		MagicResourcesImgsType forest = new MagicResourcesImgsType();
		forest.type_id = "1";
		forest.group_s_name = "旧名";
		new MagicResourcesImgsTypeService(context).save(Arrays.asList(forest));
		FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
		MagicResourcesImgsService pictures = new MagicResourcesImgsService(context);
		// Waiting for settled alone is not enough here; the picture table must also be non-empty
		// before it is counted.
		AppRun.until(() -> AppRun.settled() && pictures.getAllMagicResourcesImgs().size() > 0);
		// 不在 Wi-Fi 上: 只有自带的素材
		assertEquals(13, pictures.getAllMagicResourcesImgs().size());
		assertEquals("1", pictures.getMagicResourcesImgsTypeByname("img_bg_for1").isLocalPhoto);
		assertEquals(10, new MagicResourcesImgsTypeService(context).getAllMagicResourcesImgsType().size());
		assertEquals("森林", new MagicResourcesImgsTypeService(context).getMagicResourcesImgsTypeByname("1").group_s_name);
		FounctionPayService functions = new FounctionPayService(context);
		assertEquals("100000", functions.getFounctionPayById("1").limit_fraction);
		assertEquals("100000", functions.getFounctionPayById("2").limit_fraction);
		// The first-run import must leave the home screen open.
		assertFalse(first.isFinishing());
	}

	@Test
	public void homeButtonsOpenTheLibraryANewBookAndTheUserCentreOrTheLogin() {
		AppRun.server();
		FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
		AppRun.until(AppRun::settled);
		// Each click yields the started screen's short class name plus its pageName or intopage
		// extra; "null" means the library intent carries neither.
		assertEquals(Arrays.asList("LibraryActivity null", "EditPageActivity addPage", "UserLoginActivity userCenter"),
				Arrays.asList(click(first, R.id.main_imageView1), click(first, R.id.main_imageView2),
						click(first, R.id.main_imageView3)));
		// After logging in, the same third button must lead to the user centre instead of the
		// login.
		AppRun.loggedIn(AppRun.newPhone());
		assertEquals("UserCenterActivity userCenter", click(first, R.id.main_imageView3));
	}

	/** The app as installed before the server's newest version, started on Wi-Fi. */
	private FirstActivity olderVersionStarted() {
		AppRun.server();
		AppRun.wifi();
		// The shadow package info is changed before the activity is built, so start-up sees "0.9"
		// as the installed version.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "0.9";
		return Robolectric.buildActivity(FirstActivity.class).setup().get();
	}

	/**
	 * Polls until the activity has started something and returns that intent;
	 * getNextStartedActivity removes the intent from the shadow's queue, so the lambda stores it
	 * in a one-slot array instead of reading it twice.
	 */
	private static Intent next(Activity activity) {
		Intent[] started = new Intent[1];
		AppRun.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/**
	 * Clicks the view and describes the activity it started as "ShortName extra". The regex strips
	 * everything up to the last dot, so ".LibraryActivity" becomes "LibraryActivity". pageName
	 * wins over intopage when both are set. If nothing was started, started is null and this
	 * throws NullPointerException.
	 */
	private static String click(Activity activity, int button) {
		activity.findViewById(button).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		String extra = started.getStringExtra("pageName") != null ? started.getStringExtra("pageName") : started.getStringExtra("intopage");
		return started.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + extra;
	}

	/**
	 * Takes Object so findViewById results can be passed straight in; a view that is not a
	 * TextView throws ClassCastException.
	 */
	private static String text(Object view) {
		return ((TextView) view).getText().toString();
	}
}
