/*
 * Shows the rashi chart and its divisional charts as a scrolling list. populateContent builds one
 * ChartData per varga in the preferred set, plus three bhava charts, into chartItems, the list
 * handed to the ChartAdapter made in onCreateView. The adapter calls back through onTextUpdate,
 * which shows a single PlanetInfoDialog for the given planet and varga. On the first fill of a
 * view created without saved state, a help dialog may be offered and is closed by
 * DialogClickListener. onCreateView must run before populateContent or onTextUpdate, since it
 * creates the list, adapter and dialog they use.
 */
package com.jm.kundli.ui.charts;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jm.kundli.R;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.help.HelpCounter;
import com.jm.kundli.help.HelpMessages;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.chart.ChartAdapter;
import com.jm.kundli.ui.chart.ChartData;
import com.jm.kundli.ui.chart.PlanetPosition;
import com.jm.kundli.ui.base.BaseFragment;
import com.jm.kundli.ui.dialogs.PlanetInfoDialog;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.widgets.style.DialogAnimation;
import com.jm.sprinkle.widgets.style.Style;
import com.jm.sprinkle.widgets.style.StyledDialog;
import com.jm.sprinkle.widgets.horo.TextUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class ChartsInfoFragment extends BaseFragment implements TextUpdateListener {
    /**
     * Holds ChartData items in display order; the adapter is given this same object, so it is
     * cleared and refilled in place rather than replaced.
     */
    private ArrayList                   chartItems;
    private ListView                    chartList;
    private ChartAdapter                chartAdapter;
    /**
     * Created once per view and reused; onTextUpdate checks whether it is already added before
     * showing it.
     */
    private PlanetInfoDialog            planetInfoDialog;
    private boolean                     firstRun = false;

    public ChartsInfoFragment() {
        super();
    }

    /**
     * Returns " - " plus a code from the option table for the mode stored under the varga's
     * preference key, else "". Each case picks a table row and reads a one-based mode, e.g.
     * Drekkana with mode 2 gives row 1, entry 1, so " - PT". Vargas without a case, mode 0 (the
     * default) and modes past the row's end all yield "".
     */
    private String vargaSuffix(final Varga v) {
        String[][] option = new String[][]{{"PD", "SM", "SS", "AS", "KH", "MH"}, {"JG", "PT", "SM", "MY"}, {"PV"}, {"PV"}, {"KM"}, {"POR", "PV"}, {"PV", "PS"},
                                           {"PM", "LOR", "MOR"}};
        int value = -1;
        int index = -1;
        switch (v) {
            case Navamsha:
                index = 4;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_navamsha_mode", 0);
                break;
            case Drekkana:
                index = 1;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_drekkana_mode", 0);
                break;
            case Chaturtamsha:
                index = 2;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_chaturtamsha_mode", 0);
                break;
            case Panchamsha:
                index = 3;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_panchamsha_mode", 0);
                break;
            case Dasamsha:
                index = 5;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_dashamsha_mode", 0);
                break;
            case Hora:
                index = 0;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_hora_mode", 0);
                break;
            case Trimsamsha:
                index = 6;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_trimshamsha_mode", 0);
                break;
            case Shastiamsha:
                index = 7;
                value = CalculationPrefs.getIntOption(getActivity(), "varga_shashtiamsha_mode", 0);
                break;
        }

        --value; // decrease value by 1 to make the index zero based.
        return (index >= 0 && index < option.length) && (value >= 0 && value < option[index].length) ? " - " + option[index][value] : "";
    }

    /**
     * Shows the help only while the count read for help entry 1 is below 3; the dialog fades in
     * and its click listener just dismisses it.
     */
    private void showHelpDialog() {
        FragmentActivity activity = getActivity();
        int count = HelpCounter.readHelpCount(activity, 1, true);
        if (count < 3) {
            StyledDialog dialog = StyledDialog.create(activity, HelpMessages.getFormattedMessage(200), Style.STYLE_BLUE);
            dialog.setAnimation(DialogAnimation.FADE);
            dialog.setOnClickListener(new DialogClickListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * Callback registered through the ChartAdapter; bhava charts are ignored, others open the
     * planet info dialog.
     */
    @Override
    public void onTextUpdate(final int chartId, final int planetIndex, final CharSequence label, final int cell, final int line) {
        // chartId is compared with varga indexes, and planetIndex is the id the planet was added with.
        if (chartId == Varga.Bhava.getIndex() || chartId == Varga.ChandraBhava.getIndex() || chartId == Varga.ShukraBhava.getIndex()) {
            return; // bhava charts show no planet info
        }
        final Varga varga = Varga.fromIndex(chartId);
        // Commits pending fragment transactions so isAdded reflects a show() from an earlier call;
        // without it two quick calls could both see the dialog as not added and show it twice.
        getActivity().getSupportFragmentManager().executePendingTransactions();
        if (!planetInfoDialog.isAdded() && !planetInfoDialog.isVisible()) {
            planetInfoDialog.setVarga(varga);
            planetInfoDialog.setPlanet(Planet.fromIndex(planetIndex));
            planetInfoDialog.show(getFragmentManager(), "planetinfodialog");
        }
    }

    @Override
    protected void prepareData() {
        super.prepareData();
    }

    @Override
    protected void populateContent() {
        // Read on each fill so a changed kundli_type preference applies on the next refresh.
        chartAdapter.setKundliType(CalculationPrefs.getIntOption(getActivity(), "kundli_type", 0));
        chartItems.clear();
        final List<Planet> planets = new ArrayList<>();
        // Planets from Ascendant up to, but excluding, Gulika, with None dropped; this one list
        // feeds every chart.
        for (int i = Planet.Ascendant.getIndex(); i < Planet.Gulika.getIndex(); i++) {
            Planet p = Planet.fromIndex(i);
            if (p != Planet.None) {
                planets.add(p);
            }
        }

        // Runs once; the break below uses it to skip the bhava charts when no varga chart was
        // built.
        do {
            final int rashiIndex = Varga.Rashi.getIndex();
            final Varga[] varga;

            // the preferred set of divisional charts to display
            switch (CalculationPrefs.getIntOption(getActivity(), "display_varga_count_type", 3)) {
                case 0:
                    varga = Varga.SMALLEST_SET;
                    break;
                case 1:
                    varga = Varga.SMALL_SET;
                    break;
                case 2:
                    varga = Varga.MEDIUM_SET;
                    break;
                case 4:
                    varga = Varga.LARGEST_SET;
                    break;
                // Value 3, the default when the preference is missing, and any unknown value fall
                // back to DEFAULT_SET.
                default:
                    varga = Varga.DEFAULT_SET;
                    break;
            }

            for (final Varga v : varga) {
                // The subtitle joins the varga name with its mode suffix, which is empty when no
                // mode applies.
                ChartData chart = new ChartData(v.getIndex(), Translations.getVargaName(v.getIndex()), UiUtils.format("%s%s", v.getName(), vargaSuffix(v)));
                for (final Planet p : planets) {
                    // The last argument is true for a planet that is not direct.
                    chart.addPlanet(new PlanetPosition(p.getIndex(), p.getDegrees(v), !p.isDirect()));
                }

                // Only the Rashi chart gets true; the bhava charts below never call buildFooters.
                chart.buildFooters(chart.chartId == rashiIndex);
                chartItems.add(chart);
            }

            if (chartItems.size() <= 0) {
                break;
            }

            final Varga[] bhavaVargas = new Varga[]{Varga.Bhava, Varga.ChandraBhava, Varga.ShukraBhava};
            for (final Varga v : bhavaVargas) {
                ChartData chart = new ChartData(v.getIndex(), Translations.getVargaName(v.getIndex()), "");
                for (final Planet p : planets) {
                    chart.addPlanet(new PlanetPosition(p.getIndex(), p.getDegrees(v), !p.isDirect()));
                }

                // the bhava chart is placed third, the others at the end
                if (v == Varga.Bhava) {
                    // With varga charts A, B, C already present, Bhava lands between B and C.
                    chartItems.add(2, chart);
                } else {
                    chartItems.add(chart);
                }
            }
        } while (false);

        chartAdapter.notifyDataSetChanged();
        // firstRun is true only when the view was created without saved state, so restoring after
        // a configuration change does not show help again; it is cleared once help was offered,
        // so later refreshes of the same view do not show it again.
        if (firstRun) {
            showHelpDialog();
            firstRun = false;
        }
    }

    @Override
    public ReportType getInfoType() {
        return ReportType.Charts;
    }

    @Override
    public CharSequence getTitle() {
        return getString(R.string.as_menu_charts_info);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_chart_list, container, false);
        // Created before the adapter so both the adapter and populateContent work on this one
        // list.
        chartItems = new ArrayList();
        chartAdapter = new ChartAdapter(chartItems, getActivity(), this);
        if (v != null) {
            chartList = (ListView) v.findViewById(R.id.lv_cc_chart_list);
            chartList.setAdapter(chartAdapter);
        }

        // A fresh dialog instance for each created view.
        planetInfoDialog = PlanetInfoDialog.newInstance();
        firstRun = savedInstanceState == null;
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes any StyledDialog still open for the activity, such as the help dialog, when the
        // fragment detaches.
        StyledDialog.dismissAll(getActivity());
    }


}
