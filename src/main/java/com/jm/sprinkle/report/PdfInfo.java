/*
 * Groups the page, alignment, marker-shape and style types that the report layout and its controls
 * use. PageSize gives page width and height, and the two alignment enums carry an integer code for
 * each choice. RptMargin and RptStyle are serializable value holders, and RptStyle gives its name
 * as its Indexable key so it can sit in the layout's style list.
 */
package com.jm.sprinkle.report;

import com.jm.sprinkle.report.util.Indexable;

import java.io.Serializable;

public class PdfInfo {


    /**
     * Each constant stores its width and height, in that order, as a two-element array built once
     * in the constructor.
     */
    public enum PageSize {

        A4(595f, 842f),
        A5(420f, 595f),
        Letter(612f, 792f);


        @SuppressWarnings("FieldCanBeLocal")
        float[] size;

        PageSize(float x, float y) {

            this.size = new float[]{x, y};
        }

        public float[] get() {
            return this.size;
        }

        /**
         * Portrait returns the stored array itself; landscape builds a new array with the two
         * values swapped, so A4 gives {842, 595}.
         */
        public float[] get(boolean isPortrait) {
            return isPortrait ? this.size : new float[]{this.size[1], this.size[0]};
        }

    }

    /**
     * Each choice maps to the integer that asPdfBit returns; Left is 0 and the others step up by
     * 1048576, so Justify is three times Center.
     */
    public enum HorizontalAlign {

        Left(0),
        Center(1048576),
        Right(2097152),
        Justify(3145728);

        private final int asPdfBit;

        HorizontalAlign(int asPdfBit) {

            this.asPdfBit = asPdfBit;
        }

        @SuppressWarnings("WeakerAccess")
        public int asPdfBit() {
            return this.asPdfBit;


        }
    }

    /**
     * The codes do not follow declaration order (Center is 2, Bottom is 1), so map through
     * asPdfBit rather than ordinal().
     */
    public enum VerticalTextAlignment {

        Top(0),
        Center(2),
        Bottom(1);

        private final int asPdfBit;

        VerticalTextAlignment(int asPdfBit) {

            this.asPdfBit = asPdfBit;
        }

        @SuppressWarnings("WeakerAccess")
        public int asPdfBit() {
            return this.asPdfBit;


        }

    }

    /**
     * Id holds each marker's code: only Invisible is -1, and the rest run from 0 to 12 in
     * declaration order.
     */
    public enum Shape {

        Invisible(-1),
        Circle(0),
        Diamond(1),
        Box(2),
        Plus(3),
        HorizDash(4),
        VertDash(5),
        Multiply(6),
        Star(7),
        XMark(8),
        UpArrow(9),
        DownArrow(10),
        LeftArrow(11),
        RightArrow(12);

        @SuppressWarnings({"WeakerAccess", "unused"})
        public final int Id;

        Shape(int id) {

            this.Id = id;
        }
    }


    public enum Orientation {Portrait, Landscape}

    public enum DrawType {Fill, Stroke}


    /**
     * Every constructor routes to the four-value form, and Default holds 36 on each side.
     */
    public static class RptMargin implements Serializable {

        private static final long serialVersionUID = 7526471155622776011L;
        public static final RptMargin Default = new RptMargin(36f);

        public float top;
        public float left;
        public float bottom;
        public float right;

        public RptMargin() {
            this(36f);
        }

        public RptMargin(float all) {
            this(all, all, all, all);
        }

        /**
         * Horizontal goes to left and right, vertical to top and bottom: (20, 10) gives left 20,
         * top 10, right 20, bottom 10.
         */
        public RptMargin(float horiz, float vert) {

            this(horiz, vert, horiz, vert);
        }

        public RptMargin(float left, float top, float right, float bottom) {
            this.set(left, top, right, bottom);

            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public final void set(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Inputs are inches, scaled by RptConst.DPI of 72, so 0.5 becomes 36.
         */
        public final void setInches(float left, float top, float right, float bottom) {
            this.left = left * RptConst.DPI;
            this.top = top * RptConst.DPI;
            this.right = right * RptConst.DPI;
            this.bottom = bottom * RptConst.DPI;
        }

    }

    public enum TextType {Label, Field}

    /**
     * The no-argument form gives an empty name and size 12; getKey exposes the name as the lookup
     * key.
     */
    public static class RptStyle implements Indexable, Serializable {

        private static final long serialVersionUID = 7526471155622776012L;

        public String name;
        public int fontSize;

        public RptStyle() {
            this("", 12);
        }

        public RptStyle(String name, int fontSize) {

            this.name = name;
            this.fontSize = fontSize;

        }


        @Override
        public String getKey() {
            return this.name;
        }
    }
}
