// Stand-in for QBadgeView (q.rorbin.badgeview is not served): draws a number badge over the view it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBadgeBounds = new Rect();
    private final RectF mBadgeRect = new RectF();
    private int mBadgeNumber;
    private int mBadgeGravity = Gravity.TOP | Gravity.END;
    private float mBadgePadding;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dimension(TypedValue.COMPLEX_UNIT_SP, 11));
        mBadgePadding = dimension(TypedValue.COMPLEX_UNIT_DIP, 4);
    }

    /**
     * Puts the target and this badge together in a frame that takes the target's place in its
     * parent, so the badge is drawn over the target.
     */
    public void bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, targetParams);
    }

    /**
     * A number of 0 or less hides the badge; above 99 it shows "99+".
     */
    public void setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
    }

    public void setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBackgroundPaint.setShadowLayer(dimension(TypedValue.COMPLEX_UNIT_DIP, 1), 0, dimension(TypedValue.COMPLEX_UNIT_DIP, 1), 0x55000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
    }

    public void setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? dimension(TypedValue.COMPLEX_UNIT_SP, size) : size);
        invalidate();
    }

    public void setBadgePadding(float padding, boolean isDpValue) {
        mBadgePadding = isDpValue ? dimension(TypedValue.COMPLEX_UNIT_DIP, padding) : padding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any number of 0 or less hides the badge here; in the library, 0 hides it but a negative
        // number shows a plain dot.
        if (mBadgeNumber <= 0) {
            return;
        }
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        int height = (int) (metrics.descent - metrics.ascent + 2 * mBadgePadding);
        // 单个数字时为圆形
        int width = Math.max(height, (int) (mTextPaint.measureText(text) + 2 * mBadgePadding));
        Gravity.apply(mBadgeGravity, width, height, new Rect(0, 0, getWidth(), getHeight()), mBadgeBounds, getLayoutDirection());
        mBadgeRect.set(mBadgeBounds);
        canvas.drawRoundRect(mBadgeRect, height / 2f, height / 2f, mBackgroundPaint);
        float baseline = mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, mBadgeRect.centerX(), baseline, mTextPaint);
    }

    private float dimension(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
