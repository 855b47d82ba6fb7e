/*
 * Holds only fields: a subclass assigns them, and readers index them by code. A field left
 * unassigned reads as null, and an array shorter than the codes used makes the lookup throw.
 */
package com.jm.kundli.strings;

/**
 * The tables one language fills and Translations reads. Each field is read by position; the
 * comments name what an index stands for.
 */
public abstract class StringTableBase {
    public String[] genders;
    public String[] yesNoLabels;
    public String[] yesLabels;
    // Planet codes 0 (Lagna) to 9 (Ketu); upagrahaNames continue with codes 10 to 32.
    public String[] planetNames;
    public String[] planetAbbreviations;
    // Signs 0 to 11.
    public String[] signNames;
    public String[] signAbbreviations;
    public String[] samvatsaraNames;
    public String[] ayanaNames;
    public String[] rituNames;
    public String[] masaNames;
    public String[] pakshaNames;
    public String[] masaSuffixes;
    public String[] tithiNames;
    public String[] weekdayNames;
    public String[] yogaNames;
    public String[] karanaNames;
    /**
     * Index 0 holds code 10, so code c reads index c - 10, and 23 entries cover codes 10 to 32.
     */
    public String[] upagrahaNames;
    public String[] upagrahaAbbreviations;
    // Varga index order.
    public String[] divisionalChartNames;
    public String[] nakshatraNames;
    public String[] nakshatraAbbreviations;
    public String[] yoniAnimals;
    public String[] pingalaNames;
    public String[] varnaNames;
    public String[] panchaBhutaNames;
    public String[] animalClassNames;
    public String[] phaseNames;
    public String[] ganaNames;
    public String[] dhatuNames;
    public String[] chogadiNames;
    public String[] panchakaNames;
    public String[] karakaNames;
    public String[] bhavaNames;
    // Ayanamsha types.
    public String[] ayanamsaNames;
    public String[] tarabalaNames;
    public String[] strengthLevels;
    public String[] shadbalaMajor;
    public String[] shadbalaSecondary;
    public String[] shadbalaTertiary;
    public String[] dignityStates;
    public String[] dignityAbbreviations;
    // Sahams order.
    public String[] sahamNames;
    public String[] dhwajaAdiNames;
    public String[] garudaAdiNames;
    public String[] tattvaNames;
    // SutraKind index order.
    public String[] sutraNames;
    // SputaKind index order.
    public String[] sputaNames;
    public String[] prognosisNames;
    public String[] sputaKinds;
    public String[] ayudhaNames;
    public String[] kundliTypes;
    public String[] muhurtaKalaNames;
    public String[] balaStages;
    public String[] jagratNames;
    public String[] deeptaStates;
    public String[] calendarWeekdayNames;
    public String[] monthNames;
    public String[] directionNames;
    public String[] meanTrueNames;
    public String[] lifeAreaNames;
    /**
     * These are single strings, not arrays; a subclass that leaves them unset leaves them null.
     */
    public String invocationLine;
    public String horoscopeHeader;
    // PDF export result codes.
    public String[] errorMessages;
    // Nakshatras 0 to 26, four padas each.
    public String[][] syllableTable;
    public String[][] vaisheshikamshaNames;
    // Chara karaka symbols and arudha symbols.
    public String[] karakaSymbols;
    public String[] arudhaSymbols;
}
