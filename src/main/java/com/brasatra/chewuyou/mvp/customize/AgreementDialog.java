/*
 * Shows a first-launch consent dialog that cannot be cancelled. Its two paragraphs carry tappable
 * links to three agreement pages, each opened through ARouter on the web-view route with a title
 * and a server path. The constructor sets the layout and wires everything at once, so the text
 * setters work right after construction. Cancel ends the whole process. Agree notifies the
 * optional listener, stores the consent flag in MyPreferences, closes the dialog, then reports
 * display and consent to the AMap location client.
 */
package com.brasatra.chewuyou.mvp.customize;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.utils.MyPreferences;

public class AgreementDialog extends Dialog {
    private TextView tvCancel, tvAgree, tvCotent, tvCotent1;
    private OnClickItemListener onClickItemListener;

    public interface OnClickItemListener {

        void onAgree();

    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * The null check only matters for a layout without this id; the views are bound in the
     * constructor, so a call made after construction always reaches the view.
     */
    public void setCancelContent(String content) {
        if (tvCancel != null) {
            tvCancel.setText(content);
        }
    }

    public void setOkContent(String content) {
        if (tvAgree != null) {
            tvAgree.setText(content);
        }
    }

    public AgreementDialog(Context context) {
        super(context, R.style.NoBgDialog);
        setContentView(R.layout.dialog_agreement);
        initView();
    }

    private void initView() {
        // With cancel disabled the back key does not close the dialog; only the two buttons lead
        // out of it.
        setCancelable(false);
        String textForeText = new String("尊敬的用户，您在点击同意前，请您认真阅读，充分理解各条款内容，特别是以粗体标识的免除或者限制责任条款、法律适用和争议解决条款。如您不同意《隐私政策》《用户服务协议》和《免责协议》的任何条款您应停止访问、使用车无忧。");
        String textForeText1 = new String("车无忧的主要功能是汽车服务，《隐私政策》《用户服务协议》和《免责协议》明确了我们的产品服务所收集、处理相关必要信息，请您了解，你需要注册成为车无忧用户之后方可使用本软件的购物功能。");
        tvCancel = findViewById(R.id.tv_cancel);
        tvAgree = findViewById(R.id.tv_agree);
        tvCotent = findViewById(R.id.tv_content);
        tvCotent1 = findViewById(R.id.tv_content1);
        SpannableStringBuilder contentText = new SpannableStringBuilder(textForeText);
        SpannableStringBuilder contentText1 = new SpannableStringBuilder(textForeText1);

        // Each span opens the web-view route with a display title and a relative server path, and
        // updateDrawState paints the link text blue without an underline.
        ClickableSpan clickSpanOne = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/activity/web_view").withString("mTitle", "隐私政策").withString("webPath", "/api/getprivacyprotocol").navigation();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#51A1FE"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpanTwo = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/activity/web_view").withString("mTitle", "用户服务协议").withString("webPath", "/api/getserviceprotocol").navigation();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#51A1FE"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickSpanThree = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/activity/web_view").withString("mTitle", "免责声明").withString("webPath", "/api/getdisclaimersprotocol").navigation();

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#51A1FE"));
                // 消除下划线
                ds.setUnderlineText(false);
            }
        };
        // Offsets are fixed character indices into textForeText, end exclusive: 68–74 covers the
        // six characters of 《隐私政策》 including both brackets, 74–82 covers 《用户服务协议》, and 83–89
        // covers 《免责协议》 after 和. Any change to the sentence means recounting them.
        contentText.setSpan(clickSpanOne, 68, 74,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setSpan(clickSpanTwo, 74, 82,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setSpan(clickSpanThree, 83, 89,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCotent.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tvCotent.setHighlightColor(Color.parseColor("#00000000"));//背景色透明即可
        tvCotent.setText(contentText);

        // The same span objects are attached to the second paragraph, where 14–20, 20–28 and 29–35
        // cover the same three bracketed titles inside textForeText1.
        contentText1.setSpan(clickSpanOne, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText1.setSpan(clickSpanTwo, 20, 28,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText1.setSpan(clickSpanThree, 29, 35,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCotent1.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tvCotent1.setHighlightColor(Color.parseColor("#00000000"));//背景色透明即可
        tvCotent1.setText(contentText1);

        //取消
        tvCancel.setOnClickListener(v -> {
            // Declining kills the app's own process instead of dismissing, so no caller code runs
            // after a refusal.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });

        //同意
        tvAgree.setOnClickListener(v -> {
            // The listener runs before the flag is written, so code in onAgree that reads
            // MyPreferences still sees the previous value.
            if (onClickItemListener != null)
                onClickItemListener.onAgree();
            /**设置同意协议为true*/
            MyPreferences.getInstance(getContext()).setFirstAgreePrivacyAgreement(true);
            dismiss();
            // Called after dismiss, these tell the AMap location client that the privacy notice
            // was shown and agreed to.
            AMapLocationClient.updatePrivacyShow(getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getContext(), true);
        });
    }
}
