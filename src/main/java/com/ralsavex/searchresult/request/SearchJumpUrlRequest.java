/*
 * Defines a request to one fixed endpoint that carries a single keyword parameter, set through a
 * chained setter that returns this so calls can be strung together.
 */
package com.ralsavex.searchresult.request;

import androidx.annotation.Keep;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

@Keep
public class SearchJumpUrlRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://api.shop.example", "/zz/v2/zzlogic/getwordsjumpinfo");
    }

    public SearchJumpUrlRequest keyword(String keyword) {
        // Only null is rejected here; an empty string still reaches addParam when entity is set.
        if (isNull(keyword)) {
            return this;
        }
        if (entity != null) {
            entity.addParam("keyword", keyword);
        }
        return this;
    }

    private boolean isNull(String s) {
        return s == null;
    }
}
