/*
 * Builds a horizontal row of equal-width sort tabs from an array of titles. Tab 0 is a plain tab
 * with no icon, and every other tab shows an arrow that moves between a default and a descending
 * state. setTitleList creates one FilterBean and one inflated item per title and tags each item
 * with its index. onClick reads that tag, setClickStatus updates all beans and repaints all items,
 * and the listener then receives the selected bean. The beans in filterBeans and the layouts in
 * itemLayouts share indexes, so they are cleared and rebuilt together.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 通用选择view(切换item外观，切换文字样式)
 */
public class FilterOrderView extends LinearLayout implements View.OnClickListener {

    /**
     * Kept so that createView can inflate items long after construction.
     */
    private Context context;

    /**
     * Bean of the highlighted tab; createView reads it, so setTitleList must assign it at index 0
     * before the first createView call.
     */
    private FilterBean selectedBean;

    private OnFilterItemListener listener;

    /**
     * Each entry is the inner LinearLayout of one item, whose child 0 is the title TextView and
     * child 1 the arrow ImageView; the list index equals the tab position.
     */
    private List<LinearLayout> itemLayouts = new ArrayList<>();

    /**
     * Beans are looked up by list index in setClickStatus and setSelectStatus, so each bean's
     * position must equal its index here.
     */
    public List<FilterBean> filterBeans = new ArrayList<>();

    public FilterOrderView(Context context) {
        this(context, null);
    }

    public FilterOrderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //最外层的viewGroup为横向布局
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.color.sdh_white);
    }


    private int getSelectColor() {
        return getResources().getColor(R.color.base_main_price_color);
    }

    private int getUnSelectColor() {
        return getResources().getColor(R.color.action_bar_title_color);
    }


    /**
     * Applies a tap on tab positon. Tab 0 always ends in DOWN, tapped or not. A tapped other tab
     * toggles DEFAULT to DOWN or DOWN to DEFAULT, and every untapped other tab resets to DEFAULT.
     * Example: with tabs 0, 1, 2 and tab 1 in DOWN, tapping 1 again sets it to DEFAULT and shows
     * the up arrow. Tapping 2 instead sets 2 to DOWN and 1 to DEFAULT, which shows the neutral
     * arrow.
     */
    private void setClickStatus(int positon) {
        //改变所有bean的状态

        for (int i = 0; i < filterBeans.size(); i++) {
            FilterBean bean = filterBeans.get(i);


            if (positon == bean.position) {

                // Tab 0 has no sort direction, so it never leaves DOWN.
                if (i == 0) {
                    bean.status = FilterBean.POSITION_STATUS_DOWN;
                } else {
                    if (bean.status == FilterBean.POSITION_STATUS_DEFAULT) {
                        bean.status = FilterBean.POSITION_STATUS_DOWN;
                    } else {
                        bean.status = FilterBean.POSITION_STATUS_DEFAULT;
                    }

                }
            } else {
                if (i == 0) {
                    bean.status = FilterBean.POSITION_STATUS_DOWN;
                } else {
                    bean.status = FilterBean.POSITION_STATUS_DEFAULT;

                }

            }

        }

        //改变当前的bean

        selectedBean = filterBeans.get(positon);

        // Repaint pass. The selected tab gets the select color and, past tab 0, a down or up arrow
        // by its status. Every other tab gets the unselect color and the neutral arrow. Tab 0's
        // icon is always hidden.
        for (int i = 0; i < itemLayouts.size(); i++) {
            LinearLayout linearLayout = itemLayouts.get(i);
            TextView textView = (TextView) linearLayout.getChildAt(0);
            ImageView imageView = (ImageView) linearLayout.getChildAt(1);
            //相等的地方把状态切换一下
            if (i == selectedBean.position) {


                textView.setTextColor(getSelectColor());
                if (i == 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (selectedBean.status == FilterBean.POSITION_STATUS_DOWN) {
                        imageView.setImageResource(R.drawable.sdh_order_down);
                    } else {
                        imageView.setImageResource(R.drawable.sdh_order_up);
                    }
                }


            } else {

                textView.setTextColor(getUnSelectColor());
                if (i == 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.sdh_order_default);

                }

            }


        }


    }

    /**
     * Inflates one tab and styles it from selectedBean the same way the repaint pass does, then
     * appends its inner layout to itemLayouts. Items must therefore be created in position order
     * for list index to match position. Returns the outer FrameLayout, which setTitleList tags and
     * attaches.
     */
    public FrameLayout createView(String[] titleList, final int position) {

        FrameLayout frameLayout = (FrameLayout) inflate(context, R.layout.sdh_base_order_view, null);
        LinearLayout linearLayout = frameLayout.findViewById(R.id.adh_view_lt);
        TextView textView = (TextView) linearLayout.getChildAt(0);
        ImageView imageView = (ImageView) linearLayout.getChildAt(1);


        textView.setText(titleList[position]);


        if (position == selectedBean.position) {
            textView.setTextColor(getSelectColor());
            if (position == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                if (selectedBean.status == FilterBean.POSITION_STATUS_DOWN) {
                    imageView.setImageResource(R.drawable.sdh_order_down);
                } else {
                    imageView.setImageResource(R.drawable.sdh_order_up);
                }
            }


        } else {

            textView.setTextColor(getUnSelectColor());
            if (position == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.sdh_order_default);

            }

        }


        itemLayouts.add(linearLayout);
        return frameLayout;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag is the Integer index set in setTitleList; this unboxing cast fails if the item
        // carries any other tag.
        int p = (int) v.getTag();

        // State is updated before the listener runs, so the listener sees the new selectedBean and
        // its new status.
        setClickStatus(p);

        if (listener != null) {
            listener.onClickItem(this, selectedBean);
        }

