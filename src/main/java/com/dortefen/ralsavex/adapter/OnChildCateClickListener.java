/*
 * Receives a tapped child row and which cell of it was tapped: 0 for the left cell, 1 for the
 * right.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.publish.PublishCategoryChildChildRow;

public abstract interface OnChildCateClickListener
{
  public abstract void onChildClick(PublishCategoryChildChildRow row, int column);
}
