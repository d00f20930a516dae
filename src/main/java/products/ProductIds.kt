/*
 * Fixed product id lists: three subscriptions and one one-time purchase.
 */
package products

/** The Play products the subscription screen sells. */
object ProductIds {
    val subscriptionIds = listOf("monthly", "weekly", "yearly")
    val inAppIds = listOf("lifetime")
}
