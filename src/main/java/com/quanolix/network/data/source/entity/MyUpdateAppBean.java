/*
 * Plain holder for the result of an app-update check, with a getter and setter for each of five
 * fields whose names follow the snake_case keys in the comment.
 */
package com.quanolix.network.data.source.entity;

public class MyUpdateAppBean {

    /**
     * update : true
     * android_forced_upgrade : 1强制更新
     * android_version : 版本号
     * android_upgrade : 升级内容
     * android_file : 下载地址
     */

    private boolean update;
    /**
     * Per the comment above, 1 means a forced update; the setter accepts any int and the default
     * is 0.
     */
    private int android_forced_upgrade;
    /**
     * The version is kept as text, so any comparison with an installed version needs its own
     * parsing.
     */
    private String android_version;
    private String android_upgrade;
    /**
     * Holds the download address as a plain String; it is not checked for null or empty.
     */
    private String android_file;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public int getAndroid_forced_upgrade() {
        return android_forced_upgrade;
    }

    public void setAndroid_forced_upgrade(int android_forced_upgrade) {
        this.android_forced_upgrade = android_forced_upgrade;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getAndroid_upgrade() {
        return android_upgrade;
    }

    public void setAndroid_upgrade(String android_upgrade) {
        this.android_upgrade = android_upgrade;
    }

    public String getAndroid_file() {
        return android_file;
    }

    public void setAndroid_file(String android_file) {
        this.android_file = android_file;
    }
}
