/*
 * Fetches drama lists from VideoNetwork off the main thread and exposes each request as its own
 * LiveData holding a Result. Every call starts a new request and nothing is cached; the LiveData
 * stays empty until its single value is posted.
 */
package com.obsaza.shortplay.app.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logic.network.VideoNetwork
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Repository {

    fun searchRemoteMovieList(page: Int): LiveData<Result<List<OriginalMovie>>> =
        fetch { VideoNetwork.fetchMovieList(page).list }

    fun searchResourceByKeyword(keyword: String, page: Int): LiveData<Result<List<OriginalMovie>>> =
        fetch { VideoNetwork.searchMovies(keyword, page).list }

    /**
     * Runs block on the IO dispatcher and posts its list (empty when absent) or its exception.
     */
    private fun fetch(block: suspend () -> List<OriginalMovie>?): LiveData<Result<List<OriginalMovie>>> {
        val liveData = MutableLiveData<Result<List<OriginalMovie>>>()
        GlobalScope.launch(Dispatchers.IO) {
            val result: Result<List<OriginalMovie>> = try {
                // A block that returns null posts a success with an empty list, not a failure.
                Result.success(block() ?: emptyList())
            } catch (e: Exception) {
                Result.failure(e)
            }
            // postValue is used because this runs on an IO thread; observers receive the value on
            // the main thread.
            liveData.postValue(result)
        }
        return liveData
    }
}
