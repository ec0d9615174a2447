/*
 * Shows a new-user dialog that starts a login through the mall service and turns the result into
 * an app login. Tapping the login image calls mallLogin with this fragment as the callback.
 * onSuccess fetches the user's account info and passes it to the shared LoginViewModel, while
 * onFailure shows a toast and closes the dialog. When the view model publishes a login result with
 * user info, the dialog posts "login_success" and asks for either the bind-phone dialog or the
 * gender dialog before closing. Configuration from AppConfigInfo supplies the two switch flags and
 * optional image URLs, read once in initConfig.
 */
package com.ralrotix.account.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;
import com.ralrotix.account.main.LoginActivity;
import com.ralrotix.account.main.LoginViewModel;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ToastUtils;

import java.util.Objects;

@Route(path = "/account/NewPeopleAuthFragment")
public class NewPeopleDialogFragment extends DialogFragment implements View.OnClickListener, MallCallback {

    private ImageView loginBg;
    private ImageView loginBtn;

    private ImageView closeBtn;
    /**
     * Obtained from the host activity in onCreateView. initConfig and the onSuccess callback both
     * depend on it being set first.
     */
    LoginViewModel model;

    /**
     * Hides the close button when true and is reported as 1 or 0 in every analytics event here.
     */
    @Autowired
    public boolean forceLogin;//是否拉取登录

    /**
     * Set only by the login result observer; until then it is false. doStaticsView runs in
     * onCreateView, before any result arrives.
     */
    private boolean needBindPhone;

    private boolean constraintAssociate;

    private ConfigBean configBean;

    /**
     * Taken from the config switch; it stays false when the config or its switch block is missing,
     * which sends every login to the gender dialog.
     */
    private boolean isNeedServeBindPhone;

