package com.ralsavex.publish.pangu.vo.searchresult;

import androidx.annotation.Keep;

/**
 * One row of the publish search result: the model's name, where it leads, an optional operation
 * text and price, and the pangu category, brand, series and model it stands for.
 */
@Keep
public class SearchResultItem {

    private String text;
    private String jumpUrl;
    private String operationText;
    private String operationPrice;
    private String pgCateId;
    private String pgBrandId;
    private String pgSeriesId;
    private String pgModelId;

    public String getText() {
        return text;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getOperationText() {
        return operationText;
    }

    public String getOperationPrice() {
        return operationPrice;
    }

    public String getPgCateId() {
        return pgCateId;
    }

    public String getPgBrandId() {
        return pgBrandId;
    }

    public String getPgSeriesId() {
        return pgSeriesId;
    }

    public String getPgModelId() {
        return pgModelId;
    }
}
