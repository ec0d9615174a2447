package com.ralrotix.base.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;

import com.ralrotix.base.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * TextView with the font named by {@code app:sdhTypeFace} (a file under assets/). The typefaces are cached in
 * {@link #arrayMap}, shared with {@link SdhFontEditText}. A font file that is not in the assets leaves the
 * default typeface.
 */
public class SdhFontTextView extends AppCompatTextView {
    public static ArrayMap<String, Typeface> arrayMap = new ArrayMap<>();

    public SdhFontTextView(Context context) {
        this(context, null);
    }

    public SdhFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SdhFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SdhFontView);
        String typefaceName = a.getString(R.styleable.SdhFontView_sdhTypeFace);
        a.recycle();
        Typeface typeface = getTypeface(context, typefaceName);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /** The cached typeface of an asset font, or null when the name is empty or the asset is missing. */
    public static Typeface getTypeface(Context context, String typefaceName) {
        if (typefaceName == null || typefaceName.trim().length() == 0) {
            return null;
        }
        Typeface typeface = arrayMap.get(typefaceName);
        if (typeface == null && hasAsset(context, typefaceName)) {
            typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);
            arrayMap.put(typefaceName, typeface);
        }
        return typeface;
    }

    private static boolean hasAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }
}
