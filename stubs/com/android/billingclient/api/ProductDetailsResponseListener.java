package com.android.billingclient.api;

import java.util.List;

/*
 * Stand-in for Google Play Billing, which no served registry carries: only the members the app
 * calls. It answers as the store does for a user who has not paid (see BillingClient).
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
