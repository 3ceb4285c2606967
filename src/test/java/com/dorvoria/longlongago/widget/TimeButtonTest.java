/*
 * Tests the register screen's code button. A tap with a phone number that does not pass the
 * screen's check leaves it enabled. A valid number starts a 60-second countdown that disables the
 * button, and taps during the countdown leave the shown text unchanged. When the countdown ends
 * the button is enabled again with its first label. Robolectric's main looper clock is advanced to
 * drive the countdown.
 */
package com.dorvoria.longlongago.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.selbelio.teacher.R;

import com.dorvoria.longlongago.activity.RegisterActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The register screen's code button: a countdown only after a code was asked for, one ask per countdown. */
@RunWith(RobolectricTestRunner.class)
public class TimeButtonTest {

	/**
	 * A down then an up at (5, 5) forms a click; idling runs whatever the click posts.
	 */
	private void tap(TimeButton button) {
		long t = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void codeIsAskedOncePerCountdown() {
		RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		TimeButton button = (TimeButton) screen.findViewById(R.id.userregister_textView);
		EditText phone = (EditText) screen.findViewById(R.id.userregister_editText_photo);

		// Five digits fail the screen's number check, so no code is asked for.
		phone.setText("12345");
		tap(button);
		assertTrue("a wrong number asks for nothing", button.isEnabled());

		phone.setText("13800000001");
		tap(button);
		assertFalse(button.isEnabled());
		// The countdown starts at 60 seconds.
		assertEquals("60秒", button.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		String counting = button.getText().toString();
		// The button is disabled, so this tap must not restart or change the countdown.
		tap(button);
		assertEquals("a tap while counting asks again", counting, button.getText().toString());

		// 10 + 51 = 61 seconds, past the 60-second countdown, so the button returns to enabled
		// with its first label.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
		assertTrue(button.isEnabled());
		assertEquals("获取验证码", button.getText().toString());
	}
}
