/*
 * Holds one book entry: authors, cover link, ISBN, lowest price, price, publisher, seller count,
 * title and link. All of them are strings with getters and no logic.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

public class InfoDetailExtraBookIsbnArrVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * authors
     */
    private String authors;

    public String getAuthors() {
        return authors;
    }

    public String getCover() {
        return cover;
    }

    public String getIsbn() {
        return isbn;
    }

    /**
     * Both prices and the seller count are strings, so comparing or summing them needs parsing
     * first, and nothing here checks their format.
     */
    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSellerNum() {
        return sellerNum;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * cover
     */
    private String cover;
    /**
     * isbn
     */
    private String isbn;
    /**
     * lowestPrice
     */
    private String lowestPrice;
    /**
     * price
     */
    private String price;
    /**
     * publisher
     */
    private String publisher;
    /**
     * sellerNum
     */
    private String sellerNum;
    /**
     * title
     */
    private String title;
    /**
     * url
     */
    private String url;
}
