/*
 * Plain data holder pairing two fragments, each with an added flag and a back-stack record; it has
 * no behavior.
 */
package net.valmedex;

import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;

class FragmentPair {

    public Fragment firstFragment;
    public boolean firstAdded;
    public Fragment secondFragment;
    public boolean secondAdded;
    public BackStackRecord firstBackStack;
    public BackStackRecord secondBackStack;
}
