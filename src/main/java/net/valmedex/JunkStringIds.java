package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * String ids of the junk items; STRING_2 is read by no code.
 */
public final class JunkStringIds {

    public static final int STRING_2 = 2131230772;
    /**
     * Taken from R, so it follows any renumbering of resource ids.
     */
    public static final int SYSTEM_CACHE_TITLE = R.string.junk_system_cache;
}
