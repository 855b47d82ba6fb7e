package com.jm.astrolib;

import java.util.List;
import java.util.Locale;

/**
 * Static JNI entry points; using any member first runs the library load in the static block at the
 * bottom.
 */
public class AstroLib
{
	// native

	/**
	* Apply a license key.
	*
	* @param key The license key.
	* @return Success or not.
	*/
	public static native boolean applyKey(String key);

	/**
	* Apply a license key.
	*
	* @param key The license key.
	* @param name The name, under which the key was issued.
	* @param email The email, under which the key was issued.
	* @return Success or not.
	*/
	public static native boolean applyKey(String key, String name, String email);

	/**
	* Calculate the Ashtamangala prashna of the current chart.
	*
	* @param swarna The swarna number.
	* @param pruchaka The pruchaka number.
	* @param tamboola The tamboola number.
	* @param asmNo The ashtamangala number.
	* @param janmaRashi The janma rashi.
	* @param male Whether the querent is male.
	* @return The native result code.
	*/
	public static native int calcAshtamangala(int swarna, int pruchaka, int tamboola, int asmNo, int janmaRashi, boolean male);

	/**
	* Calculate a chart.
	*
	* @return The new chart's ID.
	*/
	public static native int calcChart();

	/**
	 * Calculate the Panchanga values for the given datetime.
	 *
	 * @param year The year of the datetime.
	 * @param month The month of the datetime.
	 * @param day The day of the datetime.
	 * @param hours The hours of the datetime.
	 * @return The native result code.
	 */
	public static native int calcPanchanga(int year, int month, int day, double hours, int index, double lng, double lat, double alt, double tz);

	public static native int calcPrashna();

	/**
	* Get the active chart's ID.
	*
	* @return The ID of the active chart.
	*/
	public static native int getActiveChart();

	/**
	* Get the specified calculated value.
	*
	* @param p The part the caller wants to get the value of.
	* @return The extracted value.
	*/
	public static native int getAsmPart(int p);

	/**
	 * Get the specified calculated value.
	 *
	 * @param p The part the caller wants to get the value of.
	 * @return The extracted value.
	 */
	public static int getAsmPart(AsmPart p)
	{
		// Sends the enum's code, not its ordinal; None sends -1.
		return getAsmPart(p.getCode());
	}

	/**
	* Get the specified value.
	*
	* @return The extracted value.
	*/
	public static native double getAsmSputa(int p);

	/**
	 * Get the specified value.
	 *
	 * @return The extracted value.
	 */
	public static double getAsmSputa(AsmSputa p)
	{
		// Sends the enum's code, not its ordinal; None sends -1.
		return getAsmSputa(p.getCode());
	}

	/**
	* Get a list of Dasha periods.
	*
	* @return The Dasha list.
	*/
	public static native List getDasha(int dashaType, int varga, int planet, int count);

	/**
	 * Get various computed information about a Dasha.
	 *
	 * @return The Dasha information.
	 */
	public static native DashaInfo getDashaInfo(int dashaType, int varga, int planet, int num);

	/**
	* Get a double value from the calculated results.
	*
	* @return The extracted value.
	*/
	public static native double getDbl(int chart, int node, int innerNode, int num, int index);

	/**
	* Get an int value from the calculated results.
	*
	* @return The extracted value.
	*/
	public static native int getInt(int chart, int node, int innerNode, int num, int index);

	/**
	 * @return A single Shishta Dasha entry.
	 */
	public static native ShishtaDasha getJanmaShishtaDasha(int dashaType, int varga, int planet);

	/**
	 * Get an offline key.
	 *
	 * @return the offline key
	 */
	public static native String getOfflineKey(String name, String email, String product_id);

	/**
	 * Get the payload associated with the purchase token.
	 *
	 * @param purchaseToken The purchase token
	 * @return The payload
	 */
	public static native String getPayload(String purchaseToken);

	public static native double getSahams(int which);

	public static double getSahams(Sahams which)
	{
		// Sends the enum's code, not its ordinal; None sends -1.
		return getSahams(which.getCode());
	}

	public static native String getSerial();

	public static native boolean initLibrary(Object context);

	public static native boolean isInitCompleted();

	public static native boolean isLicensed();

	public static native boolean isValidKey(String key);

	public static native void resetConfig();

	/**
	* Set the active chart's ID.
	*
	* @param c The chart's ID.
	*/
	public static native void setActiveChart(int c);

	public static native void setAtmosphere(double p, double t);

	public static native void setChartInfo(String name, int gender);

	/**
	 * Set the chart's time.
	 *
	 * @param y The year of the chart.
	 * @param m The month of the chart.
	 * @param d The date of the chart.
	 * @param t The time of the chart.
	 */
	public static native void setChartTime(int y, int m, int d, double t);

	public static native int setConfig(int c, double v);

	/**
	 * Set config value.
	 *
	 * @param c The configuration key to set value of.
	 * @param v The configuration value.
	 */
	public static native int setConfig(int c, int v);

	/**
	 * Set config value.
	 *
	 * @param c The configuration key to set value of.
	 * @param v The configuration value.
	 */
	public static int setConfig(ConfigKey c, double v)
	{
		return setConfig(c.getCode(), v);
	}

