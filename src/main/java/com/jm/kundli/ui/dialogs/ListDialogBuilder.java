/*
 * Shows an AlertDialog holding a themed ListView of InfoItems. If an ItemSelectionListener is set,
 * a tap closes the dialog and reports the chosen item. show builds the adapter and the list,
 * creates the dialog, attaches ListShowListener and shows it.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jm.kundli.R;
import com.jm.kundli.ui.chart.InfoListAdapter;

import java.util.List;

public class ListDialogBuilder {

    private final Context context;
    private final CharSequence title;
    private final CharSequence message;
    private final List items;
    /**
     * Passed only to the adapter; the ListView itself is always set to single choice.
     */
    private final int choiceMode;

    /**
     * Checked when the dialog shows; if it is null then, list taps are not handled.
     */
    ItemSelectionListener itemClickListener;

    public ListDialogBuilder(Context context, CharSequence title, CharSequence message,
                             List items, int choiceMode) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.items = items;
        this.choiceMode = choiceMode;
    }

    public ListDialogBuilder show() {
        InfoListAdapter infoAdapter = new InfoListAdapter(items, context, choiceMode);

        // The style is applied as the list's theme: the third constructor argument takes an
        // attribute, not a style.
        ListView listView = new ListView(new ContextThemeWrapper(context, R.style.AppTheme_InfoList));

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE); listView.setAdapter(infoAdapter);
        // The height is a fixed 500 pixels, and the padding below is in pixels too, since layout
        // values are not converted from dp here.
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));

        listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.item_separator_color)));
        // A one-pixel divider in the separator color.
        listView.setDividerHeight(1);
        listView.setPadding(0, 16, 0, 16);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setView(listView);

        AlertDialog dialog = alertDialog.create();
        dialog.setOnShowListener(new ListShowListener(this, listView, dialog, infoAdapter));
        dialog.show();

        return this;
    }

    public void setItemClickListener(ItemSelectionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
