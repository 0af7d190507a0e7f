package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

/**
 * Puts the one-tap clean shortcut on the home screen; it opens ShortcutCleanActivity. A shortcut
 * that is already pinned is not asked for again.
 */
public class ShortcutHelper {
    public static final String SHORTCUT_ID = "one_tap_clean";

    public static void createShortcut() {
        Context context = AppContextHolder.getAppContext();
        // The activity is named by a string, so renaming its class needs this string changed too;
        // nothing checks it at compile time.
        Intent intent = new Intent().setClassName(context, "app.shortcut.ShortcutCleanActivity");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String label = context.getString(com.app.fast.useful.max.tool.R.string.shortcut_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            // Without pin support the method returns with nothing done; the legacy broadcast is
            // not tried here.
            if (manager == null || !manager.isRequestPinShortcutSupported()) {
                return;
            }
            // Matched by id, so a pinned shortcut is not requested twice; once the user removes
            // the pin, the next call asks again.
            for (ShortcutInfo pinned : manager.getPinnedShortcuts()) {
                if (SHORTCUT_ID.equals(pinned.getId())) {
                    return;
                }
            }
            ShortcutInfo info = new ShortcutInfo.Builder(context, SHORTCUT_ID)
                    .setShortLabel(label)
                    .setIcon(Icon.createWithResource(context, android.R.drawable.sym_def_app_icon))
                    .setIntent(intent)
                    .build();
            // Passing no callback means the user's choice is not reported back here.
            manager.requestPinShortcut(info, null);
        } else {
            // Before API 26 the legacy launcher broadcast is used; a launcher that ignores it adds
            // nothing.
            Intent install = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            install.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
            install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            // Asks the launcher not to add a second copy; whether it obeys is up to the launcher.
            install.putExtra("duplicate", false);
            context.sendBroadcast(install);
        }
    }
}
