/*
 * STAND-IN for the engine's native library (libjmal) that com.jm.astrolib.AstroLib loads.
 * It is not an astrology engine. It keeps what the app sets (location, time, atmosphere, chart
 * info, config values) and computes plain approximations from them: the Julian day, mean
 * longitudes of the Sun to Saturn (circular orbits seen from the Earth), the mean node (Rahu;
 * Ketu opposite), a Lahiri-style ayanamsha (sidereal = tropical - ayanamsha), the ascendant from
 * local sidereal time and latitude; from these, everything the app reads below. All times are
 * LOCAL Julian days (UT JD + tz/24). The licence calls refuse: no key exists.
 *
 * TABLE of getInt/getDbl(group, b, c, d, e); [Java reader] = name(s) callers use. Codes: planets
 * 0 Asc,1 Sun..7 Saturn,8 Rahu,9 Ketu,10..32 upagrahas/lagnas; signs 0..11; nakshatras 0..26.
 * group 0 chart: (0,2,0,0,0) sidereal time h [ChartValues.getValue = PanchangaTimes.getSiderealTime]
 *   (0,3,0) ayanamsha deg [getOtherValue = getAyanamsha]; (0,3,1) int ayanamsha type 0..6 (config 5)
 *   [getIntCount = getAyanamshaType]; (0,3,6) birth JD [getSixthValue = getBirthTime]; (0,3,8)
 *   sunrise JD [getEighthValue = getSunrise]; (0,3,9) ghati length, days
 *   [getNinthValue = getGhatiLength];  (0,4,k,house) k=0 cusp [HouseIndex.getBhava], 1 start
 *   [getCusp], 2 end [getBhavaMiddle], 4 int lord [getIntHouse];  (0,5,0,p,q) distance q-p
 *   [getValueBetween = getPapaValue], q=-1: the sum over q = Sun, Mars, Saturn, Rahu, Ketu
 *   [getValueFor = getPapaTotal].
 * group 1 planets (1,0,slot,varga 0..25,planet): 0 dbl longitude in the varga [getLongitude,
 *   getDegrees]; with varga 0 only: 2 retrograde 0/1 [isRetrograde, !isDirect], 7 combust
 *   [isCombust], 12 has dignity [hasDignity], 13 has bhava shashtyamsha [hasBhavaShashtyamsha];
 *   3 sign [getRashi, getSign, getSignIndex]; 4 sign lord [getRashiLord, getSignLord]; 5 nakshatra
 *   [getNakshatra]; 8 pada 1..4 [getNakshatraPada, getPada, getPaada]; 9 nakshatra lord
 *   [getNakshatraLord]; 15 dignity 0..8 [getDignity]; 16 bhava 0..11 [getBhava]; 17 varna 0..3
 *   [getVarna]; 18 tatva 0..4 [getTatva]; 19 vashya 0..4 [getVashya]; 20 yoni 0..13 [getYoni]; 21
 *   gana 0..2 [getGana]; 22 naadi 0..2 [getNaadi]; 23 naadi pada 0..2 [getNaadiPada]; 24
 *   paaya 0..3 [getPaaya]; 25 baladi 0..4 [getBaladi]; 26 jaagritadi 0..2 [getJaagritadi]; 27
 *   deeptadi 0..8 [getDeeptadi]; 29 mitratwa 0..4 [getMitratwa]; 30 drekkana type 0..5
 *   [getDrekkanaType]; 31,32,33 ushna shikha, visha ghati, amruta ghati 0/1 [getUshnaShikha,
 *   getVishaGhati, getAmrutaGhati]; ghataka chakra of the sign: 34 maasa 0..11 [getGhataMaasa], 35
 *   tithi group 0..4 [getGhataTithi], 36 weekday 0..6 [getGhataWeekday], 37 nakshatra
 *   [getGhataNakshatra], 38 yoga 0..26 [getGhataYoga], 39 karana 0..10 [getGhataKarana];
 *   (1,1,k,varga,planet): k=1 prahara 1..4 [getGhataPrahara], 2 sign [getGhataRashi], 3 sign
 *   [getGhataRashiAlt], 4 tatva 0..4 [getGhataTatva], 5 tatva lord 0..4 [getGhataAdhipathi].
 * group 2 (2,0,slot,planet 0..7,i): ashtakavarga; 0/4/8 bindus 0..8 in sign i (bhinna / after
 *   trikona / after ekadhipatya shodhana) [OffsetIntCalc.getValueAt = BinduCalculator.getBindus,
 *   TrikonaCalculator/EkadipatyaCalculator.getBindus]; 1/5/9 (planet -1) sarva 0..56 in sign i
 *   [getValue = getSarvaBindus]; 2/6/10 total [getValueFor = getTotal]; 12 contributor bit mask of
 *   sign i (bit i = planet code i: 0 Lagna, 1 Sun..7 Saturn) [SputaIntCalc.getPoints]; 13,14,15 rashi, graha, shodhya
 *   pinda [YogaIntCalc.getRashiPinda, getPlanetPinda = getGrahaPinda, getShodhyaPinda]; 20 dbl
 *   vimshopaka 0..20 of set i 0..3 = shad/sapta/dasha/shodasha [SputaDoubleCalc.getScore =
 *   getVimshopaka; set 3 getVimsopakaBala]; 21 vaisheshikamsha count of set i [getDignity =
 *   getVaisheshikamsha].
 *   (2,1,kind,planet,sub) dbl shadbala, virupas [BalaKind.getScore]: kind 0 sthana (sub 0..4), 1 kaala
 *   (sub 0..8), 2 dig, 3 cheshta, 4 drik (sub 0..7 from Sun..Rahu), 5 naisargika; sub -1 = the
 *   kind's total; kind -1 total, -2 minimum required; 6 ishta, 7 kashta 0..60; 8 rashmi sputa deg;
 *   9 bhava shashtyamsha 0..60.
 *   (2,2,k,house,i) dbl bhava bala: k=0 lord's shadbala, 1 drishti (i=-1 sum, i=planet its part,
 *   papa < 0), 2 dig 0..60, 5 total [HouseIndex.getHouseValue/getHouseValueAt].
 *   (2,3,k,planet,0) dbl [DoubleCalc]: k=0..5 = bala totals of kind k, 6 ishta phala
 *   [getIshtaPhala], 7 kashta phala [getKashtaPhala], 8 rashmi bala [getRashmiBala].
 * group 3 (3,0,0,planet) chara karaka index 0..7 or -1 [getIntValue = PanchangaTimes
 *   .getPratyantarIndex]; (3,0,1,i) planet of karaka i [getIntValueAt]; (3,0,2,house) arudha sign
 *   [getHouseIntValue].
 * group 4 panchanga (4,0,kind 0 chart moment | 1 day's sunrise or calcPanchanga's time,row,col):
 *   int rows 1 tithi name 0..15 [getTithi], 3 nakshatra [getNakshatra], 4 pada 0..3
 *   [getNakshatraPada, +1], 7 yoga [getYoga], 9 karana 0..10 [getKarana], 11 paksha 0..1
 *   [getPaksha, getTithiIndex], 12 tithi kind 0..4 [getTithiKind], 13 tithi qualifier 0..2 [getTithiQualifier], 14 tithi lord [getTithiLord], 15 nakshatra lord [getNakshatraLord], 16 Moon
 *   sign [getRashi], 17 col 0 yoga lord [getYogaLord], col 1 karana lord [getKaranaLord], 26 shali
 *   samvatsara 0..59 [getShaliSamvatsara], 27 vikram samvatsara
 *   [getVikramSamvatsara], 28 shali year [getShaliYear], 29 vikram year
 *   [getVikramYear], 30 ayana 0..1 [getAayana], 31 ritu 0..5 [getRitu], 32
 *   lunar maasa 0..11 [getLunarMaasa], 33 maasa qualifier 0..2 [getLunarMaasaQualifier =
 *   getMaasaQualifier], 34 saura maasa 0..11 [getSauraMaasa], 35
 *   vedic weekday 0..6 [getVedicWeekday], 39 english weekday
 *   [getEnglishWeekday], 40 gauri panchanga 0..6 [getGauriPanchanga]; dbl rows 2 tithi end
 *   [getTithiEnd], 5/6 nakshatra start/end [getNakshatraStart/End], 8 yoga end [getYogaEnd], 10
 *   karana end [getKaranaEnd], 18 sunrise [getSunrise], 19 sunset [getSunset], 20 time zone h, 22 moonrise [getMoonrise], 24 moonset [getMoonset], 36
 *   gata kalidina [getLong36 = getGataKalidina], 37 next sunrise [getNextSunrise], 38
 *   day length, days [getDayLength].
 *   (4,1|2|3,kind,row,col): hora 24 / chougadiya 16 / muhurta 8 [getHoras, getChougadiyas,
 *   getMuhurtas]: col 0 label (hora lord code; chougadiya 0..6; muhurta = row), col 1
 *   start JD [BalaEntry.getStart], col 2 end JD [getEnd].
 * group 9 (9,0,i) lord of sign i; (9,2,i) exaltation sign of planet i [AstroLookup].
 * Anything else answers 0.
 */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define R2D (180.0 / M_PI)
