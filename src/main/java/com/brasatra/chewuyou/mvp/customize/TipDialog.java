/*
 * Single-button message dialog whose layout and views are bound in the constructor, so setContent
 * and setOkContent can be called before show. The confirm button only forwards to the optional
 * listener and does not close the dialog, so closing it is up to the listener. The back key still
 * cancels it without any callback.
 */
package com.brasatra.chewuyou.mvp.customize;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.brasatra.chewuyou.R;

public class TipDialog extends Dialog {
    private TextView tvContent, tvConfirm;
    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    public void setOkContent(String content) {
        if (tvConfirm != null) {
            tvConfirm.setText(content);
        }
    }

    public TipDialog(Context context) {
        super(context, R.style.NoBgDialog);
        setContentView(R.layout.dialog_tip);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);

        //确认事件
        tvConfirm.setOnClickListener(v -> {
            if (onConfirmClickListener != null)
                onConfirmClickListener.onConfirmClick();
        });
    }
}
