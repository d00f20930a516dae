/*
 * Formats a product's price and periods as display text, turning a period into a count and a unit
 * string from resources.
 */
package com.norvanex.billing.model

import android.content.Context
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R

/**
 * A Play product as the subscription screen shows it: its price and billing period, and the free
 * trial period when its offer starts with one (periods in ISO 8601, e.g. "P1M", "P3D").
 */
data class SubscriptionProduct(
    val productId: String,
    val formattedPrice: String,
    val billingPeriod: String?,
    val trialPeriod: String?,
) {
    fun isFreeTrialAvailable(): Boolean = trialPeriod != null

    /**
     * A product without a period, such as a one-time purchase from CollectionUtils, shows only its
     * price.
     */
    fun durationWithPrice(context: Context): String =
        if (billingPeriod == null) formattedPrice else formattedPrice + "/" + periodText(context, billingPeriod)

    fun freeTrialPeriod(context: Context): String = trialPeriod?.let { periodText(context, it) } ?: ""

    private fun periodText(context: Context, period: String): String {
        // The count joins every digit, and with no digits it falls back to 1; e.g. P3D gives 3 and
        // the days string.
        val count = period.filter { it.isDigit() }.toIntOrNull() ?: 1
        // Any last letter other than D, W or M, such as Y, is shown with the year string.
        val unit = when (period.last()) {
            'D' -> context.getString(R.string.days)
            'W' -> context.getString(R.string.weeks)
            'M' -> context.getString(R.string.months)
            else -> context.getString(R.string.year)
        }
        return "$count $unit"
    }
}
