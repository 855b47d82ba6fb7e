/*
 * Names each saham with the code that AstroLib.getSahams(Sahams) passes to the native getSahams,
 * which returns a double; codes run from 0 to 40 without gaps, and None uses -1.
 */
package com.jm.astrolib;

public enum Sahams
{
	Punya(0),
	Vidya(1),
	Yashas(2),
	Mitra(3),
	Mahatmya(4),
	Asha(5),
	Samarta(6),
	Bhratru(7),
	Gourava(8),
	Pitru(9),
	Rajya(10),
	Matru(11),
	Putra(12),
	Jeeva(13),
	Karma(14),
	Roga(15),
	Kali(16),
	Shastra(17),
	Bandhu(18),
	Mrityu(19),
	Paradesha(20),
	Artha(21),
	Paradhara(22),
	Vanika(23),
	Karyasiddhi(24),
	Vivaha(25),
	Santapa(26),
	Shraddha(27),
	Preeti(28),
	Jadya(29),
	Vyapara(30),
	Shatru(31),
	Jalapatana(32),
	Bandhana(33),
	Apamrityu(34),
	Labha(35),
	Manmatha(36),
	Kshama(37),
	Anyakarma(38),
	Prasava(39),
	Paneeyapata(40),

	None(-1);

	private final int code;

	Sahams(int code) { this.code = code; }

	public int getCode() { return code; }

}
