/*
 * Holds only a picture URL, as a public field.
 */
package com.dortefen.ralsavex.vo.search;

public class SearchResultVideo  {
    public String picUrl;

}
