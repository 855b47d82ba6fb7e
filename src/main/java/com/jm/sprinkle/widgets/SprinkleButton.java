/*
 * Button that passes plain String text through StringResolver localization when autoLocalize is
 * on. With it off, strings that TextHelper reports as styled become spannables. init reads the
 * flag from the SprinkleTextView attributes, then sets the current text again so xml text gets the
 * same treatment.
 */
package com.jm.sprinkle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.jm.sprinkle.Styleables;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

public class SprinkleButton extends Button {

    /**
     * The super constructor can call the setText override before any constructor body runs. At
     * that point this field still holds Java's default of false.
     */
    private boolean autoLocalize;

    public SprinkleButton(Context context) {
        super(context);
        autoLocalize = true;
        init(context, null);
    }

    public SprinkleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoLocalize = true;
        init(context, attrs);
    }

    public SprinkleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoLocalize = true;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.SprinkleTextView);
        if (styles != null) {
            // Attribute index 1, default false, overrides the true set in the constructor body
            // whenever the attributes are read.
            autoLocalize = styles.getBoolean(1, false);
            CharSequence text = getText();
            if (text != null && text.length() > 0) {
                // Runs the override again on text loaded before the flag was known. It only takes
                // effect if getText returns a plain String.
                setText(text);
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
        // The exact-class test lets spannables and other CharSequences pass unchanged, so text
        // that was already converted is not processed twice. An empty String is still localized
        // here.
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
