/*
 * Bottom-anchored, full-width dialog that shows one phone number, formatted by
 * XNumberUtils.setPhoneNumberSpace, with a call row and a cancel row. The constructor only stores
 * the inflater and the number. The view is built in onCreate, so nothing exists until the dialog
 * is first shown. Tapping the number forwards to the listener and leaves the dialog open; cancel,
 * the back key and outside taps close it.
 */
package com.brasatra.chewuyou.mvp.customize;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.utils.XNumberUtils;

public class CallPhoneDialogView  extends Dialog implements View.OnClickListener {
    private LayoutInflater inflater;

    private OnClickItemListener onClickItemListener;
    private String phone;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public CallPhoneDialogView(Context context, String phone) {
        super(context, R.style.MyDialog); //dialog的style
        inflater = LayoutInflater.from(context);
        this.phone = phone;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's own layout params are dropped; the window
        // attributes below decide the size instead.
        View view = inflater.inflate(R.layout.call_phone_item_layout,null);
        TextView tvCallPhone = view.findViewById(R.id.tv_call_phone);
        TextView tvCancel =  view.findViewById(R.id.tv_cancel);
        tvCallPhone.setText(XNumberUtils.setPhoneNumberSpace(phone));
        tvCallPhone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // 设置窗口的弹出方向
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both rows, so the row is chosen by view id; a tap on the number with
        // no listener set does nothing.
        switch (v.getId()) {
            case R.id.tv_call_phone:
                if (onClickItemListener != null)
                    onClickItemListener.onCallPhone();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 自定义接口
     */
    public interface OnClickItemListener {
        void onCallPhone();
    }
}
