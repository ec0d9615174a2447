/*
 * Shows a dialog in which the signed-in user links a phone number: they type an 11-digit number,
 * ask for an SMS code, and the fourth code character sends an association request through
 * LoginViewModel. Two observers on that view model's LiveData report whether the code was sent and
 * the association result. A non-null association result posts "login_success" and closes the
 * dialog. Every dismissal posts event-bus messages and clears the view model's live data. Route
 * arguments injected in onCreate (clickType, forceLoginPhone, showGender, entryType) set the
 * title, whether the close button shows, and the analytics values.
 */
package com.ralrotix.account.main.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.log.util.Logger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.R;
import com.ralrotix.account.main.LoginActivity;
import com.ralrotix.account.main.LoginViewModel;
import com.ralrotix.account.widget.LoginButtonLayout;
import com.ralrotix.account.widget.LoginEditTextLayout;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ToastUtils;

import java.util.Objects;

@Route(path = "/account/BindingPhoneFragment")
public class BindPhoneDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView numberText, titleText, hintText;
    private ImageView closeBtn;
    private LoginEditTextLayout editTextLayout;
    private LoginButtonLayout loginButtonLayout;
    /**
     * Set by the association observer: true only after a non-null result arrives, so it stays
     * false if the dialog closes first. It is posted on "bind_phone_state" only when clickType is
     * 1.
     */
    private boolean hasBindingSuccess;

    /**
     * 1 gives the withdrawal title, hides the hint, sets param5 to "2" and records the bind show
     * date on close. 2 gives param5 "4". Any other value, including the default 0, gives "3".
     */
    @Autowired
    public int clickType;


    /**
     * An extra value added to the "register_bindphone_results" reports. It is chosen from
     * clickType in onCreateView before any report can use it.
     */
    private String param5;

    private Observer<String> associalNumberObserver;

    private Observer<String> getVerifyCodeObserver;

    private TextView loginBtn;

    /**
     * The latest non-null number from the input listener. It is the username for both the code
     * request and the association task, and it stays null until the user types.
     */
    private String phoneNumber;

    /**
     * The latest code text. login() reads it once it reaches four characters.
     */
    private String phoneCode;

    private UserInfo mUserInfo;

    LoginViewModel mViewModel;

    private ConfigBean configBean;

    @Autowired
    public boolean forceLogin;
    /**
     * 是否强制绑定手机号码
     */
    @Autowired
    public boolean forceLoginPhone;
    /**
     * 是否需要展示性别选择
     */
    @Autowired
    public boolean showGender = true;
    @Autowired
    public String entryType;


    @Autowired
    IMallService service;

    private boolean needBindPhone;

    private boolean constraintAssociate;

    Observer<LoginResult> loginResultObserver;
    /**
     * Sent unchanged in every verify-code Task this dialog dispatches.
     */
    private int verifyType = 2;

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Tapping close counts as a failed check. It shows a toast, dismisses (which runs
        // onDismiss) and, for clickType 1, records the date through AppUtils. The tracking call
        // after the switch runs for every click.
        switch (v.getId()) {
            case R.id.tv_login:
                break;
            case R.id.iv_close:
                ToastUtils.showSingleToast(getContext(), "手机验证失败！");
                dismissAllowingStateLoss();
                if (clickType == 1) {
                    AppUtils.setBindShowDate();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads the injected fields. Without it they keep
        // their defaults: clickType 0, forceLoginPhone false, showGender true.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.binding_phone_login_layout, container);
        loginButtonLayout = view.findViewById(R.id.login_btn);
        editTextLayout = view.findViewById(R.id.et_input);
        numberText = view.findViewById(R.id.tv_number);
        titleText = view.findViewById(R.id.tv_title);
        hintText = view.findViewById(R.id.tv_hint);
        closeBtn = view.findViewById(R.id.iv_close);
        editTextLayout.setListener(new LoginEditTextLayout.OnInputListener() {
            @Override
            public void onVerifyCodeChanged(String verifyCode) {
                if (verifyCode == null)
                    return;
                phoneCode = verifyCode;
                // No submit button is needed: reaching exactly four characters sends the request
                // at once. Deleting a character and typing it again sends it again. A
                // three-character code sends nothing.
                if (verifyCode.length() == 4) {
                    login();
                }
            }

            @Override
            public void onPhoneNumberChanged(String phoneNumber) {
                if (phoneNumber == null)
                    return;
                BindPhoneDialogFragment.this.phoneNumber = phoneNumber;
                // Only an 11-character number enables the number button. For example, 10
                // characters keeps it disabled, and so does 12.
                loginButtonLayout.enableNumberLayout(phoneNumber.length() == 11);
            }
        });
        loginButtonLayout.setListener(new LoginButtonLayout.OnLoginListener() {
            @Override
            public void onVerifyCodeRequested() {
                // On a resend, the old code input is cleared before a new code is requested, so a
                // partly typed old code cannot reach length 4 and trigger login().
                editTextLayout.resetToEmpty();
                editTextLayout.resetInputText();
                getVerifyCode();
            }

            @Override
            public void onPhoneNumberClicked() {
                // The first request switches the layout to code entry and shows the number the
                // code was sent to.
                showVerifyCodeStyle();
                getVerifyCode();
            }
        });

        // requireNonNull makes onCreateView throw if the fragment has no activity. This must run
        // before initObserver, which registers on this view model.
        mViewModel = LoginActivity.obtainViewModel(Objects.requireNonNull(getActivity()));
        closeBtn.setOnClickListener(this);
        if (null != getDialog().getWindow()) {
            // Android accepts requestFeature only before the window's content is added, so the
            // title bar is removed here during view creation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_fill_round_rect_two);
        }
        // Back presses and outside touches do not dismiss. Only the close button or a successful
        // association closes the dialog.
        setCancelable(false);
        // With forceLoginPhone set, the close button is hidden, so only a successful association
        // can dismiss the dialog.
        closeBtn.setVisibility(forceLoginPhone ? View.GONE : View.VISIBLE);
        doStaticsView();
        initObserver();
        if (clickType == 1) {//提现端
            titleText.setText("验证手机号提现");
            hintText.setVisibility(View.GONE);
            param5 = "2";
        } else {//非提现端
            titleText.setText("绑定手机号");
            hintText.setVisibility(View.VISIBLE);
            if (clickType == 2) {
                param5 = "4";
            } else {
                param5 = "3";
            }
        }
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
     * Builds a "get_verify" task from the current phoneNumber and verifyType and hands it to the
     * view model. The outcome comes back through getVerifyCodeObserver, not through a return
     * value. A click report is sent right after dispatch, whatever the outcome.
     */
    private void getVerifyCode() {
        Task task = new Task();
        task.setLoadingType("get_verify");
        task.setUsername(phoneNumber);
        task.setVerifyType(verifyType);
        mViewModel.dispatchTask(task);
        StatisticsReporter2.getInstance().report(
                "click",
                "get_code",
                entryType,
                forceLogin ? 1 : 0,
                forceLoginPhone ? "1" : "0",
                null,
                null,
                null,
                null,
                null, "0");
    }

    private void initObserver() {
        associalNumberObserver = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                Logger.log(data);
                hasBindingSuccess = (data != null);
                // A null result counts as failure. Two failure reports carry the view model's
                // errorMsg, and the dialog stays open so the user can enter another code.
                if (data == null) {
                    StatisticsReporter2.getInstance().report(
                            "view",
                            "0",
                            entryType,
                            forceLogin ? 1 : 0,
                            forceLoginPhone ? "1" : "0",
                            null,
                            null,
                            null,
                            null,
                            mViewModel.errorMsg, "0");

                    StatisticsReporter2.getInstance().report(
                            "view",
                            "0",
                            "register_bindphone_results",
                            forceLogin ? 1 : 0,
                            forceLoginPhone ? "1" : "0",
                            null,
                            null,
                            null,
                            null,
                            mViewModel.errorMsg, "0", param5);
                } else {
                    ToastUtils.showSingleToast(getContext(), "手机关联成功");
                    // Success path: toast, event 2 to the advert service, two success reports,
                    // then "login_success" and dismissal. Dismissing runs onDismiss, which posts
                    // the bind state with hasBindingSuccess already true.
                    ARouterUtils.newAdverService().notifyEvent(2);
                    StatisticsReporter2.getInstance().report(
                            "view",
                            "1",
                            entryType,
                            forceLogin ? 1 : 0,
                            forceLoginPhone ? "1" : "0",
                            null,
                            null,
                            null,
                            null,
                            null, "0");
                    StatisticsReporter2.getInstance().report(
                            "view",
                            "1",
                            "register_bindphone_results",
                            forceLogin ? 1 : 0,
                            forceLoginPhone ? "1" : "0",
                            null,
                            null,
                            null,
                            null,
                            null, "0", param5);
                    postLoginSuccessMsg();
                    dismissAllowingStateLoss();
                }
            }
        };

        getVerifyCodeObserver = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {
                // A null or empty string both count as a failed send.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showSingleToast(getContext(), "验证码发送失败");

                } else {
                    ToastUtils.showSingleToast(getContext(), "验证码发送成功");
                }

            }
        };
        mViewModel.getYzmResultLiveData().removeObserver(getVerifyCodeObserver);
        // Observers are tied to this fragment's lifecycle, so LiveData stops delivering once the
        // fragment is destroyed.
        mViewModel.getYzmResultLiveData().observe(this, getVerifyCodeObserver);
        mViewModel.getBindResultLiveData().removeObserver(associalNumberObserver);
        mViewModel.getBindResultLiveData().observe(this, associalNumberObserver);
    }

    /**
     * Reads the current user from AccountManager. The account type goes into the task next to the
     * typed number and code, and the result comes back through associalNumberObserver.
     */
    private void login() {
        mUserInfo = AccountManager.getInstance().getUserInfo();
        // account type 3 needs no phone association
        if (mUserInfo == null || mUserInfo.getAccount_type() == 3) {
            return;
        }
        Task task = new Task();
        task.setLoadingType("associate_phone");
        task.setAccount_type(mUserInfo.getAccount_type());
        task.setUsername(phoneNumber);
        task.setCode(phoneCode);
        mViewModel.associateAccount(task);
    }

    /**
     * Switches to code entry: the entered number appears above an empty code field, and the button
     * layout gets the non-number style (false).
     */
    private void showVerifyCodeStyle() {
        numberText.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.GONE);
        numberText.setText(phoneNumber);
        titleText.setText("填写验证码");
        editTextLayout.showVerifyCodeLayout();
        editTextLayout.resetToEmpty();
        loginButtonLayout.changeStyle(false);
    }

    private void showPhoneNumberStyle() {
        numberText.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        titleText.setText("绑定手机号");
        editTextLayout.showInputNumberLayout();
        loginButtonLayout.changeStyle(true);
    }

    /**
     * Order on dismissal: the auth dialog is told to close, the bind state is posted for clickType
     * 1, the super call runs, the gender dialog is requested only on first launch when showGender
     * is true, and finally the view model's live data is cleared.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        postCloseAuthDialog();
        if (clickType == 1) {
            postBindingStateMsg();
        }
        super.onDismiss(dialog);
        if (AppConfigInfo.getIntance().isFirstLaunch() && showGender) {
            // setValue delivers on the calling thread at once; onDismiss runs on the main thread,
            // which setValue requires.
            EventBus2.getInstance().get("show_gender_dialog").setValue(null);
        }
        if (mViewModel != null) {
            mViewModel.clearLiveData();
        }
    }

    private void postBindingStateMsg() {
        EventBus2.getInstance().get("bind_phone_state").setValue(hasBindingSuccess);
    }

    private void postCloseAuthDialog() {
        // postValue hands the value to the main thread later, so observers of this event run after
        // onDismiss returns.
        EventBus2.getInstance().get("close_tao_bao_auth_dialog").postValue(null);
    }

    private void postLoginSuccessMsg() {
        EventBus2.getInstance().get("login_success").postValue(null);
    }

    /**
     * These lifecycle overrides only call the super method and then forward the event to the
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
