/*
 * Inflates a countdown layout into itself and keeps its day, day-suffix, hour, minute and second
 * text views for callers to fill through the getters; the view does no timing of its own.
 */
package com.ralrotix.mall.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.R;

public class TbActDownView extends FrameLayout
{

    protected TextView tvDay;
    protected TextView tvDaySm;
    protected TextView tvHour;
    protected TextView tvMin;
    protected TextView tvSec;

    public TbActDownView( @NonNull Context context) {
        // Passes null attributes on to the two-argument constructor, which does all of the setup.
        this(context,null);
    }

    public TextView getTvDay() {
        return tvDay;
    }

    public TextView getTvDaySm() {
        return tvDaySm;
    }

    public TextView getTvHour() {
        return tvHour;
    }

    public TextView getTvMin() {
        return tvMin;
    }

    public TextView getTvSec() {
        return tvSec;
    }

    public TbActDownView( @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(getViewLayout(),this,true);

        tvDay=findViewById(R.id.zero_day);
        tvDaySm=findViewById(R.id.zero_day_sm);
        tvHour=findViewById(R.id.zero_hour);
        tvMin=findViewById(R.id.zero_min);
        tvSec=findViewById(R.id.zero_sec);
    }

    /**
     * Runs from the constructor before any subclass fields are set, so an override may return
     * another layout but must not read its own fields. That layout needs the same five ids, or the
     * getters return null.
     */
    protected int getViewLayout() {
        return R.layout.tb_act_down_view;
    }

}
