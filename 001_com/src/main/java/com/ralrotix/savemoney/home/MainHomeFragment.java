package com.ralrotix.savemoney.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.databinding.MainhomeFragmentBinding;
import com.ralrotix.savemoney.home.adapter.MyBoxPagerAdapter;
import com.ralrotix.savemoney.main.bean.BoxTabBeanList;

/**
 * 盲盒首页：头部 tab（shop_core/export/exports/blind_box_index_head_tab）与各 tab 的页面
 */
public class MainHomeFragment extends BaseFragment {
    private MainhomeFragmentBinding binding;
    private MainHomeViewModel viewModel;
    private MyBoxPagerAdapter pagerAdapter;

    public static MainHomeFragment newInstance() {
        return new MainHomeFragment();
    }

    public static MainHomeViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(MainHomeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mainhome_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = obtainViewModel(requireActivity());
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        pagerAdapter = new MyBoxPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                Fragment fragment = pagerAdapter.getItem(i);
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onSelected();
                }
            }
        });
        setupNoDataView(binding.noDataView, NoDataView.NO_NO_NET_TYPE, this::loadTabs);
        viewModel.getBoxTabLiveData().observe(getViewLifecycleOwner(), this::showTabs);
        loadTabs();
    }

    private void loadTabs() {
        showLoading();
        viewModel.loadBoxTabs();
    }

    private void showTabs(BoxTabBeanList bean) {
        if (bean == null) {
            showError();
            return;
        }
        hasInit = true;
        onLoadingComplete();
        pagerAdapter.setData(bean.getPageFragment(), bean.getTabData());
        binding.tabLayout.setVisibility(bean.getTabData().size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (pagerAdapter != null) {
            pagerAdapter.clearFragments();
        }
        super.onDestroy();
    }
}
