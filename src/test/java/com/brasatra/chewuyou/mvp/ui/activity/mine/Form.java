/*
 * Holds static helpers shared by the profile and application form tests in this package: typing
 * into a field, tapping a view and running pending main-loop work, submitting and expecting a
 * refusal toast with the form still open, and waiting for the upload-success toast.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;

import org.robolectric.shadows.ShadowToast;

/** What a user does on the profile and application forms. */
final class Form {
    /**
     * No instances; all members are static.
     */
    private Form() {
    }

    /**
     * Throws ClassCastException if the id is not a TextView or a subclass such as EditText.
     */
    static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    static void click(Activity form, int id) {
        form.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Submits and expects this toast, with the form still open. */
    static void refused(Activity form, String toast) {
        // The submit button is the form's bt_commit; the toast is read after idling, so it is the
        // one the submit produced.
        click(form, R.id.bt_commit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    static void uploaded() {
        Ui.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the recorded toasts means a later wait for the same success text needs a fresh
        // toast, not this one.
        ShadowToast.reset();
    }
}
