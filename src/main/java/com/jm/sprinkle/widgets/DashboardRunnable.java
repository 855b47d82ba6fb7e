/*
 * Walks the dashboard's current child views in order and plays the view's transition on each one,
 * passing the child's index so that later children start later.
 */
package com.jm.sprinkle.widgets;

/**
 * Plays the dashboard's transition effect over the buttons it shows.
 */
class DashboardRunnable implements Runnable {

    private final DashboardView view;

    DashboardRunnable(DashboardView view) {
        this.view = view;
    }

    @Override
    public void run() {
        for (int i = 0; i < view.getChildCount(); i++) {
            view.transition.animate(view.getChildAt(i), i);
        }
    }
}
