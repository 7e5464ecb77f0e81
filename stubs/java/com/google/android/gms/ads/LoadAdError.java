// Stand-in for the Google Mobile Ads SDK's LoadAdError: an ad that failed to load.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's getResponseInfo.
 */
public class LoadAdError extends AdError {
}
