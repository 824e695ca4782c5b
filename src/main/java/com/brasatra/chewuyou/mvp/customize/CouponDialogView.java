/*
 * Bottom-anchored, full-width dialog built around a vertical RecyclerView. The constructor only
 * keeps the inflater and the BillDetailsBean. The view, the cancel rules and the window size are
 * set in onCreate, which runs when the dialog is first shown.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;

public class CouponDialogView extends Dialog implements BaseQuickAdapter.OnItemClickListener {
    private LayoutInflater inflater;

    private OnClickItemListener onClickItemListener;
    private BillDetailsBean bean;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public CouponDialogView(Context context, BillDetailsBean bean) {
        super(context, R.style.MyDialog); //dialog的style
        inflater = LayoutInflater.from(context);
        this.bean = bean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.select_coupon_item_layout,null);
        // The list is looked up under the id tv_take_photo in select_coupon_item_layout; if that
        // id were missing, findViewById would return null and setLayoutManager below would throw.
        RecyclerView recyclerView = view.findViewById(R.id.tv_take_photo);
        setContentView(view);
        // On Android, setCanceledOnTouchOutside(true) also switches cancelable back on, so after
        // these two calls both the back key and outside taps close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // 设置窗口的弹出方向
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The layout manager is attached after the window is sized; items are laid out in a single
        // vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 自定义接口
     */
    public interface OnClickItemListener {
        void onTakePhoto(String mImgPath, String mPhotoName);
    }
}
