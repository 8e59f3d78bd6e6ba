/*
 * Holds only an upper price bound, kept as a string exactly as given.
 */
package com.dortefen.ralsavex.vo.search;

public class PriceRange {
  public String maxprice;

  public PriceRange(String max) {
    this.maxprice = max ;
  }
}
