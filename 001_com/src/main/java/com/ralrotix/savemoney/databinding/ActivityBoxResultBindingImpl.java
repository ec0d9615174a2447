/*
 * Concrete binding for the box result layout. It finds each view in the inflated tree, passes the
 * views by position to the parent constructor, and turns the fields of a BoxResultViewModel into
 * view visibilities. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then sets visibility
 * from cardType, reopening and canUseReopenCard. Bit 0x1 means the view model changed and 0x2
 * means a full refresh: the visibility block runs for either bit, while the click-scale setup runs
 * only on a full refresh.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public class ActivityBoxResultBindingImpl extends ActivityBoxResultBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 21);
        sViewsWithIds.put(R.id.frame, 22);
        sViewsWithIds.put(R.id.box_pic, 23);
        sViewsWithIds.put(R.id.box_lable, 24);
        sViewsWithIds.put(R.id.box_title, 25);
        sViewsWithIds.put(R.id.box_pic1, 26);
        sViewsWithIds.put(R.id.box_lable1, 27);
        sViewsWithIds.put(R.id.box_pic2, 28);
        sViewsWithIds.put(R.id.box_lable2, 29);
        sViewsWithIds.put(R.id.box_pic3, 30);
        sViewsWithIds.put(R.id.box_lable3, 31);
        sViewsWithIds.put(R.id.box_pic4, 32);
        sViewsWithIds.put(R.id.box_lable4, 33);
        sViewsWithIds.put(R.id.box_pic5, 34);
        sViewsWithIds.put(R.id.box_lable5, 35);
        sViewsWithIds.put(R.id.no_data_view, 36);
        sViewsWithIds.put(R.id.ll_surfaceView, 37);
        sViewsWithIds.put(R.id.clickArea, 38);
    }
    /**
     * All bits start set, so hasPendingBindings reports true from the start. The constructor's
     * call to invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBoxResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots cover the indices 0 to 38 used by sViewsWithIds and by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must follow the parent constructor's parameter order: bindings[21] becomes
     * backImage, bindings[4] to bindings[8] become radioButton1 to radioButton5, and bindings[9]
     * becomes boxText8.
     */
    private ActivityBoxResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (com.ralrotix.base.widge.NoDataView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[14]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[17]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[19]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[11]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[16]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[9]
            );
        // Each view taken from slots 0 to 20, including mboundView0, has its tag cleared here once
        // it is held in a field.
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.contentLayout.setTag(null);
        this.linearLayout1.setTag(null);
        this.statusLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.surfaceImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLayout.setTag(null);
        this.bottomImage.setTag(null);
        this.boxText1.setTag(null);
        this.boxText2.setTag(null);
        this.boxText3.setTag(null);
        this.boxText4.setTag(null);
        this.boxText5.setTag(null);
        this.boxText6.setTag(null);
        this.boxText7.setTag(null);
        this.boxText8.setTag(null);
        // Tags the root with this binding so that a later bindView call on the same root view can
        // find it.
        setRootTag(root);
        // Sets 0x2 so that the first executeBindings runs both the visibility block and the
        // one-time click-scale block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which clears the initial all-ones value; any bits set
                // earlier by setViewModel are dropped, but the 0x3 test still passes on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. The flag is cleared only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted, and it is routed to setViewModel. Any other id
        // returns false and the variable is ignored.
        if (5 == variableId) {
            setViewModel((com.ralrotix.savemoney.home.box.BoxResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrotix.savemoney.home.box.BoxResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is enough to run the visibility block, but not the click-scale block, which
            // needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields; a change inside the
        // view model does not rebind on its own, and setViewModel must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setViewModel arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.savemoney.home.box.BoxResultViewModel viewModel = this.viewModel;
        boolean viewModelCanUseReopenCard = false;
        boolean viewModelCardTypeNone = false;
        boolean viewModelCardTypeOne = false;
        int viewModelShowResultVisibility = 0;
        int viewModelShowResultGoneVisibility = 0;
        int viewModelCanUseReopenCardVisibility = 0;
        int viewModelCardTypeNoneVisibility = 0;
        int viewModelCardTypeFiveVisibility = 0;
        int reopenResultVisibility = 0;
        int statusLayoutVisibility = 0;
        int bottomLayoutVisibility = 0;

        // Computes values whenever either bit is set. The inner re-checks of 0x3 always pass once
        // this test does, and the bits they OR into the local copy are not consulted by the later
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelShowResult = false;
            int viewModelCardType = 0;

                // With a null view model these reads are skipped and the defaults above stand,
                // e.g. cardType 0, which counts as neither none, one nor five.
                if (viewModel != null) {
                    // read viewModel.showResult
                    viewModelShowResult = viewModel.reopening;
                    // read viewModel.cardType
                    viewModelCardType = viewModel.cardType;
                    // read viewModel.canUseReopenCard
                    viewModelCanUseReopenCard = viewModel.canUseReopenCard;
                }
            // Note that viewModelShowResult here is taken from the reopening field.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowResult) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCanUseReopenCard) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // boxText5 and boxText6 follow the first of these pair, and boxText4 the inverse,
                // so exactly one side is visible.
                viewModelShowResultVisibility = viewModelShowResult ? View.VISIBLE : View.GONE;
                viewModelShowResultGoneVisibility = viewModelShowResult ? View.GONE : View.VISIBLE;
                // A cardType of -1 marks the none case. It drives linearLayout1 and bottomImage,
                // and, through hideStatus and showBottom below, also statusLayout and
                // bottomLayout.
                viewModelCardTypeNone = viewModelCardType == -1;
                boolean viewModelCardTypeFive = viewModelCardType == 5;
                viewModelCardTypeOne = viewModelCardType == 1;
                boolean viewModelCardTypeNotNone = viewModelCardType != -1;
                viewModelCanUseReopenCardVisibility = viewModelCanUseReopenCard ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCardTypeNone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCardTypeFive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCardTypeOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                viewModelCardTypeNoneVisibility = viewModelCardTypeNone ? View.VISIBLE : View.GONE;
                viewModelCardTypeFiveVisibility = viewModelCardTypeFive ? View.VISIBLE : View.GONE;
                // the reopen result shows only for a known card type that can be reopened
                boolean showReopenResult = viewModelCardTypeNotNone & viewModelCanUseReopenCard;
            if((dirtyFlags & 0x3L) != 0) {
                if(showReopenResult) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Example: cardType 5 with canUseReopenCard true gives VISIBLE; cardType -1 with
                // canUseReopenCard true gives GONE.
                reopenResultVisibility = showReopenResult ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The status layout is hidden for cardType -1 or whenever a reopen card can be
                // used. For example, cardType 1 with canUseReopenCard false leaves it VISIBLE.
                boolean hideStatus = viewModelCardTypeNone || viewModelCanUseReopenCard;
                // The bottom layout shows only for cardType 1 or -1. For example, cardType 5 hides
                // it whatever the other fields are.
                boolean showBottom = viewModelCardTypeOne || viewModelCardTypeNone;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideStatus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showBottom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The visibility values computed above keep their defaults of 0 (VISIBLE) whenever
                // neither 0x1 nor 0x2 is set, but in that case the block that applies them is
                // skipped too.
                statusLayoutVisibility = hideStatus ? View.GONE : View.VISIBLE;
                bottomLayoutVisibility = showBottom ? View.VISIBLE : View.GONE;
        }
        // Trace for cardType -1, reopening false, canUseReopenCard false: the radio buttons,
        // contentLayout, resultLayout, boxText5, boxText6 and boxText8 are GONE, while
        // linearLayout1, bottomLayout, bottomImage and boxText4 are VISIBLE, and statusLayout is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                this.radioButton1.setVisibility(viewModelCanUseReopenCardVisibility);
                this.radioButton2.setVisibility(viewModelCanUseReopenCardVisibility);
                this.radioButton3.setVisibility(viewModelCanUseReopenCardVisibility);
                this.radioButton4.setVisibility(viewModelCanUseReopenCardVisibility);
                this.radioButton5.setVisibility(viewModelCanUseReopenCardVisibility);
                this.contentLayout.setVisibility(viewModelCardTypeFiveVisibility);
                this.linearLayout1.setVisibility(viewModelCardTypeNoneVisibility);
                this.statusLayout.setVisibility(statusLayoutVisibility);
                this.resultLayout.setVisibility(reopenResultVisibility);
                this.bottomLayout.setVisibility(bottomLayoutVisibility);
                this.bottomImage.setVisibility(viewModelCardTypeNoneVisibility);
                this.boxText4.setVisibility(viewModelShowResultGoneVisibility);
                this.boxText5.setVisibility(viewModelShowResultVisibility);
                this.boxText6.setVisibility(viewModelShowResultVisibility);
                this.boxText8.setVisibility(viewModelCanUseReopenCardVisibility);
        }
        // The arguments are constants, so this block runs only when 0x2 is set, after
        // invalidateAll, and not on a view-model change alone. The helper's effect is defined in
        // HomeBindingAdapters.
        if ((dirtyFlags & 0x2L) != 0) {
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.surfaceImage, 0.9f);
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.boxText1, 0.9f);
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.boxText2, 0.9f);
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.boxText3, 0.9f);
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.boxText4, 0.9f);
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.boxText5, 0.9f);
                com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.boxText7, 0.9f);
        }
    }
}
