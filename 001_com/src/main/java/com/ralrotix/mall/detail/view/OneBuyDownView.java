/*
 * Reuses TbActDownView and only swaps in a different layout resource, which the parent inflates
 * through getViewLayout.
 */
package com.ralrotix.mall.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.R;

public class OneBuyDownView extends TbActDownView{

    public OneBuyDownView(@NonNull Context context) {
        super(context);
    }

    public OneBuyDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getViewLayout(){
        return R.layout.one_buy_down_view;
    }

}