#define D2R (M_PI / 180.0)
#define NP 33

static const int SIGN_LORD[12] = {3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5};
static const int VIM_LORD[9] = {9, 6, 1, 2, 3, 8, 5, 7, 4};
static const double DIVS[26] = {1, 9, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 16, 20, 24, 27, 30, 40, 45, 60, 81, 108, 144, 1, 1, 1};
static const double EXD[8] = {0, 10, 33, 298, 165, 95, 357, 200};   /* exaltation degree, codes 1..7 */
static const int MOOL[8] = {0, 4, 1, 0, 5, 8, 6, 10};
static const int NAT[8][8] = {{0}, {0, 0, 1, 1, 0, 1, -1, -1}, {0, 1, 0, 0, 1, 0, 0, 0}, {0, 1, 1, 0, -1, 1, 0, 0},
    {0, 1, -1, 0, 0, 0, 1, 0}, {0, 1, 1, 1, -1, 0, -1, 0}, {0, -1, -1, 0, 1, 0, 0, 1}, {0, -1, -1, -1, 1, 0, 1, 0}};
static const int YONI[27] = {0, 1, 2, 3, 3, 4, 5, 2, 5, 6, 6, 7, 8, 9, 8, 9, 10, 10, 4, 11, 12, 11, 13, 0, 13, 7, 1};
static const int GANA[27] = {0, 1, 2, 1, 0, 1, 0, 0, 2, 2, 1, 1, 0, 2, 0, 2, 0, 2, 2, 1, 1, 0, 2, 2, 1, 1, 0};
static const int CHAL_POS[8] = {0, 0, 3, 6, 2, 5, 1, 4}, CHAL[7] = {1, 6, 4, 2, 7, 5, 3};
static const int SETS[4][17] = {{6, 0, 1, 2, 3, 11, 16}, {7, 0, 1, 2, 3, 7, 11, 16}, {10, 0, 1, 2, 3, 7, 9, 11, 12, 16, 19},
    {16, 0, 1, 2, 3, 4, 7, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19}};

/* what the app sets */
static double g_lon = 75.5667, g_lat = 13.9167, g_alt, g_tz = 5.5, g_dst, g_press = 1013.25, g_temp = 10, g_hours = 10;
static int g_y = 2014, g_m = 1, g_d = 1, g_gender, g_active, g_cfg_i[80], g_asm_n = 1;
static double g_cfg_d[80];
static char g_name[64];
/* what calc() derives */
static double jd, P[NP];
static int retro[NP];
static struct { int i[41]; double d[41]; } pk[2];

static double norm(double x) { x = fmod(x, 360.0); return x < 0 ? x + 360.0 : x; }
static int sgn_of(int q) { return (q == 2 || q == 4 || q == 5 || q == 6) ? 1 : -1; }   /* benefic +1 */
static int sign_of(double l) { return ((int) (norm(l) / 30)) % 12; }

static double julday(int y, int m, int d, double h) {
    if (m <= 2) { y--; m += 12; }
    int a = y / 100, b = 2 - a + a / 4;
    return floor(365.25 * (y + 4716)) + floor(30.6001 * (m + 1)) + d + b - 1524.5 + h / 24.0;
}
static double ut(double t) { return t - (g_tz + g_dst) / 24.0; }
static double ayan(double tu) {
    int type = g_cfg_i[5] >= 0 && g_cfg_i[5] <= 6 ? g_cfg_i[5] : 0;
    static const double off[7] = {0, -1.45, -2.6, -0.1, -1.25, 0, 0};
    return type == 5 ? 0 : 23.853 + 0.0139698 * (tu - 2451545.0) / 365.25 + off[type];
}
static double sun_t(double tu) { return norm(280.460 + 0.9856474 * (tu - 2451545.0)); }
/* tropical geocentric longitude of planet code 1..9 */
static double trop(int p, double tu) {
    static const double L0[8] = {0, 0, 0, 355.433, 252.251, 34.351, 181.980, 50.077};
    static const double RATE[8] = {0, 0, 0, 0.5240208, 4.0923344, 0.0830853, 1.6021302, 0.0334442};
    static const double RAD[8] = {0, 0, 0, 1.5237, 0.3871, 5.2034, 0.7233, 9.5371};
    double dd = tu - 2451545.0, e, l;
    if (p == 1) return sun_t(tu);
    if (p == 2) return norm(218.316 + 13.176396 * dd);
    if (p >= 8) return norm(125.0445 - 0.0529538 * dd + (p == 9 ? 180 : 0));
    e = (sun_t(tu) + 180) * D2R; l = (L0[p] + RATE[p] * dd) * D2R;
    return norm(atan2(RAD[p] * sin(l) - sin(e), RAD[p] * cos(l) - cos(e)) * R2D);
}
static double lst(double tu) { return fmod(fmod(18.697374558 + 24.06570982441908 * (tu - 2451545.0) + g_lon / 15, 24) + 24, 24); }
static double asc_at(double tu) {
    double ramc = lst(tu) * 15 * D2R, eps = 23.4393 * D2R;
    return norm(atan2(cos(ramc), -(sin(ramc) * cos(eps) + tan(g_lat * D2R) * sin(eps))) * R2D - ayan(tu));
}
/* sunrise/sunset (local JD) of the civil day starting at local JD j0 (local midnight) */
static void sun_rs(double j0, double *rise, double *set) {
    double eps = 23.4393 * D2R, dec = asin(sin(eps) * sin(sun_t(ut(j0 + 0.5)) * D2R)), la = g_lat * D2R;
    double h0 = (-0.8333 * (g_press / 1010.0) * (283.0 / (273.0 + g_temp)) - 0.0347 * sqrt(g_alt > 0 ? g_alt : 0)) * D2R;
    double c = (sin(h0) - sin(la) * sin(dec)) / (cos(la) * cos(dec)), noon = 12 - (g_lon / 15 - g_tz - g_dst);
    double half = acos(c < -1 ? -1 : c > 1 ? 1 : c) * R2D / 15;
    *rise = j0 + (noon - half) / 24; *set = j0 + (noon + half) / 24;
}
static int wday(double t) { return ((long) floor(t + 0.5) + 1) % 7; }

