/*
 * Pairs a keyword with the current page counter and turns each search call into a Repository
 * keyword lookup, exposed as results.
 */
package com.obsaza.shortplay.app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obsaza.shortplay.app.logic.Repository
import com.obsaza.shortplay.app.logic.model.OriginalMovie

class LocalSearchViewModel : ViewModel() {

    val searchRequest = MutableLiveData<SearchRequest>()

    var page = 1

    fun isFirstPage() = page == 1

    fun nextPage() {
        page++
    }

    fun search(keyword: String) {
        // The page is read when search is called, so nextPage or resetPage must run first for the
        // new number to be sent.
        searchRequest.value = SearchRequest(keyword, page)
    }

    val results: LiveData<Result<List<OriginalMovie>>> = Transformations.switchMap(searchRequest) { Repository.searchResourceByKeyword(it.keyword, it.page) }

    inner class SearchRequest(val keyword: String, val page: Int = 1)

    fun resetPage() {
        page = 1
    }
}
