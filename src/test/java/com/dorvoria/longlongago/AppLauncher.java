/*
 * Resolves the launcher activity through the package manager and builds it with standard output
 * muted until AppRun reports the app as settled. It then drains the activities the screen started
 * by itself, prints the last toast and the counts from the local resource catalogue, and walks the
 * view tree. Finally it clicks each collected button and reports the activity that click started.
 * The server and Wi-Fi must be set up before the activity is built, because start-up reads them.
 */
package com.dorvoria.longlongago;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.server.MagicResourcesImgsService;
import com.dorvoria.longlongago.server.MagicResourcesImgsTypeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user does (not a test: run it with mvn -q test -Dtest=AppLauncher): the stand-in server, the
 * manifest's MAIN/LAUNCHER screen on Wi-Fi, its start-up chain until it settles; then prints what the screen shows
 * and where each of its buttons leads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class AppLauncher {

	@Test
	public void start() throws Exception {
		AppRun.server();
		AppRun.wifi();
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the activity that the manifest's MAIN/LAUNCHER filter resolves to within this
		// package.
		String name = pm.resolveActivity(launch, 0).activityInfo.name;
		System.out.println("launcher: " + name);
		// 应用自己的调试输出不打印
		PrintStream out = System.out;
		// Mutes the app's own prints during start-up; the finally block restores output even if
		// start-up throws or never settles.
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		Activity screen;
		try {
			// setup() takes the activity through create, start and resume.
			screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
			AppRun.until(AppRun::settled);
		} finally {
			System.setOut(out);
		}
		// Draining the started-activity queue here means each later getNextStartedActivity sees
		// only what a button click started.
		for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
			System.out.println("started on its own: " + next.getComponent().getClassName());
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
		}
		List<MagicResourcesImgs> pictures = new MagicResourcesImgsService(screen).getAllMagicResourcesImgs();
		int downloaded = 0;
		for (MagicResourcesImgs p : pictures) {
			// A picture counts as downloaded when both image flags are "1" and isLocalPhoto is
			// "0".
			downloaded += "1".equals(p.isSmall_img_nameLoad) && "1".equals(p.isLow_img_nameLoad) && "0".equals(p.isLocalPhoto) ? 1 : 0;
		}
		System.out.println("resource catalogue: " + new MagicResourcesImgsTypeService(screen).getAllMagicResourcesImgsType().size()
				+ " types, " + pictures.size() + " pictures, " + downloaded + " of them downloaded from the server");
		View decor = screen.getWindow().getDecorView();
		System.out.println("screen " + screen.getClass().getSimpleName() + " shows:");
		List<View> buttons = new ArrayList<View>();
		print(decor, "  ", buttons);
		for (View button : buttons) {
			// Clicks run synchronously in tree order, and the next started intent is read right
			// after each one.
			button.performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			System.out.println(label(button) + " -> " + (next == null ? "nothing" : next.getComponent().getClassName()
					+ (next.getExtras() == null ? "" : " " + next.getExtras())));
		}
	}

	/** The visible views, one a line; the clickable ones with an id are the screen's buttons. */
	private static void print(View view, String indent, List<View> buttons) {
		// Both INVISIBLE and GONE views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String described = view.getContentDescription() == null ? "" : " [" + view.getContentDescription() + "]";
		// Ids above 0x7f000000 belong to the app's own resource package; views without such an id,
		// text or description are not printed.
		boolean shown = view.getId() > 0x7f000000 || !text.isEmpty() || !described.isEmpty();
		if (shown) {
			System.out.println(indent + label(view) + text + described + (view.isClickable() ? " (button)" : ""));
		}
		if (view.isClickable() && view.getId() > 0x7f000000) {
			buttons.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Children of an unprinted view keep the parent's indent, so they line up under
				// the nearest printed ancestor.
				print(((ViewGroup) view).getChildAt(i), shown ? indent + "  " : indent, buttons);
			}
		}
	}

	private static String label(View view) {
		// The entry name is looked up only for app resource ids, avoiding lookups for framework or
		// generated ids.
		String id = view.getId() > 0x7f000000 ? view.getResources().getResourceEntryName(view.getId()) : "";
		return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id);
	}
}
