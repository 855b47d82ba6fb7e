package com.jm.kundli.ui.drawer;

import com.jm.kundli.ui.base.BaseFragment;

/**
 * Event-bus message. BaseDrawerActivity.onEvent acts only when the event code is 1, taking the
 * subtitle from the fragment.
 */
public class FragmentEvent {

    private BaseFragment fragment;
    private int eventCode;

    public FragmentEvent(BaseFragment fragment, int eventCode) {
        this.fragment = fragment;
        this.eventCode = eventCode;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public int getEventCode() {
        return eventCode;
    }

}
