/*
 * Opens one web page in an AdvancedWebView. The address comes from the "url" extra or, when that
 * is missing or empty, is a Google search built from the "item_name" extra. The activity registers
 * itself as the view's listener, but each of its callbacks is empty.
 */
package com.obsaza.shortplay.app.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import com.obsaza.shortplay.databinding.ActivityWebViewBinding
import com.obsaza.shortplay.framework.base.BaseActivity
import im.delight.android.webview.AdvancedWebView
import java.net.URLEncoder

class WebViewActivity: BaseActivity(), AdvancedWebView.Listener {

    lateinit var binding:ActivityWebViewBinding

    lateinit var playWebView:AdvancedWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        playWebView = binding.playWebView

        playWebView.setListener(this,this)
        // HTTP resources are blocked on HTTPS pages.
        playWebView.setMixedContentAllowed(false)

        val target = intent.getStringExtra("item_name")
        var url = intent.getStringExtra("url")
        if((url == "") || (url == null)){
            // For example, item_name "Tom & Jerry" gives q=Tom+%26+Jerry, and a missing item_name
            // becomes the text "null".
            url = "https://www.google.com/search?q="+URLEncoder.encode(target.toString(), "UTF-8")
        }
        playWebView.loadUrl(url)
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onExternalPageRequest(url: String?) {
    }
}
