/*
 * Shows a two-column category page. onCreateView inflates the data-binding layout, and
 * onActivityCreated takes the activity-scoped view model, attaches it to the binding, observes its
 * category data and builds the two list adapters. Each CategoryData delivered puts top-level names
 * in the left list and their sections in the right list; the same index in both lists comes from
 * the same top category. The binding must exist before onActivityCreated runs, which the fragment
 * lifecycle ensures, and the adapters must exist before the first update reaches the observer.
 */
package com.ralrotix.savemoney.classification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.classification.item.CategoryData;
import com.ralrotix.savemoney.databinding.SdhclassificationFragmentBinding;

import java.util.List;
import java.util.Objects;

public class SDHClassificationFragment extends BaseFragment {


    private SDHClassificationViewModel mViewModel;
    private List<MultiTypeAsyncAdapter.IItem> dataLeft;
    private List<MultiTypeAsyncAdapter.IItem> dataRight;
    private SdhclassificationFragmentBinding fragmentBinding;
    private MultiTypeAsyncAdapter adapterLeft;
    private MultiTypeAsyncAdapter adapterRight;

    public static SDHClassificationFragment newInstance() {
        return new SDHClassificationFragment();
    }

    /**
     * The view model is scoped to the activity, not the fragment, so it outlives a recreated
     * fragment view and is shared by any fragment of that activity asking for the same class. The
     * factory supplies the constructor's Application and repository.
     */
    public static SDHClassificationViewModel obtainViewModel(FragmentActivity activity) {
        // Use a Factory to inject dependencies into the ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SDHClassificationViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        fragmentBinding.setViewModel(mViewModel);


        // Each call to getCategories starts a fresh load, so this line both subscribes and
        // triggers loading. The observer is registered before initAdapter runs. That is workable
        // because a lifecycle-bound LiveData observer only receives values once the fragment is
        // started, after this method returns.
        mViewModel.getCategories().observe(this, new Observer<CategoryData>() {
            @Override
            public void onChanged(@Nullable CategoryData categoryData) {
                dataLeft = categoryData.getLeftItems();
                dataRight = categoryData.getRightItems();
                adapterLeft.setItems(dataLeft);
                adapterRight.setItems(dataRight);
            }
        });
        initAdapter();


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sdhclassification_fragment, container, false);

        return fragmentBinding.getRoot();
    }

    private void initAdapter() {
        fragmentBinding.recycleViewCategoryLeft.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        fragmentBinding.recycleViewCategoryRight.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // In practice this compares identity, since the shown item classes don't override equals.
        // The view model builds new items on every load, so a reload replaces every row, and
        // because areContentsTheSame returns false, any item that does match is rebound.
        adapterLeft = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return iItem.equals(t1);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return false;
            }
        });
        adapterRight = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return iItem.equals(t1);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {

                return false;
            }
        });
        // Only the right list is declared fixed-size, so RecyclerView can skip relaying out that
        // list itself when its contents change.
        fragmentBinding.recycleViewCategoryRight.setHasFixedSize(true);
        fragmentBinding.recycleViewCategoryLeft.setAdapter(adapterLeft);
        fragmentBinding.recycleViewCategoryRight.setAdapter(adapterRight);
    }
}
