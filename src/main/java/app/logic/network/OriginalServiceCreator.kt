/*
 * Builds one Retrofit instance from the shared HTTP client and a Gson that parses dates as
 * yyyy-MM-dd HH:mm:ss, then creates API proxies from it.
 */
package app.logic.network

import com.google.gson.GsonBuilder
import com.obsaza.shortplay.framework.util.HttpClientFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OriginalServiceCreator {

    private fun createOkHttpClient(): OkHttpClient? = HttpClientFactory.createOkHttpClient()
    private val okHttpClient = createOkHttpClient()

    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    private val retrofit = Retrofit.Builder().baseUrl("https://www.videoservice.example")
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()

    inline fun <reified T> createService(): T = createService(T::class.java)
    fun <T> createService(serviceClass: Class<T>): T = retrofit.create(serviceClass)


}
