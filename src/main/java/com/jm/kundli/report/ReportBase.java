package com.jm.kundli.report;

import android.content.Context;

import com.jm.kundli.strings.Translations;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.report.RptLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * Abstract base report class to be implemented by all report classes
 */
public abstract class ReportBase {
	
	/**
	 * Stays 0 until a subclass calls setType; ReportRegistry.findByType matches reports on this
	 * value.
	 */
	private int type = 0;
	protected Language language; 
	
	
	/**
	 * Takes the current translation language as the report's default language.
	 */
	protected ReportBase() {
		this(Translations.getCurrentLanguage());
	}
	
	
	protected ReportBase(Language language) {
		this.language = language;	
	}
	
	
	/**
	 * Returns null if the raw resource cannot be opened or read. Every exception is swallowed
	 * here, so callers must check for null.
	 */
	protected RptLayout loadLayout(Context ctx, int layoutRsrcId) {
		RptLayout layout = null;		
		try {
			layout = readLayout(ctx.getResources().openRawResource(layoutRsrcId));
		} catch(Exception ex) {}
		return layout;
	}
	
	
	/**
	 * Reads one serialized RptLayout, closes the stream, and returns null on I/O or
	 * class-resolution failure. A ClassCastException is not caught here, but loadLayout catches it.
	 */
	protected RptLayout readLayout(InputStream in) {
		RptLayout layout = null;
		try {
			ObjectInputStream stream = new ObjectInputStream(in);
			layout = (RptLayout) stream.readObject();
		} catch(IOException ex) {		
		} catch(ClassNotFoundException ex) {
		} finally {
			try { in.close(); } catch(IOException ex) {}
		}
		return layout;
	}

	
	/**
	 * @return		title of the report
	 */
	public abstract CharSequence getTitle();
	
	
	/**
	 * @return		short description of the pdf
	 */
	public abstract CharSequence getDescription();
	
	
	/**
	 * Options offered when generating the PDF.
	 * 
	 * @param ctx	the Context in which required resources are obtained
	 * @return		the list of option items
	 */
	public abstract ArrayList getItems(Context ctx);
	
	
	/**
	 * Summary of the report.
	 * 
	 * @param ctx	the Context in which required resources are obtained
	 * @return		the generated ReportPage
	 */
	public abstract ReportPage getSummary(Context ctx);
	
	
	/**
	 * @return		the page-count of the report
	 */
	public abstract int getPageCount();
	
		
	/**
	 * @param ctx	the Context in which required resources are obtained
	 * @return		the layout object
	 */
	public abstract RptLayout getLayout(Context ctx);
	
	
	/**
	 * Whether this report is applicable for the given language.
	 * @param lang	the language
	 * @return		true if the report is applicable, false otherwise
	 */
	public abstract boolean isApplicable(Language lang);
	
	
	protected void setType(int reportType) {
		type = reportType;
	}

	
	/**
	 * @return			the type of the report
	 */
	public int getType() {
		return type;
	}
	
	
	/**
	 * @return 			the report's default language
	 */
	public Language getLanguage() {
		return language;
	}
	
	
}
