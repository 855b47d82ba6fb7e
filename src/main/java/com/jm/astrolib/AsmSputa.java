/*
 * Lists the sputa values that can be read after a calculation; AstroLib.getAsmSputa(AsmSputa)
 * passes getCode() to the native getAsmSputa and returns its double.
 */
package com.jm.astrolib;

public enum AsmSputa
{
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

	/**
	 * None uses -1, while the others run from 0 to 36 without gaps, so only None's code differs
	 * from its ordinal.
	 */
	None(-1);

	private final int code;

	AsmSputa(int code)
	{
		this.code = code;
	}

	public int getCode() { return code; }
}
