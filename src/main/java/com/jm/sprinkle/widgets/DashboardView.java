/*
 * Grid that shows a MenuRoot as dashboard buttons. init sets the default theme, an empty menu, a
 * transition built from the xml attributes, the theme's background color and the cell spacing.
 * setMenu swaps the menu and rebuilds the grid through populate.
 */
package com.jm.sprinkle.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.GridView;

import com.jm.sprinkle.Styleables;
import com.jm.sprinkle.menu.MenuRoot;
import com.jm.sprinkle.theme.Theme;
import com.jm.sprinkle.transition.TransitionEffect;

public class DashboardView extends GridView {

	/**
	 * These fields are package-private, so classes in the same package, such as those populate
	 * hands this view to, can reach them.
	 */
	Theme theme;
	MenuRoot menu;
	TransitionEffect transition;
	OnMenuItemSelectedListener itemSelectedListener;

	/**
	 * Both sizes stay 0 until their setters are called.
	 */
	int buttonWidth, buttonHeight;
	float cellSpacing;

	public DashboardView(Context context) {
		this(context, null);
	}

	public DashboardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DashboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		theme = Theme.DEFAULT;
		menu = new MenuRoot();
		transition = new TransitionEffect(context, attrs);
		itemSelectedListener = null;

		setBackgroundColor(theme.backgroundColor);

		TypedArray styles = context.obtainStyledAttributes(attrs, Styleables.DashboardView);
		// An absent attribute leaves cellSpacing at -1.
		cellSpacing = styles.getDimensionPixelSize(0, -1);
		styles.recycle();
	}

	public int getButtonHeight() {
		return buttonHeight;
	}

	public int getButtonWidth() {
		return buttonWidth;
	}

	public void setButtonWidth(int buttonWidth) {
		this.buttonWidth = buttonWidth;
	}

	public void setButtonHeight(int buttonHeight) {
		this.buttonHeight = buttonHeight;
	}
	
	public void setItemSelectedListener(OnMenuItemSelectedListener itemSelectedListener) {
		this.itemSelectedListener = itemSelectedListener;
	}

	public void setMenu(MenuRoot menu) {
		this.menu = menu;
		populate();
	}

	public void setTransitionEffect(int effect) {
		transition.setEffect(effect);
	}

	private void populate() {
		// Each call installs a new adapter. The no-argument Handler binds to the calling thread's
		// Looper, so setMenu needs a thread that has one. The runnable then fires after 100 ms.
		setAdapter(new DashboardAdapter(this, getContext()));

		Handler handler = new Handler();
		handler.postDelayed(new DashboardRunnable(this), 100);
	}
}
