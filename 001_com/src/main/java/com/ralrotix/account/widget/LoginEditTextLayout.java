/*
 * One EditText serves both as a phone-number field limited to 11 characters and as a four-digit
 * verification code shown in four digit boxes. showInputNumberLayout and showVerifyCodeLayout swap
 * the length filter, the visible parts and the verifyMode flag. The TextWatcher reads that flag on
 * every change. In phone mode it toggles the delete button and divider and reports
 * onPhoneNumberChanged; in code mode it toggles the tip, mirrors the digits through displayText
 * and reports onVerifyCodeChanged. The view starts in phone mode.
 */
package com.ralrotix.account.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.util.Logger;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;

public class LoginEditTextLayout extends FrameLayout {

    private ImageView deleteButton;
    private EditText phoneEditText;
    private TextView[] digitViews;
    private View[] digitUnderlines;
    private LinearLayout inputLayout;
    private TextView tipView;
    private View dividerView;
    /**
     * Read by the watcher to decide which views to update and which listener method to call; only
     * the two show methods change it.
     */
    private boolean verifyMode;
    private OnInputListener listener;
    private View markView;

    public LoginEditTextLayout(Context context) {
        super(context);
        initViews();
    }

    public LoginEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoginEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * The second argument is the watcher's count of inserted characters. With insertions every box
     * up to the text length is rewritten, so "12" becoming "127" fills boxes 0 to 2. With a pure
     * deletion only the box at the new length is cleared, so "127" becoming "12" blanks box 2.
     * Text longer than four characters runs past the arrays after filling boxes 0 to 3, and the
     * exception is caught and printed.
     */
    private void displayText(CharSequence number, int before) {
        try {
            if (before > 0) {
                for (int i = 0; i < number.length(); i++) {
                    digitViews[i].setText(String.valueOf(number.charAt(i)));
                    digitUnderlines[i].setSelected(true);
                }
            } else {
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.login_edit_text_layout, this);
        deleteButton = view.findViewById(R.id.iv_delete);

        digitViews[0] = view.findViewById(R.id.tv_one);
        digitViews[1] = view.findViewById(R.id.tv_two);
        digitViews[2] = view.findViewById(R.id.tv_third);
        digitViews[3] = view.findViewById(R.id.tv_four);
        digitUnderlines[0] =view.findViewById(R.id.view_one);
        digitUnderlines[1] =view.findViewById(R.id.view_two);
        digitUnderlines[2] =view.findViewById(R.id.view_third);
        digitUnderlines[3] =view.findViewById(R.id.view_four);

        inputLayout = view.findViewById(R.id.ll_input);
        dividerView = view.findViewById(R.id.view_divider);
        markView = view.findViewById(R.id.view_mark);
        tipView = view.findViewById(R.id.tv_tip);
        phoneEditText = view.findViewById(R.id.et_phone_number);

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing goes through the watcher, which in phone mode hides this button,
                // deselects the divider and reports an empty number.
                phoneEditText.setText(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!verifyMode) {
                    deleteButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                    dividerView.setSelected(s.length() > 0);
                    if (listener != null) {
                        listener.onPhoneNumberChanged(s.toString());
                    }
                } else {
                    // The tip shows only while no code digit is typed.
                    tipView.setVisibility(s.length() > 0 ? GONE : VISIBLE);
                    // 显示文本，只是更新视图，文本的数字是从edit里获取得到的
                    Logger.log(count);
                    displayText(s, count);
                    if ( listener != null) {
                        listener.onVerifyCodeChanged(s.toString());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs last, after every view is bound, so the field starts in phone mode with the
        // 11-character limit.
        showInputNumberLayout();

    }

    public OnInputListener getListener() {
        return listener;
    }

    /**
     * Blanks all four boxes directly, which is needed after all text is cleared at once, since the
     * watcher then clears only box 0.
     */
    public void resetInputText(){
        for (int i = 0; i < 4; i++) {
            digitViews[i].setText("");
            digitUnderlines[i].setSelected(false);
        }
        tipView.setVisibility(VISIBLE);
    }

    public void resetToEmpty() {
        phoneEditText.setText(null);
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }


    /**
     * Length filters act on new input only, so text already in the field stays as it is when the
     * mode changes.
     */
    public void showInputNumberLayout() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(11);
        phoneEditText.setFilters(filters);
        verifyMode = false;
        inputLayout.setVisibility(GONE);
        tipView.setVisibility(GONE);
        dividerView.setVisibility(VISIBLE);
        markView.setVisibility(GONE);
    }

    /**
     * Existing text is kept, so callers clear it with resetToEmpty and resetInputText. Clearing
     * after this call reports onVerifyCodeChanged with an empty code; clearing before it reports
     * onPhoneNumberChanged.
     */
    public void showVerifyCodeLayout() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(4);
        phoneEditText.setFilters(filters);
        verifyMode = true;
        deleteButton.setVisibility(GONE);
        markView.setVisibility(VISIBLE);
        tipView.setVisibility(VISIBLE);
        dividerView.setVisibility(GONE);
        inputLayout.setVisibility(VISIBLE);
    }

    public interface OnInputListener {
        void onPhoneNumberChanged(String number);

        void onVerifyCodeChanged(String code);
    }


}
