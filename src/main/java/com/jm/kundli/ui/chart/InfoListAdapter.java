/*
 * Displays a list of InfoItem objects. The mode picks the row layout and decides whether the
 * second label/value pair is bound. InfoItem flag bits 1, 2, 4 and 8 turn auto-localization on for
 * the first title, first value, second title and second value. Rows reuse their views through an
 * InfoViewHolder kept in the view tag.
 */
package com.jm.kundli.ui.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jm.kundli.R;
import com.jm.sprinkle.widgets.SprinkleTextView;

import java.util.List;

public class InfoListAdapter extends BaseAdapter
{
	/**
	 * The caller's list is held by reference, so changes the caller makes show up after
	 * notifyDataSetChanged.
	 */
	private List items;
	private int mode;
	private int layoutId;
	private LayoutInflater inflater;
	
	public InfoListAdapter(List items, Context context, int mode)
	{
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.mode = mode;
		
		// Modes 0, 1 and 3 each have their own layout. Mode 2 and any other value use the mode-2
		// layout.
		switch (mode) {
			case 0:
				this.layoutId = R.layout.layout_info_list_item_0;
				break;
			case 1:
				this.layoutId = R.layout.layout_info_list_item_1;
				break;
			case 3:
				this.layoutId = R.layout.layout_info_list_item_3;
				break;
			case 2:
			default:
				this.layoutId = R.layout.layout_info_list_item_2;
		}
	}
	
	@Override
	public int getCount()
	{
		return this.items.size();
	}
	
	@Override
	public Object getItem(int location)
	{
		return this.items.get(location);
	}
	
	@Override
	public long getItemId(int location)
	{
		// The item's key serves as the row id.
		return ((InfoItem)this.items.get(location)).key;
	}
	
	@Override
	public View getView(int location, View convertView, ViewGroup parent)
	{
		InfoViewHolder holder;
		
		if (convertView == null)
		{
			holder = new InfoViewHolder();
			
			convertView = this.inflater.inflate(layoutId, null);
			holder.titleView1 = (SprinkleTextView)convertView.findViewById(R.id.stv_ili_title_1);
			holder.displayView1 = (SprinkleTextView)convertView.findViewById(R.id.stv_ili_display_1);
			
			// Only modes above 1 look up and bind the second pair. An unlisted mode below 2, such
			// as -1, gets the mode-2 layout but shows only the first pair.
			if (this.mode > 1)
			{
				holder.titleView2 = (SprinkleTextView)convertView.findViewById(R.id.stv_ili_title_2);
				holder.displayView2 = (SprinkleTextView)convertView.findViewById(R.id.stv_ili_display_2);
			}
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (InfoViewHolder)convertView.getTag();
		}
		
		InfoItem item = (InfoItem)this.items.get(location);
		// Example: flags 3 localizes the title and the value, flags 1 localizes only the title,
		// and flags 63 covers all four views.
		holder.titleView1.setAutoLocalize(item.hasFlag(1));
		holder.titleView1.setText(item.label);
		holder.displayView1.setAutoLocalize(item.hasFlag(2));
		holder.displayView1.setText(item.value);
		
		if (this.mode > 1)
		{
			holder.titleView2.setAutoLocalize(item.hasFlag(4));
			holder.titleView2.setText(item.label2);
			holder.displayView2.setAutoLocalize(item.hasFlag(8));
			holder.displayView2.setText(item.value2);
		}
		
		return convertView;
	}
}
