/*
 * Wraps the list of service window entries. The getter returns the stored list reference itself,
 * which is null until setWins is called.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ChrisServiceWindowVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<ChrisServiceWindowItemVo> wins;

    public List<ChrisServiceWindowItemVo> getWins() {
        return wins;
    }

    public void setWins(List<ChrisServiceWindowItemVo> wins) {
        this.wins = wins;
    }
}
