/*
 * Every title path ends in setTitle(CharSequence), which localizes and styles the text. The
 * resource-id overload resolves the string and calls it, and the XML constructor re-applies the
 * inflated title through it.
 */
package com.jm.kundli.ui.pref;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;

import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

/**
 * Automatically localizes the given title text.
 */
public class LocalizedPreferenceCategory extends PreferenceCategory {

    public LocalizedPreferenceCategory(Context context) {
        super(context);
    }

    /**
     * Inflation from preference XML. The title given there is localized like any other.
     */
    public LocalizedPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTitle(getTitle());
    }

    @Override
    public void setTitle(int titleResId) {
        // The super call sets the raw resource title first; the next line replaces it with the
        // localized text.
        super.setTitle(titleResId);
        setTitle(getContext().getString(titleResId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title is passed on as null without localization.
        super.setTitle((title != null) ? TextHelper.styled(StringResolver.getInstance()
                .localize(title.toString()).asString(true)) : null);
    }
}
