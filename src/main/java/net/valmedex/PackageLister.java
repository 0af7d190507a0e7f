package net.valmedex;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed packages from the package manager; an empty list when it fails.
 */
public class PackageLister {

    public static List<PackageInfo> getInstalledPackages(Context context, int flags) {
        try {
            List<PackageInfo> list = context.getPackageManager().getInstalledPackages(flags);
            return list == null ? new ArrayList<PackageInfo>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
