package me.goldze.mvvmhabit.utils;

// Stand-in for MVVMHabit's StringUtils, with this app's goods type names.
public final class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** freight_type: 0 零担 (part load), 1 整车 (full truck load). */
    public static String getOrderType(int freightType) {
        switch (freightType) {
            case 0:
                return "零担";
            case 1:
                return "整车";
            default:
                return "";
        }
    }
}
