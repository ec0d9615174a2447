/*
 * Full-screen activity, reached through the ARouter path /account/MemberShipDialog, that prompts
 * the user to log in or to open membership offers. onCreate sets the status bar for notch or
 * non-notch screens and reads the phone-login config and the constraint-login switch from
 * AppConfigInfo. It then wires the six buttons to onClick and styles the header image and
 * background from that config. onClick maps each button to a configured action string handed to
 * the main-service provider, a login launch, the protocol page or closing, and tracks each click.
 * A "login_success" event closes the activity along with any open activate dialog.
 */
package com.ralrotix.account.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.R;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ViewUtil;

@Route(path = "/account/MemberShipDialog")
public class MemberShipDialog extends BaseActivity implements View.OnClickListener {

    /**
     * True when the device reports no notch. It selects a full-screen or translucent status bar
     * and decides whether the notch margins are applied.
     */
    private boolean noNotch;

    private ImageView topImage;
    private ImageView closeButton;
    /**
     * Supplies action strings and styling. It stays null when the config or its constant section
     * is missing, and each use checks for that.
     */
    private ConfigBean.PhoneLoginConfig phoneLoginConfig;
    /**
     * Created on the first click of the activate button and reused afterwards, so its listener is
     * attached only once.
     */
    private ActivateOptionDialog activateDialog;
    /**
     * When true, the close button is hidden; it stays false when there is no config or switch
     * section.
     */
    private boolean constraintLogin;

    /**
     * 读取配置，查询强制登录开关状态
     */
    private void readConstraintLogin() {


        if (AppConfigInfo.getIntance().getConfig() == null) {
            return;
        }
        ConfigBean.ConfigSwitchBean configSwitchBean = AppConfigInfo.getIntance().getConfig().getConfig_switch();
        if (configSwitchBean != null) {
            constraintLogin = configSwitchBean.isConstraint_login();
        }
    }

