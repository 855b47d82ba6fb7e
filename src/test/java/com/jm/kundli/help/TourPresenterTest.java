/*
 * Drives the in-app tours inside Robolectric activities: how often showTour adds a tour, tapping
 * through the horoscope tour's three screens until it closes, and where the panchanga tour aims.
 * Tours are found by walking the window's view tree for ShowcaseView instances. Taps are sent to
 * the decor view at window coordinates so they travel the route a real touch takes, and each tap
 * idles the main looper so posted work has run before the next check.
 */
package com.jm.kundli.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.ui.HoroscopeActivity;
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

    /**
     * Depth-first search that collects views whose class is exactly type, so unlike instanceof it
     * skips subclasses; it returns the list it was given.
     */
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
        // Four calls for tour 1 leave three tours on screen, so the fourth call adds nothing.
        assertEquals(3, tours(activity).size());
    }

    /**
     * A finger's tap at the middle of the view, as the window receives it.
     */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a 100×40 view at (20, 300) is tapped at (70,
        // 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make one tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Work posted by the click runs here, before the caller checks its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHoroscopeTourCanBeTappedThroughAtTheDefaultSizeAndDontShowAgainEndsItsOffers() {
        KundliApplication.getInstance().getChartData().setChartType(0);
        Intent intent = new Intent(KundliApplication.getInstance(), HoroscopeActivity.class).putExtra("horoscope_type", 0);
        HoroscopeActivity activity = Robolectric.buildActivity(HoroscopeActivity.class, intent).setup().get();
        // Main-thread work pending from setup runs before the tour is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        // The same button and check box serve every screen, so they are looked up once before the
        // loop.
        ShowcaseView tour = tours(activity).get(0);
        Button button = find(tour, Button.class, new ArrayList<Button>()).get(0);
        CheckBox box = find(tour, CheckBox.class, new ArrayList<CheckBox>()).get(0);
        // The first and the last screen (the print action) have the box and the button, however
        // long their text; the second has neither and goes on with a tap on its text.
        for (int screen = 0; screen < 3; screen++) {
            if (screen == 1) {
                assertEquals(View.GONE, button.getVisibility());
                // With the button gone, the parent of the second TextView in the tour is tapped to
                // move on.
                tap(activity, (View) find(tour, TextView.class, new ArrayList<TextView>()).get(1).getParent());
                continue;
            }
            // A positive height shows the view was laid out and not squeezed out by its text at
            // the default size.
            assertTrue(box.getHeight() > 0 && button.getHeight() > 0);
            if (screen == 2) {
                // The box is ticked only on the last screen, so don't-show-again is set just as
                // the tour ends.
                tap(activity, box);
                assertTrue(box.isChecked());
            }
            tap(activity, button);
        }
        // After the last button no tour remains, and the EntryInfo fragment is visible.
        assertEquals(0, tours(activity).size());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("EntryInfo").isVisible());

        // With don't-show-again ticked, asking for tour 1 through showTourIfNeeded adds no tour.
        TourPresenter.showTourIfNeeded(1, activity, 99);
        assertEquals(0, tours(activity).size());
    }

    @Test
    public void thePanchangaTourMarksTheChangeDateAction() {
        KundliApplication.getInstance().getChartData().setChartType(3);
        PanchangaActivity activity = Robolectric.buildActivity(PanchangaActivity.class).setup().get();
        // Exactly one tour is present as soon as setup returns, without idling the looper.
        assertEquals(1, tours(activity).size());
        // the target the tour is given, found in the action bar
        View item = activity.findViewById(R.id.mi_panchanga_change_date);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        // ViewIdTarget.locate must give the centre of the action bar item in window coordinates,
        // with halves rounded down by integer division.
        assertEquals(new Point(at[0] + item.getWidth() / 2, at[1] + item.getHeight() / 2),
                new ViewIdTarget(activity, R.id.mi_panchanga_change_date).locate());
    }
}
