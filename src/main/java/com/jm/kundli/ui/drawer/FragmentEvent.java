package com.jm.kundli.ui.drawer;

import com.jm.kundli.ui.base.BaseFragment;

/**
 * Event-bus message. BaseDrawerActivity.onEvent acts only when position is 1, taking the subtitle
 * from the fragment.
 */
public class FragmentEvent {

    private BaseFragment fragment;
    private int position;

    public FragmentEvent(BaseFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public int getPosition() {
        return position;
    }

}
