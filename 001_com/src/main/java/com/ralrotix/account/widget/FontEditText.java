/*
 * An EditText that applies a typeface loaded from the asset path given in the sdhTypeFace XML
 * attribute.
 */
package com.ralrotix.account.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.collection.ArrayMap;

import com.ralrotix.account.R;

public class FontEditText extends AppCompatEditText {

    /**
     * Shared by all instances and keyed by the asset path, so each font file is loaded once per
     * process; Typeface.createFromAsset throws if the path names no font asset.
     */
    private static ArrayMap typefaceCache = new ArrayMap();

    public FontEditText(Context context) {
        super(context);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SdhFontView);
        String typeLabel = ta.getString(R.styleable.SdhFontView_sdhTypeFace);
        if (typeLabel != null && typeLabel.length() > 0 && typeLabel.trim().length() > 0) {
            if (typefaceCache.get(typeLabel) == null) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), typeLabel);
                typefaceCache.put(typeLabel, typeface);
            }
        }
        // Null, empty or blank labels never enter the cache, so this lookup finds nothing and the
        // default typeface stays.
        if (typefaceCache.get(typeLabel) != null) {
            this.setTypeface((Typeface) typefaceCache.get(typeLabel));
        }

        ta.recycle();
    }
}
