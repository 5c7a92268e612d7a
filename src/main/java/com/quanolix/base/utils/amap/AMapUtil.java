/*
 * Formats a driving distance in metres as text.
 */
package com.quanolix.base.utils.amap;

/**
 * 地图相关的显示工具。
 */
public class AMapUtil {
    /**
     * 距离的友好显示：不足1公里用米（850米），否则用公里并保留一位小数（12.3公里、12公里）。
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter < 1000) {
            return lenMeter + "米";
        }
        // Rounds to tenths of a kilometre first: 12345 m gives 123.45, which rounds to 123 tenths,
        // and 1000 m gives 10 tenths, shown as 1公里.
        long tenths = Math.round(lenMeter / 100.0);
        return (tenths % 10 == 0 ? String.valueOf(tenths / 10) : tenths / 10 + "." + tenths % 10) + "公里";
    }
}
