package com.jm.kundli.strings;

import com.jm.sprinkle.language.Language;

/**
 * Static facade over one StringTableBase picked by setLanguage. Every getter reads whichever table
 * is current at call time, so a language switch changes all later lookups.
 */
public class Translations {
    private static StringTableBase translations;
    private static Language currentLanguage;
    static {
        // Runs before any getter can be called, so translations is never null when a lookup
        // happens.
        setLanguage(Language.ENGLISH);
    }
    /**
     * 0 gives "-". Any other value, including a negative one, gives yesNoLabels[1].
     */
    public static String getDashOrSecondLabel(int i) {
        return i ==0 ? "-" :translations.yesNoLabels[1];
    }

    public static String getYesNoLabel(boolean a) {
        // true reads index 1 and false reads index 0.
        return translations.yesNoLabels[a ? 1: 0];
    }

    /**
     * Returns the table's own array rather than a copy. A caller that writes into it changes the
     * table until the next setLanguage.
     */
    public static String[] getWordList() {
        return translations.wordList;
    }

    public static String getPrefix() {
        return translations.horoscopeHeader;
    }

    /**
     * An index outside the list gives "" instead of throwing. Getters without this check throw
     * ArrayIndexOutOfBoundsException on a bad index.
     */
    public static String getWordAt(int i) {
        return (i < 0 || i >= translations.wordList.length) ? "" : translations.wordList[i];
    }

    public static String getSuffix() {
        return translations.invocationLine;
    }

    public static String getAltWordAt(int i) {
        return (i < 0 || i >= translations.signAbbreviations.length) ? "" : translations.signAbbreviations[i];
    }

    public static String getThirdWordAt(int i) {
        return (i < 0 || i >= translations.signAbbreviations.length) ? "" : translations.signAbbreviations[i];
    }

    public static String getPaayaName(int i) {
        return (i >= 0 && i < translations.dhatuNames.length) ? translations.dhatuNames[i] : "";
    }

    public static String getPlanetName(int i) {
        return translations.baseEntries[i];
    }

    public static String getContributorName(int i) {
        return translations.baseEntriesAlt[i];
    }

    public static String getSamvatsaraName(int i) {
        return translations.samvatsaraNames[i];
    }

    public static String getPakshaName(int i) {
        return (i >= 0 && i < translations.pakshaNames.length) ? translations.pakshaNames[i] : "";
    }

    public static String getQualifierName(int i) {
        return (i >= 0 && i < translations.masaSuffixes.length) ? translations.masaSuffixes[i] : "";
    }

    public static String getTithiName(int i) {
        return translations.tithiNames[i];
    }

    public static String getYogaName(int i) {
        return translations.yogaNames[i];
    }
    public static String getKaranaName(int i) {
        return translations.karanaNames[i];
    }

    public static String getVargaName(int i) {
        return translations.divisionalChartNames[i];
    }

    public static String getNakshatraName(int i) {
        return translations.nakshatraNames[i];
    }

    public static String getYoniName(int i) {
        return translations.yoniAnimals[i];
    }

    public static String getLordLabel(int i) {
        return translations.pingalaNames[i];
    }

    public static String getVarnaName(int i) {
        return (i >= 0 && i < translations.varnaNames.length) ? translations.varnaNames[i] : "";
    }

    public static String getTatvaName(int i) {
        return (i >= 0 && i < translations.tattvaNames.length) ? translations.tattvaNames[i] : "";
    }

    public static String getVashyaName(int i) {
        return translations.animalClassNames[i];
    }

    public static String getNaadiName(int i) {
        return (i >= 0 && i < translations.phaseNames.length) ? translations.phaseNames[i] : "";
    }

    public static String[] getGlossRow(int i) {
        // Out of range gives a new row of four empty strings. In range gives the table's own row.
        return (i < 0 || i >= translations.syllableTable.length) ? new String[]{"", "", "", ""} : translations.syllableTable[i];
    }

    /**
     * baseEntries and extendedEntries act as one list. With 10 base entries, index 12 reads
     * extendedEntries[2]. Negative indices, or indices past both lists, give "".
     */
    public static String getExtendedEntry(int i) {

        if (i < 0) return "";
        if ( i < translations.baseEntries.length) return translations.baseEntries[i];

        i = i - translations.baseEntries.length;
        if (i >=0 && i < translations.extendedEntries.length)
            return translations.extendedEntries[i];
        else
            return "";
    }

