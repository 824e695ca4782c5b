// Stand-in for MagicIndicator's indicator type (net.lucode.hackware.magicindicator is not served): a View drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    /**
     * left and right are the selected title's edges in the navigator.
     */
    void onTitleSelected(int left, int right);
}
