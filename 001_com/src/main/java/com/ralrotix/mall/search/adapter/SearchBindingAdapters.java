/*
 * Data binding adapters for the search screens: hot-label styling, highlighting a keyword inside
 * result text, a leading postage icon, click forwarding onto an event bus, and the privilege group
 * block. The privilege block sets up a two-column grid and its inner adapter on first bind. On
 * each bind it picks either the first four items or the full list from the group's expanded flag.
 * Its more button toggles that flag, swaps the list and reports the click.
 */
package com.ralrotix.mall.search.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.mall.R;
import com.ralrotix.mall.widget.CenteredImageSpan;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SearchBindingAdapters {
    @BindingAdapter("isHot")
    public static void setHot(LinearLayout linearLayout, boolean isHot) {
        // Expects an icon as the first child and a text as the second; with fewer children nothing
        // changes.
        if (linearLayout.getChildCount() >= 2) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(0);
            TextView textView = (TextView) linearLayout.getChildAt(1);
            if (isHot) {
                textView.setTextColor(linearLayout.getResources().getColor(R.color.base_main_price_color));
                imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter({"HtmlContent", "key"})
    public static void setHtmlContent(TextView textView, String text, String key) {
        if (text != null && !text.isEmpty()) {
            // key must be non-null here, because contains throws on a null argument.
            if (!text.contains(key)) {
                textView.setText(text);
            } else {
                // The limit of -1 keeps empty pieces at either end, so every occurrence is
                // rewrapped. For example, text "a key b" with key "key" splits into "a " and " b"
                // and is joined back as "a ", the colored key, then " b".
                String[] s = text.split(Pattern.quote(key), -1);
                if (s.length > 1) {
                    text = TextUtils.join("<font color=\"#333333\">" + key + "</font>", s);
                } else if (s.length > 0) {
                    text = "<font color=\"#333333\">" + key + "</font>";
                }
                // The whole string is parsed as HTML, so any markup in the text or the key is
                // interpreted too.
                textView.setText(Html.fromHtml(text));
            }
        }
    }

    @BindingAdapter("ImageSpan")
    public static void setImageSpan(TextView textView, String text) {
        if (text != null && !text.isEmpty()) {
            // The first character is a placeholder that the image span below replaces with the
            // postage icon.
            SpannableString spannableString = new SpannableString("图 " + text);
            Drawable drawable = textView.getResources().getDrawable(R.drawable.ic_postage_label);
            // Bounds must be set before the span can draw the drawable; here they use its
            // intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 2);
            spannableString.setSpan(imageSpan, 0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }

    }

    @BindingAdapter("privilegeList")
    public static void setPrivilegeList(View view, final PrivilegeGroup group) {
        // Runs on every bind, so the exposure below is reported each time the row is bound. A null
        // or empty group leaves the view untouched.
        if (group != null && group.getItems() != null && group.getItems().size() >= 1) {
            StatisticsTracker.trackExposure("search_result_privilege", "list_search_privilege_more", group.getItems().size(), group.getStatTag(), null);
            final TextView textView = view.findViewById(R.id.privilege_out_title);
            final RecyclerView recyclerView = view.findViewById(R.id.privilege_out_rv);
            final List<MultiTypeAsyncAdapter.IItem> visibleItem;
            // Only groups with more than four items get a trimmed first-four list and a more
            // button. With six items, visibleItem holds items 0 to 3.
            if (group.getItems().size() > 4) {
                visibleItem = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    visibleItem.add(group.getItems().get(i));
                }
            } else {
                visibleItem = null;
            }
            final MultiTypeAsyncAdapter adapter;
            // The inner adapter is created once per RecyclerView and reused when the row is
            // rebound.
            if (recyclerView.getAdapter() == null) {
                adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                        return oldItem.equals(newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {

                        // Contents are compared by title only, which requires every inner item to
                        // be a SearchPrivilegeItem with a non-null title.
                        SearchPrivilegeItem privilegeItem = (SearchPrivilegeItem) oldItem;
                        SearchPrivilegeItem newPrivilegeItem = (SearchPrivilegeItem) newItem;
                        return privilegeItem.getTitle().equals(newPrivilegeItem.getTitle());

                    }
                });
                recyclerView.setAdapter(adapter);
            } else {
                adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
            }
            // The layout manager doubles as a marker that setup already ran, so the decoration is
            // added only once and does not stack on rebinds.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setNestedScrollingEnabled(false);
                GridLayoutManager manager = new GridLayoutManager(view.getContext(), 2);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // In the two-span grid, even positions form the left column and get 12dp
                        // outside and 4dp inside. Odd positions mirror that, which leaves 8dp
                        // between the columns.
                        if (parent.getChildLayoutPosition(view) % 2 == 0) {
                            outRect.left = ViewUtil.dp2px(12);
                            outRect.right = ViewUtil.dp2px(4);
                        } else {
                            outRect.left = ViewUtil.dp2px(4);
                            outRect.right = ViewUtil.dp2px(12);
                        }
                        outRect.top = ViewUtil.dp2px(8);
                    }
                });
                recyclerView.setLayoutManager(manager);
            }


            // While expanded is true only the first four items are shown, and false shows the full
            // list. Groups of four or fewer always show everything.
            if (visibleItem != null) {
                if (group.expanded) {
                    adapter.setItems(visibleItem);
                } else {
                    adapter.setItems(group.getItems());
                }
            } else {
                adapter.setItems(group.getItems());
            }



            if (visibleItem == null) {
                view.findViewById(R.id.privilege_out_more).setVisibility(View.GONE);
            } else {
                final View moreView = view.findViewById(R.id.privilege_out_more);
                moreView.setVisibility(View.VISIBLE);
                final ImageView moreIv = view.findViewById(R.id.privilege_out_more_iv);
                final TextView moreTv = view.findViewById(R.id.privilege_out_more_tv);
                // Icon and label follow the same flag: true pairs the up icon with the first
                // label, and false pairs the down icon with the second.
                if (group.expanded) {
                    moreIv.setImageResource(R.drawable.privilege_more_up);
                    moreTv.setText("查看更多");
                } else {
                    moreIv.setImageResource(R.drawable.privilege_more_down);
                    moreTv.setText("收起");
                }
                moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Toggles the flag stored on the group, so the choice survives a rebind of
                        // this row. With six items, a click from true shows all six, and the next
                        // click returns to four.
                        if (group.expanded) {
                            group.expanded = false;
                        } else {
                            group.expanded = true;
                        }
                        if (group.expanded) {
                            if (visibleItem != null) {
                                moreIv.setImageResource(R.drawable.privilege_more_up);
                                moreTv.setText("查看更多");
                                adapter.setItems(visibleItem);
                            }
                        } else {
                            moreIv.setImageResource(R.drawable.privilege_more_down);
                            moreTv.setText("收起");
                            adapter.setItems(group.getItems());

                        }
                        // Reports the click to both trackers with the group's stat tag and the
                        // name for its app id.
                        StatisticsTracker.trackClick("search_result_privilege", "list_search_privilege_more"
                                , -1.0, group.getStatTag(), null);
                        EventReporter.logClickWithExtras(
                                EventIconst.EventId.JUMP_IDS[18],
                                "search_result_page",
                                "list_search_privilege_more", null, ProductConvertUtils.getAppIdName(group.getAppId()), group.getStatTag());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            // The title is hidden when empty or null and shown otherwise.
            if (!TextUtils.isEmpty(group.getTitle())) {
                textView.setText(group.getTitle());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("Click")
    public static void setClickListener(View view, final MultiTypeAsyncAdapter.IItem item) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Posts the clicked item to the label_item_click channel, and whatever observes
                // that channel handles the click.
                EventBus2.get().with("label_item_click").setValue(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
