/*
 * Two-button confirm dialog whose layout and views are bound in the constructor, so the three text
 * setters can be called before show. Each button forwards to one listener method, onCancelClick or
 * onConfirmClick, and neither button dismisses, so the caller closes the dialog from those
 * callbacks. The back key cancels it without calling either.
 */
package com.brasatra.chewuyou.mvp.customize;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.brasatra.chewuyou.R;

public class TipsDialog extends Dialog {
    private TextView tvContent, tvCancel, tvConfirm;
    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onCancelClick();
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * The setters skip only when the layout lacks the id, since the views are bound before any
     * setter can run.
     */
    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    public void setCancelContent(String content) {
        if (tvCancel != null) {
            tvCancel.setText(content);
        }
    }

    public void setOkContent(String content) {
        if (tvConfirm != null) {
            tvConfirm.setText(content);
        }
    }

    public TipsDialog(Context context) {
        super(context, R.style.NoBgDialog);
        setContentView(R.layout.dialog_tips);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        //取消
        tvCancel.setOnClickListener(v -> {
            // With no listener set, both buttons are inert and the back key is the only way to
            // close the dialog.
            if (onConfirmClickListener != null)
                onConfirmClickListener.onCancelClick();
        });

        //确认事件
        tvConfirm.setOnClickListener(v -> {
            if (onConfirmClickListener != null)
                onConfirmClickListener.onConfirmClick();
        });
    }
}
