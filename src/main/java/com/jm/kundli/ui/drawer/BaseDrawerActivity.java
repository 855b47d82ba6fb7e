/*
 * Base activity for screens with a left slide-out drawer; a tap on a child in the drawer's
 * expandable list chooses the report fragment that fills the content area. Subclasses pick the
 * menu through getMenuType. onCreate builds the drawer and the first fragment, and a child tap
 * swaps fragments. Fragment changes are queued in one shared transaction, committed at setup or
 * once the drawer reports it has closed. The state of removed fragments is kept in savedStates and
 * applied when they are attached again. Active position, current screen, drawer visibility and
 * expanded groups are carried across recreation in the saved-instance Bundle.
 */
package com.jm.kundli.ui.drawer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Spanned;
import android.view.View;
import android.widget.ExpandableListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.jm.kundli.R;
import com.jm.kundli.menu.MenuFactory;
import com.jm.kundli.menu.ReportType;
import com.jm.kundli.ui.base.BaseFragment;
import com.jm.kundli.ui.base.EventBus;
import com.jm.kundli.ui.base.FragmentFactory;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;
import com.jm.sprinkle.menu.MenuEntry;
import com.jm.sprinkle.menu.MenuRoot;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.MenuDrawer.OnDrawerStateChangeListener;
import net.simonvt.menudrawer.MenuDrawer.Type;
import net.simonvt.menudrawer.Position;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

