/*
 * Shows a four-column grid of category items in a PopupWindow and can place a separate mask view
 * straight into the window manager under a given window token. showPopup builds a new PopupWindow,
 * RecyclerView and adapter on every call, and the close button goes through dismissPopup.
 * dismissPopup removes any mask before dismissing the popup. The visible flag is only stored;
 * nothing here reads it except isVisible.
 */
package com.ralrotix.savemoney.home.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

import java.util.List;

public class ClassifyPopup {
    private MultiTypeAsyncAdapter adapter;
    private Context context;
    private WindowManager windowManager;
    /**
     * Null whenever no mask is attached; removeMaskView uses this as its guard.
     */
    private View maskView;
    private PopupWindow popupWindow;
    private boolean visible;

    /**
     * Adds a plain View sized and typed by raw layout values, bound to the window of the given
     * token.
     */
    private void addMaskView(IBinder iBinder) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.format = -3;
        layoutParams.type = 1000;
        layoutParams.token = iBinder;
        this.maskView = new View(this.context);
        this.maskView.setBackgroundColor(2130706432);
        this.maskView.setFitsSystemWindows(false);
        // A key with that code removes the mask and is consumed; any other key is passed on.
        this.maskView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == 4) {
                    ClassifyPopup.this.removeMaskView();
                    return true;
                }
                return false;
            }
        });
        this.windowManager.addView(this.maskView, layoutParams);
    }

    public ClassifyPopup(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    private void removeMaskView() {
        if (this.maskView != null) {
            // Removes the view synchronously, and clearing the field makes repeated calls do
            // nothing.
            this.windowManager.removeViewImmediate(this.maskView);
            this.maskView = null;
        }
    }

    /**
     * Does nothing until showPopup has created a popup.
     */
    public void dismissPopup() {
        if (this.popupWindow != null) {
            removeMaskView();
            this.popupWindow.dismiss();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void showPopup(final View parent, List<MultiTypeAsyncAdapter.IItem> items) {
        popupWindow = new PopupWindow(-1, -2);
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_frag_classify_pop_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle_view);
        // Four items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(parent.getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
        // Items are handed over after the adapter is attached to the RecyclerView.
        adapter.setItems(items);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ClassifyPopup) ClassifyPopup.this).dismissPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.popWindowAnim);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The negative offset lifts the popup by the anchor's height, so its top lines up with the
        // anchor's top instead of its bottom; with a 120 px anchor the y offset is -120.
        popupWindow.showAsDropDown(parent, 0, -parent.getHeight());
        visible = false;
    }
}
