/*
 * Counts down on a verification-code button. While the CountDownTimer runs, the button is
 * unclickable and shows the remaining seconds in the main_color_999999 colour. When the timer
 * ends, the button becomes clickable again in the c_FD6400 colour. Nothing happens until start()
 * is called.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.Button;

import com.brasatra.chewuyou.R;

public class TimeCountUtils extends CountDownTimer {

    private Button btn;
    private  Context mContext;
    public TimeCountUtils(Context context,long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.mContext = context;
        this.btn = btn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        btn.setClickable(false);
        // Integer division truncates, so 59500 ms left shows 59s重新发送.
        btn.setText((millisUntilFinished / 1000) + "s重新发送");
        ColorStateList csl = mContext.getResources().getColorStateList(R.color.main_color_999999);
        btn.setTextColor(csl);
    }

    @Override
    public void onFinish() {
        btn.setText("获取验证码");
        btn.setClickable(true);
        ColorStateList csl = mContext.getResources().getColorStateList(R.color.c_FD6400);
        btn.setTextColor(csl);
    }
}
