/*
 * Process-wide holder for the ad unit IDs and the single loaded rewarded ad that activities share.
 */
package com.obsaza.shortplay.framework.base

import com.google.android.gms.ads.rewarded.RewardedAd

object RewardedAdHolder {

    lateinit var ADMOB_REWARDED_Interstitial_AD_UNIT_ID: String

    lateinit var ADMOB_REWARDED_AD_UNIT_ID : String

    var rewardedAd : RewardedAd? = null
}
