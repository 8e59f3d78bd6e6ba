/*
 * Receives the category a CategoryAdapter reports, with its row position and a level value chosen
 * by the adapter.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.publish.CategoryVo;

public abstract interface OnCategorySelectListener
{
  public abstract void onCategorySelected(CategoryVo category, int position, int level);
}
