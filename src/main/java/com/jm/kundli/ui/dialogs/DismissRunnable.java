/*
 * Runnable that ProgressDialogFragment posts on its handler; running it calls the fragment's
 * performDismiss.
 */
package com.jm.kundli.ui.dialogs;

class DismissRunnable implements Runnable {
    final ProgressDialogFragment fragment;

    DismissRunnable(final ProgressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.performDismiss();
    }
}
