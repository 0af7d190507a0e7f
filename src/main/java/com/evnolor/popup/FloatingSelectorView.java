/*
 * Full-screen overlay that lets the user pick apps from a grid, added directly to the
 * WindowManager instead of an activity. showWindow calls setupItems to load the available and
 * already chosen items for a mode (0, 1 or 100), then attaches the view and animates it in. Grid
 * clicks edit selectedItems through the adapter and item click helper; confirm copies that working
 * list into currentItems, saves it in the store matching the mode and notifies the callback. Back,
 * the close area, cancel and confirm all call hideAnimated, and a shared isAnimating check keeps
 * the show and hide animators from overlapping.
 */
package com.evnolor.popup;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.valmedex.PlatformUtil;
import net.valmedex.SelectorColors;
import net.valmedex.SelectorIds;
import net.valmedex.SelectorStrings;
import net.valmedex.SelectionStore;
import net.valmedex.SelectionPrefs;
import net.valmedex.AppItem;
import net.valmedex.AppListUtil;
import net.valmedex.SelectionObserver;
import net.valmedex.ItemClickListener;
import net.valmedex.ShowUpdateListener;
import net.valmedex.HideUpdateListener;
import net.valmedex.HideEndListener;
import net.valmedex.CloseDialogsReceiver;
import net.valmedex.SelectionCallback;
import net.valmedex.SelectorAdapter;
import net.valmedex.NamedLogger;
import net.valmedex.LoggerFactory;

public class FloatingSelectorView extends RelativeLayout implements View.OnClickListener {
    private final static NamedLogger logger = LoggerFactory.getLogger(FloatingSelectorView.class.getSimpleName());
    private List<AppItem> availableItems;
    private List<AppItem> currentItems;
    private GridView gridView;
    private ValueAnimator hideAnimator;
    private TextView countText;
    private LinearLayout panelLayout;
    private ValueAnimator showAnimator;
    /**
     * Working copy of the user's choice; the same list is reused across shows and refilled from
     * currentItems by setupItems.
     */
    private List<AppItem> selectedItems = new ArrayList<AppItem>();
    private TextView titleText;
    /**
     * Stays -1 until setupItems runs; for a mode other than 0, 1 or 100, commitSelection saves
     * nothing but still calls the callback.
     */
    private int mode = -1;
    private SelectionCallback resultCallback;

    public FloatingSelectorView(Context context) {
        super(context);
    }

    public FloatingSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View closeButton;
    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so it only
     * receives broadcasts while the overlay is shown.
     */
    private BroadcastReceiver closeReceiver = new CloseDialogsReceiver(this);


    public static LinearLayout getPanelLayout(FloatingSelectorView popup) {
        return popup.panelLayout;
    }

    private boolean isAnimating() {
        // && binds tighter than ||, so this is true when either animator exists and is running.
        return showAnimator != null && showAnimator.isRunning() || hideAnimator != null && hideAnimator.isRunning();
    }

