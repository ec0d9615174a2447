/*
 * Declares typed references to the views of the box result screen, along with the entry points
 * that produce them. The inflate overloads build the view tree from R.layout.activity_box_result,
 * and the bind overloads wrap a view already inflated from that layout; both go through
 * ViewDataBinding. Every view field is assigned exactly once, by the protected constructor, which
 * a concrete subclass calls with views it has located in the tree. The BoxResultViewModel is read
 * back through getViewModel, but storing it and reacting to it is left to the subclass's
 * setViewModel.
 */
package com.ralrotix.savemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.box.BoxResultViewModel;

/**
 * Each public field is final, so all of them must be supplied at construction and can never be
 * swapped for other views afterwards.
 */
public abstract class ActivityBoxResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final ImageView boxLabel;

    @NonNull
    public final ImageView boxLabel1;

    @NonNull
    public final ImageView boxLabel2;

    @NonNull
    public final ImageView boxLabel3;

    @NonNull
    public final ImageView boxLabel4;

    @NonNull
    public final ImageView boxLabel5;

    @NonNull
    public final SdhFontTextView boxText1;

    @NonNull
    public final SdhFontTextView boxText2;

    @NonNull
    public final SdhFontTextView boxText3;

    @NonNull
    public final SdhFontTextView boxText4;

    @NonNull
    public final SdhFontTextView boxText5;

    @NonNull
    public final TextView boxText6;

    @NonNull
    public final SdhFontTextView boxText7;

    @NonNull
    public final SdhFontTextView boxText8;

    @NonNull
    public final ImageView boxPic;

    @NonNull
    public final ImageView boxPic1;

    @NonNull
    public final ImageView boxPic2;

    @NonNull
    public final ImageView boxPic3;

    @NonNull
    public final ImageView boxPic4;

    @NonNull
    public final ImageView boxPic5;

    @NonNull
    public final TextView boxTitle;

    @NonNull
    public final View clickArea;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final ConstraintLayout resultLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ImageView surfaceImage;

    @NonNull
    public final LinearLayout surfaceLayout;

    @Bindable
    protected BoxResultViewModel viewModel;

    /**
     * Returns null until setViewModel has been called with a non-null value, and again after it is
     * called with null.
     */
    @Nullable
    public BoxResultViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Parameters are taken in a different order from the field declarations. A subclass passes the
     * views by position, so changing this order without changing every caller would store views of
     * the same type in the wrong fields. For example, boxPic and boxLabel are both ImageView, and
     * the compiler would not catch a swap between them.
     */
    protected ActivityBoxResultBinding(Object object, View view,int i,ImageView backImage,RadioButton radioButton1,RadioButton radioButton2,RadioButton radioButton3,RadioButton radioButton4,RadioButton radioButton5,ImageView boxLabel,ImageView boxLabel1,ImageView boxLabel2,ImageView boxLabel3,ImageView boxLabel4,ImageView boxLabel5,ImageView boxPic,ImageView boxPic1,ImageView boxPic2,ImageView boxPic3,ImageView boxPic4,ImageView boxPic5,TextView boxTitle,View clickArea,ConstraintLayout contentLayout,FrameLayout frameLayout,LinearLayout linearLayout1,ConstraintLayout statusLayout,ConstraintLayout resultLayout,ImageView surfaceImage,LinearLayout surfaceLayout,NoDataView noDataView,ConstraintLayout bottomLayout,ImageView bottomImage,SdhFontTextView boxText1,SdhFontTextView boxText2,SdhFontTextView boxText3,SdhFontTextView boxText4,SdhFontTextView boxText5,TextView boxText6,SdhFontTextView boxText7,SdhFontTextView boxText8) {
        super(object, view, i);
        this.backImage = backImage;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.boxLabel = boxLabel;
        this.boxLabel1 = boxLabel1;
        this.boxLabel2 = boxLabel2;
        this.boxLabel3 = boxLabel3;
        this.boxLabel4 = boxLabel4;
        this.boxLabel5 = boxLabel5;
        this.boxPic = boxPic;
        this.boxPic1 = boxPic1;
        this.boxPic2 = boxPic2;
        this.boxPic3 = boxPic3;
        this.boxPic4 = boxPic4;
        this.boxPic5 = boxPic5;
        this.boxTitle = boxTitle;
        this.clickArea = clickArea;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.linearLayout1 = linearLayout1;
        this.statusLayout = statusLayout;
        this.resultLayout = resultLayout;
        this.surfaceImage = surfaceImage;
        this.surfaceLayout = surfaceLayout;
        this.noDataView = noDataView;
        this.bottomLayout = bottomLayout;
        this.bottomImage = bottomImage;
        this.boxText1 = boxText1;
        this.boxText2 = boxText2;
        this.boxText3 = boxText3;
        this.boxText4 = boxText4;
        this.boxText5 = boxText5;
        this.boxText6 = boxText6;
        this.boxText7 = boxText7;
        this.boxText8 = boxText8;
    }

    /**
     * Subclasses decide what setting the view model triggers, such as marking state dirty and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable BoxResultViewModel boxResultViewModel);

    /**
     * Uses the process-wide default binding component. Passing attachToRoot true adds the inflated
     * tree to root.
     */
    @NonNull
    public static ActivityBoxResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBoxResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because activity_box_result is bound to this class. Inflating it
        // with a component that yields a different binding type would fail here with
        // ClassCastException.
        return (ActivityBoxResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_box_result, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the tree is not attached and layout params from a parent are
     * not applied.
     */
    @NonNull
    public static ActivityBoxResultBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBoxResultBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBoxResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_box_result, null, false, component);
    }

    /**
     * For a view already inflated from activity_box_result; the wrapping is done by
     * ViewDataBinding.bind with the default component.
     */
    public static ActivityBoxResultBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBoxResultBinding bindView(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the layout id given here, so the view must
        // come from that same layout.
        return (ActivityBoxResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_box_result);
    }
}
