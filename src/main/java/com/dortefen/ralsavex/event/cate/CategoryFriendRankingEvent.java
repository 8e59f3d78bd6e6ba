/*
 * Carries a MainCategoryFriendRankingVo and a login-state-changed flag through getters and
 * setters.
 */
package com.dortefen.ralsavex.event.cate;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.cate.MainCategoryFriendRankingVo;

/**
 * desc:分类页面朋友排行
 * <p>
 */
public class CategoryFriendRankingEvent extends BaseEvent {

    /**
     * Package-private rather than private, so classes in this package can read it directly as well
     * as through getRankingVo.
     */
    MainCategoryFriendRankingVo rankingVo;

    //登录状态是否改变
    private boolean isLoginStateChange;


    public MainCategoryFriendRankingVo getRankingVo() {
        return rankingVo;
    }

    public boolean isLoginStateChange() {
        return isLoginStateChange;
    }

    public void setLoginStateChange(boolean loginStateChange) {
        isLoginStateChange = loginStateChange;
    }

    public void setRankingVo(MainCategoryFriendRankingVo rankingVo) {
        this.rankingVo = rankingVo;
    }
}
