/*
 * Names the report kinds, ending with None, and maps both ways between a constant and its
 * zero-based position: index() gives the position, and fromIndex searches values() for the
 * constant whose position matches.
 */
package com.jm.kundli.menu;

public enum  ReportType {
    EntryInfo,
    AvakahadaChakra,
    GhatakaChakra,
    Charts,
    PlanetLongitudes,
    Bhava,
    VimshottariDasha,
    YoginiDasha,
    ShodashottariDasha,
    DwadashottariDasha,
    PanchottariDasha,
    ShatabdikaDasha,
    ChaturashitiSamaDasha,
    DwisaptatiSamaDasha,
    ShatTrimshatSamaDasha,
    KaalaChakraDasha,
    AshtottariDasha,
    ShashtihayaniDasha,
    SarvaAshtakavarga,
    PrastaraAshtakavarga,
    BhinnaAshtakavarga,
    PindaShodhana,
    TrikonaShodhana,
    EkadhipathyaShodhana,
    ShadBala,
    BhavaShashtyamsha,
    BhavaBala,
    BhavaDrikBala,
    Vimshopaka,
    Vaisheshikamsha,
    RashimiGanita,
    GrahaAvastas,
    GrahaMitratwa,
    VargaKoshtaka,
    Navatara,
    SpecialNakshatras,
    NakshatraAspects,
    Papata,
    Dhoomaadi,
    Trisputaadi,
    Sahams,
    ExtendedPlanetInfo,
    AsmSankhyaGanita,
    AsmQualityOfTime,
    AsmSutrasAndPhalas,
    AsmSputas,
    AsmTrisputaDasha,
    Panchanga,
    PanchangaHora,
    PanchangaChougadiya,
    PanchangaMuhurta,
    CharaKaraka,
    JaiminiArudha,
    ParasharaCharaDasha,
    KNRaoCharaDasha,
    RangacharyaCharaDasha,
    NarayanaDasha,
    Sudasha,
    LagnaKendradiRashiDasha,
    KNRaoSthiraDasha,

    /**
     * None comes last, so its index equals the number of real report kinds declared before it.
     */
    None,
    ;

    public int index() {
        return ordinal();
    }

    /**
     * Linear scan over values(); an index that is negative or past None finds no match and returns
     * null rather than throwing. Example: fromIndex(0) gives EntryInfo.
     */
    public static ReportType fromIndex(int index) {
        ReportType result = null;
        for (ReportType type : ReportType.values()) {
            if (type.index() == index) {
                result = type;
                break;
            }
        }
        return result;
    }

}
