/*
 * Declares the Retrofit calls for the app version and config; both POSTs send only query
 * parameters and return BaseResponse-wrapped results.
 */
package app.logic.network

import com.obsaza.shortplay.app.logic.model.AppConfig
import com.obsaza.shortplay.app.logic.model.AppVersion
import com.obsaza.shortplay.app.logic.model.BaseResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface AppApi {

    @POST("getAppVersion")
    fun getAppVersion(@Query("appName") appName: String): Call<BaseResponse<AppVersion>>

    @POST("getAppConfig")
    fun getAppConfig(): Call<BaseResponse<List<AppConfig>>>
}
