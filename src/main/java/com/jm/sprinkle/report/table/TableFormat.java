/*
 * Builds a style template as a 5-by-3 grid of CellFormat objects, indexed by row position (top,
 * middle, bottom, title, group) and column position (left, middle, right). A constructor picks the
 * style by index or by its name in types, then setup fills every slot with padded cells and
 * applies that style's borders, padding overrides and alignment. getCell copies a slot and
 * attaches the caller's context; setBorderWidth rewrites the width on every stored template.
 */
package com.jm.sprinkle.report.table;

import com.jm.sprinkle.chart.CellContext;
import com.jm.sprinkle.chart.CellFormat;

public class TableFormat {

	public static final int ROW_TOP = 0;
    public static final int ROW_MIDDLE = 1;
    public static final int ROW_BOTTOM = 2;
    public static final int ROW_TITLE = 3;
    public static final int ROW_GROUP = 4;
    public static final int ROW_CUSTOM = 9;

    public static final int COL_LEFT = 0;
    public static final int COL_MIDDLE = 1;
    public static final int COL_RIGHT = 2;

    /**
     * Each border side is a separate bit, so sides combine with OR: CB_HORIZONTAL is 0x0030000 and
     * CB_ALL is 0x00F0000.
     */
    private static final int CB_NONE = 0x0000000;
    private static final int CB_TOP = 0x0010000;
    private static final int CB_BOTTOM = 0x0020000;
    private static final int CB_LEFT = 0x0040000;
    private static final int CB_RIGHT = 0x0080000;
    private static final int CB_HORIZONTAL = CB_TOP | CB_BOTTOM;
    private static final int CB_VERTICAL = CB_LEFT | CB_RIGHT;
    private static final int CB_ALL = CB_TOP | CB_BOTTOM | CB_LEFT | CB_RIGHT;

    /**
     * Indices 0 to 12 follow the order of the names in types, which lets the name constructor use
     * the array position as the style.
     */
    private static final int TS_NONE = 0;
    private static final int TS_PLAIN = TS_NONE + 1;
    private static final int TS_PAIR = TS_PLAIN + 1;
    private static final int TS_GRID = TS_PAIR + 1;
    private static final int TS_SHODHANA = TS_GRID + 1;
    private static final int TS_ELEGANT = TS_SHODHANA + 1;
    private static final int TS_COMP_LOW = TS_ELEGANT + 1;
    private static final int TS_COMP_HIGH = TS_COMP_LOW + 1;
    private static final int TS_NOTES = TS_COMP_HIGH + 1;
    private static final int TS_DASHA = TS_NOTES + 1;
    private static final int TS_DASHA_2 = TS_DASHA + 1;
    private static final int TS_TLT = TS_DASHA_2 + 1;
    private static final int TS_TLT_COMP = TS_TLT + 1;

    private static final String[] types =
        {
            "none",
            "plain",
            "pair",
            "grid",
            "shodhana",
            "elegant",
            "comp_low",
            "comp_high",
            "notes",
            "dasha",
            "dasha2",
            "tlt",
            "tlt_comp"
        };
    private static final float CP_NORMAL = 5.0f;

    /**
     * Rows are indexed by ROW_TOP through ROW_GROUP (0 to 4) and columns by COL_LEFT through
     * COL_RIGHT (0 to 2); ROW_CUSTOM has no slot of its own.
     */
    private final CellFormat[][] cellTypes = new CellFormat[5][3];

    /**
     * Initialised before the constructor body runs, so setup builds the templates with width 1
     * unless setBorderWidth changes it later.
     */
    private float borderWidth = 1f;

    public TableFormat(int toUse)
    {
        setup(toUse);
    }

    public TableFormat(String name)
    {
        // Stays -1 when no name matches exactly (compareTo is case-sensitive), and setup's default
        // branch then gives the elegant layout. A null name throws NullPointerException from
        // compareTo.
        int styleIndex = -1;
        for (int i = 0; i < TableFormat.types.length; i++)
        {
            if (TableFormat.types[i].compareTo(name) == 0)
            {
                styleIndex = i;
                break;
            };
        }
        setup(styleIndex);
    }

