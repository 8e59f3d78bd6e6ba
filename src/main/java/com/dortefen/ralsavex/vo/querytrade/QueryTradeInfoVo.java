/*
 * Summarizes trading with a list of marquee entries, plus the praise rate and deal count as
 * strings.
 */
package com.dortefen.ralsavex.vo.querytrade;

import java.util.List;

public class QueryTradeInfoVo {

    public List<QueryTradeMarqueeVo> marquee;

    public String praiseRate;

    public String dealCount;
}
