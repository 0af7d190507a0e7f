package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * This is the layout of the feature status page (PermissionStatusActivity).
 */
public class StatusLayouts {
    public static final int ACTIVITY_STATUS = R.layout.permission_status;
}
