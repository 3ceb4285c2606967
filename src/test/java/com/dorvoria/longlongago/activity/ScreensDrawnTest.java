/*
 * Robolectric tests, run as a 1024×600 dp landscape mdpi screen, that check where laid-out views
 * land. One test builds the login screen and checks that its login button has height and ends
 * inside the window. The other adds pages in the editor and checks that the page strip's items
 * touch edge to edge and stop short of the strip's right end.
 */
package com.dorvoria.longlongago.activity;

import static com.dorvoria.longlongago.activity.EditorScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.selbelio.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the screens show at the size they are judged at, a landscape tablet of 1024×600 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class ScreensDrawnTest {

	@Test
	public void theLoginDialogShowsItsLoginButtonWhole() {
		UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class,
				new Intent().putExtra("intopage", "userCenter")).setup().get();
		View window = login.getWindow().getDecorView(), button = login.findViewById(R.id.userlogin_imageView_login);
		int[] at = new int[2];
		// getLocationInWindow fills at with x then y relative to the window, so at[1] plus the
		// button's height is its bottom edge; it must not pass the decor view's height or part of
		// the button is cut off.
		button.getLocationInWindow(at);
		assertTrue(button.getHeight() > 0);
		assertTrue(at[1] + button.getHeight() <= window.getHeight());
	}

	@Test
	public void theEditorsPageStripShowsThePagesSideBySide() {
		resources();
		EditPageActivity ed = newBook();
		for (int i = 0; i < 3; i++) {
			background(ed, i, 0);
			ed.findViewById(R.id.eidt_center_left_newButton).performClick();
		}
		idle(10);
		ViewGroup strip = (ViewGroup) ed.findViewById(R.id.edit_buttom_page_listView);
		// The three clicks of the new-page button plus the page the book starts with are expected
		// to give four strip children.
		assertEquals(4, strip.getChildCount());
		for (int i = 1; i < 4; i++) {
			// Each item's right edge must equal the next item's left edge, so there is neither a
			// gap nor an overlap between neighbours.
			assertEquals(strip.getChildAt(i - 1).getRight(), strip.getChildAt(i).getLeft());
		}
		assertTrue(strip.getChildAt(3).getRight() < strip.getWidth());
	}
}
