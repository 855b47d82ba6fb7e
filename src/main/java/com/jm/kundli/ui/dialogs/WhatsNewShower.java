/*
 * The Runnable that WhatsNew.showIfNew posts; it builds and shows the dialog when the Handler runs
 * it.
 */
package com.jm.kundli.ui.dialogs;

class WhatsNewShower implements Runnable {

    final WhatsNew whatsNew;

    WhatsNewShower(WhatsNew whatsNew) {
        this.whatsNew = whatsNew;
    }

    @Override
    public void run() {
        whatsNew.createDialog().show();
    }

}
