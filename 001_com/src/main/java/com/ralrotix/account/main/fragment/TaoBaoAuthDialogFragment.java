/*
 * Runs the mall-account authorization step of login as a dialog, then completes app login with the
 * user data that the authorization returns. onCreate injects routing arguments, and onCreateView
 * builds the views and takes the LoginViewModel shared with the hosting activity; only then does
 * initConfig register its observers. A tap on login calls IMallService.mallLogin with this
 * fragment as the MallCallback. onSuccess fetches the authorized user and passes it to
 * model.taobaoAuthLogin, whose result arrives in loginResultObserver. That observer broadcasts
 * login success, picks the next dialog through EventBus2 and dismisses this one.
 */
package com.ralrotix.account.main.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.ralrotix.base.utils.ToastUtils;

import java.util.Objects;

@Route(path = "/account/TaoBaoAuthFragment")
public class TaoBaoAuthDialogFragment extends DialogFragment implements View.OnClickListener, MallCallback {

    private ImageView closeBtn;
    private TextView loginBtn;
    /**
     * Set only by the login observer, so it is still false when doStaticsView runs during the
     * first view creation.
     */
    private boolean needBindPhone;
    Observer<LoginResult> loginResultObserver;
    LoginViewModel model;

    /**
     * When true, the close button is hidden. The user can then leave only through login, a
     * failure, or the close event.
     */
    @Autowired
    public boolean forceLogin;


    private ConfigBean configBean;


    /**
     * May stay null after injection; onClick then falls back to an explicit route lookup.
     */
    @Autowired
    IMallService service;
    /**
     * Stays false when the app config or its switch block is missing. It only feeds statistics
     * reports.
     */
    private boolean constraintAssociate;


    /**
     * 数据统计
     */
    private void doStaticsView() {
        StatisticsReporter2.getInstance().report("view", null, "register_taobao", forceLogin ? 1 : 0, needBindPhone ? "1" : "0",
                constraintAssociate ? "1" : "0", null, null, null, null, "0");
    }

    /**
     * Runs only after onCreateView has assigned model and closeBtn; called earlier it would
     * dereference null.
     */
    private void initConfig() {
        configBean = AppConfigInfo.getIntance().getConfig();
        if (configBean != null && configBean.getConfig_switch() != null) {
            constraintAssociate = configBean.getConfig_switch().isConstraint_associate();
        }
        loginResultObserver = new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult result) {
                // An empty result or a missing user_info returns without dismissing, so the dialog
                // stays open waiting for another value.
                if (result == null) return;

                UserInfo user_info = result.getUser_info();
                if (user_info == null) return;
                postLoginSuccessMsg();

                // Any account type other than 3 goes to phone binding; type 3 goes to the gender
                // dialog.
                needBindPhone = user_info.getAccount_type() != 3;
                if (needBindPhone) {
                    EventBus2.getInstance().with("show_bind_phone_dialog").setValue(null);
                } else {
                    EventBus2.getInstance().with("show_gender_dialog").setValue(null);
                }
                // Allows state loss because a result can arrive after the activity has saved its
                // state.
                dismissAllowingStateLoss();
            }
        };
        // This fragment is the lifecycle owner, so the observer is removed when the fragment is
        // destroyed; a new LiveData observer also receives the latest value if one is already
        // held.
        model.getLoginResultLiveData().observe(this, loginResultObserver);
        closeBtn.setVisibility(forceLogin ? View.GONE : View.VISIBLE);
        // Lets other code dismiss this dialog by sending an event.
        EventBus2.getInstance().with("close_tao_bao_auth_dialog").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 发送登陆成功消息
     */
    private void postLoginSuccessMsg() {
        EventBus2.getInstance().with("login_success").postValue(null);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_login) {
            // Resolves the service by route when injection left it null; if the lookup also fails,
            // the tap only reports the click.
            if (service == null) service = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
            // The outcome comes back through onSuccess or onFailure on this fragment.
            if (service != null) service.mallLogin(3, getActivity(), this, false);

            StatisticsReporter2.getInstance().report("click", "to_register", "register_taobao", forceLogin ? 1 : 0, constraintAssociate ? "1" : "0", null, null, null, null, null, "0");
        } else if (i == R.id.iv_close) {
            // Closing first sends the floorGuide event, then dismisses.
            EventBus2.getInstance().with("floorGuide").postValue(null);
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.tao_bao_auth_fragment_layout, container, true);
        loginBtn = inflate.findViewById(R.id.tv_login);
        closeBtn = inflate.findViewById(R.id.iv_close);
        // Throws if the fragment is detached; taking the model from the activity shares its login
        // LiveData with LoginActivity.
        model = LoginActivity.obtainViewModel(Objects.requireNonNull(getActivity()));

        loginBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        if (getDialog().getWindow() != null) {
            // Color 0 is fully transparent, so only the inflated layout is visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back and outside taps cannot dismiss, which leaves the close button, login result,
        // failure or close event as the ways out.
        setCancelable(false);

        initConfig();

        doStaticsView();
        return inflate;
    }

    @Override
    public void onFailure(int failType, String msg) {
        ToastUtils.showSingleToast(getContext(), "哎呀～淘宝授权失败");
        StatisticsReporter2.getInstance().report("view", "0", "register_results", forceLogin ? 1 : 0, constraintAssociate ? "1" : "0", "0", null, null, null, msg, "0");
        dismissAllowingStateLoss();
    }


    @Override
    public void onSuccess() {
        // Looks the service up by type instead of using the field, so it works even when service
        // is null.
        ARouter.getInstance().navigation(IMallService.class).getTaobaoInfo(new IGetTaobaoInfoListener() {
            @Override
            public void onTaobaoInfo(TaobaoUser taobaoUser) {
                if (model != null) {
                    model.taobaoAuthLogin(taobaoUser);
                }
            }
        });

        // Reported right after the request, before the user info has arrived.
        StatisticsReporter2.getInstance().report("view", "0", "register_results", forceLogin ? 1 : 0, constraintAssociate ? "1" : "0", "1", null, null, null, null, "0");
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
