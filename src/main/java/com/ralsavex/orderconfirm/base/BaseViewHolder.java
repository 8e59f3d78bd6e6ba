/*
 * A plain RecyclerView.ViewHolder that only passes the row view to the base constructor.
 */
package com.ralsavex.orderconfirm.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(@NonNull View itemView) {
		super(itemView);
	}
}
