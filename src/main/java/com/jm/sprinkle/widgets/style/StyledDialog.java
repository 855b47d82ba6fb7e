/*
 * Builds a vertical layout holding a styled text and an optional OK button, adds it at the top of
 * the activity's content frame and can fade it in. A static map keyed by activity records the
 * dialogs currently shown, so that dismissAll can remove them together; show and dismiss keep that
 * map and the view field in step. Buttons and animation only take effect when they are set before
 * show, since the view is built there.
 */
package com.jm.sprinkle.widgets.style;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A message shown over the top of an activity's content, drawn with a Style, until it is
 * dismissed. A click on it or on its button goes to the click listener; without one, the click
 * dismisses it.
 */
public class StyledDialog implements View.OnClickListener {

    /**
     * Keys are held weakly, so an activity's entry disappears once the activity itself is
     * collected.
     */
    private static final Map<Activity, List<StyledDialog>> shown = new WeakHashMap<Activity, List<StyledDialog>>();

    private final Activity activity;
    private final CharSequence text;
    private final Style style;
    private DialogButtons buttons;
    private DialogAnimation animation;
    private View.OnClickListener listener;
    /**
     * Non-null exactly while the dialog is on screen; show and dismiss use it to ignore repeated
     * calls.
     */
    private View view;

    private StyledDialog(Activity activity, CharSequence text, Style style) {
        this.activity = activity;
        this.text = text;
        this.style = style;
    }

    public static StyledDialog create(Activity activity, CharSequence text, Style style) {
        return new StyledDialog(activity, text, style);
    }

    public void setButtons(DialogButtons buttons) {
        this.buttons = buttons;
    }

    public void setAnimation(DialogAnimation animation) {
        this.animation = animation;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private View createView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(style.gravity);
        // A background drawable resource, when non-zero, takes precedence over the background
        // colour.
        if (style.backgroundDrawableResourceId != 0) {
            layout.setBackgroundResource(style.backgroundDrawableResourceId);
        } else {
            layout.setBackgroundColor(style.backgroundColorValue);
        }
        // A padding dimension resource, when non-zero, takes precedence over the raw pixel value,
        // and the same padding goes on all four sides.
        int padding = style.paddingDimensionResId != 0
                ? activity.getResources().getDimensionPixelSize(style.paddingDimensionResId)
                : style.paddingInPixels;
        layout.setPadding(padding, padding, padding, padding);

        TextView textView = new TextView(activity);
        if (style.textAppearanceResId != 0) {
            // The text appearance is applied first, so the explicit colour, size and shadow below
            // override it.
            textView.setTextAppearance(activity, style.textAppearanceResId);
        }
        textView.setTextColor(style.textColorValue);
        // The size is in scaled pixels, the TextView default unit; 0 or a negative value keeps the
        // size from the appearance.
        if (style.textSize > 0) {
            textView.setTextSize(style.textSize);
        }
        // A shadow is drawn only when a colour resource is given; radius and offsets come from the
        // style as they are.
        if (style.textShadowColorResId != 0) {
            textView.setShadowLayer(style.textShadowRadius, style.textShadowDx, style.textShadowDy,
                    activity.getResources().getColor(style.textShadowColorResId));
        }
        textView.setGravity(style.gravity);
        textView.setText(text);
        layout.addView(textView);

        if (buttons == DialogButtons.OK) {
            Button ok = new Button(activity);
            ok.setText(android.R.string.ok);
            // The button and the layout share this object as their click listener, so both clicks
            // go to the same listener, or to dismiss when there is none.
            ok.setOnClickListener(this);
            layout.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.setOnClickListener(this);
        return layout;
    }

    public void show() {
        // A dialog that is already shown is not added a second time.
        if (view != null) {
            return;
        }
        view = createView();
        // Dimension resources, when non-zero, take precedence over the raw pixel height and width.
        int height = style.heightDimensionResId != 0
                ? activity.getResources().getDimensionPixelSize(style.heightDimensionResId)
                : style.heightInPixels;
        int width = style.widthDimensionResId != 0
                ? activity.getResources().getDimensionPixelSize(style.widthDimensionResId)
                : style.widthInPixels;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Pinned to the top of the content frame; a later dialog is added after an earlier one and
        // so is drawn over it.
        content.addView(view, new FrameLayout.LayoutParams(width, height, Gravity.TOP));
        if (animation == DialogAnimation.FADE) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(400);
            view.startAnimation(fade);
        }
        // Creates the activity's list the first time one of its dialogs is shown.
        List<StyledDialog> dialogs = shown.get(activity);
        if (dialogs == null) {
            dialogs = new ArrayList<StyledDialog>();
            shown.put(activity, dialogs);
        }
        dialogs.add(this);
    }

    public void dismiss() {
        // Removes the view from whichever parent holds it and forgets it, so a later show builds a
        // fresh view.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
            List<StyledDialog> dialogs = shown.get(activity);
            if (dialogs != null) {
                dialogs.remove(this);
            }
        }
    }

    /**
     * Dismisses every StyledDialog shown in the activity.
     */
    public static void dismissAll(Activity activity) {
        // Taking the entry out of the map first means each dismiss below finds no list to update;
        // the loop still walks a copy, so the list is never changed while it is being iterated.
        List<StyledDialog> dialogs = shown.remove(activity);
        if (dialogs != null) {
            for (StyledDialog dialog : new ArrayList<StyledDialog>(dialogs)) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A listener replaces the default dismissal, so it has to call dismiss itself to close the
        // dialog.
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }
}