    Observer<LoginResult> loginResultObserver;
    /**
     * Looked up on the first login tap and kept for later taps. onSuccess does its own separate
     * lookup.
     */
    IMallService service;



    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // If the lookup returns null, no login starts, but the click is still reported
                // below.
                if (service == null) {
                    service = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                }
                if (service != null) {
                    // The outcome comes back asynchronously through onSuccess or onFailure,
                    // because this fragment is passed as the callback.
                    service.mallLogin(3, getActivity(), NewPeopleDialogFragment.this, false);
                }
                StatisticsReporter2.getInstance().report(
                        "click",
                        "to_register",
                        "register_taobao",
                        forceLogin ? 1 : 0,
                        constraintAssociate ? "1" : "0",
                        null,
                        null,
                        null,
                        null,
                        null, "0");
                break;
            case R.id.iv_close:
                // Closing posts "floorGuide" first, then dismisses without going through any
                // login.
                EventBus2.getInstance().get("floorGuide").postValue(null);
                dismissAllowingStateLoss();
                break;
            case R.id.new_people_user_agreen:
                NativeJumpUtil.jumpProtocalPage();
                StatisticsReporter2.getInstance().report(
                        "click",
                        "agreement",
                        "register_taobao",
                        forceLogin ? 1 : 0,
                        constraintAssociate ? "1" : "0",
                        null,
                        null,
                        null,
                        null,
                        null, "1");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tao_bao_new_fragment_layout, container, true);
        loginBg = view.findViewById(R.id.new_people_bg_iv);
        loginBtn = view.findViewById(R.id.tv_login);
        closeBtn = view.findViewById(R.id.iv_close);
        TextView agreement = view.findViewById(R.id.new_people_user_agreen);
        String content = "登录即代表您同意《月光魔盒用户协议》";
        SpannableString span = new SpannableString(content);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The text is 18 characters long and the book-title brackets sit at indexes 8 and 17, so
        // the span [9, 17) underlines the eight characters between them and neither bracket.
        span.setSpan(underlineSpan, 9, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreement.setText(span);
        agreement.setOnClickListener(this);
        model = LoginActivity.obtainViewModel(Objects.requireNonNull(getActivity()));
        loginBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        if (null != getDialog().getWindow()) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches cannot close the dialog; only the close button, a
        // failure, a login result or the close event can.
        setCancelable(false);
        // Has to follow the view lookups and the model assignment above, because initConfig uses
        // closeBtn, loginBg, loginBtn and model.
        initConfig();
        doStaticsView();
        return view;
    }


    private void doStaticsView() {
        StatisticsReporter2.getInstance().report(
                "view",
                null,
                "register_taobao",
                forceLogin ? 1 : 0,
                needBindPhone ? "1" : "0",
                constraintAssociate ? "1" : "0",
                null,
                null,
                null,
                null, "0");
    }

    /**
     * 初始化配置控制
     */
    private void initConfig() {
        ConfigBean configBean1 = AppConfigInfo.getIntance().getConfig();
        this.configBean = configBean1;
        if (configBean1 != null && configBean1.getConfig_switch() != null) {
            // configBean and configBean1 are the same object here, so the null check above covers
            // these reads.
            constraintAssociate = configBean.getConfig_switch().isConstraint_associate();
            isNeedServeBindPhone = configBean.getConfig_switch().isNewPeopleNeedBind();
        }
        loginResultObserver = new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult loginResult) {
                // A null result or a result without user info is ignored, and the dialog stays
                // open.
                if (loginResult == null) {
                    return;
                }
                UserInfo userInfo = loginResult.getUser_info();
                if (userInfo == null) {
                    return;
                }
                postLoginSuccessMsg();
                // Account type 3 never needs a phone. For example, type 1 with the config flag on
                // asks for the bind-phone dialog, while type 1 with the flag off, or type 3, asks
                // for the gender dialog.
                needBindPhone = userInfo.getAccount_type() != 3;
                if (needBindPhone && isNeedServeBindPhone) {
                    EventBus2.getInstance().get("show_bind_phone_dialog").setValue(null);
                } else {
                    EventBus2.getInstance().get("show_gender_dialog").setValue(null);
                }
                dismissAllowingStateLoss();
            }
        };
        model.getLoginResultLiveData().observe(this, loginResultObserver);
        closeBtn.setVisibility(forceLogin ? View.GONE : View.VISIBLE);
        // BindPhoneDialogFragment posts this event in its onDismiss, so this dialog closes itself
        // when that dialog goes away.
        EventBus2.getInstance().get("close_tao_bao_auth_dialog").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissAllowingStateLoss();
            }
        });
        // Each image is loaded only when its URL is non-empty; otherwise the view keeps what the
        // layout gives it.
        if (configBean != null && configBean.getUrls() != null) {
            String loginBgUrl = configBean.getUrls().getNewPeopleBg();
            String loginBtnUrl = configBean.getUrls().getNewPeopleBtnBg();
            if (!TextUtils.isEmpty(loginBgUrl)) {
                GlideApp.with(this).load(loginBgUrl).into(loginBg);
            }
            if (!TextUtils.isEmpty(loginBtnUrl)) {
                GlideApp.with(this).load(loginBtnUrl).into(loginBtn);
            }
        }
    }


    /**
     * 淘宝授权成功
     */
    @Override
    public void onSuccess() {
        // The success report below is sent right away and does not wait for the account info. The
        // dialog stays open until loginResultObserver receives a result.
        ARouter.getInstance().navigation(IMallService.class).getTaobaoInfo(new IGetTaobaoInfoListener() {
            @Override
            public void onTaobaoInfo(TaobaoUser taobaoUser) {
                // The model is checked because the info arrives later and the field may not be
                // set.
                if (model == null) {
                    return;
                }
                model.taobaoAuthLogin(taobaoUser);
            }
        });
        StatisticsReporter2.getInstance().report(
                "view",
                "0",
                "register_results",
                forceLogin ? 1 : 0,
                constraintAssociate ? "1" : "0",
                "1",
                null,
                null,
                null,
                null, "0");
    }

    /**
     * 淘宝授权失败
     */
    @Override
    public void onFailure(int code, String message) {
            // Unlike onSuccess, failure shows a toast, reports the message from the mall service
            // and closes the dialog at once.
            ToastUtils.showSingleToast(getContext(), "哎呀～淘宝授权失败");
        StatisticsReporter2.getInstance().report(
                "view",
                "0",
                "register_results",
                forceLogin ? 1 : 0,
                constraintAssociate ? "1" : "0",
                "0",
                null,
                null,
                null,
                message, "0");
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation is set here and not in onCreateView, after the super call. It
        // assumes getDialog() is not null.
        initWindow();
    }

    private void initWindow() {
        getDialog().getWindow().setWindowAnimations(R.style.dialogGuildAnim);
    }

    private void postLoginSuccessMsg() {
        // Delivered later on the main thread, before the bind-phone or gender request is set
        // synchronously in the observer.
        EventBus2.getInstance().get("login_success").postValue(null);
    }

    /**
     * These lifecycle overrides only call the super method and then pass the event to the
     * analytics SDK's auto-tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
