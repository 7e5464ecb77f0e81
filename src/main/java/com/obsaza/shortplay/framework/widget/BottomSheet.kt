/*
 * Shows a sheet that either lists serials in a four-column grid with the current one highlighted,
 * or shows one movie's detail text. Callers configure it through setup or setupAndShow, which
 * store the layout id, list and selected index. Then onCreateLayoutView inflates the binding that
 * matches the layout id, and onViewCreated fills it. The detail layout reads movie, so setMovie
 * must be called before that view is created, or the lateinit access throws. Tapping a different
 * serial passes its position to the listener set by setOnSerialSelected and closes the sheet.
 */
package com.obsaza.shortplay.framework.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.maxkeppeler.sheets.core.Sheet
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.core.layoutmanagers.CustomGridLayoutManager
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.logic.model.OriginalMovie
import com.obsaza.shortplay.databinding.BottomDetailInfoBinding
import com.obsaza.shortplay.databinding.SheetBottomBinding
import com.obsaza.shortplay.framework.util.MovieUrlModel

class BottomSheet : Sheet() {

    private lateinit var binding: SheetBottomBinding

    private lateinit var detailBinding: BottomDetailInfoBinding

    private var serials: MutableList<MovieUrlModel>? = null

    private var selectedIndex: Int = 0

    private var onSerialSelected: ((position: Int?) -> Unit)? = null

    private lateinit var movie: OriginalMovie

    /**
     * Picks both the binding that is inflated and the bind method that runs; only sheet_bottom
     * inflates binding, and any other value inflates detailBinding.
     */
    private var layoutId = R.layout.sheet_bottom

    /**
     * Setup a BottomSheet.
     * @param ctx: Context
     * @param rLayoutId: Layout of the sheet content.
     * @param list: Serials to list.
     * @param position: Selected serial.
     * @param width: Sheet width to override.
     * @param func: Lambda input function.
     */

    fun setup(
        ctx: Context,
        rLayoutId: Int = R.layout.sheet_bottom,
        list: MutableList<MovieUrlModel>? = null,
        position: Int = 0,
        width: Int? = null,
        func: BottomSheet.() -> Unit
    ): BottomSheet {
        windowContext = ctx
        this.width = width
        // func runs before the list, index and layout are stored, so while it runs those fields
        // still hold their defaults or earlier values.
        func()
        serials = list
        selectedIndex = position
        layoutId = rLayoutId
        return this
    }

    // When view is completely created.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout other than these two inflates the detail view in onCreateLayoutView but binds
        // nothing.
        when (layoutId) {
            R.layout.bottom_detail_info -> bindDetailInfo()
            R.layout.sheet_bottom -> bindSerialList()
        }

    }

    // Content of the sheet.
    override fun onCreateLayoutView(): View {
        // Only the binding inflated here is initialized, so the bind method run later must match
        // this same layoutId.
        if (layoutId == R.layout.sheet_bottom) {
            // 初始化binding，但不直接返回它
            binding = SheetBottomBinding.inflate(LayoutInflater.from(activity))
            return binding.root
        } else {
            detailBinding = BottomDetailInfoBinding.inflate(LayoutInflater.from(activity))
            return detailBinding.root
        }
    }

    fun bindDetailInfo() {
        with(detailBinding) {
            // Strips the "&amp;" and "nbsp;" substrings, so "A&nbsp;B" becomes "A&B"; a null
            // vodContent leaves the text null.
            moviePlotContent.text = movie.vodContent?.replace("&amp;", "")?.replace("nbsp;", "")
            detailDirector.text = movie.vodDirector
            detailActors.text = movie.vodActor
            detailType.text = movie.typeName
            detailArea.text = movie.vodArea
            detailTime.text = movie.vodPubdate
        }
    }

    fun bindSerialList() {
        //recyclerView
        with(binding) {
            // Lays the serials out four per row.
            val layoutManager = CustomGridLayoutManager(requireContext(), 4, true)
            largeRecyclerView.layoutManager = layoutManager
            val adapter =
                object : BaseQuickAdapter<MovieUrlModel, BaseViewHolder>(
                    R.layout.item_detail_serial,
                    serials
                ) {
                    override fun convert(
                        holder: BaseViewHolder,
                        item: MovieUrlModel
                    ) {
                        holder.setText(R.id.serial_num, item.name)
                        // Both branches set a color because recycled holders keep the previous
                        // one; with selectedIndex 2, the third item is accent-colored and the rest
                        // are white.
                        if (selectedIndex == holder.absoluteAdapterPosition) {
                            holder.setTextColorRes(R.id.serial_num, R.color.colorAccent)
                        } else {
                            holder.setTextColorRes(R.id.serial_num, R.color.background_white)
                        }
                    }

                }
            adapter.setOnItemClickListener { adapter, _, position ->
                if (position != selectedIndex) {
                    onSerialSelected?.invoke(position)
                    dismiss()
                }
            }
            largeRecyclerView.adapter = adapter
            // Scrolls so the selected serial is in view when the sheet opens.
            layoutManager.scrollToPosition(selectedIndex)
        }
    }

    /**
     * The listener gets the tapped adapter position, which this class never passes as null.
     */
    fun setOnSerialSelected(listener: (position: Int?) -> Unit) {
        this.onSerialSelected = listener
    }

    fun setMovie(mv: OriginalMovie) {
        // Must run before a detail layout's view is created, because bindDetailInfo reads movie.
        movie = mv
    }

    /**
     * Setup a BottomSheet in the bottom sheet style.
     * @param ctx: Context
     * @param rLayoutId: Layout of the sheet content.
     * @param list: Serials to list.
     * @param position: Selected serial.
     * @param width: Sheet width to override.
     * @param func: Lambda input function.
     */

    fun setupAndShow(
        ctx: Context,
        rLayoutId: Int = R.layout.sheet_bottom,
        list: MutableList<MovieUrlModel>? = null,
        position: Int = 0,
        width: Int? = null,
        func: BottomSheet.() -> Unit
    ): BottomSheet {
        windowContext = ctx
        this.width = width
        func()
        // Unlike setup, this calls show and then sets the bottom-sheet style before the list,
        // index and layout are stored.
        show()
        style(SheetStyle.BOTTOM_SHEET)
        serials = list
        selectedIndex = position
        layoutId = rLayoutId
        return this
    }

}
