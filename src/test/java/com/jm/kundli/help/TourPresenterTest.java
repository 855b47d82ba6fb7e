package com.jm.kundli.help;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.ui.PanchangaActivity;
import com.jm.sprinkle.showcase.ShowcaseView;
import com.jm.sprinkle.showcase.target.ViewIdTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TourPresenterTest {

    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (view.getClass() == type) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static List<ShowcaseView> tours(Activity activity) {
        return find(activity.getWindow().getDecorView(), ShowcaseView.class, new ArrayList<ShowcaseView>());
    }

    @Test
    public void aTourShowsAtMostThreeTimes() {
        Activity activity = Robolectric.buildActivity(SherlockFragmentActivity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            TourPresenter.showTour(1, activity);
        }
        assertEquals(3, tours(activity).size());
    }

    @Test
    public void dontShowAgainEndsTheOffersOfThatTour() {
        Activity activity = Robolectric.buildActivity(SherlockFragmentActivity.class).setup().get();
        TourPresenter.showTour(1, activity);
        ShowcaseView tour = tours(activity).get(0);
        find(tour, CheckBox.class, new ArrayList<CheckBox>()).get(0).setChecked(true);
        // The home tour's three screens: the second has no target and goes on with a tap.
        find(tour, Button.class, new ArrayList<Button>()).get(0).performClick();
        tour.performClick();
        find(tour, Button.class, new ArrayList<Button>()).get(0).performClick();
        assertEquals(0, tours(activity).size());

        TourPresenter.showTourIfNeeded(1, activity, 99);
        assertEquals(0, tours(activity).size());
    }

    @Test
    public void thePanchangaTourMarksTheChangeDateAction() {
        KundliApplication.getInstance().getChartData().setChartType(3);
        PanchangaActivity activity = Robolectric.buildActivity(PanchangaActivity.class).setup().get();
        assertEquals(1, tours(activity).size());
        // the target the tour is given, found in the action bar
        View item = activity.findViewById(R.id.mi_panchanga_change_date);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        assertEquals(new Point(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2),
                new ViewIdTarget(activity, R.id.mi_panchanga_change_date).locate());
    }
}
