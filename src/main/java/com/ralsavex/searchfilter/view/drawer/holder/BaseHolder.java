/*
 * RecyclerView ViewHolder base that every drawer holder here extends; it holds only itemView.
 */
package com.ralsavex.searchfilter.view.drawer.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {
	
	
	public BaseHolder(View itemView) {
		super(itemView);
	}
}
