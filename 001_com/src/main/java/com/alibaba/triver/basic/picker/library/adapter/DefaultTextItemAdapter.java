/*
 * Renders plain string items in a scroll picker. bindItem fills the default row's text view and
 * stores the string as the row's tag. applySelectedState shows the selected row at 18sp in an
 * accent color and other rows at 14sp in black.
 */
package com.alibaba.triver.basic.picker.library.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.triver.basic.api.R;
import com.alibaba.triver.basic.picker.library.ItemRenderer;

public class DefaultTextItemAdapter implements ItemRenderer<String> {

    @Override
    public int getLayoutRes() {
        return R.layout.scroll_picker_default_item_layout;
    }

    @Override
    public void bindItem(@NonNull View itemView, @Nullable String item) {
        TextView contentView = itemView.findViewById(R.id.tv_content);
        contentView.setText(item);
        itemView.setTag(item);
        // Every row starts at the selected size; applySelectedState shrinks unselected rows
        // afterwards.
        contentView.setTextSize(18f);
    }

    @Override
    public void applySelectedState(@NonNull View item, boolean selected) {
        TextView contentView = item.findViewById(R.id.tv_content);
        contentView.setTextSize(selected ? 18f : 14f);
        contentView.setTextColor(Color.parseColor(selected ? "#ED5275" : "#000000"));
    }
}
