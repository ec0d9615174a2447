/*
 * Concrete settings-screen binding that finds the layout's 29 views, hands them to the parent
 * constructor and keeps a dirty flag. The layout binds no variables or expressions. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor reads those slots to feed the parent's fields, so the table, the casts and the slot
 * count must change together. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings then only clears the flag because there is nothing to push into the views.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because the layout has no included layouts whose bindings need tracking.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to an index in the bindings array. Index 0 is taken by the root
        // LinearLayout, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.setting_headImg, 2);
        sViewsWithIds.put(R.id.setting_nick_name, 3);
        sViewsWithIds.put(R.id.setting_user_name_rl, 4);
        sViewsWithIds.put(R.id.setting_user_name, 5);
        sViewsWithIds.put(R.id.rl_gender_setting, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.setting_register_time_rl, 8);
        sViewsWithIds.put(R.id.setting_register_time, 9);
        sViewsWithIds.put(R.id.setting_bind_phone_rl, 10);
        sViewsWithIds.put(R.id.setting_bind_phone, 11);
        sViewsWithIds.put(R.id.setting_bind_taobao_rl, 12);
        sViewsWithIds.put(R.id.setting_bind_taobao, 13);
        sViewsWithIds.put(R.id.rl_cache, 14);
        sViewsWithIds.put(R.id.tv_cache, 15);
        sViewsWithIds.put(R.id.rl_version, 16);
        sViewsWithIds.put(R.id.tv_version, 17);
        sViewsWithIds.put(R.id.set_user_agreen, 18);
        sViewsWithIds.put(R.id.set_policy, 19);
        sViewsWithIds.put(R.id.set_privacy, 20);
        sViewsWithIds.put(R.id.set_account_security, 21);
        sViewsWithIds.put(R.id.rl_switch_server, 22);
        sViewsWithIds.put(R.id.rl_switch_message, 23);
        sViewsWithIds.put(R.id.ed_msg, 24);
        sViewsWithIds.put(R.id.tv_msg, 25);
        sViewsWithIds.put(R.id.rl_switch_client, 26);
        sViewsWithIds.put(R.id.et_client, 27);
        // The highest index is 28, so the array needs 29 slots, the count passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.tv_login_button, 28);
    }
    /**
     * The root of the layout, cast from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills an Object array of 29 entries: the
        // root at 0 and each id-tagged view at its table index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The argument order
        // follows the parent constructor, so slot 24 (ed_msg) goes first as msgEdit and slot 27
        // (et_client) second as clientEdit.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.joooonho.SelectableRoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ralrotix.base.widge.CommonNorToolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag puts this binding on the root, so the
        // binding can later be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Assigning rather than OR-ing is enough
                // because no other bits carry meaning.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a flag set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change reported here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, since no view depends on bound data. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
