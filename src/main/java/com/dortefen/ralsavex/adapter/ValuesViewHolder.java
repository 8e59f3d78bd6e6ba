/*
 * Holds the single TextView of a ValuesAdapter row; the row's root view is itself that TextView,
 * so it is cast rather than looked up by id.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.hackdex.Hack;

class ValuesViewHolder {

	final TextView textView;
	final ValuesAdapter adapter;
	
	/**
	 * @param view Root item view
	 * 
	 */
	public ValuesViewHolder(ValuesAdapter adapter,View view) {
		this.adapter = adapter;
		
		textView = (TextView) view;
		Class<Hack> hack = Hack.class; // class reference only
	}
}
