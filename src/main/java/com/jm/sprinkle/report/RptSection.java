/*
 * A named section holding a raw list of controls, a type number and a new-page flag; getKey
 * returns the name as its Indexable key, as used by the layout's default front and default
 * headers.
 */
package com.jm.sprinkle.report;

import com.jm.sprinkle.report.util.Indexable;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("WeakerAccess, unused")
public class RptSection implements Indexable, Serializable {

    private static final long serialVersionUID = 7526471155622776002L;

    public String name;
    public int type;
    public boolean newPage;
    public ArrayList controls;


    public RptSection() {
        this("");
    }

    public RptSection(String name ){
        this.type = 0;
        this.name = name;
        this.newPage = false;
        this.controls = new ArrayList();
    }


    @Override
    public String getKey() {
        return this.name;
    }
}
