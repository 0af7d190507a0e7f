/*
 * Abstract fragment transaction: replace, add and addWithTag return the ops object so calls can be
 * chained, and commit or commitAllowingStateLoss ends the chain with an int.
 */
package net.valmedex;

import android.support.v4.app.Fragment;

public abstract class FragmentOps {
	public abstract FragmentOps replace(int parseInt, Fragment frag);

	public abstract FragmentOps add(Fragment frag);
	
	public abstract FragmentOps addWithTag(Fragment frag, String tag);

	public abstract int commit();
	
	public abstract int commitAllowingStateLoss();
}
