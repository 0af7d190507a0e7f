package net.valmedex;

import com.app.fast.useful.max.tool.R;

public class LoadingStrings {
    public static final int TEMPERATURE_LABEL = R.string.loading_temperature_down;
}
