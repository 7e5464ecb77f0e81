// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the result of initializing.
package com.google.android.gms.ads.initialization;

/**
 * An empty class here; in the SDK it is an interface that gives each adapter's status.
 */
public class InitializationStatus {
}
