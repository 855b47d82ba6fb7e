/*
 * Lists dasha systems by the index AstroLib uses. The numbers come in groups with gaps (0-10, 20,
 * 30, 50-52, 55-56, 60, 70), and None is -1. Each method forwards that index, together with a
 * varga index, a planet index and, for the list and info calls, numDashas, to the matching library
 * call.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;
import com.jm.astrolib.DashaInfo;
import com.jm.astrolib.ShishtaDasha;

import java.util.List;

public enum DashaType {
    Vimshottari(0),
    Yogini(1),
    Shodashottari(2),
    Dwadashottari(3),
    Panchottari(4),
    Shatabdika(5),
    ChaturashitiSama(6),
    DwisaptatiSama(7),
    ShatTrimshatSama(8),
    Ashtottari(9),
    Shashtihayani(10),

    Kaalachakra(20),

    TrisputaDasha(30),

    ParasharaCharaDasha(50),
    KNRaoCharaDasha(51),
    RangacharyaCharaDasha(52),

    NarayanaDasha(55),
    Sudasha(56),

    LagnaKendradiRashiDasha(60),

    KNRaoSthiraDasha(70),

    None(-1);

    private final int dashaIndex;

    DashaType(int index) {
        dashaIndex = index;
    }

    public ShishtaDasha getShishtaDasha(Varga varga, Planet planet) {
        return AstroLib.getJanmaShishtaDasha(dashaIndex, varga.getIndex(), planet.getIndex());
    }

    /**
     * The raw List is built by AstroLib.getDasha, so its element type is decided there, not here.
     */
    public List getDashaList(Varga varga, Planet planet, int numDashas) {
        return AstroLib.getDasha(dashaIndex, varga.getIndex(), planet.getIndex(), numDashas);
    }

    public DashaInfo getDashaInfo(Varga varga, Planet planet, int numDashas) {
        return AstroLib.getDashaInfo(dashaIndex, varga.getIndex(), planet.getIndex(), numDashas);
    }
}  // end enum DashaType
