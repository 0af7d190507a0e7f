package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** The usage-access guide's title and the two parts of its text around the app's name. */
public class StringIds2 {
    public static final int STRING_DONE = R.string.usage_guide_title;
    public static final int STRING_LOADING = R.string.usage_guide_text_start;
    public static final int STRING_CLOSE = R.string.usage_guide_text_end;
}
