/*
 * A code-request button for the login and register screens. A click asks the hosting screen to
 * send the code and starts a 60-second countdown only when the screen answers "true". The
 * countdown runs on a Handler that ticks every second, and the button stays disabled until it
 * ends. When detached mid-count, the button stores the remaining time and the wall-clock time in
 * the screen's static map; onAttachedToWindow subtracts the elapsed time and resumes.
 */
package com.dorvoria.longlongago.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.dorvoria.longlongago.activity.RegisterActivity;
import com.dorvoria.longlongago.activity.UserLoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取验证码按钮(注册页、登录页)：点击时调用所在页面的 showTime() 发送验证码，
 * 发送了才倒计时 60 秒，倒计时中不能再点；页面关闭时把剩余时间存进页面的 map，再打开时接着倒计时
 */
public class TimeButton extends Button implements View.OnClickListener {

	private long lenght = 60 * 1000;// 倒计时长度
	private String textafter = "秒";
	private String textbefore = "获取验证码";
	private final String TIME = "time";
	private final String CTIME = "ctime";
	private long time;
	private Handler han = new Handler();

	private Runnable tick = new Runnable() {
		@Override
		public void run() {
			// Shows the seconds before decrementing: from 60000 it shows 60 down to 1 a second
			// apart, and at the 60 s tick time becomes -1000, so the 0 is immediately replaced by
			// the original text.
			setText(time / 1000 + textafter);
			time -= 1000;
			if (time < 0) {
				setEnabled(true);
				setText(textbefore);
			} else {
				han.postDelayed(this, 1000);
			}
		}
	};

	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the exact string "true" starts the countdown; any other answer, or null, leaves the
		// button enabled.
		if ("true".equals(showTime())) {
			start(lenght);
		}
	}

	/**
	 * 所在页面发送验证码，手机号格式不对时返回 "false"
	 */
	private String showTime() {
		// Any context that is not UserLoginActivity is treated as the register screen.
		if (getContext() instanceof UserLoginActivity) {
			return UserLoginActivity.showTime();
		}
		return RegisterActivity.showTime();
	}

	private void start(long length) {
		time = length;
		setEnabled(false);
		// Removing a pending tick first keeps a restart from running two tick chains at double
		// speed.
		han.removeCallbacks(tick);
		han.post(tick);
	}

	/*
	 * 保存剩余时间并停止计时
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		han.removeCallbacks(tick);
		// Only a running countdown is saved, since the button is disabled only while counting.
		if (!isEnabled()) {
			Map<String, Long> map = new HashMap<String, Long>();
			map.put(TIME, time);
			map.put(CTIME, System.currentTimeMillis());
			if (getContext() instanceof UserLoginActivity) {
				UserLoginActivity.map = map;
			} else {
				RegisterActivity.map = map;
			}
		}
	}

	/*
	 * 页面重新打开时接着上次剩余的时间倒计时，保存的值只用一次
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Map<String, Long> map = getContext() instanceof UserLoginActivity ? UserLoginActivity.map : RegisterActivity.map;
		if (map != null && map.size() > 0) {
			// Remaining time minus the time spent away: 40000 ms saved and reopened 15000 ms later
			// resumes at 25 s; at 0 or below the button stays ready.
			long left = map.get(TIME) - (System.currentTimeMillis() - map.get(CTIME));
			// Clearing the map stops the same saved time from being resumed twice.
			map.clear();
			if (left > 0) {
				start(left);
			}
		}
	}
}
