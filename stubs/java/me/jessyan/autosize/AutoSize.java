// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize is not served): no screen adaptation is done here.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {

    private AutoSize() {
    }

    /**
     * Nothing to cancel: no activity is adapted, so it keeps the system density.
     */
    public static void cancelAdapt(Activity activity) {
    }
}
