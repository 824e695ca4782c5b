/*
 * Checks the customer-service phone entry: from the mine tab it opens the phone screen, whose
 * dialog shows the service number and dials it once the call permission is granted. A second test
 * leaves the permission ungranted, feeds a denial back to the permission fragment by hand, and
 * checks that the tips dialog leads to this app's details settings page.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The customer-service number, fetched from the stand-in, called from the Mine page's entry. */
@RunWith(RobolectricTestRunner.class)
public class OurPhoneActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void minePhoneEntryCallsTheServiceNumber() throws Exception {
        String number = "400-820-1234"; // the stand-in's seed
        // A fresh driver token is stored before the main screen is built, so the mine tab loads as
        // a signed-in user.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13612340002"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_phone).performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(OurPhoneActivity.class.getName(), opened.getComponent().getClassName());

        OurPhoneActivity phone = Robolectric.buildActivity(OurPhoneActivity.class, opened).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The tap is repeated inside the condition until a shown dialog has a number other than
        // the text "null", which is what the field reads before the number arrives.
        Ui.waitFor(() -> {
            phone.findViewById(R.id.rl_phone).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && !"null".equals(text(dialog));
        });
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap only after this
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(number, text(dialog));
        dialog.findViewById(R.id.tv_call_phone).performClick();
        // Dialing uses the number exactly as shown, hyphens included, as "tel:400-820-1234".
        Intent call = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }

    @Test
    public void refusedPhonePermissionLeadsToTheAppSettings() {
        Backend.url();
        OurPhoneActivity phone = Robolectric.buildActivity(OurPhoneActivity.class).setup().get();
        // No permission has been granted here, so the tap leads to a permission request through
        // the fragment tagged "RxPermissions".
        phone.findViewById(R.id.rl_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the host asks the user, who refuses: the answer to the first request goes back to the asking fragment
        phone.getSupportFragmentManager().findFragmentByTag("RxPermissions")
                .onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("您还未开启电话权限", ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        tips.findViewById(R.id.tv_confirm).performClick();
        Intent settings = shadowOf(phone).getNextStartedActivity();
        // Confirming the tips opens the system's application details settings for this package, as
        // "package:" plus the package name.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    /**
     * Reads the number shown in a call dialog's tv_call_phone view.
     */
    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_call_phone)).getText().toString();
    }
}
