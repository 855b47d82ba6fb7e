/*
 * Acts on a generated PDF file chosen from a dialog. The positive button opens the file in a
 * viewer, and any other button shares it. In both cases the user picks an app through a chooser.
 */
package com.jm.kundli.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class PdfDialogClickListener implements DialogInterface.OnClickListener{

    final HoroscopeActivity horoscopeActivity;
    final String filePath;

    PdfDialogClickListener(HoroscopeActivity activity, String file){
        horoscopeActivity = activity;
        filePath = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(filePath);
        Intent intent = null;
        // Only BUTTON_POSITIVE opens the viewer. Negative, neutral or any other index shares the
        // file.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            // With this flag, the viewer activity is not kept in the back stack once the user
            // leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent = Intent.createChooser(intent, "Open File");
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            // The file is attached as the shared stream, with a PDF MIME type set above.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent = Intent.createChooser(intent, "Share Using");
        }
        // If no app can handle the intent, the exception is caught and nothing is shown.
        try {
            horoscopeActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

}
