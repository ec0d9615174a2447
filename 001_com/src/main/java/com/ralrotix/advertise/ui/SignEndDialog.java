/*
 * Shows the reward dialog that appears after a task finishes, built from a TaskBean serialized to
 * JSON. onCreate sets the layout and then calls initContent, which parses the JSON, finds the
 * views and picks the Lottie animation, tracking event and button style from the taskId. It also
 * fills the texts and loads the ads from the task's ad config list. Tapping the main button
 * dispatches the task's extra info when present, logs a click for the task type and closes the
 * dialog. Every dismiss sets both static flags back to true.
 */
package com.ralrotix.advertise.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.advertise.R;
import com.ralrotix.advertise.net.TaskBean;
import com.ralrotix.advertise.utils.AdverUtils;
import com.ralrotix.advertise.utils.TaskDispatcher;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ThreadUtils;

/**
 * 任务完成弹窗、翻倍金豆或关闭弹窗
 */
public class SignEndDialog extends BaseAdverDialog implements View.OnClickListener {
    /**
     * Shared by all instances; nothing in this class sets these to false, and dismiss always sets
     * both back to true.
     */
    public static boolean canShowSignEnd = true;
    public static boolean canShowCloseAd = true;
    //任务id
    private int taskId;
    private TextView knowButton,titleView,addNumberView;
    private View youLikeView;
    private TaskBean taskBean;
    private LottieAnimationView animationView;
    private static final String DIALOG_TAG="signEndDialog";
    /**
     * json is the TaskBean JSON that initContent parses into taskBean; showSignEndDialog builds it
     * with GsonUtil.toJson.
     */
    public SignEndDialog(Context context, String json) {
        super(context, R.style.SdhBaseDelayDialog, json);
    }

    @Override
    public void onAdResult(Object adId) {
        super.onAdResult(adId);
        parseAdConfig(taskBean.getAdConfigList());
    }

    @Override
    public void dismiss(){
        super.dismiss();
        canShowSignEnd=true;
        canShowCloseAd=true;
    }

    /**
     * Must run after setContentView, because every view is looked up from the window's decor view;
     * onCreate keeps that order.
     */
    public void initContent() {
        taskBean = GsonUtil.fromJson(adJson, TaskBean.class);
        // JSON that does not parse into a TaskBean closes the dialog before any view is looked up
        // or any field below is set.
        if(taskBean==null){
            dismiss();
            return;
        }
        View root=getWindow().getDecorView();
        findAdAllView(root);
        youLikeView=root.findViewById(R.id.sign_you_like);
        titleView=root.findViewById(R.id.sign_end_title);
        addNumberView=root.findViewById(R.id.sign_add_number);
        knowButton=root.findViewById(R.id.sign_know);
        knowButton.setOnClickListener(this);
        animationView=root.findViewById(R.id.end_lottie_view);

        // taskId, advertId and sdhUpperLevelPage are set before initAdver() runs.
        taskId=taskBean.getTaskId();
        advertId=taskBean.getAdvertId();
        sdhUpperLevelPage=taskBean.getSdhUpperLevelPage();
        initAdver();
        // These defaults apply to every taskId except 13: tasks 11, 12, -3 and any unlisted id
        // play sign_success.json with images from imagesign/.
        String imagePath="imagesign/";
        String lottieFileName = "sign_success.json";
        switch (taskId){
            case 13://完成任务开启红包
                imagePath="images/";
                lottieFileName = "red_packet.json";
                updateCloseVisibility(root);
                knowButton.setTextColor(0xFFFFFFFF);
                knowButton.setTypeface(Typeface.SANS_SERIF);
                knowButton.setBackgroundResource(R.drawable.bg_foi_red_packet);
                StatisticsTracker.trackShow("open_red_packet_success_pop",null,-1,null,null);
                break;
            case 11:
            case 12:
                // Tasks 11 and 12 show the close icon only when taskExtra is non-empty, and both
                // log two show events.
                updateCloseVisibility(root);
                StatisticsTracker.trackShow("finish_video_ads_pop",null,-1,null,null);
                StatisticsTracker.trackShow("hot_task_reward_pop",null,-1,null,null);
                break;
            case -3:
               StatisticsTracker.trackShow("hot_task_reward_pop",null,-1,null,null);
                break;

        }

        animationView.setImageAssetsFolder(imagePath);
        animationView.setAnimation(lottieFileName);
        animationView.setRepeatCount(0);
        //延时播放动画
        ThreadUtils.runInUIThreadDelay(new Runnable() {
            @Override
            public void run() {
                animationView.playAnimation();
                ThreadUtils.removeFromUIThread(this);
            }
        },300);


        // An empty jinDouValue or desc leaves the layout's own text in place; for example a value
        // of "50" shows "+50".
        if(!TextUtils.isEmpty(taskBean.getJinDouValue())){
            addNumberView.setText("+".concat(taskBean.getJinDouValue()));
        }
        if(!TextUtils.isEmpty(taskBean.getDesc())){
            titleView.setText(taskBean.getDesc());
        }
        // Task -3 always gets the plain label whatever its taskExtra holds; other tasks get the
        // continue label only when there is extra info for the click to dispatch.
        if (taskId == -3) {
            knowButton.setText("我知道了");
        } else {
            if (TextUtils.isEmpty(taskBean.getTaskExtra())) {//没有任务扩展信息时显示我知道了
                knowButton.setText("我知道了");
            } else {
                knowButton.setText("继续赚锦鲤币");
            }
        }

        parseAdConfig(taskBean.getAdConfigList());

    }

