/*
 * Builds one Retrofit instance for the app's own API, using a Gson date format and a base URL from
 * the application, and creates API proxies from it.
 */
package app.logic.network

import com.google.gson.GsonBuilder
import com.obsaza.shortplay.VideoGoApplication
import com.obsaza.shortplay.framework.util.HttpClientFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {
    /**
     * The local client with 9s read and 10s connect timeouts is dropped once the application is
     * initialized; a null from the factory throws at the !!.
     */
    private fun createOkHttpClient() =
        OkHttpClient.Builder()
            .readTimeout(9, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
            .let {
                // once the application is initialized its shared client replaces the local one
                if (VideoGoApplication.initialized) HttpClientFactory.createOkHttpClient() else it
            }!!

    private val okHttpClient = createOkHttpClient()
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    /**
     * Read once when the object is first used, so later changes to videoBaseUrl do not reach it.
     */
    private val retrofit = Retrofit.Builder().baseUrl(VideoGoApplication.videoBaseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()

    inline fun <reified T> createService(): T = createService(T::class.java)

    fun <T> createService(serviceClass: Class<T>): T = retrofit.create(serviceClass)


}
