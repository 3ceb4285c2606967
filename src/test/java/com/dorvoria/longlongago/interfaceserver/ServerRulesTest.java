/*
 * Tests that drive the app's three interface services against the stub server and check the server
 * rules the app relies on: a login replaces the token, an uploaded file comes back byte for byte,
 * and a renewal order adds time only once it is paid. Each service's callback writes into the one
 * shared result field. await() idles the main looper until that field is filled, then clears it.
 * Calls must therefore run strictly one at a time, each request followed by its await, or a result
 * could be read by the wrong step.
 */
package com.dorvoria.longlongago.interfaceserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.server.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import stubserver.Store;
import stubserver.StubServer;

/** The server's rules the jobs rest on, through the app's own services against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {

	/**
	 * JUnit makes a new instance for each test method, so StubServer.start() runs again for each
	 * test; the returned store is used to read SMS codes and to mark orders paid.
	 */
	private final Store store = StubServer.start();
	private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * The slot all three callbacks write; null means no answer has arrived yet.
	 */
	private HandleResult result;
	private final UserInterfaceService users = new UserInterfaceService() {
		// The what argument is ignored; only the HandleResult matters to the tests.
		public void handlerLoginInfo(HandleResult hr, int what) {
			result = hr;
		}
	};
	private final UserCenterInterfaceService center = new UserCenterInterfaceService() {
		public void handlerLoginInfo(HandleResult hr, int what) {
			result = hr;
		}
	};
	private final EditPageInterfaceService edit = new EditPageInterfaceService() {
		public void handlerLoginInfo(HandleResult hr, int what) {
			result = hr;
		}
	};

	/** Runs the main looper until the service has called back, and returns what it handed over. */
	private HandleResult await() throws InterruptedException {
		// At most 1000 rounds of 10 ms each, about ten seconds. Idling runs the callbacks posted
		// to the main looper, and the sleep gives background work time. If nothing arrives, null
		// is returned, and the caller's getter call then fails with a NullPointerException.
		for (int i = 0; i < 1000 && result == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		HandleResult hr = result;
		// Cleared so the next await waits for a fresh answer instead of returning this one again.
		result = null;
		return hr;
	}

	/** A registration needs the SMS code the server sent to that phone. */
	private User register(String mobile) throws InterruptedException {
		// This call must succeed before store.smsCode(mobile) has a code to hand back for the
		// third call.
		users.downloadTestRegisterPhotoData(act, mobile, 1, false, 1);
		assertEquals("true", await().getIsDownloaduccess());
		// A wrong code, here "x", is refused with "false".
		users.downloadTestRegisterData(act, mobile, "x", "pw", 1, false, 1);
		assertEquals("false", await().getIsDownloaduccess());
		users.downloadTestRegisterData(act, mobile, store.smsCode(mobile), "pw", 1, false, 1);
		assertEquals("true", await().getIsDownloaduccess());
		// On success the registered user is stored locally as the login user.
		return new UserService(act).getLoginUser();
	}

	@Test
	public void aLoginGivesANewTokenAndTheOldOneIsRefused() throws Exception {
		User registered = register("13700000001");
		users.downloadTestLoginData(act, "13700000001", "pw", 1, false, 1);
		assertEquals("true", await().getIsDownloaduccess());
		User loggedIn = new UserService(act).getLoginUser();
		// A second login on the same phone must issue a token different from the one registration
		// gave.
		assertTrue(!registered.token.equals(loggedIn.token));
		center.findUserInfoData(act, 1, false, 1);
		assertEquals("true", await().getIsDownloaduccess());

		// Back to the token the registration gave: the server no longer honours it.
		new UserService(act).delete();
		// Saving the registered user restores its old token as the one the next request sends. A
		// refused token answers "fail", which is not the "false" a wrong SMS code gives.
		new UserService(act).save(registered);
		center.findUserInfoData(act, 1, false, 1);
		assertEquals("fail", await().getIsDownloaduccess());
	}

	@Test
	public void anUploadedFileIsServedAtItsUrl() throws Exception {
		File photo = new File(act.getCacheDir(), "head.jpg");
		Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
		center.uploadFile(act, "app-imgs/1/elements/head.jpg", photo.getPath(), 1, false);
		// The upload's answer carries the file's URL in its group name.
		String url = await().getGroupName();
		File copy = new File(act.getCacheDir(), "copy.jpg");
		// The file is fetched into a separate copy so its bytes can be compared with the upload.
		center.downloadFile(act, url, copy.getPath(), 1, false);
		assertEquals("true", await().getIsDownloaduccess());
		assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void aRenewalStaysUnpaidUntilPaidAndOnlyThenAddsTime() throws Exception {
		User user = register("13700000002");
		edit.accountRenewals(act, "11", "0", 1, false, 1);
		// The renewal creates an order whose id the next calls look up.
		String order = await().getOrderTemp().orderId;
		edit.findOrderById(act, order, 1, false, 1);
		assertEquals("0", await().getOrderTemp().pay_status);
		// Points the user does not have are refused with the code the unlock page reads.
		edit.boughtImgTypeData(act, "9", "10", 1, false, 1);
		assertEquals("noGrade", await().getIsDownloaduccess());

		// Payment happens on the store's side. The pay status then reads "2" where it read "0"
		// before.
		store.markPaid(order);
		edit.findOrderById(act, order, 1, false, 1);
		assertEquals("2", await().getOrderTemp().pay_status);
		center.findUserInfoData(act, 1, false, 1);
		// Only the side effect counts here: refreshing the user info updates the locally stored
		// user that the next line reads.
		await();
		// The new expiry must be the registration's expiry plus 183 days, both as ISO date
		// strings.
		assertEquals(LocalDate.parse(user.expire).plusDays(183).toString(), new UserService(act).getLoginUser().expire);
	}
}
