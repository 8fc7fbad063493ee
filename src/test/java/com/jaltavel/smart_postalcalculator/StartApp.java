/*
 * Neither activity is named in code. The launch intent and the intent the splash starts are each
 * turned into an activity class by reflection, so the run follows whatever the manifest and the
 * splash point at.
 */
package com.jaltavel.smart_postalcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its host would (README: mvn -q test -Dtest=StartApp): creates the manifest's
 * launcher activity, lets the 2-second splash pass and prints the screen that then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launcher: " + splash.getClass().getSimpleName());
        // Runs every message due on the main looper within two seconds of virtual time. If the
        // splash has started nothing by then, next is null and the following line throws
        // NullPointerException.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Then shows: " + shown.getClass().getSimpleName() + " "
                + ((TextView) shown.findViewById(R.id.tvVersion)).getText());
    }
}
