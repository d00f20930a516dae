/*
 * Sits in the billing client's package so it can call the ProductDetails JSON constructor.
 * subscription wraps the given phase objects into a single offer with fixed ids and text, and
 * phase builds one pricing phase priced in USD.
 */
package com.android.billingclient.api;

import org.json.JSONException;

/** Builds the store's product details from their JSON, as the billing client does. */
public final class TestProducts {
    public static ProductDetails subscription(String productId, String... phases) throws JSONException {
        StringBuilder list = new StringBuilder();
        for (String phase : phases) {
            // Joins the phases with commas; with no phases the list is empty.
            list.append(list.length() == 0 ? "" : ",").append(phase);
        }
        return new ProductDetails("{\"productId\":\"" + productId + "\",\"type\":\"subs\",\"title\":\"t\",\"name\":\"n\","
                + "\"description\":\"d\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer\",\"basePlanId\":\"base\","
                + "\"offerTags\":[],\"pricingPhases\":[" + list + "]}]}");
    }

    public static String phase(long micros, String price, String period) {
        return "{\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price
                + "\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1,\"billingCycleCount\":1}";
    }
}
