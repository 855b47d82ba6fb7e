/*
 * Names sputa kinds with indexes 0-36 in declaration order, with None at -1; getAsmSputa passes
 * the index to AstroLib.getAsmSputa. Two static arrays pick out subsets: firstGroup covers indexes
 * 0-6 and secondGroup 7-11, so kinds 12-36 and None belong to neither.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public enum SputaKind {
    Trisputa(0),
    Chatusputa(1),
    PanchaSputa(2),
    PranaSputa(3),
    DehaSputa(4),
    MrityuSputa(5),
    SukshmaTrisputa(6),
    Dhuma(7),
    Vyatipata(8),
    Parivesha(9),
    Indrachapa(10),
    Upaketu(11),
    BeejaKshetraSputa1(12),
    BeejaKshetraSputa2(13),
    BeejaKshetraSputa3(14),
    SantanaSputa1(15),
    SantanaSputa2(16),
    SantanaSputa3(17),
    MaranashaniSputa(18),
    AroodaSputa(19),
    VeetiSputa(20),
    ChatraSputa(21),
    LagnaRaviYoga(22),
    SannidhyaSputa(23),
    ChaitanyaSputa(24),
    ChalanaSputa(25),
    KaranaSputa(26),
    PrasadaSputa(27),
    PakshantaraPrasadaSputa(28),
    AnganaSputa(29),
    MukhamSputa(30),
    DeepaSputa(31),
    AcharyaSputa(32),
    AcharyaPrasadaSputa(33),
    DevalakaSputa(34),
    DwajaSputa(35),
    KalaSputa(36),
    None(-1);

    private final int sputaIndex;

    /**
     * The entries follow index order, so firstGroup[i].getIndex() equals i for i from 0 to 6.
     */
    public static final SputaKind[] firstGroup = {Trisputa,
            Chatusputa,
            PanchaSputa,
            PranaSputa,
            DehaSputa,
            MrityuSputa,
            SukshmaTrisputa};

    /**
     * Here secondGroup[i].getIndex() equals i + 7, from Dhuma at 7 to Upaketu at 11.
     */
    public static final SputaKind[] secondGroup = {Dhuma,
            Vyatipata,
            Parivesha,
            Indrachapa,
            Upaketu
    };

    SputaKind(int index) {
        sputaIndex = index;
    }

    public int getIndex() {
        return sputaIndex;
    }

    public double getAsmSputa() {
        return AstroLib.getAsmSputa(sputaIndex);
    }
}
