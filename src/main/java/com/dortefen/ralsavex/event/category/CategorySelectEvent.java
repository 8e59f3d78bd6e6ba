package com.dortefen.ralsavex.event.category;

/**
 * Posted by the category page's near-goods lists: a category picked (its id and position, -1 for
 * none), or a reload asked for (ifForceReload reloads even when the category is unchanged).
 */
public class CategorySelectEvent {
    public String cateId;
    public int position;
    public boolean selectCate;
    public boolean reload;
    public boolean ifForceReload;
}
