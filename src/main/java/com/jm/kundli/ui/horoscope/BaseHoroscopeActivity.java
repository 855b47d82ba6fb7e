/*
 * Base for chart screens. It passes the subclass's horoscope type on as the drawer's menu type and
 * offers resolveText as a wrapper over getFormattedString for string resources.
 */
package com.jm.kundli.ui.horoscope;

import com.jm.kundli.ui.drawer.BaseDrawerActivity;

/**
 * A chart screen: the drawer menu is the one of the screen's horoscope type (0 full, 1 panchanga,
 * 2 compact, 3 ashtamangala).
 */
public abstract class BaseHoroscopeActivity extends BaseDrawerActivity {

    protected abstract int getHoroscopeType();

    @Override
    protected int getMenuType() {
        return getHoroscopeType();
    }

    protected CharSequence resolveText(int resId) {
        return getFormattedString(resId);
    }
}
