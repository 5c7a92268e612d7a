package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for MVVMHabit's SPUtils with this app's named values, kept in SharedPreferences.
public final class SPUtils {
    private static final String MOBILE = "mobile";
    private static final String UID = "uid";
    private static final String TOKEN = "token";
    private static final String CAR_PLATE_NUM = "car_plate_num";
    private static final String LOGIN_STATUS = "login_status";
    private static SPUtils instance;

    private SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void saveMobile(String mobile) {
        sp().edit().putString(MOBILE, mobile).apply();
    }

    public String getMobile() {
        return sp().getString(MOBILE, "");
    }

    public void saveUid(int uid) {
        sp().edit().putInt(UID, uid).apply();
    }

    public void saveToken(String token) {
        sp().edit().putString(TOKEN, token).apply();
    }

    public String getToken() {
        return sp().getString(TOKEN, "");
    }

    public void saveCarPlateNum(String plate) {
        sp().edit().putString(CAR_PLATE_NUM, plate).apply();
    }

    public String getCarPlateNum() {
        return sp().getString(CAR_PLATE_NUM, "");
    }

    public void saveLoginStatus(boolean loggedIn) {
        sp().edit().putBoolean(LOGIN_STATUS, loggedIn).apply();
    }

    public boolean getLoginStatus() {
        return sp().getBoolean(LOGIN_STATUS, false);
    }
}
