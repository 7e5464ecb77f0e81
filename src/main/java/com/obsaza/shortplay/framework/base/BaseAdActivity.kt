/*
 * Base activity that loads and shows AdMob rewarded and rewarded-interstitial ads. initAd writes
 * the unit IDs into RewardedAdHolder, initializes MobileAds, then loads the ad kind named by a
 * type string. The show methods store a listener that gets 1 when the user dismisses the ad, after
 * which a new ad of the same kind is loaded. The rewarded ad sits in the shared holder, while the
 * interstitial one belongs to this instance.
 */
package com.obsaza.shortplay.framework.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.obsaza.shortplay.VideoGoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseAdActivity : AppCompatActivity(){

    /**
     * Set only by a successful load and cleared on dismiss, failure to show or failure to load, so
     * showing is a no-op while null.
     */
    private var rewardedInterstitialAd : RewardedInterstitialAd? = null

    /**
     * Holds the callback from the latest show call; the interstitial dismiss handler reads it, so
     * each show call replaces the one that fires.
     */
    private var listener : ((Int) -> Unit)? = null

    /**
     * type must be "rewarded" or "rewardedInterstitial"; any other value initializes the SDK but
     * loads nothing. The IDs must be set before any load, since reading an unset lateinit holder
     * field throws.
     */
    fun initAd(type : String) {
        if (VideoGoApplication.isDebug()) {
            RewardedAdHolder.ADMOB_REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
            RewardedAdHolder.ADMOB_REWARDED_Interstitial_AD_UNIT_ID = "ca-app-pub-3940256099942544/5354046379"
        } else {
            RewardedAdHolder.ADMOB_REWARDED_AD_UNIT_ID = "YOUR_ADMOB_REWARDED_AD_UNIT_ID"
            RewardedAdHolder.ADMOB_REWARDED_Interstitial_AD_UNIT_ID = "YOUR_ADMOB_REWARDED_INTERSTITIAL_AD_UNIT_ID"
        }
        // The SDK is initialized off the main thread; ads are loaded back on the UI thread
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@BaseAdActivity) {
                runOnUiThread {
                    when(type) {
                        "rewarded" -> loadRewardedAd()
                        "rewardedInterstitial" -> loadRewardedInterstitialAd()
                    }
                }
            }
        }
    }

    fun loadRewardedAd() {
        // Skips loading while a rewarded ad is already held, so repeated calls keep the ready ad.
        if (RewardedAdHolder.rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(this, RewardedAdHolder.ADMOB_REWARDED_AD_UNIT_ID, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    RewardedAdHolder.rewardedAd = rewardedAd
                }
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    RewardedAdHolder.rewardedAd = null
                }
            })
        }
    }

    fun loadRewardedInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        // Each call starts a new load, and the newest loaded ad overwrites the field.
        RewardedInterstitialAd.load(this, RewardedAdHolder.ADMOB_REWARDED_Interstitial_AD_UNIT_ID, adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad

                    rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                        override fun onAdClicked() {
                        }

                        // The field is cleared before reloading so the shown ad is not reused; the
                        // listener gets 1 only on dismissal.
                        override fun onAdDismissedFullScreenContent() {
                            rewardedInterstitialAd = null
                            loadRewardedInterstitialAd()
                            listener?.invoke(1)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                           rewardedInterstitialAd = null
                        }

                        override fun onAdImpression() {
                        }

                        override fun onAdShowedFullScreenContent() {
                        }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedInterstitialAd = null
                }
            })
    }

    fun showRewardedAd(listener:(Int)->Unit) {
        this.listener = listener

        // With no rewarded ad held, nothing is shown and the listener is never called, although it
        // is still stored.
        if (RewardedAdHolder.rewardedAd != null) {
            RewardedAdHolder.rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdShowedFullScreenContent() {
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    RewardedAdHolder.rewardedAd = null
                }

                override fun onAdDismissedFullScreenContent() {
                    // Clearing the holder must come first: loadRewardedAd loads only when the
                    // holder is null.
                    RewardedAdHolder.rewardedAd = null
                    loadRewardedAd()
                    listener.invoke(1)
                }
            }

            RewardedAdHolder.rewardedAd?.show(this
            ) { }
        }
    }

    fun showRewardedInterstitialAd(listener: (Int) -> Unit) {
        this.listener = listener
        // Nothing is shown if no interstitial ad has loaded; otherwise the dismiss callback set at
        // load time calls the stored listener.
        rewardedInterstitialAd?.show(
            this
        ) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).init()
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val TAG = "BaseADActivity"

        /**
         * Adds the reward item's amount to the activity's running rewardCount; the interstitial
         * variant does the same.
         */
        fun addRewardFromRewarded(context: BaseAdActivity, item: RewardItem) {
            context.rewardCount += item.amount
        }

        fun addRewardFromInterstitial(context: BaseAdActivity, item: RewardItem) {
            context.rewardCount += item.amount
        }
    }

    var rewardCount = 0

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
