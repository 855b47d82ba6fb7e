/*
 * Creates one reader per table as a static final and exposes the same objects under second names.
 * BinduCalculator is the very object offset0Calc refers to, so each alias always reads exactly
 * what its source reads.
 */
package com.jm.kundli.birth;

public class Calculators {
    /**
     * The offsets 0, 4 and 8 choose which run of three table slots an OffsetIntCalc reads; offset
     * 4, for example, reads slots 4, 5 and 6.
     */
    public static final OffsetIntCalc offset0Calc = new OffsetIntCalc(0);
    public static final OffsetIntCalc offset4Calc = new OffsetIntCalc(4);
    public static final OffsetIntCalc offset8Calc = new OffsetIntCalc(8);

    public static final SputaIntCalc sputaCalc = new SputaIntCalc();

    public static final YogaIntCalc yogaCalc = new YogaIntCalc();

    public static final SputaDoubleCalc sputaDoubleCalc = new SputaDoubleCalc();
    public static final DoubleCalc doubleCalc = new DoubleCalc();

    // The same readers under the names callers use.
    public static final OffsetIntCalc BinduCalculator = offset0Calc;
    public static final OffsetIntCalc TrikonaCalculator = offset4Calc;
    public static final OffsetIntCalc EkadipatyaCalculator = offset8Calc;
    public static final DoubleCalc ShadbalaCalc = doubleCalc;
    public static final YogaIntCalc ShodhyaPindaCalculator = yogaCalc;
    public static final SputaDoubleCalc vimsopakaCalc = sputaDoubleCalc;
}
