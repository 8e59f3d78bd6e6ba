/*
 * Stores a friend's head and score as strings. Each accessor first asks WormholeHook.isEnabled
 * with its own number and, when true, passes its own key and any argument to WormholeHook.invoke,
 * ignoring the result, then reads or assigns the field.
 */
package com.dortefen.ralsavex.maincate.vo;

import com.ralsavex.wormhole.WormholeHook;

@Deprecated
public class MainCategoryFriendRankingItemVo {

    /**
     * 朋友头像
     */
    private String head;

    /**
     * 朋友分数
     */
    private String score;

    public String getHead() {
        if (WormholeHook.isEnabled(-519562211)) {
            WormholeHook.invoke("57cd0da04b29617ed897032db2d2d415");
        }
        return head;
    }

    /**
     * The incoming value reaches the hook before the assignment, so the field still holds its
     * previous value during that call.
     */
    public void setHead(String head) {
        if (WormholeHook.isEnabled(-182301823)) {
            WormholeHook.invoke("67400981e0df13c0fc6af80b8554c33a", head);
        }
        this.head = head;
    }

    public String getScore() {
        if (WormholeHook.isEnabled(-1449975429)) {
            WormholeHook.invoke("86c5965f114841851dc0a71f600a3617");
        }
        return score;
    }

    public void setScore(String score) {
        if (WormholeHook.isEnabled(-1268269575)) {
            WormholeHook.invoke("c1693a19816c23fdab5c2d951430830e", score);
        }
        this.score = score;
    }

}
