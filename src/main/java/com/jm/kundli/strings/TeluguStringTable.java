package com.jm.kundli.strings;

/**
 * The Telugu tables. The app holds no Telugu text for them, so this is the English table under the
 * Telugu name and adds nothing.
 */
public class TeluguStringTable extends AstroLookupTables {
}
