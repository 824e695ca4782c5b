/*
 * Taps each of the three role cards on the selection screen in turn and checks that each starts
 * its own form activity, with the cards and forms paired by index in two parallel arrays. The main
 * looper is idled after each tap before the started intent is read.
 */
package com.brasatra.chewuyou.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.mine.PerfectRepairInfoActivity;
import com.brasatra.chewuyou.mvp.ui.activity.mine.PerfectShopInfoActivity;
import com.brasatra.chewuyou.mvp.ui.activity.mine.PersonInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each role card opens that role's form. */
@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    @Test
    public void eachCardOpensItsForm() {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        int[] cards = {R.id.rl_user, R.id.rl_repair, R.id.rl_shop};
        Class<?>[] forms = {PersonInformationActivity.class, PerfectRepairInfoActivity.class, PerfectShopInfoActivity.class};
        for (int i = 0; i < cards.length; i++) {
            select.findViewById(cards[i]).performClick();
            // The tap's work is run before the started intent is read, and it also lets the next
            // card's tap be taken.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(forms[i].getName(), Ui.nextStarted().getComponent().getClassName());
        }
    }
}
