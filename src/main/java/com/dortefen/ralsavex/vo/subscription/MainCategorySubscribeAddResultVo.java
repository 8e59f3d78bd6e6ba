/*
 * Result of adding a main-category subscription: an id and a title, both strings, where the
 * example title is itself JSON object text.
 */
package com.dortefen.ralsavex.vo.subscription;

public class MainCategorySubscribeAddResultVo {

    /**
     * dingyueid : 1368879
     * title : {"type":"pinnedTitle","value":"人工智能"}
     */

    public String dingyueid;
    public String title;

}