/* panchanga of kind k at local JD t */
static void panch(int k, double t) {
    double tu = ut(t), sun = norm(sun_t(tu) - ayan(tu)), moon = norm(trop(2, tu) - ayan(tu));
    double el = norm(moon - sun), j0 = floor(t - 0.5) + 0.5, sr, ss, nsr, x, y, nak = moon * 27 / 360;
    int ti = (int) (el / 12), n = (int) nak, yo = (int) (norm(sun + moon) * 27 / 360), hk = (int) (el / 6), w, i;
    int *I = pk[k].i; double *D = pk[k].d;
    sun_rs(j0, &sr, &ss);
    if (t < sr) { j0 -= 1; sun_rs(j0, &sr, &ss); }
    sun_rs(j0 + 1, &nsr, &x);
    memset(&pk[k], 0, sizeof pk[k]);
    w = wday(sr);
    I[1] = ti < 15 ? ti : (ti == 29 ? 15 : ti - 15);
    D[2] = t + ((ti + 1) * 12 - el) / 12.1907;
    x = t - (el - ti * 12) / 12.1907;                                  /* tithi start */
    I[13] = (x > sr && D[2] < nsr) ? 2 : (x < sr && D[2] > nsr) ? 1 : 0;
    I[3] = n; I[4] = (int) (moon * 108 / 360) % 4;
    D[5] = t - (nak - n) * 13.3333 / 13.1764; D[6] = t + (n + 1 - nak) * 13.3333 / 13.1764;
    I[7] = yo; D[8] = t + ((yo + 1) * 13.3333 - norm(sun + moon)) / 14.1614;
    I[9] = hk == 0 ? 10 : hk >= 57 ? hk - 50 : (hk - 1) % 7; D[10] = t + ((hk + 1) * 6 - el) / 12.1907;
    I[11] = ti >= 15; I[12] = ti % 5; I[14] = ti % 8 + 1; I[15] = VIM_LORD[n % 9]; I[16] = sign_of(moon);
    I[17] = (int[]) {7, 4, 9, 6, 1, 2, 3, 8, 5}[yo % 9];
    x = el / 12.1907;                                                  /* days since new moon */
    i = sign_of(sun - x * 0.9856);
    I[32] = (i + 1) % 12; I[33] = i == sign_of(sun + (29.53 - x) * 0.9856);
    I[34] = sign_of(sun); I[31] = I[32] / 2; I[30] = norm(sun_t(tu) + 90) >= 180;
    I[28] = g_y - 78 - (I[32] >= 9 && g_m <= 4); I[29] = I[28] + 135;
    I[26] = (I[28] + 11) % 60; I[27] = (I[29] + 9) % 60;
    I[35] = w; I[39] = wday(t);
    y = t < ss ? (t - sr) / ((ss - sr) / 8) : (t - ss) / ((nsr - ss) / 8);
    I[40] = t < ss ? (CHAL_POS[w + 1] + (int) y) % 7 : ((CHAL_POS[w + 1] + 5 - 2 * (int) y) % 7 + 14) % 7;
    I[40] = (I[40] + 4) % 7;
    D[18] = sr; D[19] = ss; D[20] = g_tz + g_dst; D[22] = sr + el / 360.0; D[24] = D[22] + (ss - sr);
    D[36] = floor(t) - 588465; D[37] = nsr; D[38] = ss - sr;
}
/* hora (g 1), chougadiya (2), muhurta (3) rows: col 0 label, 1 start, 2 end */
static double entry(int g, int k, int r, int col) {
    double sr = pk[k].d[18], ss = pk[k].d[19], nsr = pk[k].d[37], s, len;
    int w = pk[k].i[35], lab = r, c;
    static const int RAHU[7] = {7, 1, 6, 4, 5, 3, 2}, DM1[7] = {13, 8, 3, 7, 5, 3, 0}, DM2[7] = {10, 11, 10, 11, 11, 8, 1};
    if (g == 1) {
        if (r < 0 || r > 23) return 0;
        len = r < 12 ? (ss - sr) / 12 : (nsr - ss) / 12; s = r < 12 ? sr + r * len : ss + (r - 12) * len;
        lab = CHAL[(CHAL_POS[w + 1] + r) % 7];
    } else if (g == 2) {
        if (r < 0 || r > 15) return 0;
        len = r < 8 ? (ss - sr) / 8 : (nsr - ss) / 8; s = r < 8 ? sr + r * len : ss + (r - 8) * len;
        c = r < 8 ? (CHAL_POS[w + 1] + r) % 7 : ((CHAL_POS[w + 1] + 5 - 2 * (r - 8)) % 7 + 14) % 7;
        lab = (c + 4) % 7;
    } else {
        double ns = pk[k].d[5], nl = pk[k].d[6] - ns, v = ((pk[k].i[3] * 7) % 30 + 14) / 60.0, m = (ss - sr) / 15;
        if (r < 0 || r > 7) return 0;
        len = r < 3 ? (ss - sr) / 8 : r < 5 ? nl * 4 / 60 : m;
        s = r == 0 ? sr + RAHU[w] * len : r == 1 ? sr + (6 - w) * len : r == 2 ? sr + ((4 - w + 7) % 7) * len
            : r == 3 ? ns + nl * fmod(v + 0.4, 0.93) : r == 4 ? ns + nl * v : r == 5 ? sr + DM1[w] * m : r == 6 ? sr + DM2[w] * m : sr + 7 * m;
    }
    return col == 0 ? lab : col == 1 ? s : s + len;
}