//        sensors 点击埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnFilterItemListener(OnFilterItemListener listener) {
        this.listener = listener;
    }

    /**
     * Code-driven counterpart of a tap: tab p gets exactly the given status instead of a toggle.
     * Tab 0 goes to DOWN when it is not p, the rest go to DEFAULT, and then all items are
     * repainted. The listener is not called. p must be a valid index, or filterBeans.get throws.
     */
    public void setSelectStatus(int p,int status) {

        //改变所有bean的状态
        for (int i = 0; i < filterBeans.size(); i++) {
            FilterBean bean = filterBeans.get(i);
            if (p == bean.position) {
                bean.status = status;
            } else {
                if (bean.position == 0) {
                    bean.status = FilterBean.POSITION_STATUS_DOWN;
                } else {
                    bean.status = FilterBean.POSITION_STATUS_DEFAULT;
                }




            }
        }
        selectedBean = filterBeans.get(p);

        for (int i = 0; i < itemLayouts.size(); i++) {
            LinearLayout linearLayout = itemLayouts.get(i);
            TextView textView = (TextView) linearLayout.getChildAt(0);
            ImageView imageView = (ImageView) linearLayout.getChildAt(1);
            //相等的地方把状态切换一下
            if (i == selectedBean.position) {
                textView.setTextColor(getSelectColor());
                if (i == 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (selectedBean.status == FilterBean.POSITION_STATUS_DOWN) {
                        imageView.setImageResource(R.drawable.sdh_order_down);
                    } else {
                        imageView.setImageResource(R.drawable.sdh_order_up);
                    }
                }


            } else {

                textView.setTextColor(getUnSelectColor());
                if (i == 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.sdh_order_default);

                }

            }


        }


    }

    /**
     * Rebuilds the row from scratch by removing old children, clearing itemLayouts and
     * filterBeans, and then creating one weighted item per title with tab 0 preselected. A null
     * array returns early and leaves the previous row in place. An empty array clears the row but
     * leaves selectedBean at its old value.
     */
    public void setTitleList(String[] titles) {
        if (titles == null || titles.length < 0) {
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }

        if (!itemLayouts.isEmpty()) {
            itemLayouts.clear();
        }
        filterBeans.clear();
        // A width of 0 with weight 1 splits the row width equally among all tabs.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;

        if (titles != null && titles.length > 0) {

            for (int i = 0; i < titles.length; i++) {
                FilterBean filterBean = new FilterBean();
                filterBean.position = i;
                filterBean.status = FilterBean.POSITION_STATUS_DEFAULT;
                filterBean.title = titles[i];
                filterBeans.add(filterBean);
                // Tab 0 starts selected in DOWN, and selectedBean must be set here before
                // createView(titles, 0) reads it.
                if (i == 0) {
                    //第一个是默认选中
                    filterBean.status = FilterBean.POSITION_STATUS_DOWN;
                    selectedBean = filterBean;
                }

                FrameLayout frameLayout = createView(titles, i);
                // onClick reads this index tag to find the tapped tab.
                frameLayout.setTag(i);
                frameLayout.setOnClickListener(this);
                addView(frameLayout, params);
            }

        }
    }




    /**
     * Sort state of one tab. position is its index in the row, and status is POSITION_STATUS_DOWN
     * or POSITION_STATUS_DEFAULT. A selected tab in DEFAULT shows the up arrow.
     */
    public static class FilterBean {
        public static final int POSITION_STATUS_DOWN = 0;//降序
        public static final int POSITION_STATUS_DEFAULT = 1;//默认
        public int position;
        public int status;//0降序，1默认
        public String title;

        @Override
        public String toString() {
            return "FilterBean{" +
                    "positon=" + position +
                    ", status=" + status +
                    '}';
        }
    }

    /**
     * Called after each tap with the row and the now-selected bean, whose status already reflects
     * that tap.
     */
    public interface OnFilterItemListener {
        void onClickItem(FilterOrderView parent, FilterBean bean);
    }
}
