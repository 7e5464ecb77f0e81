/*
 * Shows stored collect-history entries as a three-column grid of movie cards read through the DAO,
 * and lets the user open, delete or clear them. onCreate wires the toolbar, sizes the cells,
 * builds the adapter and then loads the rows. The adapter and both confirmation sheets share the
 * history list, so each deletion goes to the database through CollectHistoryHelper, then to the
 * in-memory list, before the grid redraws. Tapping a card hands its movie to PlayActivity, and a
 * long press asks before removing that one entry.
 */
package com.obsaza.shortplay.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.logic.AppDatabase
import com.obsaza.shortplay.app.logic.model.CollectHistory
import com.obsaza.shortplay.databinding.ActivityCollectHistoryBinding
import com.obsaza.shortplay.framework.base.BaseActivity
import com.obsaza.shortplay.framework.util.CollectHistoryHelper
import com.obsaza.shortplay.framework.util.setOnDebouncedClick
import app.db.history.CollectHistoryDao

class CollectHistoryActivity : BaseActivity() {

    private val binding: ActivityCollectHistoryBinding by viewbind()

    private val backBtn: ImageView by lazy {
        binding.toolbarLayout.layoutTitleBar.imgBack
    }

    private val titleView: TextView by lazy {
        binding.toolbarLayout.layoutTitleBar.title
    }

    private val workBtn: ImageView by lazy {
        binding.toolbarLayout.layoutTitleBar.imgDoWork
    }

    /**
     * Cell size in pixels, set by updateItemSize; zero means not yet measured, and cards then keep
     * their layout's own size.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    /**
     * After loading, this is the same list object the adapter displays, so removing from it
     * changes what the adapter shows.
     */
    private var history: MutableList<CollectHistory> = ArrayList()
    private val recycler: RecyclerView by lazy {
        binding.recyclerView
    }

    /**
     * Lazy, so the database is first opened only when the DAO is needed, after the activity has a
     * context.
     */
    private val collectHistoryDao: CollectHistoryDao by lazy {
        AppDatabase.getInstance(this).collectHistoryDao()
    }

    private lateinit var historyAdapter: BaseQuickAdapter<CollectHistory, BaseViewHolder>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_history)
        // The title comes from the launching intent; if that extra is missing, the text is null.
        titleView.text = intent.getStringExtra("title")
        backBtn.setOnDebouncedClick {
            finish()
        }

        workBtn.setImageResource(R.mipmap.ic_delete)
        workBtn.visibility = View.VISIBLE

        // Clearing asks for confirmation first; the sheet cannot be dismissed by tapping outside
        // or pressing back, so only its two buttons close it.
        workBtn.setOnDebouncedClick {
            InfoSheet().show(this) {
                style(SheetStyle.DIALOG)
                this@CollectHistoryActivity.setTheme(R.style.BottomSheetSignNightTheme)
                title("清空记录")
                content("将清空所有记录，确定？")
                onNegative(R.string.cancel) {}
                onPositive(R.string.ok) {
                    CollectHistoryHelper.clearAll(collectHistoryDao)
                    history.clear()
                    historyAdapter.notifyDataSetChanged()
                }
                cancelableOutside(false)
                isCancelable = false
            }
        }

        // Must run before the adapter binds any card, since convert reads the size fields.
        updateItemSize()

        historyAdapter =
            object : BaseQuickAdapter<CollectHistory, BaseViewHolder>(R.layout.item_category_movie, history) {
                override fun convert(holder: BaseViewHolder, item: CollectHistory) {
                    if (itemWidth != 0 && itemHeight != 0) {
                        val itemLayout: RelativeLayout = holder.getView(R.id.item_relativeLayout)
                        val params = itemLayout.layoutParams
                        params.width = itemWidth
                        params.height = itemHeight
                        itemLayout.layoutParams = params
                    }
                    Glide.with(context)
                        .load(item.movie?.vodPic)
                        .into(holder.getView<ImageView>(R.id.movie_img))
                    holder.setText(R.id.movie_name, item.movie?.vodName)
                    // The score view is emptied first; a score of "0" or "0.0" counts as no score and
                    // leaves it empty.
                    holder.setText(R.id.movie_score, "")
                    // For example, a vodScore of "7.5" is shown, while a null movie makes both
                    // comparisons true and passes null to setText.
                    if (item.movie?.vodScore != "0") {
                        if (item.movie?.vodScore != "0.0") {
                            holder.setText(R.id.movie_score, item.movie?.vodScore)
                        }
                    }
                    // Remarks take priority; when they are null or empty, the year is shown
                    // instead.
                    if (item.movie?.vodRemarks != null && item.movie?.vodRemarks != "") {
                        holder.setText(R.id.movie_remark, item.movie?.vodRemarks)
                    } else {
                        holder.setText(R.id.movie_remark, item.movie?.vodYear)
                    }
                }

            }.apply {
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
            }
        historyAdapter.setOnItemLongClickListener { adapter, view, position ->
            onItemLongClick(adapter, view, position)
            // Returning true consumes the long press, so no item click follows it.
            true
        }
        val gridLayoutManager = GridLayoutManager(this, 3)

        recycler.layoutManager = gridLayoutManager
        recycler.adapter = historyAdapter
        // Rows load after the adapter is attached; a non-empty result replaces the adapter's data
        // with this list, otherwise the empty layout is shown.
        history = collectHistoryDao.getAll()
        if (!history.isNullOrEmpty()) {
            historyAdapter.setNewInstance(history)
        } else {
            historyAdapter.setEmptyView(R.layout.empty_view)
        }
    }

    // Three columns share the width left after the list padding; items keep a 5:7 aspect ratio
    private fun updateItemSize() {
        // Example: a 1080 px wide screen with 30 px padding on each side gives (1080 - 60) / 3 =
        // 340 px wide and 340 * 7 / 5 = 476 px tall; integer division drops any remainder.
        itemWidth = (resources.displayMetrics.widthPixels
                - (binding.recyclerView.paddingLeft + binding.recyclerView.paddingRight)) / 3
        itemHeight = itemWidth * 7 / 5
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the adapter's current data, which is the history list.
        val item = adapter.data[position] as CollectHistory
        val intent = Intent(this, PlayActivity::class.java)
        intent.putExtra("movieItem", item.movie)
        startActivity(intent)
    }

    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position] as CollectHistory
        // Asks before deleting a single entry; the item is captured now, so the positive button
        // acts on it even though it runs later.
        InfoSheet().show(this) {
            style(SheetStyle.DIALOG)
            this@CollectHistoryActivity.setTheme(R.style.BottomSheetSignNightTheme)
            title("删除记录")
            content("将删除此条记录数据，确定？")
            onNegative(R.string.cancel) {}
            onPositive(R.string.ok) {
                // The database call comes first, then the entry leaves the shared list and the
                // whole grid redraws.
                CollectHistoryHelper.updateCollect(collectHistoryDao, item)
                history.remove(item)
                historyAdapter.notifyDataSetChanged()
            }
            cancelableOutside(false)
            isCancelable = false
        }
    }

}
