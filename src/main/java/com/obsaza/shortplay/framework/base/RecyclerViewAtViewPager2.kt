/*
 * RecyclerView for use inside a ViewPager2 that decides on each move whether the parent may
 * intercept: it keeps the gesture while it can still scroll in the main drag direction, and hands
 * it back otherwise.
 */
package com.obsaza.shortplay.framework.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewAtViewPager2 :RecyclerView{
    private var startX:Int = 0
    private var startY:Int = 0
    /**
     * A null context fails at once through !!.
     */
    constructor(context: Context?): super(context!!)

    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, dedAttr: Int): super(context!!, attrs, dedAttr)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN ->{
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true) //父不拦
            }

            MotionEvent.ACTION_MOVE ->{

                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                // Deltas are measured from the down point. For example, down at (100,100) and move
                // to (60,110) gives 40 > 10, so the drag is horizontal, and
                // canScrollHorizontally(40) asks whether content can still move toward the right;
                // if not, the pager takes the swipe.
                if(abs(endX - startX) > abs(endY - startY)){
                    //当水平滑动
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally((startX - endX)))
                }else{
                    //当垂直滑动
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically((startY - endY)))
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)//父拦
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)//父拦
            }
        }

        return super.dispatchTouchEvent(ev)
    }

}
