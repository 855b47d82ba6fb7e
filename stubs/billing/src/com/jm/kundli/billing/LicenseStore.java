package com.jm.kundli.billing;

/**
 * Stand-in for the billing client's store of purchased licences (the store's billing service is
 * not available here). It holds nothing: nothing is ever purchased.
 */
public class LicenseStore {
}
