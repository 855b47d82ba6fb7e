/*
 * ListPreference that localizes its dialog title, message and entry labels at inflation and
 * persists its value as an int. Entry values stay strings inside ListPreference, and
 * getPersistedString and persistString convert between them and the stored int.
 */
package com.jm.kundli.ui.pref;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

public class ListPreferenceXInt extends ListPreference {

    public ListPreferenceXInt(Context context) {
        super(context);
    }

    public ListPreferenceXInt(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence title = getDialogTitle();
        if (title != null) {
            setDialogTitle(TextHelper.styled(StringResolver.getInstance()
                    .localize(title.toString()).asString(true)));
        }

        CharSequence msg = getDialogMessage();
        if (msg != null) {
            setDialogMessage(TextHelper.styled(StringResolver.getInstance()
                    .localize(msg.toString()).asString(true)));
        }

        CharSequence[] entries = super.getEntries();
        if (entries != null) {
            CharSequence[] localizedEntries = new CharSequence[entries.length];

            for (int i = 0; i < entries.length; i++) {
                String entry = entries[i].toString();
                // Entries that already contain markup are only styled; all others are localized
                // first and then styled.
                if (TextHelper.hasMarkup(entry)) {
                    localizedEntries[i] = TextHelper.styled(entry);
                } else {
                    localizedEntries[i] = TextHelper.styled(StringResolver.getInstance()
                            .localize(entry).asString(true));
                }
            }

            setEntries(localizedEntries);
        }
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        // With no stored key the caller's default comes back unchanged; otherwise the stored int
        // is returned as text, so a stored 3 becomes "3".
        return getSharedPreferences().contains(getKey()) ? String.valueOf(getPersistedInt(0))
                : defaultReturnValue;
    }

    @Override
    protected boolean persistString(String value) {
        // Null is refused with false. A value that is not a decimal integer, such as "abc", makes
        // Integer.valueOf throw NumberFormatException instead of returning false.
        return (value == null) ? false : persistInt(Integer.valueOf(value));
    }
}
