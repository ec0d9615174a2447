/*
 * Parses a login-result JSON and shows one of three Taobao authorization prompts, chosen by
 * display_window: window 2 binds a phone-number conflict, window 3 binds a Taobao-account
 * conflict, and any other value offers to log in with the account that already exists. bindViews
 * fills the texts, avatar and page tag for the chosen window, and onClick runs that window's
 * action: Taobao logout, phone login or account switch. Every action ends by closing the dialog.
 * On dismissal the dialog calls the inherited page click listener.
 */
package com.ralrotix.mall.detail.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.mall.R;
import com.ralrotix.mall.taobao.TaobaoUtils;
import app.log.util.Logger;

public class LoginResultDialog extends BaseDialog implements View.OnClickListener{

    private TextView titleText,contentText,nameText,skipTipText,dealWithButton,noLoginButton;
    private LoginResult loginResult;
    private SelectableRoundedImageView headImage;
    /**
     * Defaults to 2 when the JSON fails to parse. In that case show() never displays the dialog.
     */
    private int displayWindow=2;
    private String pageTag;

    public LoginResultDialog(Context context, String result) {
        super(context, R.style.SdhBaseDialogNoAnmi);
        loginResult = GsonUtil.fromJson(result, LoginResult.class);
        // If parsing fails, the constructor dismisses and returns early. Together with the guard
        // in show(), this keeps bindViews from running with a null result.
        if (loginResult == null) {
            dismiss();
            return;
        }
        displayWindow=loginResult.getDisplay_window();
    }

