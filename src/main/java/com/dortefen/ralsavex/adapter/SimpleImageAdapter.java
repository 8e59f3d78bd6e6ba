/*
 * Shows a list of image address strings, one SimpleDraweeView per row, and reuses recycled rows
 * through a holder kept in the view's tag. Each string is trimmed before it is parsed into a Uri,
 * so leading or trailing whitespace in the stored string never reaches the image view.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;

import java.util.List;

public class SimpleImageAdapter extends CommonBaseAdapter<String>{

	public SimpleImageAdapter(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SimpleImageViewHolder mSimpleImageViewHolder;
		if(convertView == null){
			mSimpleImageViewHolder = new SimpleImageViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_add_image, parent,false);
			mSimpleImageViewHolder.image = (SimpleDraweeView)convertView.findViewById(R.id.item_iv_image);
			convertView.setTag(mSimpleImageViewHolder);
		}else{
			mSimpleImageViewHolder = (SimpleImageViewHolder)convertView.getTag();
		}

		mSimpleImageViewHolder.image.setImageURI(Uri.parse(mList.get(position).trim()));

		return convertView;
	}

	private class SimpleImageViewHolder{
		SimpleDraweeView image;
	}
	
}
