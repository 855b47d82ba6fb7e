/*
 * Maps each configuration setting to the integer key that AstroLib.setConfig sends to the native
 * layer; the ConfigKey overloads there forward getCode(), and the boolean overload sends 1 or 0.
 */
package com.jm.astrolib;

public enum ConfigKey
{
	/**
	 * None comes first with code -1, which shifts every other constant's ordinal off its code, so
	 * always send getCode() and never ordinal().
	 */
	None(-1, 0),

	UseTruePositions(0, 0),
	UseTopoCentric(1, 0),
	UseSunRiseRefraction(2, 0),
	UseNakshatraPortionMode(3, 0),
	SunRiseType(4, 1),
	AyanaType(5, 1),
	CustomT0(6, 2),
	CustomAyanaT0(7, 2),
	CustomAyanaPeriod(8, 1),
	UseCustomAyanaConst(9, 0),
	HouseSystem(10, 1),
	YearLengthType(11, 1),
	CustomYearLength(12, 2),
	SahamsMode (13, 1),
	KalachakraMode (14, 1),
	MoonBeneficOn (15, 1),
	MercuryBeneficOn (16, 1),
	LunarNodeMode (17, 1),
	VyatipataCalcType (18, 1),
	VargaHoraMode (19, 1),
	VargaDrekkanaMode (20, 1),
	VargaChaturtamshaMode (21, 1),
	VargaPanchamshaMode (22, 1),
	VargaNavamshaMode (23, 1),
	VargaDashamshaMode (24, 1),
	VargaRudramshaMode (25, 1),
	VargaDwadashamshaMode (26, 1),
	VargaShodashamshaMode (27, 1),
	VargaVimshamshaMode (28, 1),
	VargaSiddhamshaMode (29, 1),
	VargaBhamshaMode (30, 1),
	VargaTrimshamshaMode (31, 1),
	VargaShastiamshaMode (32, 1),
	TempFriendBasedOnVarga (33, 0),
	ArudhaMode (34, 1),
	AshtakavargaMode (35, 1),
	AshtakavargaSarva (36, 1),
	AshtakavargaMantreshwaraMode (37, 1),
	HoraMode (38, 1),

	/**
	 * Codes jump from 38 to 60 here, so no constant has a code from 39 to 59.
	 */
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

	private final int code;
	/**
	 * Every constant passes a kind of 0, 1 or 2, so narrowing it to char in the constructor loses
	 * nothing.
	 */
	private final char kind;

	ConfigKey(int code, int kind)
	{
		this.code = code;
		this.kind = (char)kind;
	}

	public int getCode()
	{
		return code;
	}
}
