package com.jm.kundli.billing;

/**
 * Stand-in for the billing client's constants (the store's billing service is not available here).
 */
public class BillingHelper {
    /** Item type of a one-time in-app product. */
    public static final String ITEM_TYPE = "inapp";
}
