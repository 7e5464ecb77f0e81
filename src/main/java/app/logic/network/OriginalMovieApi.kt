/*
 * Declares GET calls that fetch a movie list filtered by type and page, search movies by keyword,
 * or look up one movie by id.
 */
package app.logic.network

import com.obsaza.shortplay.app.logic.model.OriginalBaseResponse
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface OriginalMovieApi {
    @GET
    fun findOriginalMovieList(
        @Url url: String,
        @Query("t") typeId: Int,
        @Query("pg") pg: Int,
        @Query("ac") ac: String = "detail"
    ): Call<OriginalBaseResponse<List<OriginalMovie>>>

    /**
     * wd carries the search keywords and pg defaults to the first page.
     */
    @GET
    fun findOriginalMovieByKeywords(
        @Url url: String,
        @Query("t") typeId: Int,
        @Query("wd") wd: String,
        @Query("pg") pg: Int = 1,
        @Query("ac") ac: String = "detail"
    ): Call<OriginalBaseResponse<List<OriginalMovie>>>

    @GET
    fun findOriginalMovie(
        @Url url: String,
        @Query("ids") id: Int,
        @Query("ac") ac: String = "detail"
    ): Call<OriginalBaseResponse<List<OriginalMovie>>>
}