    /**
     * loginResult stays null on this path, so show() does nothing for a dialog built here.
     */
    public LoginResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        if (loginResult != null) {
            super.show();
        }
    }

    private void closeDialog(){
        dismiss();
    }

    private String maskPhoneNumber(String phoneNumber) {
        // Masks four digits after the first three wherever a run of 11 or more digits appears. For
        // example, "12345678901" becomes "123****8901". Strings without such a run come back
        // unchanged.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    private void bindViews(){
        // The branch order matters: any window other than 2 or 3 falls into the account-exists
        // prompt, which is tagged with suffix 1.
        if (displayWindow!=2 && displayWindow!=3) {
            pageTag="taobao_authorization_pop"+"1";
            noLoginButton.setVisibility(View.VISIBLE);
            // This listener replaces the one set in onCreate. Its behavior matches the nologin
            // branch of onClick: a toast, a "to_close" event and closing the dialog.
            noLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ToastUtils.showSingleToast(ContextUtil.get().getContext(),"该淘宝帐号已经存在");
                    StatisticsTracker.trackClick(pageTag, "to_close", -1, null, null);
                    closeDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            skipTipText.setVisibility(View.GONE);
            titleText.setText("授权提示");
            contentText.setText("该淘宝账号已经存在，是否使用此账号登录？");
            dealWithButton.setText("使用该淘宝账号登录");

            headImage.setOval(true);
            LoginResult.CutoverAccountInfo accountInfo = loginResult.getCutover_account_info();
            // The avatar and nickname come from the cutover account. In the window 2 branch they
            // come from user_info instead.
            Glide.with(ContextUtil.get().getContext()).load(accountInfo.getCutover_user_info().getTaobao_head_image()).into(headImage);
            nameText.setText(accountInfo.getCutover_user_info().getNick_name());
            setAllCancel(false);
        } else if (displayWindow==2) {
            pageTag="taobao_authorization_pop"+"2";
            noLoginButton.setVisibility(View.GONE);
            skipTipText.setVisibility(View.VISIBLE);
            titleText.setText("授权失败");
            contentText.setText("您的手机号 "+maskPhoneNumber(loginResult.getUser_info().getPhone_number())+"已被以下淘宝账号绑定：");
            skipTipText.setText("请前往手机淘宝切换到以上淘宝账号登录，返回月光魔盒重新授权即可。");

            Glide.with(ContextUtil.get().getContext()).load(loginResult.getUser_info().getTaobao_head_image()).into(headImage);
            nameText.setText(loginResult.getUser_info().getNick_name());
            dealWithButton.setText("我知道了");

            headImage.setOval(true);
            setAllCancel(false);
        } else {
            pageTag="taobao_authorization_pop"+"3";
            noLoginButton.setVisibility(View.GONE);
            skipTipText.setVisibility(View.VISIBLE);
            titleText.setText("授权失败");
            contentText.setText("您的淘宝账号"+loginResult.getCutover_account_info().getCutover_user_info().getNick_name()+"已被以下手机号绑定：");
            skipTipText.setText("请重新使用以上手机号登录，返回商品详情页重新授权即可。");

            dealWithButton.setText("重新登录");
            headImage.setOval(false);
            headImage.setImageResource(R.drawable.login_phone_ic);
            nameText.setText(maskPhoneNumber(loginResult.getCutover_account_info().getCutover_user_info().getPhone_number()));
            // Unlike the other windows, this one only blocks cancel by outside touch and does not
            // call setAllCancel(false).
            setCanceledOnTouchOutside(false);
        }

        StatisticsTracker.trackShow(pageTag, null, -1, null, null);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int viewId=view.getId();
        if (viewId == R.id.login_result_deal_with) {
            if (displayWindow==2){
                // The logout callback only logs the result. The dialog closes at once, without
                // waiting for the logout to finish.
                TaobaoUtils.logout2(activity, new MallCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.log("LoginResultDialogFragment","切换淘宝清楚成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Logger.log("LoginResultDialogFragment","切换淘宝清楚失败");
                    }
                });
                StatisticsTracker.trackClick(pageTag, "to_close", -1, null, null);
                closeDialog();
            }else if (displayWindow==3){
                String phone=loginResult.getCutover_account_info().getCutover_user_info().getPhone_number();
                // The phone login starts with the number bound to the cutover account. That is the
                // same number shown masked in the window 3 prompt.
                ARouterUtils.newIMallService().launchPhoneLogin(activity,phone);
                StatisticsTracker.trackClick(pageTag, "login_again", -1, null, null);
                closeDialog();
            } else {
                LoginResult.CutoverAccountInfo accountInfo = loginResult.getCutover_account_info();
                // Switches to the existing account with its cutover access token, second-auth URL
                // and user info. It also logs a phone-login success event next to the page click.
                ARouterUtils.newAccountService().switchAccount(accountInfo.getCutover_access_token(), accountInfo.getCutover_second_auth_url(),
                        accountInfo.getCutover_user_info(), true);
                StatisticsTracker.trackClick("new_phone_login_success",null, -1, null, null);
                StatisticsTracker.trackClick(pageTag, "taobao_login", -1, null, null);
                closeDialog();
            }
        }else if (viewId==R.id.login_result_nologin){
            ToastUtils.showSingleToast(ContextUtil.get().getContext(),"该淘宝帐号已经存在");
            StatisticsTracker.trackClick(pageTag, "to_close", -1, null, null);
            closeDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_result);
        titleText=findViewById(R.id.login_result_title);
        contentText=findViewById(R.id.login_result_content);
        nameText=findViewById(R.id.login_result_name);
        skipTipText=findViewById(R.id.login_result_skip_tip);
        dealWithButton=findViewById(R.id.login_result_deal_with);
        noLoginButton=findViewById(R.id.login_result_nologin);
        headImage=findViewById(R.id.login_result_headimg);

        dealWithButton.setOnClickListener(this);
        noLoginButton.setOnClickListener(this);
        // bindViews needs the views found above and the displayWindow set in the constructor, so
        // it must run after both.
        bindViews();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Every dismissal runs this listener, whether it comes from a button or from a
                // cancel.
                if(clickListener!=null){
                    clickListener.pageClick();
                }
            }
        });
    }

}