    /**
     * Same joined indexing over the alt lists, using baseEntriesAlt's own length as the split
     * point.
     */
    public static String getExtendedEntryAlt(int i) {

        if (i < 0) return "";
        if ( i < translations.baseEntriesAlt.length) return translations.baseEntriesAlt[i];

        i = i - translations.baseEntriesAlt.length;
        if (i >=0 && i < translations.extendedEntriesAlt.length)
            return translations.extendedEntriesAlt[i];
        else
            return "";
    }

    public static String getGanaName(int i) {
        return translations.ganaNames[i];
    }

    /**
     * Values above 250 count back from the end. With 20 labels, 254 reads index 19 and 251 reads
     * index 16. 255 lands on index 20, which is out of range, so it gives "".
     */
    public static String getWrappedLabel(int wrapNumber) {
        if (wrapNumber > 250)
            wrapNumber = translations.wrappedLabels.length - (255-wrapNumber);
        return (wrapNumber < translations.wrappedLabels.length) ? translations.wrappedLabels[wrapNumber] : "";
    }

    public  static String getHouseLabel(int num) {
        return translations.tarabalaNames[num];
    }

    public static String getSignLabel(int num) {
        return translations.wordList[num];
    }

    public static String getNakshatraLabel(int num) {
        return translations.nakshatraNames[num];
    }

    public static String getPlanetLabel(int num) {
        return translations.baseEntries[num];
    }

    public static String getYogaLabel(int num) {
        return translations.yogaNames[num];
    }

    public static String getKaranaLabel(int num) {
        return (num >= 0 && num < translations.dignityAbbreviations.length) ? translations.dignityAbbreviations[num] : "";
    }

    public static String getTithiLabel(int num) {
        return (num >= 0 && num < translations.dignityStates.length) ? translations.dignityStates[num] : "";
    }

    public static String getVaraLabel(int num) {
        return (num >= 0 && num < translations.houseSignificationNames.length) ? translations.houseSignificationNames[num] : "";
    }

    public static String getDashaLabel(int num) {
        return (num >= 0 && num < translations.dhwajaAdiNames.length) ? translations.dhwajaAdiNames[num] : "";
    }

    public static String getAspectLabel(int n) {
        return (n >= 0 && n < translations.garudaAdiNames.length) ? translations.garudaAdiNames[n] : "";
    }

    public static String getDignityLabel(int n) {
        return (n >= 0 && n< translations.tattvaNames.length) ? translations.tattvaNames[n] : "";
    }

    public static String getRaasiLabel(int n) {
        return (n >= 0 && n< translations.weekdayNames.length) ? translations.weekdayNames[n] : "";
    }

    public static String getTermLabel(int n) {
        return (n >= 0 && n< translations.miscellaneousMarkerNames.length) ? translations.miscellaneousMarkerNames[n] : "";
    }

    public static String getRulerLabel(int n) {
        return (n >= 0&& n< translations.sputaNames.length) ? translations.sputaNames[n] : "";
    }

    public static String getElementLabel(int n) {
        return (n >= 0&& n< translations.prognosisNames.length) ? translations.prognosisNames[n] : "";
    }

    public static String getQualityLabel(int n) {
        return (n >= 0&& n< translations.sputaKinds.length) ? translations.sputaKinds[n] : "";
    }

    public static String getDrekkanaTypeLabel(int n) {
        return (n >= 0&& n< translations.ayudhaNames.length) ? translations.ayudhaNames[n] : "";
    }

    public static String getDirectionLabel(int n) {
        return (n >= 0&& n< translations.masaNames.length) ? translations.masaNames[n] : "";
    }

    public static String getGunaLabel(int n) {
        return (n >= 0&& n< translations.rituNames.length) ? translations.rituNames[n] : "";
    }

    public static String getVarnaLabel(int n) {
        return (n >= 0&& n< translations.ayanaNames.length) ? translations.ayanaNames[n] : "";
    }

    public static String getVashyaLabel(int n) {
        return (n >= 0&& n< translations.chogadiNames.length) ? translations.chogadiNames[n] : "";
    }

    public static String getGanaLabel(int n) {
        return (n >= 0&& n<translations.kundliTypes.length) ? translations.kundliTypes[n] : "";
    }
    public static String getNadiLabel(int n) {
        return (n >= 0&& n<translations.muhurtaKalaNames.length) ? translations.muhurtaKalaNames[n] : "";
    }
    public static String getYoniLabel(int n) {
        return (n >= 0&& n<translations.weekdayNames2.length) ? translations.weekdayNames2[n] : "";
    }

    public static String getGrahaLabel(int n) {
        return (n >= 0 && n < translations.monthNames.length) ? translations.monthNames[n] : "";
    }

