/*
 * Builds an AlertDialog whose body is a WebView page assembled from raw resources: two stylesheets
 * and a content file, each with {{KEY}} placeholders replaced from a map. buildPage reads and
 * fills the three resources and wraps them in a minimal HTML document. createDialog loads that
 * page with the assets folder as its base URL and adds an OK button. A resource id of 0
 * contributes an empty string.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.Spanned;
import android.webkit.WebView;

import com.jm.kundli.R;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

import java.io.InputStream;
import java.util.Map;

public class StyledHtmlDialog {
    private Map placeholders;
    /**
     * Raw resource ids of the base stylesheet and the second stylesheet; 0 for either leaves it
     * out of the page.
     */
    private int styleLzRes, styleRes;
    private Context context;

    public StyledHtmlDialog(Context context, int styleRes, int styleLzRes, Map placeholders) {
        this.context = context;
        this.styleRes = styleRes;
        this.styleLzRes = styleLzRes;
        this.placeholders = placeholders;
    }

    /**
     * Uses the styles and styles_lz raw resources as the two stylesheets.
     */
    public StyledHtmlDialog(Context context, Map placeholders) {
        this(context, R.raw.styles, R.raw.styles_lz, placeholders);
    }

    private Spanned toSpanned(String html) {
        return TextHelper.fromHtml(StringResolver.resolve(html));
    }

    /**
     * Keys and values must be Strings. Each key is upper-cased and matched as {{KEY}}, so the key
     * "title" replaces every {{TITLE}}. Because replaceAll is used, regex characters in keys and $
     * or backslash in values are interpreted, not copied.
     */
    private String fillPlaceholders(int resId, Map placeholders) {
        if (resId == 0) {
            return "";
        }
        String text = readRawResource(resId);

        if (placeholders != null) {
            // placeholders are written in upper case in the resource, e.g. {{NAME}}
            for (Object key : placeholders.keySet()) {
                String keyUp = ((String)key).toUpperCase();
                text = text.replaceAll("\\{\\{" + keyUp + "\\}\\}", (String)placeholders.get(key));
            }
        }

        return text;
    }

    /**
     * Reads the whole resource in a single read sized by available() and decodes it with the
     * platform default charset. On any exception it prints the trace and returns an empty string.
     */
    private String readRawResource(int resId) {
        String text = "";
        try {
            Resources res = context.getResources();
            InputStream in = res.openRawResource(resId);

            byte[] b = new byte[in.available()];
            in.read(b);
            in.close();

            text = new String(b);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }


    public Dialog createDialog(CharSequence title, int contentId) {
        return createDialog(title, contentId, null);
    }

    public Dialog createDialog(CharSequence title, int contentId, DialogInterface.OnClickListener okListener) {
        WebView wv = new WebView(context);
        // With this base URL, relative links in the page resolve against the app's assets folder.
        wv.loadDataWithBaseURL("file:///android_asset/", buildPage(contentId), "text/html", "UTF-8", null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setTitle(title)
            .setView(wv)
            .setCancelable(true)
                .setPositiveButton(
                        toSpanned(context.getResources().getString(R.string.button_ok)),
                        okListener);

        return builder.create();
    }

    /**
     * The second stylesheet comes after the first, so its rules win over the first's where both
     * have equal specificity.
     */
    protected String buildPage(int contentId) {
        String
                style = fillPlaceholders(styleRes, placeholders),
                styleLz = fillPlaceholders(styleLzRes, placeholders),
                content = fillPlaceholders(contentId, placeholders);

        return "<html><head><style type=\"text/css\">"
                + style + styleLz
                + "</style></head><body>"
                + content + "</body></html>";
    }
}
