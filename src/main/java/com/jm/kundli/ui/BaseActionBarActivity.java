/*
 * Base for the app's action-bar screens. After creation it puts the subclass's subtitle, in small
 * text, under the action bar title. It also gives subclasses helpers that turn strings and string
 * resources into localized, formatted text and show them in toasts.
 */
package com.jm.kundli.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

/**
 * Action-bar screen with a subtitle of its own and the toasts and localized text its screens use.
 */
public abstract class BaseActionBarActivity extends SherlockFragmentActivity {

    /**
     * Read once the subclass's onCreate has run, as subclasses build what it reads there.
     */
    protected abstract String getSubtitle();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String subtitle = getSubtitle();
        // A null or empty subtitle leaves the action bar's subtitle untouched.
        if (subtitle != null && subtitle.length() > 0) {
            getSupportActionBar().setSubtitle(
                    StringResolver.toSpanned(TextHelper.create().append(subtitle).small()));
        }
    }

    /**
     * The resource overload below and showToast both end here, so every localized string goes
     * through the same resolve-then-format step.
     */
    CharSequence getLocalizedText(String text) {
        return TextHelper.fromHtml(StringResolver.resolve(text));
    }

    CharSequence getLocalizedText(int resId) {
        return getLocalizedText(getString(resId));
    }

    void showToast(int resId) {
        Toast.makeText(this, getLocalizedText(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * A long toast for text that is already built; unlike showToast, it does no localizing.
     */
    void showMessage(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    void showSuccessMessage(String message) {
        showMessage(message);
    }

    /**
     * Pending transactions run first, so a dialog fragment just shown or dismissed reports its
     * real state.
     */
    boolean isFragmentShown(Fragment fragment) {
        getSupportFragmentManager().executePendingTransactions();
        return fragment.isAdded() || fragment.isVisible();
    }
}
