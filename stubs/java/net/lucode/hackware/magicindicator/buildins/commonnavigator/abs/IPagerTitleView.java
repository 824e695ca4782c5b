// Stand-in for MagicIndicator's title type (net.lucode.hackware.magicindicator is not served): a View that shows whether its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected();

    void onDeselected();
}
