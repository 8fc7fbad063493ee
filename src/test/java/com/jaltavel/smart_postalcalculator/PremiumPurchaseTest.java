/*
 * Drives the premium purchase screen and the splash screen under Robolectric. Each test first
 * tells BillingClient which purchase the store should report, then checks what landed in the
 * myPref preferences and which toasts were shown. That purchase lives in a static field, so a test
 * starts unpaid unless it sets one.
 */
package com.jaltavel.smart_postalcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {

    @After
    public void unpaidAgain() {
        // Clears the static purchase so that one set by a test cannot carry into the tests that
        // follow.
        BillingClient.answerWithPurchase(null);
    }

    private SharedPreferences myPref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    @Test
    public void unpaidPurchaseLeavesTheAppFree() {
        PremiumPurchase screen = Robolectric.buildActivity(PremiumPurchase.class).setup().get();
        // With no purchase set, the click's billing flow reports USER_CANCELED and no purchases,
        // so nothing may be stored and no toast may be shown.
        screen.findViewById(R.id.bt_p_purchase).performClick();
        assertFalse(myPref().getBoolean("postal_premium", false));
        assertFalse(myPref().contains("purchase_time"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void purchaseIsAcknowledgedAndSaved() {
        // The third argument is the purchase time in milliseconds; the screen is expected to save
        // it as the decimal string 1767225600000 under purchase_time.
        BillingClient.answerWithPurchase(new Purchase("GPA.0001", "token-1", 1767225600000L));
        PremiumPurchase screen = Robolectric.buildActivity(PremiumPurchase.class).setup().get();
        screen.findViewById(R.id.bt_p_purchase).performClick();

        assertTrue(myPref().getBoolean("postal_premium", false));
        assertEquals("1767225600000", myPref().getString("purchase_time", ""));
        assertTrue(ShadowToast.showedToast("Purchase Acknowledged"));
        assertEquals("Purchase done. You are now a premium user.\n Ads will not be shown when you open app next time.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashMarksAnOwnedSubscriptionPremium() {
        BillingClient.answerWithPurchase(new Purchase("GPA.0001", "token-1", 1767225600000L));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(myPref().getBoolean("postal_premium", false));
        assertEquals("PREMIUM", ((TextView) splash.findViewById(R.id.tvPremium)).getText().toString());
    }
}
