// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator is not served): a rounded line at the bottom, centred under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    // 线宽取 setLineWidth 的值；其他模式下与标题同宽
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private int mMode;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;
    private int mTitleLeft;
    private int mTitleRight;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /**
     * The line is drawn in the first colour.
     */
    public void setColors(Integer... colors) {
        // Only the first colour is used; the library blends the given colours as pages scroll.
        mPaint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onTitleSelected(int left, int right) {
        mTitleLeft = left;
        mTitleRight = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Modes other than MODE_EXACTLY use the whole title width; the library's MODE_WRAP_CONTENT
        // fits the line to the title's text instead.
        float width = mMode == MODE_EXACTLY ? mLineWidth : mTitleRight - mTitleLeft;
        float center = (mTitleLeft + mTitleRight) / 2f;
        mLineRect.set(center - width / 2f, getHeight() - mLineHeight, center + width / 2f, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
