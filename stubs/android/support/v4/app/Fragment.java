// Stand-in for the support library's android.support.v4.app.Fragment (support-fragment), whose served .aars
// need library resources this aapt build does not merge, and whose r7 jar lacks the members WindowFragment
// overrides. It is the platform Fragment, hosted by the platform FragmentManager, plus the two members the
// project calls that the platform class does not have.
package android.support.v4.app;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;

public class Fragment extends android.app.Fragment {
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    /** This fragment's child manager. */
    public FragmentManager peekChildFragmentManager() {
        // Creates a missing manager, where the support class returns null.
        return getChildFragmentManager();
    }
}
