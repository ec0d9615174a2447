/*
 * Shows the result after a box is recycled: the stone amount passed in the route is displayed as
 * credited, and a tips line follows the view model's amount LiveData. onCreate injects the extras,
 * binds the layout, obtains the view model, attaches the observer, wires the buttons and reports a
 * single view event.
 */
package com.ralrotix.savemoney.home.box;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.databinding.ActivityBoxRecycleSuccessBinding;

/**
 * @describer: 宝箱回收成功
 */
@Route(path = "/main/boxRecycleSuccessPage")
public class BoxRecycleSuccessActivity extends BaseActivity {

    private ActivityBoxRecycleSuccessBinding binding;
    private BoxRecycleSuccessViewModel viewModel;
    @Autowired
    public String boxId;
    @Autowired
    public String stone_nums;
    @Autowired
    public int type;

    private void initViews() {
        // stone_nums is inserted as it is, so a launch without that extra displays "null" before
        // the suffix.
        binding.stoneValue.setText(String.format("%s已入账", stone_nums));
        // Only the title button reports the done click before closing; back closes without
        // tracking.
        binding.titleText.setOnClickListener(view -> {
            StatisticsReporter2.getInstance().trackEvent("click", "to_done_btn", "mlbox_recomm_recover_success_model", type, boxId,null);
            finish();
        });
        binding.back.setOnClickListener(view -> {
            finish();
        });
    }


    private void initObserver() {
        Observer<String> observer = s -> {
            // Null or empty values are ignored, so a failed load leaves the tips text as the
            // layout set it.
            if (!TextUtils.isEmpty(s)) {
                binding.tips.setText(s);
            }
        };
        viewModel.getAmount().observe(BoxRecycleSuccessActivity.this, observer);
    }

    public static BoxRecycleSuccessViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(BoxRecycleSuccessViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so boxId, stone_nums and type are set before initViews and the
        // view event use them.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setTranslate(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_recycle_success);
        viewModel = obtainViewModel(this);
        initObserver();
        initViews();

        StatisticsReporter2.getInstance().trackEvent("view", null, "mlbox_recomm_recover_success_model", type, boxId,null);
    }
}
