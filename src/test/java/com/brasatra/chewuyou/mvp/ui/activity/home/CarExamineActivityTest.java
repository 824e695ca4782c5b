/*
 * Checks that each of five static info pages can be reached through its ARouter path, lands on the
 * expected activity class and shows the expected heading in its tv_title view. The single test
 * calls Backend.url() first and then runs open once per route. open navigates, takes the intent
 * that navigation started, asserts its target class, builds that activity from the same intent
 * through setup and reads the title text.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.mine.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The static info pages open by their routes with their titles. */
@RunWith(RobolectricTestRunner.class)
public class CarExamineActivityTest {

    @Test
    public void infoPagesOpenByRouteWithTheirTitles() {
        // Called only for its side effect before the first navigation; the returned value is
        // discarded.
        Backend.url();
        assertEquals("关于我们", open("/activity/about", AboutActivity.class));
        assertEquals("保险咨询", open("/activity/insurance", InsuranceActivity.class));
        assertEquals("一键卖车", open("/mine/activity_sell_car", SellCarActivity.class));
        assertEquals("紧急救援", open("/mine/activity_rescue", RescueActivity.class));
        assertEquals("车辆年审", open("/mine/activity_car_examine", CarExamineActivity.class));
    }

    /** Navigates to the route and returns the title of the page that it starts. */
    private static String open(String route, Class<? extends Activity> page) {
        ARouter.getInstance().build(route).navigation();
        Intent intent = Ui.nextStarted();
        // Comparing the component first catches a route that is bound to another page, before any
        // activity is built from the intent.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Building from the routed intent rather than a fresh one keeps whatever extras the route
        // added, so the page is set up the way navigation starts it.
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }
}
