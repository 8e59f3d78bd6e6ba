package com.dortefen.ralsavex.vo.publish;


import java.util.List;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * One past deal shown in the publish page's price history: the goods id and title, its pictures
 * ("a|b|c" picture paths), the deal time (epoch milliseconds as text) and the deal price.
 */
public class HistoryPriceGoodInfosVo {
    private String title;
    private String infoImage;
    private String tradeTime;
    private String tradePrice;
    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    /** The pictures as full URLs at the given width; an empty list when there are none. */
    public List<String> getInfoImageList(int width) {
        return UIImageUtils.getResizedUrls(infoImage, width);
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradePrice() {
        return tradePrice;
    }
}
