/*
 * Receives the InfoItem tapped in a list dialog together with its position.
 */
package com.jm.kundli.ui.dialogs;

import com.jm.kundli.ui.chart.InfoItem;

public interface ItemSelectionListener {
    void onItemSelected(InfoItem item, int position);
}
