/*
 * Drives one launch through Robolectric. start() finds the launcher intent and builds that
 * activity through its lifecycle with the private start(Intent), then snapshots it. Next it moves
 * the main looper's clock forward so delayed posts fire, builds whatever activity the splash asked
 * to open, and snapshots that too. Each step needs the one before it, because the second screen
 * exists only as an Intent that the splash's shadow recorded.
 */
package com.ralrazo.holiday.simplemobilecalendar.schedule;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (mvn -B test -Dtest=StartApp): starts the app inside Robolectric the way
 * Android does (the manifest's Application, then its launcher activity), lets the splash's 3 s
 * run, prints which screen shows and saves PNGs of the splash and that screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity. When none is
        // declared it returns null, and the assert turns that into a readable failure instead of a
        // NullPointerException inside start(Intent).
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);

        Activity splash = start(launch);
        save(splash, "target/start-1-splash.png");
        // The looper is paused, so idleFor moves its clock forward 3 s and runs every task posted
        // with a delay of up to 3000 ms. A longer delay in the splash would leave next null below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Under Robolectric, startActivity only records the Intent on the shadow and launches
        // nothing, so the next screen has to be built by hand.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        Activity screen = start(next);
        save(screen, "target/start-2-screen.png");
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component, because getComponent() is null for an
        // implicit one and this line would throw. The unchecked cast is not verified until
        // buildActivity instantiates the class.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the window is laid out
        // before save() measures it.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // idle() runs only tasks that are already due, such as posts made during onResume, and
        // leaves the clock where it is.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen shown: " + type.getName());
        return activity;
    }

    private void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view's last layout, and createBitmap throws if the width
        // or height is 0. Under the NATIVE graphics mode, root.draw renders real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create
        // missing folders.
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
