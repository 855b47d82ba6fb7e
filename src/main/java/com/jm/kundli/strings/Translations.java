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
        return translations.prefix;
    }

    /**
     * An index outside the list gives "" instead of throwing. Getters without this check throw
     * ArrayIndexOutOfBoundsException on a bad index.
     */
    public static String getWordAt(int i) {
        return (i < 0 || i >= translations.wordList.length) ? "" : translations.wordList[i];
    }

    public static String getSuffix() {
        return translations.suffix;
    }

    public static String getAltWordAt(int i) {
        return (i < 0 || i >= translations.altWords.length) ? "" : translations.altWords[i];
    }

    public static String getThirdWordAt(int i) {
        return (i < 0 || i >= translations.thirdWords.length) ? "" : translations.thirdWords[i];
    }

    public static String getFourthWordAt(int i) {
        return (i >= 0 && i < translations.fourthWords.length) ? translations.fourthWords[i] : "";
    }

    public static String getBaseEntry(int i) {
        return translations.baseEntries[i];
    }

    public static String getBaseEntryAlt(int i) {
        return translations.baseEntriesAlt[i];
    }

    public static String getCaption(int i) {
        return translations.captions[i];
    }

    public static String getHeading(int i) {
        return (i >= 0 && i < translations.headings.length) ? translations.headings[i] : "";
    }

    public static String getPhrase(int i) {
        return (i >= 0 && i < translations.phrases.length) ? translations.phrases[i] : "";
    }

    public static String getSymbol(int i) {
        return translations.symbols[i];
    }

    public static String getAbbreviation(int i) {
        return translations.abbreviations[i];
    }
    public static String getShortName(int i) {
        return translations.shortNames[i];
    }

    public static String getLongName(int i) {
        return translations.longNames[i];
    }

    public static String getTitle(int i) {
        return translations.titles[i];
    }

    public static String getSubtitle(int i) {
        return translations.subtitles[i];
    }

    public static String getNote(int i) {
        return translations.notes[i];
    }

    public static String getHint(int i) {
        return (i >= 0 && i < translations.hints.length) ? translations.hints[i] : "";
    }

    public static String getTag(int i) {
        return (i >= 0 && i < translations.tags.length) ? translations.tags[i] : "";
    }

    public static String getColumnHeader(int i) {
        return translations.columnHeaders[i];
    }

    public static String getStatusLabel(int i) {
        return (i >= 0 && i < translations.statusLabels.length) ? translations.statusLabels[i] : "";
    }

    public static String[] getGlossRow(int i) {
        // Out of range gives a new row of four empty strings. In range gives the table's own row.
        return (i < 0 || i >= translations.glossRows.length) ? new String[]{"", "", "", ""} : translations.glossRows[i];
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

    public static String getRemark(int i) {
        return translations.remarks[i];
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
        return translations.houseLabels[num];
    }

    public static String getSignLabel(int num) {
        return translations.signLabels[num];
    }

    public static String getNakshatraLabel(int num) {
        return translations.nakshatraLabels[num];
    }

    public static String getPlanetLabel(int num) {
        return translations.planetLabels[num];
    }

    public static String getYogaLabel(int num) {
        return translations.yogaLabels[num];
    }

    public static String getKaranaLabel(int num) {
        return (num >= 0 && num < translations.karanaLabels.length) ? translations.karanaLabels[num] : "";
    }

    public static String getTithiLabel(int num) {
        return (num >= 0 && num < translations.tithiLabels.length) ? translations.tithiLabels[num] : "";
    }

    public static String getVaraLabel(int num) {
        return (num >= 0 && num < translations.varaLabels.length) ? translations.varaLabels[num] : "";
    }

    public static String getDashaLabel(int num) {
        return (num >= 0 && num < translations.dashaLabels.length) ? translations.dashaLabels[num] : "";
    }

    public static String getAspectLabel(int n) {
        return (n >= 0 && n < translations.aspectLabels.length) ? translations.aspectLabels[n] : "";
    }

    public static String getDignityLabel(int n) {
        return (n >= 0 && n< translations.dignityLabels.length) ? translations.dignityLabels[n] : "";
    }

    public static String getRaasiLabel(int n) {
        return (n >= 0 && n< translations.raasiLabels.length) ? translations.raasiLabels[n] : "";
    }

    public static String getTermLabel(int n) {
        return (n >= 0 && n< translations.termLabels.length) ? translations.termLabels[n] : "";
    }

    public static String getRulerLabel(int n) {
        return (n >= 0&& n< translations.rulerLabels.length) ? translations.rulerLabels[n] : "";
    }

    public static String getElementLabel(int n) {
        return (n >= 0&& n< translations.elementLabels.length) ? translations.elementLabels[n] : "";
    }

    public static String getQualityLabel(int n) {
        return (n >= 0&& n< translations.qualityLabels.length) ? translations.qualityLabels[n] : "";
    }

    public static String getCategoryLabel(int n) {
        return (n >= 0&& n< translations.categoryLabels.length) ? translations.categoryLabels[n] : "";
    }

    public static String getDirectionLabel(int n) {
        return (n >= 0&& n< translations.directionLabels.length) ? translations.directionLabels[n] : "";
    }

    public static String getGunaLabel(int n) {
        return (n >= 0&& n< translations.gunaLabels.length) ? translations.gunaLabels[n] : "";
    }

    public static String getVarnaLabel(int n) {
        return (n >= 0&& n< translations.varnaLabels.length) ? translations.varnaLabels[n] : "";
    }

    public static String getVashyaLabel(int n) {
        return (n >= 0&& n< translations.vashyaLabels.length) ? translations.vashyaLabels[n] : "";
    }

    public static String getGanaLabel(int n) {
        return (n >= 0&& n<translations.ganaLabels.length) ? translations.ganaLabels[n] : "";
    }
    public static String getNadiLabel(int n) {
        return (n >= 0&& n<translations.nadiLabels.length) ? translations.nadiLabels[n] : "";
    }
    public static String getYoniLabel(int n) {
        return (n >= 0&& n<translations.yoniLabels.length) ? translations.yoniLabels[n] : "";
    }

    public static String getGrahaLabel(int n) {
        return (n >= 0 && n < translations.grahaLabels.length) ? translations.grahaLabels[n] : "";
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
        return  (row >= 0 && row <=3) ? (col >= 0 && col < translations.tableEntries[row].length ? translations.tableEntries[row][col]: "") : "";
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
        return (num >= 0 && num < translations.monthLabels.length) ? translations.monthLabels[num] : "";
    }
    public static String getWeekdayLabel(int num) {
        return (num >= 0 && num < translations.weekdayLabels.length) ? translations.weekdayLabels[num] : "";
    }
    public static String getHoraLabel(int num) {
        return getOrEmpty(translations.horaLabels, num);
    }
    public static String getMuhurtaLabel(int num) {
        return getOrEmpty(translations.muhurtaLabels, num);
    }
    public static String getBhavaLabel(int num) {
        return getOrEmpty(translations.bhavaLabels, num);
    }
    public static String getKalaLabel(int num) {
        return getOrEmpty(translations.kalaLabels, num);
    }
    public static String getTaraLabel(int num) {
        return getOrEmpty(translations.taraLabels, num);
    }
    public static String getMahaLabel(int num) {
        return getOrEmpty(translations.mahaLabels, num);
    }
    public static String getAntarLabel(int num) {
        return getOrEmpty(translations.antarLabels, num);
    }
    public static String getPratyantarLabel(int num) {
        return getOrEmpty(translations.pratyantarLabels, num);
    }
    public static String getSookshmaLabel(int num) {
        return getOrEmpty(translations.sookshmaLabels, num);
    }
    public static String getPranaLabel(int num) {
        return getOrEmpty(translations.pranaLabels, num);
    }

}
