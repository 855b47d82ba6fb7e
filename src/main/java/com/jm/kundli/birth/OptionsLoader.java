/*
 * Connects saved settings and chart input to the native library. loadOptions can reset the library
 * config, then opens a private SharedPreferences file and, for each option that has a preference
 * key, reads the value by the option's type and pushes it through OptionKey's setters.
 * applyChartInput sends location, atmosphere, time, name and gender from a BirthDetails, and
 * calculateChart picks the calculation from the chart type. The key map is static and filled on
 * the first load.
 */
package com.jm.kundli.birth;

import android.content.Context;
import android.content.SharedPreferences;

import com.jm.astrolib.AstroLib;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OptionsLoader {
    /**
     * Raw map from OptionKey to preference key. Not every option has an entry:
     * UseNakshatraPortionMode, UseCustomAyanaConst, KalachakraMode, HoraMode, six varga modes and
     * LordOfKala through LordOfYamakantaka are never loaded here.
     */
    private static Map optionKeys = new HashMap();

    private static void initOptionKeys() {
        optionKeys.put(OptionKey.UseTruePositions, "planet_positions");
        optionKeys.put(OptionKey.UseTopoCentric, "planet_coordinates");
        optionKeys.put(OptionKey.UseSunRiseRefraction, "use_sunrise_refraction");
        optionKeys.put(OptionKey.SunRiseType, "sunrise_type");
        optionKeys.put(OptionKey.AyanaType, "ayanamsha");
        optionKeys.put(OptionKey.CustomT0, "ayana_t0");
        optionKeys.put(OptionKey.CustomAyanaT0, "ayana_at_t0");
        optionKeys.put(OptionKey.CustomAyanaPeriod, "ayana_period");
        optionKeys.put(OptionKey.HouseSystem, "house_system");
        optionKeys.put(OptionKey.YearLengthType, "year_length");
        optionKeys.put(OptionKey.CustomYearLength, "custom_year_length");

        optionKeys.put(OptionKey.SahamsMode, "sahams_mode");
        optionKeys.put(OptionKey.MoonBeneficOn, "moon_benefic_on");
        optionKeys.put(OptionKey.MercuryBeneficOn, "mercury_benefic_on");
        optionKeys.put(OptionKey.LunarNodeMode, "node_type");
        optionKeys.put(OptionKey.VyatipataCalcType, "vyatipata_mode");

        optionKeys.put(OptionKey.VargaHoraMode, "varga_hora_mode");
        optionKeys.put(OptionKey.VargaDrekkanaMode, "varga_drekkana_mode");
        optionKeys.put(OptionKey.VargaChaturtamshaMode, "varga_chaturtamsha_mode");
        optionKeys.put(OptionKey.VargaPanchamshaMode, "varga_panchamsha_mode");
        optionKeys.put(OptionKey.VargaNavamshaMode, "varga_navamsha_mode");
        optionKeys.put(OptionKey.VargaDashamshaMode, "varga_dashamsha_mode");
        optionKeys.put(OptionKey.VargaTrimshamshaMode, "varga_trimshamsha_mode");
        optionKeys.put(OptionKey.VargaShastiamshaMode, "varga_shashtiamsha_mode");

        optionKeys.put(OptionKey.TempFriendBasedOnVarga, "friend_based_on_varga");

        optionKeys.put(OptionKey.ArudhaMode, "arudha_mode");

        optionKeys.put(OptionKey.AshtakavargaMode, "av_mode");
        optionKeys.put(OptionKey.AshtakavargaSarva, "sav_mode");
        optionKeys.put(OptionKey.AshtakavargaMantreshwaraMode, "pinda_shodhana_mode");

        optionKeys.put(OptionKey.ShadbalaCheshtaBalaMode, "cheshta_bala_mode");

        optionKeys.put(OptionKey.LordOfGulika, "gulika_rise_portion");
        optionKeys.put(OptionKey.LordOfMandi, "mandi_rise_portion");
        // PortionOfKala through PortionOfYamakantaka all read the same preference key, so one
        // saved value is sent to four config ids.
        optionKeys.put(OptionKey.PortionOfKala, "kmay_rise_at");
        optionKeys.put(OptionKey.PortionOfMrityu, "kmay_rise_at");
        optionKeys.put(OptionKey.PortionOfArdhaprahara, "kmay_rise_at");
        optionKeys.put(OptionKey.PortionOfYamakantaka, "kmay_rise_at");
        optionKeys.put(OptionKey.PortionOfGulika, "gulika_rise_at");
        optionKeys.put(OptionKey.PortionOfMandi, "mandi_rise_at");

    }  // end initOptionKeys


    public static void loadOptions(Context context, String settingsName, boolean resetData) {
        // The reset runs before any preference is read. With resetData true, options not in the
        // map or skipped under the -1 rule keep whatever resetConfig leaves; with false, they keep
        // their earlier values.
        if (resetData) {
            AstroLib.resetConfig();
        }

        // A null name falls back to the default file CalculationOptions.
        if (settingsName == null) {
            settingsName = "CalculationOptions";
        }

        SharedPreferences settings = context.getSharedPreferences(settingsName, Context.MODE_PRIVATE);

        // The map is static, so it is filled on the first call and reused by later calls.
        if (optionKeys.size() == 0) {
            initOptionKeys();
        }

        Set entries = optionKeys.keySet();
        String elem;
        // HashMap iteration order is unspecified, so options are pushed in no fixed order. Each
        // one goes to its own config id, so the order does not change the result.
        for (Object entry : entries) {
            OptionKey key = (OptionKey) entry;
            elem = (String) optionKeys.get(key);

            // The try covers one option at a time, so a ClassCastException from a value stored
            // under another type, or a bad number, skips that option and the loop goes on to the
            // rest.
            try {
                switch (key.getValueType()) {
                    case 0:
                        // A missing boolean reads as false and is still sent as 0.
                        key.setBoolean(settings.getBoolean(elem, false));
                        break;
                    case 1:
                        // A missing int reads as -1, which setInt skips.
                        key.setInt(settings.getInt(elem, -1));
                        break;
                    case 2:
                        // Double options are stored as strings. A missing one parses from "-1" to
                        // -1.0, which setDouble skips; a non-numeric string throws
                        // NumberFormatException, which the catch absorbs.
                        key.setDouble(Double.valueOf(settings.getString(elem, "-1")).doubleValue());
                        break;
                }
            } catch (Exception e) {
                // unreadable or mistyped preference: leave the option unchanged
            }
        }  // end for

    }  // end loadOptions


    /**
     * A null data does nothing. Chart type 1 runs calcPrashna with no arguments, 2 passes the
     * Ashtamangala inputs, and 3 computes a panchanga from date, time and place with a fixed
     * argument 1. Any other type, including 0, runs calcChart.
     */
    public static void calculateChart(BirthDetails data) {
        if (data != null) {
            switch (data.getChartType()) {
                case 1:
                    AstroLib.calcPrashna();
                    break;
                case 2:
                    // getGender() == 0 turns the integer gender into the boolean this call takes,
                    // so any nonzero gender gives false.
                    AstroLib.calcAshtamangala(data.getSwarna(), data.getPruchaka(), data.getTamboola(), data.getAsmNo(), data.getJanmaRashi(), data.getGender() == 0);
                    break;
                case 3:
                    AstroLib.calcPanchanga(data.getYear(), data.getMonth(), data.getDay(), data.getTime(), 1, data.getLongitude(), data.getLatitude(), data.getAltitude(), data.getTimeZone());
                    break;
                default:
                    AstroLib.calcChart();

            }
        }
    }  // end calculateChart

    /**
     * details must be non-null: unlike calculateChart there is no check, so a null throws
     * NullPointerException at the first getter.
     */
    public static void applyChartInput(BirthDetails details, boolean resetData) {

        if (resetData) {
            // The reset runs first so that the values set below are not cleared by it.
            AstroLib.resetConfig();
        }

        AstroLib.setLocation(details.getLongitude(), details.getLatitude(), details.getAltitude(), details.getTimeZone(), 0.0D);
        AstroLib.setAtmosphere(details.getPressure(), details.getTemperature());
        AstroLib.setChartTime(details.getYear(), details.getMonth(), details.getDay(), details.getTime());
        AstroLib.setChartInfo(details.getName(), details.getGender());

    }  // end applyChartInput
}
