package com.jm.kundli.database;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class FileUtils {
    
    /**
     * Log lines from here appear under GeoOpenHelper's tag.
     */
    private static final String TAG = GeoOpenHelper.class.getSimpleName();

    /**
     * Splits a CSV line but taking into account the quoting of the fields.
     * @param s
     * @param delim
     * @return List of split items.
     */
    public static List<String> splitCsvLine(final String s, char delim) {
        // Quote characters stay in the output, and an empty field between two delimiters is kept
        // as "". "a,,b" gives [a, "", b]. "\"x,y\",z" gives ["\"x,y\"", z]. A whitespace-only field
        // is kept as "".
        List<String> parts = new ArrayList<String>();
        StringBuilder b = new StringBuilder();
        char[] chrs = s.toCharArray();
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            // We parse only by walking the string, up until we reach the next
            // occurrence of an unquoted delimiter (which could be by checking
            // whether those chars are inside or outside an odd number of quoted
            // statements).
            if (chrs[i] == '\"') {
                // A doubled quote toggles twice, leaving the quoted state unchanged.
                quoted = quoted == false;
            }

            if (chrs[i] == delim && quoted == false) {
                parts.add(b.toString().trim());
                b = new StringBuilder();
            } else {
                b.append(chrs[i]);
            }
        }

        if (b.length() > 0) {
            parts.add(b.toString().trim());
        }

        return parts;
    }
    
    /**
     * Opens the first entry in an zip file.
     * @param inputStream
     * @return ZipInputStream to first entry or null.
     */
    public static ZipInputStream openFirstZipEntry(final InputStream inputStream) {
        try {
            ZipInputStream in = new ZipInputStream(inputStream);
            ZipEntry ze = in.getNextEntry();
            if (ze != null) {
                Log.w(TAG, "extracting file: '" + ze.getName() + "'...");
                // The stream is positioned at the first entry, so reads return only that entry's
                // bytes. It returns null for an archive with no entries, and the caller must close
                // it.
                return in;
            }
            return null;
        } catch (Throwable t) {
            // Checked exceptions such as IOException are rethrown as they are, without being
            // wrapped or declared.
            throw FileUtils.<RuntimeException>sneakyThrow(t);
        }
    }

    /**
     * Copies the contents of the input stream to the output stream.
     * @param in
     * @param out
     */
    public static void copyStream(final InputStream in, final OutputStream out) {
        try {
            int size;
            byte[] buffer = new byte[1024];

            // Both streams are closed after a full copy, and also when read or write throws.
            while ((size = in.read(buffer)) > 0) {
                out.write(buffer, 0, size);
            }
            
            out.flush();
            out.close();
            in.close();
        } catch (Throwable t) {
            try { out.close(); } catch (Throwable ignored) { }
            try { in.close(); } catch (Throwable ignored) { }
            throw FileUtils.<RuntimeException>sneakyThrow(t);
        }
    }
    
    /**
     * Reads the contents of an input stream and returns it as a string.
     * @param inputstream
     * @return String
     */
    public static String readStreamToString(final InputStream inputstream) {
        // "\\A" matches only at the start of input, so next() returns the whole stream. An empty
        // stream throws NoSuchElementException.
        return new Scanner(inputstream).useDelimiter("\\A").next();
    }

    /**
     * Rethrows the given throwable unchanged, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so any Throwable passes. The return type lets
        // callers write "throw", but this never returns.
        throw (T) thrown;
    }

}
