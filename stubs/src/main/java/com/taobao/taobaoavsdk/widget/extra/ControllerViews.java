// Stand-in for taobaoavsdk's ControllerViews (Taobao's video SDK, not served): the views a PlayerController binds.
package com.taobao.taobaoavsdk.widget.extra;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class ControllerViews {
    public View controllerLayout;
    public View playLayout;
    public ImageView playButton;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public SeekBar seekBar;
    public ImageView fullscreenButton;
    public TextView playRateView;
    public int startIconRes;
    public int pauseIconRes;
    public int fullscreenIconRes;
    public int exitFullscreenIconRes;
}
