package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

/**
 * The discount badge of a goods detail page: its picture and the url a tap opens.
 */
public class DiscountInfo implements Serializable {
    private String pic;
    private String url;

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
