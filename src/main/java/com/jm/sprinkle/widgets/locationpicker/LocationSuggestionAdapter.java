/*
 * Cursor adapter that feeds city name suggestions to the dialog's autocomplete field and fills in
 * coordinates when one is picked. Typed text is matched against a city database opened in the
 * constructor. Each row shows its Name column, which also becomes the field's text on selection. A
 * click looks up the row's Code and passes its longitude, latitude and time offset to the dialog's
 * showCoordinates. The owner must call closeResources to close the cursor and the database.
 */
package com.jm.sprinkle.widgets.locationpicker;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.kundli.database.CityDatabase;

class LocationSuggestionAdapter extends CursorAdapter implements AdapterView.OnItemClickListener {

    private CityDatabase database;
    /**
     * When true, the next query is skipped and returns no cursor. The flag is then cleared, so it
     * affects one query only.
     */
    private boolean skipFilter;

    final LocationPickerDialog dialog;

    public LocationSuggestionAdapter(final LocationPickerDialog dialog,
                                     final Context context,
                                     final boolean skipFilter) {
        super(context, null, false);
        this.dialog = dialog;
        this.database = new CityDatabase(context);
        this.skipFilter = skipFilter;
    }

    /**
     * Throws IllegalArgumentException if the cursor has no Name column.
     */
    public String readName(final Cursor cursor) {
        final int nameColumn = cursor.getColumnIndexOrThrow("Name");
        return cursor.getString(nameColumn);
    }

    public void closeResources() {
        Cursor cursor = super.getCursor();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (this.database != null) {
            this.database.close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        final int nameColumn      = cursor.getColumnIndexOrThrow("Name");
        final TextView suggestion = (TextView) view.findViewById(android.R.id.text1);
        final String name         = cursor.getString(nameColumn);
        suggestion.setText(name);
    }

    /** {@inheritDoc} */
    @Override
    public CharSequence convertToString(final Cursor cursor) {
        return readName(cursor);
    }

    /** {@inheritDoc} */
    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    /** {@inheritDoc} */
    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // The item returned is the suggestion cursor, moved to the clicked row.
        final Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        if (cursor != null) {
            final int codeColumn = cursor.getColumnIndexOrThrow("Code");
            final int citycode = cursor.getInt(codeColumn);

            // Any failure, including a missing column, shows a toast and leaves the displayed
            // coordinates unchanged.
            try {
                final Cursor cityCursor = database.getCityById(citycode);
                if (cityCursor != null) {
                    final int longitudeColumn = cityCursor.getColumnIndexOrThrow("Longitude");
                    final int latitudeColumn = cityCursor.getColumnIndexOrThrow("Latitude");
                    final int timezoneColumn = cityCursor.getColumnIndexOrThrow("TimeOffset");

                    final double calcLongitude = cityCursor.getDouble(longitudeColumn);
                    final double calcLatitude = cityCursor.getDouble(latitudeColumn);
                    final double calcTimezone = cityCursor.getDouble(timezoneColumn);
                    cityCursor.close();

                    dialog.showCoordinates(calcLongitude, calcLatitude, calcTimezone);
                }
            } catch (final Exception ex) {
                Toast.makeText(parent.getContext(), "Unknown error while reading row from database", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public Cursor runQueryOnBackgroundThread(final CharSequence constraint) {
        Cursor cursor = null;
        if (this.skipFilter) {
            this.skipFilter = false;
        } else if (getFilterQueryProvider() != null) {
            cursor = getFilterQueryProvider().runQuery(constraint);
        } else if (constraint != null) {
            try {
                cursor = this.database.searchCitiesByName(constraint.toString());
            } catch (final Exception ex) {}
        }

        return cursor;
    }
}
