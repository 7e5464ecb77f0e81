/*
 * Exposes suspend functions that run the app and movie API calls and return their parsed bodies.
 * Both proxies are created when the object is first touched, and each fetch builds a call and
 * passes it through await.
 */
package app.logic.network

import com.obsaza.shortplay.VideoGoApplication
import com.obsaza.shortplay.app.logic.model.AppConfig
import com.obsaza.shortplay.app.logic.model.AppVersion
import com.obsaza.shortplay.app.logic.model.BaseResponse
import com.obsaza.shortplay.app.logic.model.OriginalBaseResponse
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object VideoNetwork {
    private val appApi = ServiceCreator.createService<AppApi>()
    private val originalMovieApi = OriginalServiceCreator.createService<OriginalMovieApi>()

    /**
     * Bridges Retrofit's callback-based enqueue into a coroutine: a non-null body resumes the
     * caller with it, while a null body or a transport failure resumes by throwing.
     */
    suspend fun <T> Call<T>.await(): T {
        return suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // Retrofit gives a null body for non-2xx responses, so HTTP errors surface as
                    // this RuntimeException.
                    if (body != null) continuation.resume(body)
                    else continuation.resumeWithException(RuntimeException("response body is null"))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }
    }

    suspend fun fetchAppConfigs() = appApi.getAppConfig().await()

    suspend fun fetchAppVersion(appName: String) = appApi.getAppVersion(appName).await()

    /**
     * Default type id and URL are read from the application on each call, so changes apply to the
     * next request.
     */
    suspend fun fetchMovieList(pg: Int, t: Int = VideoGoApplication.shortVideoTypeId, url: String=VideoGoApplication.apiUrl) =
        originalMovieApi.findOriginalMovieList(url, t, pg).await()

    suspend fun fetchMovieDetail(id: Int, url: String=VideoGoApplication.apiUrl) =
        originalMovieApi.findOriginalMovie(url, id).await()

    suspend fun searchMovies(wd: String, pg: Int, t: Int = VideoGoApplication.shortVideoTypeId, url: String=VideoGoApplication.apiUrl) =
       originalMovieApi.findOriginalMovieByKeywords(url, t, wd, pg).await()
}
