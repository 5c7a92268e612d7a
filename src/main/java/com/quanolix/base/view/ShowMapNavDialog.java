/*
 * Shows a bottom-anchored dialog that offers two map apps for a route between a start and an end
 * point, plus a cancel row. showMapDialog inflates the layout, builds the dialog through
 * CustomSelectDialog.Builder, shows it, and then wires the three rows. For each app row,
 * isInstallApk decides whether to open a route URI in the app or the app's store page. Every row
 * click ends by cancelling the dialog.
 */
package com.quanolix.base.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quanolix.base.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShowMapNavDialog {

    public static void showMapDialog(final Context context, final String startlat, final String startlng, final String startaddress,
                              final String endlat, final String endlng, final String endaddress){
        final CustomSelectDialog.Builder builder = new CustomSelectDialog.Builder(context);
        // The rows are looked up on this view before it goes to the builder, so listeners set
        // after show() act on the same views the dialog displays.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_map, null);
        final TextView gaodeTextView = view.findViewById(R.id.gaode);
        final TextView baiduTextView = view.findViewById(R.id.baidu);
        final TextView cancelTextView = view.findViewById(R.id.cancel);
        // cancelTouchout(true) lets a tap outside close the dialog without any row being chosen.
        final CustomSelectDialog customDialog =builder.style(R.style.MyDialog)
                .gravity(Gravity.BOTTOM).cancelTouchout(true)
                .view(view)
                .build();
        customDialog.show();
        gaodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallApk(context, "com.autonavi.minimap")) {
                    // Start and end values are concatenated into the query exactly as passed, with
                    // no encoding, so their format is up to the caller.
                    final Uri uri = Uri
                            .parse("amapuri://route/plan/?sid=&slat=" + startlat + "&slon=" + startlng + "&sname=" + startaddress
                                    + "&did=&dlat=" + endlat + "&dlon=" + endlng + "&dname=" + endaddress + "&dev=0&t=0");
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showShort("您尚未安装高德地图");
                    final Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }

                // Runs after either branch, so the dialog closes whether the app or the store page
                // was opened.
                customDialog.cancel();
            }
        });
        //访问百度地图
        baiduTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstallApk(context, "com.baidu.BaiduMap")) {
                    final Intent intent = new Intent();
                    // coord_type=gcj02 tells the receiving app to read both latlng pairs as GCJ-02
                    // coordinates, and mode=driving asks for a driving route.
                    intent.setData(Uri.parse("baidumap://map/direction?origin=latlng:" + startlat + "," + startlng + "|name:"
                            + startaddress + "&destination=latlng:" + endlat + "," + endlng + "|name:" + endaddress
                            + "&coord_type=gcj02&mode=driving&src=andr.baidu.openAPIdemo"));
                    context.startActivity(intent);
                } else {
                    ToastUtils.showShort("您尚未安装百度地图");
                    final Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
                customDialog.cancel();
            }
        });

        //取消
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.cancel();
            }
        });
    }

    /**
     * Scans every installed package and returns true only if one package name equals packageName
     * exactly. A null packageName never matches, so it returns false.
     */
    public static boolean isInstallApk(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests the basic package list without extra details such as activities or
        // permissions.
        final List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        boolean installed = false;
        // The loop never exits early. A match only sets installed to true and nothing resets it,
        // so one match anywhere yields true, and an empty list yields false.
        for (int i = 0; i < packages.size(); i++) {
            final PackageInfo packageInfo = packages.get(i);
            if (!packageInfo.packageName.equals(packageName))
                continue;
            installed = true;
        }
        return installed;
    }
}
