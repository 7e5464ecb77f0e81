/*
 * Shows the app version, then fetches the app configuration in a coroutine and copies two known
 * keys into static fields on VideoGoApplication before opening MainActivity. MainActivity starts
 * only after the whole config list has been read, so those fields are already set when it runs. No
 * navigation takes place if the fetch throws, the status is not 200 or the result list is null.
 */
package com.obsaza.shortplay.app.ui.activity

import android.content.Intent
import android.os.Bundle
import com.hi.dhl.binding.viewbind
import com.obsaza.shortplay.R
import com.obsaza.shortplay.VideoGoApplication
import com.obsaza.shortplay.databinding.ActivitySplashBinding
import com.obsaza.shortplay.framework.base.BaseActivity
import com.obsaza.shortplay.framework.util.AppUtils
import com.obsaza.shortplay.framework.util.PrefKeys
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.logic.network.VideoNetwork

class SplashActivity : BaseActivity(){

    companion object{
        const val TAG = "SplashActivity"
    }

    private val binding by viewbind<ActivitySplashBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the window and the views
        // created next.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        binding.versionText.text = AppUtils.getVersionName(this)
        loadConfig()
    }

    private fun loadConfig() {
        GlobalScope.launch{
            try{
                var result = VideoNetwork.fetchAppConfigs()
                if ((result != null) && (result.status == 200)){
                    result.result?.let {list->
                        for (config in list){
                            // Keys other than these two are skipped, and if a key repeats, the
                            // last entry wins.
                            when(config.configKey){
                                PrefKeys.shortChannelUrlKey->{
                                    VideoGoApplication.videoBaseUrl = config.configValue
                                }
                                PrefKeys.shortVideoTypeIdKey->{
                                    // A non-numeric value throws NumberFormatException, which the
                                    // catch below absorbs, so MainActivity is not started.
                                    VideoGoApplication.shortVideoTypeId = config.configValue.toInt()
                                }

                            }
                        }
                        startActivity(Intent(this@SplashActivity,MainActivity::class.java))
                    }
                }
            }catch (e:Exception){
            }
        }
    }
}
