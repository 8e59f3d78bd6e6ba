/*
 * Lists area entries as single lines of text in an AdapterView, showing each AreaInfo's name and
 * using the context and items list inherited from ListBaseAdapter.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class AreaAdapter extends ListBaseAdapter<AreaInfo> {

	public AreaAdapter(Context context,List<AreaInfo> areaList) {
		super(context,areaList);
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String title = items.get(position).getName();
		
		TextHolder holder;
		if(convertView == null){
			holder = new TextHolder();
			
			convertView = LayoutInflater.from(context).inflate(R.layout.ap, parent, false);
			
			holder.titleView = (ZZTextView) convertView.findViewById(R.id.ie);
			convertView.setTag(holder);
		}else{
			holder = (TextHolder) convertView.getTag();
		}
		
		holder.titleView.setText(title);
		
		return convertView;
	}
}
