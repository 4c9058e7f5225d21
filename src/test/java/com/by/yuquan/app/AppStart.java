/*
 * Drives the app from its launcher activity through each screen it starts, as Android would. The
 * stub server stands in for the backend. Each activity is built from the intent the previous one
 * started. The main looper is run so server replies and images can land, and then the screen's
 * visible texts are printed and its drawn window is saved as a PNG. The loop ends once a screen
 * starts nothing within its wait, and only then is the server stopped.
 */
package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start, not a test (surefire leaves it out; README: mvn -B test -Dtest=AppStart):
 * starts the stub server, points the server setting at it, launches the launcher activity as
 * Android would, and follows it to the main page, printing each screen's texts and writing a PNG
 * of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // startServer also stores the server's address as the app's server setting, so it has to
        // run before any activity is built.
        ApiServer server = TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // This is the intent the home screen would use; it is null if the manifest declares no
        // launcher activity, and then no screen is shown.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int screen = 1;
        while (intent != null) {
            // The class is loaded from the intent's component name, so any screen the app starts
            // can be followed; setup() takes it through create, start and resume and makes it
            // visible.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // let the server's replies and the images arrive
            for (int i = 0; i < 50; i++) {
                // idle() only runs what is due on the simulated clock, so the real sleep gives
                // worker threads time to post their results; 50 rounds of 20 ms is about one
                // second.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            show(activity, screen++);
            // Cleared so the search below starts fresh; keeping the old intent would relaunch the
            // same screen forever.
            intent = null;
            // Advances the simulated clock in 100 ms steps, up to 10 s, so timed moves such as a
            // splash delay fire; it stops at the first started activity or once the screen is
            // finishing.
            for (int i = 0; i < 100 && intent == null && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // If the screen was already finishing after setup, the loop body never ran, so
            // whatever it started before finishing is picked up here.
            if (intent == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        server.stop();
    }

    /**
     * Draws at 720 x 1280 px, which is the configured 360 x 640 dp at xhdpi's factor of 2.
     */
    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measure and layout must come before draw, or the views have no size and the picture
        // stays blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen number prefix keeps files in visit order and keeps them apart when one
        // activity is shown twice.
        File file = new File("target/start/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    /**
     * Walks depth first; a view that is not VISIBLE hides its whole subtree, and TextViews with
     * empty text are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
