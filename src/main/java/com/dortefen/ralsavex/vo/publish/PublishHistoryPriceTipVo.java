package com.dortefen.ralsavex.vo.publish;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The history price tip of the publish price panel ("gethispricetip"): the tip type, how many
 * similar goods were sold and at what price, a suggested price, a link to more and the last trades.
 */
public class PublishHistoryPriceTipVo {
    private int type;
    private int historyNum;
    private String historyPriceDesc;
    @SerializedName(value = "url", alternate = {"mUrl"})
    private String mUrl;
    private boolean isPhoneCate;
    private String suggestPrice;
    private List<TradeRecordVo> tradeRecords;

    public int getType() {
        return type;
    }

    public int getHistoryNum() {
        return historyNum;
    }

    public String getHistoryPriceDesc() {
        return historyPriceDesc;
    }

    public String getmUrl() {
        return mUrl;
    }

    public boolean isPhoneCate() {
        return isPhoneCate;
    }

    public String getSuggestPrice() {
        return suggestPrice;
    }

    /** The stored list itself; may be null. */
    public List<TradeRecordVo> getTradeRecords() {
        return tradeRecords;
    }

    @Override
    public String toString() {
        return "PublishHistoryPriceTipVo{type=" + type + ", historyNum=" + historyNum
                + ", historyPriceDesc='" + historyPriceDesc + "', url='" + mUrl + "', isPhoneCate=" + isPhoneCate
                + ", suggestPrice='" + suggestPrice + "', tradeRecords=" + tradeRecords + '}';
    }
}
