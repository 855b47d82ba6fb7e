package com.jm.kundli.strings;

/**
 * The Kannada tables. The app holds no Kannada text for them, so this is the English table under the
 * Kannada name and adds nothing.
 */
public class KannadaStringTable extends AstroLookupTables {
}