    private static WindowManager.LayoutParams createLayoutParams() {
        // Full-screen and translucent; the window type comes from AppListUtil.
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, AppListUtil.getOverlayWindowType(), 16778496, PixelFormat.TRANSLUCENT);
    }

    private void commitSelection() {
        // currentItems is emptied and refilled in place, so the list passed to the store below
        // holds the confirmed selection.
        currentItems.clear();
        currentItems.addAll(selectedItems);
        if (mode == 0) {
            SelectionStore.getInstance(getContext()).savePrimary(currentItems);
        }
        if (mode == 1) {
            SelectionStore.getInstance(getContext()).saveSecondary(currentItems);
        }
        if (mode == 100) {
            // Mode 100 stores keys derived from the items through SelectionPrefs rather than the
            // items themselves.
            SelectionPrefs.save(AppListUtil.toKeys(currentItems));
        }
        if (this.resultCallback != null) {
            this.resultCallback.onSelectionChanged();
        }
    }

    public static void dismissWindow(FloatingSelectorView popup) {
        popup.removeFromWindow();
    }

    public static List getSelectedItems(FloatingSelectorView popup) {
        return popup.selectedItems;
    }

    private void updateCountText() {
        // Mode 100 shows no counter; the "/9" is fixed text and is not a limit checked here.
        if (mode != 100) {
            // Only the single character at index 1 is coloured. For "(3/9)" that is the "3"; for
            // "(12/9)" only the "1".
            SpannableStringBuilder p = new SpannableStringBuilder("(" + selectedItems.size() + "/9)");
            p.setSpan(new ForegroundColorSpan(getResources().getColor(SelectorColors.accent)), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            countText.setText(p);
        } else {
            countText.setText("");
        }
    }

    public static List getAvailableItems(FloatingSelectorView popup) {
        return popup.availableItems;
    }

    public static int getMode(FloatingSelectorView popup) {
        return popup.mode;
    }

    private void removeFromWindow() {
        // getParent is non-null only while the view is attached; any exception from removeView is
        // swallowed.
        if (getParent() != null) {
            try {
                ((WindowManager) getContext().getApplicationContext().getSystemService("window")).removeView(this);
            } catch (Exception e) {
            }
        }
    }

    public static View getCloseButton(FloatingSelectorView popup) {
        return popup.closeButton;
    }

    private void showAnimated() {
        // A show request made while either animation runs is ignored; otherwise the value goes
        // from 0 to 1 over 400 ms and ShowUpdateListener applies each frame.
        if (!isAnimating()) {
            showAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            showAnimator.setDuration(400);
            showAnimator.setInterpolator(new OvershootInterpolator(0.9F));
            showAnimator.addUpdateListener(new ShowUpdateListener(this));
            showAnimator.start();
        }
    }

    public static void refreshCountText(FloatingSelectorView popup) {
        popup.updateCountText();
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Starts as true so the back key counts as consumed without reaching the default dispatch.
        boolean rc = true;
        // Back is handled on release and consumed; all other keys go to the normal dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            hideAnimated();
        } else {
            rc = super.dispatchKeyEvent(event);
        }
        return rc;
    }

    public void dismiss() {
        hideAnimated();
    }

    public void showWindow(int mode, SelectionCallback callback) {
        // An attached view is not re-added. setupItems runs before addView so the grid is filled
        // before the first layout, and an exception at any step is swallowed, skipping the rest.
        if (getParent() == null) {
            try {
                setupItems(mode, callback);
                ((WindowManager) getContext().getApplicationContext().getSystemService("window")).addView(this, createLayoutParams());
                showAnimated();
            } catch (Exception e) {
            }
        }
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The CLOSE_SYSTEM_DIALOGS broadcast is handled by CloseDialogsReceiver, which was created
        // with this view.
        PlatformUtil.registerReceiver(getContext(), this.closeReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

    public void onClick(View view) {
        if (view.getId() == SelectorIds.closeArea) {
            hideAnimated();
        }
        if (view.getId() == SelectorIds.cancel) {
            hideAnimated();
        }
        if (view.getId() == SelectorIds.confirm) {
            // The selection is committed right away, not after the hide animation; if an animation
            // is already running hideAnimated does nothing, but the commit still happens.
            hideAnimated();
            commitSelection();
        }
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlatformUtil.unregisterReceiver(getContext(), this.closeReceiver);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups need the view to be inflated from a layout holding these ids; setupItems
        // and updateCountText rely on titleText, gridView and countText set here.
        this.closeButton = findViewById(SelectorIds.closeArea);
        this.closeButton.setOnClickListener(this);
        this.panelLayout = findViewById(SelectorIds.panel);
        this.titleText = findViewById(SelectorIds.title);
        this.countText = findViewById(SelectorIds.count);
        this.gridView = findViewById(SelectorIds.grid);
        findViewById(SelectorIds.cancel).setOnClickListener(this);
        findViewById(SelectorIds.confirm).setOnClickListener(this);
    }

    public void hideAnimated() {
        if (!isAnimating()) {
            // Reverses the show animation, 1 to 0 over 400 ms with an anticipate-overshoot curve,
            // and HideEndListener receives the animation's end.
            hideAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
            hideAnimator.setDuration(400);
            hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.9F));
            hideAnimator.addUpdateListener(new HideUpdateListener(this));
            hideAnimator.addListener(new HideEndListener(this));
            hideAnimator.start();
        }
    }

    public void setupItems(int mode, SelectionCallback callback) {
        this.resultCallback = callback;
        getResources();
        this.mode = mode;
        // A mode outside 0, 1 and 100 leaves availableItems and currentItems as an earlier call
        // set them.
        switch (mode) {
            case 0:
                titleText.setText(SelectorStrings.primaryTitle);
                availableItems = new ArrayList<AppItem>(AppListUtil.getPrimaryApps(getContext()));
                currentItems = SelectionStore.getInstance(getContext()).getPrimary();
                break;
            case 1:
                titleText.setText(SelectorStrings.secondaryTitle);
                availableItems = new ArrayList<AppItem>(AppListUtil.getSecondaryApps(getContext()));
                currentItems = SelectionStore.getInstance(getContext()).getSecondary();
                break;
            case 100:
                titleText.setText(SelectorStrings.secondaryTitle);
                availableItems = new ArrayList<AppItem>(AppListUtil.filterApps(AppListUtil.getSecondaryApps(getContext())));
                currentItems = AppListUtil.matchKeys(availableItems, SelectionPrefs.load());
                // matchKeys may return null, which becomes an empty selection.
                currentItems = currentItems != null ? currentItems : new ArrayList<AppItem>();
                break;
            default:
                break;
        }
        selectedItems.clear();
        selectedItems.addAll(currentItems);
        // Chosen items are first removed from the available list, then each is inserted at index
        // 0, which moves them to the front in reverse order: chosen [A, B] with rest [C] gives [B,
        // A, C].
        for (AppItem f : currentItems) {
            availableItems.remove(f);
        }
        for (AppItem f : currentItems) {
            availableItems.add(0, f);
        }

        // The adapter and item click listener are built with this view and read its lists through
        // the static accessors; the observer is registered before the grid gets the adapter.
        SelectorAdapter adapter = new SelectorAdapter(this, getContext());
        adapter.registerDataSetObserver(new SelectionObserver(this));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemClickListener(this, adapter));
        updateCountText();
    }
}
