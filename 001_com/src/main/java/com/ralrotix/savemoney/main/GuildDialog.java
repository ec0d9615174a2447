/*
 * Guide pop-up built from a JSON string parsed into SdhBaseBean: the constructor parses it and
 * records an exposure, onCreate inflates the layout and loads the bean's image, and a tap on the
 * picture or close button logs an event and dismisses. Each dismiss with a parsed bean bumps a
 * per-id show counter and last-shown time in the dialog preferences, under the same key prefixes
 * OperateAdverDialog uses. The static isShowing flag is true from onCreate until dismiss. A
 * BaseClickListener, when set, hears pageClick for the picture and pageShow for the close button.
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
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.router.ActionSkipHelper;
import com.ralrotix.statistics.EventIconst;

import org.json.JSONObject;

public class GuildDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Static, so it reflects the most recent GuildDialog across all instances.
     */
    public static boolean isShowing = false;
    private BaseClickListener clickListener2;
    private ImageView picView;
    //引导结构Data内容
    public static final String DATA_TAG = "GuildData";
    //引导结构显示结果内容
    public static final String SHOW_TAG = "GuildShow";
    private String showInfo;
    private SdhBaseBean guildBean;
    public String sourceTag;
    public String pageTag;

    public GuildDialog(Context context, String showInfo) {
        this(context, showInfo, null);
    }

    /**
     * The third argument is stored as sourceTag, the page value sent with the ProductJumpUtils
     * events.
     */
    public GuildDialog(Context context, String showInfo, String pageTag) {
        super(context, R.style.SdhBaseDelayDialog);
        this.showInfo = showInfo;
        this.sourceTag = pageTag;
        // Empty showInfo leaves guildBean null; with no bean the dialog dismisses at once and
        // tracks nothing.
        if (!TextUtils.isEmpty(this.showInfo)) {
            guildBean = GsonUtil.fromJson(this.showInfo, SdhBaseBean.class);
        }
        if (guildBean == null) {
            dismiss();
            return;
        }
        StatisticsTracker.trackShow("tab_pop", String.valueOf(guildBean.getId()), guildBean.getListPositon(), guildBean.getTitle(), this.pageTag);
        // 统计曝光
        ProductJumpUtils.trackViewSimple(EventIconst.EventId.BANNER_IDS[0],
                "tab_pop",null,guildBean.getListPositon()+"",this.sourceTag,null,guildBean.getAction_json_str(), null,null,null,guildBean.getTitle(),null, null,null);
    }

    //记录弹出次数和时间
    private void recordGuideShown() {
        // Example: for id 12 with "guideNum12" at 2, this stores 3, and the current time goes
        // under "guideInter12".
        if (guildBean == null) return;
        PreferencesManager prefs = PreferencesManager.getDialogPreference(ContextUtil.get().getContext());
        int guildNum = prefs.getInt("guideNum".concat(String.valueOf(guildBean.getId())), 0);
        guildNum++;
        prefs.putInt("guideNum".concat(String.valueOf(guildBean.getId())), guildNum);
        prefs.putLong("guideInter".concat(String.valueOf(guildBean.getId())), System.currentTimeMillis());
        // commit writes both values before returning.
        prefs.commit();
    }

    @Override
    public void setClickListener(BaseClickListener listener) {
        this.clickListener2 = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss on every dismiss, so each closed guide counts as one show.
        recordGuideShown();
        isShowing = false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String path = null;
        String link = null;
        // Picture tap: the bean's action runs through ActionSkipHelper first, then the click is
        // logged and the listener notified.
        if (v.getId() == R.id.sdh_guild_pic) {
            new ActionSkipHelper(activity).handleAction(guildBean.getAction_json_str());
            StatisticsTracker.trackClick("tab_pop", String.valueOf(guildBean.getId()), guildBean.getListPositon(), guildBean.getTitle(), this.pageTag);
            if (clickListener2 != null) {
                clickListener2.pageClick();
            }

            // action 解析
            String action = guildBean.getAction_json_str();
            // Reads launchParams.jumpType as path and launchParams.data.platformType as link for
            // the click event; a missing jumpType makes getString throw, which is caught and
            // leaves both values null.
            try {
                if (!TextUtils.isEmpty(action)) {
                    JSONObject jsonObject = new JSONObject(action);
                    if (jsonObject.has("launchParams")) {
                        String launchParams = jsonObject.optString("launchParams");
                        JSONObject launchParamsObject = new JSONObject(launchParams);
                        path = launchParamsObject.getString("jumpType");
                        if (launchParamsObject.has("data")) {
                            JSONObject jsonObject1 = launchParamsObject.optJSONObject("data");
                            link = jsonObject1.optString("platformType");
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            ProductJumpUtils.trackClickShort(EventIconst.EventId.BANNER_IDS[1],
                    "tab_pop",  "tab_pop", guildBean.getListPositon()+"",this.sourceTag,null,
                    guildBean.getAction_json_str(),path,link,null,guildBean.getTitle(),null, null,
                    null);
        } else if (v.getId() == R.id.sdh_guild_close) {
            // The close button notifies pageShow, not pageClick.
            if (clickListener2 != null) {
                clickListener2.pageShow();
            }
            StatisticsTracker.trackAction("tab_pop", "to_close", guildBean.getListPositon() + "", guildBean.getTitle(), this.pageTag, null);

            ProductJumpUtils.trackClickShort(EventIconst.EventId.BANNER_IDS[2],
                    "tab_pop",  "tab_pop_close", guildBean.getListPositon()+"",this.sourceTag,null,
                    guildBean.getAction_json_str(), null,null,null,guildBean.getTitle(),null, null,null);
        }
        // Any click closes the dialog, whichever branch ran.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guild);
        isShowing = true;
        findViewById(R.id.sdh_guild_close).setOnClickListener(this);
        // The back key cannot cancel it, so the user closes it through its buttons.
        setCancelable(false);
        //设置引导结构主图
        picView = findViewById(R.id.sdh_guild_pic);
        picView.setOnClickListener(this);
        // Listeners are attached before this check, so a dialog without a bean still lays out and
        // then dismisses right away.
        if (guildBean == null) {
            dismiss();
            return;
        }

        // 加载图片信息
        Glide.with(ContextUtil.get().getContext())
                .load(guildBean.getImgurl())
                .into(picView);
    }

}
