/*
 * A box control: an RptLine that keeps the line's thickness and color defaults but carries the
 * CT_BOX type code.
 */
package com.jm.sprinkle.report;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess, unused") public class RptBox extends RptLine implements Serializable {

    private static final long serialVersionUID = 7526471155622776015L;

    public RptBox() {
        super(RptConst.CT_BOX);
    }

}
