package com.quanolix.main;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;

import me.goldze.mvvmhabit.utils.Utils;

public class DriverApplication extends Application {
    /** The classes arouter-compiler generates for this app (module name "app") and arouter-api's own. */
    private static final String[] ROUTE_CLASSES = {
            "ARouter$$Root$$app", "ARouter$$Providers$$app", "ARouter$$Group$$main", "ARouter$$Group$$sign",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi", "ARouter$$Group$$arouter"};

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerRoutes();
        ARouter.init(this);
    }

    /**
     * ARouter finds the route classes by scanning the APK's dex files, or, while the app's version is
     * unchanged, in its own cache. The cache is written here, so routing works wherever the dex files
     * can't be scanned.
     */
    private void registerRoutes() {
        HashSet<String> routes = new HashSet<>();
        for (String name : ROUTE_CLASSES) {
            routes.add(Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + name);
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
