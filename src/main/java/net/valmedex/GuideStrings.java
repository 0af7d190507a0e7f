package net.valmedex;

import com.app.fast.useful.max.tool.R;

/** The usage-access guide's title and the two parts of its text around the app's name. */
public class GuideStrings {
    public static final int TITLE = R.string.usage_guide_title;
    /**
     * The app's name sits between these two, so each translation splits its sentence there.
     */
    public static final int TEXT_START = R.string.usage_guide_text_start;
    public static final int TEXT_END = R.string.usage_guide_text_end;
}
