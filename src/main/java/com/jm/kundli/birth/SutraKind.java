/*
 * Gives each kind the index that AstroLib.getAsmPart expects. Indexes run 0-62 in declaration
 * order, so every kind but None has an index equal to its ordinal, and None is -1.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

/**
 * Enum to define Sutras
 */
public enum SutraKind {
    ChandraKriya(0),
    ChandraAvastha(1),
    ChandraVela(2),

    SamanyaSutra(3),
    AdhipaSutra(4),
    AmshaSutra(5),
    NakshatraSutra(6),
    MahaSutra(7),
    TambulaGraha(8),
    TambulaRashi(9),
    GrahaOne(10),
    GrahaTwo(11),
    GrahaThree(12),
    YoniOne(13),
    YoniTwo(14),
    YoniThree(15),
    JantuOne(16),
    JantuTwo(17),
    JantuThree(18),
    PbhutaOne(19),
    PbhutaTwo(20),
    PbhutaThree(21),

    NumPaksha(22),
    NumTithi(23),
    NumNakshatra(24),
    NumVaara(25),
    NumRashi(26),
    NumGraha(27),
    NumPanchaBhuta(28),
    MadhyaPhala(29),
    SankhyaPhala(30),
    BalannaVarjya(31),

    Bhutodaya(32),
    NakGandantha(33),
    NakSandhi(34),
    TithiSandhi(35),
    Gulikodaya(36),
    Ahishiras(37),
    Ekargala(38),
    Pradosha(39),
    SunAspect(40),
    Sankranti(41),

    Tara(42),
    RashiSandhi(43),
    AmshaSandhi(44),
    DinaMrutyu(45),
    DagdaYoga(46),
    ShubhaYoga(47),
    VishtiKarana(48),
    RiktaTithi(49),
    AshtamiTithi(50),
    SthiraKarana(51),

    UshnaShika(52),
    VishaGhati(53),
    AmrutaGhati(54),
    Janmashtama(55),
    LagnaPapaDrishti(56),
    PapaUdaya(57),
    TriyodashiTithi(58),
    ShubhaUdaya(59),
    LagnaShubhaDrishti(60),
    ShubhaMuhurta(61),
    ChatraRashi(62),
    None(-1);

    private final int asmIndex;

    SutraKind(int index) {
        asmIndex = index;
    }  // end constructor

    /**
     * Use getIndex, not ordinal(), when calling the library; the two differ only for None, whose
     * ordinal is 63 and index is -1.
     */
    public int getIndex() {
        return asmIndex;
    }


    /**
     * Each call asks the library again, so the result follows whatever data AstroLib holds at call
     * time and is never cached in the enum.
     */
    public int getAsmPart() {
        return AstroLib.getAsmPart(asmIndex);
    }
}
