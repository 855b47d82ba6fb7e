/*
 * Writes a report as a PDF file into a folder on external storage. Callers run configure and may
 * set the author, file title, page style and extra lines, then call writePdf. writePdf checks its
 * settings, opens the file, prepares the report page from the generator, and passes the layout,
 * stream and page to ReportWriter. The result is a code from 0 to 9, where 0 means success, and
 * every failure after the stream opens tries to close it.
 */
package com.jm.kundli.report;

import android.content.Context;
import android.os.Environment;

import com.jm.kundli.birth.BirthDetails;
import com.jm.sprinkle.report.RptLayout;
import com.jm.sprinkle.writer.ReportWriter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PdfReportWriter
{
	private Context context;
	private BirthDetails chartData;
	private String author, fileTitle;
	/**
	 * cardMode must be 0 for writePdf to write; pageStyle is passed to the report page's
	 * initialize.
	 */
	private int cardMode, pageStyle;
	/**
	 * Extra lines stay across writes until clearExtraLines and are handed to the writer as they
	 * are.
	 */
	private ArrayList extraLines;
	private ReportBase generator;
	
	public PdfReportWriter()
	{
		context = null;
		chartData = null;
		author = fileTitle = "";
		cardMode = pageStyle = 0;
		extraLines = new ArrayList();
		generator = null;
	}
	
	private static String pdfPath(String fileName)
	{
		File base = new File(Environment.getExternalStorageDirectory(), "JyotishMarga");
		
		File file = new File(base, fileName);
		
		return file.toString();
	}

	/**
	 * Returns true when the folder already exists or mkdirs creates it, and false only when
	 * creation fails.
	 */
	private static boolean ensureFolder()
	{
		File base = new File(Environment.getExternalStorageDirectory(), "JyotishMarga");
		
		if(!base.exists())
		{
			if(!base.mkdirs())
				return false;
		}
		
		return true;
	}
	
	public void clearExtraLines()
	{
		extraLines.clear();
	}

	public void setPageStyle(int pageStyle)
	{
		this.pageStyle = pageStyle;
	}

	public void configure(Context context, ReportBase generator, BirthDetails bc, int cardMode)
	{
		this.context = context;
		this.generator = generator;
		chartData = bc;
		this.cardMode = cardMode;
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	/**
	 * A blank title gives an empty string. Otherwise the title keeps at most its first 15
	 * characters, is trimmed again and gets .pdf, so "Birth chart of the family" becomes "Birth
	 * chart of.pdf" in the report folder.
	 */
	public String getFilePath()
	{
		String pdfFileName = fileTitle.trim();
		
		if(pdfFileName.length() == 0) return "";
		
		if(pdfFileName.length() > 15)
			pdfFileName = pdfFileName.substring(0, 15).trim();
		
		return pdfPath(pdfFileName + ".pdf");
	}

	public void setFileTitle(String fileTitle)
	{
		this.fileTitle = fileTitle;
	}
	
	/**
	 * The checks run in this order, so card mode returns 1 before any folder is created, and each
	 * code names the first check that failed.
	 */
	public int writePdf()
	{
		if(cardMode != 0)
		{
			return 1; // Card mode is set
		}
		
		if(!ensureFolder())
		{
			return 2; // Cannot create folders
		}
			
		if(context == null || chartData == null)
		{
			return 3; // Configuration was not set
		}
		
		String pdfFileName = getFilePath();
		
		if(pdfFileName.length() == 0)
		{
			return 4; // Bad file name parameters
		}
		
		RptLayout layout = generator.getLayout(context);
		
		if(layout == null)
		{
			return 5; // Could not find layout
		}
		
		OutputStream os;
		
		try
		{
			FileOutputStream fos = new FileOutputStream(pdfFileName);
			
			os = new BufferedOutputStream(fos);
		}
		catch(Exception e)
		{
			return 6; // Could not open output file
		}
		
		ReportPage reportPage = generator.getSummary(context);
		
		if(reportPage == null)
		{
			try { os.close(); } catch(Exception e) {}
			return 9; // Invalid page generator
		}
		
		// ChartPageGenerator.initPages reads the client name and the author name, so both are
		// set before initialize.
		reportPage.setClientName(fileTitle);
		reportPage.setAuthorName(author);
		reportPage.initialize(pageStyle, chartData);
		
		try
		{
			ReportWriter writer = ReportWriter.create(layout, os, reportPage);
			
			writer.writeReport(extraLines);
		}
		catch(Exception ex)
		{
			try { os.close(); } catch(Exception e) {}
			return 7; // Error writing PDF
		}
		
		try
		{
			// The stream is closed here only on success, so a close failure after a full write
			// still returns 8.
			os.close();
		}
		catch(Exception ex)
		{
			return 8; // Could not close output file
		}
		
		return 0; // Write OK
	}

	public void addExtraLine(String extraLine)
	{
		extraLines.add(extraLine);
	}
}
