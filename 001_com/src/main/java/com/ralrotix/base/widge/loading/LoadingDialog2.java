package com.ralrotix.base.widge.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrotix.base.R;

/**
 * Small "loading" dialog shown while a network request runs: a spinner with a line of text on a dark rounded
 * card. Back closes it; a touch outside does not.
 */
public class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context) {
        super(context, R.style.SdhBaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(getContext().getResources().getColor(R.color.base_toast_bg_color));
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        ProgressBar progressBar = new ProgressBar(getContext());
        int size = (int) (36 * density);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView text = new TextView(getContext());
        text.setText(R.string.base_loading);
        text.setTextColor(Color.WHITE);
        text.setTextSize(13);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (8 * density);
        root.addView(text, textParams);

        setContentView(root);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
