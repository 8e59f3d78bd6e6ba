/*
 * Holds one hot word with its url and para strings.
 */
package com.ralsavex.home.bean;

public class HomeHotWordItem {

    public String word;

    public String url;
    public String para;
}
