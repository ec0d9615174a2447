/*
 * Mirrors a hidden-cursor EditText into four single-digit boxes, each with an underline that is
 * selected while its box holds a digit. The EditText is the only source of the code: every change
 * runs through its TextWatcher, which redraws the boxes through displayText and then passes the
 * full text to the OnInputListener. resetToEmpty clears the EditText and so goes through that same
 * path, while resetInputText blanks the boxes without touching the text.
 */
package com.ralrotix.account.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.log.util.Logger;

import com.ralrotix.account.R;

public class BlackVerifyLayout extends FrameLayout {

    /**
     * Public so callers can focus it or read and set its text; any text set on it still reaches
     * the watcher and the listener.
     */
    public EditText inputView;
    private TextView[] digitViews;
    private View[] digitUnderlines;
    private OnInputListener listener;


    public BlackVerifyLayout(Context context) {
        this(context, null);
    }

    public BlackVerifyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackVerifyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The second argument receives the watcher's count of newly inserted characters. When that
     * count is at least one, every box up to the text length is rewritten, so typing "7" after
     * "12" fills boxes 0 to 2 with 1, 2 and 7. When it is zero the change was a deletion and only
     * the box at the new length is cleared, so "127" shrinking to "12" blanks box 2.
     */
    private void displayText(CharSequence number, int before) {
        try {

            if (number.length() < 0) {
                return;
            }
            // Text longer than the four boxes is ignored, and the boxes keep what they showed.
            if (number.length() > digitViews.length) {
                return;
            }
            if (before >= 1) {
                for (int i = 0; i < number.length(); i++) {
                    digitViews[i].setText(String.valueOf(number.charAt(i)));
                    digitUnderlines[i].setSelected(true);
                }
            } else {
                // Removing several characters at once clears just this one box, so clearing "1234"
                // to empty blanks box 0 and leaves boxes 1 to 3 filled until resetInputText runs.
                digitViews[number.length()].setText("");
                digitUnderlines[number.length()].setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        digitViews = new TextView[4];
        digitUnderlines = new View[4];
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_black_verify, this);
        digitViews[0] = view.findViewById(R.id.tv_one);
        digitViews[1] = view.findViewById(R.id.tv_two);
        digitViews[2] = view.findViewById(R.id.tv_third);
        digitViews[3] = view.findViewById(R.id.tv_four);
        digitUnderlines[0] =view.findViewById(R.id.view_one);
        digitUnderlines[1] =view.findViewById(R.id.view_two);
        digitUnderlines[2] =view.findViewById(R.id.view_third);
        digitUnderlines[3] =view.findViewById(R.id.view_four);
        inputView = view.findViewById(R.id.et_phone_number);
        inputView.setCursorVisible(false);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.log(count);
                // 显示文本，只是更新视图，文本的数字是从edit里获取得到的
                displayText(s, count);
                if ( listener != null) {
                    listener.onCodeChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public OnInputListener getListener() {
        return listener;
    }

    public void resetInputText(){
        for (int i = 0; i < 4; i++) {
            digitViews[i].setText("");
            digitUnderlines[i].setSelected(false);
        }
    }

    public void resetToEmpty() {
        inputView.setText(null);
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    public interface OnInputListener {

        void onCodeChanged(String code);
    }

}
