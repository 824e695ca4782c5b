package com.brasatra.chewuyou.mvp.ui.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brasatra.chewuyou.R;

/**
 * The bottom tabs of the three main screens: the checked button's fragment is added on first use, then shown while
 * the others are hidden (the fragments refresh in onHiddenChanged).
 */
class MainTabs {
    private final FragmentActivity activity;
    private final int[] buttonIds;
    private final Fragment[] fragments;
    private Fragment current;

    MainTabs(FragmentActivity activity, int[] buttonIds, Fragment... fragments) {
        this.activity = activity;
        this.buttonIds = buttonIds;
        this.fragments = fragments;
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(checkedId));
        show(tabs.getCheckedRadioButtonId());
    }

    private void show(int checkedId) {
        int index = 0;
        for (int i = 0; i < buttonIds.length; i++) {
            if (buttonIds[i] == checkedId) index = i;
        }
        Fragment fragment = fragments[index];
        // RadioGroup.check() reports the change more than once; a second add before the commit runs would throw
        if (fragment == current) return;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_container, fragment);
        }
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        transaction.show(fragment).commit();
        current = fragment;
    }
}
