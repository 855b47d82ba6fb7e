/*
 * Serves localized astrology labels from one language table held in static state. setLanguage
 * builds a new table for the chosen language and records that language. Each getter reads
 * whichever table is current at call time, so a language change affects every later lookup by
 * every caller. Most getters return "" for an index outside their list, while some index directly
 * and let an out-of-range index throw. Several methods are aliases that forward to another getter.
 */
package com.jm.kundli.strings;

import com.jm.sprinkle.language.Language;

public class Translations {
    /**
     * Shared by all getters and replaced as a whole by setLanguage; it is never null once the
     * class is initialized.
     */
    private static StringTableBase translations;
    /**
     * Written only by setLanguage, right after the table, so it names the language that was passed
     * in.
     */
    private static Language currentLanguage;
    static {
        // Runs once when the class is first used, so every getter finds a table already in place.
        setLanguage(Language.ENGLISH);
    }
    public static String getDashOrSecondLabel(int i) {
        // Only 0 gives "-"; any other value, negative ones included, gives the second yes/no
        // label.
        return i ==0 ? "-" :translations.yesNoLabels[1];
    }

    public static String getYesNoLabel(boolean a) {
        // false reads index 0 and true reads index 1.
        return translations.yesNoLabels[a ? 1: 0];
    }

    public static String[] getSignNames() {
        // Hands out the table's own array, so a caller that writes to it changes what later
        // lookups return until the next setLanguage.
        return translations.signNames;
    }

    public static String getFrontShloka() {
        return translations.horoscopeHeader;
    }

    public static String getSignName(int i) {
        // Bounds-checked: an index outside the list gives "" instead of throwing.
        return (i < 0 || i >= translations.signNames.length) ? "" : translations.signNames[i];
    }

    public static String getInvocation() {
        return translations.invocationLine;
    }

    public static String getSignAbbreviation(int i) {
        return (i < 0 || i >= translations.signAbbreviations.length) ? "" : translations.signAbbreviations[i];
    }

    public static String getPaayaName(int i) {
        return (i >= 0 && i < translations.dhatuNames.length) ? translations.dhatuNames[i] : "";
    }

    public static String getPlanetName(int i) {
        // No bounds check here: an index outside planetNames throws
        // ArrayIndexOutOfBoundsException, as it does in the other getters that index directly.
        return translations.planetNames[i];
    }

