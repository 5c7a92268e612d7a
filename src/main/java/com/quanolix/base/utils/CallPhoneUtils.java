/*
 * Puts a phone number into the dialer, after rejecting blank numbers with a toast.
 */
package com.quanolix.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 打开拨号界面并填好号码（不直接拨出，无需电话权限）。
 */
public class CallPhoneUtils {
    public static void callPhone(Context context, String phone) {
        if (StringUtils.isTrimEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法打开拨号界面");
        }
    }
}
