/*
 * Prastara ashtakavarga report. onCreateView inflates the bhinna ashtakavarga layout and connects
 * its list to an adapter over an item list. populateContent refills that list from
 * Calculators.sputaCalc with one item per planet of Planet.ASCENDANT_TO_SATURN, each holding its
 * twelve per-sign values, and then tells the adapter.
 */
package com.jm.kundli.ui.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jm.kundli.R;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.chart.PrastaraAshtakavargaAdapter;
import com.jm.kundli.ui.chart.PrastaraAshtakavargaItem;
import com.jm.kundli.ui.base.BaseFragment;
import com.jm.sprinkle.widgets.BorderedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the Ascendant and the planets up to Saturn (the eight of the ashtakavarga, as in the
 * bhinna ashtakavarga views), each with its twelve contributor masks from sputaCalc.
 */
public class PrastaraAshtakavargaChart extends BaseFragment {

    protected BorderedTextView titleView;
    protected ListView listView;

    protected PrastaraAshtakavargaAdapter adapter;
    /**
     * A raw List of PrastaraAshtakavargaItem, owned by this fragment and read by the adapter it is
     * handed to.
     */
    protected List items;

    /**
     * By default the title is hidden. Subclasses override this to fill it in instead.
     */
    protected void updateTitle() {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void populateContent() {
        updateTitle();

        // The list is cleared before refilling so repeated calls do not duplicate rows.
        items.clear();
        // Rows follow the order of Planet.ASCENDANT_TO_SATURN, so that array sets the list order.
        for (Planet planet : Planet.ASCENDANT_TO_SATURN) {
            int[] points = new int[12];

            // This collects twelve values per planet, indexed 0..11.
            for (int sign = 0; sign < 12; sign++) {
                points[sign] = Calculators.sputaCalc.getPoints(planet, sign);
            }
            // Each item carries the planet's index, its extended name from Translations looked up
            // by that same index, and the twelve values.
            PrastaraAshtakavargaItem item = new PrastaraAshtakavargaItem(
                    planet.getIndex(), Translations.getExtendedEntry(planet.getIndex()), points);
            items.add(item);
        }
        // The adapter holds this same list, so it must be told after the in-place change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.PrastaraAshtakavarga;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_prastara_ashtakavarga);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the view itself, as fragments require.
        View view = inflater.inflate(R.layout.layout_bhinna_ashtakavarga, container, false);

        // items and adapter are only created here, so populateContent must run after onCreateView
        // or it fails on a null list.
        items = new ArrayList();
        adapter = new PrastaraAshtakavargaAdapter(
                items, getActivity());

        // If the view is null, titleView and listView stay null; updateTitle already allows a null
        // titleView.
        if (view != null) {
            // Both ids belong to the shared bhinna ashtakavarga layout, whose title view this
            // report hides by default in updateTitle.
            titleView = (BorderedTextView) view.findViewById(R.id.btv_bav_bhinna_av_title);
            listView = (ListView) view.findViewById(R.id.lv_cc_bhinna_av);
            listView.setAdapter(adapter);
        }
        return view;
    }
}
