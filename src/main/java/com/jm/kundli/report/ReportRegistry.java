package com.jm.kundli.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.jm.kundli.KundliApplication;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.sprinkle.language.Language;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of all known report types.
 */
public class ReportRegistry {

	/**
	 * getAll builds this lazily and invalidate sets it back to null. Access is not synchronized.
	 */
	private static ArrayList reports = null;
	
	/**
	 * The last byte is overwritten with a digit '0' to '4', which gives one preferences key per
	 * slot.
	 */
	private static final byte[] keyPrefix = {'A', '1', '1', '1', '3', '2', '0', '1', '4'};
	/**
	 * Stored slot values are compared with these as strings. The first adds FrontPageReport and
	 * the second adds KannadaVimshottariGenerator.
	 */
	private static final byte[][] markers = {{'5', '2', '1', '4', '6', '9', '3', '5', '2', '9'},
											 {'9', '8', '5', '5', '1', '4', '2', '6', '3', '7'}};
	
		
	/**
	 * Find report type with the given type number (Static).
	 * 
	 * @param type		the report type
	 * @return			the found instance of ReportBase or null if none found
	 */
	public static ReportBase findByType(int type) {
		ReportBase ret = null;
		// Linear scan where the first report with a matching type wins, so a later report with the
		// same type is never returned.
		Iterator rep = getAll().iterator();
		while(rep.hasNext()) {
			ReportBase si = (ReportBase) rep.next();
			if(si.getType() == type) {
				ret = si;
				break;
			}
		}
		
		return ret;
	}
	
	
	/**
	 * Initializes and returns all known reports as a List.
	 * 
	 * @return	the list of all ReportBase objects
	 */
	public static List getAll() {
		if(reports == null) {
			loadReports();
		}
		return reports;
	}
	
	
	/**
	 * Gets a list of all report types applicable for the given language.
	 * @param lang	the language
	 * @return		the list of reports
	 */
	public static List getApplicable(Language lang) {
	
		List list = new ArrayList();
		List allReports = getAll();
		Iterator all = allReports.iterator();
		
		while(all.hasNext()) {
			ReportBase item = (ReportBase) all.next();
			if(item.isApplicable(lang)) {
				list.add(item);
			}
		}
		return list;
	}
	
	
	/**
	 * Reads the marker from the given slot file, if available, and stores it in the
	 * shared-preferences; stores an empty value otherwise.
	 * 
	 * @param slotFilePath	the full-path of the file to be read
	 * @param reportSlot	the slot index (0 to 4). For custom report slots.
	 * 
	 * @return 		true if a marker was read, false otherwise
	 */
	public static boolean saveOptionFile(String slotFilePath, int reportSlot) {
		String value = "";
		
		// An empty path skips the file and stores an empty value, which clears the slot.
		if(slotFilePath.length() > 0) {
			try {
				// Reads exactly ten bytes starting at byte offset 12. A short read or any
				// exception leaves the value empty.
				byte[] buffer = new byte[markers[1].length];
				RandomAccessFile file = new RandomAccessFile(slotFilePath, "r");
				file.seek(12);
				int len = file.read(buffer);
				if(len == buffer.length) {
					// Decodes with the platform default charset.
					value = new String(buffer);
				}
				file.close();
			} catch(Exception e) {							
			}
		}
		
        byte[] slot = new byte[keyPrefix.length];
		System.arraycopy(keyPrefix, 0, slot, 0, keyPrefix.length);
        // reportSlot is not range-checked. Only 0 to 4 give keys that loadReports and resetOptions
        // use.
        slot[(slot.length - 1)] = (byte) ('0' + reportSlot);
        
		KundliApplication kundli = KundliApplication.getInstance();
		SharedPreferences prefs = kundli.getSharedPreferences("CalculationOptions", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putString(new String(slot), value);
		// commit writes synchronously, so the rebuild after invalidate sees the new value.
		ed.commit();

		invalidate();
		
		return (value.length() > 0);
	}

	
	/**
	 * Gets a list of all report-types applicable for the current language.
	 *  
	 * @return	the list of report types
	 */
	public static List getDefaultApplicable() {
		return getApplicable(Translations.getCurrentLanguage());		
	}
	
	
	/**
	 * Invalidates registered reports. Should be callled on horoscope-slot changes.
	 */
	public static void invalidate() {
		reports = null;
	}
	
	
	/**
	 * Resets any custom options within the shared-preferences.
	 * 
	 * @return 		always true
	 */
	public static boolean resetOptions() {

		byte[] slot = new byte[keyPrefix.length];
		int last = keyPrefix.length - 1;
		System.arraycopy(keyPrefix, 0, slot, 0, last + 1);
		KundliApplication app = KundliApplication.getInstance();
		SharedPreferences prefs = app.getSharedPreferences("CalculationOptions", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		
		// Clears all five slot keys, the same 0 to 4 range that loadReports reads.
		for(int i = 0; i < 5; ++i) {			
			slot[last] = (byte) ('0' + i);
			ed.putString(new String(slot), "");
		}
		
		ed.commit();
		
		invalidate();
		
		return true;
	}
	
	
	/**
	 * The standard and concise generators are always added. Each of the five slots can add one
	 * more report, so the same optional report can appear several times.
	 */
	private static void loadReports() {
		if(reports == null) {
			reports = new ArrayList();
		} else {
			reports.clear();
		}
		reports.add(new StandardGenerator());
		reports.add(new ConciseGenerator());

		// load optional generator
		String[] target = new String[markers.length];
		for(int i = 0; i < markers.length; ++i) {
			target[i] = new String(markers[i]);
		}
		
		byte[] slot = new byte[keyPrefix.length];
		int last = keyPrefix.length - 1;
		KundliApplication app = KundliApplication.getInstance();
		System.arraycopy(keyPrefix, 0, slot, 0, last + 1);
		for(int i = 0; i < 5; ++i) {
			slot[last] = (byte) ('0' + i);
			String opt = CalculationPrefs.getStringOption(app, new String(slot), "");
			if(opt.equals(target[0])) {
				reports.add(new FrontPageReport());
			} else if(opt.equals(target[1])) {
				reports.add(new KannadaVimshottariGenerator());
			}
		}
		
	}
}
