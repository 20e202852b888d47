/*
 * Keeps its own back stack in screens: every intent the app starts for its own package is built
 * and pushed, and finished activities are popped from the top, so peek is the screen that inputs
 * go to. Clicks look up ids in a showing dialog's window, else in the front activity's, while key
 * events always go to the front activity. The run ends once every screen has finished.
 */
package com.application.qasas_al_anbiyae;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: Robolectric hosts the app, starts its launcher activity and applies the input given
 * in -Dinput, view id names to click and key names, in order. After each step it prints the screen
 * in front with its texts and any showing dialog, and saves target/stepN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Newest first; it must hold at least one activity whenever show or a key step calls peek.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    private int step;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show("start");
        // No -Dinput leaves one empty token, which is skipped below, so only the start screen is
        // reported; "button_saba BACK" would click and then press back.
        for (String input : System.getProperty("input", "").trim().split("\\s+")) {
            if (input.isEmpty()) {
                continue;
            }
            // Key names win over ids: "BACK" maps to KEYCODE_BACK, and any unknown name falls
            // through to a view id lookup.
            int key = KeyEvent.keyCodeFromString("KEYCODE_" + input);
            if (key != KeyEvent.KEYCODE_UNKNOWN) {
                screens.peek().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
                screens.peek().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            } else {
                // App ids are tried first, so a name like button1 reaches the framework's dialog
                // button id only when the app has no id of that name.
                int id = app.getResources().getIdentifier(input, "id", app.getPackageName());
                if (id == 0) {
                    id = app.getResources().getIdentifier(input, "id", "android");
                }
                View view = window().findViewById(id);
                if (view == null) {
                    System.out.println("== " + input + ": no such view on this screen");
                    continue;
                }
                view.performClick();
            }
            // Runs work posted to the main looper, such as the stub ad load, before the started
            // intents are collected.
            shadowOf(Looper.getMainLooper()).idle();
            // Drains all intents started in this step, oldest first, so several starts end with
            // the last one on top.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    open(started);
                } else {
                    System.out.println("opens nothing in the app: " + started);
                }
            }
            // Pops only from the top, so a finishing activity beneath a live one stays until it
            // surfaces.
            while (!screens.isEmpty() && screens.peek().isFinishing()) {
                screens.pop();
            }
            if (screens.isEmpty()) {
                System.out.println("== " + input + ": the app has closed");
                return;
            }
            show(input);
        }
    }

    /**
     * setup drives the activity through create, start and resume until it is visible; idling
     * afterwards lets its startup posts run before the screen is read.
     */
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View window() {
        Dialog dialog = dialog();
        return (dialog != null ? dialog.getWindow() : screens.peek().getWindow()).getDecorView();
    }

    /**
     * Texts of the front activity print first, then the dialog's, but the screenshot is of
     * window() only, so with a dialog up it shows just the dialog.
     */
    private void show(String input) throws Exception {
        System.out.println("== " + input + ": " + screens.peek().getClass().getSimpleName());
        print(screens.peek().getWindow().getDecorView());
        View window = window();
        if (dialog() != null) {
            System.out.println("-- dialog:");
            print(window);
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        String file = "target/step" + step++ + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- screenshot: " + file);
    }

    /**
     * Depth first in child order; a hidden or gone view is skipped along with everything under it.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
