package com.dortefen.ralsavex.vo.info;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

/**
 * Seckill (flash sale) data of a goods detail page, filled from the server's json: the activity,
 * its state ("1" = running) and times, the seckill price, and the colours and pictures of the
 * seckill bar. Colours arrive as strings ("#RRGGBB"); a background may list several colours
 * separated by ',' and is then drawn as a left-to-right gradient.
 */
public class SecKillVo implements java.io.Serializable {

    private String activityId;
    /** "1" while the seckill runs. */
    private String status;
    private String startTime;
    private String endTime;
    private String seckillPrice;
    private String seckillPriceTextColor;
    private String secTimeTextColor;
    private String oriPriceTextColor;
    private String background;
    private String bgImage;
    private String rightIcon;
    private String seckillUrl;
    private SecKillText seckillText;

    public String getActivityId() {
        return activityId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    /** The price colour as sent (a colour string), or null. */
    public String getSeckillPriceTextColor() {
        return seckillPriceTextColor;
    }

    /** The colour of the countdown texts; white when missing or not a colour. */
    public int getSecTimeTextColor() {
        return parseColor(secTimeTextColor, Color.WHITE);
    }

    /** The colour of the original (struck) price; white when missing or not a colour. */
    public int getOriPriceTextColor() {
        return parseColor(oriPriceTextColor, Color.WHITE);
    }

    /** A new drawable of the bar's background colours; null when none is sent. */
    public Drawable getBackground() {
        return colorDrawable(background, 0);
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getSeckillUrl() {
        return seckillUrl;
    }

    public SecKillText getSeckillText() {
        return seckillText;
    }

    /** The tag text of the seckill bar with its colours. */
    public static class SecKillText implements java.io.Serializable {
        private String text;
        private String textColor;
        private String bgColor;

        public String getText() {
            return text;
        }

        /** White when missing or not a colour. */
        public int getTextColor() {
            return parseColor(textColor, Color.WHITE);
        }

        /** A new rounded drawable of the tag's background colours; null when none is sent. */
        public Drawable getBgColor() {
            return colorDrawable(bgColor, 4f);
        }
    }

    static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** One colour: solid; several (',' separated): gradient. Unparsable entries are skipped. */
    static Drawable colorDrawable(String colors, float cornerRadius) {
        if (TextUtils.isEmpty(colors)) {
            return null;
        }
        String[] parts = colors.split(",");
        int[] values = new int[parts.length];
        int n = 0;
        for (String part : parts) {
            try {
                values[n] = Color.parseColor(part.trim());
                n++;
            } catch (IllegalArgumentException e) {
                // skipped
            }
        }
        if (n == 0) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        if (n == 1) {
            drawable.setColor(values[0]);
        } else {
            int[] used = new int[n];
            System.arraycopy(values, 0, used, 0, n);
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(used);
        }
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
