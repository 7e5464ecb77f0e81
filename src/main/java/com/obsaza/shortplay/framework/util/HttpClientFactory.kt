/*
 * Builds an OkHttpClient whose TLS socket factory is backed by the platform's default trust
 * managers, with one-minute phase timeouts and a two-minute cap on the whole call.
 */
package com.obsaza.shortplay.framework.util

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object HttpClientFactory {
    fun createOkHttpClient(): OkHttpClient? {
        try {
            // 使用系统默认的证书校验
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers

            // 创建 SSLContext
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())

            val factory = sslContext.socketFactory

            val builder = OkHttpClient.Builder()
            // OkHttp takes the trust manager alongside the socket factory, and the first of the
            // default trust managers is the one passed.
            builder.sslSocketFactory(factory, trustManagers[0] as X509TrustManager)

            builder.connectTimeout(1, TimeUnit.MINUTES)
            builder.readTimeout(1, TimeUnit.MINUTES)
            builder.writeTimeout(1, TimeUnit.MINUTES)
            // The call timeout covers the whole request, so it can fire even when each phase stays
            // under one minute.
            builder.callTimeout(2, TimeUnit.MINUTES)

            return builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