    private void initObserver() {
        // The observer is bound to this activity's lifecycle. Any value, including null, dismisses
        // the activate dialog if it is showing and then finishes.
        EventBus2.get().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (activateDialog != null && activateDialog.isShowing()) {
                    activateDialog.dismiss();
                }
                finish();
            }
        });

        // If the policy has not been agreed, the agreement dialog is shown on top. Its pageClick
        // closes all activities, while pageShow does nothing.
        if (!AppUtils.getIsAgreenPolicy()) {
            AgreePolicyDialog mAgreePolicyDialog = new AgreePolicyDialog(mActivity);
            mAgreePolicyDialog.setClickListener(new BaseClickListener() {
                @Override
                public void pageShow() {

                }

                @Override
                public void pageClick() {
                    closeAllActivity();
                }
            });
            mAgreePolicyDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.member_have_fancy) {
            if (activateDialog == null) {
                activateDialog = new ActivateOptionDialog(this);
                activateDialog.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.activate_all_rights) {
                            // A missing config or an empty action string makes this option do
                            // nothing.
                            if (phoneLoginConfig == null || TextUtils.isEmpty(phoneLoginConfig.getActivate_all_privilege_action())) {
                                return;
                            }
                            IMainService iMainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                            iMainService.handleActionSkip(MemberShipDialog.this, phoneLoginConfig.getActivate_all_privilege_action());
                        } else if (v.getId() == R.id.activate_part_rights) {
                            if (phoneLoginConfig == null || TextUtils.isEmpty(phoneLoginConfig.getActivate_partial_privilege_action())) {
                                return;
                            }
                            IMainService iMainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                            iMainService.handleActionSkip(MemberShipDialog.this, phoneLoginConfig.getActivate_partial_privilege_action());
                        }
                    }
                });
            }

            // The show event is tracked only when the dialog actually opens, but the click below
            // is tracked every time.
            if (!activateDialog.isShowing()) {
                activateDialog.show();
                StatisticsTracker.trackShow("guide_to_active_pop", null, 1d, null, null);
            }
            StatisticsTracker.trackClick("guide_to_login", "to_active", -1d, null, null);
        } else if (v.getId() == R.id.member_free_obtain) {
            // Here the early return also skips click tracking, unlike the order-check button
            // below, which tracks the click even when no action is configured.
            if (phoneLoginConfig == null || TextUtils.isEmpty(phoneLoginConfig.getIn_member_promotion_page_action())) {
                return;
            }
            IMainService iMainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
            iMainService.handleActionSkip(MemberShipDialog.this, phoneLoginConfig.getIn_member_promotion_page_action());
            StatisticsTracker.trackClick("guide_to_login", "to_handle", -1d, null, null);
        } else if (v.getId() == R.id.member_key_login) {
            ARouterUtils.newIMallService().launchDefaultLogin(this);
            StatisticsTracker.trackClick("guide_to_login", "to_login", -1d, null, null);
        } else if (v.getId() == R.id.member_order_look) {
            if (phoneLoginConfig != null && !TextUtils.isEmpty(phoneLoginConfig.getQuery_koi_card_order_action())) {
                IMainService iMainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                iMainService.handleActionSkip(MemberShipDialog.this, phoneLoginConfig.getQuery_koi_card_order_action());
            }
            StatisticsTracker.trackClick("guide_to_login", "to_check_order", -1d, null, null);
        } else if (v.getId() == R.id.member_policy) {
            NativeJumpUtil.jumpProtocalPage();
            StatisticsReporter2.getInstance().report("click",
                    "agreement", "register_taobao", 0, "0",
                    null, null, null,
                    null, null, "1");
            StatisticsTracker.trackClick("guide_to_login", "agreement", -1d, null, null);
        } else if (v.getId() == R.id.member_close) {
            StatisticsTracker.trackClick("guide_to_login", "to_close", -1d, null, null);
            // Logged-in users only leave this screen; otherwise all activities are closed.
            if (ARouterUtils.newAccountService().isLoggedIn()) {
                finish();
            } else {
                closeAllActivity();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If notch detection throws, the error is printed and noNotch stays false, so the
            // translucent status bar and the notch margins apply.
            noNotch = !DeviceUtils.hasNotchScreen(this);
            if (noNotch) {
                StatusBarUtil.setFullScreen(this);
            } else {
                StatusBarUtil.setTranslate(this, true);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        setContentView(R.layout.dialog_member_ship);
        ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
        if (configBean != null && configBean.getConfig_constant() != null) {
            phoneLoginConfig = configBean.getConfig_constant().getPhoneLoginConfig();
        }
        // Must run before the close button's visibility is set below, because that line reads
        // constraintLogin.
        readConstraintLogin();
        topImage = findViewById(R.id.member_top_ic);
        findViewById(R.id.member_free_obtain).setOnClickListener(this);
        findViewById(R.id.member_have_fancy).setOnClickListener(this);
        findViewById(R.id.member_key_login).setOnClickListener(this);
        findViewById(R.id.member_order_look).setOnClickListener(this);
        findViewById(R.id.member_policy).setOnClickListener(this);
        closeButton = findViewById(R.id.member_close);
        closeButton.setOnClickListener(this);
        closeButton.setVisibility(constraintLogin ? View.GONE : View.VISIBLE);
        // On notch screens the header gets a zero top margin, while the bottom card and the close
        // button are pushed down by 36 dp and 35 dp.
        if (!noNotch) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topImage.getLayoutParams();
            layoutParams.topMargin = ViewUtil.dp2px(0);
            topImage.setLayoutParams(layoutParams);
            View botCard = findViewById(R.id.member_bot_rt);
            RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) botCard.getLayoutParams();
            cardParams.topMargin = ViewUtil.dp2px(36);
            botCard.setLayoutParams(cardParams);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            closeParams.topMargin = ViewUtil.dp2px(35);
            closeButton.setLayoutParams(closeParams);
        }
        try {
            if (phoneLoginConfig != null) {
                // Falls back to the bundled member_bg drawable when no image URL is configured;
                // with no config at all, the layout's own image stays.
                if (!TextUtils.isEmpty(phoneLoginConfig.getImage_url())) {
                    GlideApp
                            .with(getApplicationContext())
                            .load(phoneLoginConfig.getImage_url())
                            .into(topImage);

                } else {
                    topImage.setImageResource(R.drawable.member_bg);

                }
                // The color is applied only if the string contains '#'. A value Color.parseColor
                // rejects throws IllegalArgumentException, which the catch below swallows.
                if (!TextUtils.isEmpty(phoneLoginConfig.getBackgroup_color()) && phoneLoginConfig.getBackgroup_color().contains("#")) {
                    findViewById(R.id.member_root_bg).setBackgroundColor(Color.parseColor(phoneLoginConfig.getBackgroup_color()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The page-show event is tracked in finally, so it fires even when image or color
            // setup fails.
            StatisticsTracker.trackShow("guide_to_login", null, -1d, null, null);
        }
        initObserver();
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed, so the back key never closes this screen.
        return;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the global AppUtils.isNoShowGender flag each time this screen is destroyed.
        AppUtils.isNoShowGender = true;

    }
}
