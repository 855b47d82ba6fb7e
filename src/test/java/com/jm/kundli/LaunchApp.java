/*
 * Boots the app's launcher activity inside Robolectric so its UI can be inspected from a build.
 * start finds the activity through the package manager, loads its class by name and runs it
 * through setup. dump then prints the decor view tree depth-first, and Screenshots.write renders
 * the same window to a PNG whose path is printed.
 */
package com.jm.kundli;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: "start" the app. Resolves the launcher activity from the manifest, runs it under
 * Robolectric, prints its view tree and writes a screenshot. Not matched by surefire's default
 * includes; run with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Takes the first match; an app with no launcher activity fails here with
        // IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        System.out.println("Launching " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup drives the activity through create, start, resume and visible before its window is
        // dumped.
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        dump(activity.getWindow().getDecorView(), "");
        System.out.println("Screenshot: " + Screenshots.write(activity, "launch"));
    }

    private static void dump(View v, String indent) {
        // Only TextView and its subclasses show their text; each line holds the class name, the
        // size in pixels and that text, indented two spaces per tree level.
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