static void calc(void) {
    double tu, sr, ss, x, part, base_t;
    int w, day, i;
    static const int PART_LORD[5] = {7, 1, 3, 4, 5};   /* Gulika(Saturn), Kala(Sun), Mrityu(Mars), Ardhaprahara(Mercury), Yamaghantaka(Jupiter) */
    jd = julday(g_y, g_m, g_d, g_hours); tu = ut(jd);
    for (i = 1; i <= 9; i++) {
        P[i] = norm(trop(i, tu) - ayan(tu));
        retro[i] = i >= 8 || (i >= 3 && norm(trop(i, tu + 0.5) - trop(i, tu - 0.5) + 180) < 180);
    }
    P[0] = asc_at(tu);
    panch(0, jd);
    panch(1, pk[0].d[18]);
    sr = pk[0].d[18]; ss = pk[0].d[19]; w = pk[0].i[35]; day = jd < ss;
    part = day ? (ss - sr) / 8 : (pk[0].d[37] - ss) / 8; base_t = day ? sr : ss;
    for (i = 0; i < 5; i++) {     /* an upagraha rises at the start of its lord's eighth of the day or night */
        int first = day ? w : (w + 4) % 7, j = ((PART_LORD[i] - 1 - first) % 7 + 7) % 7;
        x = asc_at(ut(base_t + j * part));
        P[i == 0 ? 11 : 16 + i] = x;
        if (i == 0) P[10] = asc_at(ut(base_t + (j + 0.5) * part));
    }
    P[12] = norm(P[1] + 133.3333); P[13] = norm(360 - P[12]); P[14] = norm(P[13] + 180); P[15] = norm(360 - P[14]); P[16] = norm(P[15] + 16.6667);
    x = jd - sr;
    P[21] = norm(P[0] * 9); P[22] = P[0]; P[23] = norm(P[1] + x * 360); P[24] = norm(P[1] + x * 720);
    P[25] = norm(P[1] + x * 1800); P[26] = norm(P[1] + x * 108000);
    P[27] = norm(P[0] + fmod(P[2] * 27 / 360, 1) * 360); P[28] = norm(P[0] + P[24]); P[29] = norm(P[1] + x * 7200);
    P[30] = norm(P[2] + 30 * ((SIGN_LORD[sign_of(P[0])] + SIGN_LORD[sign_of(P[2])]) % 12));
    P[31] = norm(P[1] + P[2] + 93.3333); P[32] = norm(P[31] + 186.6667);
    g_asm_n = 1 + pk[0].i[3] + pk[0].i[1] + w + sign_of(P[0]);
}

/* ---- per-planet values ---- */
static double vlon(int p, int v) { return norm(P[p] * DIVS[v < 0 || v > 25 ? 0 : v]); }
static int compound(int p, int s, int v) {
    int lord = SIGN_LORD[s], h = (sign_of(vlon(lord, v)) - s + 12) % 12;
    return lord == p ? 4 : NAT[p][lord] + ((h >= 1 && h <= 3) || h >= 9 ? 1 : -1) + 2;
}
static int dignity(int p, int v) {
    int s = sign_of(vlon(p, v)), ex;
    if (p < 1 || p > 7) return 2;
    ex = sign_of(EXD[p]);
    return s == ex ? 7 : s == (ex + 6) % 12 ? 6 : s == MOOL[p] ? 8 : SIGN_LORD[s] == p ? 5 : compound(p, s, v);
}
static int combust(int p) {
    static const double ORB[8] = {0, 0, 12, 17, 14, 11, 10, 15};
    return p >= 2 && p <= 7 && fabs(norm(P[p] - P[1] + 180) - 180) < ORB[p];
}
static double planet_val(int b, int c, int v, int p) {
    double L, fr, v0;
    int s, n, pada, dg, as, g[4];
    if (p < 0 || p >= NP) return 0;
    if (v < 0 || v > 25) v = 0;
    L = vlon(p, v); s = sign_of(L); n = (int) (L * 27 / 360) % 27; pada = (int) (L * 108 / 360) % 4 + 1;
    fr = L * 27 / 360 - n; v0 = ((n * 7) % 30 + 14) / 60.0; dg = dignity(p, v); as = sign_of(vlon(0, v));
    if (b == 1) {
        g[0] = (s * 5) % 12; g[1] = (s * 7 + 3) % 12; g[2] = (s + 1) % 5; g[3] = (s + 3) % 5;
        return c == 1 ? s % 4 + 1 : c >= 2 && c <= 5 ? g[c - 2] : 0;
    }
    switch (c) {
    case 0: return L;
    case 2: return retro[p];
    case 3: return s;
    case 4: return SIGN_LORD[s];
    case 5: return n;
    case 7: return combust(p);
    case 8: return pada;
    case 9: return VIM_LORD[n % 9];
    case 12: return p >= 1 && p <= 7;
    case 13: return p >= 1 && p <= 9;
    case 15: return dg;
    case 16: return (s - as + 12) % 12;
    case 17: return (s % 4 + 1) % 4;
    case 18: return (int[]) {1, 0, 3, 2}[s % 4];
    case 19: return (int[]) {0, 0, 1, 2, 3, 1, 1, 4, 1, 0, 1, 2}[s];
    case 20: return YONI[n];
    case 21: return GANA[n];
    case 22: return (int[]) {0, 1, 2, 2, 1, 0}[n % 6];
    case 23: return (pada - 1) % 3;
    case 24: return ((s - as + 12) % 12) % 4;
    case 25: return s % 2 == 0 ? (int) (fmod(L, 30) / 6) : 4 - (int) (fmod(L, 30) / 6);
    case 26: return dg >= 5 && dg != 6 ? 0 : dg >= 2 && dg <= 4 ? 1 : 2;
    case 27: return combust(p) ? 7 : (int[]) {5, 5, 4, 3, 2, 1, 6, 0, 1}[dg];
    case 29: return p >= 1 && p <= 7 ? compound(p, s, v) : 2;
    case 30: return ((s * 3 + (int) (fmod(L, 30) / 10)) * 7) % 6;
    case 31: return fr >= 56 / 60.0;
    case 32: return fr >= v0 && fr < v0 + 4 / 60.0;
    case 33: return fr >= fmod(v0 + 0.4, 0.93) && fr < fmod(v0 + 0.4, 0.93) + 4 / 60.0;
    case 34: return (int[]) {7, 8, 3, 9, 2, 5, 10, 6, 4, 1, 0, 11}[s];
    case 35: return (int[]) {0, 4, 1, 1, 2, 4, 3, 0, 2, 3, 2, 4}[s];
    case 36: return (int[]) {0, 6, 1, 3, 6, 6, 4, 5, 5, 2, 4, 5}[s];
    case 37: return (9 + s * 11) % 27;
    case 38: return (s * 5 + 7) % 27;
    case 39: return (s * 3 + 1) % 11;
    }
    return 0;
}

