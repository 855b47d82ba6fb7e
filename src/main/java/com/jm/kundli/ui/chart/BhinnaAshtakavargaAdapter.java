/*
 * Shows a list of Bhinna Ashtakavarga charts, one KundliView per BhinnaAshtakavargaItem. Each
 * item's points[j] is drawn as text at chart index j. Rows are reused by keeping the chart view
 * itself as the row view's tag.
 */
package com.jm.kundli.ui.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jm.kundli.R;
import com.jm.sprinkle.widgets.horo.KundliView;

import java.util.List;

public class BhinnaAshtakavargaAdapter extends BaseAdapter {

    private List items;
    private LayoutInflater inflater;

    public BhinnaAshtakavargaAdapter(List items, Context context) {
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
            view = inflater.inflate(R.layout.layout_bhinna_ashtakavarga_item, null);
            if (view == null)
                return returnView;
            // The tag holds the chart view directly, with no holder class, so reused rows skip the
            // findViewById lookup.
            view.setTag(view.findViewById(R.id.kv_cc_bhinna_av_item));
        }

        KundliView chartView = (KundliView) view.getTag();
        if (chartView != null) {
            BhinnaAshtakavargaItem data = (BhinnaAshtakavargaItem) getItem(i);
            chartView.setChartId(data.chartId);
            chartView.setTitle(data.title);
            // Reused rows still hold the previous item's objects, so they are cleared before the
            // new points are added.
            chartView.clearObjects();
            // Index j is both the object id and the chart position; for example, points[3] == 5
            // puts the text "5" at position 3.
            for (int j = 0; j < data.points.length; j++) {
                chartView.addObject(j, String.valueOf(data.points[j]), j);
            }
            chartView.invalidateView();
        }

        return view;
    }
}
