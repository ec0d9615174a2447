/*
 * Operation pop-up that shows an image and, through BaseAdverDialog, an ad card driven by the
 * bean's ad configs. The JSON read from adJson after the base constructor is parsed into
 * OperateAdverBean, and without it the dialog dismisses. onCreate loads the image, splits the
 * action into fields and starts the ad load, show records exposure, and tapping the root runs the
 * action and dismisses. Each dismiss with a bean logs a close event, and every dismiss bumps the
 * same per-id preference counter GuildDialog uses and notifies the listener's pageShow.
 */
package com.ralrotix.savemoney.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.advertise.ui.BaseAdverDialog;
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.main.bean.OperateAdverBean;
import com.ralrotix.savemoney.router.ActionSkipHelper;
import com.ralrotix.statistics.EventIconst;

public class OperateAdverDialog extends BaseAdverDialog implements View.OnClickListener  {
    /**
     * Static flag set at the end of onCreate and cleared in dismiss, shared by all instances.
     */
    public static boolean isShowing = false;
    private BaseClickListener clickListener3;
    private ImageView picView;
    private OperateAdverBean adverBean;
    public String pageSource;
    public String pageName;
    /**
     * Fields split from the action by ProductJumpUtils.parseActionFields: indexes 0 and 1 go into
     * the click event and index 2 becomes advertId.
     */
    private String[] actionParams;

    public OperateAdverDialog(Context context,String jsonParams) {
        super(context,jsonParams);
        // Empty adJson, or a parse that yields no bean, dismisses at once and leaves adverBean
        // null, which recordAdverShown and dismiss check for.
        if(TextUtils.isEmpty(adJson)){
            dismiss();
            return;
        }
        adverBean = GsonUtil.fromJson(adJson,OperateAdverBean.class);
        if (adverBean == null){
            dismiss();
            return;
        }
    }

    //记录弹出次数和时间
    private void recordAdverShown(){
        if(adverBean == null)return;
        PreferencesManager prefs = PreferencesManager.getDialogPreference(ContextUtil.get().getContext());
        // Same "guideNum" and "guideInter" keys as GuildDialog, so a guide and an ad with equal
        // ids share one count; e.g. id 5 stored at 1 becomes 2.
        int adverNum = prefs.getInt("guideNum".concat(String.valueOf(adverBean.getId())), 0) ;
        adverNum ++;
        prefs.putInt("guideNum".concat(String.valueOf(adverBean.getId())), adverNum);
        prefs.putLong("guideInter".concat(String.valueOf(adverBean.getId())), System.currentTimeMillis());
        prefs.commit();
    }

    @Override
    public void setClickListener(BaseClickListener listener) {
        this.clickListener3 = listener;
    }

    @Override
    public void onAdResult(Object data) {
        super.onAdResult(data);
        // Re-parses the ad configs with the one-argument overload after the base class handles the
        // result.
        parseAdConfig(adverBean.getAd_configs());
    }

    @Override
    public void dismiss(){
        super.dismiss();
        isShowing = false;
        recordAdverShown();
        // Runs on every dismiss, so a tap on the root, which also dismisses, logs a close event
        // right after the click event.
        if (adverBean != null) ProductJumpUtils.trackClickShort(EventIconst.EventId.BANNER_IDS[2],
                "tab_pop",  "tab_pop_close", adverBean.getListPositon()+"",pageSource,null,
                adverBean.getAction_json_str(),null,null,null,adverBean.getTitle(),
                null,null,null);
        // pageShow fires on every dismiss, so a tap sends pageClick followed by pageShow.
        if (clickListener3 != null) {
            clickListener3.pageShow();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the root view reacts; the tracking call below runs for any view.
        if(v.getId() == R.id.operate_adver_root){
            new ActionSkipHelper(activity).handleAction(adverBean.getAction_json_str());
            ProductJumpUtils.trackClickShort(EventIconst.EventId.BANNER_IDS[1],
                    "tab_pop",  "tab_pop", adverBean.getListPositon()+"",pageSource,null,
                    adverBean.getAction_json_str(),actionParams[0],actionParams[1],null,adverBean.getTitle(),
                    null,null,null);
            if (clickListener3!= null) {
                clickListener3.pageClick();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operate_adver);
        //设置主图
        picView = findViewById(R.id.operate_adver_pic);
        adCardView = findViewById(R.id.operate_adver_contain);
        findViewById(R.id.operate_adver_root).setOnClickListener(this);
        // 加载图片信息
        Glide.with(ContextUtil.get().getContext())
                .load(adverBean.getImgurl())
                .into(picView);
        sdhUpperLevelPage = "tab_pop";
        // actionParams is filled here, before any click can read indexes 0 and 1 in onClick.
        actionParams = ProductJumpUtils.parseActionFields(adverBean.getAction_json_str());
        advertId = actionParams[2];
        initAdver();
        parseAdConfig(adverBean.getAd_configs(),false);
        // Without a parsed ad config no ad load is started here.
        if(adConfig != null){
            // A BANNER_IDS[0] value that is not an integer throws NumberFormatException, which is
            // caught; the 310 width and newResLoad still run.
            try {
                adConfig.setTaskId(Integer.parseInt(EventIconst.EventId.BANNER_IDS[0]));
            }catch (Exception e){
                e.printStackTrace();
            }
            adConfig.setAdViewWidth(310);
            newResLoad();
        }
        isShowing = true;
    }

    @Override
    public void show(){
        // Exposure is counted on show, after super.show, rather than in the constructor as
        // GuildDialog does.
        super.show();
        // 统计曝光
        ProductJumpUtils.trackViewSimple(EventIconst.EventId.BANNER_IDS[0],
                "tab_pop",null,adverBean.getListPositon()+"",pageSource,null,adverBean.getAction_json_str(),
                null,null,null,adverBean.getTitle(),null,
                null,null);
    }
}
