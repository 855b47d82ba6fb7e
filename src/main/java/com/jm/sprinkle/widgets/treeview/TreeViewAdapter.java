package com.jm.sprinkle.widgets.treeview;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.jm.sprinkle.DrawableIds;
import com.jm.sprinkle.LayoutIds;
import com.jm.sprinkle.ViewIds;

/**
 * Subclasses supply createNodeView and getNodeView. Each row is a wrapper layout holding an
 * indent/indicator area and a frame that contains the node view.
 */
public abstract class TreeViewAdapter extends BaseAdapter implements ListAdapter {

    /**
     * Most methods dereference treeManager, which the constructor sets.
     */
    private TreeStateManager treeManager = null;

    /**
     * resolveDrawable needs activity and getView needs inflater; the constructor sets both.
     */
    private Activity activity;
    private LayoutInflater inflater;
        
    private Drawable collapsedIndicator;
    private Drawable expandedIndicator;
    private Drawable leafIndicator;
    private Drawable rowBackground;
    private int indicatorHeight;
    private int indicatorWidth;
    private int gravity;
    
    /** determines if it should be possible to click on the indicator, if there is one */
    private boolean indicatorClickable;
    
    private View.OnClickListener indicatorClickListener;
    private int viewTypeCount = 0;
    
    /**
     * numberOfLevels is the view type count: a node's level, its view type, runs from 0 to
     * numberOfLevels - 1.
     */
    public TreeViewAdapter(Activity activity, TreeStateManager treeManager, int numberOfLevels) {
		super();
		this.activity = activity;
		this.treeManager = treeManager;
		this.inflater = LayoutInflater.from(activity);
		this.viewTypeCount = numberOfLevels;
		// A click on a clickable indicator toggles the node whose id bindWrapper put in its tag.
		this.indicatorClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleNode(v.getTag());
			}
		};
	}

	/**
	 * Widens the indicator area to at least each indicator's intrinsic width, and never narrows
	 * it. Width 20 with a 32px drawable gives 32 for both width and height.
	 */
	private void updateSizes() {
    	if (expandedIndicator != null) {
	    	int width = expandedIndicator.getIntrinsicWidth();
	    	indicatorWidth = width > getIndicatorWidth() ? width : getIndicatorWidth();
	    	// Height is compared with the drawable's width, keeping the indicator area square.
	    	indicatorHeight = width > getIndicatorHeight() ? width : getIndicatorHeight();
    	}
    	if (collapsedIndicator != null) {
	    	int width = collapsedIndicator.getIntrinsicWidth();
	    	indicatorWidth = width > getIndicatorWidth() ? width : getIndicatorWidth();
	    	indicatorHeight = width > getIndicatorHeight() ? width : getIndicatorHeight();
    	}
    }
    
    /**
     * Returns the height of the indicator.
     * 
     * @return the indicator height
     */
    private int getIndicatorHeight() {
		return indicatorHeight;
	}

    /**
     * Returns the width of the indicator. 
     * 
     * @return the indicator width
     */
    private int getIndicatorWidth() {
    	return indicatorWidth;
    }
    
    protected int getItemLayoutId() {
		return LayoutIds.treeview_list_item_wrapper;
	}
	
    /**
     * Calculates the indentation according to the level.
     * @param info the node info
     * @return the indentation in pixels
     */
    protected int getIndentation(TreeNodeInfo info) {
        int size = 0;
        int level = info.getLevel();
        // The first indicator width counts only when indicators are clickable.
        size = getIndicatorWidth() * (indicatorClickable ? 1 : 0);
		if (level != 0) {
			// With width 30, height 20 and clickable indicators, level 2 gives 30 + 20 * 2 = 70.
			// Without clickable indicators it gives 20, and level 0 gives 0.
			size = size + ((getIndicatorHeight()) * (level - 1 + (indicatorClickable ? 1 : 0)));
		}
        return size;
    }

    /**
     * Sets the width of indicators.
     * 
     * @param width indicator width
     */
    public void setIndicatorWidth(int width) {
    	indicatorWidth = width;
    	// updateSizes may raise the value above the one given.
    	updateSizes();
    }
    
    /**
     * Sets the height of indicators, used per level of indentation.
     * 
     * @param height indicator height
     */
    public void setIndicatorHeight(int height) {
    	indicatorHeight = height;
    	updateSizes();
    }
    
    /**
     * Sets the gravity of the indicator layout.
     * 
     * @param gravity indicator gravity
     */
    public void setIndicatorGravity(int gravity) {
    	this.gravity = gravity;
    }
    
    /*
     * This method builds a single line in the tree view
     */
    public final LinearLayout bindWrapper(final 
    					LinearLayout bindingView, 
    					View contentView, 
    					TreeNodeInfo info, 
    					boolean adddFrameLayoutContainer) 
    {
        // set background
        Drawable bgDrawable = getRowBackground(info);
        if (bgDrawable != null) {
        	// A per-node background wins; otherwise the common background, or the default selector
        	// when none is set.
        	bindingView.setBackgroundDrawable(bgDrawable);
        } else {
        	// mutate() keeps one row's default background state from changing other rows that use
        	// the same resource.
        	bindingView.setBackgroundDrawable(resolveDrawable(rowBackground));	
        }
        
        // treeview_list_item_image_layout needs to be adapted for indentation        
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(getIndentation(info), LinearLayout.LayoutParams.FILL_PARENT);
        LinearLayout indentLayout = (LinearLayout) bindingView.findViewById(ViewIds.treeview_list_item_image_layout);
        indentLayout.setGravity(gravity);
        indentLayout.setLayoutParams(layoutParam);
 
		ImageView imageView = (ImageView)bindingView.findViewById(ViewIds.treeview_list_item_image);
		imageView.setImageDrawable(getIndicator(info));
		
        // Behind the indicator: the default selector, a copy per row
        imageView.setBackgroundDrawable(resolveDrawable(null));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
         
        imageView.setTag(info.getId());
        // A listener is set only for nodes with children when indicators are clickable; otherwise
        // it is cleared so recycled rows drop the old one.
        if (info.hasChildren() && indicatorClickable) {
            imageView.setOnClickListener(indicatorClickListener);
        } else {
            imageView.setOnClickListener(null);
        }

        // TreeViewItemClickListener reads the node id from this tag on the clicked row.
        bindingView.setTag(info.getId());
        
        // bind the wrapped view
        FrameLayout frameLayout = (FrameLayout) bindingView.findViewById(ViewIds.treeview_list_item_frame);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        // Content is added only on first inflation; recycled rows keep it as the frame's first
        // child.
        if (adddFrameLayoutContainer) frameLayout.addView(contentView, contentParams);
		frameLayout.setTag(info.getId());
		
		return bindingView;
    }
    
    public abstract View getNodeView(View nodeView, TreeNodeInfo info);
    public abstract View createNodeView(TreeNodeInfo info);
    
    public Object getNodeId(int position) {
        // Position indexes the manager's visible list.
        return treeManager.getVisibleList().get(position);
    }
    
    /**
     * Sets the collapsedIndicator.
     * 
     * @param collapsedIndicator
     *            The collapsedIndicator to set.
     */
    public void setCollapsedIndicator(Drawable collapsedIndicator) {
        this.collapsedIndicator = collapsedIndicator;
        updateSizes();
    }
    
    public void onNodeClick(View view, Object id) {
    	toggleNode(id);
    }

	protected void toggleNode(Object id) {
		TreeNodeInfo info = treeManager.getNodeInfo(id);
        // Leaf nodes ignore the toggle.
        if (info.hasChildren()) {
        	if (info.isExpanded()) {
        		treeManager.collapseNode(id);
        	} else {
        		treeManager.expandNode(id);
        	}
        }
    } 
    
    public void setIndicatorClickable(boolean clickable) {
    	this.indicatorClickable = clickable;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	/**
     * Can return the row background resource currently specific to the row
     * states and data. Do not return a drawable if no customization is desired.  
     * This can be any drawable.
     *
     * @param treeNodeInfo info related to the current node
     * @return a row background drawable
     */
    public Drawable getRowBackground(TreeNodeInfo treeNodeInfo) {
        return null;
    }
    
    public TreeNodeInfo getNodeInfo(int position) {
        return treeManager.getNodeInfo(getNodeId(position));
    }

    /**
     * Refreshes the node states held by the tree state manager.
     */
    public void refresh() {
    	treeManager.refresh();
    }

    /**
     * Sets the expandedIndicator.
     * 
     * @param expandedIndicator
     *            The expandedIndicator to set.
     */
    public void setExpandedIndicator(Drawable expandedIndicator) {
        this.expandedIndicator = expandedIndicator;
        updateSizes();
    }

    /**
     * Sets the a common row background for all rows.
     *
     * @param background background drawable
     */
    public void setRowBackground(Drawable background) {
        rowBackground = background;
    }

    /**
     * Returns the indicator drawable for the node, depending on the expanded state and if the 
     * indicator is clickable at all. Otherwise returns the leaf indicator or, if none is set,
     * the default selector background.
     * 
     * @param treeNodeInfo the node info
     * @return an indicator drawable
     */
	protected Drawable getIndicator(TreeNodeInfo treeNodeInfo) {
    	if (!treeNodeInfo.hasChildren() || !indicatorClickable) {
    		return resolveDrawable(leafIndicator);
    	} else {
    		// Expanded and collapsed indicators are returned as set, without the default fallback.
    		return treeNodeInfo.isExpanded() ? expandedIndicator : collapsedIndicator;
    	}
    }
    
	private Drawable resolveDrawable(Drawable candidate) {
		if (candidate == null) {
			return activity.getResources().getDrawable(DrawableIds.treeview_selector_background).mutate();
		} else {
			return candidate;
		}
	}

    /**
     * Sets the leafIndicator.
     * 
     * @param leafIndicator
     *            The leafIndicator to set.
     */
    public void setLeafIndicator(Drawable leafIndicator) {
        this.leafIndicator = leafIndicator;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getCount() {
		return treeManager.getVisibleCount();
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
	public Object getItem(int position) {
		return getNodeId(position);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getViewTypeCount() {
		return viewTypeCount;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getItemViewType(int position) {
		return getNodeInfo(position).getLevel();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEmpty() {
		return getCount() == 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// Observers go to the manager, so change notices must come from it; BaseAdapter's own
		// notifyDataSetChanged reaches none of them.
		treeManager.registerObserver(observer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		treeManager.unregisterObserver(observer);
	}
    
    /*
     * Builds the row from the wrapper layout and the node view, reusing
     * the node view of a recycled row.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        
        TreeNodeInfo info = treeManager.getNodeInfo(getNodeId(position));
        LinearLayout view;
        if (convertView == null) {
        	// if convertview is null inflate the view that is layouted by
        	// being a wrapper
        	LinearLayout wrapper = (LinearLayout) inflater.inflate(getItemLayoutId(), null);
        	View nodeView = createNodeView(info);
            view = bindWrapper(wrapper, nodeView, info, true);
        } else {
        	LinearLayout wrapper = (LinearLayout) convertView;
        	FrameLayout layout = (FrameLayout) wrapper.findViewById(ViewIds.treeview_list_item_frame);
            // The node view added to the frame on first inflation.
            View nodeView = layout.getChildAt(0);
            getNodeView(nodeView, info);
            view = bindWrapper(wrapper, nodeView, info, false); 
        }
        
        return view;
    }
	
}
