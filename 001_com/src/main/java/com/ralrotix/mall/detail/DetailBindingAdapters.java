/*
 * Data binding adapters for the product detail screens: each static method runs when its XML
 * attributes are bound, and writes formatted text, image spans, backgrounds, progress or list
 * contents into the target view. The date methods parse yyyy-MM-dd strings into a date range, a
 * countdown or an expiry note. The list methods attach a MultiTypeAsyncAdapter and push items into
 * it. Two static fields keep an item decoration and a grid layout manager across calls, so one
 * binding can affect views bound later.
 */
package com.ralrotix.mall.detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.adapter.BaseAdapter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.decorate.ClassifyItemDecoration;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.VideoBean;
import com.ralrotix.mall.detail.bean.recycle.OneBuyTitleItem;
import com.ralrotix.mall.detail.manager.CustomLinearLayoutManager;
import com.ralrotix.mall.widget.BannerLayout;
import com.ralrotix.mall.widget.CenteredImageSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetailBindingAdapters {

    /**
     * One instance is shared by every RecyclerView that setSimilarGoods gives a new adapter, and
     * its column count is overwritten on each such binding.
     */
    private static ClassifyItemDecoration classifyDecoration;
    /**
     * Reassigned each time a RecyclerView without a layout manager is bound, so it refers only to
     * the most recently configured grid.
     */
    private static GridLayoutManager spanLayoutManager;

    /**
     * If either date is null or empty, or parsing fails, the text is left as it was.
     */
    @BindingAdapter(value = {"startDate", "endDate"})
    public static void setValidDate(TextView textView, String startDate, String endDate) {
        if (startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            Date now = new Date();
            now.setTime(System.currentTimeMillis());

            try {
                Date startDay = format.parse(startDate);
                Date endDay = format.parse(endDate);
                // Formatting then parsing truncates now to midnight, so the difference below
                // counts whole calendar days.
                Date today = format.parse(format.format(now));
                // Rounding absorbs days of 23 or 25 hours; an end date two days ahead gives 2.
                long betweenDays = Math.round((endDay.getTime() - today.getTime()) / (24 * 60 * 60 * 1000d));

                // More than 3 days left, or an end date whose midnight is not after the current
                // instant (end is today or earlier), shows the full range such as
                // 2020.01.01-2020.01.05.
                if (betweenDays > 3 || !endDay.after(now)) {
                    String formatStart = sdfNew.format(startDay);
                    String formatEnd = sdfNew.format(endDay);
                    textView.setText("使用期限：" + formatStart + "-" + formatEnd);
                } else if (betweenDays > 1) {
                    textView.setText("使用期限：" + betweenDays + "天后过期");
                } else {
                    // When the end is tomorrow, hours run to its midnight and round up, e.g. 8.5
                    // hours left shows 9.
                    long hour = (long) Math.ceil((endDay.getTime() - now.getTime()) / (60 * 60 * 1000d));
                    textView.setText("使用期限：" + hour + "小时后过期");
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call builds a new layout manager and adapter, so earlier list state on this view is
     * discarded.
     */
    @BindingAdapter(value = "bindBaby")
    public static void setBabyItems(RecyclerView babyRecyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        babyRecyclerView.setLayoutManager(new CustomLinearLayoutManager(babyRecyclerView.getContext(), RecyclerView.VERTICAL, false));
        // Both callbacks return false, so a diff treats every item as new and rebinds the whole
        // list on each update.
        BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ItemViewHolder> adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        // Disabling nested scrolling keeps this list from sending scroll events to a scrolling
        // parent.
        babyRecyclerView.setNestedScrollingEnabled(false);
        babyRecyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    @BindingAdapter(value = {"imageData", "videoData", "onBoundListener"})
    public static void setBannerData(BannerLayout bannerLayout, List<String> imgUrls, VideoBean videoBean, BannerLayout.OnBoundScrollListener listener) {
        bannerLayout.setListener(listener);
        bannerLayout.setViewPagerData(videoBean, imgUrls);
    }

    /**
     * Prefixes the title with the postage label image when the flag is true; otherwise shows the
     * plain title.
     */
    @BindingAdapter(value = {"showBaoYou", "title"})
    public static void setBaoYouTitle(TextView title, boolean showBaoYou, String t) {
        if (showBaoYou) {
            // The first character is only a placeholder covered by the image span; the space keeps
            // a gap before the title.
            SpannableString s = new SpannableString("图 " + t);
            //用一个drawable来填充txt第一个字符的位置
            Drawable image = title.getResources().getDrawable(R.drawable.ic_postage_label);
            // The drawable needs bounds for the span to draw it, here its intrinsic size.
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(image, 2);
            s.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(s);
        } else {
            title.setText(t);
        }
    }

    /**
     * Expects a TextView as the group's second child; an empty count hides the whole group.
     */
    @BindingAdapter(value = "hasSale")
    public static void setSaleCount(ViewGroup group, String saleCount) {
        if (TextUtils.isEmpty(saleCount)) {
            group.setVisibility(View.GONE);
        } else {
            try {
                group.setVisibility(View.VISIBLE);
                TextView textView = (TextView) group.getChildAt(1);
                // Each run of letters or digits, with an optional trailing plus, is appended, so
                // "销量 999+" becomes "999+".
                Pattern pattern = Pattern.compile("[a-zA-Z0-9]+(\\+)?");
                Matcher matcher = pattern.matcher(saleCount);
                StringBuffer sb = new StringBuffer();
                while (matcher.find()) {
                    sb.append(matcher.group());
                }
                textView.setText(sb);
            } catch (Exception e) {
                e.printStackTrace();
                group.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True gives the rounded title background; false replaces it with a flat white colour.
     */
    @BindingAdapter(value = "isCircleBg")
    public static void setCircleBackground(RelativeLayout constraintLayout, boolean b) {
        if (b) {
            constraintLayout.setBackgroundResource(R.drawable.bg_normal_title_detail);
        } else {
            constraintLayout.setBackgroundColor(constraintLayout.getResources().getColor(R.color.sdh_white));
        }
    }

    /**
     * Expects the view to contain the one_buy_pgb bar and the one_buy_pgb_tip label.
     */
    @BindingAdapter(value = "oneBuyPgb")
    public static void setOneBuyProgress(View view, OneBuyTitleItem item) {
        ProgressBar progressBar = view.findViewById(R.id.one_buy_pgb);
        TextView progressTextView = view.findViewById(R.id.one_buy_pgb_tip);
        // The maximum is set first so the progress values below are measured against inventory.
        progressBar.setMax(item.inventory);
        // Status 0 fills the bar by daySale and shows the count taken; other statuses show the
        // quantity limit instead.
        if (item.status == 0) {
            progressTextView.setText("已抢".concat(item.daySale + "").concat("件"));
            progressBar.setProgress(item.daySale);
        } else {
            // Status 4 fills the bar completely; any other non-zero status leaves it empty.
            if (item.status == 4) {
                progressBar.setProgress(item.inventory);
            } else {
                progressBar.setProgress(0);
            }
            progressTextView.setText("限量".concat(item.inventory + "").concat("件"));

        }
    }

    /**
     * Same output as setBaoYouTitle, reached through the showPost attribute instead.
     */
    @BindingAdapter(value = {"showPost", "title"})
    public static void setPostTitle(TextView title, boolean showPost, String t) {
        if (showPost) {
            SpannableString s = new SpannableString("图 " + t);
            //用一个drawable来填充txt第一个字符的位置
            Drawable image = title.getResources().getDrawable(R.drawable.ic_postage_label);
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(image, 2);
            s.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(s);
        } else {
            title.setText(t);
        }
    }

    /**
     * Each branch sets both background and text, so a reused view keeps nothing from its previous
     * position.
     */
    @BindingAdapter(value = "rankPosition")
    public static void setRankPosition(TextView rankPositionTextView, int position) {
        if (position == 1) {
            rankPositionTextView.setBackgroundResource(R.drawable.group_one);
            rankPositionTextView.setText("");
        } else if (position == 2) {
            rankPositionTextView.setBackgroundResource(R.drawable.group_two);
            rankPositionTextView.setText("");
        } else if (position == 3) {
            rankPositionTextView.setBackgroundResource(R.drawable.group_three);
            rankPositionTextView.setText("");
        } else {
            // Positions other than 1 to 3, including 0 and negatives, get a transparent background
            // and the number as text.
            rankPositionTextView.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            rankPositionTextView.setText(String.valueOf(position));
        }
    }

    /**
     * The adapter, decoration and layout manager are created only on the first binding of a view;
     * later calls only push new items.
     */
    @BindingAdapter(value = {"bindSimilar", "listColumn"})
    public static void setSimilarGoods(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items, final int listColumn) {
        BaseAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    // Relies on the items' own equals for identity.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    // Casting assumes every item in the list is a ProductItem, and contents count
                    // as equal when titles match.
                    ProductItem oldCategoryItem = ((ProductItem) oldItem);
                    ProductItem newCategoryItem = ((ProductItem) newItem);
                    boolean isSame = oldCategoryItem.getProductTitle().equals(newCategoryItem.getProductTitle());
                    return isSame;
                }
            });
            if (classifyDecoration == null) {
                classifyDecoration = new ClassifyItemDecoration();
            }
            classifyDecoration.setColumnCount(listColumn);
            recyclerView.addItemDecoration(classifyDecoration);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        // The span lookup keeps the listColumn of this first call; later values change only the
        // shared decoration, not the grid.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            spanLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
            spanLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The grid has 2 spans: a listColumn of 2 gives each item one span (two
                    // columns), any other value makes each item span both (one column).
                    return listColumn == 2 ? 1 : 2;
                }
            });
            recyclerView.setLayoutManager(spanLayoutManager);
        }

        adapter.setItems(items);
    }


    @BindingAdapter(value = {"headHtml", "bodyHtml"})
    public static void setHtmlText(TextView textView, String h, String b) {
        // The body is wrapped in a dark grey font tag; a null head or body is concatenated as the
        // text "null".
        String text = h + " <font color='#333333'>" + b + "</font>";
        textView.setText(Html.fromHtml(text));
    }

    // 日期可解析时清空文本，否则显示原值并标记过期
    @BindingAdapter(value = {"textDate"})
    public static void setTextDate(TextView textView, String endTime) {
        // A null or empty value leaves the view untouched.
        if (endTime != null && !endTime.isEmpty()) {
            try {
                SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                // Parsing only needs a leading yyyy-MM-dd match, so text after the date still
                // counts as parseable.
                Date endDate = sdfOld.parse(endTime);
                String endS = sdfNew.format(endDate);
                textView.setText("");
            } catch (ParseException e) {
                e.printStackTrace();
                // Visibility is forced on here, but the success path leaves it unchanged.
                textView.setVisibility(View.VISIBLE);
                textView.setText("(".concat(endTime.concat("过期)")));
            }
        }
    }


    /**
     * Unlike setTextDate, this hides the view when the date parses or is missing and omits the
     * brackets on failure.
     */
    @BindingAdapter(value = {"textNewDate"})
    public static void setNewTextDate(TextView textView, String endTime) {
        if (endTime != null && !endTime.isEmpty()) {
            try {
                SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                Date endDate = sdfOld.parse(endTime);
                String endS = sdfNew.format(endDate);
                textView.setText("");
                textView.setVisibility(View.GONE);
            } catch (ParseException e) {
                e.printStackTrace();
                textView.setVisibility(View.VISIBLE);
                textView.setText(endTime.concat("过期"));
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
