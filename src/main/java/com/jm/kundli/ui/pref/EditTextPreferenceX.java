/*
 * EditTextPreference whose dialog title and message, when inflated from XML, go through
 * StringResolver localization and TextHelper styling once in the attribute constructor. The
 * Context-only constructor leaves them untouched.
 */
package com.jm.kundli.ui.pref;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

public class EditTextPreferenceX extends EditTextPreference {

    public EditTextPreferenceX(Context context) {
        super(context);
    }

    public EditTextPreferenceX(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence title = getDialogTitle();
        // A title or message absent from the XML stays null and is skipped.
        if (title != null) {
            setDialogTitle(TextHelper.styled(StringResolver.getInstance()
                    .localize(title.toString()).asString(true)));
        }

        CharSequence msg = getDialogMessage();
        if (msg != null) {
            setDialogMessage(TextHelper.styled(StringResolver.getInstance()
                    .localize(msg.toString()).asString(true)));
        }
    }
}
