/*
 * Shows the result of opening a blind box. An asset video plays first and loops one segment until
 * the user taps to open; then the won items appear, with a coupon dialog when the order has
 * coupons. onCreate injects the route extras before anything reads type, starts the video,
 * registers LiveData observers on BoxResultViewModel, and loads data 100 ms later. The items are
 * loaded from a real order, or one random product for the demo box (type -1). With a reopen card
 * the user picks an item and replays the video, and its end sends the reopen request. The result
 * replaces the chosen entry in itemList. Shared state (itemList, selectedPosition, boxOpened,
 * reopenRequested, firstLoad) ties these steps together.
 */
package com.ralrotix.savemoney.home.box;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.databinding.ActivityBoxResultBinding;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;
import com.ralrotix.savemoney.home.bean.ProductViewListItem;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened through this router path; boxId, type and orderId come from the Intent via ARouter.inject
 * in onCreate.
 */
@Route(path = "/main/boxResultPage")
public class BoxResultActivity extends BaseActivity implements View.OnClickListener {

    public ActivityBoxResultBinding mBinding;

    /**
     * 盲盒id
     */
    @Autowired
    public String boxId;

    /**
     * 盲盒类型：1、单个商品，5、五个商品，-1、盲盒demo
     */
    @Autowired
    public int type;

    /**
     * 盲盒订单id
     */
    @Autowired
    public String orderId;

    /**
     * Index 0..4 of the item picked for reopening in five-item mode, or -1 when nothing is picked;
     * only selectItem writes it.
     */
    public int selectedPosition = -1;
    private BoxResultViewModel viewModel;
    /**
     * Stays true until the first reopen result arrives. After that, order reloads only refresh the
     * reopen-card flag and keep the locally patched itemList.
     */
    private boolean firstLoad = true;
    /**
     * Set when a reopen is confirmed. It makes the next video end send a reopen-card request
     * instead of running the item animation and coupon dialog.
     */
    private boolean reopenRequested = false;

    /**
     * Lets the Timer thread reach the UI; it is built on the main thread, so its messages run
     * there.
     */
    private final WeakActivityHandler handler = new WeakActivityHandler(this);
    MediaPlayer mediaPlayer;
    Timer timer;
    /**
     * Set by the first tap on the click area; the timer task then stops looping and cancels
     * itself, so the video plays on to its end.
     */
    boolean boxOpened = false;
    /**
     * Items on screen: from the order, one random demo product, or patched in place by reopen
     * results; the reopen and recovery dialogs read it.
     */
    List<BoxOrderBean.ItemListBean> itemList;
    private List<BoxOrderBean.CouponBean> couponList;
    private Observer<BoxOrderBean> orderObserver;

    /**
     * Reports a click with the box type and boxId so each tap can be told apart by itemContent.
     */
    private void trackClickEvent(String itemContent) {
        StatisticsReporter2.getInstance().report(
                "click",
                itemContent,
                "mlbox_detail_openbox_model", type, boxId, null);
    }

