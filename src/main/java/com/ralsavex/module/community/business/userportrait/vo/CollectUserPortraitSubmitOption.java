package com.ralsavex.module.community.business.userportrait.vo;

import androidx.annotation.Keep;

/**
 * 提交用户画像时上报的一个已选项。
 */
@Keep
public class CollectUserPortraitSubmitOption {

    private String itemId;

    public static CollectUserPortraitSubmitOption createFromOption(CollectUserPortraitData.Option option) {
        CollectUserPortraitSubmitOption submitOption = new CollectUserPortraitSubmitOption();
        submitOption.itemId = option.getItemId();
        return submitOption;
    }

    public String getItemId() {
        return itemId;
    }
}
