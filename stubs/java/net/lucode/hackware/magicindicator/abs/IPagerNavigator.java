// Stand-in for MagicIndicator's navigator type (net.lucode.hackware.magicindicator is not served): a View that MagicIndicator shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageSelected(int position);
}
