/*
 * RadioButton that passes plain String text through StringResolver localization when autoLocalize
 * is on. With it off, strings that TextHelper reports as styled become spannables. init reads the
 * flag from the SprinkleTextView attributes, then sets the current text again so text loaded from
 * xml goes through the same override.
 */
package com.jm.sprinkle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.jm.sprinkle.Styleables;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

public class SprinkleRadioButton extends RadioButton {

    /**
     * The super constructor may call the setText override before the constructor body runs, while
     * this field is still Java's default false.
     */
    private boolean autoLocalize;

    public SprinkleRadioButton(Context context) {
        super(context);
        autoLocalize = true;
        init(context, null);
    }

    public SprinkleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoLocalize = true;
        init(context, attrs);
    }

    public SprinkleRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoLocalize = true;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.SprinkleTextView);
        if (styles != null) {
            // Attribute index 1, default false, overwrites the true set in the constructor body.
            autoLocalize = styles.getBoolean(1, false);
            CharSequence text = getText();
            if (text != null && text.length() > 0) {
                // The existing text is set again as SPANNABLE, so a String that neither branch
                // converts is still stored as spannable.
                setText(text, BufferType.SPANNABLE);
            }
            styles.recycle();
        }
    }

    public boolean getAutoLocalize() {
        return autoLocalize;
    }

    public void setAutoLocalize(boolean enable) {
        autoLocalize = enable;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only an exact String is converted. Already-spannable text passes through unchanged,
        // which stops the init re-set from localizing twice. An empty String is still sent to the
        // resolver.
        if (text != null && text.getClass().equals(String.class)) {
            String value = text.toString();
            if (autoLocalize) {
                value = StringResolver.getInstance().localize(value).asString(true);
                text = TextHelper.toSpannable(value);
                type = BufferType.SPANNABLE;
            } else if (TextHelper.isStyled(value)) {
                text = TextHelper.toSpannable(value);
                type = BufferType.SPANNABLE;
            }
        }
        super.setText(text, type);
    }
}
