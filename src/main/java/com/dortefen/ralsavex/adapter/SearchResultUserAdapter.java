/*
 * Binds search-result user rows: each row shows a rounded head photo, a nickname with user labels,
 * a residence line and a content line, all taken from the SearchUserVo at that position in the
 * inherited mList. getView inflates a row only when the list has none to recycle, caches a holder
 * of the four views in the row's tag, and then rebinds every field from the item.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.search.SearchUserVo;

import java.util.List;

public final class SearchResultUserAdapter extends CommonBaseAdapter<SearchUserVo> {

	public SearchResultUserAdapter(Context context, List<SearchUserVo> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchResultViewHolder havePublishedViewHolder;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.search_result_user_item_list, parent, false);
			havePublishedViewHolder = new SearchResultViewHolder(convertView);
			convertView.setTag(havePublishedViewHolder);
		}else{
			havePublishedViewHolder = (SearchResultViewHolder) convertView.getTag();
		}
		SearchUserVo vo = mList.get(position);
		// A null or zero-length headImg falls back to a fixed resource URI with no labels;
		// otherwise the image string goes through ImageUtils.convertHeadImage, and the labels and
		// the small corner size are passed on as well.
		if (vo.headImg == null || vo.headImg.length() == 0) {
			havePublishedViewHolder.headPhoto.setPhotoWithConner(Uri.parse("res://com.dortefen.ralsavex/2130838192"), null);
		} else {
			havePublishedViewHolder.headPhoto.setPhotoWithConner(Uri.parse(ImageUtils.convertHeadImage(vo.headImg)), vo.getUserLabels(),ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);
		}
		// When ListUtils reports the labels empty, null is passed in their place with the same
		// last argument.
		if(ListUtils.isEmpty(vo.getUserLabels())){
			havePublishedViewHolder.labelsLayout.setLabels(vo.nickName, null, 2);
		}else{
			havePublishedViewHolder.labelsLayout.setLabels(vo.nickName, vo.getUserLabels(), 2);
		}
		havePublishedViewHolder.residenceView.setText(vo.residence);
		havePublishedViewHolder.contentView.setText(vo.content);
		return convertView;
	}
	
	/**
	 * Looks up the row's views once at inflation, so rebinding a recycled row needs no
	 * findViewById.
	 */
	private final class SearchResultViewHolder{
		/** 头像 **/
		private final ZZPhotoWithConnerLayout headPhoto;
		/** 用户标签 **/
		private final ZZLabelsLinearLayout labelsLayout;
		private final ZZTextView residenceView;
		/** 内容 **/
		private final ZZTextView contentView;
		
		public SearchResultViewHolder(View convertView){
			headPhoto = (ZZPhotoWithConnerLayout)convertView.findViewById(R.id.search_user_item_header);
			labelsLayout = (ZZLabelsLinearLayout)convertView.findViewById(R.id.layout_user_info);
			residenceView = (ZZTextView)convertView.findViewById(R.id.search_user_item_city);
			contentView = (ZZTextView)convertView.findViewById(R.id.search_user_item_content);
		}
	}
}
