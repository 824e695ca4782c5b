/*
 * Shows and hides the soft keyboard. hide is meant to be called with an activity's touch events:
 * on each ACTION_DOWN it checks whether the focused view is an EditText and the touch lands
 * outside that view's bounds, and if so it closes the keyboard using the focused view's window
 * token. show opens the keyboard for a given EditText.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 隐藏键盘的工具类
 *
 */

public class HideKeyBroadUtils {
    /**
     * The private constructor leaves only the static methods for use.
     */
    private HideKeyBroadUtils() {}


    /**
     * 当点击输入框激活软键盘弹出的时候,让弹出的键盘显示
     * @param activity
     * @param mEditText
     */
    public static void show(Activity activity, EditText mEditText) {
        //1.获取InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //2.显示
        imm.showSoftInput(mEditText, 0);
    }

    /**
     * Only ACTION_DOWN is examined, so moves and releases never close the keyboard. When nothing
     * has focus, isHideInput returns false, so view is used only when it is not null.
     */
    public static void hide(Activity mActivity, MotionEvent ev){
        //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
        View view = mActivity.getCurrentFocus();
        //isHideInput(view, ev)：判断用户触摸的是否是EditText控件的位置,不是的话则需要隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (HideKeyBroadUtils.isHideInput(view, ev)){
                //隐藏键盘
                HideKeyBroadUtils.HideSoftInput(mActivity, view.getWindowToken());
            }
        }
    }
    /**
     * Returns true only when v is an EditText and the touch falls outside it; any other focused
     * view, or none at all, keeps the keyboard open.
     */
    private static boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int left = leftTop[0];
            // Example: a location of (40, 200) with width 300 and height 80 gives right 340 and
            // bottom 280. A touch at (100, 250) is inside and returns false. The comparisons are
            // strict, so a touch at (100, 280), on the bottom edge, counts as outside and returns
            // true.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                //点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 1.只需要操作InputMethodManager就可以了
     * 2.需要获取InputMethodManager,然后需要获取window得到token,
     * 而这些都可以通过Activity获取
     * 3.封装关闭键盘的方法,关闭是一定要传入InputMethodManager和token
     * 4.而获取InputMethodManager和token是用context,我们传入activity类型的context
     * @param activity
     * @param token
     */
    public static void HideSoftInput(Activity activity, IBinder token) {
        // A null token, as from a view not attached to a window, does nothing. HIDE_NOT_ALWAYS
        // leaves open a keyboard that the user showed explicitly.
        if (token != null) {
            //1.获取InputMethodManager
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            //2.隐藏
            imm.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
