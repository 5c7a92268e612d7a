/*
 * Drives a resend button's countdown. startCountdown cancels any timer already running for that
 * TextView, then either shows the clickable resend state at once or starts a 60-second timer that
 * rewrites the label every second. Timers are tracked per view in a static map, so a restart never
 * leaves two timers running on one label.
 */
package com.quanolix.base.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.quanolix.base.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 重新发送验证码的倒计时：计时中文字为"60s后重新发送"且不可点，结束后显示可点的"重新发送"。
 */
public class CountDownTimeUtil {
    private static final Map<TextView, CountDownTimer> TIMERS = new WeakHashMap<>();

    public static void startCountdown(final Activity activity, boolean countdown, final TextView textView) {
        CountDownTimer old = TIMERS.remove(textView);
        if (old != null) {
            old.cancel();
        }
        if (!countdown) {
            offerResend(textView);
            return;
        }
        showSeconds(textView, 60);
        CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops quietly once the activity is finishing, leaving the label as it is.
                if (activity.isFinishing()) {
                    cancel();
                    TIMERS.remove(textView);
                    return;
                }
                // Rounds up to whole seconds: 58500 ms left gives (58500 + 999) / 1000 = 59, so
                // the label does not drop a second early.
                showSeconds(textView, (int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                TIMERS.remove(textView);
                offerResend(textView);
            }
        };
        TIMERS.put(textView, timer);
        timer.start();
    }

    private static void showSeconds(TextView textView, int seconds) {
        textView.setText(seconds + "s后重新发送");
        textView.setTextColor(textView.getResources().getColor(R.color.gray));
        textView.setEnabled(false);
        textView.setClickable(false);
    }

    private static void offerResend(TextView textView) {
        textView.setText("重新发送");
        textView.setTextColor(textView.getResources().getColor(R.color.blue36));
        textView.setEnabled(true);
        textView.setClickable(true);
    }
}
