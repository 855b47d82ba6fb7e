/*
 * Shows the K.N. Rao sthira dasha tree through DashaTreeFragment. It adds a header view that lists
 * the Brahma, Rudra and Maheshwara nakshatras. createHeaderView parses three nakshatra indices
 * from dashaInfo and passes labels and names to setInfoRows. setInfoRows then writes the six text
 * views through setInfoRow, setting localization and colour on each one.
 */
package com.jm.kundli.ui.charts;

import android.view.View;

import com.jm.kundli.R;
import com.jm.kundli.birth.DashaType;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.ui.base.DashaTreeFragment;
import com.jm.sprinkle.widgets.SprinkleTextView;

public class KNRaoSthiraDashaReport extends DashaTreeFragment {

	@Override
	protected DashaType getCalculator() {
		return DashaType.KNRaoSthiraDasha;
	}

	@Override
	protected int getItemLayout() {
		return 1;
	}

	@Override
	public ReportType getInfoType() {
		return ReportType.KNRaoSthiraDasha;
	}

	@Override
	public CharSequence getTitle() {
		return getString(R.string.as_menu_knrao_sthira_dasha);
	}

	@Override
	protected View createHeaderView() {
		View view = getActivity().getLayoutInflater().inflate(
				R.layout.layout_info_list_item_4, null);
		// dashaInfo must already hold numeric strings at info positions 0, 1 and 2. A non-numeric
		// value makes parseInt throw NumberFormatException.
		int brahmaNakIndex = Integer.parseInt(dashaInfo.getInfo(0));
		int rudraNakIndex = Integer.parseInt(dashaInfo.getInfo(1));
		int maheshaNakIndex = Integer.parseInt(dashaInfo.getInfo(2));
		// 63 is 0x3F, so all six flag bits are set. Every title and display view gets autoLocalize
		// true.
		setInfoRows(view, 63,
				getString(R.string.as_label_brahma),
				Translations.getNakshatraName(brahmaNakIndex),
				getString(R.string.as_label_rudra),
				Translations.getNakshatraName(rudraNakIndex),
				getString(R.string.as_label_maheshwara),
				Translations.getNakshatraName(maheshaNakIndex));
		view.setBackgroundResource(R.color.blue_darker);
		return view;
	}

	/**
	 * Bits 0x1 through 0x20 of localizeFlags map in order to title1, display1, title2, display2,
	 * title3 and display3. Titles get the lighter blue and values get white.
	 */
	private void setInfoRows(View parent, int localizeFlags, String title1,
			String display1, String title2, String display2, String title3,
			String display3) {
		int titleColor = getResources().getColor(R.color.blue_lighter);
		int displayColor = getResources().getColor(R.color.white);
		setInfoRow(parent, R.id.stv_ili_title_1, title1,
				(localizeFlags & 0x1) > 0, titleColor);
		setInfoRow(parent, R.id.stv_ili_display_1, display1,
				(localizeFlags & 0x2) > 0, displayColor);
		setInfoRow(parent, R.id.stv_ili_title_2, title2,
				(localizeFlags & 0x4) > 0, titleColor);
		setInfoRow(parent, R.id.stv_ili_display_2, display2,
				(localizeFlags & 0x8) > 0, displayColor);
		setInfoRow(parent, R.id.stv_ili_title_3, title3,
				(localizeFlags & 0x10) > 0, titleColor);
		setInfoRow(parent, R.id.stv_ili_display_3, display3,
				(localizeFlags & 0x20) > 0, displayColor);
	}

	private void setInfoRow(View parent, int viewId, String value,
			boolean autoLocalize, int textColor) {
		// The id must resolve to a SprinkleTextView inside the inflated layout, or the cast fails.
		SprinkleTextView text = (SprinkleTextView) parent.findViewById(viewId);
		text.setAutoLocalize(autoLocalize);
		text.setText(value);
		text.setTextColor(textColor);
	}

}