/* ---- ashtakavarga: set 0 bhinna, 1 after trikona, 2 after ekadhipatya; rows = planet codes 0..7 ---- */
static int av_mask(int p, int s) {
    int c, m = 0, cs;
    for (c = 0; c < 8; c++) {
        cs = sign_of(P[c]);
        if (((((s - cs + 12) % 12) * 5 + p * 5 + c * 7) % 12) < 4 + (cs + p) % 4) m |= 1 << c;
    }
    return m;
}
static void av(int set, int out[8][12]) {
    static const int PAIR[5][2] = {{0, 7}, {1, 6}, {2, 5}, {8, 11}, {9, 10}};
    int p, s, m, k;
    for (p = 0; p < 8; p++) {
        for (s = 0; s < 12; s++) out[p][s] = __builtin_popcount(av_mask(p, s));
        if (set >= 1) for (s = 0; s < 4; s++) {
            m = out[p][s]; if (out[p][s + 4] < m) m = out[p][s + 4]; if (out[p][s + 8] < m) m = out[p][s + 8];
            out[p][s] -= m; out[p][s + 4] -= m; out[p][s + 8] -= m;
        }
        if (set == 2) for (k = 0; k < 5; k++) {
            int *a = &out[p][PAIR[k][0]], *b = &out[p][PAIR[k][1]];
            if (*a > 0 && *b > 0) *a = *b = *a < *b ? *a : *b;
        }
    }
}
static double vimshopaka(int p, int set, int count_only) {
    static const int PTS[9] = {5, 7, 10, 15, 18, 20, 2, 20, 20};
    int i, n = SETS[set][0], dg, cnt = 0;
    double sum = 0;
    for (i = 1; i <= n; i++) { dg = dignity(p, SETS[set][i]); sum += PTS[dg]; cnt += dg >= 5 && dg != 6; }
    return count_only ? cnt : sum / n;
}

/* ---- shadbala ---- */
static double drishti(double a) {
    a = norm(a);
    return a < 30 ? 0 : a < 60 ? (a - 30) / 2 : a < 90 ? a - 45 : a < 120 ? (120 - a) / 2 + 30 : a < 150 ? 150 - a : a < 180 ? (a - 150) * 2 : a < 300 ? (300 - a) / 2 : 0;
}
static double bala(int kind, int p, int sub);
static double bala_part(int kind, int p, int i) {
    double t = jd, sr = pk[0].d[18], ss = pk[0].d[19], nsr = pk[0].d[37], el = norm(P[2] - P[1]), x;
    int s = sign_of(P[p]), h = (s - sign_of(P[0]) + 12) % 12, w = pk[0].i[35], q, day = t < ss;
    if (kind == 0) switch (i) {
        case 0: return (180 - fabs(norm(P[p] - EXD[p] + 180) - 180)) / 3;
        case 1: for (x = 0, q = 1; q <= 7; q++) x += (int[]) {2, 4, 10, 15, 20, 30, 2, 30, 45}[dignity(p, SETS[1][q])]; return x;
        case 2: q = (p == 2 || p == 6); return 15 * ((s % 2 == 1) == q) + 15 * ((sign_of(vlon(p, 1)) % 2 == 1) == q);
        case 3: return h % 3 == 0 ? 60 : h % 3 == 1 ? 30 : 15;
        case 4: return (int) (fmod(P[p], 30) / 10) == ((p == 1 || p == 3 || p == 5) ? 0 : (p == 2 || p == 6) ? 2 : 1) ? 15 : 0;
    }
    if (kind == 1) switch (i) {
        case 0: x = fabs(fmod(t + 0.5, 1) - 0.5) * 120; return p == 4 ? 60 : (p == 2 || p == 3 || p == 7) ? 60 - x : x;
        case 1: x = (el > 180 ? 360 - el : el) / 3; return sgn_of(p) > 0 ? x : 60 - x;
        case 2: q = (int) (day ? (t - sr) * 3 / (ss - sr) : (t - ss) * 3 / (nsr - ss)); q = q > 2 ? 2 : q;
            return p == 5 || p == (day ? (int[]) {4, 1, 7}[q] : (int[]) {2, 6, 3}[q]) ? 60 : 0;
        case 3: return p == w + 1 ? 45 : 0;
        case 4: return p == (int) entry(1, 0, (int) (day ? (t - sr) * 12 / (ss - sr) : 12 + (t - ss) * 12 / (nsr - ss)), 0) ? 60 : 0;
        case 5: return p == SIGN_LORD[sign_of(P[1])] ? 30 : 0;
        case 6: return p == (g_y + 3) % 7 + 1 ? 15 : 0;
        case 7: x = asin(sin(23.4393 * D2R) * sin(norm(P[p] + ayan(ut(t))) * D2R)) * R2D;
            return (23.45 + ((p == 2 || p == 7) ? -x : x)) * 60 / 46.9;
        case 8: for (x = 0, q = 3; q <= 7; q++) if (q != p && fabs(norm(P[p] - P[q] + 180) - 180) < 1) x += P[p] > P[q] ? 5 : -5; return x;
    }
    if (kind == 4) return (i < 0 || i > 7 || i + 1 == p) ? 0 : sgn_of(i + 1) * drishti(P[p] - P[i + 1]) / 4;
    return 0;
}
static double bala(int kind, int p, int sub) {
    static const double NAIS[8] = {0, 60, 51.43, 17.14, 25.70, 34.28, 42.85, 8.57}, MINR[8] = {0, 390, 360, 300, 420, 390, 330, 300};
    static const double SP[8] = {0, 270, 90, 270, 0, 0, 90, 180};
    double x = 0, u, c;
    int i, n = kind == 0 ? 5 : kind == 1 ? 9 : kind == 4 ? 8 : 0;
    if (kind == 9) return fmod(P[p < 0 || p >= NP ? 0 : p], 30) * 2;
    if (p < 1 || p > 7) return 0;
    if (n && sub >= 0) return bala_part(kind, p, sub);
    if (n) { for (i = 0; i < n; i++) x += bala_part(kind, p, i); return x; }
    switch (kind) {
    case -1: for (i = 0; i <= 5; i++) x += bala(i, p, -1); return x;
    case -2: return MINR[p];
    case 2: return (180 - fabs(norm(P[p] - P[0] - SP[p] + 180) - 180)) / 3;
    case 3: return p == 1 ? bala_part(1, p, 7) : p == 2 ? bala_part(1, p, 1) : retro[p] ? 60 : 15 + 30 * fabs(sin(norm(P[p] - P[1]) * D2R));
    case 5: return NAIS[p];
    case 6: case 7: u = bala_part(0, p, 0); c = bala(3, p, -1); return kind == 6 ? sqrt(u * c) : sqrt((60 - u) * (60 - c));
    case 8: return norm(P[p] - EXD[p] - 180);
    }
    return 0;
}
static double bhava(int k, int h, int i) {
    double cusp = norm(P[0] + 30 * h), x = 0;
    int q, dd, strong;
    if (h < 0 || h > 11) return 0;
    switch (k) {
    case 0: return bala(-1, SIGN_LORD[sign_of(cusp)], -1);
    case 1: if (i >= 0) return i >= 1 && i <= 7 ? sgn_of(i) * drishti(cusp - P[i]) / 4 : 0;
        for (q = 1; q <= 7; q++) x += sgn_of(q) * drishti(cusp - P[q]) / 4;
        return x;
    case 2: strong = (int[]) {0, 3, 9, 6}[(int[]) {2, 2, 0, 1, 2, 0, 0, 3, 0, 2, 0, 1}[sign_of(cusp)]];
        dd = (h - strong + 12) % 12; return 60 - 10 * (dd > 6 ? 12 - dd : dd);
    case 5: return bhava(0, h, -1) + bhava(1, h, -1) + bhava(2, h, -1);
    }
    return 0;
}
static double karaka(int which, int n) {   /* which 0: index of planet n; 1: planet of index n */
    int p, q, rank;
    for (p = 1; p <= 8; p++) {
        double dp = p == 8 ? 30 - fmod(P[8], 30) : fmod(P[p], 30);
        for (rank = 0, q = 1; q <= 8; q++) { double dq = q == 8 ? 30 - fmod(P[8], 30) : fmod(P[q], 30); rank += dq > dp || (dq == dp && q < p); }
        if (which == 0 && p == n) return rank;
        if (which == 1 && rank == n) return p;
    }
    return -1;
}

