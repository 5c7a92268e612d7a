package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

// Stand-in for XUpdate's UpdateUtils: the installed app's version name.
public class UpdateUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
