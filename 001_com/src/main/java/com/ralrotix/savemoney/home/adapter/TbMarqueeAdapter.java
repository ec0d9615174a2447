/*
 * Supplies rows for a scrolling word display. Each row shows one hot keyword; tapping it passes
 * that word to the listener and reports the click to Sensors analytics. setWords replaces the
 * whole list when given words and falls back to the search_hint string when given none. Row views
 * are reused through a holder kept in the view's tag.
 */
package com.ralrotix.savemoney.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.savemoney.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页热词_文字跑马灯
 */
public class TbMarqueeAdapter extends BaseAdapter {
    List<HotKeyWordBean> words = new ArrayList<>();
    private OnMarqueeItemListener listener;

    /**
     * A non-empty list replaces all current words. A null or empty one keeps the current words and
     * appends a search-hint row, so after any call the list holds at least one row.
     */
    public void setWords(List<HotKeyWordBean> strings) {
        if (strings != null && strings.size() > 0){
            if(words.size()>0){
                words.clear();
            }
            words.addAll(strings);
        }else{
            addDefaultWord();
        }
    }
    public void addDefaultWord(){
        HotKeyWordBean bean = new HotKeyWordBean();
        // Reads the hint through the application context from ContextUtil, so no view context is
        // needed.
        bean.setWord(ContextUtil.get().getContext().getResources().getString(R.string.search_hint));
        words.add(bean);
    }
    public void setListener(OnMarqueeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MarqueeItemHolder marqueeItemHolder;
        // Only a new row inflates the layout and builds a holder; a recycled row gets its TextView
        // back from the tag.
        if (convertView == null) {
            marqueeItemHolder = new MarqueeItemHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_flipper, null);
            marqueeItemHolder.textView = convertView.findViewById(R.id.flipper_tv);
            convertView.setTag(marqueeItemHolder);
        } else {
            marqueeItemHolder = (MarqueeItemHolder) convertView.getTag();
        }
        final String word = words.get(position).getWord();
        marqueeItemHolder.textView.setText(word);
        // The click handler is set again on every bind and captures this row's word, so a recycled
        // view reports the word it now shows. The click is tracked even when no listener is set.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(word);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return convertView;
    }

    class MarqueeItemHolder {
        TextView textView;
    }

    public interface OnMarqueeItemListener {
        void onItemClick(String word);
    }
}