static double value(int a, int b, int c, int d, int e) {
    int set[8][12], s, q, x;
    double h;
    switch (a) {
    case 0:
        if (b == 2) return lst(ut(jd));
        if (b == 3) return c == 0 ? ayan(ut(jd)) : c == 1 ? (g_cfg_i[5] >= 0 && g_cfg_i[5] <= 6 ? g_cfg_i[5] : 0) : c == 6 ? jd
            : c == 8 ? pk[0].d[18] : c == 9 ? (pk[0].d[37] - pk[0].d[18]) / 60 : 0;
        if (b == 4 && d >= 0 && d < 12) { h = norm(P[0] + 30 * d); return c == 0 ? h : c == 1 ? norm(h - 15) : c == 2 ? norm(h + 15) : c == 4 ? SIGN_LORD[sign_of(h)] : 0; }
        if (b == 5 && d >= 0 && d < NP && e >= 0 && e < NP) return norm(P[e] - P[d]);
        if (b == 5 && d >= 0 && d < NP && e == -1) return value(0, 5, 0, d, 1) + value(0, 5, 0, d, 3) + value(0, 5, 0, d, 7) + value(0, 5, 0, d, 8) + value(0, 5, 0, d, 9);
        return 0;
    case 1: return planet_val(b, c, d, e);
    case 2:
        if (b == 1) return bala(c, d, e);
        if (b == 2) return bhava(c, d, e);
        if (b == 3) return c >= 0 && c <= 7 ? bala(c, d, -1)
            : c == 8 && d >= 1 && d <= 7 ? (int[]) {0, 10, 9, 5, 5, 7, 8, 5}[d] * (180 - fabs(bala(8, d, -1) - 180)) / 180 : 0;
        if (b != 0) return 0;
        if (c == 20 || c == 21) return d >= 0 && d < NP && e >= 0 && e < 4 ? vimshopaka(d, e, c == 21) : 0;
        if (c == 12) return d >= 0 && d < 8 && e >= 0 && e < 12 ? av_mask(d, e) : 0;
        if (c >= 13 && c <= 15) {
            if (d < 0 || d > 7) return 0;
            av(2, set); x = 0; q = 0;
            for (s = 0; s < 12; s++) x += set[d][s] * (int[]) {7, 10, 8, 4, 10, 5, 7, 8, 9, 5, 11, 12}[s];
            for (s = 1; s <= 7; s++) q += set[d][sign_of(P[s])] * (int[]) {0, 5, 5, 8, 5, 10, 7, 5}[s];
            return c == 13 ? x : c == 14 ? q : x + q;
        }
        if (c > 10 || c % 4 == 3 || c < 0) return 0;
        av(c / 4, set);
        if (c % 4 == 1) { for (x = 0, q = 1; q <= 7; q++) x += e >= 0 && e < 12 ? set[q][e] : 0; return x; }
        if (d < 0 || d > 7) return 0;
        if (c % 4 == 0) return e >= 0 && e < 12 ? set[d][e] : 0;
        for (x = 0, s = 0; s < 12; s++) x += set[d][s];
        return x;
    case 3:
        if (c == 0) return d >= 1 && d <= 8 ? karaka(0, d) : -1;
        if (c == 1) return d >= 0 && d < 8 ? karaka(1, d) : -1;
        if (c == 2 && d >= 0 && d < 12) {
            int hs = (sign_of(P[0]) + d) % 12, ls = sign_of(P[SIGN_LORD[hs]]), ar = (2 * ls - hs + 24) % 12;
            return (ar == hs || ar == (hs + 6) % 12) ? (ar + 9) % 12 : ar;
        }
        return 0;
    case 4:
        if (c < 0 || c > 1) return 0;
        if (b == 0) return d == 17 && e == 1 ? (pk[c].i[9] % 8) + 1 : d >= 0 && d < 41 ? pk[c].i[d] + pk[c].d[d] : 0;
        return b >= 1 && b <= 3 ? entry(b, c, d, e) : 0;
    case 9: return b == 0 ? SIGN_LORD[((c % 12) + 12) % 12] : b == 2 && c >= 1 && c <= 7 ? sign_of(EXD[c]) : 0;
    }
    return 0;
}

static double asm_sputa(int k) {
    double a = P[0], m = P[2], s = P[1], g = P[11], tri = a + m + g, pr = a * 5 + g, de = m * 8 + g, mr = g * 7 + s;
    double beeja = g_gender == 0 ? P[1] + P[6] + P[5] : P[2] + P[3] + P[5];
    double v[12] = {tri, tri + s, tri + s + P[8], pr, de, mr, pr + de + mr, P[12], P[13], P[14], P[15], P[16]};
    if (k < 0 || k > 36) return 0;
    if (k < 12) return norm(v[k]);
    if (k < 15) return norm(beeja * (1 + 8 * (k - 12)));
    return norm(P[1 + k % 9] * (1 + k % 5) + a + m * (k % 3));
}
static int asm_part(int k) {
    int N = g_asm_n, as = sign_of(P[0]), w = pk[0].i[35];
    double m = P[2];
    if (k < 0 || k > 62) return 0;
    if (k == 0) return (int) (m / 6) % 60;
    if (k == 1) return (int) (fmod(m, 30) / 2.5);
    if (k == 2) return (int) (m / 10) % 36;
    if (k <= 7) return (N + k + as) % 3;   /* sutras 3..7: 0 jeeva, 1 roga, 2 mrityu */
    if (k == 8 || k == 27) return N % 9 + 1;
    if (k == 9 || k == 26) return N % 12;
    if (k <= 12) return (N + (k - 10) * 3) % 9 + 1;
    if (k <= 21) return (N / (k - 12) + k) % 3;
    if (k <= 25) return N % (int[]) {2, 16, 27, 7}[k - 22];
    if (k == 28 || k == 32) return (N + (k == 32 ? as : 0)) % 5;
    if (k == 29 || k == 30) return (N + k) % 3;
    if (k == 42) return ((int) (m * 27 / 360) - N % 27 + 27) % 9;
    return (N * 7 + k * 13 + as + w) % 5 < 2;
}

