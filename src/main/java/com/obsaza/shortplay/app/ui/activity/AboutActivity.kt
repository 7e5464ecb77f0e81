/*
 * Builds an about screen with the AboutPage library: a logo, a tagline, a version row from
 * AppUtils, disclaimer and privacy rows that open their URLs through ACTION_VIEW, and contact rows
 * for email and the Play Store listing. onCreate sets the layout, builds the page view, puts the
 * "title" extra in the toolbar and adds the page into relativeLayout. The back button finishes the
 * activity, with repeated taps throttled.
 */
package com.obsaza.shortplay.app.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.obsaza.shortplay.R
import com.obsaza.shortplay.databinding.ActivityAboutBinding
import com.obsaza.shortplay.framework.base.BaseActivity
import com.obsaza.shortplay.framework.util.AppUtils
import mehdi.sakout.aboutpage.AboutPage
import mehdi.sakout.aboutpage.Element

class AboutActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityAboutBinding::class.java, this)

    /** 免责申明 */
    private fun buildDisclaimerItem(): Element =
        Element().apply {
            setTitle("免责申明")
            setIconDrawable(R.mipmap.icon_disclaimer)
            // The shown value and the intent's URI are separate literals, so changing the link
            // means editing both.
            setValue("https://app.example/disclaimer")
            setIntent(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/disclaimer"),
                )
            )
        }

    /** 隐私政策 */
    private fun buildPrivacyPolicyItem(): Element =
        Element().apply {
            setTitle("隐私政策")
            setIconDrawable(R.mipmap.icon_disclaimer)
            setValue("https://app.example/privacy-policy")
            setIntent(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/privacy-policy"),
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        // 通用布局
        val aboutView = AboutPage(this, true)
            .isRTL(false)
            // 应用图标
            .setImage(R.drawable.logo)
            // 应用描述
            .setDescription("海量短剧，永久免费")
            // 应用信息
            .addGroup("APP信息")
            // 版本
            .addItem(Element().setTitle("版本: ${AppUtils.getVersionName(this)}"))
            .addItem(buildDisclaimerItem())
            .addItem(buildPrivacyPolicyItem())
            .addGroup("与我联系")
            .addEmail("contact@mail.example")
            .addPlayStore("com.obsaza.shortplay")
            .create()

        // getStringExtra returns null when the caller sent no "title" extra, which leaves the
        // toolbar title blank.
        binding.toolbarLayout.layoutTitleBar.title.text =intent.getStringExtra("title")
        // The layout does not contain the about page itself; it only gets one at this point, as a
        // child of relativeLayout.
        binding.relativeLayout.addView(aboutView)

        // 返回（1500ms 内的重复点击被忽略，每次点击都会重新计时）
        binding.toolbarLayout.layoutTitleBar.imgBack.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap's interval is the full epoch time in milliseconds, far
            // above 1500, and that tap always finishes.
            var lastClick = 0L
            override fun onClick(v: View?) {
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1500) {
                    return
                }
                finish()
            }
        })
    }
}
