/*
 * Turns longitudes in degrees into sign indices and degree-minute-second text. Each formatter
 * splits off whole degrees, then gets minutes and seconds by multiplying the remaining fractions
 * by 60 and truncating. The in-sign variants first take the value modulo 30, and formatDegrees
 * adds the sign as an abbreviation or a number, chosen by option.
 */
package com.jm.kundli.strings;

import com.jm.kundli.utils.UiUtils;

public class DegreeFormat {
    /**
     * Each sign spans 30 degrees, so 45.5 gives 1, and 360 wraps to 0.
     */
    public static int getSignIndex(double longitude) {
        return (int)(longitude / 30) % 12;
    }


    public static CharSequence formatDegrees(double deg, int option) {
        final int zodiacIndex = (int)(deg/30);
        // The tiny offset lifts values stored just below a whole minute or second: 15.5 becomes
        // 15.500001, giving number 15, y about 30.00006 and the text 15° 30' 00". zodiacIndex was
        // taken before this reduction, so 45.5 gives sign 1.
        deg = (deg % 30) + 0.000001d;
        int number = (int)(deg % 30);

        double y = (deg - number) * 60;
        double s = (y - (int)y) * 60;

        final String result;
        // Option 1 puts the sign abbreviation first, option 2 puts it after the degrees, and any
        // other value prints the sign index with superscript markup.
        switch (option) {
            case 1:
                result = UiUtils.format("{fra}%2s{/fra} %02d° %02d' %02d\"",
                        Translations.getSignAbbreviation(zodiacIndex), number, (int)y, (int)s);
                break;
            case 2:
                result = UiUtils.format("%02d° {fra}%2s{/fra} %02d' %02d\"",
                        number, Translations.getSignAbbreviation(zodiacIndex), (int)y, (int)s);
                break;
            default:
                result = UiUtils.format("%02d{small}{small}{sup}s{/sup}{/small}{/small} %02d° %02d' %02d\"",
                        zodiacIndex, number, (int)y, (int)s);
        }

        return result;
    }

    public static String formatDegreesMinutesSeconds(final double longitude) {
        int number = (int) longitude;
        double y = (0.000001d + longitude - number) * 60;
        double s = (y - (int)y)*60;
        return UiUtils.format("%02d° %02d' %02d\"", number, (int)y, (int)s);
    }

    public static String formatDegreesInSign(final double longitude) {
        double deg = (longitude % 30) + 0.000001d;
        int number = (int)(deg % 30);
        double y = (deg - number) * 60;
        double s = (y - (int)y)*60;
        return UiUtils.format("%02d° %02d' %02d\"", number, (int)y, (int)s);
    }

    public static String formatDegreesMinutes(final double longitude) {
        double deg = longitude;
        int number = (int)(deg);
        double remainder = deg - number;
        // Minutes are truncated, not rounded: 10.99 gives 59.4 minutes, shown as 10° 59'.
        double minutes = (int)(remainder*60);

        return UiUtils.format("%02d° %02d'", number, (int)minutes);
    }

    public static String formatDegreesMinutesWithinSign(final double longitude) {
        final double deg = longitude % 30;
        return formatDegreesMinutes(deg);
    }

}
