/*
 * RecyclerView adapter for the home page list, where each item's type is a layout resource id that
 * is inflated through data binding and placed in a staggered grid as a full-width or single-column
 * cell. It also runs the flash sale countdown: a Timer sends a message to a Handler every second,
 * the Handler decrements the countdown and writes it into the last bound countdown view, and at
 * zero it fetches new flash sale data and stops the timer. When that fetch succeeds, the new data
 * is bound on the UI thread and the timer restarts. Web view items get an InternalWebViewDelegate
 * cached by position, plus a touch listener that coordinates horizontal drags with the
 * RecyclerView and a "viewPageEvent" channel.
 */
package com.ralrotix.savemoney.classification.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonObject;
import com.ralrotix.base.base.adapter.BaseAdapter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.widge.CountDownTimerView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.data.request.MainPageService;
import com.ralrotix.savemoney.databinding.FragmentSelectFlashsaleLayoutBinding;
import com.ralrotix.savemoney.databinding.FragmentSelectgridLayoutBinding;
import com.ralrotix.savemoney.databinding.MainWebviewItemBinding;
import com.ralrotix.savemoney.home.bean.FlashRefreshBean;
import com.ralrotix.savemoney.home.bean.MainWebViewItem;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleBean;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.web.delegate.InternalWebViewDelegate;

