package com.brasatra.chewuyou.mvp.customize;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.brasatra.chewuyou.R;

/**
 * 底部弹框: 拍照 / 相册 / 取消. The two choices only call the listener, which closes the dialog;
 * cancel, back and a tap outside close it without a call.
 */
public class BottomDialogView extends Dialog {

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public BottomDialogView(Context context) {
        super(context, R.style.MyDialog); //dialog的style
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom);
        findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            if (onClickItemListener != null) onClickItemListener.onTakePhoto();
        });
        findViewById(R.id.tv_photo).setOnClickListener(v -> {
            if (onClickItemListener != null) onClickItemListener.onPhoto();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        // 从底部弹出，宽度铺满
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 自定义接口
     */
    public interface OnClickItemListener {
        //拍照
        void onTakePhoto();

        //相册
        void onPhoto();
    }
}
