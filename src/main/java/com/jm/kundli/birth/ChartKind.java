/*
 * Reads values from AstroLib for one of two charts, whose index is the third argument of every
 * call on group 4. Scalar getters read a row of group 0, all from column 0 except getInt17Second,
 * and return whatever AstroLib holds at the time of the call, with nothing cached. The list
 * getters build BalaEntry objects from groups 1 to 3, one per row, taking columns 0, 1 and 2 as
 * the integer and the two doubles. The named getters near the end only forward to the numbered
 * ones, so the row a name reads is set in one numbered getter.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

import java.util.ArrayList;
import java.util.List;

public enum ChartKind {
    Chart(0),
    Alone(1);

    /**
     * Passed as the third argument of every AstroLib call, selecting Chart (0) or Alone (1).
     */
    private final int index;

    ChartKind(int index) {
        this.index = index;
    }

    /**
     * Reads one row of a group as three columns; e.g. Alone.entry(2, 5) calls getInt(4, 2, 1, 5,
     * 0), then getDbl with columns 1 and 2.
     */
    private BalaEntry entry(int group, int row) {
        return new BalaEntry(
                this,
                AstroLib.getInt(4, group, index, row, 0),
                AstroLib.getDbl(4, group, index, row, 1),
                AstroLib.getDbl(4, group, index, row, 2));
    }

    /**
     * Each scalar getter makes one AstroLib call per use, so repeated calls read the library
     * again.
     */
    public double getDouble22() { return AstroLib.getDbl(4, 0, index, 22, 0); }
    public double getDouble24() { return AstroLib.getDbl(4, 0, index, 24, 0); }
    public int getInt26() { return AstroLib.getInt(4, 0, index, 26, 0); }
    public int getInt27() { return AstroLib.getInt(4, 0, index, 27, 0); }
    public int getInt29() { return AstroLib.getInt(4, 0, index, 29, 0); }
    public int getInt30() { return AstroLib.getInt(4, 0, index, 30, 0); }
    public int getInt35() { return AstroLib.getInt(4, 0, index, 35, 0); }
    /**
     * The stored double is cast to long, truncating toward zero, e.g. 1845123.9 becomes 1845123.
     */
    public long getLong36() { return (long) AstroLib.getDbl(4, 0, index, 36, 0); }
    public double getDouble37() { return AstroLib.getDbl(4, 0, index, 37, 0); }
    public double getDouble38() { return AstroLib.getDbl(4, 0, index, 38, 0); }
    public int getInt39() { return AstroLib.getInt(4, 0, index, 39, 0); }

    /**
     * Each call builds a fresh raw List of 24 BalaEntry objects from rows 0 to 23 of group 1;
     * getEntries2 and getEntries3 take 16 and 8 rows of groups 2 and 3.
     */
    public List getEntries1() {
        List result = new ArrayList();
        for (int i = 0; i < 24; i++) {
            result.add(entry(1, i));
        }
        return result;
    }

    public List getEntries2() {
        List result = new ArrayList();
        for (int i = 0; i < 16; i++) {
            result.add(entry(2, i));
        }
        return result;
    }

    public List getEntries3() {
        List result = new ArrayList();
        for (int i = 0; i < 8; i++) {
            result.add(entry(3, i));
        }
        return result;
    }

    public int getInt1() { return AstroLib.getInt(4, 0, index, 1, 0); }
    public int getInt28() { return AstroLib.getInt(4, 0, index, 28, 0); }
    public double getDouble2() { return AstroLib.getDbl(4, 0, index, 2, 0); }
    public int getInt31() { return AstroLib.getInt(4, 0, index, 31, 0); }
    public int getInt3() { return AstroLib.getInt(4, 0, index, 3, 0); }
    /**
     * The only numbered getter that shifts its value: a stored 0 is returned as 1.
     */
    public int getInt4() { return AstroLib.getInt(4, 0, index, 4, 0) + 1; }
    public double getDouble5() { return AstroLib.getDbl(4, 0, index, 5, 0); }
    public double getDouble6() { return AstroLib.getDbl(4, 0, index, 6, 0); }
    public int getInt32() { return AstroLib.getInt(4, 0, index, 32, 0); }
    public int getInt7() { return AstroLib.getInt(4, 0, index, 7, 0); }
    public double getDouble8() { return AstroLib.getDbl(4, 0, index, 8, 0); }
    public int getInt33() { return AstroLib.getInt(4, 0, index, 33, 0); }
    public int getInt9() { return AstroLib.getInt(4, 0, index, 9, 0); }
    public double getDouble10() { return AstroLib.getDbl(4, 0, index, 10, 0); }
    public int getInt34() { return AstroLib.getInt(4, 0, index, 34, 0); }
    public int getInt11() { return AstroLib.getInt(4, 0, index, 11, 0); }
    public int getInt12() { return AstroLib.getInt(4, 0, index, 12, 0); }
    public int getInt13() { return AstroLib.getInt(4, 0, index, 13, 0); }
    public int getInt14() { return AstroLib.getInt(4, 0, index, 14, 0); }
    public int getInt15() { return AstroLib.getInt(4, 0, index, 15, 0); }
    public int getInt16() { return AstroLib.getInt(4, 0, index, 16, 0); }
    public int getInt17() { return AstroLib.getInt(4, 0, index, 17, 0); }
    /**
     * getInt17Alias reads exactly what getInt17 reads.
     */
    public int getInt17Alias() { return AstroLib.getInt(4, 0, index, 17, 0); }
    /**
     * Column 1 of row 17, the only group-0 scalar read here from a column other than 0.
     */
    public int getInt17Second() { return AstroLib.getInt(4, 0, index, 17, 1); }
    public double getDouble18() { return AstroLib.getDbl(4, 0, index, 18, 0); }
    public double getDouble19() { return AstroLib.getDbl(4, 0, index, 19, 0); }

    // The panchanga names callers use, over the numbered rows (the table at the top of
    // stubs/AstroLib/jmal.c).
    public int getTithi() { return getInt1(); }
    /**
     * getTithiIndex and getPaksha both forward to row 11, just as getLunarMaasaQualifier and
     * getMaasaQualifier both forward to row 33.
     */
    public int getTithiIndex() { return getInt11(); }
    public int getNakshatra() { return getInt3(); }
    public int getNakshatraPada() { return getInt4(); }
    public int getYoga() { return getInt7(); }
    public int getKarana() { return getInt9(); }
    public int getPaksha() { return getInt11(); }
    public int getTithiKind() { return getInt12(); }
    public int getTithiQualifier() { return getInt13(); }
    public int getTithiLord() { return getInt14(); }
    public int getNakshatraLord() { return getInt15(); }
    public int getRashi() { return getInt16(); }
    public int getYogaLord() { return getInt17(); }
    public int getKaranaLord() { return getInt17Second(); }
    public int getShaliSamvatsara() { return getInt26(); }
    public int getVikramSamvatsara() { return getInt27(); }
    public int getShaliYear() { return getInt28(); }
    public int getVikramYear() { return getInt29(); }
    public int getAayana() { return getInt30(); }
    public int getRitu() { return getInt31(); }
    public int getLunarMaasa() { return getInt32(); }
    public int getLunarMaasaQualifier() { return getInt33(); }
    public int getMaasaQualifier() { return getInt33(); }
    public int getSauraMaasa() { return getInt34(); }
    public int getVedicWeekday() { return getInt35(); }
    public int getEnglishWeekday() { return getInt39(); }
    /**
     * Row 40 has no numbered getter, so this one calls AstroLib directly.
     */
    public int getGauriPanchanga() { return AstroLib.getInt(4, 0, index, 40, 0); }
    public long getGataKalidina() { return getLong36(); }
    public double getTithiEnd() { return getDouble2(); }
    public double getNakshatraStart() { return getDouble5(); }
    public double getNakshatraEnd() { return getDouble6(); }
    public double getYogaEnd() { return getDouble8(); }
    public double getKaranaEnd() { return getDouble10(); }
    public double getSunrise() { return getDouble18(); }
    public double getSunset() { return getDouble19(); }
    public double getMoonrise() { return getDouble22(); }
    public double getMoonset() { return getDouble24(); }
    public double getNextSunrise() { return getDouble37(); }
    public double getDayLength() { return getDouble38(); }
    /**
     * Like the getters they forward to, these build a new list on each call.
     */
    public List getHoras() { return getEntries1(); }
    public List getChougadiyas() { return getEntries2(); }
    public List getMuhurtas() { return getEntries3(); }
}
