/*
 * An image control whose scale factors start at 1, with centering off and a path left null until
 * it is set.
 */
package com.jm.sprinkle.report;

import java.io.Serializable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class RptImage extends RptControl implements Serializable {

    private static final long serialVersionUID = 7526471155622776008L;

    public float scaleX;
    public float scaleY;
    public boolean center;
    public String path;


    public RptImage() {
        super(RptConst.CT_IMAGE);

        this.scaleX = 1f;
        this.scaleY = 1f;
        this.center = false;

    }

}
