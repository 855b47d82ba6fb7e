/*
 * Shows saved birth records (BirthBase) in a ListView. Each row has the name, a gender icon token,
 * the place, and the date of birth with an age. Callers fill the list with addKundlis, which can
 * be chained, and empty it with clearKundlis. Today's date is read once in the constructor, so
 * every age is measured against that moment. Inflated rows are reused by keeping a
 * ChooseKundliViewHolder in each view's tag.
 */
package com.jm.kundli.ui.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jm.kundli.R;
import com.jm.kundli.birth.BirthBase;
import com.jm.kundli.utils.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ChooseKundliAdapter extends BaseAdapter
{
	private final LayoutInflater inflater;
	private ArrayList kundlis;
	/**
	 * Taken once when the adapter is built and never refreshed, so ages do not change while this
	 * adapter lives.
	 */
	private final int currentMonth, currentYear, currentDay;

	public ChooseKundliAdapter(Context context)
	{
		this.inflater = LayoutInflater.from(context.getApplicationContext());
		this.kundlis = new ArrayList<BirthBase>();
		 
		Calendar calendar = Calendar.getInstance();
		this.currentMonth = calendar.get(Calendar.MONTH);
		this.currentYear = calendar.get(Calendar.YEAR);
		this.currentDay = calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * Appends to the current list without removing duplicates. It does not call
	 * notifyDataSetChanged, so the caller has to do that.
	 */
	public ChooseKundliAdapter addKundlis(List kundlis)
	{
		this.kundlis.addAll(kundlis);
		return this;
	}
	
	public void clearKundlis()
	{
		this.kundlis.clear();
	}
	
	@Override
	public int getCount()
	{
		return kundlis.size();
	}

	@Override
	public Object getItem(int location)
	{
		// Only the upper bound is checked: a position past the end returns null, and a negative
		// position still reaches ArrayList.get.
		return (location < this.kundlis.size()) ? this.kundlis.get(location) : null;
	}

	@Override
	public long getItemId(int location)
	{
		// Past-the-end positions give -1 instead of a record id.
		return (location < this.kundlis.size()) ? ((BirthBase)kundlis.get(location)).getId() : -1;
	}

	@Override
	public View getView(int location, View convertView, ViewGroup parent)
	{
		ChooseKundliViewHolder holder;
		
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.list_item_choose_kundli, null);
			
			holder = new ChooseKundliViewHolder();
			holder.nameView = (TextView)convertView.findViewById(R.id.stv_ck_name);
			holder.genderView = (TextView)convertView.findViewById(R.id.stv_ck_gender);
			holder.dobView = (TextView)convertView.findViewById(R.id.stv_ck_dob);
			holder.placeView = (TextView)convertView.findViewById(R.id.stv_ck_place);
			
			convertView.setTag(holder);
		}
		else {
			holder = (ChooseKundliViewHolder)convertView.getTag();
		}
		
		BirthBase birth = (BirthBase)getItem(location);	
        
        // calculate the age
        int months = currentMonth - birth.getMonth() + ((currentDay - birth.getDay() >= 0) ? 1 : 0);
        int years = currentYear - birth.getYear();
        if (months < 0) {years--; months += 12;} 
                
        String age = "";
        
        // Each unit is pluralized on its own. When years and months are both zero the text becomes
        // "- N/A -".
        if (years > 0) {
        	age = UiUtils.format("%d year%s ", years, ((years > 1) ? "s" : ""));
        }
        if (months > 0) {
        	age += UiUtils.format("%d month%s", months, ((months > 1) ? "s" : ""));
        }
        if (age.length() == 0) {
        	age = "- N/A -";
        }
                
        // Locale.US keeps the digits ASCII. The month is printed exactly as birth.getMonth returns
        // it.
        String dob = String.format(Locale.US, "%02d-%02d-%04d (Age: %s)", birth.getDay(), birth.getMonth(), birth.getYear(), age);
        
        holder.nameView.setText(birth.getName());
        // Gender 0 selects the male token; any other value selects the female one.
        holder.genderView.setText((birth.getGender() == 0) ? "{ic_male}" : "{ic_female}");
        holder.placeView.setText(birth.getPlace());
        holder.dobView.setText(dob);
        
        return convertView;
	}
	
	/**
	 * Ids come from BirthBase.getId, as returned by getItemId.
	 */
	@Override
	public boolean hasStableIds()
	{
		return true;
	}

}
