package com.dortefen.ralsavex.vo.search;

import java.util.List;

/**
 * Generic holder of a word name and a list of T; the fields are public and are also exposed by
 * getters.
 */
public class SearchWordData<T> {
  public List<T> data;
  public String wordname;

  public List<T> getData() {
    return data;
  }

  public String getWordname() {
    return wordname;
  }
}
