package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 各种状态卡片
 */
@Keep
public class VariousCardsObjectVo {

    /**
     * 卡片数据
     */
    private List<VariousCardsVo> cardList;

    public List<VariousCardsVo> getCardList() {
        return cardList;
    }

    public void setCardList(List<VariousCardsVo> cardList) {
        this.cardList = cardList;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
