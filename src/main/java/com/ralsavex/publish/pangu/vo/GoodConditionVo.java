/*
 * Data holder for a title and a list of labels, each with a name and an id.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GoodConditionVo {
    public String title;
    public List<Item> chengSeLabelList;

    @Keep
    public static class Item {
        public String name;
        public String labelId;
    }
}
