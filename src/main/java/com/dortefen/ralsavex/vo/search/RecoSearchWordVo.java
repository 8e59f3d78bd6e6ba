package com.dortefen.ralsavex.vo.search;

import java.util.List;

/**
 * Recommended search words shown with a result list: a title, a footer and the words, each word
 * wrapped in its own item.
 */
public class RecoSearchWordVo {
    public List<WordItem> searchword;
    public String title;
    public String footer;

    public static class WordItem {
        public String word;
    }
}
