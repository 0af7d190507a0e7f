/*
 * A support Fragment that can also be driven from outside the support fragment manager. When
 * hosted is set, each overridden lifecycle callback skips the superclass, and context, inflater,
 * view and activity come from the WindowFragmentManager in hostHolder and from the view field. The
 * package-private perform methods set state to the stage being entered, clear superCalled and call
 * the matching callback. They throw IllegalStateException if no override reached this class's
 * implementation, which is what sets superCalled.
 */
package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WindowFragment extends Fragment {
    static final LevelLogger log = LoggerFactory.createLogger(WindowFragment.class.getSimpleName());

    /** Lifecycle states stored in {@link #state}. */
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STOPPED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int backStackNesting;
    WindowFragmentManager hostHolder;
    /**
     * -1 means no index; reset restores it.
     */
    int index = -1;
    boolean retainInstance;
    /**
     * Starts at INITIALIZING; among the shown methods, only the perform methods and markCreated
     * change it.
     */
    int state = INITIALIZING;

    ViewGroup container;
    String tag;
    View view;
    int fragmentId;
    boolean retainState;
    boolean detached;
    boolean hasMenu;
    boolean hidden;
    boolean inLayout;
    /** Set by the lifecycle callbacks so the perform methods can check that they were reached. */
    boolean superCalled;
    int targetRequestCode;
    String targetWho;
    boolean removed;
    boolean menuVisible;
    boolean added;
    /** When true, lifecycle callbacks skip the support Fragment implementation. */
    boolean hosted = false;

    /**
     * Pausing drops to STARTED, one step below RESUMED. As in every perform method, state is set
     * before the callback, so it has already changed if the check throws.
     */
    void performPause() {
        state = STARTED;
        superCalled = false;
        onPause();
        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onPause()");
        }
    }

    /**
     * Destroying the view drops back to CREATED, below ACTIVITY_CREATED.
     */
    void performDestroyView() {
        state = CREATED;
        superCalled = false;
        onDestroyView();
        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroyView()");
        }
    }

    /**
     * Sets ACTIVITY_CREATED directly, without calling onActivityCreated or checking superCalled.
     */
    void markCreated() {
        this.state = ACTIVITY_CREATED;
    }

    /**
     * Stopping sets STOPPED (3), which sits below STARTED (4) in the numbering.
     */
    void performStop() {
        state = STOPPED;
        superCalled = false;
        onStop();
        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onStop()");
        }
    }

    /**
     * Return the Context this fragment is currently associated with.
     */
    @Override
    public Context getContext() {
        // When hosted, the context is the manager's context field, or null without a manager;
        // otherwise it is the Fragment's own.
        return !hosted ? super.getContext() : hostHolder != null
                ? hostHolder.context
                : null;
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        // The hosted branch reads hostHolder without a null check, so hostHolder must be set
        // before this is called.
        return !hosted
                ? super.getLayoutInflater(savedInstanceState)
                : LayoutInflater.from(hostHolder.getContext());
    }

    @Override
    public View getView() {
        // Hosted fragments return the view field, which this class itself never assigns.
        return !hosted
                ? super.getView()
                : view;
    }

    /**
     * Hosted fragments return the manager's activity, or null without a manager; otherwise it is
     * the Fragment's activity.
     */
    public Activity getHostActivity() {
        return !hosted
                ? super.getActivity()
                : hostHolder != null
                ? hostHolder.getActivity()
                : null;
    }

    /**
     * Leaves state unchanged and only checks that the override reached this class.
     */
    void performViewStateRestored(Bundle savedInstanceState) {
        superCalled = false;
        onViewStateRestored(savedInstanceState);
        if (!superCalled) {
            throw new IllegalStateException(
                    "Fragment " + this + " did not call through to super.onViewStateRestored()");
        }
    }

    /**
     * Get the manager holding this window fragment.
     */
    public WindowFragmentManager getHostHolder() {
        return hostHolder;
    }

    void performActivityCreated(Bundle savedInstanceState) {
        state = ACTIVITY_CREATED;
        superCalled = false;
        onActivityCreated(savedInstanceState);
        if (!superCalled) {
            throw new IllegalStateException(
                    "Fragment " + this + " did not call through to super.onActivityCreated()");
        }
    }

    /**
     * STARTED is also the state that performPause returns to.
     */
    void performStart() {
        state = STARTED;
        superCalled = false;
        onStart();
        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onStart()");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The pattern used in the callbacks below: the support implementation runs only when not
        // hosted, and superCalled is set either way so the perform checks pass.
        if (!hosted)
            super.onActivityCreated(savedInstanceState);
        superCalled = true;
    }

    @Override
    public void onAttach(Activity activity) {
        // This overload leaves superCalled unchanged, and no perform method here checks it.
        if (!hosted)
            super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        if (!hosted)
            super.onAttach(context);
        superCalled = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!hosted)
            super.onCreate(savedInstanceState);
        superCalled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A hosted fragment gets null and superCalled set. Otherwise the superclass result is
        // returned and superCalled is left unchanged.
        View out = null;
        if (!hosted)
            out = super.onCreateView(inflater, container, savedInstanceState);
        else
            superCalled = true;
        return out;
    }

    @Override
    public void onDestroy() {
        if (!hosted)
            super.onDestroy();
        superCalled = true;
    }

    @Override
    public void onDestroyView() {
        if (!hosted)
            super.onDestroyView();
        superCalled = true;
    }

    @Override
    public void onDetach() {
        if (!hosted)
            super.onDetach();
        superCalled = true;
    }


    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        if (!hosted)
            super.onInflate(activity, attrs, savedInstanceState);
        superCalled = true;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        if (!hosted)
            super.onInflate(context, attrs, savedInstanceState);
        superCalled = true;
    }

    @Override
    public void onLowMemory() {
        if (!hosted)
            super.onLowMemory();
        superCalled = true;
    }

    @Override
    public void onPause() {
        if (!hosted)
            super.onPause();
        superCalled = true;
    }

    @Override
    public void onResume() {
        if (!hosted)
            super.onResume();
        superCalled = true;
    }

    @Override
    public void onStart() {
        if (!hosted)
            super.onStart();
        superCalled = true;
    }

    @Override
    public void onStop() {
        if (!hosted)
            super.onStop();
        superCalled = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!hosted)
            super.onViewCreated(view, savedInstanceState);
        superCalled = true;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (!hosted)
            super.onViewStateRestored(savedInstanceState);
        superCalled = true;
    }

    /**
     * RESUMED (5) is the highest stage in the numbering.
     */
    void performResume() {
        state = RESUMED;
        superCalled = false;
        onResume();
        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onResume()");
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns whatever onCreateView returns, which is null for a hosted fragment that does not
        // override it.
        return onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Clears identity and placement fields; state, view, container, retainState, hosted and
     * superCalled keep their values.
     */
    void reset() {
        index = -1;
        tag = null;
        added = false;
        detached = false;
        hidden = false;
        removed = false;
        hasMenu = false;
        backStackNesting = 0;
        hostHolder = null;
        fragmentId = 0;
        targetRequestCode = 0;
        targetWho = null;
        inLayout = false;
        retainInstance = false;
        menuVisible = false;
    }

    /**
     * state already reads CREATED while onCreate runs.
     */
    void performCreate(Bundle savedInstanceState) {
        state = CREATED;
        superCalled = false;
        onCreate(savedInstanceState);

        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onCreate()");
        }
    }

    /**
     * Returns to INITIALIZING, the same value a new fragment starts with.
     */
    void performDestroy() {
        state = INITIALIZING;
        superCalled = false;
        onDestroy();
        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroy()");
        }
    }
}
