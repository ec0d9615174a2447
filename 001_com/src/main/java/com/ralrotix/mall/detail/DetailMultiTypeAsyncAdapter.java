/*
 * RecyclerView adapter over the differ's list of multi-type items, in which each item's type
 * serves directly as the layout resource inflated for it, and binding goes through the item's own
 * variable id. It also drives a single countdown shared across all holders. Binding a tb-activity
 * or one-buy title header sets remainingSeconds and starts a Timer that posts to a Handler every
 * second. The handler decrements the count and writes days, hours, minutes and seconds into the
 * most recently bound downView, and once the count reaches zero it calls the stop listener and
 * stopTimer. A value of -2 means the countdown has not been initialised, and stopTimer restores
 * it.
 */
package com.ralrotix.mall.detail;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.adapter.BaseAdapter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DateUtils;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.mall.databinding.HeadOnebuyTitleItemLayoutBinding;
import com.ralrotix.mall.databinding.HeadTbactTitleItemLayoutBinding;
import com.ralrotix.mall.detail.bean.recycle.OneBuyTitleItem;
import com.ralrotix.mall.detail.bean.recycle.TbActTitleItem;
import com.ralrotix.mall.detail.view.TbActDownView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.log.util.Logger;

public class DetailMultiTypeAsyncAdapter extends BaseAdapter<MultiTypeAsyncAdapter.IItem, DetailMultiTypeAsyncAdapter.BindingViewHolder> {
    /**
     * Holds only the binding of the most recently created holder, because onCreateViewHolder
     * overwrites it each time.
     */
    private ViewDataBinding binding;
    private onDownStopListener stopListener;
    private Timer timer;
    /**
     * -2 is the not-started sentinel; other values of 0 or less mean the countdown has run out.
     */
    private long remainingSeconds = -2;
    private int itemKind;
    /**
     * The header view the handler updates; it is replaced each time a countdown header is bound,
     * so ticks go to the latest one.
     */
    private TbActDownView downView;

    public DetailMultiTypeAsyncAdapter(@NonNull DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem> differCallback) {
        super(differCallback);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is also the layout id that onCreateViewHolder receives and inflates.
        return differ.getCurrentList().get(position).getType();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int positions) {
        List<MultiTypeAsyncAdapter.IItem> list = differ.getCurrentList();
        // Executes the bindings immediately, so the header views are filled in before the
        // countdown code below reads them.
        holder.bindItem(list.get(positions));
        Logger.log(holder.isRecyclable());
        if (holder.getBinding() instanceof HeadTbactTitleItemLayoutBinding) {
            HeadTbactTitleItemLayoutBinding binding = (HeadTbactTitleItemLayoutBinding) holder.getBinding();

            downView = binding.tbDownView;

            // Only the first bind computes the value; later rebinds leave a running or finished
            // count alone until stopTimer resets it to -2.
            if (remainingSeconds == -2) {
                TbActTitleItem item = (TbActTitleItem) list.get(positions);
                // preSaleInfoBean.getEnd() is treated as epoch milliseconds: if it is 90,500 ms
                // away this gives 90, and integer division truncates. A past end time gives a
                // value of 0 or less, and the first tick then finishes at once.
                remainingSeconds = (item.preSaleInfoBean.getEnd() - System.currentTimeMillis()) / 1000;
                startTimer();
            }
        }

        //单场馆倒计时
        if (holder.getBinding() instanceof HeadOnebuyTitleItemLayoutBinding) {
            itemKind = 2;
            HeadOnebuyTitleItemLayoutBinding binding = (HeadOnebuyTitleItemLayoutBinding) holder.getBinding();

            OneBuyTitleItem item = (OneBuyTitleItem) list.get(positions);

            downView = binding.oneBuyDownView;

            //倒计时区域高度调整
            ViewGroup.LayoutParams layoutParams = binding.priceLayout.getLayoutParams();
            // Height is 16% of screen width; for 1080 px that is 172.8, truncated to 172.
            layoutParams.height = (int) (DrawUtil.getsWidthPixels(ContextUtil.get().getContext()) * 0.16);
            binding.priceLayout.setLayoutParams(layoutParams);

            // Status 0 counts down to the end and status 4 to the start; any other status hides
            // the countdown and shows ended for 5 or sold out otherwise.
            if (item.status == 0 || item.status == 4) {
                if (item.status == 0) {
                    binding.titleText.setText("距结束");
                } else {
                    binding.titleText.setText("距开始");
                }
                //初始化剩余时间 第一次遍历
                if (remainingSeconds <= 0) {
                    if (item.status == 0) {
                        remainingSeconds = (item.oneBuyEndTime - item.currentTime) / 1000;
                    } else {
                        remainingSeconds = (item.oneBuyStartTime - item.currentTime) / 1000;
                    }
                    if (remainingSeconds > 0) {
                        //启动倒计时
                        startTimer();
                    } else {
                        // A deadline that has already passed reports finish straight away without
                        // starting the timer.
                        if (stopListener != null) {
                            stopListener.onFinish();
                        }
                    }
                }
            } else {
                //隐藏倒计时区域
                binding.oneBuyDownView.setVisibility(View.GONE);
                if (item.status == 5) {
                    binding.titleText.setText("已结束");
                } else {
                    binding.titleText.setText("已售罄");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType.
        BindingViewHolder holder = BindingViewHolder.create(parent, viewType);
        this.binding = holder.getBinding();
        Logger.log("onCreateViewHolder");
        return holder;
    }


    static class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        static BindingViewHolder create(ViewGroup parent, int layoutId) {
            // attachToRoot is false because RecyclerView attaches holder views itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            return new BindingViewHolder(binding);
        }

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(MultiTypeAsyncAdapter.IItem item) {
            // Each item supplies its own variable id, so this one holder class serves every
            // layout; if the layout lacks that variable, setVariable returns false and the item is
            // ignored.
            binding.setVariable(item.getVariableId(), item);
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    /****************************************倒计时*******************************************/

    public interface onDownStopListener {
        void onFinish();
    }

    public void setOnDownStopListener(onDownStopListener stopListener) {
        this.stopListener = stopListener;
    }


    public void startTimer() {
        // The null check keeps at most one timer running, so repeated header binds do nothing; a
        // delay of 0 makes the first tick fire at once.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so ticks are posted to the
                    // handler, which runs on the looper of the thread that created this adapter,
                    // and the views are updated there.
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            // The timer is nulled after cancelling so that startTimer can create a fresh one.
            timer.cancel();
            timer = null;
        }
        // Drops ticks already queued, so a pending message cannot fire finish again after the
        // reset.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
        //恢复初始态
        remainingSeconds = -2;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The check comes before the decrement, so a start value of 3 shows 2, 1 and 0, then
            // finishes on the fourth tick; without a downView the count does not advance.
            if (remainingSeconds <= 0) {
                if (stopListener != null) {
                    stopListener.onFinish();
                }
                stopTimer();
                Logger.i("timer", "倒计时停止；；；");
            } else {
                if (downView != null) {
                    remainingSeconds--;
                    // res is read as days, hours, minutes and seconds in that order, and each is
                    // formatted before being shown.
                    long[] res = DateUtils.convertSecToTime(remainingSeconds);
                    downView.getTvDay().setText(DateUtils.formatTime(res[0]));
                    downView.getTvHour().setText(DateUtils.formatTime(res[1]));
                    downView.getTvMin().setText(DateUtils.formatTime(res[2]));
                    downView.getTvSec().setText(DateUtils.formatTime(res[3]));
                }

            }
        }
    };
}
