/*
 * Sends a ClassifyWebViewItem's url, parent Activity and RecycledViewPool to
 * HomeBindingAdapters.setActionUrl, targeting the root FrameLayout rather than the webView field.
 * setWebItem stores the item, sets dirty bit 0x1, notifies property id 2 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, reads the three values and makes one
 * adapter call. The constructor's invalidateAll sets bit 0x2, so a first pass runs with null
 * values if no item has been set.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

/**
 * 分类h5界面
 */
public class ClassifyWebviewItemBindingImpl extends ClassifyWebviewItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // web_view goes to slot 1, which the constructor casts to X5WebView.
    sViewsWithIds.put(R.id.web_view, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ClassifyWebviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 the root FrameLayout, 1 the web view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ClassifyWebviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralrotix.web.view.X5WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root tag used for mapping; the web view was found by id instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone triggers a full pass because executeBindings tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false.
    if (2 == variableId) {
      setWebItem((com.ralrotix.savemoney.home.bean.ClassifyWebViewItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebItem(@Nullable com.ralrotix.savemoney.home.bean.ClassifyWebViewItem WebItem) {
    this.mWebItem = WebItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is announced before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A setter that runs during this pass sets its bit on the cleared field and causes another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.app.Activity mParent = null;
    java.lang.String mUrl = null;
    androidx.recyclerview.widget.RecyclerView.RecycledViewPool mViewPool = null;
    com.ralrotix.savemoney.home.bean.ClassifyWebViewItem webItem = mWebItem;

    // Example: after the constructor the flags are 0x2, so the pass runs with webItem null,
    // leaving url, parent and pool all null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (webItem != null) {
                  // read webItem.parent
                  mParent = webItem.getParent();
                  // read webItem.url
                  mUrl = webItem.getUrl();
                  // read webItem.viewPool
                  mViewPool = webItem.getViewPool();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The adapter receives the FrameLayout root, not webView, and it is called even when all
        // three values are null.
        com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setActionUrl(this.mboundView0, mUrl, mParent, mViewPool);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): webItem
      flag 1 (0x2L): null
    flag mapping end*/
}
