/*
 * Fills a TableData with shadbala scores, one column per planet from Sun to Saturn. fillTable
 * first adds a block of rows for each of six bala kinds through addBalaRows. It then derives seven
 * summary rows from the Total and MinimumRequired scores and from the ishta and kashta phala
 * calculators. getLabel names every row: a rowIdx of -1 means a row-level label, and negative bala
 * indices mean summary rows. Every cell is a formatted number wrapped in English markers by
 * formatEnglish.
 */
package com.jm.kundli.report;

import android.content.Context;

import com.jm.kundli.R;
import com.jm.kundli.birth.BalaKind;
import com.jm.kundli.birth.Planet;
import com.jm.kundli.birth.Calculators;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.report.table.TableData;

import java.util.Arrays;

/**
 * Shadbala table builder.
 */
public class ShadbalaTableBuilder {

	private Context context = null;
	private TableData table = null;

	
	/**
	 * Constructor.
	 * 
	 * @param ctx	the context in which needed resources will be obtained
	 * @param tbl	the table to receive shadbala data
	 */
	public ShadbalaTableBuilder(Context ctx, TableData tbl) {
		context = ctx;
		table = tbl;
	}
	
	
	/**
	 * With rowIdx -1, indices 0 to 5 give bala names, 6 and 7 give phala names, and -1 to -7 match
	 * the -(i+1) that fillTable uses for its summary rows; for example, summary row 1 passes -2
	 * and gets the total label. Any other rowIdx is a sub-row, which is labelled only for balas 0,
	 * 1 and 4. Any index not handled gives an empty label.
	 */
	private String getLabel(int balaIdx, int rowIdx) {
		String sLabel = "";
		if(rowIdx == -1) {
			if(balaIdx >= 0 && balaIdx < 6) {
				sLabel = Translations.getShadbalaLabel(balaIdx);
			} else {
				switch(balaIdx) {
					case -1: 	sLabel = context.getString(R.string.as_label_total); break;
					case -2: 	sLabel = context.getString(R.string.as_label_total); break;
					case -3:	sLabel = context.getString(R.string.as_label_min_reqd); break;
					case -4:	sLabel = context.getString(R.string.as_label_shadbala); break;
					case -5:	sLabel = context.getString(R.string.as_label_shadbala_order); break;
					case -6: 	sLabel = context.getString(R.string.as_label_ishta_phala); break;
					case -7: 	sLabel = context.getString(R.string.as_label_kashta_phala); break;				
					case 6:		sLabel = context.getString(R.string.as_label_ishta_phala); break;
					case 7:		sLabel = context.getString(R.string.as_label_kashta_phala); break;
				}
			}
		} else {
			switch(balaIdx) {
				case 0: sLabel = Translations.getSthanaBalaLabel(rowIdx); break;
				case 1: sLabel = Translations.getKalaBalaLabel(rowIdx); break;
				case 4: {
					// Sub-rows before Saturn's index use the extended entry one past rowIdx; the
					// remaining sub-row gets the drishti pinda label.
					if(rowIdx < Planet.Saturn.getIndex()) {
						sLabel = Translations.getExtendedEntry(rowIdx + 1);
					} else {
						sLabel = context.getString(R.string.as_label_drishti_pinda);
					}	
					break;
				}
			}
		}		
		return sLabel;
	}
	
	
	private String getLabelWithUnit(int balaIdx, int rowIdx, boolean bUnitRequired) {
		// With the unit, the label becomes "label (rupa label)"; getLabel runs in both branches,
		// so its empty-label cases carry through.
		return bUnitRequired ? UiUtils.format("%s (%s)", getLabel(balaIdx, rowIdx), context.getString(R.string.as_label_rupa)) :
							   getLabel(balaIdx, rowIdx);
	}
	
	
	/**
	 * Formats the given arguments and wraps the result in English markers.
	 */
	public static String formatEnglish(String fmt, Object... args) {
		// The inner format runs first, so "%5.2f" with 3.14159 gives " 3.14", which becomes "{en}
		// 3.14{/en}".
		return UiUtils.format("{en}%s{/en}", UiUtils.format(fmt, args));
	}
	
	
	/**
	 * type.getStrength() is used as the number of sub-rows, indexed by h from 0. A score index of
	 * -1 is the bala's own total. A divisor of 60 rescales scores when the rupa unit is asked for;
	 * fillTable always passes false here.
	 */
	private void addBalaRows(BalaKind type, boolean showDetails, boolean inRupa) {
		
		int start = Planet.Sun.getIndex();
		int end = Planet.Saturn.getIndex();
		int children = type.getStrength();
		double divisor = inRupa ? 60.0 : 1.0;
		
		TableData.Row parent = null;
		if(showDetails) {
			if(children > 0) {
				for(int h = 0; h < children; ++h) {
					TableData.Row row = table.newRow(getLabelWithUnit(type.getIndex(), h, inRupa));
					for(int p = start; p <= end; ++p) {				
						row.add(formatEnglish("%5.2f", type.getScore(p, h) / divisor));
					}
				}
			}
			// With details, the bala total becomes a group row added after its sub-rows; without
			// them it is a plain row, and no sub-rows are added.
			parent = table.newGroupRow(getLabelWithUnit(type.getIndex(), -1, inRupa));
		} else {
			parent = table.newRow(getLabelWithUnit(type.getIndex(), -1, inRupa));
		}

		for(int p = start; p <= end; ++p) {				
			parent.add(formatEnglish("%5.2f", type.getScore(p, -1) / divisor));
		}
		
	}
	
	
	private double[] getPlanetValues(BalaKind kind) {
		double[] data = new double[7];
		int start = Planet.Sun.getIndex();
		int end = Planet.Saturn.getIndex();
		// idx starts at 0 for Sun, so the array must hold one slot per planet from Sun to Saturn;
		// seven slots are allocated.
		for(int p = start, idx = 0; p <= end; ++p, ++idx) {
			data[idx] = kind.getScore(p, -1); 
		}
		return data;
	}
	
	
	/**
	 * Fills the table with shadbala data.
	 * @param showDetails	whether the sub-rows of each bala are added
	 */
	public void fillTable(boolean showDetails) {
		BalaKind[] kindVal= {BalaKind.SthanaBala, BalaKind.KaalaBala, BalaKind.DigBala, BalaKind.CheshtaBala, BalaKind.DrikBala, BalaKind.NaisargikaBala};

		for(int i = 0; i < kindVal.length; ++i) {
			addBalaRows(kindVal[i], showDetails, false);
		}

		// Rows hold: 0 total, 1 total / 60, 2 minimum required / 60, 3 their ratio, 4 rank, 5
		// ishta phala, 6 kashta phala. Rows 1 and 3 to 6 start as zeros and are filled in the loop
		// below.
		double[][] extData = new double[7][7];
		double[] total = new double[7];
		extData[0] = getPlanetValues(BalaKind.Total);
		extData[2] = getPlanetValues(BalaKind.MinimumRequired);
		
		for(int i = 0; i < 7; ++i) {
			extData[1][i] = extData[0][i] / 60.0;
			// Row 2 is rescaled in place. For example, a total of 420 gives 7.00 and a minimum of
			// 300 gives 5.00, so the ratio in row 3 is 1.40. The ratio is also copied into total
			// for ranking.
			extData[2][i] = extData[2][i] / 60.0;
			extData[3][i] = total[i] = extData[1][i] / extData[2][i];
			// Column i is matched to the planet with index i + 1.
			Planet planet = Planet.fromIndex(i + 1);
			extData[5][i] = Calculators.ShadbalaCalc.getIshtaPhala(planet);
			extData[6][i] = Calculators.ShadbalaCalc.getKashtaPhala(planet);
		}
			
		Arrays.sort(total);
		for(int i = 0; i < 7; ++i) {
			// After the ascending sort, the largest ratio is at position 6, which gives rank 1,
			// and the smallest is at position 0, which gives rank 7. When ratios are equal,
			// binarySearch may return any of the equal positions.
			extData[4][i] = 7 - Arrays.binarySearch(total, extData[3][i]);
		}
		
		for(int i = 0; i < extData.length; ++i) {
			// Only summary row 1 gets the rupa unit in its label. Row 4 holds the ranks and is
			// printed as integers; all other rows use two decimals.
			TableData.Row row = table.newGroupRow(getLabelWithUnit(-(i + 1), -1, (i == 1)));
			
			if(i == 4) {
				for(int j = 0; j < 7; ++j) {
					row.add(formatEnglish("%d", (int) extData[i][j]));
				}
			} else {
				for(int j = 0; j < 7; ++j) {
					row.add(formatEnglish("%5.2f", extData[i][j]));
				}
			}
		}
	}
}
