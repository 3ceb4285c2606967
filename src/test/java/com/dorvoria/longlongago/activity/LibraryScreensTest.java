/*
 * Checks that the home screen's first image opens the library hub and that the hub's clickable
 * images open the classics, my-library and other-library shelves in that order. It then checks
 * that the annotate screen's guide is laid over a book opened for checkFriend, goes after three
 * taps, and is not shown when the screen is opened again. Screens are built with Robolectric, and
 * started intents are read from the shadow activity without launching them.
 */
package com.dorvoria.longlongago.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.selbelio.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The library hub the home screen opens, and the first-run guide over the annotate screen. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

	@Test
	public void homeOpensTheHubAndTheHubOpensTheThreeShelves() {
		FirstActivity home = Robolectric.buildActivity(FirstActivity.class).setup().get();
		home.findViewById(R.id.main_imageView1).performClick();
		Intent hubIntent = shadowOf(home).getNextStartedActivity();
		assertEquals(LibraryActivity.class.getName(), hubIntent.getComponent().getClassName());

		LibraryActivity hub = Robolectric.buildActivity(LibraryActivity.class, hubIntent).setup().get();
		List<String> opened = new ArrayList<String>();
		// Collects every ImageView that has a click listener, depth first, so the hub must hold
		// exactly three such images, in this tree order, for the list to match.
		for (View shelf : clickableImages(hub.findViewById(android.R.id.content), new ArrayList<View>())) {
			shelf.performClick();
			opened.add(shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals(Arrays.asList(ClassicsActivity.class.getName(), MyLibraryActivity.class.getName(),
				OtherLibraryActivity.class.getName()), opened);
	}

	@Test
	public void guideShowsOnceOverAFoundBookAndNotOverNothing() {
		Intent book = new Intent().putExtra("oneBookId", "W1").putExtra("intoName", "checkFriend");
		FrameLayout content = content(open(book));
		// The guide is the last child of the content frame, added over the screen's layout.
		ImageView guide = (ImageView) content.getChildAt(content.getChildCount() - 1);
		assertEquals(2, content.getChildCount());
		// 三张引导图, 第三次点完后移除
		guide.performClick();
		guide.performClick();
		assertEquals(2, content.getChildCount());
		guide.performClick();
		assertEquals(1, content.getChildCount());

		// Reopening with the same intent shows no guide, and opening with another intoName also
		// shows none.
		assertEquals(1, content(open(book)).getChildCount());
		assertEquals(1, content(open(new Intent().putExtra("oneBookId", "W1").putExtra("intoName", "other"))).getChildCount());
	}

	private static LibraryCheckWorkActivity open(Intent intent) {
		return Robolectric.buildActivity(LibraryCheckWorkActivity.class, intent).setup().get();
	}

	private static FrameLayout content(Activity activity) {
		return (FrameLayout) activity.findViewById(android.R.id.content);
	}

	/**
	 * Depth-first walk that adds each clickable ImageView to found and returns the same list.
	 */
	private static List<View> clickableImages(View view, List<View> found) {
		if (view instanceof ImageView && view.hasOnClickListeners()) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clickableImages(((ViewGroup) view).getChildAt(i), found);
			}
		}
		return found;
	}
}
