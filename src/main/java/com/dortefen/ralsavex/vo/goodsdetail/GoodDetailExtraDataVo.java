package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

/**
 * The extra data of a goods detail, parsed from its extraData json: the url of the detail's web
 * description and the goods type ("1" = a youpin goods).
 */
public class GoodDetailExtraDataVo implements Serializable {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
