package com.dortefen.ralsavex.request;

import app.net.callback2.RequestDefiner;

/**
 * Asks the server for the categories a goods of a business type may be published in
 * (getPostInfoCates); the response is a RespGetPostInfoCates.
 */
public class GetPostInfoCatesRequest extends RequestDefiner {

    @Override
    public String url() {
        return "https://app.market.example/zz/transfer/getPostInfoCates";
    }

    /** The business type the categories are asked for. */
    public GetPostInfoCatesRequest businessType(String businessType) {
        if (entity != null) {
            entity.addParam("businessType", businessType);
        }
        return this;
    }
}
