/*
 * Holds a page counter and turns each page number posted to pageRequest into a remote movie-list
 * result from Repository; callers move the counter themselves, then post it with requestPage.
 */
package com.obsaza.shortplay.app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obsaza.shortplay.app.logic.Repository
import com.obsaza.shortplay.app.logic.model.OriginalMovie

class HomeViewModel : ViewModel() {

    val pageRequest = MutableLiveData<Int>()

    var page = 1

    fun isFirstPage() = page == 1

    fun nextPage() {
        page++
    }

    fun requestPage(page: Int) {
        pageRequest.value = page
    }

    /**
     * switchMap drops the previous page's LiveData, so only the newest request's result reaches
     * observers.
     */
    val results: LiveData<Result<List<OriginalMovie>>> = Transformations.switchMap(pageRequest) { Repository.searchRemoteMovieList(it) }

    fun resetPage() {
        page = 1
    }
}
