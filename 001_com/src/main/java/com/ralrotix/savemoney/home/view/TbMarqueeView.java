/*
 * Flips through hot-keyword entries one at a time, using a TbMarqueeAdapter that is created on the
 * first initList call. Call setListener before that first call, because the listener is passed to
 * the adapter only when the adapter is created. Later calls replace the words and reattach the
 * adapter, and auto-flipping starts only when there is more than one word.
 */
package com.ralrotix.savemoney.home.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.adapter.TbMarqueeAdapter;

import java.util.List;

public class TbMarqueeView extends AdapterViewFlipper {

    private TbMarqueeAdapter adapter;

    private TbMarqueeAdapter.OnMarqueeItemListener itemListener;

    public TbMarqueeView(Context context) {
        this(context, null);
    }

    public TbMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initList(List<HotKeyWordBean> mDataList) {
        if (adapter == null) {
            adapter = new TbMarqueeAdapter();
            try {
                Animator in = AnimatorInflater.loadAnimator(getContext(), R.animator.flipper_in);
                Animator out = AnimatorInflater.loadAnimator(getContext(), R.animator.flipper_out);
                setInAnimation((ObjectAnimator) in);
                setOutAnimation((ObjectAnimator) out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Three seconds per entry.
            setFlipInterval(3 * 1000);
            adapter.setListener(itemListener);
        }

        adapter.setWords(mDataList);

        // Set again on every call so the flipper rebinds to the newly set words.
        setAdapter(adapter);

        // A null, empty or single-entry list leaves the entry static.
        if (mDataList != null && mDataList.size() > 1) {
            setAutoStart(true);
            startFlipping();
        }
    }

    public void setListener(TbMarqueeAdapter.OnMarqueeItemListener listener) {
        this.itemListener = listener;
    }
}
