/*
 * Shows an AlertDialog with a centered, digits-only text field capped at maxLength characters, and
 * keeps it open on OK until an optional InputValidator accepts the text. showDialog creates the
 * field and the dialog, attaches a show listener that rewires OK and a focus listener that raises
 * the keyboard, and then shows the dialog. A validator reads the text through getInputText and can
 * report a problem with setError.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.widget.EditText;

import com.jm.kundli.R;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

public class InputDialogBuilder {

    private CharSequence title;
    private CharSequence message;
    private int maxLength;
    private EditText input;
    /**
     * Read when OK is clicked, not when the dialog is built.
     */
    InputValidator validator;

    private Context context;

    private Spanned toSpanned(String html) {
        return TextHelper.fromHtml(StringResolver.resolve(html));
    }

    public InputDialogBuilder(Context context, CharSequence title, CharSequence message, int maxLength) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.maxLength = maxLength;
    }

    /**
     * Valid only after showDialog has created the field; null text is returned as an empty string.
     */
    final String getInputText() {
        Editable text = input.getText();

        return text == null ? "" : text.toString();
    }

    public InputDialogBuilder showDialog() {
        input = new EditText(context);
        input.setGravity(Gravity.CENTER_HORIZONTAL);
        // The width in ems is two more than the length cap, for example 6 for a 4-digit field.
        input.setMaxEms(maxLength + 2);
        // Both filters apply to typed and pasted text alike, so input is cut to maxLength and
        // stripped of non-digits.
        input.setFilters(new InputFilter[] {
            new InputFilter.LengthFilter(maxLength),
            DigitsKeyListener.getInstance()
        });
        input.setKeyListener(DigitsKeyListener.getInstance());

        // The positive listener is null here because InputShowListener replaces the OK button's
        // handler once the dialog shows.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setView(input)
            .setPositiveButton(toSpanned(context.getString(R.string.button_ok)), null)
            .setNegativeButton(toSpanned(context.getString(R.string.as_label_cancel)), null);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new InputShowListener(this, dialog));
        input.setOnFocusChangeListener(new InputFocusListener(this, dialog));

        dialog.show();

        return this;
    }

    public void setValidator(InputValidator validator) {
        this.validator = validator;
    }

    /**
     * Does nothing before showDialog, since there is no field yet.
     */
    public void setError(CharSequence error) {
        if (input != null) {
            input.setError(error);
        }
    }
}
