/*
 * Covers the shop search screen across two tests: the first opens it from the home search box,
 * searches for a service, opens a shop from the results and then leaves. The second builds the
 * screen directly and checks that an empty keyword lists all three seeded shops while an unknown
 * word lists none. The search helper types the keyword, taps the search button and passes a
 * condition that needs a new adapter with the expected number of titled rows, then returns the
 * titles in row order.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop search, opened from the home search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void keywordFindsItsShopsAndARowOpensTheShop() {
        // Backend.url() is called before any activity is built in each test here.
        Backend.url();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        home.getView().findViewById(R.id.et_input_content).performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        RecyclerView list = search.findViewById(R.id.recycle_view);
        // 保养 is a service of two of the three shops
        assertEquals(Arrays.asList("顺达汽修（光谷店）", "安驰汽车服务"), search(search, "保养", 2));
        // The second result row is tapped; its intent must name RepairInfoActivity.
        list.getChildAt(1).performClick();
        Intent shop = Ui.nextStarted();
        assertEquals(RepairInfoActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("", shop.getStringExtra("repairDistance")); // no fix stored

        search.findViewById(R.id.tv_back).performClick();
        // The back button is expected to finish the search activity rather than start another
        // screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void emptyKeywordListsEveryShopAndNoMatchListsNone() {
        Backend.url();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // An empty keyword returns all three seeded shops in the server's order; the row count
        // given, 3, is part of the condition the helper passes.
        assertEquals(Arrays.asList("顺达汽修（光谷店）", "恒通汽车维修中心", "安驰汽车服务"), search(search, "", 3));
        // A keyword matching nothing should give a new adapter with zero rows, so the result is an
        // empty list.
        assertEquals(Collections.emptyList(), search(search, "火星", 0));
    }

    /** Types the keyword, taps search and waits for a fresh list of that many rows. */
    private static List<String> search(SearchActivity search, String keyword, int rows) {
        RecyclerView list = search.findViewById(R.id.recycle_view);
        // The adapter in place before the search is kept so the condition can require a different
        // one; without it, an old list that already had the expected row count would satisfy the
        // check at once.
        RecyclerView.Adapter<?> before = list.getAdapter();
        ((EditText) search.findViewById(R.id.et_input_content)).setText(keyword);
        search.findViewById(R.id.tv_scan).performClick();
        Ui.waitFor(() -> list.getAdapter() != before && Ui.rows(list, R.id.tv_title).size() == rows);
        return Ui.rows(list, R.id.tv_title);
    }
}
