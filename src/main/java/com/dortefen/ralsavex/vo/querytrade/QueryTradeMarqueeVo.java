/*
 * Describes one marquee entry: whether it is praise (kept as a string), a nickname, an avatar, a
 * description and a comment.
 */
package com.dortefen.ralsavex.vo.querytrade;

public class QueryTradeMarqueeVo {
    public String isPraise;

    public String nick;

    public String avatar;

    public String desc;

    public String comment;
}
