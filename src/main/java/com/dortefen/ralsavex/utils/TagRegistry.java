/*
 * Keeps one global list of tag strings in static fields. addTag appends any non-null tag,
 * duplicates included, and removeTag deletes one matching occurrence; both return false for null.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签注册器
 */
public class TagRegistry {
    public static RecommendEventBase eventListener;

    public static List<String> tags = new ArrayList<String>();
    public static int counter = 0;

    static {
        // 引用Hack类，供hackdex使用
        Class<Hack> hackClass = Hack.class;
    }

    public static boolean addTag(String tag){
        boolean isOk = false;
        if(tag != null){
            tags.add(tag);
            isOk = true;
        }
        return isOk;
    }

    public static boolean removeTag(String tag){
        boolean isOk = false;
        if(tag != null){
            // Returns false when the tag is not present.
            isOk = tags.remove(tag);
        }
        return isOk;
    }
}
