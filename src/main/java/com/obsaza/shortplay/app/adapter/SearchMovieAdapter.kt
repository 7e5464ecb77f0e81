/*
 * Binds OriginalMovie items into movie cards, with load-more support. Each bind can force the card
 * size, fills in the name, score and remark, and loads the poster through GlideApp with
 * placeholder and error images. It also sets a click listener that opens PlayActivity with the
 * item as the "movieItem" extra.
 */
package com.obsaza.shortplay.app.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obsaza.shortplay.GlideApp
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.app.ui.activity.PlayActivity

class SearchMovieAdapter(resultList: MutableList<OriginalMovie>, val picWidth: Int = 0, val picHeight: Int = 0) :
    BaseQuickAdapter<OriginalMovie, BaseViewHolder>(R.layout.item_category_movie, resultList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OriginalMovie) {
        // Both sizes must be nonzero. With the default 0 values, the layout keeps its own size.
        if (picWidth != 0 && picHeight != 0) {
            val relativeLayout = holder.getView<RelativeLayout>(R.id.item_relativeLayout)
            val layoutParams = relativeLayout.layoutParams
            layoutParams.width = picWidth
            layoutParams.height = picHeight
            relativeLayout.layoutParams = layoutParams
        }
        holder.setText(R.id.movie_name, item.vodName)
        // Scores of "0" or "0.0" show no score.
        if (item.vodScore != "0" && item.vodScore != "0.0") {
            holder.setText(R.id.movie_score, item.vodScore)
        } else {
            holder.setText(R.id.movie_score, "")
        }
        // A null or empty remark falls back to vodYear.
        if (item.vodRemarks != null && item.vodRemarks != "") {
            holder.setText(R.id.movie_remark, item.vodRemarks)
        } else {
            holder.setText(R.id.movie_remark, item.vodYear)
        }
        GlideApp.with(context).load(item.vodPic).placeholder(R.drawable.pic_movie_pre_black).error(R.drawable.pic_movie_pre_background).into(
            holder.getView<ImageView>(
                R.id.movie_img
            )
        )
        // Each bind sets a new listener with its own click time, so rebinding a view resets the
        // debounce.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                val timeD = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // Clicks under 1500 ms apart are dropped, but the time is still saved: taps at
                // 10000, 11000 and 12000 ms open one screen, since each gap is 1000. The first
                // click passes because lastClickTime starts at 0.
                if (timeD < 1500) {
                    return
                }
                // Items with no name open nothing.
                if (item.vodName != null && item.vodName != "") {
                    val intent = Intent(context, PlayActivity::class.java)
                    intent.putExtra("movieItem", item)
                    context.startActivity(intent)
                }
            }
        })
    }

}