/* ---- dashas ---- */
typedef struct { int n; int lord[12]; double yrs[12]; } DT;
static int dasha_table(int type, DT *t) {
    static const DT G[11] = {
        {9, {9, 6, 1, 2, 3, 8, 5, 7, 4}, {7, 20, 6, 10, 7, 18, 16, 19, 17}},
        {8, {1, 2, 3, 4, 5, 6, 7, 8}, {1, 2, 3, 4, 5, 6, 7, 8}},
        {8, {1, 3, 5, 7, 9, 2, 4, 6}, {11, 12, 13, 14, 15, 16, 17, 18}},
        {8, {1, 5, 9, 4, 8, 3, 7, 2}, {7, 9, 11, 13, 15, 17, 19, 21}},
        {7, {1, 2, 3, 4, 7, 5, 6}, {12, 13, 14, 15, 16, 17, 18}},
        {7, {1, 2, 6, 4, 5, 3, 7}, {5, 5, 10, 10, 20, 20, 30}},
        {7, {1, 2, 3, 4, 5, 6, 7}, {12, 12, 12, 12, 12, 12, 12}},
        {8, {1, 2, 3, 4, 5, 6, 7, 8}, {9, 9, 9, 9, 9, 9, 9, 9}},
        {8, {2, 1, 5, 3, 4, 7, 6, 8}, {1, 2, 3, 4, 5, 6, 7, 8}},
        {8, {1, 2, 3, 4, 7, 5, 8, 6}, {6, 15, 8, 17, 10, 19, 12, 21}},
        {8, {5, 1, 3, 2, 4, 6, 7, 8}, {10, 10, 10, 6, 6, 6, 6, 6}}};
    int s;
    if ((type >= 0 && type <= 10) || type == 30) { *t = G[type == 30 ? 0 : type]; return 0; }
    t->n = 12;
    for (s = 0; s < 12; s++) { t->lord[s] = s; t->yrs[s] = 1 + (s * 7 + 5 + type) % 12; }
    return 1;   /* rashi dasha: lords are signs */
}
static jclass c_dasha, c_list;
static jmethodID m_dasha, m_add;
static jfieldID f_sub;
static void add_periods(JNIEnv *env, jobject list, DT *t, int first, double start, double dur, int depth) {
    double tot = 0, s = start;
    int j, idx;
    for (j = 0; j < t->n; j++) tot += t->yrs[j];
    for (j = 0; j < t->n; j++) {
        double len;
        idx = (first + j) % t->n;
        len = dur * t->yrs[idx] / tot;
        jobject o = (*env)->NewObject(env, c_dasha, m_dasha, t->lord[idx], s, s + len);
        if (depth > 1) { jobject sub = (*env)->GetObjectField(env, o, f_sub); add_periods(env, sub, t, idx, s, len, depth - 1); (*env)->DeleteLocalRef(env, sub); }
        (*env)->CallBooleanMethod(env, list, m_add, o);
        (*env)->DeleteLocalRef(env, o);
        s += len;
    }
}
/* first period (index, start) of a dasha for the reference planet in the varga */
static void dasha_start(int type, int varga, int planet, DT *t, int *first, double *start, double *total) {
    double L = vlon(planet >= 0 && planet < NP ? planet : 2, varga), fr;
    int j, rashi = dasha_table(type, t);
    *total = 0;
    for (j = 0; j < t->n; j++) *total += t->yrs[j] * 365.25;
    if (rashi) { *first = sign_of(L); fr = fmod(L, 30) / 30; }
    else { j = (int) (L * 27 / 360) % 27; *first = j % t->n; fr = L * 27 / 360 - j; }
    *start = jd - fr * t->yrs[*first] * 365.25;
}
static jobject dasha_list(JNIEnv *env, int type, int varga, int planet, int depth) {
    DT t; int first; double start, total;
    jclass al = (*env)->FindClass(env, "java/util/ArrayList");
    jobject list = (*env)->NewObject(env, al, (*env)->GetMethodID(env, al, "<init>", "()V"));
    c_dasha = (*env)->FindClass(env, "com/jm/astrolib/Dasha");
    c_list = (*env)->FindClass(env, "java/util/List");
    m_dasha = (*env)->GetMethodID(env, c_dasha, "<init>", "(IDD)V");
    m_add = (*env)->GetMethodID(env, c_list, "add", "(Ljava/lang/Object;)Z");
    f_sub = (*env)->GetFieldID(env, c_dasha, "Sub", "Ljava/util/List;");
    dasha_start(type, varga, planet, &t, &first, &start, &total);
    add_periods(env, list, &t, first, start, total, depth > 5 ? 5 : depth);
    return list;
}

