/*
 * Shows HomeViewModel's movies in a three-column grid with pull-to-refresh and load-more. A
 * refresh resets the page to 1 and a load-more increments it, and each then calls requestPage. The
 * results LiveData delivers a Result to onMoviesChanged, which stops whichever spinner the
 * refreshing and loadingMore flags mark and then replaces or appends the list. Setup order
 * matters: the item size is computed before the adapter that takes it is built, and the adapter
 * exists before results are observed because the callback writes to it.
 */
package com.obsaza.shortplay.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.adapter.SearchMovieAdapter
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.ui.viewmodel.HomeViewModel
import com.obsaza.shortplay.databinding.FragmentHomeBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeFragment: Fragment(){

    lateinit var movieList: MutableList<OriginalMovie>

    lateinit var movieAdapter: BaseQuickAdapter<OriginalMovie, BaseViewHolder>

    private var itemWidth: Int = 0

    private var itemHeight: Int = 0

    private var rootView: View? = null

    private var initialized: Boolean = false

    private var refreshing: Boolean = false

    private var loadingMore: Boolean = false

    private val tag: String = "HomeFragment"

    val binding by viewbind<FragmentHomeBinding>()

    /**
     * Scoped to this fragment, so the page number and results outlive view recreation and
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    /**
     * Lazy so that binding is first read after the view exists.
     */
    private val refreshLayout by lazy { binding.refreshLayout }

    companion object {
        @JvmStatic
        fun newInstance(category: String) = HomeFragment().apply {
            arguments = Bundle().apply {
                putString("param1", category)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached and returned again, so coming back from the back stack
        // reuses the same grid and adapter contents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initialized flag makes setup run at most once per fragment instance. A restored
        // instance starts again from page 1, as a refresh does.
        if (!initialized) {
            initialized = true
            if (savedInstanceState != null) viewModel.resetPage()
            computeItemSize()
            setupRecyclerView()
            setupRefresh()
            observeMovies()
        }
    }

    private fun observeMovies() {
        // The subscription follows the fragment itself, as the cached view does, so a rebuilt view
        // keeps it.
        viewModel.results.observe(this) { result: Result<List<OriginalMovie>> ->
            onMoviesChanged(result)
        }
        viewModel.requestPage(viewModel.page)
    }

    private fun onMoviesChanged(result: Result<List<OriginalMovie>>) {
        // Both flags are cleared whether the result succeeded or failed, so the spinner stops
        // either way.
        if (refreshing) {
            refreshLayout.finishRefresh()
            refreshing = false
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore()
            loadingMore = false
        }

        // A failure yields null: on the first page it goes to setList, and on later pages nothing
        // is added.
        val movies = result.getOrNull()

        // The first page replaces the whole list, so a refresh drops earlier pages, while later
        // pages append.
        if (viewModel.isFirstPage()) {
            movieAdapter.setList(movies)
        } else {
            movies?.let { movieAdapter.addData(it) }
        }
    }

    private fun setupRecyclerView() {
        movieList = mutableListOf()
        movieAdapter = SearchMovieAdapter(movieList, itemWidth, itemHeight)
        movieAdapter.animationEnable = true

        val recyclerView = binding.resultRecyclerview
        // The three spans match the division by 3 in computeItemSize.
        val layoutManager = GridLayoutManager(activity, 3)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = movieAdapter
        movieAdapter.setNewInstance(null)
        // loading_view fills the grid while the adapter has no items, until the first page
        // arrives.
        movieAdapter.setEmptyView(R.layout.loading_view)
    }

    private fun setupRefresh() {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        refreshLayout.setOnRefreshListener { onRefresh(it) }
        refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(layout: RefreshLayout) {
        refreshing = true
        viewModel.page = 1
        viewModel.requestPage(viewModel.page)
    }

    private fun onLoadMore(layout: RefreshLayout) {
        loadingMore = true
        // The page is incremented before the request, so a load-more after the first page requests
        // page 2.
        viewModel.page += 1
        viewModel.requestPage(viewModel.page)
    }

    private fun computeItemSize() {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        val paddingPx = binding.resultRecyclerview.paddingLeft + binding.resultRecyclerview.paddingRight

        val totalContentWidth = screenWidth - paddingPx

        itemWidth = totalContentWidth / 3
        // For example, a width of 1080 with 30 px of padding gives (1080-30)/3 = 350 wide and
        // 350*7/5 = 490 tall, and integer division drops the remainders.
        itemHeight = (itemWidth * 7) / 5
    }
}
