/*
 * Maps the twelve bear image names "done_01" to "done_12" to fixed colours, parsed once when the
 * class loads. Any other name, including null, gets the same colour as done_12.
 */
package com.sun.BearRecord.tool;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class ColorUtils {

    /**
     * Filled only by the static block and read-only afterwards.
     */
    private static final Map<String, Integer> colorMap = new HashMap<>();

    static {
        colorMap.put("done_01", Color.parseColor("#ACD0D9"));
        colorMap.put("done_02", Color.parseColor("#8AA1BA"));
        colorMap.put("done_03", Color.parseColor("#ACE2BD"));
        colorMap.put("done_04", Color.parseColor("#D9E5B3"));
        colorMap.put("done_05", Color.parseColor("#BDC4C1"));
        colorMap.put("done_06", Color.parseColor("#ABA08E"));
        colorMap.put("done_07", Color.parseColor("#E9B476"));
        colorMap.put("done_08", Color.parseColor("#E9B2AA"));
        colorMap.put("done_09", Color.parseColor("#E3B7C6"));
        colorMap.put("done_10", Color.parseColor("#C1A9D1"));
        colorMap.put("done_11", Color.parseColor("#DF7B7F"));
        colorMap.put("done_12", Color.parseColor("#F4DC8C"));

    }

    /**
     * Returns a packed ARGB int from Color.parseColor, ready for setColor or setBackgroundColor.
     */
    public static int getColorHexFromBearName(String bearName) {
        Integer color = colorMap.get(bearName);
        if (color != null) {
            return color;
        } else {
            // Default color if bearName is not found
            return Color.parseColor("#F4DC8C");
        }
    }
}
