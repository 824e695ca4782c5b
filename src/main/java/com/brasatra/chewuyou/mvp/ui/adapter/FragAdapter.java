package com.brasatra.chewuyou.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Same pager adapter as MyFragmentPagerAdapter, under the name the account page uses.
 */
public class FragAdapter extends MyFragmentPagerAdapter {

    public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
