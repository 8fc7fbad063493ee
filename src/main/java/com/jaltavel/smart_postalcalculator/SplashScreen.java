/*
 * Shows a full-screen splash for two seconds, then opens DashBoard and finishes. Meanwhile it
 * starts AdMob and connects a BillingClient that queries owned subscriptions. The result rewrites
 * the premium flag in the "myPref" preferences under the sku key, the same flag PremiumPurchase
 * reads and sets. The billing check runs alongside the timer and is never awaited, so its result
 * may land after the dashboard has opened.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

public class SplashScreen extends AppCompatActivity {

    private final String sku = "postal_premium";
    BillingClient billingClient;
    // Declaring and initializing splash screen time out to 2000
    private static final int SPLASH_TIME_OUT = 2000;
    TextView tvPremium;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // Removing title bar and making it full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        // To check whether product already purchased or not
        tvPremium = findViewById(R.id.tvPremium);
        // Only starts an asynchronous connection, so the timer below is not held up by billing.
        checkSubscription();

        // To initialize google AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        //To display the splash screen for 2 seconds after that it will load the next screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                    // Runs after SPLASH_TIME_OUT milliseconds whatever the billing state; finish
                    // removes the splash so Back does not return to it.
                    Intent intent = new Intent(SplashScreen.this, DashBoard.class);
                    startActivity(intent);

                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    void checkSubscription() {
        // No purchase flow is started from this screen, so results are ignored; the builder still
        // requires a listener.
        PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, list) -> {}; // This is just a dummy listener

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup leads to the query; on any other result, or a disconnect, the
                // stored flag is left as it was.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // Fetch Subscription Purchases
                    fetchPurchases(BillingClient.ProductType.SUBS);

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void fetchPurchases(String productType) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build();

        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            // OK with at least one purchase sets the flag true and labels the screen. An empty
            // list clears the flag whatever the response code; an error with a non-empty list
            // changes nothing.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases.size() > 0) {
                setBoolInPref(SplashScreen.this, "myPref", sku, true); // to make it premium app
                tvPremium.setText("PREMIUM");
            } else {
                if(purchases.size() == 0){
                    setBoolInPref(SplashScreen.this, "myPref", sku, false);

                }
            }
        });
    }
    /**
     * apply makes the new value visible to later reads at once, while the disk write finishes in
     * the background.
     */
    private void setBoolInPref(Context context, String file, String variableName, Boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(variableName, value);
        editor.apply();
    }
}
