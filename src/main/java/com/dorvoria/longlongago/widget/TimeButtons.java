/*
 * A button that counts down in whole seconds and keeps the countdown across activity restarts. A
 * java.util.Timer fires every second on its own thread and only posts a message. The Handler
 * updates the text on the thread that created the button and restores the button when time runs
 * out. onDestroy saves the remaining time and a timestamp into
 * UserLoginForgetPasswordActivity.map, and onCreate reads them back to resume.
 */
package com.dorvoria.longlongago.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dorvoria.longlongago.activity.UserLoginForgetPasswordActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ALL")
public class TimeButtons extends Button implements View.OnClickListener {

    /**
     * Countdown length in milliseconds; initTimer copies it into time.
     */
    private long lenght = 60 * 1000;// 倒计时长度,这里给了默认60秒
    private String textafter = "秒";
    private String textbefore = "获取验证码";
    /**
     * Keys in UserLoginForgetPasswordActivity.map for the remaining time and the moment it was
     * saved.
     */
    private final String TIME = "time";
    private final String CTIME = "ctime";
    private Context mContext;
    Map<String, Long> map = new HashMap<>();

    private OnClickListener mOnclickListener;
    @SuppressLint("HandlerLeak")
    Handler han = new Handler() {
        public void handleMessage(android.os.Message msg) {
            setText(time / 1000 + textafter);
            time -= 1000;
            if (time < 0) {
                TimeButtons.this.setEnabled(true);
                TimeButtons.this.setText(textbefore);
                clearTimer();
            }
        }

        ;
    };
    private Timer t;
    private TimerTask tt;
    private long time;

    public TimeButtons(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public TimeButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOnClickListener(this);
    }

    private void initTimer() {
        time = lenght;
        // A fresh Timer and task are built each time, because a cancelled Timer or TimerTask
        // cannot be scheduled again.
        t = new Timer();
        tt = new TimerTask() {

            @Override
            public void run() {
                Log.e("countdown", (time / 1000) + "");
                // Only posts a message; the view is changed on the handler's thread.
                han.sendEmptyMessage(1);
            }
        };
    }

    private void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) {
            t.cancel();
        }
        t = null;
    }

    @Override
    public void onClick(View v) {
    }

    /*
     * 设置点击事件，如果是自己，就交给父类注册，否则只保存监听
     * 
     * @see android.view.View#setOnClickListener(android.view.View.OnClickListener)
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The constructors pass this, so only the button's own onClick is registered with View;
        // any other listener is stored in mOnclickListener instead.
        if (l instanceof TimeButtons) {
            super.setOnClickListener(l);
        } else {
            mOnclickListener = l;
        }
    }

    /*
     * 保存剩余时间并停止计时器
     */
    public void onDestroy() {
        // The map is static on that activity, so it outlives this button.
        if (UserLoginForgetPasswordActivity.map == null) {
            UserLoginForgetPasswordActivity.map = new HashMap<String, Long>();
        }
        UserLoginForgetPasswordActivity.map.put(TIME, time);
        // The save moment lets onCreate subtract the time spent away.
        UserLoginForgetPasswordActivity.map.put(CTIME, System.currentTimeMillis());
        clearTimer();
        Log.e("countdown", "onDestroy");
    }

    /*
     * 用于Act启动的判断，拿到值，在oncreat中放入oncreat(bundle)调用
     */
    public void onCreate(Bundle bundle) {
        Log.e("countdown", UserLoginForgetPasswordActivity.map + "");
        if (UserLoginForgetPasswordActivity.map != null
                && UserLoginForgetPasswordActivity.map.size() > 0) {
            // Elapsed time since onDestroy minus the saved remaining time. For example, 40000 ms
            // left and 15000 ms away gives -25000, so the countdown resumes at 25000 ms. Zero or
            // more means it has run out. Both keys must be present; onDestroy writes them
            // together.
            long time = System.currentTimeMillis() - UserLoginForgetPasswordActivity.map.get(CTIME)
                    - UserLoginForgetPasswordActivity.map.get(TIME);
            // Cleared either way so a later onCreate does not resume the same countdown again.
            UserLoginForgetPasswordActivity.map.clear();
            if (time <= 0) {
                initTimer();
                this.time = Math.abs(time);
                // First tick at once, then every second. The text is also set right away, so the
                // resumed value shows before that tick arrives.
                t.schedule(tt, 0, 1000);
                setText(this.time / 1000 + textafter);
                setEnabled(false);
            }
        }

    };

    /*
     * 设置计时时候显示的文本
     */
    public TimeButtons setTextAfter(String text1) {
        this.textafter = text1;
        return this;
    }

    /*
     * 设置点击之前的文本
     */
    public TimeButtons setTextBefore(String text0) {
        this.textbefore = text0;
        setText(textbefore);
        return this;
    }

    /*
     * 设置倒计时长度
     * 
     * @param lenght 时间 默认毫秒
     */
    public TimeButtons setLenght(long lenght) {
        // Takes effect at the next initTimer; a resumed countdown uses the saved time instead.
        this.lenght = lenght;
        return this;
    }
}
