/*
 * Launches the app's launcher activity under Robolectric and follows the chain of activities it
 * starts, up to six hops, recording each screen. For each hop, start builds the activity from the
 * pending intent and runs the main looper for start.seconds of simulated time (4 by default), so
 * delayed work and dialogs can appear. It then hands the window's decor view, and that of any
 * latest showing dialog, to show. show gathers the visible texts through collect for a console
 * line and renders the view into a PNG under target/screenshots. The next hop's intent is the next
 * activity the application shadow recorded as started, so the walk stops when a screen starts
 * nothing.
 */
package com.brasatra.chewuyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (mvn -q test -Dtest=StartApp): the backend stand-in, then the launcher activity as a device
 * would start it; prints each screen that shows and saves it under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("START backend " + Backend.url());
        Application app = RuntimeEnvironment.getApplication();
        // Read as a system property, e.g. -Dstart.seconds=10; without it each screen gets 4
        // seconds of looper time.
        long seconds = Long.getLong("start.seconds", 4);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of 6 hops ends the walk even if screens keep starting one another; a null intent
        // ends it earlier.
        for (int hop = 0; intent != null && hop < 6; hop++) {
            // The intent's component names the activity class, and asSubclass throws at once if
            // that class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // idleFor advances the simulated clock, so a delay of a few seconds on a screen runs
            // without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            show(hop, cls.getSimpleName(), activity.getWindow().getDecorView());
            // The latest dialog can belong to an earlier hop, so the isShowing check keeps a
            // dismissed one out of the output.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(hop, cls.getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
            }
            // Pops the intent the activity just started; it is null when the activity started
            // none, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void show(int hop, String name, View view) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        System.out.println("SCREEN " + hop + " " + name + " " + texts);
        // Math.max(1, …) keeps createBitmap from getting a zero size, which it rejects, when the
        // view was never laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        // Names come out as start-<hop>-<name>.png, e.g. start-1-MainActivity-dialog.png, so the
        // files sort in visit order and a dialog sits beside its activity.
        File out = new File(System.getProperty("user.dir"), "target/screenshots/start-" + hop + "-" + name + ".png");
        // Creates target/screenshots on the first screen; the result of mkdirs is not checked.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("SCREENSHOT " + out);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so only text that
        // can show is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views with empty text are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the texts follow the layout's
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
