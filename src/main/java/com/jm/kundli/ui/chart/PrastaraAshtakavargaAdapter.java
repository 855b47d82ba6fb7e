/*
 * Shows Prastara Ashtakavarga charts, one KundliView per PrastaraAshtakavargaItem. At each chart
 * index j, the row lists the planet abbreviations whose bits are set in points[j]. The chart view
 * itself is kept as the row view's tag, so reused rows skip the lookup. Each bind clears the old
 * objects before adding the new item's names.
 */
package com.jm.kundli.ui.chart;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jm.kundli.R;
import com.jm.sprinkle.widgets.horo.KundliView;

import java.util.List;

/**
 * Adapter for Prastara Ashtakavarga view
 */

public class PrastaraAshtakavargaAdapter extends BaseAdapter {

    private List items;
    private LayoutInflater inflater;

    public PrastaraAshtakavargaAdapter(List items, Context context) {
        super();
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View returnView = null;
        if (view == null) {
            view = inflater.inflate(R.layout.layout_prastara_ashtakavarga_item, null);
            if (view == null)
                return returnView;
            view.setTag(view.findViewById(R.id.kv_cc_prastara_av_item));
        }

        KundliView chartView = (KundliView) view.getTag();
        if (chartView != null) {
            PrastaraAshtakavargaItem data = (PrastaraAshtakavargaItem) getItem(i);
            chartView.setChartId(data.chartId);
            chartView.setTitle(data.title);
            chartView.clearObjects();
            for (int j = 0; j < data.points.length; j++) {
                String[] rowData = data.getPlanetNames(j);
                for (int k = 0; k < rowData.length; k++) {
                    // Ids of j * 10 + k stay distinct because k is at most 7; for example, house
                    // 2's third name gets id 22. The last argument is 0 for the first five names
                    // in a house and 1 for the rest.
                    chartView.addObject(j * 10 + k, rowData[k], j,
                            Color.DKGRAY, k < 5 ? 0 : 1);
                }
            }
            chartView.invalidateView();
        }

        return view;
    }
}
