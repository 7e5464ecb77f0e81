/*
 * Runs a movie search screen. A submitted query or a tapped history label resets the view model's
 * paging and calls search, and the results observer fills a three-column grid: it replaces the
 * items on the first page and appends them on later pages. Scrolling to the end calls search again
 * with the same keyword, so keyword is the term shared by the submit, label and load-more paths. A
 * submitted term not yet stored is inserted into the search history table on a worker thread, then
 * added to the labels on the UI thread.
 */
package com.obsaza.shortplay.app.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.adapter.SearchMovieAdapter
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.logic.model.SearchHistory
import com.obsaza.shortplay.app.ui.viewmodel.LocalSearchViewModel
import com.obsaza.shortplay.databinding.ActivityLocalSearchBinding
import com.obsaza.shortplay.framework.base.BaseActivity
import com.obsaza.shortplay.framework.util.setOnDebouncedClick
import app.db.history.SearchHistoryDao
import java.util.Date
import kotlin.concurrent.thread

class LocalSearchActivity : BaseActivity() {
    private val binding: ActivityLocalSearchBinding by viewbind()
    /**
     * Filled by computeItemSize before SearchMovieAdapter is constructed, which receives both
     * sizes as fixed values.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Mirrors the labels on screen: loaded from the table at start, appended after a new save,
     * emptied on confirmed delete.
     */
    private var historyList: MutableList<String> = mutableListOf()
    private var movieList: MutableList<OriginalMovie> = mutableListOf()
    /**
     * Last search term; loadMoreMovies and saveSearchHistory both read it, so it must be set
     * before either runs.
     */
    private var keyword = ""
    private lateinit var movieAdapter: BaseQuickAdapter<OriginalMovie, BaseViewHolder>

    private val viewModel by lazy { ViewModelProvider(this)[LocalSearchViewModel::class.java] }
    private val recyclerView by lazy { binding.searchResultRecyclerview }
    private val searchHistoryDao by lazy { AppDatabase.getInstance(this).searchHistoryDao() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_search)
        // Must run before the adapter is created further down, or the adapter would get zero
        // sizes.
        computeItemSize()

        // 初始化历史搜索记录标签
        binding.searchSearchview.requestFocus()
        // The history section is made visible only when the table returns at least one row;
        // otherwise historyList stays empty.
        searchHistoryDao.getAll()?.takeIf { it.isNotEmpty() }?.let {
            historyList = it.map { it.vodName }.toMutableList()
            binding.searchHistoryLayout.visibility = View.VISIBLE
        }

        binding.searchHistoryLabels.apply {
            setLabels(historyList) { _, _, content -> content }
            // A label tap runs the same reset-and-search as a submit but does not save history,
            // since the term already came from it.
            setOnLabelSelectChangeListener { _, data, isSelect, _ ->
                if (data != null && isSelect) {
                    showLoading()
                    keyword = data as String
                    // Passing false sets the text without firing onQueryTextSubmit, so the search
                    // is not started twice.
                    binding.searchSearchview.setQuery(keyword, false)
                    binding.searchSearchview.clearFocus()
                    viewModel.resetPage()
                    viewModel.search(keyword)
                }
            }
        }

        // 初始化 Adapter
        movieAdapter = SearchMovieAdapter(movieList, itemWidth, itemHeight)
        movieAdapter.animationEnable = true

        // 设置 RecyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = movieAdapter

        setupLoadMore()
        observeSearchResults()

        binding.searchSearchview.findViewById<View>(androidx.appcompat.R.id.search_plate)
            ?.setBackgroundColor(Color.TRANSPARENT)

