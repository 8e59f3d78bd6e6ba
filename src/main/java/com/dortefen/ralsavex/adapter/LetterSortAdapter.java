/*
 * Turns a list of AreaInfo into an alphabetically grouped list for a pinned-section ListView.
 * constructorList sorts the entries by pinyin and puts a header entry (type 1) before each new
 * first letter; ordinary entries have type 0 and carry their AreaInfo. Header rows are pinned,
 * cannot be selected and get no click listener, while entry clicks go to the
 * ConditionItemClickListener. A selected position, set with or without a redraw, picks the text
 * color and, once a two-color array is supplied, the row background.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.PinyinComparator;
import com.dortefen.ralsavex.view.ConditionItemClickListener;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LetterSortAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

	/**
	 * -1 means no row is selected. getView compares it with the row's list position, headers
	 * included.
	 */
	private int mPosition = -1;
	private final int textColorSelect;
	private final int textColorNormal;
	private final Context mContext;
	private List<LetterVo> mList;
	private boolean mBackgroundColorStat;//标示分类列表的当前项的背景颜色是否需要设置
	/**
	 * Index 0 is the background for unselected rows and index 1 for the selected row. It is only
	 * read after setItemBackgroundColor has stored a two-element array.
	 */
	private int[] mColors;
	private ConditionItemClickListener mOnItemClickListener;

	public LetterSortAdapter(Context context, List<AreaInfo> list) {
		textColorSelect = Color.parseColor("#333333");
		textColorNormal = Color.parseColor("#333333");
		mContext = context;
		// A null or empty input leaves mList null, and getCount then returns 0.
		mList = constructorList(list);
	}

	/**
	 * 构建数据集
	 */
	private ArrayList<LetterVo> constructorList(List<AreaInfo> data) {
		if(Wormhole.check(-2019479389)){
			Wormhole.hook("5be241ec2bccea7374e6ac14cf62f626");
		}
		ArrayList<LetterVo> list = null;
		if (data != null && data.size() != 0) {
			List<LetterVo> vos = new ArrayList<LetterVo>(data.size());

			int size = data.size();
			for (int i = 0; i < size; i++) {
				AreaInfo v = data.get(i);
				// Each AreaInfo needs a non-empty pinyin, because its first character,
				// upper-cased, becomes the group letter; for example "beijing" gives "B".
				vos.add(new LetterVo(0, v.getName(), v.getPinyin().substring(0, 1).toUpperCase(), v.getPinyin(), v));
			}
			Collections.sort(vos, new PinyinComparator());

			list = new ArrayList<LetterVo>();
			// Starting from an empty string means the first sorted entry always gets a header.
			String currentIndexer = "";
			for (int i = 0; i < vos.size(); i++) {
				LetterVo o = vos.get(i);
				String targetIndexer = o.getLetter();
				// Relies on the sort placing equal letters next to each other. If the sorted
				// letters are A, B, B, the result is [A header, A entry, B header, B entry, B
				// entry], so 3 entries make 5 rows.
				if (!currentIndexer.equals(targetIndexer)) {
					currentIndexer = targetIndexer;
					// The header uses its letter as text, letter and pinyin alike and has no
					// AreaInfo, which getItemValue and getRealItemId depend on.
					LetterVo indexer = new LetterVo(1, currentIndexer, currentIndexer, currentIndexer, null);
					list.add(indexer);
				}
				list.add(o);
			}
			vos.clear();
		}
		return list;
	}

	@Override
	public int getCount() {
		return (mList == null) ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public AreaInfo getItemValue(int position) {
		if(Wormhole.check(-205608724)){
			Wormhole.hook("1ef97005b62f36c7cebe0424b960d583");
		}
		if (mList != null && position >= 0 && position < mList.size()) {
			// For a header row this returns null, since headers carry no AreaInfo.
			return mList.get(position).getVo();
		} else {
			return null;
		}
	}

	@Override
	public int getViewTypeCount() {
		// The two types are 0 for entries and 1 for headers; getItemViewType returns the LetterVo
		// type directly.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return mList.get(position).getType();
	}
	/**
	 * 根据section获取position
	 */
	public int getPositionForSection(String section) {
		if(Wormhole.check(-715128923)){
			Wormhole.hook("b00a57e8c96e2af00c59b6fa9dd0bda5");
		}
		// Scans linearly and returns the index of the header row for the letter, or -1 if no entry
		// starts with it.
		for (int i = 0; i < this.getCount(); i++) {
			LetterVo vo = mList.get(i);
			if (1 == vo.getType() && vo.getLetter().equals(section)) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * 通过信息id获取信息实际的位置
	 */
	public int getRealItemId(long id){
		if(Wormhole.check(1444371071)){
			Wormhole.hook("ef41803a0187c2a36761f83f0a84ccd0");
		}
		// Compares id with each entry's AreaInfo code, skips headers, and returns the first
		// matching list index or -1.
		if(mList != null && mList.size()>0){
			for(int i = 0;i < mList.size();i++){
				LetterVo vo = mList.get(i);
				if(vo.getVo() != null){
					if(id == vo.getVo().getCode()){
						return i;
					}
				}
			}
			return -1;
		}else{
			return -1;
		}	
	}
	/**
	 * 什么时候可以选中item
	 */
	@Override
	public boolean isEnabled(int position) {
		if(Wormhole.check(1826101976)){
			Wormhole.hook("0ecf28aaf10ce9be19bcc78d37195e22");
		}
		// Headers are the rows that cannot be selected.
		return mList.get(position).getType() != 1;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		if(Wormhole.check(-2105622855)){
			Wormhole.hook("8d7dca320856e2b7c525735b71f40d97");
		}
		return viewType == 1;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LetterItemHolder holder;
		if (convertView == null) {
			holder = new LetterItemHolder();

			// Both row types use the same layout, so a recycled view of either type fits the same
			// holder.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.category_listview_common_item, parent, false);
			holder.textView = (TextView) convertView.findViewById(R.id.item_tv_name);
			holder.lineView = convertView.findViewById(R.id.item_under_line);
			convertView.setTag(holder);
		} else {
			holder = (LetterItemHolder) convertView.getTag();
		}

		// The color, and the background when enabled, is reset on every bind because convertView
		// may come from a previously selected row.
		if (mPosition == position) {
			holder.textView.setTextColor(textColorSelect);
			if(mBackgroundColorStat){
				convertView.setBackgroundColor(mColors[1]);
			}
		} else {
			holder.textView.setTextColor(textColorNormal);
			if(mBackgroundColorStat){
				convertView.setBackgroundColor(mColors[0]);
			}
		}
		LetterVo vo = mList.get(position);
		holder.textView.setText(vo.getText());
		// Only entry rows get a listener. Headers clear it so a recycled view does not keep an
		// entry's listener, and an entry at list position 5 is reported to the listener as 7.
		if (vo.getType() == 0) {
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(Wormhole.check(-1826788093)){
						Wormhole.hook("d388971d3777fb670dd91f3d66398c02");
					}
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(position + 2);
					}
				}
			});
		} else {
			convertView.setOnClickListener(null);
		}
		return convertView;
	}

	private class LetterItemHolder {
		TextView textView;
		View lineView;
	}

	/**
	 * Stores the selection and redraws, so the new row picks up the selected color.
	 */
	public void setSelectedItem(int position) {
		if(Wormhole.check(229296058)){
			Wormhole.hook("e5c965f173ce80f6c5b1469d5b3bb848");
		}
		mPosition = position;
		this.notifyDataSetChanged();
	}
	public void setSelectedItemNoNotify(int position) {//这个方法跟上面一个方法的区别是这个方法不去通知更新界面，类似一个缓存
		if(Wormhole.check(936589571)){
			Wormhole.hook("e37852b1ccd6d6fa2ff138a01477a961");
		}
		mPosition = position;
	}
	/**
	 * 设置分类列表的背景颜色
	 */
	public void setItemBackgroundColor(int[] colors){
		if(Wormhole.check(319744122)){
			Wormhole.hook("bf95f11906945352ada4ee98235f6ec8");
		}
		// An array of any other length is ignored, and the previous colors and flag stay in place.
		if(colors != null && colors.length == 2){//如果要修改当前项的背景颜色的话，这个数组必须有两个颜色
			mBackgroundColorStat = true;
			mColors = colors;
			this.notifyDataSetChanged();
		}
	}
	/**
	 * 设置整个conditionView的itemClickListener
	 */
	public void setOnItemClickListener(ConditionItemClickListener listener) {
		if(Wormhole.check(-866332576)){
			Wormhole.hook("a3e8bdb4ab4791b0482237dd7d161334");
		}
		mOnItemClickListener = listener;
	}

}
