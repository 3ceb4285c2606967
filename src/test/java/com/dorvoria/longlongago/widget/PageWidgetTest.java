package com.dorvoria.longlongago.widget;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** The reader's pages: only the current page is bound, buttons turn pages, a drag only while isPage. */
@RunWith(RobolectricTestRunner.class)
public class PageWidgetTest {

	/** Like the readers' adapters: each bind reads PageWidget.currentPosition. */
	static class Pages extends BaseAdapter {
		String binds = "";

		public int getCount() { return 3; }
		public Object getItem(int position) { return position; }
		public long getItemId(int position) { return position; }
		public View getView(int position, View convertView, ViewGroup parent) {
			binds += position + "/" + PageWidget.currentPosition + " ";
			TextView page = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
			page.setText("page " + position);
			return page;
		}
	}

	/** Runs the page-turn animation out, frame by frame (Robolectric draws no frames itself). */
	private void settle(PageWidget widget) {
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			widget.computeScroll();
		}
	}

	/** A swipe from the right edge to the left edge, as a reader turns to the next page. */
	private void drag(PageWidget widget) {
		float fromX = widget.getWidth() * 0.9f, toX = widget.getWidth() * 0.1f;
		long t = SystemClock.uptimeMillis();
		widget.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		for (int i = 1; i <= 10; i++) {
			float x = fromX + (toX - fromX) * i / 10;
			widget.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 300, 0));
		}
		widget.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, toX, 300, 0));
		settle(widget);
	}

	@Test
	public void pagesTurnByButtonsAndByDragOnlyWhenAllowed() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PageWidget widget = new PageWidget(activity, null);
		activity.setContentView(widget);
		Pages pages = new Pages();
		PageWidget.isPage = false; // annotation mode, as LibraryCheckWorkActivity starts
		widget.setAdapter(pages);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("0/0 ", pages.binds);

		drag(widget);
		assertEquals(0, PageWidget.currentPosition);

		widget.pageChange(1);
		widget.refreshAdapter();
		settle(widget);
		assertEquals(1, PageWidget.currentPosition);
		assertEquals("0/0 1/1 1/1 ", pages.binds);
		widget.pageChange(0);
		settle(widget);
		assertEquals(0, PageWidget.currentPosition);
		widget.pageChange(0);
		assertEquals(0, PageWidget.currentPosition);

		PageWidget.isPage = true;
		drag(widget);
		assertEquals(1, PageWidget.currentPosition);
		drag(widget);
		assertEquals(2, PageWidget.currentPosition);
		widget.pageChange(1);
		assertEquals(2, PageWidget.currentPosition);
	}
}