	/**
	 * Set config value.
	 *
	 * @param c The configuration key to set value of.
	 * @param v The configuration value.
	 */
	public static int setConfig(ConfigKey c, int v)
	{
		return setConfig(c.getCode(), v);
	}

	/**
	 * Set config value.
	 *
	 * @param c The configuration key to set value of.
	 * @param one The configuration value, passed as 1 or 0.
	 */
	public static int setConfig(ConfigKey c, boolean one)
	{
		// True goes through the int overload as 1 and false as 0.
		return setConfig(c, one ? 1 : 0);
	}

	/**
	 * Set all valid config values of the given set.
	 *
	 * @param c The configuration to set values of.
	 */
	public static void setConfig(ConfigSet c)
	{
		// Out-of-range reads come back as key -1 or value Integer.MIN_VALUE and are dropped below;
		// a negative int value is never sent.
		for(int n=0; n < c.getIntCount(); n++)
		{
			int key = c.getIntKey(n);
			int v = c.getIntValue(n);
			if(key >= 0 && v >= 0) {
				setConfig(key, v);
			}
		}

		for(int n=0; n < c.getFloatCount(); n++)
		{
			int key = c.getFloatKey(n);
			float v = c.getFloatValue(n);
			// Float.MIN_VALUE is the smallest positive float, so zero, negative values and the
			// out-of-range sentinel are all skipped.
			if(key >= 0 && v > Float.MIN_VALUE) {
				setConfig(key, v);
			}
		}
	}

	/**
	 * Set the chart's location.
	 *
	 * @param lat The latitude of the chart.
	 * @param lng The longitude of the chart.
	 */
	public static void setLocation(double lat, double lng, double as)
	{
		// Time zone and daylight offset are both passed as 0.
		setLocation(lng, lat, as, 0, 0);
	}

	/**
	 * Set the chart's location.
	 *
	 * @param lng The longitude of the chart.
	 * @param lat The latitude of the chart.
	 */
	public static native void setLocation(double lng, double lat, double as, double tz, double dst);

	// util

	// Converts a Julian day to a calendar date; calendar 1 applies the Gregorian correction.
	public static DateInfo toDateInfo(double jd, int calendar)
	{
		DateInfo Ret = new DateInfo();

		double J = jd + 32082.5;
		if(calendar == 1)
		{
			double G = Math.floor(J / 36525.0) + J - Math.floor(J / 146100.0) - 38;
			if(jd >= 1830691.5) G++;
			J = J + Math.floor(G / 36525.0) - Math.floor(G / 146100.0) - 38;
		}

		double B = Math.floor(J + 123);

		double C = Math.floor((B - 122.2) / 365.25);
		double D = Math.floor(365.25 * C);
		double E = Math.floor((B - D) / 30.6001);

		Ret.month = (int) Math.floor(E - 1);
		// E values past 12 wrap to January and February: 14 gives 1, 15 gives 2.
		if(Ret.month > 12) Ret.month -= 12;

		Ret.day = (int) Math.floor(B - D - Math.floor((30.6001 * E)));

		// When E is 14 or 15, (E - 2) / 12 adds one to the year, matching the wrapped month.
		Ret.year = (int) Math.floor(Math.floor((E - 2) / 12) + C - 4800);

		// Days start at the half: jd 2451544.5 gives 0 hours, 2451545.0 gives 12 hours.
		Ret.hours = (jd - Math.floor(0.5 + jd) + 0.5) * 24;

		return Ret;
	}

	public static String toDateStr(double dt)
	{
		DateInfo inf = toDateInfo(dt, 1);
		// Day comes first, as dd-MM-yyyy; Locale.US keeps the digits ASCII.
		return String.format(Locale.US, "%02d-%02d-%04d", inf.day, inf.month, inf.year);
	}

	public static String toDateTimeStr(double dt)
	{
		DateInfo inf = toDateInfo(dt, 1);
		// Each field is truncated, not rounded: 12.5 hours gives 12:30:00, 12.75 gives 12:45:00.
		int h = (int) inf.hours;
		int m = (int) ((inf.hours - h) * 60);
		int s = (int) ((inf.hours - (h + m / 60d)) * 3600);
		return String.format(Locale.US, "%02d-%02d-%04d %02d:%02d:%02d", inf.day, inf.month, inf.year, h, m, s);
	}

	/**
	 * @param productId Identifier of the item just purchased
	 * @param purchaseData The receipt data
	 * @param purchaseSignature The data signature
	 * @return Success or not
	 */
	public static native boolean verifyPurchase(String productId, String purchaseData, String purchaseSignature);

	// native library loading
	static
	{
		// Android loads libjmal by name; elsewhere the DLL path is relative to the working
		// directory, so the process must start beside AstroLib. If loading fails, the class cannot
		// initialize and no member is usable.
		if(System.getProperty("java.runtime.name").equals("Android Runtime")) System.loadLibrary("jmal");
		else System.load(System.getProperty("user.dir") + "/../AstroLib/dist/libjmal.dll"); // desktop: load from the AstroLib build output
	}
}
