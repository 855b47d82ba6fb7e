/*
 * Decides whether the input dialog may close on OK; it receives the builder so it can call
 * setError when it refuses.
 */
package com.jm.kundli.ui.dialogs;

public interface InputValidator {
    boolean validate(InputDialogBuilder builder, String text);
}
