/*
 * EditText that localizes its hint and error text through StringResolver. The typed text is left
 * alone because setText is not overridden. The hint is converted once in init, and only if the
 * SprinkleTextView attribute at index 1 enables localization. setLocalizedError localizes each
 * error message it is given.
 */
package com.jm.sprinkle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.jm.sprinkle.Styleables;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

public class SprinkleEditText extends EditText {

    private boolean autoLocalize;

    public SprinkleEditText(Context context) {
        super(context);
        autoLocalize = true;
        init(context, null);
    }

    public SprinkleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoLocalize = true;
        init(context, attrs);
    }

    public SprinkleEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoLocalize = true;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.SprinkleTextView);
        if (styles != null) {
            autoLocalize = styles.getBoolean(1, false);
            // The hint is read after the flag, so xml hints are localized only when the attribute
            // is true. Later setHint calls are not converted.
            CharSequence text = getHint();
            if (text != null && text.length() > 0 && autoLocalize) {
                String value = text.toString();
                value = StringResolver.getInstance().localize(value).asString(true);
                setHint(TextHelper.toSpannable(value));
            }
            styles.recycle();
        }
    }
    
    public boolean getAutoLocalize() {
        return autoLocalize;
    }

    /**
     * Changing this after construction affects neither the current hint nor setError; only
     * setLocalizedError is unaffected, since it always localizes.
     */
    public void setAutoLocalize(boolean enable) {
        autoLocalize = enable;
    }
    
    public void setLocalizedError(String value) {
        // A null or empty message clears the error instead of being sent to the resolver.
        if (value == null || value.length() == 0) {
            setError(null);
        } else {
            value = StringResolver.getInstance().localize(value).asString(true);
            setError(TextHelper.toSpannable(value));
        }
    }
}
