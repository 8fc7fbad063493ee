/*
 * Runs the one-product subscription purchase screen and records premium status in the "myPref"
 * preferences. onCreate shows a full-screen poster, reads the stored flag, builds a BillingClient
 * whose listener receives purchase results, then connects. A successful connection queries the
 * subscription's details, and only after they arrive is the buy button wired to
 * launchPurchaseFlow. Completed purchases go through handlePurchase, which saves the purchase time
 * and requests acknowledgement; the acknowledgement listener finally sets the premium flag. The
 * flag's key is the product id held in sku, the same key SplashScreen writes.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class PremiumPurchase extends AppCompatActivity {
    private final String TAG = "PremiumLog";
    /**
     * Product id used in the billing queries and also the preferences key of the premium flag.
     */
    private final String sku = "postal_premium";
    /**
     * Preferences key under which handlePurchase saves the purchase time.
     */
    private final String ptime = "purchase_time";

    /**
     * Loaded from preferences in onCreate; false when no flag has ever been stored.
     */
    boolean premiumApp = false;
    Button bt_premiumPurchase;

    ImageView ivPremiumPoster;
    /**
     * Purchase time in milliseconds as a decimal string, filled by handlePurchase.
     */
    String st_purchaseTime = "";
    BillingClient billingClient;
    Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this comes
        // before super.onCreate and setContentView; requesting them afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull makes a missing action bar fail here with an exception instead of later.
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_purchase);

        bt_premiumPurchase = findViewById(R.id.bt_p_purchase);

        ivPremiumPoster = findViewById(R.id.iv_img_premium);
        // To setup margins of image
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)ivPremiumPoster.getLayoutParams();
        relativeParams.setMargins(0, 0, 0, 0);// left, top, right, bottom
        ivPremiumPoster.setLayoutParams(relativeParams);

        // To load the premium poster from assets
        AssetManager assetManager = getAssets();
        // A missing or unreadable asset only prints the stack trace; the poster stays empty and
        // the rest of the screen still works.
        try {
            InputStream inputStream = assetManager.open("img_premium.png");
            bitmap = BitmapFactory.decodeStream(inputStream);
            ivPremiumPoster.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Just to check whether app is premium app or not
        premiumApp = getBoolFromPref(this, "myPref",sku);

        // This listener receives the outcome of every billing flow started by launchPurchaseFlow;
        // the library's builder requires pending purchases to be enabled before build.
        billingClient = BillingClient.newBuilder(PremiumPurchase.this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

                        int responseCode = billingResult.getResponseCode();
                        // Each returned purchase is handled separately; an OK code with a null
                        // list matches none of the named branches and is only logged by the final
                        // else.
                        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list) {
                                Log.d(TAG, "Purchase Successful.");
                                handlePurchase(purchase);
                            }
                        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                            // The store reports the subscription is already held, so the flag is
                            // set directly, without acknowledgement and without saving a purchase
                            // time.
                            setBoolInPref(PremiumPurchase.this, "myPref", sku, true); // to make it premium app
                            Log.d(TAG, "Already premium owned.");
                        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            Log.d(TAG, "User cancelled.");
                        } else if (responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                            Log.d(TAG, "Developer error");
                        } else {
                            Log.d(TAG, "Billing Response Code:" + responseCode);
                        }
                    }
                }).enablePendingPurchases().build();
        // Connecting comes last so the client and its listener exist before any callback can
        // arrive.
        setupBillingClient();
    }

    private void setupBillingClient() {
        Log.d(TAG, "Billing client called.");

        // Only an OK setup result leads to the product query; any other result leaves the buy
        // button with no click listener, so taps do nothing.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Connection started.");
                    getProductDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects at once by calling setupBillingClient again; each later OK setup
                // repeats the product query and re-attaches the click listener.
                Log.d(TAG, "Billing client called again.");
                // Restart the billing setup
                setupBillingClient();
            }
        });
    }

    private void getProductDetails() {
        // Asks for the details of the single product sku, typed as a subscription.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();


        // If the returned list has no matching product, no listener is attached; otherwise the
        // click listener captures the matching ProductDetails and uses it on every tap.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, list) -> {


            for (ProductDetails productDetails : list) {
                if (productDetails.getProductId().equals(sku)) {
                    Log.d(TAG, "OfferToken:" + productDetails.getSubscriptionOfferDetails().get(0));
                    bt_premiumPurchase.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, "Button Clicked.");
                            launchPurchaseFlow(productDetails);
                        }
                    });
                }
            }

        });
    }


    /**
     * Builds the flow from the product and the token of its first subscription offer; the purchase
     * result arrives later in the PurchasesUpdatedListener set in onCreate, not here.
     */
    private void launchPurchaseFlow(ProductDetails productDetails) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                .build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    private void handlePurchase(Purchase purchase) {
        // Only completed purchases that are still unacknowledged are processed; pending or already
        // acknowledged ones are skipped, so a repeated callback does not save the time again.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                // Acknowledge the purchase
                Log.d(TAG, "Purchase not acknowledged.");
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                Long purchaseTime;
                purchaseTime = purchase.getPurchaseTime();
                // getPurchaseTime gives milliseconds since the epoch; its decimal string can be
                // read back with getStringFromPref, which yields "0" when nothing was saved.
                st_purchaseTime = String.valueOf(purchaseTime);
                setStringInPref(this, "myPref", ptime, st_purchaseTime);


                // The premium flag is not written here; it is set only when this acknowledgement
                // reports OK.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

                Log.d(TAG, "Purchase Token received.");
                Log.d(TAG, "Purchase Time:" + purchase.getPurchaseTime());
                Log.d(TAG, "Purchase OrderID:" + purchase.getOrderId());
            }
        }
    }

    /**
     * Used for every acknowledgement call; on a non-OK result nothing is saved and no message
     * shows, so the stored flag keeps its previous value.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Purchase acknowledged, now save premium status to preferences

                setBoolInPref(PremiumPurchase.this, "myPref", sku, true); // to make it premium app


                Log.d(TAG, "Purchase acknowledged.");
                // Both toasts are queued and shown one after the other.
                Toast.makeText(PremiumPurchase.this, "Purchase Acknowledged", Toast.LENGTH_SHORT).show();
                Toast.makeText(PremiumPurchase.this, "Purchase done. You are now a premium user.\n Ads will not be shown when you open app next time.", Toast.LENGTH_SHORT).show();
            }
        }
    };

    // Method to store data
    private void setBoolInPref(Context context, String file, String variableName, Boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(variableName, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // it returns before the data is on disk.
        editor.apply();
    }

    private void setStringInPref(Context context, String file, String variableName, String value) {
        SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(variableName, value);
        editor.apply();
    }
    // Method to get data
    private boolean getBoolFromPref(Context context, String file, String variableName) {
        SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
        return preferences.getBoolean(variableName, false); // false is the default value if the variable is not found
    }
    private String getStringFromPref(Context context, String file, String variableName) {
        SharedPreferences preferences = context.getSharedPreferences(file, MODE_PRIVATE);
        return preferences.getString(variableName, "0"); // "0" is the default value if the variable is not found
    }

}