/* ---- JNI ---- */
static jboolean j_false(JNIEnv *e, jclass c) { return JNI_FALSE; }
static jboolean j_true(JNIEnv *e, jclass c) { return JNI_TRUE; }
static jboolean j_false1(JNIEnv *e, jclass c, jobject a) { return JNI_FALSE; }
static jboolean j_true1(JNIEnv *e, jclass c, jobject a) { return JNI_TRUE; }
static jboolean j_false3(JNIEnv *e, jclass c, jobject a, jobject b, jobject d) { return JNI_FALSE; }
static jstring j_empty(JNIEnv *e, jclass c) { return (*e)->NewStringUTF(e, ""); }
static jstring j_empty1(JNIEnv *e, jclass c, jobject a) { return (*e)->NewStringUTF(e, ""); }
static jstring j_empty3(JNIEnv *e, jclass c, jobject a, jobject b, jobject d) { return (*e)->NewStringUTF(e, ""); }
static jint j_calcChart(JNIEnv *e, jclass c) { calc(); return 0; }
static jint j_calcAsm(JNIEnv *e, jclass c, jint a, jint b, jint d, jint f, jint g, jboolean male) {
    calc(); g_asm_n = 1 + abs(a) + abs(b) + abs(d) + abs(f) + abs(g) + (male ? 1 : 0); return 0;
}
static jint j_calcPanchanga(JNIEnv *e, jclass c, jint y, jint m, jint d, jdouble h, jint idx, jdouble lon, jdouble lat, jdouble alt, jdouble tz) {
    g_y = y; g_m = m; g_d = d; g_hours = h; g_lon = lon; g_lat = lat; g_alt = alt; g_tz = tz;
    calc();
    if (idx == 1) panch(1, jd);
    return 0;
}
static jint j_getActive(JNIEnv *e, jclass c) { return g_active; }
static void j_setActive(JNIEnv *e, jclass c, jint a) { g_active = a; }
static jint j_asmPart(JNIEnv *e, jclass c, jint k) { return asm_part(k); }
static jdouble j_asmSputa(JNIEnv *e, jclass c, jint k) { return asm_sputa(k); }
static jdouble j_sahams(JNIEnv *e, jclass c, jint k) { return k < 0 || k > 40 ? 0 : norm(P[(k + 1) % 7 + 1] - P[k % 7 + 1] + P[0]); }
static jdouble j_getDbl(JNIEnv *e, jclass c, jint a, jint b, jint d, jint f, jint g) { return value(a, b, d, f, g); }
static jint j_getInt(JNIEnv *e, jclass c, jint a, jint b, jint d, jint f, jint g) { return (jint) floor(value(a, b, d, f, g) + 1e-9); }
static jobject j_getDasha(JNIEnv *e, jclass c, jint type, jint varga, jint planet, jint depth) { return dasha_list(e, type, varga, planet, depth); }
static jobject j_getDashaInfo(JNIEnv *e, jclass c, jint type, jint varga, jint planet, jint depth) {
    jclass ic = (*e)->FindClass(e, "com/jm/astrolib/DashaInfo");
    jobject info = (*e)->NewObject(e, ic, (*e)->GetMethodID(e, ic, "<init>", "()V")), list = dasha_list(e, type, varga, planet, depth);
    jmethodID add = (*e)->GetMethodID(e, ic, "addInfo", "(ILjava/lang/String;)V");
    char buf[8];
    int k;
    (*e)->CallVoidMethod(e, info, (*e)->GetMethodID(e, ic, "setDashas", "(Ljava/util/ArrayList;)V"), list);
    for (k = 0; k < 3; k++) {   /* Brahma, Rudra, Maheshwara: nakshatras of the lords of the 8th from Asc, Moon, Sun */
        jstring s;
        snprintf(buf, sizeof buf, "%d", (int) (P[SIGN_LORD[(sign_of(P[k == 0 ? 0 : k == 1 ? 2 : 1]) + 7) % 12]] * 27 / 360));
        s = (*e)->NewStringUTF(e, buf);
        (*e)->CallVoidMethod(e, info, add, k, s);
        (*e)->DeleteLocalRef(e, s);
    }
    return info;
}
static jobject j_shishta(JNIEnv *e, jclass c, jint type, jint varga, jint planet) {
    DT t; int first; double start, total, end, left, y, mo, d;
    jclass sc = (*e)->FindClass(e, "com/jm/astrolib/ShishtaDasha");
    dasha_start(type, varga, planet, &t, &first, &start, &total);
    end = start + t.yrs[first] * 365.25; left = end - jd;
    y = floor(left / 365.25); mo = floor((left - y * 365.25) / 30.4375); d = left - y * 365.25 - mo * 30.4375;
    return (*e)->NewObject(e, sc, (*e)->GetMethodID(e, sc, "<init>", "(IIDDDIIID)V"), type, t.lord[first], start, end, left,
                           (jint) y, (jint) mo, (jint) floor(d), (d - floor(d)) * 24);
}
static void j_resetConfig(JNIEnv *e, jclass c) { memset(g_cfg_i, 0, sizeof g_cfg_i); memset(g_cfg_d, 0, sizeof g_cfg_d); }
static jint j_setConfigI(JNIEnv *e, jclass c, jint k, jint v) { if (k < 0 || k >= 80) return -1; g_cfg_i[k] = v; g_cfg_d[k] = v; return 0; }
static jint j_setConfigD(JNIEnv *e, jclass c, jint k, jdouble v) { if (k < 0 || k >= 80) return -1; g_cfg_d[k] = v; g_cfg_i[k] = (int) v; return 0; }
static void j_setLocation(JNIEnv *e, jclass c, jdouble lon, jdouble lat, jdouble alt, jdouble tz, jdouble dst) {
    g_lon = lon; g_lat = lat; g_alt = alt; g_tz = tz; g_dst = dst;
}
static void j_setAtmosphere(JNIEnv *e, jclass c, jdouble p, jdouble t) { g_press = p; g_temp = t; }
static void j_setChartTime(JNIEnv *e, jclass c, jint y, jint m, jint d, jdouble h) { g_y = y; g_m = m; g_d = d; g_hours = h; }
static void j_setChartInfo(JNIEnv *e, jclass c, jstring name, jint gender) {
    const char *s = name ? (*e)->GetStringUTFChars(e, name, NULL) : NULL;
    g_name[0] = 0;
    if (s) { strncat(g_name, s, sizeof g_name - 1); (*e)->ReleaseStringUTFChars(e, name, s); }
    g_gender = gender;
}

#define S "Ljava/lang/String;"
static JNINativeMethod methods[] = {
    {"applyKey", "(" S ")Z", j_false1}, {"applyKey", "(" S S S ")Z", j_false3}, {"isValidKey", "(" S ")Z", j_false1},
    {"isLicensed", "()Z", j_false}, {"verifyPurchase", "(" S S S ")Z", j_false3}, {"getSerial", "()" S, j_empty},
    {"getPayload", "(" S ")" S, j_empty1}, {"getOfflineKey", "(" S S S ")" S, j_empty3},
    {"initLibrary", "(Ljava/lang/Object;)Z", j_true1}, {"isInitCompleted", "()Z", j_true},
    {"calcChart", "()I", j_calcChart}, {"calcPrashna", "()I", j_calcChart}, {"calcAshtamangala", "(IIIIIZ)I", j_calcAsm},
    {"calcPanchanga", "(IIIDIDDDD)I", j_calcPanchanga}, {"getActiveChart", "()I", j_getActive}, {"setActiveChart", "(I)V", j_setActive},
    {"getAsmPart", "(I)I", j_asmPart}, {"getAsmSputa", "(I)D", j_asmSputa}, {"getSahams", "(I)D", j_sahams},
    {"getDbl", "(IIIII)D", j_getDbl}, {"getInt", "(IIIII)I", j_getInt}, {"getDasha", "(IIII)Ljava/util/List;", j_getDasha},
    {"getDashaInfo", "(IIII)Lcom/jm/astrolib/DashaInfo;", j_getDashaInfo},
    {"getJanmaShishtaDasha", "(III)Lcom/jm/astrolib/ShishtaDasha;", j_shishta}, {"resetConfig", "()V", j_resetConfig},
    {"setConfig", "(II)I", j_setConfigI}, {"setConfig", "(ID)I", j_setConfigD}, {"setLocation", "(DDDDD)V", j_setLocation},
    {"setAtmosphere", "(DD)V", j_setAtmosphere}, {"setChartTime", "(IIID)V", j_setChartTime}, {"setChartInfo", "(" S "I)V", j_setChartInfo},
};

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    jclass cls;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    cls = (*env)->FindClass(env, "com/jm/astrolib/AstroLib");
    if (cls == NULL || (*env)->RegisterNatives(env, cls, methods, sizeof methods / sizeof methods[0]) != 0) return JNI_ERR;
    calc();   /* the defaults (BirthDetails' defaults) give in-range answers before the first calculation */
    return JNI_VERSION_1_6;
}
