/*
 * Shows a full-width dialog at the bottom of the screen where the user picks one of two map
 * options and then launches it toward a stored destination. onCreate hides each row whose
 * CodeUtils install check fails and preselects a radio button from mSelectType. onClick changes
 * mSelectType and the two radio buttons, and the skip view passes toLng and toLat to the CodeUtils
 * opener that matches mSelectType. mSelectType is the only selection state the two methods share.
 */
package com.ralrotix.zxing.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.zxing.R;

/**
* @Description 地图选择
*/
public class MapSelectDialog  extends BaseDialog implements View.OnClickListener{

    private RadioButton mGdRt;
    private RadioButton mBdRt;
    private View mGdLine;
    private View mBdLine;
    private View mMapBd;
    private View mMapGd;
    private double toLng;
    private double toLat;

    /**
     * The code only ever sets 1 or 2, and any value other than 1 makes the skip view open the Bd
     * map.
     */
    private int mSelectType = 1;//高德1 百度 2
    /**
     * The coordinates are stored as given, longitude first, and are passed unchanged to the map
     * opener.
     */
    public MapSelectDialog(Context context, double lng, double lat) {
        super(context, R.style.SdhBaseDialogNoAnmi);
        toLng = lng;
        toLat = lat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_select);

        mMapGd = findViewById(R.id.select_map_gd);
        mMapBd = findViewById(R.id.select_map_bd);

        mGdLine = findViewById(R.id.select_map_gd_line);
        mBdLine = findViewById(R.id.select_map_bd_line);

        mGdRt = findViewById(R.id.select_map_gd_rt);
        mBdRt = findViewById(R.id.select_map_bd_rt);

        findViewById(R.id.select_map_close).setOnClickListener(this);
        findViewById(R.id.select_map_skip).setOnClickListener(this);

        mMapBd.setOnClickListener(this);
        mMapGd.setOnClickListener(this);

        // With Gd hidden, the selection falls back to 2, so the Bd radio button is preselected
        // below.
        if (!CodeUtils.isInstallGd()) {
            mMapGd.setVisibility(View.GONE);
            mSelectType = 2;
            mBdLine.setVisibility(View.GONE);
        }

        if (!CodeUtils.isInstallBd()) {
            mMapBd.setVisibility(View.GONE);
            mGdLine.setVisibility(View.GONE);
        }

        // Taken together, the Bd divider stays visible only when Gd is shown and Bd is hidden, and
        // the Gd divider shows whenever Bd is shown.
        if (mMapBd.getVisibility() != View.GONE && mMapGd.getVisibility() != View.GONE) {
            mBdLine.setVisibility(View.GONE);
        }
        //默认高德选中
        if (mSelectType == 1) {
            mGdRt.setChecked(true);
        }
        //高德未安装时默认百度
        if(mSelectType == 2) {
            mBdRt.setChecked(true);
        }
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度铺满
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_map_gd) {
            // Tapping the row that is already selected only records the click and returns, so the
            // radio buttons are left as they are.
            if (mSelectType == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mSelectType = 1;
            mGdRt.setChecked(true);
            mBdRt.setChecked(false);
        } else if (id == R.id.select_map_bd) {
            if (mSelectType == 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mSelectType = 2;
            mGdRt.setChecked(false);
            mBdRt.setChecked(true);
        } else if (id == R.id.select_map_skip) {
            // The skip view launches the chosen map but leaves the dialog open.
            if (mSelectType == 1) {
                //高德
                CodeUtils.openGdMap(toLng,toLat);
            }else {
                //百度
                CodeUtils.openBdMap(toLng,toLat);
            }
        } else {
            // Any other id, including the close view, dismisses the dialog.
            dismiss();
        }
        // Each path through onClick makes exactly one trackViewOnClick call, counting the early
        // returns above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