        binding.searchSearchview.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.apply {
                    // Drops any label highlight so a stale selection does not suggest it matches
                    // the typed query.
                    binding.searchHistoryLabels.clearAllSelect()
                    keyword = query
                    viewModel.resetPage()
                    viewModel.search(keyword)
                    showLoading()
                    saveSearchHistory(searchHistoryDao)
                }
                // Returning false leaves SearchView to its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.takeIf { !TextUtils.isEmpty(it) }?.let {
                    val newKey = it.trim { it <= ' ' }
                    // Only a non-blank value replaces keyword, and the untrimmed text is what gets
                    // stored; clearing the field keeps the previous keyword for later load-more
                    // calls.
                    if (newKey.isNotEmpty() && keyword != it) {
                        keyword = it
                    }
                }
                return false
            }
        })
        binding.searchImgBack.setOnDebouncedClick {
            this@LocalSearchActivity.onBackPressed()
        }

        binding.deleteHistory.setOnDebouncedClick {
            InfoSheet().apply {

                show(this@LocalSearchActivity) {
                    style(SheetStyle.DIALOG)
                    this@LocalSearchActivity.setTheme(R.style.BottomSheetSignNightTheme)
                    title("清空记录")
                    content("将清空搜索记录，确定？")
                    onNegative(R.string.cancel) {
                    }
                    onPositive(R.string.ok) {
                        historyList.clear()
                        binding.searchHistoryLayout.visibility = View.GONE
                        binding.searchHistoryLabels.setLabels(historyList)
                        // The list and view are cleared before the table, and the table is cleared
                        // here on the calling thread.
                        searchHistoryDao.clearAll()
                    }
                    cancelableOutside(false)
                    isCancelable = false
                }
            }
        }
    }

    private fun computeItemSize() {
        recyclerView.run {
            // Example: width 1080 with padding 24 on each side gives (1080 - 48) / 3 = 344; height
            // is 344 * 6 / 5 = 412 after integer truncation.
            itemWidth = (this@LocalSearchActivity.resources.displayMetrics.widthPixels -
                (recyclerView.paddingLeft + recyclerView.paddingRight)) / 3
            itemHeight = itemWidth * 6 / 5
        }
    }

    private fun setupLoadMore() {
        viewModel.resetPage()
        movieAdapter.loadMoreModule.apply {
            setOnLoadMoreListener { loadMoreMovies() }
            isAutoLoadMore = true
            // A first page too short to fill the screen does not trigger an automatic next-page
            // load.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private fun loadMoreMovies() {
        viewModel.search(keyword)
    }

    private fun observeSearchResults() {
        viewModel.results.observe(this) { moviesResult ->
            val movies = moviesResult.getOrNull()
            binding.adNativeFrame.visibility = View.GONE
            binding.searchResultRecyclerview.visibility = View.VISIBLE
            binding.emptyImage.visibility = View.GONE
            if (!movies.isNullOrEmpty()) {
                // Re-enables loading in case an earlier loadMoreEnd switched it off for a previous
                // query.
                movieAdapter.loadMoreModule.isEnableLoadMore = true
                // 如果是第一页，替换数据；否则追加数据
                if (viewModel.isFirstPage()) {
                    movieAdapter.setList(movies)
                } else {
                    movieAdapter.addData(movies)
                }
                movieAdapter.loadMoreModule.loadMoreComplete()
                // Advanced only after a non-empty page is shown, so the next search call asks for
                // the following page.
                viewModel.nextPage()
            } else if (!viewModel.isFirstPage()) {
                // 没有更多数据
                movieAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // An empty first page, including a failure, replaces the loading view with a fresh
                // empty view.
                movieAdapter.setEmptyView(createEmptyView())
            }
        }
        // Shown before any query has returned.
        movieAdapter.setEmptyView(R.layout.empty_view)
    }

    private fun showLoading() {
        // Clearing the data makes the adapter display the loading view as its empty view until the
        // observer replaces it.
        movieAdapter.setNewInstance(null)
        movieAdapter.setEmptyView(R.layout.loading_view)
    }

    private fun saveSearchHistory(searchHistoryDao: SearchHistoryDao) {
        thread {
            // The count check keeps one row, and so one label, per term.
            if (searchHistoryDao.countByName(keyword) == 0) {
                searchHistoryDao.insert(SearchHistory(keyword, Date()))
                // Label views may only be changed on the UI thread.
                runOnUiThread { refreshHistoryLabels() }
            }
        }
    }

    private fun refreshHistoryLabels() {
        // Reads keyword when this runs, not when the save began.
        historyList.add(keyword)
        binding.searchHistoryLabels.setLabels(historyList) { _, _, content -> content }
        binding.searchHistoryLayout.visibility = View.VISIBLE
    }

    private fun createEmptyView() = layoutInflater.inflate(R.layout.empty_view, recyclerView, false)

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