abstract public class BaseDrawerActivity extends SherlockFragmentActivity
        implements OnActiveViewChangedListener, OnDrawerStateChangeListener {

    private FragmentManager fragmentManager;
    /**
     * The pending transaction shared by attachFragment and detachFragment. It is null when nothing
     * is queued and is set back to null after each commit.
     */
    private FragmentTransaction transaction;

    private ReportType currentScreen;
    private ExpandableListView menuList;
    private MenuRoot menuModel;
    DrawerAdapter adapter;
    MenuDrawer menuDrawer;

    /**
     * Maps a fragment's info type to the Fragment.SavedState captured on removal, which is applied
     * on the next attach. Being a TreeMap, its keys must be comparable with each other.
     */
    private Map savedStates = new TreeMap();

    /**
     * The encoded position (see DrawerAdapter.encodePosition) of the checked child;
     * DrawerItemClickListener updates it on a tap. setupDrawer replaces the 0 default before any
     * use.
     */
    int activePosition = 0;
    private ExpandableListView.OnChildClickListener childClickListener = new DrawerItemClickListener(this);

    private boolean initialized = false;

    /**
     * Chooses which menu MenuFactory builds; setupDrawer calls it once per onCreate.
     */
    protected abstract int getMenuType();

    protected Spanned formatText(String text) {
        return StringResolver.toSpanned(TextHelper.fromString(text));
    }

    /**
     * Slide progress is ignored; only the final state in onDrawerStateChange is used.
     */
    @Override
    public void onDrawerSlide(float openRatio, int offsetPixels){};

    /**
     * Returns the fragment the FragmentManager holds under the screen's enum name, the tag
     * attachFragment uses, or else creates one. Once a removal is committed the lookup misses, so
     * a new instance is created and savedStates supplies its state.
     */
    private BaseFragment findOrCreateFragment(ReportType screen) {
        BaseFragment fragment = (BaseFragment)fragmentManager.findFragmentByTag(screen.name());
        if (fragment == null) {
            fragment = FragmentFactory.create(screen);
        }
        return fragment;
    }

    /**
     * setupDrawer must run first, because it creates menuModel and menuDrawer, which are used
     * below.
     */
    private void setup(Bundle savedInstanceState) {
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setHomeButtonEnabled(true);
        bar.setDisplayShowHomeEnabled(true);

        fragmentManager = getSupportFragmentManager();

        setupDrawer(savedInstanceState);

        boolean showMenu = false;
        if (savedInstanceState != null) {
            // On recreation the restored fragment is already added, so attachFragment queues
            // nothing and commitTransaction skips the null transaction.
            currentScreen = ReportType.fromIndex(savedInstanceState.getInt("com.jm.app.CurrentFragment"));
            showMenu = savedInstanceState.getBoolean("com.jm.drawer.Visibility", showMenu);
        } else {
            // On a fresh start the first child of the first group is shown, matching the
            // activePosition of 101 set in setupDrawer.
            currentScreen = ReportType.fromIndex(menuModel.getChildKey(0,0));
        }

        if (showMenu) {
            // Reopens the drawer without animation if it was visible before recreation.
            menuDrawer.openMenu(false);
        }

        attachFragment(menuDrawer.getContentContainer().getId(),
                findOrCreateFragment(currentScreen), currentScreen);
        // Committed here directly, because no drawer close follows to commit it as happens after a
        // menu tap.
        commitTransaction();

    }

    private void setupDrawer(Bundle savedInstanceState) {
        menuModel = MenuFactory.createMenu(getMenuType());
        menuModel.resolveStrings(this);

        // encodePosition(0,0) = 1*100 + 1 = 101. This is used when there is no Bundle or the key
        // is missing. The local variable hides the field and is copied into it below.
        int activePosition = DrawerAdapter.encodePosition(0,0);
        List<Integer> expandedGroups = null;
        if (savedInstanceState != null) {
            activePosition = savedInstanceState
                    .getInt("com.jm.drawer.ActivePosition", activePosition);
            expandedGroups = savedInstanceState.getIntegerArrayList("com.jm.drawer.ExpandedGroups");
        }
        this.activePosition = activePosition;

        menuDrawer = MenuDrawer.attach(this, Type.BEHIND, Position.LEFT, MenuDrawer.MENU_DRAG_WINDOW);
        menuDrawer.setMenuView(R.layout.layout_drawer_menu);
        menuDrawer.setSlideDrawable(R.drawable.ic_navigation_drawer_padded);
        menuDrawer.setDrawerIndicatorEnabled(true);

        menuList = (ExpandableListView)menuDrawer.getMenuView().findViewById(R.id.elv_drawer_menu);
        if (menuList != null) {
            adapter = new DrawerAdapter(this, menuModel);
            // When the adapter draws the row at this position it calls onActiveViewChanged, which
            // moves the drawer's indicator and the check mark to that row.
            adapter.setActivePosition(this.activePosition);
            adapter.setActiveViewListener(this);
            menuList.setAdapter(adapter);
            menuList.setOnChildClickListener(childClickListener);
            // Restores exactly the groups saved as expanded; on a fresh start every group is
            // expanded.
            if (expandedGroups != null) {
                for (Integer group : expandedGroups) {
                    menuList.expandGroup(group);
                }
            } else {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    menuList.expandGroup(i);
                }
            }
        }

        menuDrawer.setOnDrawerStateChangeListener(this);
    }

    /**
     * Only queues the change, without committing. Saved state from an earlier removal is applied
     * first. A detached fragment is attached again, a new one is added with the screen name as its
     * tag, and one already added needs nothing.
     */
    protected void attachFragment(int containerId, BaseFragment fragment, ReportType screen) {
        if (fragment != null) {
            Fragment.SavedState savedState = (Fragment.SavedState)savedStates.get(fragment.getInfoType());
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
            if (fragment.isDetached()) {
                getOrBeginTransaction();
                transaction.attach(fragment);
            } else if (!fragment.isAdded()) {
                getOrBeginTransaction();
                transaction.add(containerId, fragment, screen.name());
            }
        }
    }

    /**
     * Tapping the screen already shown only closes the drawer. Otherwise the old fragment's
     * removal and the new one's addition are queued and the check mark moves. The transaction
     * stays open until onDrawerStateChange sees the drawer closed.
     */
    protected void selectMenuItem(int position, MenuEntry item) {
        ReportType screen = ReportType.fromIndex(item.getKey());
        if (currentScreen != screen) {
            if (currentScreen != null) {
                // If no fragment is found under the tag, a new unadded one is created, and
                // detachFragment skips it.
                detachFragment(findOrCreateFragment(currentScreen));
            }

            attachFragment(menuDrawer.getContentContainer().getId(),
                findOrCreateFragment(screen), screen);
            currentScreen = screen;

            selectPosition(position);
        }

        menuDrawer.closeMenu(false);
    }

    /**
     * Acts only on a fragment that is added and neither detached nor being removed. Its state is
     * saved before the removal is queued, since saveFragmentInstanceState needs the fragment still
     * attached to the manager. Because it is removed, not detached, it later returns as a fresh
     * instance.
     */
    protected void detachFragment(BaseFragment fragment) {
        if (fragment != null
                && !fragment.isDetached()
                && !fragment.isRemoving()
                && fragment.isAdded()) {
            getOrBeginTransaction();
            savedStates.put(fragment.getInfoType(),
                    fragmentManager.saveFragmentInstanceState(fragment));
            transaction.remove(fragment);
        }
    }

    /**
     * Non-empty titles are set in bold and non-empty subtitles small; null or empty values are
     * passed to the bar unchanged.
     */
    public void setActionBarTitle(CharSequence title, CharSequence subTitle) {
        ActionBar bar = getSupportActionBar();
        CharSequence newTitle = title;
        if (title != null && title.length() > 0) {
            newTitle = StringResolver.toSpanned(TextHelper.create().append(title.toString()).bold(true));
        }
        bar.setTitle(newTitle);

        CharSequence newSubTitle = subTitle;
        if (subTitle != null && subTitle.length() > 0) {
            newSubTitle = StringResolver.toSpanned(TextHelper.create().append(subTitle.toString()).small());
        }
        bar.setSubtitle(newSubTitle);
    }

    @Override
    public void onDrawerStateChange(int oldState, int newState){
        // Commits the fragment changes queued by menu taps, so the new screen appears after the
        // drawer has finished closing.
        if (newState == MenuDrawer.STATE_CLOSED) {
            commitTransaction();
        }
    }

    /**
     * Creates one transaction on first need, with a fade transition, so several attach and remove
     * calls are committed together.
     */
    protected FragmentTransaction getOrBeginTransaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        return transaction;
    }

    /**
     * For example, 203 decodes to group 203/100 - 1 = 1 and child 203%100 - 1 = 2.
     */
    public void selectPosition(int position) {
        int group = DrawerAdapter.decodeGroup(position);
        int child = DrawerAdapter.decodeChild(position);
        setCheckedItem(group, child);
    }

    public void setCheckedItem(int groupPosition, int childPosition) {
        // Needs a non-empty list and a group of 0 or more. A child of -1 checks the group row
        // itself. A collapsed group is expanded first, because only visible rows have a flat list
        // position.
        if (menuList != null && menuList.getCount() >= 1 && groupPosition > -1) {
            int listPosition = -1;
            if (childPosition > -1) {
                if (!menuList.isGroupExpanded(groupPosition)) {
                    menuList.expandGroup(groupPosition);
                }
                listPosition = menuList.getFlatListPosition(
                        ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
            } else {
                listPosition = menuList.getFlatListPosition(
                        ExpandableListView.getPackedPositionForGroup(groupPosition));
            }
            menuList.setItemChecked(listPosition, true);
        }
    }

    protected Spanned getFormattedString(int resId) {
        return formatText(getString(resId));
    }

    protected BaseFragment getCurrentFragment(){
        // Looks the fragment up by the current screen's name, so it returns null until that
        // screen's addition has been committed.
        return (BaseFragment) fragmentManager.findFragmentByTag(currentScreen.name());
    }

    protected void commitTransaction() {
        // Null or empty transactions are skipped, so callers may call this at any time. Clearing
        // the field makes the next change begin a new transaction, since a committed one cannot be
        // reused.
        if (transaction != null && !transaction.isEmpty()) {
            transaction.commit();
            transaction = null;
        }
    }

    @Override
    public void onActiveViewChanged(View v) {
        // The adapter calls this while drawing the row at activePosition, so the indicator and
        // check mark follow that row as views are recycled.
        menuDrawer.setActiveView(v, activePosition);
        selectPosition(activePosition);
    }

    @Override
    public void onBackPressed() {
        final int drawerState = menuDrawer.getDrawerState();
        // Back first closes an open or opening drawer, and only otherwise leaves the activity.
        if (drawerState == MenuDrawer.STATE_OPEN || drawerState == MenuDrawer.STATE_OPENING) {
            menuDrawer.closeMenu(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setup and unregistered in onDestroy, so fragment events can reach
        // onEvent for the activity's whole life.
        EventBus.register(this);
        setup(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    public void onEvent(FragmentEvent event) {
        switch (event.getEventCode()) {
            // Sets the app title, with the fragment's title as subtitle.
            case 1:
                BaseFragment fragment = event.getFragment();
                if (fragment != null) {
                    setActionBarTitle(getString(R.string.as_title_main_title),
                            fragment.getTitle());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button toggles the drawer, and the item still goes on to the
                // superclass.
                menuDrawer.toggleMenu(true);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("com.jm.drawer.ActivePosition", activePosition);
        // Stored as an index and turned back into a screen by ReportType.fromIndex in setup.
        outState.putInt("com.jm.app.CurrentFragment", currentScreen.index());
        outState.putBoolean("com.jm.drawer.Visibility", menuDrawer.isMenuVisible());

        List<Integer> expandedGroups = new ArrayList<Integer>();
        // Records the expanded groups so setupDrawer can restore them instead of expanding every
        // group.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (menuList.isGroupExpanded(i)) {
                expandedGroups.add(i);
            }
        }
        outState.putIntegerArrayList("com.jm.drawer.ExpandedGroups", (ArrayList<Integer>)expandedGroups);
    }
}
