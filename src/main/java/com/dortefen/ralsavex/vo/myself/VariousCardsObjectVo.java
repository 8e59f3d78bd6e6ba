/*
 * Wraps a list of status cards of type VariousCardsVoV2. @Keep keeps the class and its members
 * from being removed or renamed by code shrinking.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.myself.vo.VariousCardsVoV2;

import java.util.List;

/**
 * 各种状态卡片
 */
@Keep
public class VariousCardsObjectVo {

    /**
     * 卡片数据
     */
    private List<VariousCardsVoV2> cardList;

    public List<VariousCardsVoV2> getCardList() {
        return cardList;
    }

    public void setCardList(List<VariousCardsVoV2> cardList) {
        this.cardList = cardList;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
