/*
 * Compares the installed version code with the last one recorded in the default shared
 * preferences. When the installed one is higher, showIfNew posts a Runnable that builds and shows
 * an HTML dialog. The version is recorded only by saveVersion, which WhatsNewClickListener calls
 * when a dialog button is clicked. Until then every check reports a new version.
 */
package com.jm.kundli.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.jm.kundli.R;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

import java.util.HashMap;

public class WhatsNew {

    protected final Context context;
    private String versionName;
    private int currentVersion;
    private int lastVersion;

    public WhatsNew(Context context) {
        this(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * The prefs argument is only read here. saveVersion always writes to the default preferences,
     * whichever object was passed.
     */
    public WhatsNew(Context context, SharedPreferences prefs) {
        this.context = context;
        // -1 when nothing is saved, so on first run any version code of 0 or more counts as new.
        this.lastVersion = prefs.getInt("whats_new_last_version", -1);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.currentVersion = packageInfo.versionCode;
            this.versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // With the default lastVersion of -1, the check -1 < -1 is false, so no dialog is
            // shown; versionName stays null.
            this.currentVersion = -1;
        }
    }

    public boolean isNewVersion() {
        return lastVersion < currentVersion;
    }

    public boolean showIfNew() {
        if(!isNewVersion()) {
            return false;
        }

        // The Handler is bound to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. Building and showing happen on a later pass of
        // that Looper; returning true means only that the work was queued.
        new Handler().post(new WhatsNewShower(this));
        return true;
    }

    /**
     * Passes StyledHtmlDialog a FONT_FILENAME substitution set to the typeface string, along with
     * the styled title, the raw HTML resource and the listener that records the version.
     */
    public Dialog createDialog() {
        HashMap<String,String> substitutions = new HashMap<String,String>();
        substitutions.put("FONT_FILENAME", context.getString(R.string.ac_typeface));
        return new StyledHtmlDialog(context, substitutions).createDialog(
                StringResolver.toSpanned(TextHelper.fromString(context.getString(R.string.as_whats_new))),
                R.raw.info_whats_new,
                new WhatsNewClickListener(this));
    }

    /**
     * commit writes synchronously. Once stored, isNewVersion stays false until the version code
     * goes up.
     */
    protected void saveVersion() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("whats_new_last_version", currentVersion);
        editor.commit();
    }

}
