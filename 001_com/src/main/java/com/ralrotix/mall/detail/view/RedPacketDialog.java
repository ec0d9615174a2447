/*
 * Shows the red-packet dialog as a routed DialogFragment. Its string fields are filled by ARouter
 * injection in onCreate, and onCreateView then passes them to RedPacketView. The view's callbacks
 * report statistics, navigate to the packet's action target and close the dialog. isOpenState
 * records whether the open button was pressed, and that decides which event name the close click
 * reports. Every dismiss path and onDestroy reset RedPacketServiceImpl.dialogShown, and onDismiss
 * clears the has-red-packet flag in AppConfigInfo.
 */
package com.ralrotix.mall.detail.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.mall.R;
import com.ralrotix.mall.popup.RedPacketServiceImpl;

import java.util.List;

/**
 * 领取红包
 */
@Route(path = "/mall/RedPacketDialogFragment")
public class RedPacketDialog extends DialogFragment {
    /**
     * Parsed from redPacketValue in onCreateView and sent as the numeric value of every statistics
     * event. It stays at 0.0 if parsing fails.
     */
    public double packetValue;
    private RedPacketView redPacketView;
    public static final String BUS_CLOSE = "busClose";
    /**
     * Only onOpenClick sets this to true, and nothing sets it back within the fragment's life.
     */
    private boolean isOpenState = false; //是否执行了打开红包动作
    /**
     * Filled from the argument with the same key during inject in onCreate, so it is still null
     * before onCreate has run.
     */
    @Autowired
    public String redPacketValue;
    @Autowired
    public String redpacket_info;
    @Autowired
    public String action;
    @Autowired
    public String redpacketAdList; //广告数据

    @Autowired
    public String front_ad_positions;

    /**
     * Parses the action JSON and routes to its launch URI, passing the raw JSON on as the "action"
     * extra. It returns true only when the JSON parses to null; an empty or null action and a
     * successful navigation both return false.
     */
    private boolean gotoMyRedPacket() {
        if (action != null && !TextUtils.isEmpty(action)) {
            Action action = GsonUtil.fromJson(this.action, Action.class);
            if (action == null) return true;
            ARouter.getInstance().build(Uri.parse(action.getLaunch())).withString("action", this.action).navigation();
        }
        return false;
    }

    /**
     *上报埋点代码
     */
    private void viewAfterOpenStatics(){
        // The event name "opened_rebate_bonus" marks the state after opening, while viewStatics
        // uses "open_rebate_bonus" for the state before.
        StatisticsReporter2.getInstance().reportEvent("view", null,"opened_rebate_bonus",packetValue,null,null);
    }

    private void viewStatics(){
        StatisticsReporter2.getInstance().reportEvent("view", null,"open_rebate_bonus",packetValue,null,null);
    }

    /**
     * Both dismiss variants reset the shared shown flag, so the flag is cleared whichever one
     * closes the dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        RedPacketServiceImpl.dialogShown=false;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        RedPacketServiceImpl.dialogShown=false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background with full width and wrapped height lets the layout's own
        // shape define how the dialog looks.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads redPacketValue and the other
        // routed fields.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.red_packet_dialog_layout, container);
        redPacketView = view.findViewById(R.id.red_packet);
        try {
            // If the text cannot be parsed, packetValue keeps its earlier value, which is 0.0 on a
            // new fragment.
            packetValue = Double.valueOf(redPacketValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        redPacketView.setListener(new RedPacketView.OnSeeListener() {
            @Override
            public void onSeeClick() {
                // Navigates first, then closes the dialog, then reports the click. The ad title is
                // the first item's title from the JSON list, or "0" when the list is empty,
                // missing or parses to null; for example, a list of two ads reports the first ad's
                // title.
                gotoMyRedPacket();
                dismissAllowingStateLoss();
                try {
                    if (redpacketAdList!=null&&!TextUtils.isEmpty(redpacketAdList)) {
                        List<SdhBaseBean> adList = GsonUtil.fromJsonArray(redpacketAdList, SdhBaseBean.class);
                        String adTitle = "0";
                        if (adList != null && adList.size() > 0) {
                            adTitle = adList.get(0).getTitle();
                        }
                        StatisticsReporter2.getInstance().reportEvent("click", "to_save","opened_rebate_bonus",packetValue,adTitle,null);
                    } else {
                        StatisticsReporter2.getInstance().reportEvent("click", "to_save","opened_rebate_bonus",packetValue,"0",null);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpenClick() {
                // Recording the open here switches the later close event from "open_rebate_bonus"
                // to "opened_rebate_bonus".
                isOpenState = true;
                StatisticsReporter2.getInstance().reportEvent("click", "to_open","open_rebate_bonus",packetValue,null,null);
                viewAfterOpenStatics();
            }

            @Override
            public void onCloseClick() {
                dismissAllowingStateLoss();
                if(!isOpenState){
                    StatisticsReporter2.getInstance().reportEvent("click", "to_close","open_rebate_bonus",packetValue,null,null);
                }else{
                    StatisticsReporter2.getInstance().reportEvent("click", "to_close","opened_rebate_bonus",packetValue,null,null);
                }
                // After closing, looks up the main service through its route and asks it to show
                // the comment dialog on this fragment's manager.
                IMainService service=(IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                service.showGoodCommentDialog(getFragmentManager(), null);
            }
        });
        // The view gets the raw strings, not the parsed packetValue, so it does its own handling
        // of bad values.
        redPacketView.setAllPrice(redPacketValue);
        redPacketView.setRedPacketInfo(redpacket_info);
        redPacketView.setRedpacketAdList(redpacketAdList);
        redPacketView.setFront_ad_positions(front_ad_positions);
        // Reported once each time the view is created, using the value parsed above.
        viewStatics();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flag here as well, so it is also cleared when the fragment is destroyed
        // without going through dismiss.
        RedPacketServiceImpl.dialogShown=false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dialog dismissal, including a back press or a touch outside, and clears
        // the has-red-packet flag.
        AppConfigInfo.getIntance().setHasRedPacket(false);
    }
}
