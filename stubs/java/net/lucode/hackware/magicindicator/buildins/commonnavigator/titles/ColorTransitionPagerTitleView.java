// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator is not served): a centred title in the normal or the selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private int mNormalColor;
    private int mSelectedColor;
    private boolean mSelected;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        updateColor();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        updateColor();
    }

    @Override
    public void onSelected() {
        mSelected = true;
        updateColor();
    }

    @Override
    public void onDeselected() {
        mSelected = false;
        updateColor();
    }

    /**
     * The colour switches at once; the library's title blends the two colours as the pager
     * scrolls.
     */
    private void updateColor() {
        setTextColor(mSelected ? mSelectedColor : mNormalColor);
    }
}
