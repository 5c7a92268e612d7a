package me.goldze.mvvmhabit.utils;

// Stand-in for MVVMHabit's ConvertUtils: unit conversion.
public final class ConvertUtils {
    public static int dp2px(float dpValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