import app.log.util.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SelectMultiTypeAsyncAdapter extends BaseAdapter<MultiTypeAsyncAdapter.IItem, SelectMultiTypeAsyncAdapter.BindingViewHolder> {
    /**
     * Binding of the most recently created view holder, reassigned in onCreateViewHolder.
     */
    private ViewDataBinding binding;
    static class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * viewType is used as the layout resource to inflate. The cast to
         * StaggeredGridLayoutManager.LayoutParams requires the parent RecyclerView to use a
         * StaggeredGridLayoutManager.
         */
        static BindingViewHolder inflate(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    viewType,
                    parent,
                    false);
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
            if (viewType == R.layout.main_webview_item){//为了解决瀑布流item在宽度上的填充所以要setFullSpan(true);
                //内部WebView
                lp.setFullSpan(true);
            }else if (viewType == R.layout.fragment_select_flashsale_layout
                    ||viewType == R.layout.fragment_selectgrid_layout
                    ||viewType == R.layout.fragment_selectbanner_layout
                    ||viewType == R.layout.vertical_mall_item_layout
                    ||viewType == R.layout.vertical_mall_item_two_layout
                    ||viewType == R.layout.fragment_select_sudoku_item
                    ||viewType == R.layout.fragment_select_activity_item
                    ||viewType == R.layout.vertical_tb_activity_item_layout
                    ||viewType == R.layout.main_webview_html_item//h5模块
                    ||viewType == R.layout.fragment_select_grab_goods_layout){
                lp.setFullSpan(true);
            }else {
                // Every other layout takes a single column of the staggered grid.
                lp.setFullSpan(false);
            }
            return new BindingViewHolder(binding);
        }
        void bind(MultiTypeAsyncAdapter.IItem item) {
            // executePendingBindings applies the item right away, so the views hold the new data
            // before the RecyclerView measures the holder.
            binding.setVariable(item.getVariableId(), item);
            binding.executePendingBindings();
        }
        public ViewDataBinding getBinding(){
            return binding;
        }
    }
    /**
     * Maps adapter position to the InternalWebViewDelegate created for the web view item at that
     * position.
     */
    private SparseArray webViewDelegates = new SparseArray();
    //countDownView滑动item时会复用。此时会调用onBindViewHolder,所以在此处进行判空处理
    private CountDownTimerView countDownView;
    private RecyclerView recyclerView;
    /**
     * ViewPager of the most recently bound grid item.
     */
    public View viewPager;
    /**
     * Binding of the most recently bound flash sale item; fetched flash sale data is applied only
     * while this is non-null.
     */
    private FragmentSelectFlashsaleLayoutBinding flashSaleBinding;
    private Activity activity;
    public OnItemClickListener itemClickListener;
    private long countdownSeconds = -2;//默认加一个属性值-2防止后台传过来的倒计时时间 -1 0 1 等的值会和这里等冲突
    /**
     * Null whenever no countdown is running; startTimer and stopTimer depend on this.
     */
    private Timer timer;//该参数用来标示我们动态的倒计时类
    /**
     * One item instance that each flash sale fetch updates in place and then sets on the binding.
     */
    private SelectFlashSaleItem flashSaleItem = new SelectFlashSaleItem();
    public SelectMultiTypeAsyncAdapter(Activity activity, @NonNull DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem> diffCallback) {
        super(diffCallback);
        this.activity = activity;
        // The timer starts at construction. Until a flash sale view is bound, ticks change
        // nothing, because countdownSeconds is still -2 and countDownView is null.
        startTimer();
    }
    private void loadFlashSale(){
        // The request subscribes on the io scheduler, and UI changes in the success path are
        // posted to the UI thread explicitly.
        NetWorkManager.getInstance().getRetrofit().create(MainPageService.class).getFreshFastBuy(CustomBody.getData(new JsonObject()))
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new Consumer<FlashRefreshBean>() {
                    @Override
                    public void accept(FlashRefreshBean flashRefreshBean) throws Exception {
                        Logger.printTagged("draw_data",flashRefreshBean.toString());
                        SelectFlashSaleBean flashSaleBean = GsonUtil.fromJson(flashRefreshBean.getDraw_data(),SelectFlashSaleBean.class);
                        // The start time is divided by 1000 to get seconds (90000 becomes 90). The
                        // same seconds value becomes both the item's time and the live countdown.
                        flashSaleItem.setMillsTime(flashSaleBean.getNext_start_time_android() / 1000);
                        flashSaleItem.setAction(flashSaleBean.getAction());
                        countdownSeconds = flashSaleBean.getNext_start_time_android() / 1000;
                        List<MultiTypeAsyncAdapter.IItem> flashList = new ArrayList<>();
                        List<SelectFlashSaleBean.ProductsBean> productsBeanList = flashSaleBean.getProducts();
                        for (int i = 0 ; i < productsBeanList.size() ; i ++){
                            SelectFlashSaleBean.ProductsBean productsBean = productsBeanList.get(i);
                            SelectFlashSaleInnerItem flashSaleInnerItem = new SelectFlashSaleInnerItem();
                            // The product URL is copied only when it is a String; any other type
                            // leaves the skip URL unset.
                            if(productsBean.getUrl() instanceof String){
                                flashSaleInnerItem.setSkipUrl((String) productsBean.getUrl());
                            }
                            flashSaleInnerItem.setImgUrl(productsBean.getPicture_url());
                            flashSaleInnerItem.setSalePrice(productsBean.getFinal_price());
                            flashSaleInnerItem.setAction(productsBean.getAction());
                            flashSaleInnerItem.setTitle(productsBean.getShop_name());
                            // Each product takes whatever click listener is set when the response
                            // arrives.
                            flashSaleInnerItem.setListener(itemClickListener);
                            flashSaleInnerItem.setDisPrice(productsBean.getDiscount_price());
                            flashSaleInnerItem.setSaleTotal(productsBean.getDay_sale());
                            // A product is marked sold out only when its status equals 7.
                            flashSaleInnerItem.setSaleFinish(productsBean.getStatus() == 7);
                            flashList.add(flashSaleInnerItem);
                        }
                        flashSaleItem.setInnerList(flashList);
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // The handler has already called stopTimer when a reload starts,
                                // so the timer restarts only on success and only if a flash sale
                                // view has been bound; otherwise the countdown stays stopped.
                                if (flashSaleBinding != null){
                                    flashSaleBinding.setFlashSaleItem(flashSaleItem);
                                    startTimer();
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is only logged, so the countdown remains stopped at
                        // zero.
                        Logger.e(throwable.getMessage());
                    }
                });
    }
    // 每秒刷新一次倒计时，归零时停止计时并重新拉取限时抢购数据
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // Zero is checked before the decrement. Starting from 2, the ticks show 00:00:01, then
            // 00:00:00, and the next tick triggers the reload. loadFlashSale is asynchronous, so
            // stopTimer runs before its response arrives.
            if (countdownSeconds == 0) {
                loadFlashSale();
                stopTimer();
                Logger.i("timer", "倒计时停止；；；");
                return;
            }
            if (countDownView != null){
                // Time advances only while a countdown view is bound.
                countdownSeconds--;
                long[] times = splitTime(countdownSeconds);
                countDownView.setTv_hour(formatTwoDigits(times[0]));
                countDownView.setTv_min(formatTwoDigits(times[1]));
                countDownView.setTv_sec(formatTwoDigits(times[2]));
            }
        }
    };

    private String formatTwoDigits(long digit){
        // Pads to at least two digits: 5 becomes "05", while 123 stays "123".
        return String.format("%02d",digit);
    }
    public void startTimer() {
        // Calling this while a timer is running does nothing. The zero delay makes the first tick
        // fire immediately, then one every 1000 ms.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timerHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // A cancelled java.util.Timer cannot take new tasks, so the reference is cleared to
            // let startTimer build a new one.
            timer = null;
        }
    }
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
    @Override
    public int getItemViewType(int position) {
        // The type returned here is the layout id that BindingViewHolder.inflate inflates.
        return differ.getCurrentList().get(position).getType();
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only the first RecyclerView attached is kept; the web view touch listener uses it to
        // control touch interception.
        if (this.recyclerView == null){
            this.recyclerView = recyclerView;
        }
    }

    private int getSwipeDirection(float dx, float dy) {
        // When horizontal movement dominates, dx above 10 gives 'r' and anything else gives 'l',
        // so dx 8 with dy 3 gives 'l'. Otherwise dy above 20 gives 'b', else 't'. The char is
        // returned as an int.
        return Math.abs(dx) > Math.abs(dy) ? dx > 10 ? 'r' : 'l' : dy > 20 ? 'b' : 't';
    }

    public long[] splitTime(long seconds){
        // Hours are not capped at 24: 3725 seconds gives 1, 2, 5, and 90000 seconds gives 25, 0,
        // 0.
        long[] times = new long[3];
        times[0] = seconds / 3600;
        times[1] = (seconds % 3600) / 60;
        times[2] = (seconds % 3600) % 60;
        return times;
    }

    public ViewDataBinding getBinding() {
        // Returns the binding of the last holder created, which need not be the one bound last.
        return binding;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        List<MultiTypeAsyncAdapter.IItem> itemList = differ.getCurrentList();
        holder.bind(itemList.get(position));
        Logger.print(holder.isRecyclable());
        // The grid's ViewPager is exposed through the public viewPager field.
        if (holder.getBinding() instanceof FragmentSelectgridLayoutBinding){
            FragmentSelectgridLayoutBinding gridLayoutBinding = (FragmentSelectgridLayoutBinding) holder.getBinding();
            viewPager = gridLayoutBinding.gridView.mViewPager;
        }
        if (holder.getBinding() instanceof FragmentSelectFlashsaleLayoutBinding){
            // A recycled flash sale holder re-enters here, so the countdown view and binding
            // always point at the holder bound last.
            countDownView = ((FragmentSelectFlashsaleLayoutBinding) holder.getBinding()).countDownView;
            flashSaleBinding = (FragmentSelectFlashsaleLayoutBinding) holder.getBinding();
            // The flash sale item's time is read only while the sentinel -2 is still there; after
            // that, countdownSeconds changes only through ticks and fetches. The cast assumes the
            // item bound to this layout is a SelectFlashSaleItem.
            if (countdownSeconds == -2){
                countdownSeconds = ((SelectFlashSaleItem)itemList.get(position)).getMillsTime();
            }
        }
        if (holder.getBinding() instanceof MainWebviewItemBinding) {//内部WebView
            MainWebviewItemBinding webviewItemBinding = (MainWebviewItemBinding) holder.getBinding();
            MultiTypeAsyncAdapter.IItem webViewItem = (MultiTypeAsyncAdapter.IItem) getItems().get(position);
            if (webViewItem instanceof MainWebViewItem) {
                // The first bind at a position creates a delegate for the item's URL and attaches
                // it to the item's root view; later binds at the same position reload the existing
                // delegate.
                Object obj = webViewDelegates.get(position);
                if (obj == null) {
                    String url = ((MainWebViewItem) webViewItem).getUrl();
                    ConfigParams configParams = new ConfigParams();
                    configParams.setHtmlUrl(url);
                    InternalWebViewDelegate mInternalWebViewDelegate = new InternalWebViewDelegate(activity, configParams);
                    mInternalWebViewDelegate.setContentView(webviewItemBinding.getRoot(), false);
                    webViewDelegates.put(position, mInternalWebViewDelegate);
                }else if (obj instanceof InternalWebViewDelegate) {
                    ((InternalWebViewDelegate) obj).reload();
                }
            }
            // Each bind sets a new listener, replacing the one from the holder's previous bind.
            webviewItemBinding.webView.setOnTouchListener(new View.OnTouchListener() {
                private float downX, downY;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final float x = event.getX(), y = event.getY();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = x;
                            downY = y;
                            // Every touch that starts on the web view posts false to
                            // "viewPageEvent".
                            EventBus2.getInstance().getChannel("viewPageEvent").postValue(false);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            final float dx = x - downX, dy = y - downY;
                            // 0 < 滑动距离 < 4 时不视为滑动，不阻断上下层 View 的 onTouchEvent；
                            if (Math.abs(dx) > 4) {
                                // Only horizontal drags ('l' or 'r') stop the RecyclerView from
                                // intercepting, so the web view keeps the gesture; vertical drags
                                // leave the list free to scroll.
                                switch (getSwipeDirection(dx, dy)) {
                                    case 't':
                                        break;
                                    case 'b':
                                        break;
                                    case 'l':
                                        recyclerView.requestDisallowInterceptTouchEvent(true);
                                        EventBus2.getInstance().getChannel("viewPageEvent").postValue(false);
                                        break;
                                    case 'r':
                                        recyclerView.requestDisallowInterceptTouchEvent(true);
                                        EventBus2.getInstance().getChannel("viewPageEvent").postValue(false);
                                        break;
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // When the gesture ends or is cancelled, interception is allowed again
                            // and true is posted to the channel.
                            recyclerView.requestDisallowInterceptTouchEvent(false);
                            EventBus2.getInstance().getChannel("viewPageEvent").postValue(true);
                            break;
                    }
                    // Returning false lets the web view still handle every event itself.
                    return false;
                }
            });
        }
    }

    @Override
    public SelectMultiTypeAsyncAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectMultiTypeAsyncAdapter.BindingViewHolder holder = SelectMultiTypeAsyncAdapter.BindingViewHolder
                .inflate(parent, viewType);
        // Records the new holder's binding for getBinding.
        binding = holder.getBinding();
        Logger.print("onCreateViewHolder");
        return holder;
    }
}
