/*
 * Checks that Translations returns the expected label at a given index from each of its lists,
 * that different views draw on different lists, and that the report header texts keep their line
 * structure. Each getter is called with a plain index and compared with a fixed label.
 */
package com.jm.kundli.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslationsTest {
    @Test
    public void labelsFollowTheIndex() {
        assertEquals("Aswini", Translations.getNakshatraLabel(0));
        // Neighbouring indexes must give different labels.
        assertNotEquals(Translations.getNakshatraLabel(0), Translations.getNakshatraLabel(1));
        assertEquals("Mithuna", Translations.getSignName(2));
        // Index 2 gives the third sign both as a full name and as a two-letter abbreviation.
        assertEquals("Mi", Translations.getSignAbbreviation(2));
        // Planet codes run on from the planets into the upagrahas.
        assertEquals("Ketu", Translations.getExtendedEntry(9));
        // Index 9 is still a planet and 10 is the first upagraha; getExtendedEntryAlt gives its
        // short form.
        assertEquals("Mandi", Translations.getExtendedEntry(10));
        assertEquals("Md", Translations.getExtendedEntryAlt(10));
        assertEquals("Raman", Translations.getAyanamshaName(1));
        assertEquals("Prathama", Translations.getTithiName(0));
        assertEquals("Shukla", Translations.getPakshaName(0));
    }

    @Test
    public void eachViewGetsItsOwnList() {
        // Panchanga and the planet tables on one side, shadbala and tarabala on the other.
        assertEquals("Aswini", Translations.getNakshatraLabel(0));
        assertEquals("Sthana Bala", Translations.getShadbalaLabel(0));
        assertEquals("Ravi", Translations.getPlanetLabel(1));
        assertEquals("Saptavarga Bala", Translations.getSthanaBalaLabel(1));
        assertEquals("Preeti", Translations.getYogaLabel(1));
        assertEquals("Tribhaga Bala", Translations.getKalaBalaLabel(1));
        assertEquals("Mithuna", Translations.getSignLabel(2));
        assertEquals("Not Good", Translations.getStrengthLabel(2));
        // Dignities: full names and abbreviations; tithi and karana have their own lists.
        assertEquals("Shatru", Translations.getDignityName(1));
        assertEquals("Adi St", Translations.getDignityAbbreviation(0));
        assertEquals("Dwitiya", Translations.getTithiName(1));
        assertEquals("Balava", Translations.getKaranaName(1));
    }

    @Test
    public void reportHeaderLinesKeepTheirLineBreaks() {
        // The report joins the shloka lines by dropping each "|\n".
        assertEquals("|| Sri Ganeshaya Namaha ||", Translations.getInvocation());
        // The split must give exactly two pieces.
        assertEquals(2, Translations.getFrontShloka().split("\\|\n").length);
    }
}
