// Stand-in for the Google Mobile Ads SDK's AdError: an ad failure.
package com.google.android.gms.ads;

/**
 * Has no getCode or getMessage, unlike the SDK's AdError.
 */
public class AdError {
}
