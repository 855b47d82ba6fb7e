/*
 * First-start intro. showIntroPages records the intro as shown and opens page 0. Each page's Next
 * button carries an IntroPageListener with the next index, so the pages chain through showPage
 * until the last one. All page texts come from one string array resource.
 */
package com.jm.kundli.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.jm.kundli.R;

/**
 * The intro of a first start: its pages, one dialog after another, and the dashboard's hint.
 * Plain dialogs, as the host is a plain Activity.
 */
public class IntroDialogs {

    /**
     * Shows the first page and marks the intro as shown, so it is not offered again.
     */
    public static void showIntroPages(Activity activity) {
        new IntroState(activity).setIntroShown(true);
        showPage(activity, 0);
    }

    public static void showIntroHints(Activity activity) {
        Toast.makeText(activity, R.string.as_msg_intro_hint, Toast.LENGTH_LONG).show();
    }

    /**
     * A page's Next shows the page after it; the last page has OK instead.
     */
    static void showPage(Activity activity, int page) {
        String[] pages = activity.getResources().getStringArray(R.array.as_intro_pages);
        // With three pages, pages 0 and 1 show Next leading to pages 1 and 2. Page 2 shows OK with
        // no listener, which ends the chain.
        boolean last = page == pages.length - 1;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(pages[page])
                .setPositiveButton(last ? R.string.button_ok : R.string.as_label_next,
                        last ? null : new IntroPageListener(activity, page + 1))
                .show();
    }
}
