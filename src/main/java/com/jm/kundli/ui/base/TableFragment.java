package com.jm.kundli.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jm.kundli.R;
import com.jm.kundli.ui.chart.CellStyle;
import com.jm.kundli.ui.chart.InfoTable;
import com.jm.kundli.ui.chart.TableAdapter;
import com.jm.kundli.ui.chart.TableModel;
import com.jm.sprinkle.widgets.table.FixedHeaderTable;
import com.jm.sprinkle.widgets.table.OnTitleClickListener;

/**
 * Base fragment that has a table (i.e. {@link FixedHeaderTable}) control
 */
public abstract class TableFragment extends BaseFragment implements
		OnTitleClickListener
{
	/** The table widget */
	protected FixedHeaderTable	table			= null;
	/** The title provider for the table */
	protected InfoTable titleProvider	= null;

	/** The model of the table */
	protected TableModel gridModel = null;

	/** The adapter used by the table */
	protected TableAdapter gridAdapter = null;

	/**
	 * Called when a title cell of the table is clicked; the corner cell resets
	 * the summary indices, the other title cells select their summary
	 * 
	 * @param table the grid control
	 * @param row the row position
	 * @param column the column position
	 */
	@Override
	public void onTitleClick(View table, int row, int column)
	{
		// Row 0 and column 0 are titles, so data indices are shifted by one. For example, clicking
		// row 0, column 3 selects summary column 2. The corner click sets both indices to -2, the
		// same value used as the restore default.
		if (row == 0 && column == 0)
		{
			gridAdapter.setSummaryIndices(-2, -2);
		} else
		{
			if (row == 0)
			{
				// A click in the title row highlights the tapped column, a click in the title
				// column the tapped row.
				gridAdapter.setSummaryColumn(column - 1);
			} else if (column == 0)
			{
				gridAdapter.setSummaryRow(row - 1);
			}
		}
	}

	/**
	 * This method should be overridden in child class to configure the
	 * {@link TableModel} instance
	 * 
	 * @param model the model to be configured
	 */
	protected abstract void configureGrid(TableModel model);
	
	/**
	 * Applies the default cell styles and column widths to the given model
	 * 
	 * @param grid the model to be styled
	 */
	protected void styleGrid(TableModel grid)
	{
		// Every size goes through dpToPx, so styleGrid needs an attached activity.
		grid.setCornerLayout(null,dpToPx(88), dpToPx(32),dpToPx(35), 3, 0);
		grid.getStyleSet(0)
				.setHeaderColors(R.style.AppTheme_GridCell_GridTitle, -1, -14261315)
				.setEvenColors(R.style.AppTheme_GridCell_RowTitle, -11240771, CellStyle.STYLE_UNDEF)
				.setOddColors(R.style.AppTheme_GridCell_RowTitle, -11240771, -1250305)
				.setSummaryColors(R.style.AppTheme_GridCell_RowTitle, -11240771, 552632320)
				.setHeaderBorders(12, 1, -4404481)
				.setEvenBorders(4, 1, -4404481)
				.setOddBorders(4, 1, -4404481)
				.setSummaryBorders( 10 , 1 , -1015808 );
		grid.getStyleSet(1)
				.setHeaderColors(R.style.AppTheme_GridCell_ColTitle, -1, -14261315)
				.setEvenColors(R.style.AppTheme_GridCell, CellStyle.STYLE_UNDEF, CellStyle.STYLE_UNDEF)
				.setOddColors(R.style.AppTheme_GridCell, CellStyle.STYLE_UNDEF, -1250305)
				.setSummaryColors(R.style.AppTheme_GridCell_ShadowBig, -16777216, 552632320)
				.setHeaderBorders(8, 1, -4404481 )
				.setSummaryBorders( 10, 1, -1015808 );
		grid.getStyleSet(2)
				.setHeaderColors(R.style.AppTheme_GridCell_ColTitle, -1, -265919555)
				.setEvenColors(R.style.AppTheme_GridCell, CellStyle.STYLE_UNDEF, -723969 )
				.setOddColors(R.style.AppTheme_GridCell, CellStyle.STYLE_UNDEF, -1776641 )
				.setSummaryColors(R.style.AppTheme_GridCell_ShadowBig, -16777216, 552632320)
				.setHeaderBorders(8, 1, -4404481 )
				.setSummaryBorders( 10, 1, -1015808 );
		grid.getStyleSet(3)
				.setHeaderColors(R.style.AppTheme_GridCell_ColTitle, -11240771, 552632320)
				.setEvenColors(R.style.AppTheme_GridCell_ShadowBig, -16777216, 552632320)
				.setOddColors(R.style.AppTheme_GridCell_ShadowBig, -16777216, 552632320)
				.setSummaryColors(R.style.AppTheme_GridCell_ShadowBig, -1, -1015808)
				.setHeaderBorders( 5 , 1 , -1015808)
				.setEvenBorders( 5, 1, -1015808 )
				.setOddBorders( 5 , 1 , -1015808 );

		
		// Only columns 0 to 2 get explicit widths here.
		grid.setFlagRowHeight( 0 , dpToPx( 32 ) );
		grid.setFlagRowHeight( 1 , dpToPx( 24 ) );
		grid.setFlagRowHeight( 2 , dpToPx( 24 ) );

		grid.putCellStyle( 0, R.style.AppTheme_GridCell_RowTitle , -1, -9590785, true )
				.setBorders(8, 1, -5259521)
				;
		grid.putCellStyle( 1, R.style.AppTheme_GridCell_RowTitle , -1, -9590785, true )
				.setBorders(2, 1, -5259521)
				;
		grid.putCellStyle( 2, R.style.AppTheme_GridCell_RowTitle , -1, -9590785, true )
				.setBorders(8, 1, -5259521);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflated with no parent, so the root layout params are not resolved against a container.
		View rootView = inflater.inflate(R.layout.layout_info_table, null);
		titleProvider = new InfoTable();
		gridModel = new TableModel();
		// configureGrid runs before the adapter and table exist, so subclasses must not use
		// gridAdapter or table there.
		configureGrid(gridModel);
		
		gridAdapter = new TableAdapter(getActivity(), gridModel, titleProvider);
		if (rootView != null)
		{
			table = (FixedHeaderTable) rootView
					.findViewById(R.id.fht_cit_info_table);
			table.setAdapter(gridAdapter);
			table.setOnTitleClickListener(this);
		}
		if (gridAdapter != null)
		{
			if (savedInstanceState != null)
			{
				// "grid_content_row" holds the summary column and "grid_content_column" the
				// summary row, matching onSaveInstanceState. Both sides must change together, or
				// restore swaps them.
				gridAdapter.setSummaryColumn(savedInstanceState.getInt(
						"grid_content_row", -2));
				gridAdapter.setSummaryRow(savedInstanceState
						.getInt("grid_content_column", -2));
			}
		}
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		if (gridAdapter != null)
		{
			// Same crossed keys as the restore in onCreateView.
			outState.putInt("grid_content_row", gridAdapter.getSummaryColumn());
			outState.putInt("grid_content_column",
					gridAdapter.getSummaryRow());
		}
		super.onSaveInstanceState(outState);
	}
}
