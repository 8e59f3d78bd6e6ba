/*
 * Plain holder for an offer-price response: code, URL, current price and a list of prices.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LiveOfferPriceResult {
    public String code;
    public String url;
    public String nowPrice;
    public List<?> priceList;
}
