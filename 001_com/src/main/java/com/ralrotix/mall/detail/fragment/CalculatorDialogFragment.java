/*
 * Shows a dialog anchored to the bottom of the screen that lists a comparison price, a coupon
 * amount and a rebate amount; it is registered under an ARouter path. Callers pass prices, action
 * and the two flags through the setters before the view is created. onViewCreated binds the views
 * and then calls setLayoutStatus once, so setter calls made later do not refresh what is shown.
 * The close view dismisses the dialog, and the rule tip passes action to
 * NativeJumpUtil.jumpCommweb or shows a toast when action is empty. Page views, clicks and
 * lifecycle changes go to the analytics helpers.
 */
package com.ralrotix.mall.detail.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.mall.R;

@Route(path = "/mall/dialogCalcultor")
public class CalculatorDialogFragment extends DialogFragment implements View.OnClickListener {

    private String mBiPrice;//对比价格
    private String mQuanPrice;//券价格
    private String mBackPrice;//返利价格
    private String action;//动作指令

    /**
     * With these defaults, a dialog shown without calling the setters takes the branch where
     * mIsVip is true and mIsTaoKe is false.
     */
    private boolean mIsVip = true;//是否是会员
    private boolean mIsTaoKe = false;//是否是淘客

    private TextView mBiMoneyTv;
    private LinearLayout mQuanLt;
    private TextView mQuanMoneyTv;
    private LinearLayout mBackLt;
    private TextView mBackMoneyTv;
    private TextView mBackShengTv;
    private TextView mRedSmTv;
    private ImageView mSmIv;
    private TextView mRuleTipTv;
    private View mCloseIv;

    /**
     * 鲤鱼
     */
    private String koiFishDesc;


    /**
     * Needs the dialog to exist already. It makes the window full width at the bottom of the
     * screen and uses a fully transparent ColorDrawable(0) so only the layout's own background is
     * drawn. It also sets the enter and exit animation style.
     */
    private void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialogCalcuAnim);
    }


    /**
     * Called only from onViewCreated, after every view it touches has been looked up. In the
     * non-VIP branch the rebate row is hidden outright. In the VIP branch the explanation text and
     * image are chosen, and the saving label depends on mIsTaoKe. Example: mIsVip true with
     * mBackPrice "3.2" shows the rebate row with 3.2, while mIsVip false hides it whatever
     * mBackPrice is.
     */
    private void setLayoutStatus() {
        if (mIsVip) {
            mRedSmTv.setText(getString(R.string.dialog_calcu_tip_4));
            mSmIv.setImageResource(R.drawable.sdh_calcu_sm);
            if (mIsTaoKe) {//淘客
                mBackShengTv.setText("约省");
            } else {
                mBackShengTv.setText(getString(R.string.dialog_calcu_tip_7));
            }
        } else {
            mRedSmTv.setText(getString(R.string.dialog_calcu_tip_3));
            mSmIv.setImageResource(R.drawable.sdh_calcu_sm1);
            mBackLt.setVisibility(View.GONE);
        }
        // mBiPrice is shown as given, even when null or empty, whereas the coupon row is hidden
        // when its price is empty.
        mBiMoneyTv.setText(mBiPrice);
        if (TextUtils.isEmpty(mQuanPrice)) {
            mQuanLt.setVisibility(View.GONE);
        } else {
            mQuanMoneyTv.setText(mQuanPrice);
            mQuanLt.setVisibility(View.VISIBLE);
        }

        // Repeats the non-VIP hide, so the rebate row is visible only when mBackPrice is non-empty
        // and mIsVip is true.
        if (TextUtils.isEmpty(mBackPrice) || !mIsVip) {
            mBackLt.setVisibility(View.GONE);
        } else {
            mBackMoneyTv.setText(mBackPrice);
            mBackLt.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window features must be requested before content is set on the window, so the no-title
        // request runs ahead of super and initWindow.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the close and rule-tip views are wired to this listener. Any other id reaches only
        // the analytics call at the end.
        if (v.getId() == R.id.sdh_dialog_calcu_close) {
            StatisticsTracker.trackAction("goods_detail_calculator_pop", "to_close", 0.0, null, null);
            dismiss();
        } else if (v.getId() == R.id.sdh_dialog_calcu_rule_tip) {
            // An empty or null action shows the not-supported toast instead of navigating, and no
            // rule-tap event is tracked.
            if(!TextUtils.isEmpty(action)) {
                NativeJumpUtil.jumpCommweb(action);
                StatisticsTracker.trackAction("goods_detail_calculator_pop", "to_rules", 0.0, null, null);
            }else {
                toastNoFun();
            }
        }
        // Runs for every click, including the close path after dismiss() has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_calculator_layout, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mBiMoneyTv = view.findViewById(R.id.sdh_dialog_calcu_duibi_money);
        mQuanMoneyTv = view.findViewById(R.id.sdh_dialog_calcu_quan_money);
        mBackMoneyTv = view.findViewById(R.id.sdh_dialog_calcu_backli_money);
        mBackShengTv = view.findViewById(R.id.sdh_dialog_calcu_backsheng);
        mRedSmTv = view.findViewById(R.id.sdh_dialog_calcu_sm_tv);
        mRuleTipTv = view.findViewById(R.id.sdh_dialog_calcu_rule_tip);
        mRuleTipTv.setOnClickListener(this);
        mCloseIv = view.findViewById(R.id.sdh_dialog_calcu_close);
        mCloseIv.setOnClickListener(this);
        mSmIv = view.findViewById(R.id.sdh_dialog_calcu_sm_iv);
        mQuanLt = view.findViewById(R.id.sdh_dialog_calcu_quan_lt);
        mBackLt = view.findViewById(R.id.sdh_dialog_calcu_backli_lt);
        // The tip string is parsed as HTML so its markup appears as styled text.
        String string = getResources().getString(R.string.dialog_calcu_tip_5);
        mRuleTipTv.setText(Html.fromHtml(string));
        // A page view is recorded each time the view is created, before the values are filled in.
        StatisticsTracker.trackPageView("goods_detail_calculator_pop", null, 0.0, null, null);
        setLayoutStatus();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * These setters only store values. They take effect when setLayoutStatus runs in
     * onViewCreated, so they must be called before the dialog is shown.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setBackPrice(String backPrice) {
        mBackPrice = backPrice;
    }

    public void setBiPrice(String biPrice) {
        mBiPrice = biPrice;
    }

    public void setIsTaoKe(boolean isTaoKe) {
        mIsTaoKe = isTaoKe;
    }

    public void setIsVip(boolean isVip) {
        mIsVip = isVip;
    }

    public void setKoiFishDesc(String koiFishDesc) {
        this.koiFishDesc = koiFishDesc;
    }

    public void setQuanPrice(String quanPrice) {
        mQuanPrice = quanPrice;
    }

    protected void toastNoFun() {
        ToastUtils.showSingleToast(getContext(), "功能暂不支持，敬请期待！");
    }

    /**
     * Each lifecycle override calls super first and then reports the change to the Sensors Data
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
