/*
 * Extends TabLayout so that each existing tab shows a custom view bound from a SearchTopBean: a
 * title, an optional logo and either selected or normal styling. upDateTabs is the entry point. It
 * stores each bean in its tab's tag, inflates view_search_tab, fills it through bindTab and adds a
 * listener. On each selection that listener restyles all tabs as normal, then the chosen one as
 * selected. Tabs must already exist before upDateTabs runs, since beans are matched to tabs by
 * index.
 */
package com.ralrotix.mall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ralrotix.base.utils.ViewUtil
import com.ralrotix.mall.R
import com.ralrotix.mall.bean.SearchTopBean

class SearchTabView(context: Context?, attrs: AttributeSet) : TabLayout(context!!, attrs) {

    var mColorSelected: Int? = 0
    var mColorNormal = 0
    var mContext: Context? = null

    init {
        mContext = context
        // context is non-null here because the superclass call has already dereferenced it with
        // !!.
        val resource = context?.resources
        mColorSelected = resource?.getColor(R.color.sdh_main_color)
        mColorNormal = Color.parseColor("#4D4337")
    }

    private fun bindTab(size :Int, index: Int, bean: SearchTopBean?, view: View) {
        // Only the outer tabs get 14dp of edge padding, converted to pixels: left padding on the
        // first tab and right padding on the last.
        if (index == 0) {
            view.setPadding(ViewUtil.dip2px(14f), 0, 0, 0)
        }
        if (index == (size) - 1) {
            view.setPadding(0, 0, ViewUtil.dip2px(14f), 0)
        }
        val ivView = view.findViewById<ImageView>(R.id.search_tab_iv)
        val tvView = view.findViewById<TextView>(R.id.search_tab_title)

        if (bean != null && ivView != null && tvView != null) {
            // A null or empty name shows as empty text; a null or empty logo skips loading and
            // leaves the image view as inflated.
            tvView.text = if (!bean.name.isNullOrEmpty()) bean.name else ""
            if (!bean.logo.isNullOrEmpty()) {
                Glide.with(mContext!!).load(bean.logo).into(ivView)
            }
            updateTabSelection(view, bean.selected)
        }

    }

    /**
     * 设置是否选中
     *
     * @param v   目标view
     * @param tag 1 表示选中
     */
    private fun updateTabSelection(v: View, tag: Int) {
        val tvView = v.findViewById<TextView>(R.id.search_tab_title)!!
        val tabBg = v.findViewById<LinearLayout>(R.id.search_tab_bg)!!
        // Only 1 counts as selected; any other value, including the 0 passed by resetAllTabIcon,
        // gives the normal style.
        if (tag == 1) {
            tabBg.isSelected = true
            tvView.setTextColor(mColorSelected!!)
        } else {
            tvView.setTextColor(mColorNormal)
            tabBg.isSelected = false
        }
    }

    /**
     * 重置所有tab
     */
    private fun resetAllTabIcon() {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            if (tab != null) {
                val custom = tab.customView
                if (custom != null)
                    updateTabSelection(custom, 0)
            }
        }
    }

    /**
     * 重置选中的tab
     */
    private fun resetSelectedTabIcon(tab: Tab) {
        // Tabs with no bean in their tag are left unstyled here.
        val bean: SearchTopBean? = tab.tag as SearchTopBean?
        if (bean != null) {
            val custom: View? = tab.customView
            if (custom != null) {
                updateTabSelection(custom, 1)
            }
        }
    }

    /**
     * 刷新tab设置是否选中
     */
    fun upDateTabs(mainTabBeans: List<SearchTopBean>) {
        // Beans past tabCount are skipped because getTabAt returns null, and any extra tabs keep
        // their old views; with 3 beans and 5 tabs only tabs 0 to 2 are rebound.
        for (i in mainTabBeans.indices) {
            val mainTab = mainTabBeans[i]
            val tab = getTabAt(i)
            if (tab != null) {
                tab.tag = mainTab
                tab.setCustomView(R.layout.view_search_tab)

                val view = tab.customView
                if (view != null) {
                    bindTab(mainTabBeans.size, i, mainTab, view)
                }
            }
        }

        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                //刷新所有tab
                resetAllTabIcon()
                resetSelectedTabIcon(tab)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

}
