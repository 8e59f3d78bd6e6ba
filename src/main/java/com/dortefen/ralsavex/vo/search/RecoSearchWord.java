/*
 * Holds a list of recommended words with a title and footer; each nested entry wraps one word
 * string.
 */
package com.dortefen.ralsavex.vo.search;

import java.util.List;

public class RecoSearchWord {

  public List<SearchRecommendWord> searchword;
  public String title;
  public String footer;


  public static class SearchRecommendWord{
    public String word;
  }
}
