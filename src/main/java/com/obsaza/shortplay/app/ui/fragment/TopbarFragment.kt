/*
 * Shows a top bar whose search area opens LocalSearchActivity with a fixed keyword and whose about
 * button opens AboutActivity with a fixed title. newInstance packs a classify value into the
 * arguments, and onCreate reads it back into a field. The click listeners are attached in
 * onViewCreated, after the layout has been inflated, because they reach their views through the
 * binding. Each listener keeps its own last-click time and ignores taps that arrive within 1.5
 * seconds of the previous one.
 */
package com.obsaza.shortplay.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.obsaza.shortplay.R
import com.obsaza.shortplay.app.ui.activity.AboutActivity
import com.obsaza.shortplay.app.ui.activity.LocalSearchActivity
import com.obsaza.shortplay.databinding.FragmentTopbarBinding

class TopbarFragment : Fragment() {

    /**
     * Binds against this fragment's view, so it is only read from onViewCreated onward.
     */
    private val binding: FragmentTopbarBinding by FragmentViewBinding(FragmentTopbarBinding::class.java, this)


    /**
     * Null unless the arguments carry the classify key, as they do when the fragment is built
     * through newInstance.
     */
    private var classify: String? = null


    private fun setupSearchClick() {
        binding.avaterLayout.visibility = View.VISIBLE


        binding.searchLayout.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes the check. Every tap, accepted or not,
            // moves it forward: with taps at 10.0s and 11.0s, the second is dropped and the quiet
            // window now runs to 12.5s.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 1500) {
                    //不响应1.5秒内的连续点击
                    return
                }
                // activity is null once the fragment is detached, and the tap is then ignored.
                val mActivity = activity
                if (mActivity != null) {
                    val intent = Intent(mActivity, LocalSearchActivity::class.java)
                    intent.putExtra("keywords", "神探")
                    mActivity.startActivity(intent)
                }


            }
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            classify = args.getString(ARG_CLASSIFY_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate 布局
        return inflater.inflate(R.layout.fragment_topbar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSearchClick()

        binding.topBtnAbout.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                val timeDiff = currentTime - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (timeDiff < 1500) {
                    //不响应1.5秒内的连续点击
                    return
                }

                // Unlike the search listener, this uses requireActivity, which throws if the
                // fragment is detached when the tap lands.
                val mActivity = requireActivity()
                val myIntent = Intent(mActivity, AboutActivity::class.java)
                myIntent.putExtra("title", "关于")
                mActivity.startActivity(myIntent)

            }
        })

    }

    companion object {

        private const val ARG_CLASSIFY_PARAM = "classify"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param classify 分类
         * @return 一个新的fragment实例
         */
        @JvmStatic
        fun newInstance(classify: String): TopbarFragment {
            // The value travels in the arguments bundle, so it is still there when the system
            // recreates the fragment through its no-argument constructor.
            return TopbarFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CLASSIFY_PARAM, classify)
                }
            }
        }

    }


}
