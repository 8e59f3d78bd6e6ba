/*
 * Declares the delete-moments request: url() returns the delmoments endpoint under the transfer
 * base path, and DelMomentsVo, given as the type argument, holds the returned status description.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import androidx.annotation.Keep;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

public class DelMomentsReq extends TypedRequestDefiner<DelMomentsReq.DelMomentsVo> {

    @Override
    public String url() {
        return StringUtils2.appendAndGet(new StringBuilder(), "https://app.market.example/api/transfer/", "delmoments");
    }

    public static class DelMomentsVo{
        @Keep
        private String delStatusDesc;

        public String getDelStatusDesc() {
            return delStatusDesc;
        }

        public void setDelStatusDesc(String delStatusDesc) {
            this.delStatusDesc = delStatusDesc;
        }
    }

}
