/*
 * Carries list-level response fields for the home feed. The base getSuggestData returns null, and
 * subclasses such as HomeListRecommendVo override it to supply their items.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import java.util.List;

public class HomeListVo {
    private String suggestContext;
    private String redirectUrlPrefix;
    private String interestDesc;

    public String getInterestDesc() {
        return interestDesc;
    }

    public void setInterestDesc(String interestDesc) {
        this.interestDesc = interestDesc;
    }

    public String[] getInterestTitle() {

        // Always returns a two-element array. interestDesc is split on a literal "|": "A|B|C"
        // gives [A, B], "A" gives [A, null], and a null or empty value gives [null, null]. Because
        // split drops trailing empty strings, "A|" gives [A, null].
        String[] interest = new String[2];
        if (!TextUtils.isEmpty(interestDesc)) {
            String[] splits = interestDesc.split("\\|");
            if (splits.length >= 2) {
                interest[0] = splits[0];
                interest[1] = splits[1];
            } else if (splits.length == 1) {
                interest[0] = splits[0];
                interest[1] = null;
            }
        }
        return interest;
    }

    public void setSuggestContext(String suggestContext) {
        this.suggestContext = suggestContext;
    }

    public void setRedirectUrlPrefix(String redirectUrlPrefix) {
        this.redirectUrlPrefix = redirectUrlPrefix;
    }

    public String getSuggestContext() {
        return suggestContext;
    }

    public String getRedirectUrlPrefix() {
        return redirectUrlPrefix;
    }

    public List getSuggestData() {
        return null;
    }

}
