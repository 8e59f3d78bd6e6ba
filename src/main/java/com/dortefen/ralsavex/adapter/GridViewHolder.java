/*
 * Caches one SubCateGridAdapter page's grid view for reuse.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.components.ZZGridView;

class GridViewHolder {
	ZZGridView gridView;
}
