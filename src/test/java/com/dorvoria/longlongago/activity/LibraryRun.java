package com.dorvoria.longlongago.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorvoria.longlongago.AppRun;
import com.dorvoria.longlongago.constant.OSSConfig;
import com.dorvoria.longlongago.domain.FigureParams;
import com.dorvoria.longlongago.domain.HandleResult;
import com.dorvoria.longlongago.domain.SaveAndShareWork;
import com.dorvoria.longlongago.entity.User;
import com.dorvoria.longlongago.interfaceserver.ShareInterfaceService;

import cn.selbelio.teacher.R;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** What the library's job tests share: a book put on the server as a teacher's app uploads it, and finding views. */
final class LibraryRun {
	private LibraryRun() {
	}

	/**
	 * The logged-in user uploads a shared book through the app's services: each caption becomes a page with a
	 * picture and a voice (red text in the second font, large, on blue). Returns the work id.
	 */
	static String upload(String title, String... captions) throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		User user = new com.dorvoria.longlongago.server.UserService(act).getLoginUser();
		OSSConfig.userId = user.userId;
		HandleResult[] result = new HandleResult[1];
		ShareInterfaceService share = new ShareInterfaceService() {
			public void handlerLoginInfo(HandleResult hr, int what) {
				result[0] = hr;
			}
		};
		String workId = UUID.randomUUID().toString();
		File picture = new File(act.getCacheDir(), "page.png"), voice = new File(act.getCacheDir(), "page.amr");
		Files.copy(Path.of("stubs/data/img/cover1.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
		Files.write(voice.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n'});
		List<SaveAndShareWork> pages = new ArrayList<SaveAndShareWork>();
		for (int i = 0; i < captions.length; i++) {
			String img = put(share, result, OSSConfig.UPLOADOBJECT_WORKS() + workId + "/" + (i + 1) + ".png", picture);
			String audio = put(share, result, OSSConfig.UPLOADOBJECT_AUDIOS() + workId + "/" + (i + 1) + ".amr", voice);
			pages.add(new SaveAndShareWork(img, captions[i], audio, "2", "2", "FC302D", "0087CC", "", "", captions[i], "",
					"", audio, "", new ArrayList<FigureParams>()));
		}
		result[0] = null;
		share.saveAndShareWork(act, workId, title, pages.get(0).img, user.realName, "0", "1", null, "", "", "1", "",
				"", pages, 1, false, 1);
		AppRun.until(() -> result[0] != null);
		assertEquals("true", result[0].getIsDownloaduccess());
		return workId;
	}

	private static String put(ShareInterfaceService share, HandleResult[] result, String key, File file) {
		result[0] = null;
		share.uploadFile(Robolectric.buildActivity(Activity.class).setup().get(), key, file.getPath(), 1, false);
		AppRun.until(() -> result[0] != null);
		assertEquals("true", result[0].getIsDownloaduccess());
		return result[0].getGroupName();
	}

	/** The next screen of this type the app starts (other screens started meanwhile are passed over), built and shown. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		return Robolectric.buildActivity(type, started(from, type)).setup().get();
	}

	/** The intent of the next screen of this type the app starts, waiting for the app to start it. */
	static Intent started(Activity from, Class<? extends Activity> type) {
		Intent[] found = new Intent[1];
		AppRun.until(() -> {
			for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from)
					.getNextStartedActivity()) {
				found[0] = type.getName().equals(i.getComponent().getClassName()) ? i : null;
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** The login screen started by from: the user types phone and password and logs in; from gets its result. */
	static void login(Activity from, Intent login, String phone) {
		UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class, login).setup().get();
		((EditText) screen.findViewById(R.id.userlogin_editText_phone)).setText(phone);
		((EditText) screen.findViewById(R.id.userlogin_editText_password)).setText("pw");
		screen.findViewById(R.id.userlogin_imageView_login).performClick();
		AppRun.until(screen::isFinishing);
		shadowOf(from).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	/** The confirm screen (DeletePageActivity) started by from: the user says yes; from gets its result. */
	static void confirm(Activity from, Intent ask) {
		DeletePageActivity screen = Robolectric.buildActivity(DeletePageActivity.class, ask).setup().get();
		screen.findViewById(R.id.delete_page_textView1).performClick();
		shadowOf(from).receiveResult(ask, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	/** The views under root, depth first, that carry id. */
	static List<View> all(View root, int id, List<View> found) {
		if (root.getId() == id) {
			found.add(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				all(((ViewGroup) root).getChildAt(i), id, found);
			}
		}
		return found;
	}
}