    public static Language getCurrentLanguage() {
        return currentLanguage;
    }

    public static String getDashOrLabel(int num) {
        // Same shape as getDashOrSecondLabel, but reads yesLabels instead of yesNoLabels.
        return  num == 0 ? "-" :translations.yesLabels[1];
    }

    public static String getTableEntry(int row, int col) {
        // Only rows 0 to 3 are accepted. The column bound comes from that row's own length.
        return  (row >= 0 && row <=3) ? (col >= 0 && col < translations.yogaSpecialNames[row].length ? translations.yogaSpecialNames[row][col]: "") : "";
    }

    public static String getBooleanLabel(boolean bool) {
        // true shows yesLabels[1] and false shows a dash.
        return  bool ? translations.yesLabels[1] :"-";
    }

    private static String getOrEmpty(String[] list, int num) {
        return getOrDefault(list, num, "");
    }
    /**
     * Shared bounds check for the later getters. Any index outside 0..length-1 gives defVal.
     */
    private static String getOrDefault(String[] list, int num, String defVal) {
        if (num >= 0 && num < list.length)
            return list[num];
        else
            return  defVal;
    }

    /**
     * TELUGU, KANNADA and HINDI get their own tables. Every other Language, ENGLISH included,
     * falls to AstroLookupTables. Each call builds a new table, and a null lang throws at the
     * switch before any state changes.
     */
    public static void setLanguage(Language lang) {
        switch(lang) {
            case TELUGU: translations = new StringTables(); break;
            case KANNADA: translations = new StringTable2(); break;
            case HINDI: translations = new StringTable(); break;
            default: translations  = new AstroLookupTables();
        }
        // Set after the table, so getCurrentLanguage matches the table actually in use.
        currentLanguage  = lang;
    }

    public static String getMonthLabel(int num) {
        return (num >= 0 && num < translations.directionNames.length) ? translations.directionNames[num] : "";
    }
    public static String getWeekdayLabel(int num) {
        return (num >= 0 && num < translations.meanTrueNames.length) ? translations.meanTrueNames[num] : "";
    }
    public static String getHoraLabel(int num) {
        return getOrEmpty(translations.lifeAreaNames, num);
    }
    public static String getMuhurtaLabel(int num) {
        return getOrEmpty(translations.errorMessages, num);
    }
    public static String getBhavaLabel(int num) {
        return getOrEmpty(translations.balaStages, num);
    }
    public static String getKalaLabel(int num) {
        return getOrEmpty(translations.jagratNames, num);
    }
    public static String getTaraLabel(int num) {
        return getOrEmpty(translations.deeptaStates, num);
    }
    public static String getMahaLabel(int num) {
        return getOrEmpty(translations.panchakaNames, num);
    }
    public static String getAntarLabel(int num) {
        return getOrEmpty(translations.karakaNames, num);
    }
    public static String getPratyantarLabel(int num) {
        return getOrEmpty(translations.pratyantarLabels, num);
    }
    public static String getSookshmaLabel(int num) {
        return getOrEmpty(translations.bhavaNames, num);
    }
    public static String getPranaLabel(int num) {
        return getOrEmpty(translations.pranaLabels, num);
    }

    // Shadbala kinds, the sthana bala parts and the kaala bala parts.
    public static String getShadbalaLabel(int num) {
        return getOrEmpty(translations.shadbalaMajor, num);
    }
    public static String getSthanaBalaLabel(int num) {
        return getOrEmpty(translations.shadbalaSecondary, num);
    }
    public static String getKalaBalaLabel(int num) {
        return getOrEmpty(translations.shadbalaTertiary, num);
    }
    // Tarabala, 0 (very bad) to 4 (very good).
    public static String getStrengthLabel(int num) {
        return getOrEmpty(translations.strengthLevels, num);
    }

    // Callers name some lists in more than one way.
    public static String getSamvatsaraLabel(int i) {
        return getSamvatsaraName(i);
    }
    public static String getTithiIndexLabel(int i) {
        return getPakshaName(i);
    }
    public static String getQualifierLabel(int i) {
        return getQualifierName(i);
    }
    public static String getTithiKind(int i) {
        return getMahaLabel(i);
    }
    public static String getVargaLabel(int i) {
        return getVargaName(i);
    }
    public static String getEntryW(int i) {
        return getVargaName(i);
    }
    public static String getEntryX(int i) {
        return getNakshatraName(i);
    }
    public static String getEntryD(int i) {
        return getNakshatraName(i);
    }
    public static String getTatvaLordName(int i) {
        return getPlanetName(i);
    }
}
