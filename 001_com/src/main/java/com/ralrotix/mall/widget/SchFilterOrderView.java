/*
 * Builds a horizontal bar of sort/filter tabs from a list of ConditionsBean entries and keeps
 * their selection and sort direction in the beans themselves. setTitleList inflates one weighted
 * tab per bean through createView, tagging each with its index; a tap looks the bean up by that
 * tag, setClickStatus updates every bean's state and repaints every tab, and the listener is told
 * afterwards. Each bean's selected is 1 or 0, and its sort_type is -1 (no arrow), 0 (down) or
 * another value (up); unselected tabs with a sort show the neutral arrow.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.SearchTopBean.ConditionsBean;

import java.util.ArrayList;
import java.util.List;

public class SchFilterOrderView extends LinearLayout implements View.OnClickListener {

    private Context context;
    /**
     * Inner row of each tab, in the same order as filterBeans; setClickStatus reads both lists
     * with the same position.
     */
    private List<LinearLayout> itemLayouts = new ArrayList<>();
    private OnFilterItemListener itemListener;
    public List<ConditionsBean> filterBeans = new ArrayList<>();

    public SchFilterOrderView(Context context) {
        this(context, null);
    }

    public SchFilterOrderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.sdh_white);
    }

    private int getSelectColor() {
        return Color.parseColor("#333333");
    }

    private int getUnSelectColor() {
        return Color.parseColor("#666666");
    }

    /**
     * Two passes: first update the state of all beans, then repaint all tabs from that state.
     */
    private void setClickStatus(ConditionsBean orderBean) {

        for (int position = 0; position < filterBeans.size(); position++) {
            ConditionsBean filterBean = filterBeans.get(position);
            // Matching is by key, so every bean sharing the tapped key is selected and toggled.
            if (orderBean.getKey().equals(filterBean.getKey())) {
                // Sort 0 becomes 1 and any other non -1 value becomes 0; e.g. tapping a tab stored
                // as 0 turns it to 1 and shows the up arrow, tapping again shows down.
                if (filterBean.getSort_type() != -1) {
                    if (filterBean.getSort_type() == 0) {
                        filterBean.setSort_type(1);
                    } else {
                        filterBean.setSort_type(0);
                    }
                }
                filterBean.setSelected(1);
            } else {
                filterBean.setSelected(0);
            }
        }

        for (int position = 0; position < itemLayouts.size(); position++) {
            LinearLayout layout = itemLayouts.get(position);
            // Child 0 of each row must be the title TextView and child 1 the arrow ImageView.
            TextView titleTv = (TextView) layout.getChildAt(0);
            ImageView orderIv = (ImageView) layout.getChildAt(1);
            // Assumes filterBeans has at least as many entries as itemLayouts.
            ConditionsBean filterBean = filterBeans.get(position);
            if (filterBean.getSelected() == 1) {
                titleTv.setTextColor(getSelectColor());
                titleTv.setTypeface(Typeface.DEFAULT_BOLD);
                if (filterBean.getSort_type() == -1) {
                    orderIv.setVisibility(GONE);
                } else {
                    orderIv.setVisibility(VISIBLE);
                    if (filterBean.getSort_type() == 0) {
                        orderIv.setImageResource(R.drawable.search_order_down);
                    } else {
                        orderIv.setImageResource(R.drawable.search_order_up);
                    }
                }
            } else {
                titleTv.setTextColor(getUnSelectColor());
                titleTv.setTypeface(Typeface.DEFAULT);
                if (filterBean.getSort_type() == -1) {
                    orderIv.setVisibility(GONE);
                } else {
                    orderIv.setVisibility(VISIBLE);
                    orderIv.setImageResource(R.drawable.search_order_default);
                }
            }
        }
    }

    /**
     * Each call appends to itemLayouts, so calling it outside setTitleList shifts the alignment
     * between tabs and beans.
     */
    public FrameLayout createView(ConditionsBean orderBean) {

        FrameLayout layout = (FrameLayout) inflate(context, R.layout.sdh_base_order_view, null);
        LinearLayout itemLayout = layout.findViewById(R.id.adh_view_lt);
        TextView titleTv = (TextView) itemLayout.getChildAt(0);
        // The one-argument setTextSize takes scaled pixels, so this is 14sp.
        titleTv.setTextSize(14);
        ImageView orderIv = (ImageView) itemLayout.getChildAt(1);
        titleTv.setText(orderBean.getKey());

        // Same rendering rules as the repaint pass in setClickStatus, applied once at build time.
        if (orderBean.getSelected() == 1) {
            titleTv.setTextColor(getSelectColor());
            titleTv.setTypeface(Typeface.DEFAULT_BOLD);

            if (orderBean.getSort_type() == -1) {
                orderIv.setVisibility(GONE);
            } else {
                orderIv.setVisibility(VISIBLE);
                if (orderBean.getSort_type() == 0) {
                    orderIv.setImageResource(R.drawable.search_order_down);
                } else {
                    orderIv.setImageResource(R.drawable.search_order_up);
                }
            }
        } else {
            titleTv.setTextColor(getUnSelectColor());
            titleTv.setTypeface(Typeface.DEFAULT);
            if (orderBean.getSort_type() == -1) {
                orderIv.setVisibility(GONE);
            } else {
                orderIv.setVisibility(VISIBLE);
                orderIv.setImageResource(R.drawable.search_order_default);
            }
        }
        itemLayouts.add(itemLayout);
        return layout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The Integer tag set in setTitleList is the bean's index in filterBeans.
        int position = (int) v.getTag();
        ConditionsBean orderBean = filterBeans.get(position);
        setClickStatus(orderBean);
        if (itemListener != null) {
            // The listener sees the bean after its state has been toggled.
            itemListener.onFilterItemSelected(this, position, orderBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnFilterItemListener(OnFilterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setTitleList(List<ConditionsBean> filterBeans) {
        // A null list leaves current tabs untouched; an empty list passes and clears all tabs
        // below.
        if (filterBeans == null || filterBeans.size() < 0) {
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }

        if (!itemLayouts.isEmpty()) {
            itemLayouts.clear();
        }
        // Width 0 with weight 1 splits the bar evenly; one params object is shared by all tabs.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;
        // Keeps the caller's list itself, so taps change the caller's beans.
        this.filterBeans = filterBeans;
        if (filterBeans != null && filterBeans.size() > 0) {
            for (int i = 0; i < filterBeans.size(); i++) {
                ConditionsBean orderBean = filterBeans.get(i);
                // Only the first bean is forced selected; other beans keep the selected flag they
                // arrived with until the first tap resets them.
                if (i == 0) {
                    orderBean.setSelected(1);
                }
                View itemView = createView(orderBean);
                itemView.setTag(i);
                itemView.setOnClickListener(this);
                addView(itemView, params);
            }
        }
    }

    /**
     * Fired after the tapped tab's bean is updated and all tabs repainted.
     */
    public interface OnFilterItemListener {
        /**
         * 顶部item点击监听回调
         *
         * @param fvTopView 当前顶部view实例
         * @param position  选择item的position
         * @param orderBean 描述当前item点击状态的对象
         */
        void onFilterItemSelected(SchFilterOrderView fvTopView, int position, ConditionsBean orderBean);
    }
}
