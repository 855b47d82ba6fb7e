/*
 * Each constant pairs an AstroLib config id with a value type, and the setters push a value to
 * AstroLib.setConfig under that id. Ids run 0-39 and 60-71, and None uses -1. The int and double
 * setters skip -1 so that an unset preference leaves the library's value alone.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public enum OptionKey {
    None(-1, 0),
    UseTruePositions(0, 1),
    UseTopoCentric(1, 1),
    UseSunRiseRefraction(2, 0),
    UseNakshatraPortionMode(3, 0),
    SunRiseType(4, 1),
    AyanaType(5, 1),
    CustomT0(6, 2),
    CustomAyanaT0(7, 2),
    CustomAyanaPeriod(8, 2),
    UseCustomAyanaConst(9, 0),   // boolean

    HouseSystem(10, 1),
    YearLengthType(11, 1),
    CustomYearLength(12, 2),
    SahamsMode(13, 1),
    KalachakraMode(14, 1),
    MoonBeneficOn(15, 1),
    MercuryBeneficOn(16, 1),
    LunarNodeMode(17, 1),
    VyatipataCalcType(18, 1),

    VargaHoraMode(19, 1),
    VargaDrekkanaMode(20, 1),
    VargaChaturtamshaMode(21, 1),
    VargaPanchamshaMode(22, 1),
    VargaNavamshaMode(23, 1),
    VargaDashamshaMode(24, 1),
    VargaRudramshaMode(25, 1),
    VargaDwadashamshaMode(26, 1),
    VargaShodashamshaMode(27, 1),
    VargaVimshamshaMode(28, 1),
    VargaSiddhamshaMode(29, 1),
    VargaBhamshaMode(30, 1),
    VargaTrimshamshaMode(31, 1),
    VargaShastiamshaMode(32, 1),
    TempFriendBasedOnVarga(33, 0),

    // varga additional modes
    ArudhaMode(34, 1),

    // ashtakavarga
    AshtakavargaMode(35, 1),
    AshtakavargaSarva(36, 1),
    AshtakavargaMantreshwaraMode(37, 1),

    HoraMode(38, 1),
    // shadbala
    ShadbalaCheshtaBalaMode(39, 1),

    LordOfKala(60, 1),
    LordOfMrityu(61, 1),
    LordOfArdhaprahara(62, 1),
    LordOfYamakantaka(63, 1),
    LordOfGulika(64, 1),
    LordOfMandi(65, 1),

    PortionOfKala(66, 1),
    PortionOfMrityu(67, 1),
    PortionOfArdhaprahara(68, 1),
    PortionOfYamakantaka(69, 1),
    PortionOfGulika(70, 1),
    PortionOfMandi(71, 1);

    private final int prefId;
    /**
     * Stored as a char, but getValueType widens it back to int so switch cases 0, 1 and 2 match
     * it.
     */
    private final char valueType; // 0 = boolean, 1 = int, 2 = double


    OptionKey(int id, int type) {
        prefId = id;
        valueType = (char) type;
    }

    public int getValueType() {
        return valueType;
    }

    public void setDouble(double value) {
        // Only values above -1 are sent. The -1.0 that a missing preference parses to is dropped,
        // so is anything lower such as -2.5, while 0.0 is sent.
        if (-1 < value) AstroLib.setConfig(prefId, value);
    }

    public void setInt(int value) {
        // Only exactly -1 is skipped; other negatives, such as -2, still reach the library.
        if (-1 != value) AstroLib.setConfig(prefId, value);
    }

    public void setBoolean(boolean value) {
        // Booleans have no skip value, so a preference missing and read as false still sends 0.
        int param = (value ? 1 : 0);
        AstroLib.setConfig(prefId, param);
    }
}