    /**
     * Every view except the back arrow goes through onClick; the back arrow reports and closes the
     * screen itself.
     */
    private void bindClickListeners() {
        mBinding.surfaceImage.setOnClickListener(this);
        mBinding.backImage.setOnClickListener(v -> {
            trackClickEvent("to_back_btn");
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.boxText7.setOnClickListener(this);
        mBinding.boxText2.setOnClickListener(this);
        mBinding.boxText4.setOnClickListener(this);
        mBinding.boxText1.setOnClickListener(this);
        mBinding.boxText5.setOnClickListener(this);
        mBinding.radioButton1.setOnClickListener(this);
        mBinding.radioButton2.setOnClickListener(this);
        mBinding.radioButton3.setOnClickListener(this);
        mBinding.radioButton4.setOnClickListener(this);
        mBinding.radioButton5.setOnClickListener(this);
        mBinding.boxText3.setOnClickListener(this);
    }

    /**
     * 播放开盒动画
     */
    private void playOpenBoxVideo() {
        // Reset so a replay for a reopen loops again until the user taps once more.
        boxOpened = false;

        mBinding.surfaceLayout.setVisibility(View.VISIBLE);
        // Dropping any earlier SurfaceView means a replay always draws on a fresh surface.
        mBinding.surfaceLayout.removeAllViews();

        // A click listener makes the overlay clickable, so taps on it are consumed and do not
        // reach the views beneath.
        mBinding.surfaceLayout.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        SurfaceView surfaceView = new SurfaceView(this);//创建一个SurfaceView
        surfaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        mBinding.surfaceLayout.addView(surfaceView);//将SurfaceView添加到父窗口

        // Hidden for the demo box (type -1), shown for real orders.
        mBinding.surfaceImage.setVisibility(type == -1 ? View.GONE : View.VISIBLE);
        // Only the first tap counts: it marks the box opened, hides the area and reports once;
        // later taps are only tracked.
        mBinding.clickArea.setOnClickListener(v -> {
            if (!boxOpened) {
                boxOpened = true;
                mBinding.clickArea.setVisibility(View.GONE);
                trackClickEvent("to_box");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //生成新的MediaPlayer对象
        mediaPlayer = new MediaPlayer();
        try {
            //绑定数据源
            AssetFileDescriptor file = getAssets().openFd("openbox.mp4");
            // The asset sits inside the package file, so the player needs the offset and length as
            // well as the descriptor.
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            //设置视频缩放模式
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            //将MediaPlayer和SurfaceView进行绑定
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                // Preparing only once the surface exists ensures the display is attached before
                // the prepared listener starts playback.
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    //将MediaPlayer和SurfaceHolder进行绑定（将视频画面显示到SurfaceHolder上）
                    mediaPlayer.setDisplay(holder);
                    //开始缓冲视频（进行播放视频前的准备工作）
                    try {
                        mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }
            });
            //视频缓冲完成后开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    // A new Timer per playback; the task cancels and clears it once the box is
                    // opened or the player is gone.
                    timer = new Timer();
                    // 未点击开盒时，显示点击区域并在9秒到11.8秒之间循环播放
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            // Uses the same lock as the synchronized stop(), so the player cannot
                            // be released in the middle of this check.
                            synchronized (BoxResultActivity.this) {
                            if (mediaPlayer == null || boxOpened) {
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                            } else {
                                if (!boxOpened) {
                                    if (mediaPlayer.getCurrentPosition() > 9000) {
                                        handler.sendEmptyMessage(0);
                                        if (mediaPlayer.getCurrentPosition() > 11800) {
                                            // SEEK_CLOSEST (API 26+) lands on the exact frame; the
                                            // older seekTo may snap to a nearby key frame.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                mediaPlayer.seekTo(9000, MediaPlayer.SEEK_CLOSEST);//调用seekTo
                                            } else {
                                                mediaPlayer.seekTo(9000);
                                            }
                                        }
                                    }
                                }
                            }
                            }
                        }
                    };
                    // No initial delay, then a 10 ms period.
                    timer.schedule(task, 0, 10);
                }
            });
            //设置播放结束时触发的动作
            mediaPlayer.setOnCompletionListener(mp -> onVideoFinished());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A static class holding only a weak reference, so pending messages do not keep a finished
     * activity alive.
     */
    private static class WeakActivityHandler extends Handler {

        private final WeakReference<Activity> activityRef;

        public WeakActivityHandler(Activity activity) {
            super();
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message is treated the same; msg.what is ignored.
            BoxResultActivity activity = (BoxResultActivity) activityRef.get();
            if (activity != null) {
                // Messages arrive every 10 ms during the loop, so the visibility check keeps the
                // repeated calls cheap.
                if (activity.mBinding.clickArea.getVisibility() == View.GONE) {
                    activity.mBinding.clickArea.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Wires four LiveData streams to the UI. A null order or detail shows the error view, while a
     * null reopen result only ends the loading state.
     */
    private void initObserver() {
        orderObserver = boxOrderBean -> {
            if (boxOrderBean == null) {
                showError();
                return;
            }
            onLoadingComplete();
            // Updated on every order load, including the reload after a reopen. Rebinding the view
            // model pushes the flag to the layout.
            viewModel.setCanUseReopenCard(boxOrderBean.isCanUseReopenCard());
            mBinding.setViewModel(viewModel);
            // After a reopen, itemList already holds the new item, so later order loads must not
            // overwrite it.
            if (!firstLoad) return;
            itemList = boxOrderBean.getItemList();
            if (itemList == null) {
                return;
            }
            bindItemList(itemList);
            // Coupons are kept only when the order has items; onVideoFinished shows them if the
            // video ends without a reopen.
            couponList = boxOrderBean.getCoupon();
        };

        // The demo order arrives untyped. Its string form is parsed as JSON, and a "coupon" object
        // is handed to RewardDialog as text.
        Observer<Object> demoObserver = o -> {
            if (o != null) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    JSONObject couponObject = jsonObject.optJSONObject("coupon");
                    if (couponObject != null) {
                        RewardDialog rewardDialog = new RewardDialog(BoxResultActivity.this);
                        rewardDialog.setCouponJson(couponObject.toString());
                        rewardDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // For the demo box, one product is shown as if won. With 3 products the index is 0, 1 or
        // 2, and an empty or missing list shows nothing.
        Observer<BoxDetailBean> detailObserver = boxDetailBean -> {
            if (boxDetailBean == null) {
                showError();
                return;
            }
            onLoadingComplete();
            List<ProductViewListItem> productList = boxDetailBean.getProductList();
            if (productList != null && !productList.isEmpty()) {
                int index = new Random().nextInt(productList.size());
                itemList = new ArrayList<>();
                BoxOrderBean.ItemListBean itemListBean = new BoxOrderBean.ItemListBean();
                itemListBean.setIcon(productList.get(index).getIcon());
                itemListBean.setLabel(productList.get(index).getLabel());
                itemListBean.setTitle(productList.get(index).getTitle());
                itemList.add(itemListBean);
                bindItemList(itemList);
            }
        };
        // Handles the reopen result. For five items the view ids are looked up by name:
        // selectedPosition 2 gives "box_pic3" and "box_lable3".
        Observer<BoxOrderBean.ItemListBean> boxOrderItemObserver = boxOrderBean -> {
            onLoadingComplete();
            if (boxOrderBean != null) {
                int iv = getResources().getIdentifier("box_pic" + (selectedPosition + 1), "id", getPackageName());
                int ivl = getResources().getIdentifier("box_lable" + (selectedPosition + 1), "id", getPackageName());
                // Single-item mode replaces the whole list and the large picture; other modes
                // replace only the picked slot, whose cell has no title view.
                if (type == 1) {
                    itemList.clear();
                    itemList.add(boxOrderBean);
                    bindItem(boxOrderBean, mBinding.boxPic, mBinding.boxLabel, mBinding.boxTitle);
                } else {
                    itemList.set(selectedPosition, boxOrderBean);
                    bindItem(boxOrderBean, findViewById(iv), findViewById(ivl), null);
                }
                // Leaves selection mode and clears firstLoad. It reloads the order so the
                // reopen-card availability matches the server after a card was used.
                selectItem(-1, null);
                viewModel.setReopening(false);
                mBinding.setViewModel(viewModel);
                firstLoad = false;
                viewModel.loadBoxOrder(orderId);
            }
        };


        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        viewModel.getOrderLiveData().observe(this, orderObserver);
        viewModel.getDemoLiveData().observe(this, demoObserver);
        viewModel.getDetailLiveData().observe(this, detailObserver);
        viewModel.getItemLiveData().observe(this, boxOrderItemObserver);
    }

    /**
     * Scoped to the activity; the shared factory supplies what the view model's constructor needs.
     */
    public static BoxResultViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
                .get(BoxResultViewModel.class);
    }

    /**
     * Locked together with the timer task. The player is released in the finally block even if
     * pause or stop throws, and it is nulled so the task and onBackPressed see it as gone.
     */
    private synchronized void stop() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Also the retry action of the no-data view. The demo box needs both the box detail (for the
     * product) and the demo order (for the coupon).
     */
    private void loadData() {
        showLoading();
        if (type == -1) {
            viewModel.loadBoxDetail(boxId);
            viewModel.loadDemoOrder();
        } else {
            viewModel.loadBoxOrder(orderId);
        }
    }

    /**
     * The title is set only when a TextView is given; five-item cells pass null.
     */
    private void bindItem(BoxOrderBean.ItemListBean item, ImageView icon, ImageView label, TextView tv) {
        HomeBindingAdapters.setBoxImageUrlAnim(icon, item.getIcon());
        HomeBindingAdapters.setLocalLabelText(label, item.getLabel());
        if (tv != null) {
            tv.setText(item.getTitle());
        }

    }

    /**
     * 开盒商品UI显示
     */
    private void bindItemList(List<BoxOrderBean.ItemListBean> itemListBeans) {
        // Type 1 or -1 shows the first item in the large view. Type 5 needs at least five items,
        // and any other type or shorter list draws nothing.
        if ((type == 1 || type == -1) && itemListBeans.size() > 0) {
            BoxOrderBean.ItemListBean boxOrderBean = itemListBeans.get(0);
            HomeBindingAdapters.setBoxImageUrlAnim(mBinding.boxPic, boxOrderBean.getIcon());
            HomeBindingAdapters.setLocalLabelText(mBinding.boxLabel, boxOrderBean.getLabel());
            mBinding.boxTitle.setText(boxOrderBean.getTitle());
        } else if (type == 5 && itemListBeans.size() >= 5) {
            ImageView[] imageViews = new ImageView[]{mBinding.boxPic1, mBinding.boxPic2, mBinding.boxPic3, mBinding.boxPic4, mBinding.boxPic5};
            ImageView[] labels = new ImageView[]{mBinding.boxLabel1, mBinding.boxLabel2, mBinding.boxLabel3, mBinding.boxLabel4, mBinding.boxLabel5};
            for (int i = 0; i < itemListBeans.size() && i < 5; i++) {
                BoxOrderBean.ItemListBean itemListBean = itemListBeans.get(i);
                HomeBindingAdapters.setBoxImageUrlAnim(imageViews[i], itemListBean.getIcon());
                HomeBindingAdapters.setLocalLabelText(labels[i], itemListBean.getLabel());
            }
        }
    }

    /**
     * 开盒商品动画
     */
    private void startItemAnimation() {
        // Uses the same type and size rules as bindItemList, so only views that were filled get
        // animated.
        if (itemList == null) return;
        if ((type == 1 || type == -1) && itemList.size() > 0) {
            mBinding.boxPic.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dialog_activate_in));
        } else if (type == 5 && itemList.size() >= 5) {
            ImageView[] imageViews = new ImageView[]{mBinding.boxPic1, mBinding.boxPic2, mBinding.boxPic3, mBinding.boxPic4, mBinding.boxPic5};
            for (int i = 0; i < 5; i++) {
                ImageView imageView = imageViews[i];
                imageView.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dialog_activate_in));
            }
        }
    }

    /**
     * 弹出复开弹窗
     */
    private void showReopenDialog(int index) {
        // index must be inside itemList. The dialog receives the box type as its position and
        // boxId as its source.
        ReOpenDialog dialog = new ReOpenDialog(mActivity);
        dialog.setItem(itemList.get(index));
        dialog.setPosition(type);
        dialog.setSource(boxId);
        dialog.setListener(new ReOpenDialog.DialogListener() {
            @Override
            public void onConfirm() {
                // Confirming only replays the video; the reopen request goes out from
                // onVideoFinished when it ends.
                reopenRequested = true;
                playOpenBoxVideo();
            }

            @Override
            public void cancel() {
                // Single-item mode never enters selection mode, so only type 5 has a selection to
                // clear.
                if (type == 5) {
                    selectItem(-1, null);
                    viewModel.setReopening(false);
                    mBinding.setViewModel(viewModel);
                }
            }
        });
        dialog.show();
    }

    /**
     * Reached from video completion or the skip button. It tears down the player and overlay
     * before deciding between reveal and reopen.
     */
    private void onVideoFinished() {
        stop();
        mBinding.surfaceLayout.setVisibility(View.GONE);
        mBinding.surfaceLayout.removeAllViews();
        mBinding.clickArea.setVisibility(View.GONE);
        mBinding.surfaceImage.setVisibility(View.GONE);

        if (!reopenRequested) {
            // 动画播放完成，动画显示
            startItemAnimation();
            // 弹出优惠券弹窗
            if (couponList != null) {
                WalfareCouponDialog walfareCouponDialog = new WalfareCouponDialog(this);
                walfareCouponDialog.setCoupons(couponList);
                walfareCouponDialog.show();
            }
        } else {
            // Picks the reopen target: the single item for type 1, the picked slot for type 5; any
            // other type sends no request.
            BoxOrderBean.ItemListBean item = null;
            if (type == 1)
                item = itemList.get(0);
            else if (type == 5)
                item = itemList.get(selectedPosition);
            if (item != null) {
                showLoading();
                viewModel.useReopenCard(item.getId());
                // Tells other listeners on this channel that a reopen card was used; the value is
                // always null.
                EventBus2.getInstance().getChannel("reopenCardRefresh").postValue(null);
            }
        }
    }

    /**
     * 选择需要复开的商品
     */
    private void selectItem(int index, RadioButton radioButton) {
        // Unchecks all five buttons before checking the given one. selectItem(-1, null) therefore
        // clears the selection entirely.
        RadioButton[] radioButtons = new RadioButton[]{mBinding.radioButton1, mBinding.radioButton2, mBinding.radioButton3, mBinding.radioButton4, mBinding.radioButton5};
        for (int i = 0; i < 5; i++) {
            RadioButton button = radioButtons[i];
            button.setChecked(false);
        }
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
        selectedPosition = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before type and boxId are read just below.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setTranslate(this, true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_box_result);
        viewModel = obtainViewModel(this);
        // The layout reads the box type from the view model, so it is set before the first bind.
        viewModel.setCardType(type);
        mBinding.setViewModel(viewModel);
        setupNoDataView(mBinding.noDataView, 2, this::loadData);
        // The video starts at once; loadData runs 100 ms later, after the observers below are
        // registered.
        playOpenBoxVideo();
        bindClickListeners();
        initObserver();
        ThreadUtils.runInUIThreadDelay(this::loadData, 100);

        StatisticsReporter2.getInstance().report("view", null, "mlbox_detail_openbox_model", type, boxId, null);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the opening video is still playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) return;
        super.onBackPressed();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    public void onClick(View view) {
        // box_checkbox1..5 map to indexes 0..4 together with the matching radio button.
        switch (view.getId()) {
            case R.id.box_checkbox1:
                selectItem(0, mBinding.radioButton1);
                break;
            case R.id.box_checkbox2:
                selectItem(1, mBinding.radioButton2);
                break;
            case R.id.box_checkbox3:
                selectItem(2, mBinding.radioButton3);
                break;
            case R.id.box_checkbox4:
                selectItem(3, mBinding.radioButton4);
                break;
            case R.id.box_checkbox5:
                selectItem(4, mBinding.radioButton5);
                break;
            case R.id.tv_reopen: // 启用复开卡
                // Five-item boxes first enter selection mode; a single-item box goes straight to
                // the confirm dialog for its only item.
                if (type == 5) {
                    // 进入选择待复开商品状态
                    viewModel.setReopening(true);
                    mBinding.setViewModel(viewModel);
                } else if (type == 1) {
                    if (itemList != null && itemList.size() > 0) {//判空
                        showReopenDialog(0);
                    }
                }
                trackClickEvent("to_use_reopen");
                break;
            case R.id.tv_recovery:
                // Before the order has loaded there is nothing to recover, so the tap is only
                // tracked.
                if (itemList == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 弹出回收弹窗
                RecoveryDialog recoveryDialog = new RecoveryDialog(this);
                recoveryDialog.addItems(itemList);
                // The order id is taken from the first item.
                recoveryDialog.setOrderId(itemList.get(0).getBoxOrderId());
                recoveryDialog.setPosition(type);
                recoveryDialog.setSource(boxId);
                // After recovery the success page gets the returned text as "stone_nums", and this
                // screen closes.
                recoveryDialog.setDialogListener(result -> {
                    ARouter.getInstance().build("/main/boxRecycleSuccessPage")
                            .withString("stone_nums", result)
                            .withInt("type", type)
                            .withString("boxId", boxId)
                            .navigation(this);
                    finish();
                });
                recoveryDialog.show();
                trackClickEvent("to_recover_btn");
                break;
            case R.id.jump://跳过动画
                onVideoFinished();
                trackClickEvent("to_skip_btn");
                break;
            case R.id.tv_cancel://取消复开
                selectItem(-1, null);
                viewModel.setReopening(false);
                mBinding.setViewModel(viewModel);
                break;
            case R.id.tv_submit://确定复开
                // Refuses to submit without a picked item; the early return still reports the
                // click.
                if (selectedPosition == -1) {
                    ToastUtils.showSysToast("请选择一款商品");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Guards against an index past the loaded items.
                if (itemList != null && selectedPosition < itemList.size()) {//判空
                    showReopenDialog(selectedPosition);
                }
                break;
            case R.id.tv_again:
                trackClickEvent("to_again_btn");
                finish();
                //再来一次
                break;
            case R.id.tv_reallyTry:
                trackClickEvent("to_truetry_btn");
                finish();
                //真实体验
                break;
        }
        // Reports the click last; the early-return branches report it themselves.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and timer, then drops any queued show-click-area messages.
        stop();
        handler.removeCallbacksAndMessages(null);
    }
}
