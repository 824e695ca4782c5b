/*
 * Compound title bar that inflates main_title_version2 into itself. It shows a title taken from
 * the XML attribute or from setTitle, and finishes the hosting Activity when the back area is
 * tapped. Both setup steps return early in the layout editor's preview mode, leaving the child
 * views unset there.
 */
package com.brasatra.chewuyou.mvp.customize;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasatra.chewuyou.R;

public class MyCustomizeTitleView extends LinearLayout {
    private RelativeLayout imageBack;
    private TextView tvTitle;
    private Activity mActivity;
    private LayoutInflater inflater;

    public MyCustomizeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so inflating this view with a non-Activity context
        // throws ClassCastException.
        mActivity = (Activity) context;
        inflater = LayoutInflater.from(context);
        initView();
        // initAttr must follow initView because it writes into tvTitle, which initView looks up.
        initAttr(context,attrs);

    }
    private void initView() {
        if (isInEditMode()) {
            return;
        }
        View mMenuView = inflater.inflate(R.layout.main_title_version2,this,true);
        imageBack = mMenuView.findViewById(R.id.rl_back);
        tvTitle = mMenuView.findViewById(R.id.tv_title);
        imageBack.setOnClickListener(v -> {
            mActivity.finish();
        });
    }

    private void initAttr(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyCustomizeTitleView);
        // Reads the entry at index 1 of the MyCustomizeTitleView styleable; when the attribute is
        // absent getString returns null and the title shows empty text.
        String title = array.getString(1);
        tvTitle.setText(title);
        array.recycle();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
