/*
 * Robolectric tests of the launch from splash to dashboard, and of the dashboard's actions: the
 * stored profile photo, the exit confirmation, sharing, feedback by messaging app and by email,
 * the premium purchase and the in-app update prompt. Every dashboard is built with setup(), so
 * create, start and resume have run before any assertion. Shared preferences written before a
 * build are what that activity reads. Started activities are read from the shadow's queue rather
 * than launched, and the main looper is advanced by hand wherever the code posts delayed or queued
 * work.
 */
package com.jaltavel.smart_postalcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    private DashBoard dashBoard() {
        // setup() drives create, start and resume, so anything DashBoard does in those callbacks
        // has already happened.
        return Robolectric.buildActivity(DashBoard.class).setup().get();
    }

    private SharedPreferences myPref() {
        // This is the same preferences file that holds postal_premium, so tests can read what the
        // splash wrote and also seed the paid state.
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    @Test
    public void launchChecksSubscriptionThenShowsDashboardWithVersion() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The default passed to getBoolean is true, so the check fails unless the splash actually
        // wrote false.
        assertTrue(myPref().contains("postal_premium"));
        assertFalse(myPref().getBoolean("postal_premium", true));
        assertNotNull(splash.getSupportActionBar());
        assertFalse(splash.getSupportActionBar().isShowing());

        // Idling 1900 ms and then 100 ms brackets the hand-off: nothing may start within 1900 ms,
        // and DashBoard must have started by 2000 ms.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the splash's intent mirrors the real launch. Both the version text and
        // RunTimeData.r_version are set during this create.
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class, next).setup().get();
        assertEquals("(App Version 2.51)", ((TextView) dashBoard.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("2.51", RunTimeData.r_version);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheStoredProfilePhoto() {
        // Native graphics mode makes PNG encoding and decoding real, so the decoded 40 by 30 size
        // shows the dashboard decoded the stored base64 string.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        RuntimeEnvironment.getApplication().getSharedPreferences("ProfileData", Context.MODE_PRIVATE).edit()
                .putString("p_image", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)).commit();

        ImageView image = dashBoard().findViewById(R.id.iv_img_dash_profile);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void backAsksBeforeLeaving() {
        DashBoard dashBoard = dashBoard();
        // Back is sent through the dispatcher as the system button would be, so the registered
        // callback shows the dialog instead of finishing.
        dashBoard.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        assertFalse(dashBoard.isFinishing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work the positive button posted before finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dashBoard.isFinishing());
    }

    @Test
    public void sharesTheStoreLink() {
        DashBoard dashBoard = dashBoard();
        dashBoard.open_appShare(null);
        Intent share = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jaltavel.smart_postalcalculator",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappFeedbackNeedsWhatsapp() {
        DashBoard dashBoard = dashBoard();
        // With no messaging package installed, the handler must show a toast and start nothing.
        dashBoard.open_whatsapp(null);
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(dashBoard).getNextStartedActivity());

        // Only the business package is installed, which shows it alone is enough to send feedback.
        PackageInfo business = new PackageInfo();
        business.packageName = "com.whatsapp.w4b";
        shadowOf(dashBoard.getPackageManager()).installPackage(business);
        dashBoard.open_whatsapp(null);
        Intent send = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        assertTrue(send.getDataString().startsWith("whatsapp://send?text=Feedback for Smart Postal Calculator"));
    }

    @Test
    public void emailFeedbackOffersAChooser() {
        DashBoard dashBoard = dashBoard();
        dashBoard.open_gmail(null);
        Intent chooser = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the email intent in EXTRA_INTENT, so the test reads it from there.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The scheme-specific part of the mailto data is the recipient address.
        assertEquals("feedback@mail.example", email.getData().getSchemeSpecificPart());
        assertEquals("Feedback Smart All In One Calculator App Version: 2.51", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void premiumButtonOpensPurchaseOnlyForFreeUsers() {
        DashBoard free = dashBoard();
        // Fresh preferences have no premium flag, so this dashboard treats the user as free.
        free.purchasePremium(null);
        assertEquals(PremiumPurchase.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());

        // The flag is written first and a second DashBoard is built after it, so the paid state is
        // already stored when that dashboard is created.
        myPref().edit().putBoolean("postal_premium", true).commit();
        DashBoard premium = dashBoard();
        premium.purchasePremium(null);
        assertEquals(null, shadowOf(premium).getNextStartedActivity());
        assertEquals("You already own premium version of Smart - Postal Calculator", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedUpdateOffersInstall() throws Exception {
        // The update library keeps its manager, bound to the first Application, in a static: drop
        // the one an earlier test made so that this test's DashBoard registers with its own.
        Field manager = Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza");
        manager.setAccessible(true);
        manager.set(null, null);
        DashBoard dashBoard = dashBoard();
        // The broadcast mimics the update library's install-status message for this app's package.
        Intent status = new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        status.putExtra("install.status", 11); // InstallStatus.DOWNLOADED
        status.putExtra("package.name", dashBoard.getPackageName());
        dashBoard.sendBroadcast(status);
        // Idling delivers the broadcast to the listener the dashboard registered.
        ShadowLooper.idleMainLooper();

        // The prompt is found by its text anywhere under the decor view, so the check does not
        // depend on which view shows it.
        assertNotNull(findText(dashBoard.getWindow().getDecorView(), "Update is Ready!"));
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null. Text inside a longer string does not match.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