    public static String getPlanetAbbreviation(int i) {
        return translations.planetAbbreviations[i];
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

    public static String getYoginiName(int i) {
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

    public static String[] getNakshatraSyllables(int i) {
        // An out-of-range index yields a new four-element array of empty strings, so callers can
        // read indices 0 to 3 of the fallback without a null check.
        return (i < 0 || i >= translations.syllableTable.length) ? new String[]{"", "", "", ""} : translations.syllableTable[i];
    }

    /**
     * planetNames and upagrahaNames act as one list. With 10 base entries, index 12 reads
     * upagrahaNames[2]. Negative indices, or indices past both lists, give "".
     */
    public static String getExtendedEntry(int i) {

        if (i < 0) return "";
        if ( i < translations.planetNames.length) return translations.planetNames[i];

        i = i - translations.planetNames.length;
        if (i >=0 && i < translations.upagrahaNames.length)
            return translations.upagrahaNames[i];
        else
            return "";
    }

    /**
     * Same joined indexing over the alt lists, using planetAbbreviations's own length as the split
     * point.
     */
    public static String getExtendedEntryAlt(int i) {

        if (i < 0) return "";
        // The split point is planetAbbreviations.length, which need not equal planetNames.length,
        // so the same index can fall in different lists here and in getExtendedEntry.
        if ( i < translations.planetAbbreviations.length) return translations.planetAbbreviations[i];

        i = i - translations.planetAbbreviations.length;
        if (i >=0 && i < translations.upagrahaAbbreviations.length)
            return translations.upagrahaAbbreviations[i];
        else
            return "";
    }

    public static String getGanaName(int i) {
        return translations.ganaNames[i];
    }

    public static String getAyanamshaName(int wrapNumber) {
        // Values above 250 count back from the end of the list: with 30 entries, 254 maps to 29
        // (the last), 251 maps to 26, and 255 maps to 30 and so gives "". Values up to 250 are
        // used as they are.
        if (wrapNumber > 250)
            wrapNumber = translations.ayanamsaNames.length - (255-wrapNumber);
        return (wrapNumber < translations.ayanamsaNames.length) ? translations.ayanamsaNames[wrapNumber] : "";
    }

    public  static String getTaraName(int num) {
        // This getter and the label getters below index the array without a bounds check.
        return translations.tarabalaNames[num];
    }

    public static String getSignLabel(int num) {
        return translations.signNames[num];
    }

    public static String getNakshatraLabel(int num) {
        return translations.nakshatraNames[num];
    }

    public static String getPlanetLabel(int num) {
        return translations.planetNames[num];
    }

    public static String getYogaLabel(int num) {
        return translations.yogaNames[num];
    }

    public static String getDignityAbbreviation(int num) {
        return (num >= 0 && num < translations.dignityAbbreviations.length) ? translations.dignityAbbreviations[num] : "";
    }

    public static String getDignityName(int num) {
        return (num >= 0 && num < translations.dignityStates.length) ? translations.dignityStates[num] : "";
    }

    public static String getSahamName(int num) {
        return (num >= 0 && num < translations.sahamNames.length) ? translations.sahamNames[num] : "";
    }

    public static String getDhwajaAdiName(int num) {
        return (num >= 0 && num < translations.dhwajaAdiNames.length) ? translations.dhwajaAdiNames[num] : "";
    }

    public static String getGarudaAdiName(int n) {
        return (n >= 0 && n < translations.garudaAdiNames.length) ? translations.garudaAdiNames[n] : "";
    }

    public static String getTatvaLabel(int n) {
        return (n >= 0 && n< translations.tattvaNames.length) ? translations.tattvaNames[n] : "";
    }

    public static String getWeekdayName(int n) {
        return (n >= 0 && n< translations.weekdayNames.length) ? translations.weekdayNames[n] : "";
    }

    public static String getSutraName(int n) {
        return (n >= 0 && n< translations.sutraNames.length) ? translations.sutraNames[n] : "";
    }

    public static String getSputaName(int n) {
        return (n >= 0&& n< translations.sputaNames.length) ? translations.sputaNames[n] : "";
    }

    public static String getPrognosisName(int n) {
        return (n >= 0&& n< translations.prognosisNames.length) ? translations.prognosisNames[n] : "";
    }

    public static String getSputaKindName(int n) {
        return (n >= 0&& n< translations.sputaKinds.length) ? translations.sputaKinds[n] : "";
    }

    public static String getDrekkanaTypeLabel(int n) {
        return (n >= 0&& n< translations.ayudhaNames.length) ? translations.ayudhaNames[n] : "";
    }

    public static String getMaasaName(int n) {
        return (n >= 0&& n< translations.masaNames.length) ? translations.masaNames[n] : "";
    }

    public static String getRituName(int n) {
        return (n >= 0&& n< translations.rituNames.length) ? translations.rituNames[n] : "";
    }

    public static String getAyanaName(int n) {
        return (n >= 0&& n< translations.ayanaNames.length) ? translations.ayanaNames[n] : "";
    }

    public static String getChougadiyaName(int n) {
        return (n >= 0&& n< translations.chogadiNames.length) ? translations.chogadiNames[n] : "";
    }

    public static String getKundliTypeName(int n) {
        return (n >= 0&& n<translations.kundliTypes.length) ? translations.kundliTypes[n] : "";
    }
    public static String getMuhurtaKalaName(int n) {
        return (n >= 0&& n<translations.muhurtaKalaNames.length) ? translations.muhurtaKalaNames[n] : "";
    }
    public static String getCalendarWeekdayName(int n) {
        return (n >= 0&& n<translations.calendarWeekdayNames.length) ? translations.calendarWeekdayNames[n] : "";
    }

    public static String getMonthName(int n) {
        return (n >= 0 && n < translations.monthNames.length) ? translations.monthNames[n] : "";
    }

    public static Language getCurrentLanguage() {
        return currentLanguage;
    }

    public static String getDashOrLabel(int num) {
        // Same shape as getDashOrSecondLabel, but reads yesLabels instead of yesNoLabels.
        return  num == 0 ? "-" :translations.yesLabels[1];
    }

    public static String getVaisheshikamshaName(int row, int col) {
        // row must be 0 to 3, and col must fit that row's own length, so rows may differ in
        // length; (4, 0) or (0, -1) gives "".
        return  (row >= 0 && row <=3) ? (col >= 0 && col < translations.vaisheshikamshaNames[row].length ? translations.vaisheshikamshaNames[row][col]: "") : "";
    }

    public static String getBooleanLabel(boolean bool) {
        // true reads yesLabels[1] and false gives "-", matching getDashOrLabel for num 1 and num
        // 0.
        return  bool ? translations.yesLabels[1] :"-";
    }

    private static String getOrEmpty(String[] list, int num) {
        return getOrDefault(list, num, "");
    }
    private static String getOrDefault(String[] list, int num, String defVal) {
        // Shared bounds check for the getters that go through getOrEmpty, which passes "" as the
        // default.
        if (num >= 0 && num < list.length)
            return list[num];
        else
            return  defVal;
    }

    public static void setLanguage(Language lang) {
        // Telugu, Kannada and Hindi get their own tables, and every other language falls to the
        // default AstroLookupTables; a fresh table is built on each call. A null lang throws
        // NullPointerException at the switch, before either field changes.
        switch(lang) {
            case TELUGU: translations = new TeluguStringTable(); break;
            case KANNADA: translations = new KannadaStringTable(); break;
            case HINDI: translations = new HindiStringTable(); break;
            default: translations  = new AstroLookupTables();
        }
        // Set after the table, so it keeps the language that was passed in even when that language
        // fell to the default table.
        currentLanguage  = lang;
    }

    public static String getDirectionName(int num) {
        return (num >= 0 && num < translations.directionNames.length) ? translations.directionNames[num] : "";
    }
    public static String getMeanTrueName(int num) {
        return (num >= 0 && num < translations.meanTrueNames.length) ? translations.meanTrueNames[num] : "";
    }
    public static String getLifeAreaName(int num) {
        // From here the getters go through getOrEmpty, so out-of-range indices give "".
        return getOrEmpty(translations.lifeAreaNames, num);
    }
    public static String getPdfResultMessage(int num) {
        return getOrEmpty(translations.errorMessages, num);
    }
    public static String getBaladiName(int num) {
        return getOrEmpty(translations.balaStages, num);
    }
    public static String getJaagritadiName(int num) {
        return getOrEmpty(translations.jagratNames, num);
    }
    public static String getDeeptadiName(int num) {
        return getOrEmpty(translations.deeptaStates, num);
    }
    public static String getTithiKindName(int num) {
        return getOrEmpty(translations.panchakaNames, num);
    }
    public static String getKarakaName(int num) {
        return getOrEmpty(translations.karakaNames, num);
    }
    public static String getKarakaSymbol(int num) {
        return getOrEmpty(translations.karakaSymbols, num);
    }
    public static String getArudhaName(int num) {
        // Reads bhavaNames, while getArudhaSymbol reads arudhaSymbols.
        return getOrEmpty(translations.bhavaNames, num);
    }
    public static String getArudhaSymbol(int num) {
        return getOrEmpty(translations.arudhaSymbols, num);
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
        // Reads pakshaNames through getPakshaName, with the same "" fallback.
        return getPakshaName(i);
    }
    public static String getQualifierLabel(int i) {
        return getQualifierName(i);
    }
    public static String getTithiKind(int i) {
        // Reads panchakaNames through getTithiKindName.
        return getTithiKindName(i);
    }
    public static String getVargaLabel(int i) {
        return getVargaName(i);
    }
    public static String getTatvaLordName(int i) {
        // Returns a planet name by index, unchecked like getPlanetName.
        return getPlanetName(i);
    }
}
