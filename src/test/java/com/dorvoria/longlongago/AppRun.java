package com.dorvoria.longlongago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;

import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.UserInterfaceService;
import com.dorvoria.longlongago.server.UserService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** What the end-to-end tests share: the stand-in server, running the app until it settles, an account. */
public final class AppRun {
	private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));
	private static int quiet;

	private AppRun() {
	}

	public static Store server() {
		return StubServer.start();
	}

	/** Runs the main looper, letting the app's background tasks work, until done holds; fails after 20 s. */
	public static void until(BooleanSupplier done) {
		for (int i = 0; i < 2000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("the app did not settle");
	}

	/** For until: nothing has run for half a second, no request working or queued and the main looper idle. */
	public static boolean settled() {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		boolean still = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
		quiet = still && quiet < 50 ? quiet + 1 : 0;
		return still && quiet == 0;
	}

	/** The device is on Wi-Fi (Robolectric reports a mobile network by default). */
	public static void wifi() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** A phone number no other test has used in this run. */
	public static String newPhone() {
		return String.format("139%08d", PHONES.incrementAndGet());
	}

	/** A new account, registered with the SMS code the server sent, logged in and stored as the app does. */
	public static User loggedIn(String phone) {
		Store store = server();
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		HandleResult[] result = new HandleResult[1];
		UserInterfaceService users = new UserInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				result[0] = hr;
			}
		};
		users.downloadTestRegisterPhotoData(act, phone, 1, false, 1);
		until(() -> result[0] != null);
		result[0] = null;
		users.downloadTestRegisterData(act, phone, store.smsCode(phone), "pw", 1, false, 1);
		until(() -> result[0] != null);
		assertEquals("true", result[0].getIsDownloaduccess());
		return new UserService(act).getLoginUser();
	}
}
