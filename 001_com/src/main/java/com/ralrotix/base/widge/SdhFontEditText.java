/*
 * Edit text that uses the default typeface while empty and switches to the custom typeface named
 * by the sdhTypeFace attribute once text is entered. Typefaces are shared through
 * SdhFontTextView's arrayMap cache. The constructor calls SdhFontTextView.getTypeface for the
 * named face when the cache has none. The text watcher applies that face with 0.06 letter spacing
 * when text appears, and goes back to the default face with no spacing when the field empties.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralrotix.base.R;

public class SdhFontEditText extends AppCompatEditText {
    private String typefaceName;

    public SdhFontEditText(Context context) {
        this(context, null);
    }

    public SdhFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SdhFontView);
        typefaceName = a.getString(R.styleable.SdhFontView_sdhTypeFace);
        // A missing or blank name skips the lookup.
        if (typefaceName != null && typefaceName.length() > 0
                && typefaceName.trim().length() > 0 && SdhFontTextView.arrayMap.get(typefaceName) == null) {
            SdhFontTextView.getTypeface(context, typefaceName);
        }
        // The field starts in the default face, including while only the hint shows, until text
        // arrives.
        setTypeface(Typeface.DEFAULT);
        a.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 0) {
                    setTypeface(Typeface.DEFAULT);
                    setSdhLetterSpacing(0.0f);
                } else {
                    // The equals check avoids setting the face and spacing again on each keystroke
                    // once the face is in use. If the face is not cached, the field stays in the
                    // default typeface.
                    if (SdhFontTextView.arrayMap.get(typefaceName) != null && !getTypeface().equals(SdhFontTextView.arrayMap.get(typefaceName))) {
                        setSdhLetterSpacing(0.06f);
                        setTypeface((Typeface) SdhFontTextView.arrayMap.get(typefaceName));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * setLetterSpacing exists from API 21, so older devices keep their default spacing.
     */
    private void setSdhLetterSpacing(float letterSpacing) {
        if (Build.VERSION.SDK_INT >= 21) {
            setLetterSpacing(letterSpacing);
        }
    }
}
