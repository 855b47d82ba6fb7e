package com.jm.kundli.strings;

/**
 * The Hindi tables. The app holds no Hindi text for them, so this is the English table under the
 * Hindi name and adds nothing.
 */
public class HindiStringTable extends AstroLookupTables {
}
