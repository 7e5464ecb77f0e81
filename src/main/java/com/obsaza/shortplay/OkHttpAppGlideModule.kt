/*
 * Makes Glide fetch images through the OkHttp client from HttpClientFactory instead of its default
 * URL stack. Glide finds the module through its annotation, and image options stay at the
 * defaults.
 */
package com.obsaza.shortplay

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.obsaza.shortplay.framework.util.HttpClientFactory
import java.io.InputStream

@GlideModule
class OkHttpAppGlideModule : AppGlideModule() {
    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
        super.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // The !! throws a NullPointerException here if the factory returns null.
        val client = HttpClientFactory.createOkHttpClient()!!
        // Replacing the GlideUrl-to-InputStream loader sends remote URL loads, including the
        // GlideApp calls in the adapters, through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
