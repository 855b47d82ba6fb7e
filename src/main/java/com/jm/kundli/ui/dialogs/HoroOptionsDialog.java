/*
 * Fragment dialog that asks for a name and a licensee and shows one checkbox per option pair, then
 * reports the choices through an OptionsCallback. Each pair's first string is the checkbox tag and
 * the preference key suffix, and the second is its label. onCreateDialog inflates the layout,
 * inserts the checkboxes and fills the fields from the name and the "TransientOptions"
 * preferences. The show listener wires OK to a handler that calls saveOptions, which writes the
 * licensee and each checkbox state back to those preferences and returns a tag-to-Boolean map. The
 * name, prefix and option list survive recreation through the instance state bundle.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jm.kundli.R;
import com.jm.kundli.utils.StringPair;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;
import com.jm.sprinkle.widgets.SprinkleCheckBox;
import com.jm.sprinkle.widgets.SprinkleEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HoroOptionsDialog extends DialogFragment {

    /**
     * name starts as the name field's initial text and becomes the entered text once saveOptions
     * runs; licensee is only set by saveOptions.
     */
    String name = "", licensee = "";
    private SprinkleEditText licenseeInput;
    SprinkleEditText nameInput;

    /**
     * Holds StringPair elements (tag, label), as the casts below assume, and is saved with
     * putParcelableArrayList, so its elements are stored as Parcelables.
     */
    private ArrayList options;
    OptionsCallback callback;
    /**
     * Prepended to each tag to form its preference key; for example, prefix "pdf_" and tag "dasha"
     * give the key "pdf_dasha", so option sets with different prefixes keep separate stored
     * states.
     */
    private String optionPrefix = "";

    /**
     * The inflated layout, set in onCreateDialog; saveOptions reads it directly, so it must only
     * be called after the dialog has been created.
     */
    private View view;

    /**
     * Loads a string resource and runs it through the same resolve-then-HTML conversion as
     * toSpanned; used for the button labels.
     */
    private Spanned getLocalizedText(int stringId) {
        return toSpanned(getActivity().getString(stringId));
    }

    private Spanned toSpanned(String html) {
        return TextHelper.fromHtml(StringResolver.resolve(html));
    }

    /**
     * Only builds the fragment; the caller still has to show it.
     */
    public static HoroOptionsDialog newInstance(String name, ArrayList options, String optionPrefix, OptionsCallback callback) {
        HoroOptionsDialog dialog = new HoroOptionsDialog();

        dialog.name = name;
        dialog.options = options;
        dialog.optionPrefix = optionPrefix;
        dialog.callback = callback;

        return dialog;
    }

    /**
     * The callback is not part of the saved state: the host hands it again to a restored dialog.
     */
    public void setCallback(OptionsCallback callback) {
        this.callback = callback;
    }

    /**
     * Finds one checkbox by tag, and a missing box counts as unchecked. The state goes into the
     * returned map and, under the prefixed key, into the pending preference edit.
     */
    private void saveOption(LinearLayout container, String tag, Map options, Editor prefEditor) {
        CheckBox cbox = (CheckBox)container.findViewWithTag(tag);

        boolean checked = cbox != null && cbox.isChecked();

        options.put(tag, checked);
        prefEditor.putBoolean(optionPrefix + tag, checked);
    }

    /**
     * A checkbox that is not found is skipped.
     */
    private void restoreOption(LinearLayout container, String tag, boolean state) {
        CheckBox cbox = (CheckBox)container.findViewWithTag(tag);

        if (cbox != null) {
            cbox.setChecked(state);
        }
    }

    /**
     * Adds one auto-localized checkbox per option pair to the options container, placed ahead of
     * the container's last child.
     */
    private void addOptionCheckboxes() {
        if (view != null) {
            LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_horo_options_wrap);

            if (container != null) {
                // Insertion starts at the last child's index, so each new box lands right after
                // the previous one and the former last child stays last. With three children and
                // three options, the boxes go to indexes 2, 3 and 4, get ids 3, 4 and 5, and the
                // old last child ends at index 5.
                int childIndex = container.getChildCount() - 1;

                FragmentActivity activity = getActivity();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                for (StringPair pair : (ArrayList<StringPair>)options) {
                    SprinkleCheckBox cbox = new SprinkleCheckBox(activity);
                    // The tag is the pair's first string; saveOption and restoreOption use it to
                    // find the box again.
                    cbox.setAutoLocalize(true); cbox.setTag(pair.getFirst());
                    cbox.setText(pair.getSecond());
                    // An id per position (the layout's own ids are far larger) lets the dialog's
                    // saved view state bring the check back after a recreation.
                    cbox.setId(childIndex + 1);

                    container.addView(cbox, childIndex++, lp);
                }
            }
        }
    }

    /**
     * Fills the name field from name, the licensee field from the stored "licensed_to" value, and
     * each checkbox from its prefixed preference.
     */
    private void restoreFields() {
        if (view != null) {
            // This is the same preferences file, with the same keys, that saveOptions writes.
            SharedPreferences prefs = getActivity().getSharedPreferences("TransientOptions", Context.MODE_PRIVATE);

            if (nameInput != null) {
                nameInput.setText(name);
            }
            if (licenseeInput != null) {
                licenseeInput.setText(prefs.getString("licensed_to", ""));
            }

            LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_horo_options_wrap);
            if (container != null) {
                for (StringPair pair : (ArrayList<StringPair>)options) {
                    // An option that has never been saved defaults to checked.
                    restoreOption(container, pair.getFirst(), prefs.getBoolean(optionPrefix + pair.getFirst(), true));
                }
            }
        }
    }

    /**
     * Called from the OK handler. It writes the licensee and every checkbox state into one edit
     * and returns a map of tag to Boolean, which is empty if the options container is missing.
     */
    public Map saveOptions() {
        SharedPreferences prefs = getActivity().getSharedPreferences("TransientOptions", Context.MODE_PRIVATE);
        Editor prefEditor = prefs.edit();

        // These values are stored untrimmed, even though the click handler trims the name before
        // its empty check.
        licensee = licenseeInput != null ? licenseeInput.getText().toString() : "";
        name = nameInput != null ? nameInput.getText().toString() : "";

        prefEditor.putString("licensed_to", licensee);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_horo_options_wrap);

        HashMap optionsMap = new HashMap();
        if (container != null) {
            for (StringPair pair : (ArrayList<StringPair>)options) {
                saveOption(container, pair.getFirst(), optionsMap, prefEditor);
            }
        }

        // SharedPreferences.Editor.apply only exists from API 9 (Gingerbread), so older platforms
        // write synchronously with commit.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            prefEditor.commit();
        } else {
            prefEditor.apply();
        }

        return optionsMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh creation newInstance has already set these fields; only a recreation reads
        // them back, using the keys onSaveInstanceState writes.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            optionPrefix = savedInstanceState.getString("optprefix");
            options = savedInstanceState.getParcelableArrayList("options");

            // A missing name becomes an empty string so the name field never gets null text.
            if (name == null) {
                name = "";
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons get null listeners. The show listener later replaces the positive button's
        // click handler, so an invalid name can keep the dialog open; the negative button simply
        // closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setTitle(null)
                .setPositiveButton(
                        getLocalizedText(R.string.button_ok), null)
                .setNegativeButton(
                        getLocalizedText(R.string.as_label_cancel), null);

        // The layout is inflated with no parent because the dialog, not a view group, hosts it.
        view = getActivity().getLayoutInflater().inflate(R.layout.dialog_pdf_horo_opts, null);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) { // older platforms get a white background behind the layout
            LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_gpb_bg);
            if (container != null) {
                container.setBackgroundColor(Color.WHITE);
            }
        }

        builder.setView(view);

        // This must run before restoreFields, which finds the checkboxes by tag.
        addOptionCheckboxes();

        nameInput = (SprinkleEditText)view.findViewById(R.id.set_gpb_name);
        licenseeInput = (SprinkleEditText)view.findViewById(R.id.set_gpb_licensee);

        // The fields come from the name and preferences on every creation; on a recreation the
        // restored view state then brings back the checks and the two text fields.
        restoreFields();

        AlertDialog dialog = builder.create();
        // The buttons only exist once the dialog is showing, so OK is rewired in the show listener
        // rather than here.
        dialog.setOnShowListener(new HoroOptionsShowListener(this, dialog));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the window title; requestFeature has to be called before the window's content is
        // added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones onCreate reads back.
        outState.putString("name", name);
        outState.putString("optprefix", optionPrefix);
        outState.putParcelableArrayList("options", options);

        super.onSaveInstanceState(outState);
    }
}
