/*
 * Display data for a card showing an estimated price and an estimated time, with jump URLs and
 * bubble tips. Most getters return stored strings. getTitleColor and getValueColor turn the server
 * colour strings into ARGB ints and fall back to app colour resources when a string is missing or
 * cannot be parsed.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import android.graphics.Color;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppInfoUtils;

public class PossiblePriceVo {
    private String title;
    private String bmImage;
    private String bmDesc;
    private String possiblePriceTitle;
    private String possiblePriceValue;
    private String possibleTimeTitle;
    private String possibleTimeValue;
    private String possibleTitleColor;
    private String possibleValueColor;

    /**
     * Three targets: a general one, one for the price part and one for the time part. The class
     * itself does not choose between them.
     */
    private String jumpUrl;
    private String jumpUrlPrice;
    private String jumpUrlTime;

    private String priceBubbleTip;
    private String timeBubbleTip;

    private String exchangeImg;


    public String getTitle() {
        return title;
    }

    public String getBmImage() {
        return bmImage;
    }

    public String getBmDesc() {
        return bmDesc;
    }

    public String getPossiblePriceTitle() {
        return possiblePriceTitle;
    }

    public String getPossiblePriceValue() {
        return possiblePriceValue;
    }

    public String getPossibleTimeTitle() {
        return possibleTimeTitle;
    }

    public String getPossibleTimeValue() {
        return possibleTimeValue;
    }

    public String getPossibleTitleColor() {
        return possibleTitleColor;
    }

    public String getPossibleValueColor() {
        return possibleValueColor;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpUrlPrice() {
        return jumpUrlPrice;
    }

    public String getJumpUrlTime() {
        return jumpUrlTime;
    }

    public String getExchangeImg() {
        return exchangeImg;
    }

    /**
     * Parses possibleTitleColor with Color.parseColor, which accepts forms such as "#RRGGBB" and
     * throws on unknown text. The exception is caught and logged, and parseColor stays 0. Any 0
     * result falls back to R.color.a03. For example, null gives a03, "#FF0000" gives 0xFFFF0000,
     * and "#00000000" also gives a03 because it parses to 0.
     */
    public int getTitleColor() {
        int parseColor = 0;
        if (this.possibleTitleColor != null) {
            try {
                parseColor = Color.parseColor(this.possibleTitleColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The value 0 is the only signal that no usable colour was found, so a fully transparent
        // black from the server cannot be shown.
        if (parseColor == 0) {
            return AppInfoUtils.getColor(R.color.a03);
        }
        return parseColor;
    }

    /**
     * Same logic as getTitleColor, applied to possibleValueColor. An unset, unparsable or zero
     * value falls back to R.color.a10.
     */
    public int getValueColor() {
        int parseColor = 0;
        if (this.possibleValueColor != null) {
            try {
                parseColor = Color.parseColor(this.possibleValueColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (parseColor == 0) {
            return AppInfoUtils.getColor(R.color.a10);
        }
        return parseColor;
    }

    public String getPriceBubbleTip() {
        return priceBubbleTip;
    }

    public String getTimeBubbleTip() {
        return timeBubbleTip;
    }
}
