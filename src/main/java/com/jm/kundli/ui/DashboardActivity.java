/*
 * Builds the app's main dashboard menu. onCreate removes the title bar before setContentView,
 * starts the astro library and the license check, and binds the title views. Both title views open
 * the about screen when clicked, and the main title is animated with a shimmer. computeGridSize
 * then sets the grid and button sizes, and setupMenu reads them when configuring the
 * DashboardView. On a fresh start it shows either the intro or the rater and what's-new dialogs.
 */
package com.jm.kundli.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jm.astrolib.AstroLib;
import com.jm.kundli.R;
import com.jm.kundli.menu.MenuFactory;
import com.jm.kundli.utils.ActivationUtils;
import com.jm.sprinkle.graphics.theme.Palette;
import com.jm.sprinkle.util.DisplayUtils;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;
import com.jm.sprinkle.menu.MenuRoot;
import com.jm.sprinkle.widgets.BorderedTextView;
import com.jm.sprinkle.widgets.DashboardView;
import com.jm.sprinkle.widgets.shimmer.ShimmerAnimator;
import com.romainpiel.shimmer.ShimmerTextView;
import com.jm.kundli.ui.dialogs.AppRater;
import com.jm.kundli.ui.dialogs.IntroDialogs;
import com.jm.kundli.ui.dialogs.IntroState;
import com.jm.kundli.ui.dialogs.WhatsNew;

/**
 * The dashboard menu activity.
 */
public class DashboardActivity extends Activity {

	private LinearLayout menuContainer;
	private DashboardView menuView;
	private int rows;
	private int columns;
	private int buttonWidth;
	private int buttonHeight;

	
	@SuppressWarnings("deprecation")
	private Spanned getHtmlText(int rsrcId) {
		
		String text = getString(rsrcId);
		
		// A leading "&nbsp;" entity is added after string resolution, so the spanned text starts
		// with a non-breaking space.
		text = "&nbsp;" + StringResolver.resolve(text);
		return TextHelper.toSpanned(text);
	}

	
	private void requestNoTitle() {
		// Android requires window features to be requested before setContentView, which is why
		// onCreate calls this first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	
	private void initAstroLib() {
		AstroLib.initLibrary(this);
		// This checks for completion at most three times, with no wait between checks, and stops
		// early once it is complete. The outcome is not used afterwards.
		for(int i = 0; i < 3; ++i) {
			if(AstroLib.isInitCompleted()) {
				break;
			}
		}
		
		/* DO NOT DELETE */
		ActivationUtils.applyAndCheckLicense(this);
	}
	
	
	private void bindViews() {

		menuContainer = (LinearLayout) findViewById(R.id.ll_dashboard_menu_container);
		menuView = (DashboardView) findViewById(R.id.dv_dashboard_menu);
		
		AboutClickListener aboutDisplayer = new AboutClickListener(this);
		
		ShimmerTextView staticTitle = (ShimmerTextView) findViewById(R.id.btv_dashboard_title);
        staticTitle.setText(getHtmlText(R.string.as_title_main_title));
        staticTitle.setOnClickListener(aboutDisplayer);
        ShimmerAnimator shimmer = new ShimmerAnimator(4000, 5, 2000);
		shimmer.start(staticTitle);
		
		BorderedTextView slogan = (BorderedTextView) findViewById(R.id.btv_dashboard_sub_title);
		slogan.setText(getHtmlText(R.string.as_title_app_name));
		slogan.setOnClickListener(aboutDisplayer);
	}
	
	
	private void computeGridSize() {
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		int rotation = display.getRotation();

		// Both branches set a 3 by 3 grid, so rotation does not change the layout.
		if(rotation == 0 || rotation == 180) {
			columns = 3; 
			rows = 3;
		} else {
			columns = 3; 
			rows = 3;
		}	

		// One pixel is subtracted from each row's share of the container height. If the container
		// has not been measured yet, its height is 0, which gives -1 and falls through to the
		// screen-based sizes. buttonWidth is set only in that fallback.
		buttonHeight = menuContainer.getMeasuredHeight() / rows;
		buttonHeight -= 1;
			
		if(buttonHeight <= 0) {
			Point screen = getScreenSize();
			int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
			// For example, a 1920x1080 landscape screen with a 60 px status bar gives a width of
			// 0.75 * 1920 / 3 = 480 and a height of (1080 - 60) / 3 = 340. A 1080x1920 portrait
			// screen gives 360 and 0.75 * 1860 / 3 = 465.
			if(screen.y < screen.x) {
				// landscape
				buttonWidth = (int)(0.75f * (float) screen.x / columns);
				buttonHeight = (screen.y - statusBarHeight) / rows;
			} else {
				buttonWidth = screen.x / columns;
				buttonHeight = (int)(0.75f * (float) (screen.y - statusBarHeight) / rows);
			} 			
		}
	}
	
	
	private Point getScreenSize() {
		
		Point ret = new Point();						
		Resources resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		ret.set(metrics.widthPixels, metrics.heightPixels);
		
		return ret;
	}
	
	
	/**
	 * This must run after computeGridSize because it reads columns, buttonWidth and buttonHeight.
	 */
	private void setupMenu() {
		MenuRoot menu = MenuFactory.createMenu(6);
		menu.resolveStrings(this);
		
		menuView.setTransitionEffect(1);
		menuView.setBackgroundColor(Palette.BACKGROUND);
		menuView.setNumColumns(columns);
		menuView.setButtonWidth(buttonWidth);
		menuView.setButtonHeight(buttonHeight);
		
		menuView.setItemSelectedListener(new DashboardMenuListener(this));
    	menuView.setMenu(menu);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestNoTitle();
		
		setContentView(R.layout.activity_dashboard);
		initAstroLib();
		bindViews();
		// This runs after bindViews because it reads menuContainer's measured height.
		computeGridSize();
		setupMenu();
		
		// The intro runs only on a fresh start, not on recreation, and only until IntroState
		// reports it shown. Every fresh start counts as a launch for the rater; the rater and
		// what's new come on the starts after the intro.
		if(savedInstanceState == null) {
			AppRater.loadRatingState(this);
			IntroState state = new IntroState(this);
			if(!state.isIntroShown()) {
				IntroDialogs.showIntroPages(this);
				IntroDialogs.showIntroHints(this);
			} else {
				AppRater.showIfNeeded(this);
				new WhatsNew(this).showIfNew();
			}
		}
	}
	
}
