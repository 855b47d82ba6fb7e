/*
 * A text control tagged CT_META instead of CT_TEXT, reusing all RptText defaults with the given
 * name.
 */
package com.jm.sprinkle.report;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess, unused") public class RptMeta extends RptText implements Serializable {

    private static final long serialVersionUID = 7526471155622776014L;

    public RptMeta() {
        this("");
    }

    public RptMeta(String name) {
        super(RptConst.CT_META, name);
    }

}
