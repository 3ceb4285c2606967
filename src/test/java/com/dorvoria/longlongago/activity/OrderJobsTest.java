/*
 * Drives the print-book ordering screens end to end under Robolectric against a stub server. Each
 * test saves and uploads a book, fetches the server's price quote for it, and opens the order form
 * with that quote. Filling the form starts the confirm screen, whose pay button creates the order
 * and opens the QR payment screen. The test marks the order paid in the stub store and hands each
 * screen's result back to the screen that started it, because no real activity stack runs. Server
 * calls go through anonymous interface services whose callback fills a one-slot array that
 * AppRun.until polls.
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.UserCenterJobsTest.answer;
import static com.dorvoria.longlongago.activity.UserCenterJobsTest.centre;
import static com.dorvoria.longlongago.activity.UserCenterJobsTest.click;
import static com.dorvoria.longlongago.activity.UserCenterJobsTest.row;
import static com.dorvoria.longlongago.activity.UserCenterJobsTest.rows;
import static com.dorvoria.longlongago.activity.UserCenterJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.constant.BackGroundConfig;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.constant.SystemData;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;
import com.dorvoria.longlongago.entity.SaveText;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.EditPageInterfaceService;
import com.dorvoria.longlongago.interfaceserver.MyLibraryInterfaceService;
import com.dorvoria.longlongago.interfaceserver.OrderInterfaceService;
import com.dorvoria.longlongago.interfaceserver.UserCenterInterfaceService;
import com.dorvoria.longlongago.resourcedownorup.UploadStoryBook;
import com.dorvoria.longlongago.server.SaveOneBookStoryService;
import com.dorvoria.longlongago.server.SaveOnePageStoryService;
import com.dorvoria.longlongago.server.SaveTextService;
import com.dorvoria.longlongago.server.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.Store;

/** Ordering printed books: the order form, the confirmation with upload, order and QR payment, and paying later. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

	/**
	 * The stub server's data, used here to mark an order paid without a real payment.
	 */
	private final Store store = AppRun.server();
	private User user;
	private Activity act;

	@Before
	public void setUp() {
		// Network is switched on before login so the app's server calls in each test can go
		// through.
		AppRun.wifi();
		// A fresh phone number gives each test its own user and its own orders.
		user = AppRun.loggedIn(AppRun.newPhone());
		// OSSConfig.userId is static, so it must point at this test's user before any upload reads
		// it.
		OSSConfig.userId = user.userId;
		// A plain activity serves only as the Context for services and interface calls; it is
		// never a screen under test.
		act = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Nothing of this test's app still working when the next test starts. */
	@After
	public void settle() {
		// Waiting until the app is settled keeps background work of one test from running into the
		// next.
		AppRun.until(AppRun::settled);
	}

	/**
	 * The form starts at one copy. Choosing square at 16.60 and pressing add once gives 2 × 16.60
	 * = 33.2.
	 */
	@Test
	public void theOrderFormKeepsTheTotalAndRefusesAWrongPhone() {
		BookOrderActivity form = orderForm(book("B1", 2));
		TextView total = (TextView) form.findViewById(R.id.bookorder_textView_price);
		EditText num = (EditText) form.findViewById(R.id.bookorder_editText_booknum);
		assertEquals("22.00/本", ((TextView) form.findViewById(R.id.bookorder_textView_A4)).getText().toString());
		assertEquals("16.60/本", ((TextView) form.findViewById(R.id.bookorder_textView_square)).getText().toString());
		form.findViewById(R.id.bookorder_imageView_square).performClick();
		form.findViewById(R.id.bookorder_imageView_add).performClick();
		assertEquals("总价：￥33.2", total.getText().toString());
		// 999 is the highest count, so add leaves the number unchanged there.
		num.setText("999");
		form.findViewById(R.id.bookorder_imageView_add).performClick();
		assertEquals("999", num.getText().toString());
		num.setText("3");
		// Typing the count recomputes the total too. The expected text holds single-precision
		// rounding: 3 × 16.6 prints as 49.800003.
		assertEquals("总价：￥49.800003", total.getText().toString());
		EditText message = (EditText) form.findViewById(R.id.bookorder_editText_bookMessage);
		message.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十");
		// 在末尾再输入一个字
		message.setSelection(30);
		// The message is capped at 30 characters, so the 31st is dropped and the length stays 30.
		message.getText().insert(30, "多");
		assertEquals(30, message.getText().length());

		// An invalid phone only raises the toast; no confirm screen is started.
		fill(form, "12345");
		assertEquals("输入手机号格式不正确！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());
		fill(form, "13912345678");
		Intent confirm = shadowOf(form).getNextStartedActivity();
		assertEquals(ConfirmBookOrderActivity.class.getName(), confirm.getComponent().getClassName());
		// The confirm intent carries the count and the total as strings, the total with the same
		// rounding the form shows.
		assertEquals("3", confirm.getStringExtra("num"));
		assertEquals("49.800003", confirm.getStringExtra("total_price"));
	}

	@Test
	public void aConfirmedOrderUploadsTheEditedBookStaysUnpaidAndOncePaidReachesSuccess() {
		String id = book("C", 2);
		// 上传后又离线修改过: 确认订单时重新上传
		new SaveOneBookStoryService(act).updateIsUpload(id, "0");
		BookOrderActivity form = orderForm(id);
		form.findViewById(R.id.bookorder_imageView_square).performClick();
		fill(form, "13912345678");
		ConfirmBookOrderActivity confirm = Robolectric.buildActivity(ConfirmBookOrderActivity.class,
				shadowOf(form).getNextStartedActivity()).setup().get();
		assertEquals("封面尺寸：正方形", text(confirm, R.id.confirmbookorder_textView_bookSize));
		assertEquals("商品总价：￥16.6", text(confirm, R.id.confirmbookorder_textView_price));

		// submit waits until the order exists on the server, so pay_status can be read right away;
		// "0" means unpaid.
		Intent qr = submit(confirm);
		assertEquals(EditpageResourceBarCodePayActivity.class.getName(), qr.getComponent().getClassName());
		assertEquals("1", new SaveOneBookStoryService(act).getSaveOneBookStoryId(id).isUpload);
		assertEquals("0", payStatus(qr.getStringExtra("order_id")));

		// pay returns the activity the confirm screen opens once the QR screen reports the
		// payment.
		Intent success = pay(confirm, qr);
		assertEquals(BookOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
		BookOrderSuccessActivity done = Robolectric.buildActivity(BookOrderSuccessActivity.class, success).setup().get();
		assertEquals("支付方式：微信支付", text(done, R.id.bookordersuccess_textView_play));
		assertEquals("支付金额：￥16.6", text(done, R.id.bookordersuccess_textView_price));
		done.findViewById(R.id.bookordersuccess_textView_return).performClick();
		// The success screen's return button sets a result; handing that result to the confirm
		// screen makes it finish as well.
		shadowOf(confirm).receiveResult(success, shadowOf(done).getResultCode(), null);
		assertTrue(confirm.isFinishing());
	}

	@Test
	public void severalBooksTakeTheCoverMadeInThePrintCoverScreen() {
		// The background configuration is loaded first because this test goes through the cover
		// screen.
		BackGroundConfig.getJsons(act);
		// Several books go to the form as one comma-separated id list.
		String ids = book("D", 1) + "," + book("E", 1);
		BookOrderActivity form = orderForm(ids);
		form.findViewById(R.id.bookorder_imageView_A4).performClick();
		fill(form, "13912345678");
		ConfirmBookOrderActivity confirm = Robolectric.buildActivity(ConfirmBookOrderActivity.class,
				shadowOf(form).getNextStartedActivity()).setup().get();
		// Tapping the cover photo opens the cover screen in print mode, marked by intoName
		// "printPage".
		confirm.findViewById(R.id.confirmbookorder_imageView_bookPhoto).performClick();
		Intent coverIntent = shadowOf(confirm).getNextStartedActivity();
		assertEquals("printPage", coverIntent.getStringExtra("intoName"));
		CoverActivity cover = Robolectric.buildActivity(CoverActivity.class, coverIntent).setup().get();
		cover.findViewById(R.id.mgcover_center_share_imageView).performClick();
		((EditText) cover.findViewById(R.id.cover_center_editText_title)).setText("合集");
		cover.findViewById(R.id.main_title_button2).performClick();
		// The cover screen's result intent is delivered to the confirm screen with RESULT_OK, as
		// the system would do when the cover screen returns.
		shadowOf(confirm).receiveResult(coverIntent, Activity.RESULT_OK, shadowOf(cover).getResultIntent());

		// The order is read back from the user centre's list to check that it took the cover title
		// and a picture path under "/covers/".
		String orderId = submit(confirm).getStringExtra("order_id");
		// The lambda can only capture effectively final variables, so the callback stores the
		// answer in a one-slot array.
		HandleResult[] orders = new HandleResult[1];
		new UserCenterInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				orders[0] = hr;
			}
		}.findOrdersData(act, user.userId, 1, false, 1);
		AppRun.until(() -> orders[0] != null);
		BookOrder order = orders[0].getBookOrder().get(0);
		assertEquals(orderId, order.bookOrderId);
		assertEquals("合集", order.cover_title);
		assertTrue(order.work_pic.contains("/covers/"));
	}

	@Test
	public void aUserLoggedInFromTheConfirmScreenThenOrders() {
		BookOrderActivity form = orderForm(book("G", 1));
		form.findViewById(R.id.bookorder_imageView_A4).performClick();
		fill(form, "13912345678");
		// 本机退出登录后才确认订单
		new UserService(act).updateUserIsLogin("0");
		ConfirmBookOrderActivity confirm = Robolectric.buildActivity(ConfirmBookOrderActivity.class,
				shadowOf(form).getNextStartedActivity()).setup().get();
		click(confirm, "去支付");
		Intent loginIntent = shadowOf(confirm).getNextStartedActivity();
		UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, loginIntent).setup().get();
		AccountJobsTest.logIn(login, user.userName, "pw");
		// The login screen's result goes back to the confirm screen by hand. The confirm screen
		// must stay open and then create an unpaid order.
		shadowOf(confirm).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		assertFalse(confirm.isFinishing());
		assertEquals("0", payStatus(submit(confirm).getStringExtra("order_id")));
	}

	@Test
	public void anUnpaidOrderIsPaidLaterFromTheUserCentreAndAnotherDeleted() throws Exception {
		String id = book("F", 1);
		// Two unpaid orders of the same book are made: one to pay later and one to delete.
		String later = order(id), unwanted = order(id);
		// The user centre opens on the book tab through the setPosition extra. Its list fills from
		// the server, hence the wait for both rows.
		UserCenterActivity centre = centre(new Intent().putExtra("setPosition", "book"));
		AppRun.until(() -> rows(centre, R.id.usercenter_mybook_listView_order).getCount() == 2);

		// Rows are found by order id because the list order is not fixed. The pay button
		// (imageView3) reopens the confirm screen for the existing order, which keeps its A4 size.
		row(centre, R.id.usercenter_mybook_listView_order, position(centre, later)).findViewById(R.id.usercenter_mybook_item_imageView3)
				.performClick();
		Intent continued = shadowOf(centre).getNextStartedActivity();
		ConfirmBookOrderActivity confirm = Robolectric.buildActivity(ConfirmBookOrderActivity.class, continued).setup().get();
		assertEquals("封面尺寸：A4", text(confirm, R.id.confirmbookorder_textView_bookSize));
		Intent qr = submit(confirm);
		// Continuing an order reuses its id; no new order is created.
		assertEquals(later, qr.getStringExtra("order_id"));
		assertEquals("0", payStatus(later));
		pay(confirm, qr);
		// The confirm screen's result goes back to the centre, which shows a dialog that is
		// answered with ok. The order's isFinish turning "2" marks it as paid in the list.
		shadowOf(centre).receiveResult(continued, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
		answer(centre, UserCenterJobsTest::ok);
		AppRun.until(() -> "2".equals(((BookOrder) rows(centre, R.id.usercenter_mybook_listView_order)
				.getItem(position(centre, later))).isFinish));
		// 付过的订单: 去支付和删除连同它们的字都不显示
		View paid = row(centre, R.id.usercenter_mybook_listView_order, position(centre, later));
		// The paid row hides both buttons, imageView3 for pay and imageView4 for delete, together
		// with their labels.
		assertEquals(View.GONE, paid.findViewById(R.id.usercenter_mybook_item_imageView3).getVisibility());
		assertEquals(View.GONE, paid.findViewById(R.id.usercenter_mybook_item_imageView4).getVisibility());
		assertNull(UserCenterJobsTest.find(paid, "去支付"));
		assertNull(UserCenterJobsTest.find(paid, "删除"));

		// The delete button asks for confirmation first. After ok the list drops to one row, and
		// the paid order moves to position 0.
		row(centre, R.id.usercenter_mybook_listView_order, position(centre, unwanted))
				.findViewById(R.id.usercenter_mybook_item_imageView4).performClick();
		answer(centre, UserCenterJobsTest::ok);
		AppRun.until(() -> rows(centre, R.id.usercenter_mybook_listView_order).getCount() == 1);
		assertEquals(0, position(centre, later));
	}

	/** Where the user centre's order list shows this order. */
	private static int position(UserCenterActivity centre, String orderId) {
		// Scans the list adapter in order and returns -1 when no row has this id.
		Adapter list = rows(centre, R.id.usercenter_mybook_listView_order);
		for (int i = 0; i < list.getCount(); i++) {
			if (orderId.equals(((BookOrder) list.getItem(i)).bookOrderId)) {
				return i;
			}
		}
		return -1;
	}

	/** An unpaid A4 order of one copy of this book, as the confirm screen creates it. */
	private String order(String workIds) {
		// The order is made through the order service rather than the screens. A bookSize and
		// goods_id of "2" is what the confirm screen later shows as A4.
		BookOrder order = new BookOrder();
		order.oneBookId = workIds;
		order.realName = "王老师";
		order.address = "北京市海淀区1号";
		order.phone = "13912345678";
		order.bookSize = "2";
		order.goods_id = "2";
		order.bookNum = "1";
		HandleResult[] made = new HandleResult[1];
		new OrderInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				made[0] = hr;
			}
		}.createPrintOrder(act, order, 1, false, 1);
		AppRun.until(() -> made[0] != null);
		// The new order's id is taken from the order template in the server's answer.
		return made[0].getOrderTemp().orderId;
	}

	/** Taps the confirm screen's pay button and returns the QR payment screen it opens once the order is made. */
	private static Intent submit(ConfirmBookOrderActivity confirm) {
		click(confirm, "去支付");
		Intent[] next = new Intent[1];
		// getNextStartedActivity removes the intent it returns, so each poll keeps its value in
		// the array instead of asking twice.
		AppRun.until(() -> (next[0] = shadowOf(confirm).getNextStartedActivity()) != null);
		return next[0];
	}

	/** The test pays the order; the QR screen sees it and hands its result back; returns what the caller opens next. */
	private Intent pay(Activity caller, Intent qr) {
		// The order is marked paid before the QR screen starts, so that screen's polling finds it
		// paid and the screen finishes on its own.
		store.markPaid(qr.getStringExtra("order_id"));
		EditpageResourceBarCodePayActivity pay = Robolectric.buildActivity(EditpageResourceBarCodePayActivity.class, qr).setup().get();
		AppRun.until(pay::isFinishing);
		// 查询线程睡完最后一次才停, 还会再查一次: 等它做完
		AppRun.until(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t instanceof EditpageResourceBarCodePayActivity.ScreenShotThread) && AppRun.settled());
		// The result is delivered to the caller by hand, and then the caller's next started
		// activity is read.
		shadowOf(caller).receiveResult(qr, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
		return shadowOf(caller).getNextStartedActivity();
	}

	private String payStatus(String orderId) {
		// pay_status comes from the server's copy of the order, fetched by its id.
		HandleResult[] order = new HandleResult[1];
		new EditPageInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				order[0] = hr;
			}
		}.findOrderById(act, orderId, 1, false, 1);
		AppRun.until(() -> order[0] != null);
		return order[0].getOrderTemp().pay_status;
	}

	/** A saved and uploaded book of the test's user. */
	private String book(String name, int pages) {
		// Saves the book and then uploads it as not shared (work_role "0").
		String id = book(act, user.userId, name, pages);
		upload(act, id, "0");
		return id;
	}

	/** A book of this user saved as the editor leaves it: cover, pages with their screenshots and captions. */
	static String book(Activity act, String userId, String name, int pages) {
		// The nanoTime suffix keeps ids distinct when tests reuse the same name.
		String id = name + System.nanoTime();
		new SaveOneBookStoryService(act).save(new SaveOneBookStory(id, "书" + name, "作者", picture(id + "/cover.jpg"), "20240101120000",
				"0", "1", null, userId, "0", "0", "bg_cover_1"));
		// Page i gets the id book id + "p" + i, the page number i + 1 and a screenshot file. Its
		// caption id, page id + "t", is also the SaveText row's id, which links the caption to the
		// page.
		for (int i = 0; i < pages; i++) {
			String page = id + "p" + i;
			new SaveOnePageStoryService(act).save(new SaveOnePageStory(page, id, i + 1, null, picture(id + "/" + page + ".jpg"), null, null,
					page + "t", null, "0", "2024010112000000" + i, "bg_page"));
			new SaveTextService(act).save(new SaveText(page + "t", "第" + i + "页", "0", "0", "0", "0", null, "0", null, id, page, i, "0.8"));
		}
		return id;
	}

	/** The book uploaded as the editor's save uploads it (work_role "1": shared). */
	static void upload(Activity act, String id, String workRole) {
		UploadStoryBook upload = new UploadStoryBook(act, act, id);
		// initData reads the saved book before work_role is set and the cover upload starts. The
		// wait ends when the upload marks the book uploaded ("1").
		upload.initData(id);
		upload.work_role = workRole;
		upload.ossUploadCover();
		AppRun.until(() -> "1".equals(new SaveOneBookStoryService(act).getSaveOneBookStoryId(id).isUpload));
	}

	private static String picture(String path) {
		// Writes an image file at this path under SystemData.SCREENSHOTS2 and returns its path, so
		// the saved rows point to real files.
		return UserCenterJobsTest.write(new File(SystemData.SCREENSHOTS2 + "/" + path), 40, 30).getPath();
	}

	/** The order form as the print button opens it, with the prices the server quoted for these books. */
	private BookOrderActivity orderForm(String workIds) {
		// The server quotes a price for exactly these work ids.
		HandleResult[] quote = new HandleResult[1];
		new MyLibraryInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				quote[0] = hr;
			}
		}.getPrintWorksPrice(act, workIds, 1, false, 1);
		AppRun.until(() -> quote[0] != null);
		// orderTemps is a static field on the form. It is set before the form is built so the
		// form's setup shows these prices.
		BookOrderActivity.orderTemps = quote[0].getOrderTemps();
		Intent intent = new Intent().putExtra("work_ids", workIds).putExtra("studentOrTeacher", 1);
		return Robolectric.buildActivity(BookOrderActivity.class, intent).setup().get();
	}

	private static void fill(BookOrderActivity form, String phone) {
		((EditText) form.findViewById(R.id.bookorder_editText_name)).setText("王老师");
		((EditText) form.findViewById(R.id.bookorder_editText_address)).setText("北京市海淀区1号");
		((EditText) form.findViewById(R.id.bookorder_editText_phone)).setText(phone);
		// Name and address are always valid here; only the phone changes between calls.
		form.findViewById(R.id.bookorder_button_submit).performClick();
	}
}
