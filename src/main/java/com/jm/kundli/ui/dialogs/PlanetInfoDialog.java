/*
 * Fragment dialog describing one planet in one varga: longitude, motion, combustion, sign,
 * nakshatra and their lords. For the Rashi varga only, it also shows a third row with house,
 * dignity and a BhavaShashtyamsha score. setPlanet and setVarga supply the values; onCreateView
 * inflates the layout, binds the views and fills them once. The planet and varga ids are saved in
 * the instance state and turned back into values with fromId on recreation.
 */
package com.jm.kundli.ui.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.jm.kundli.R;
import com.jm.kundli.birth.BalaKind;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Varga;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.text.TextTemplate;
import com.jm.sprinkle.widgets.SprinkleTextView;

public class PlanetInfoDialog extends DialogFragment {

    /**
     * If either is null or None, every view keeps its layout text.
     */
    private Planet planet;
    private Varga varga;
    private SprinkleTextView titleView;
    private SprinkleTextView sputaView;
    private SprinkleTextView motionView;
    private SprinkleTextView combustView;
    private SprinkleTextView rashiSputaView;
    private SprinkleTextView rashiView;
    private SprinkleTextView rashiAdhipathiView;
    private SprinkleTextView nakshatraView;
    private SprinkleTextView nakshatraPadaView;
    private SprinkleTextView nakshatraAdhipathiView;
    private LinearLayout row3TitleLayout;
    private LinearLayout row3ValueLayout;
    private SprinkleTextView bhavaView;
    private SprinkleTextView dignityView;
    private SprinkleTextView bhavaShashtyamshaView;

    public static PlanetInfoDialog newInstance() {
        return new PlanetInfoDialog();
    }

    /**
     * Every id must exist in dialog_planet_info, because populateViews uses these fields without
     * null checks.
     */
    private void bindViews(View view) {
        titleView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_dialog_title);
        sputaView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_sputa);
        motionView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_motion);
        combustView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_combust);
        rashiSputaView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_rashi_sputa);
        rashiView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_rashi);
        rashiAdhipathiView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_rashi_adhipathi);
        nakshatraView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_nakshatra);
        nakshatraPadaView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_nakshatra_pada);
        nakshatraAdhipathiView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_nakshatra_adhipathi);
        row3TitleLayout = (LinearLayout) view.findViewById(R.id.ll_dpi_row_3_title);
        row3ValueLayout = (LinearLayout) view.findViewById(R.id.ll_dpi_row_3_value);
        bhavaView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_bhava);
        dignityView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_dignity);
        bhavaShashtyamshaView = (SprinkleTextView) view.findViewById(R.id.stv_dpi_bhava_shashtyamsha);
    }

    private void populateViews() {
        // Nothing is filled unless both a real planet and a real varga are set.
        if (planet != null && planet != Planet.None) {
            if (varga != null && varga != Varga.None) {
                // The title template's varga and planet slots are filled with translated names,
                // and the result goes through StringResolver before display.
                titleView.setText(StringResolver.getInstance().process(TextTemplate.from(getString(R.string.as_title_planet_info))
                        .put("varga", Translations.getVargaName(varga.getId()))
                        .put("planet", Translations.getExtendedEntry(planet.getId()))
                        .build(true))
                        .toText());

                // Longitude, sign, nakshatra, pada and lords are all read for the selected varga.
                sputaView.setText(DegreeFormat.formatDegreesMinutesSeconds(planet.getLongitude(varga)));
                // Motion and combustion are read without the varga.
                motionView.setText(getString(planet.isRetrograde() ? R.string.as_value_retro : R.string.as_value_direct));
                combustView.setText(Translations.getYesNoLabel(planet.isCombust()));
                rashiSputaView.setText(DegreeFormat.formatDegreesInSign(planet.getLongitude(varga)));
                rashiView.setText(Translations.getSignName(planet.getRashi(varga)));
                rashiAdhipathiView.setText(Translations.getExtendedEntry(planet.getRashiLord(varga)));
                nakshatraView.setText(Translations.getNakshatraName(planet.getNakshatra(varga)));
                nakshatraPadaView.setText(UiUtils.format("%d", planet.getNakshatraPada(varga)));
                nakshatraAdhipathiView.setText(Translations.getExtendedEntry(planet.getNakshatraLord(varga)));

                // For any varga other than Rashi, both the title and value layouts of the third
                // row are hidden.
                if (varga == Varga.Rashi) {
                    row3TitleLayout.setVisibility(View.VISIBLE);
                    row3ValueLayout.setVisibility(View.VISIBLE);
                    // A planet without dignity shows "-".
                    dignityView.setText(planet.hasDignity() ? Translations.getDignityAbbreviation(planet.getDignity(varga)) : "-");
                    // The bhava index is shown one higher, so 0 displays as 1.
                    bhavaView.setText(UiUtils.format("%d", planet.getBhava(varga) + 1));

                    if (planet.hasBhavaShashtyamsha()) {
                        // The score is read for the planet's id with 0 as the second argument.
                        double bhsSputa = BalaKind.BhavaShashtyamsha.getScore(planet.getId(), 0);

                        // Printed with its share of 60 as a percentage; for example, 45 gives
                        // 45.00 followed by (75.00%) inside the small markers.
                        bhavaShashtyamshaView.setText(UiUtils.format("%5.2f {small}(%5.2f%%){/small}", bhsSputa, bhsSputa / 60 * 100));
                    } else {
                        bhavaShashtyamshaView.setText("-");
                    }
                } else {
                    row3TitleLayout.setVisibility(View.GONE);
                    row3ValueLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Must be set before the view is created; on recreation, onCreate replaces it from the saved
     * state.
     */
    public void setPlanet(Planet planet) {
        this.planet = planet;
    }

    public void setVarga(Varga varga) {
        this.varga = varga;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Maps the ids written by onSaveInstanceState back with fromId.
            this.planet = Planet.fromId(savedInstanceState.getInt("dialog_planet"));
            this.varga = Varga.fromId(savedInstanceState.getInt("dialog_varga"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys onCreate reads back.
        outState.putInt("dialog_planet", planet.getId());
        outState.putInt("dialog_varga", varga.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the window title before the content view is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_planet_info, null);

        if (view != null) {
            bindViews(view);
            populateViews();
        }

        return view;
    }
}