    /// <summary>
    /// Setup the table's style, based on template.
    /// </summary>
    /// <param name="toUse">Template to use</param>
    private void setup(int toUse)
    {
        CellFormat thisCell;
        // Base padding is 5 scaled by style: comp_low gives 4; comp_high, notes and dasha give
        // 2.5; dasha2 gives 1.25; any other index, including -1, gives 5.
        float mp = TableFormat.CP_NORMAL * ((toUse == TableFormat.TS_COMP_LOW) ? 0.8f
            : (toUse == TableFormat.TS_COMP_HIGH || toUse == TableFormat.TS_NOTES || toUse == TableFormat.TS_DASHA) ? 0.5f : (toUse == TableFormat.TS_DASHA_2) ? 0.25f : 1f);

        for (int row = 0; row < this.cellTypes.length; row++)
        {
            for (int col = 0; col < this.cellTypes[row].length; col++)
            {
                // Every slot gets its own CellFormat with uniform padding mp and the current
                // border width, so the style cases below only adjust these defaults.
                thisCell = new CellFormat(null);
                thisCell.reset();
                thisCell.setPaddings(mp, mp, mp, mp);
                thisCell.setBorderWidth(this.borderWidth);
                this.cellTypes[row][col] = thisCell;
            };
        }

        switch (toUse)
        {
            // none and notes keep the padded cells with no border flags; notes still has the
            // halved padding of 2.5.
            case TableFormat.TS_NONE:
            case TableFormat.TS_NOTES:
            	break;

            case TableFormat.TS_PLAIN:
            case TableFormat.TS_DASHA:
            case TableFormat.TS_DASHA_2:
                // Only title and group rows get a bottom border here; body rows get none.
                for (CellFormat cell : this.cellTypes[TableFormat.ROW_TITLE])
                    cell.setBorders(TableFormat.CB_BOTTOM, true);

                for (CellFormat cell : this.cellTypes[TableFormat.ROW_GROUP])
                    cell.setBorders(TableFormat.CB_BOTTOM, true);
                break;

            // The left column gets double left padding in every row (10 at mp 5), the whole top
            // row gets double top padding, and the group row is ruled above and below.
            case TableFormat.TS_PAIR:
                for (CellFormat cell : this.cellTypes[TableFormat.ROW_TITLE])
                    cell.setBorders(TableFormat.CB_BOTTOM, true);

                for (CellFormat cell : this.cellTypes[TableFormat.ROW_GROUP])
                    cell.setBorders(TableFormat.CB_HORIZONTAL, true);

            	for(CellFormat[] cellFormatsRow: this.cellTypes){
            		cellFormatsRow[0].setPaddingLeft(2 * mp);
            	}

            	this.cellTypes[TableFormat.ROW_TOP][0].setPaddingTop(2 * mp);
            	this.cellTypes[TableFormat.ROW_TOP][1].setPaddingTop(2 * mp);
            	this.cellTypes[TableFormat.ROW_TOP][2].setPaddingTop(2 * mp);
                break;

            case TableFormat.TS_GRID:
                // Every cell gets top, bottom and right borders, and only the left column adds a
                // left border, so the outer left edge is flagged once per row.
                for (CellFormat[] row : this.cellTypes)
                {
                    row[0].setBorders(TableFormat.CB_LEFT, true);
                    for (CellFormat cell : row)
                        cell.setBorders(TableFormat.CB_HORIZONTAL | TableFormat.CB_RIGHT, true);
                }
                break;

            case TableFormat.TS_SHODHANA:
        		// Boxes the title row and frames the body: the top row is ruled above, the bottom
        		// row below, the left column on both sides and the right column on its right. The
        		// middle cell of the middle row and every group-row cell get no border.
        		this.cellTypes[TableFormat.ROW_TITLE][0].setBorders(TableFormat.CB_HORIZONTAL | TableFormat.CB_LEFT, true);
        		this.cellTypes[TableFormat.ROW_TITLE][1].setBorders(TableFormat.CB_HORIZONTAL, true);
        		this.cellTypes[TableFormat.ROW_TITLE][2].setBorders(TableFormat.CB_HORIZONTAL | TableFormat.CB_RIGHT, true);

        		this.cellTypes[TableFormat.ROW_TOP][0].setBorders(TableFormat.CB_TOP | TableFormat.CB_VERTICAL, true);
        		this.cellTypes[TableFormat.ROW_TOP][1].setBorders(TableFormat.CB_TOP, true);
        		this.cellTypes[TableFormat.ROW_TOP][2].setBorders(TableFormat.CB_TOP | TableFormat.CB_RIGHT, true);

        		this.cellTypes[TableFormat.ROW_MIDDLE][0].setBorders(TableFormat.CB_VERTICAL, true);
        		this.cellTypes[TableFormat.ROW_MIDDLE][2].setBorders(TableFormat.CB_RIGHT, true);

        		this.cellTypes[TableFormat.ROW_BOTTOM][0].setBorders(TableFormat.CB_BOTTOM | TableFormat.CB_VERTICAL, true);
        		this.cellTypes[TableFormat.ROW_BOTTOM][1].setBorders(TableFormat.CB_BOTTOM, true);
        		this.cellTypes[TableFormat.ROW_BOTTOM][2].setBorders(TableFormat.CB_BOTTOM | TableFormat.CB_RIGHT, true);

                // Every column after the left one, group row included, gets the same setAlignment
                // value; the left column keeps its default.
                for (CellFormat[] row : this.cellTypes)
                {
                    for (int i = 1; i < row.length; i++)
                        row[i].setAlignment(1048576);
                };
            	break;

            // elegant, compact and tlt styles, and unknown style names
            default:
            	for(int i = 0; i < this.cellTypes.length; i++){
            		for(int j = 0; j < this.cellTypes[i].length; j++){
            	
	                    CellFormat cell = this.cellTypes[i][j];
	                    // tlt and tlt_comp replace the uniform padding with 0.75 times mp on two
	                    // sides and 1.5 or 0.8 times mp on the other two, e.g. 3.75 and 7.5 for
	                    // tlt. The row switch below still overrides top or bottom padding.
	                    if (toUse == TableFormat.TS_TLT)
	                    {
	                        cell.setPaddings(mp * 0.75f, mp * 1.5f, mp * 0.75f, mp * 1.5f);
	                    }
	                    else if (toUse == TableFormat.TS_TLT_COMP)
	                    {
	                        cell.setPaddings(mp * 0.75f, mp * 0.8f, mp * 0.75f, mp * 0.8f);
	                    };
	                    // Combined with the right border on the right column, every row is closed
	                    // at both sides. The switch then gives the top row a top padding of 3
	                    // times mp (15 at mp 5), the bottom row extra bottom padding and a closing
	                    // rule, titles a full box and group rows top and bottom rules. Middle rows
	                    // keep side borders only.
	                    cell.setBorders(TableFormat.CB_LEFT, true);
	                    switch (i)
	                    {
	                        case TableFormat.ROW_TOP:
	                            cell.setPaddingTop(3 * mp);
	                            break;
	                        case TableFormat.ROW_BOTTOM:
	                        	cell.setPaddingBottom(3 * mp);
	                        	cell.setBorders(TableFormat.CB_BOTTOM, true);
	                            break;
	                        case TableFormat.ROW_TITLE:
	                            cell.setBorders(TableFormat.CB_ALL, true);
	                            break;
	                        case TableFormat.ROW_GROUP:
	                            cell.setBorders(TableFormat.CB_HORIZONTAL, true);
	                            break;
	                    };
	                    if (j == TableFormat.COL_RIGHT) cell.setBorders(TableFormat.CB_RIGHT, true);
            		}
            	}
                break;
        };
    }

    /// <summary>
    /// Get a copy of the CellFormat to be used for the combination of Row and Column.
    /// </summary>
    /// <param name="row">Row position 0-top, 1-middle, 2-bottom, 3-title, 4-group; higher values use the group row</param>
    /// <param name="col">Column position 0-left, 1-middle, 2-right</param>
    /// <returns>CellFormat object to be used for the combination</returns>
    public CellFormat getCell(int row, int col, CellContext context)
    {
        // Row positions above ROW_GROUP, such as ROW_CUSTOM (9), use the group row's template;
        // negative rows or columns outside 0 to 2 throw ArrayIndexOutOfBoundsException.
        row = (row > TableFormat.ROW_GROUP) ? TableFormat.ROW_GROUP : row;

        // The caller gets what copy() returns rather than the stored template, and the context is
        // set on that returned object.
        CellFormat x = this.cellTypes[row][col].copy();
        x.setContext(context);
        return x;
    }

    public void setBorderWidth(float val)
    {
        this.borderWidth = val;
        // The template cells were built with the old width; getCell copies them, so they take the
        // new one too.
        for (CellFormat[] row : this.cellTypes)
            for (CellFormat cell : row)
                cell.setBorderWidth(val);
    }
}