    @Override
    protected void hideAdContent(){
        // Besides the base ad content, the "you like" section is hidden too.
        super.hideAdContent();
        youLikeView.setVisibility(View.GONE);
    }
    /**
     * Only tasks 11, 12 and 13 call this; the click listener is attached only when the close icon
     * is made visible.
     */
    private void updateCloseVisibility(View root) {
        if(TextUtils.isEmpty(taskBean.getTaskExtra())){
            root.findViewById(R.id.jindou_close).setVisibility(View.GONE);
            return;
        }
        root.findViewById(R.id.jindou_close).setVisibility(View.VISIBLE);
        root.findViewById(R.id.jindou_close).setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The close icon only dismisses; the main button dispatches, tracks and then dismisses;
        // any other view reaches just the auto-track call at the end.
        int i = v.getId();
        if (i == R.id.jindou_close) {
            dismiss();

        } else if (i == R.id.sign_know) {
            if (!TextUtils.isEmpty(taskBean.getTaskExtra())) {//分发任务扩展信息
                TaskDispatcher mTaskDispatcher = new TaskDispatcher();
                // The page value "finish_video_ads_pop" and advertId are merged into the taskExtra
                // JSON for every taskId, not only the video tasks.
                mTaskDispatcher.dispatchTask(activity, AdverUtils.attachAdParams("finish_video_ads_pop", advertId, taskBean.getTaskExtra()));
            }
            if (taskId == 11 || taskId == 12) {
                StatisticsTracker.trackClick("finish_video_ads_pop","continue",-1,null,null);
            } else if (taskId == -3) {
                StatisticsTracker.trackClick("hot_task_reward_pop","click_known",-1,null,null);
            } else if(taskId==13){
                StatisticsTracker.trackClick("open_red_packet_success_pop","click_known",-1,null,null);
            }

            dismiss();
        }
        // Runs for every click, after dismiss for both handled buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_end);
        setAllCancel(false);
        initContent();
    }

    /**
     * Any exception from building or showing the dialog is printed and swallowed, so the caller
     * just sees no dialog.
     */
    public static void showSignEndDialog(Activity activity, TaskBean taskBean){
        try {
            SignEndDialog dialog=new SignEndDialog(activity,GsonUtil.toJson(taskBean));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
