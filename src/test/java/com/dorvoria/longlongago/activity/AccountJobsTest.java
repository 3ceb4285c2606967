/*
 * Drives the account flows through the app's own screens under Robolectric. The server is started
 * per test through AppRun.server(), and its Store lets a test read the SMS code sent to a phone
 * and mark an order paid. Each step opens a screen from the Intent the previous screen started,
 * fills fields, clicks, and waits with AppRun.until for toasts, finishing or new activities, since
 * server replies arrive on background tasks. Results an opener would receive are passed back by
 * hand with receiveResult, and each test takes a fresh phone number so accounts do not clash.
 */
package com.dorvoria.longlongago.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.selbelio.teacher.R;
import cn.jpush.android.api.JPushInterface;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;
import com.dorvoria.longlongago.server.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stubserver.Store;

/** The account jobs from the app's start: register, log in, change the password, log out, an expired token, renew. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/**
	 * JUnit creates a new instance for each test method, so this initialiser runs once per test.
	 */
	private final Store store = AppRun.server();

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Intent next(Activity from, Class<?> screen) {
		// Pops the oldest started intent, so calls must follow the order in which the screen
		// started activities; if nothing was started, the null intent makes the test fail.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	private static void untilToast(String text) {
		// Waits for the newest toast to match exactly; earlier toasts do not count.
		AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The home screen's user button while logged out: the login dialog, bound for the user centre. */
	private static UserLoginActivity loginFromHome() {
		FirstActivity home = open(FirstActivity.class, new Intent());
		// While no user is stored, this button starts the login screen, and next() checks that.
		click(home, R.id.main_imageView3);
		return open(UserLoginActivity.class, next(home, UserLoginActivity.class));
	}

	static void logIn(UserLoginActivity login, String phone, String password) {
		type(login, R.id.userlogin_editText_phone, phone);
		type(login, R.id.userlogin_editText_password, password);
		click(login, R.id.userlogin_imageView_login);
		// The login screen finishes only after a successful reply, so waiting for it also waits
		// for the server.
		AppRun.until(login::isFinishing);
	}

	/** The user centre of a new account, logged in. */
	private static UserCenterActivity userCentre(String phone) {
		AppRun.loggedIn(phone);
		// The "intopage" extra is set as the home screen would set it when opening the user
		// centre.
		return open(UserCenterActivity.class, new Intent().putExtra("intopage", "userCenter"));
	}

	@Test
	public void registerFromTheLoginScreenLogsInAndOpensTheUserCentre() {
		UserLoginActivity login = loginFromHome();
		click(login, R.id.userlogin_text);
		RegisterActivity register = open(RegisterActivity.class, next(login, RegisterActivity.class));
		String phone = AppRun.newPhone();
		type(register, R.id.userregister_editText_photo, phone);
		click(register, R.id.userregister_textView);
		AppRun.until(() -> store.smsCode(phone) != null);
		type(register, R.id.userregister_editText_password, "pw");
		click(register, R.id.userregister_imageView_register);
		// An empty code is rejected before any request is made, so the toast is already there
		// without waiting.
		assertEquals("请输入验证号！", ShadowToast.getTextOfLatestToast());
		type(register, R.id.userregister_editText_Code, "1");
		click(register, R.id.userregister_imageView_register);
		// A wrong code goes to the server, so the toast appears only after its reply.
		untilToast("验证码错误");

		// The code the server recorded for this phone is what makes registration pass.
		type(register, R.id.userregister_editText_Code, store.smsCode(phone));
		click(register, R.id.userregister_imageView_register);
		AppRun.until(register::isFinishing);
		assertEquals("addPage", next(register, UserCenterActivity.class).getStringExtra("pageName"));
		// The registered phone becomes the stored user's userName.
		assertEquals(phone, new UserService(register).getLoginUser().userName);
	}

	@Test
	public void loginStoresTheUserSetsThePushAliasSyncsPurchasesAndOpensTheUserCentre() {
		String phone = AppRun.newPhone();
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		AppRun.loggedIn(phone);
		HandleResult[] bought = new HandleResult[1];
		new EditPageInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				bought[0] = hr;
			}
		}.boughtImgTypeData(act, "9", "0", 1, false, 1);
		AppRun.until(() -> bought[0] != null);
		store.markPaid(bought[0].getOrderTemp().orderId);
		// 本机退出登录, 认得素材包 9 (未购买)
		new UserService(act).delete();
		MagicResourcesImgsType pack = new MagicResourcesImgsType();
		pack.type_id = "9";
		pack.type_pay_status = "0";
		new MagicResourcesImgsTypeService(act).save(Arrays.asList(pack));

		UserLoginActivity login = loginFromHome();
		type(login, R.id.userlogin_editText_phone, phone);
		click(login, R.id.userlogin_imageView_login);
		// The empty-password check happens locally, before any request.
		assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
		type(login, R.id.userlogin_editText_password, "wrong");
		click(login, R.id.userlogin_imageView_login);
		untilToast("账号或密码错误");
		// After a failed login the button is enabled again, so the user can retry.
		assertTrue(login.findViewById(R.id.userlogin_imageView_login).isEnabled());

		logIn(login, phone, "pw");
		assertEquals("addPage", next(login, UserCenterActivity.class).getStringExtra("pageName"));
		User user = new UserService(act).getLoginUser();
		assertEquals(phone, user.userName);
		// A successful login copies the user id into OSSConfig and sets it as the push alias.
		assertEquals(user.userId, OSSConfig.userId);
		assertEquals(user.userId, JPushInterface.alias);
		// Pack 9 was saved locally as unpaid and now reads "1", so the login synced the paid order
		// from the server.
		assertEquals("1", new MagicResourcesImgsTypeService(act).getAllMagicResourcesImgsType().get(0).type_pay_status);
	}

	@Test
	public void thePasswordChangesFromTheLoginScreenAndFromTheUserCentre() {
		String phone = AppRun.newPhone();
		UserCenterActivity centre = userCentre(phone);
		click(centre, R.id.usercenter_setting_relativeLayout_changePassword);
		Intent asked = next(centre, UserLoginForgetPasswordActivity.class);
		UserLoginForgetPasswordActivity change = open(UserLoginForgetPasswordActivity.class, asked);
		// On this screen the userregister_editText_photo field takes the old password.
		type(change, R.id.userregister_editText_photo, "pw");
		type(change, R.id.userregister_editText_password, "pw2");
		type(change, R.id.userregister_editText_confimePassword, "pw3");
		click(change, R.id.userregister_imageView_register);
		// The mismatch between new and confirmed password is caught locally, with no request.
		assertEquals("密码和确认密码不一致！", ShadowToast.getTextOfLatestToast());
		type(change, R.id.userregister_editText_confimePassword, "pw2");
		click(change, R.id.userregister_imageView_register);
		AppRun.until(change::isFinishing);
		// The change screen reports success to its opener through the "result" extra.
		assertEquals("true", shadowOf(change).getResultIntent().getStringExtra("result"));

		// 退出后从登录框的"忘记密码"改回来: 本机号码就是账号
		new UserService(change).delete();
		TelephonyManager phoneState = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phoneState).setLine1Number(phone);
		UserLoginActivity login = loginFromHome();
		click(login, R.id.userlogin_textView_forgetpassword);
		change = open(UserLoginForgetPasswordActivity.class, next(login, UserLoginForgetPasswordActivity.class));
		type(change, R.id.userregister_editText_photo, "pw");
		type(change, R.id.userregister_editText_password, "pw4");
		type(change, R.id.userregister_editText_confimePassword, "pw4");
		click(change, R.id.userregister_imageView_register);
		// The password is pw2 by now, so the old pw is refused by the server.
		untilToast("旧密码错误");
		type(change, R.id.userregister_editText_photo, "pw2");
		click(change, R.id.userregister_imageView_register);
		AppRun.until(change::isFinishing);

		logIn(loginFromHome(), phone, "pw4");
		// Logging in with pw4 proves the second change took effect.
		assertEquals("true", new UserService(change).getIsLoginUser());
	}

	@Test
	public void logoutFromTheSettingsAsksFirstThenForgetsTheUserAndTheAlias() {
		UserCenterActivity centre = userCentre(AppRun.newPhone());
		click(centre, R.id.usercenter_setting_relativeLayout_quit);
		Intent asked = next(centre, DeletePageActivity.class);
		DeletePageActivity confirm = open(DeletePageActivity.class, asked);
		// delete_page_textView2 cancels: after its result is passed back the user is still logged
		// in.
		click(confirm, R.id.delete_page_textView2);
		shadowOf(centre).receiveResult(asked, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
		assertEquals("true", new UserService(centre).getIsLoginUser());

		click(centre, R.id.usercenter_setting_relativeLayout_quit);
		asked = next(centre, DeletePageActivity.class);
		confirm = open(DeletePageActivity.class, asked);
		assertEquals("确定退出吗?", ((TextView) confirm.findViewById(R.id.delete_page_textView_title)).getText().toString());
		// delete_page_textView1 confirms: the user record is gone, the push alias is cleared and
		// the user centre closes.
		click(confirm, R.id.delete_page_textView1);
		shadowOf(centre).receiveResult(asked, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
		assertEquals("false", new UserService(centre).getIsLoginUser());
		assertEquals("", JPushInterface.alias);
		assertTrue(centre.isFinishing());
	}

	@Test
	public void anExpiredTokenAsksForALoginAndTheScreenThatAskedResumes() {
		String phone = AppRun.newPhone();
		// Keeps the user record with the first token, to be put back after a second login replaces
		// that token on the server.
		User here = AppRun.loggedIn(phone);
		// 在别处登录: 服务器换了 token, 本机还是旧的
		UserService users = new UserService(RuntimeEnvironment.getApplication());
		users.delete();
		UserLoginActivity there = loginFromHome();
		logIn(there, phone, "pw");
		next(there, UserCenterActivity.class);
		users.delete();
		// The device now holds the outdated token, while the server knows only the newer one.
		users.save(here);
		// 只有登录框的 onDestroy 清这个标记, 而 Robolectric 不销毁关掉的页面: 此时没有登录框开着
		UserLoginActivity.isShow = false;

		UserCenterActivity centre = open(UserCenterActivity.class, new Intent().putExtra("intopage", "userCenter"));
		// Opening the user centre sends a request with the old token; the wait lasts until the
		// refusal makes it start another screen.
		AppRun.until(() -> shadowOf(centre).peekNextStartedActivity() != null);
		// The notice screen starts before the login screen, so it is popped first.
		assertEquals("loginToken", next(centre, DeletePageActivity.class).getStringExtra("pageName"));
		Intent asked = next(centre, UserLoginActivity.class);
		assertEquals("otherPage", asked.getStringExtra("intopage"));

		UserLoginActivity login = open(UserLoginActivity.class, asked);
		logIn(login, phone, "pw");
		// Handing back the login result makes the centre close and start itself again with the new
		// login.
		shadowOf(centre).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		assertTrue(centre.isFinishing());
		next(centre, UserCenterActivity.class);
	}

	@Test
	public void theStartRemindsToRenewAndTheQrPaymentClosesItOnlyOncePaid() {
		Intent reminder = reminderAtStart();
		// A new account's membership has 0 days left at start-up.
		assertEquals("0", reminder.getStringExtra("rest_days"));
		RemendMessageActivity remind = open(RemendMessageActivity.class, reminder);
		LinearLayout plans = remind.findViewById(R.id.remendmessage_price_linearLayout);
		// The reminder lists two plans; the second is chosen before paying.
		assertEquals(2, plans.getChildCount());
		plans.getChildAt(1).performClick();
		Intent pay = payScreen(remind);

		// 倒计时结束还没付: 放弃
		EditpageResourceBarCodePayActivity qr = open(EditpageResourceBarCodePayActivity.class, pay);
		// A drawable on the image view shows that the QR code was drawn.
		assertNotNull(((ImageView) qr.findViewById(R.id.editpage_res_barcode_imageView)).getDrawable());
		// idleFor moves the main looper's clock forward 61 s and runs the delayed posts in that
		// span, so the countdown runs out without a payment and the screen reports "false".
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("false", shadowOf(qr).getResultIntent().getStringExtra("result"));

		paid(remind, pay);
		assertEquals("true", shadowOf(remind).getResultIntent().getStringExtra("result"));
	}

	@Test
	public void aForcedRenewalKeepsTheBackKeyBlockedUntilPaid() {
		// 会员已过期 (替身服务器的新账号今天到期, 剩余 0 天)
		Intent reminder = reminderAtStart().putExtra("rest_days", "-1");
		RemendMessageActivity remind = open(RemendMessageActivity.class, reminder);
		remind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back is swallowed while renewal is forced, so the screen stays open.
		assertFalse(remind.isFinishing());

		paid(remind, payScreen(remind));
		assertTrue(remind.isFinishing());
		assertEquals("true", shadowOf(remind).getResultIntent().getStringExtra("result"));
	}

	/** A new account logged in, the home screen started: the renewal reminder it opens. */
	private static Intent reminderAtStart() {
		AppRun.loggedIn(AppRun.newPhone());
		FirstActivity home = open(FirstActivity.class, new Intent());
		// Home opens the reminder only after its own requests return, so the wait lasts until it
		// starts something.
		AppRun.until(() -> shadowOf(home).peekNextStartedActivity() != null);
		return next(home, RemendMessageActivity.class);
	}

	/** The renewal page's pay button: the QR payment screen it opens once the order is made. */
	private static Intent payScreen(RemendMessageActivity remind) {
		click(remind, R.id.remendmessage_pay_imageView);
		// The QR screen starts only once the order request has returned.
		AppRun.until(() -> shadowOf(remind).peekNextStartedActivity() != null);
		return next(remind, EditpageResourceBarCodePayActivity.class);
	}

	/** The test pays the order; the QR screen sees it and hands its result back to the renewal page. */
	private void paid(RemendMessageActivity remind, Intent pay) {
		EditpageResourceBarCodePayActivity qr = open(EditpageResourceBarCodePayActivity.class, pay);
		// Payment is recorded on the server only after the QR screen is open; the screen notices
		// it by itself and finishes.
		store.markPaid(pay.getStringExtra("order_id"));
		AppRun.until(qr::isFinishing);
		// The QR screen's result is handed to the reminder, which then sets its own result and
		// finishes.
		shadowOf(remind).receiveResult(pay, Activity.RESULT_OK, shadowOf(qr).getResultIntent());
	}
}
