package com.dortefen.ralsavex.event.a;

/**
 * Posted when an item's detail page is left, so that the lists showing the item update its
 * counts: the item id (a(String)), its view count (a(int)), want count (b(int)) and comment
 * count (c(int)).
 */
public class d extends com.dortefen.ralsavex.framework.a.a {
    private String infoId;
    private int viewCount;
    private int collectCount;
    private int commentCount;

    public void a(String infoId) {
        this.infoId = infoId;
    }

    public String a() {
        return infoId;
    }

    public void a(int viewCount) {
        this.viewCount = viewCount;
    }

    public int b() {
        return viewCount;
    }

    public void b(int collectCount) {
        this.collectCount = collectCount;
    }

    public int c() {
        return collectCount;
    }

    public void c(int commentCount) {
        this.commentCount = commentCount;
    }

    public int d() {
        return commentCount;
    }
}
