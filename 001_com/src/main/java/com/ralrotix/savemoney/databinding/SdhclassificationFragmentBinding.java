/*
 * Declares the abstract binding for R.layout.sdhclassification_fragment, exposing its two
 * RecyclerViews and a bindable classification view model. Every static inflate and bind factory
 * ends in ViewDataBinding, which returns the binding for that layout. setViewModel is left for the
 * concrete subclass to implement.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.classification.SDHClassificationViewModel;

public abstract class SdhclassificationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleViewCategoryLeft;

    @NonNull
    public final RecyclerView recycleViewCategoryRight;

    @Bindable
    protected SDHClassificationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The two views are
     * final, so they are fixed for the life of the binding.
     */
    protected SdhclassificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycleViewCategoryLeft, RecyclerView recycleViewCategoryRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleViewCategoryLeft = recycleViewCategoryLeft;
        this.recycleViewCategoryRight = recycleViewCategoryRight;
    }

    public abstract void setViewModel(@Nullable SDHClassificationViewModel viewModel);

    @Nullable
    public SDHClassificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overloads that pass the process-wide default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached, and the caller
        // must add getRoot() itself.
        return ViewDataBinding.<SdhclassificationFragmentBinding>inflateInternal(inflater, R.layout.sdhclassification_fragment, null, false, component);
    }

    @NonNull
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When a parent is given, its layout params are used, and attachToRoot decides whether the
        // view is also added to it.
        return ViewDataBinding.<SdhclassificationFragmentBinding>inflateInternal(inflater, R.layout.sdhclassification_fragment, root, attachToRoot, component);
    }

    public static SdhclassificationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdhclassificationFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view came from
        // sdhclassification_fragment.
        return (SdhclassificationFragmentBinding)bind(component, view, R.layout.sdhclassification_fragment);
    }
}
