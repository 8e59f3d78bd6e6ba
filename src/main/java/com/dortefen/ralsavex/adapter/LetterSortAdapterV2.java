/*
 * Builds the rows for a letter-indexed area picker shown in a pinned-section list. Areas are
 * sorted with PinyinComparator and grouped by the upper-cased first letter of their pinyin. Each
 * group becomes one header row (type 1) followed by content rows (type 0) of up to three areas.
 * getView inflates a header or a three-cell row depending on the row type, and header rows are
 * disabled and pinned. The selected area is held in `info`, set by setSelectedItem or by tapping a
 * cell, and every rebind highlights the matching cell through checkEquals.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.PinyinComparator;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterVo;
import com.dortefen.ralsavex.vo.LetterVoV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LetterSortAdapterV2 extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

	/**
	 * Flattened header and content rows, or null when the source list was null or empty; getCount
	 * reports a null list as zero rows.
	 */
	private List<LetterVoV2> mList;
	private final Context mContext;
	private OnNearItemClickListener mOnItemClickListener;
	/**
	 * Currently selected area, compared by reference (==) in checkEquals and in the click handler,
	 * so a different AreaInfo object with equal contents does not count as selected.
	 */
	private AreaInfo info;

	/**
	 * Caches the three cells of a content row in the row view's tag, so recycled views skip
	 * findViewById.
	 */
	class ContentViewHolder{
		TextView nameView1;
		TextView nameView2;
		TextView nameView3;
	}
	
	class HeaderViewHolder{
		TextView textView;
	}
	

	/**
	 * Rows are built at once; the click listener and the selection are set afterwards through
	 * their setters.
	 */
	public LetterSortAdapterV2(Context context, List<AreaInfo> list) {
		mContext = context;
		mList = constructorList(list);
	}
	

	/**
	 * Finds the position of the selected area among this row's areas by identity, gives that cell
	 * the flat 0xFFF6F6F6 background and gives the others the selector drawable. For example, with
	 * infos {a, b} and info == b, status becomes 1 and only the second cell turns grey. With no
	 * selection or no match, status stays -1 and all three cells get the selector, including cells
	 * hidden because the row is short.
	 */
	private void checkEquals(TextView binder, TextView binder1, TextView binder2,AreaInfo ... infos){
		if(Wormhole.check(1448188663)){Wormhole.hook("2d55af78b68b3f4ff67a251730ac9cb2");}

		int length = infos==null?0:infos.length;
		int status = -1;
		for (int i = 0; i < length; i++) {
			// With no selection the scan stops at once and leaves status at -1.
			if(info == null){
				break;
			}
			// There is no break, so if the same object appears twice in a row, the later index
			// wins.
			if(info == infos[i]){
				status = i;
			}
		}
		switch (status) {
			case 0:
				binder.setBackgroundColor(0xFFF6F6F6);
				binder1.setBackgroundResource(R.drawable.cate_item_area_selector);
				binder2.setBackgroundResource(R.drawable.cate_item_area_selector);
				break;
			case 1:
				binder.setBackgroundResource(R.drawable.cate_item_area_selector);
				binder1.setBackgroundColor(0xFFF6F6F6);
				binder2.setBackgroundResource(R.drawable.cate_item_area_selector);
			break;
			case 2:
				binder.setBackgroundResource(R.drawable.cate_item_area_selector);
				binder1.setBackgroundResource(R.drawable.cate_item_area_selector);
				binder2.setBackgroundColor(0xFFF6F6F6);
			break;
			default:
				binder.setBackgroundResource(R.drawable.cate_item_area_selector);
				binder1.setBackgroundResource(R.drawable.cate_item_area_selector);
				binder2.setBackgroundResource(R.drawable.cate_item_area_selector);
			break;
		}
	}
	
	/**
	 * Returns null for a null or empty list, which getCount reads as zero rows. Each area's pinyin
	 * must be non-null and at least one character long, because its first character becomes the
	 * group letter.
	 */
	private ArrayList<LetterVoV2> constructorList(List<AreaInfo> list) {
		if(Wormhole.check(835697215)){Wormhole.hook("edf8ce7c2a6e93ac9b016efe4362d865");}

		if(list == null || list.size() == 0) return null;
		ArrayList<LetterVo> letterVos2 = new ArrayList<LetterVo>(list.size());
		int length2 = list.size();
		for (int i = 0; i < length2; i++) {
			AreaInfo info = list.get(i);
			letterVos2.add(new LetterVo(0, info.getName(), info.getPinyin().substring(0, 1).toUpperCase(), info.getPinyin(), info));
		}
		// Grouping below only compares each letter with the one before it, so it relies on this
		// sort placing areas with the same letter next to each other.
		Collections.sort(letterVos2, new PinyinComparator());

		// No one-character letter equals the empty string, so the first area always opens a group.
		String lastChar = "";
		LinkedHashMap<String, ArrayList<LetterVo>> groupHashMap = new LinkedHashMap<>();
		List<LetterVo> lettervoList = new ArrayList<>();
		int size = letterVos2.size();
		for (int index = 0; index < size; index++) {
			LetterVo letterVo = letterVos2.get(index);
			String currentChar = letterVo.getLetter();
			if (!lastChar.equals(currentChar)) {
				lastChar = currentChar;
				lettervoList = new ArrayList<>();
				// The map holds the same list object that the following adds fill.
				groupHashMap.put(lastChar, (ArrayList<LetterVo>) lettervoList);
			}

			lettervoList.add(letterVo);
		}
		// Flattens the groups in the order their letters were first seen. For example, a letter
		// with 7 areas yields a header and then content rows of 3, 3 and 1 areas, with new rows
		// started at j = 0, 3 and 6.
		ArrayList<LetterVoV2> letterVos = new ArrayList<LetterVoV2>();
		Set<Map.Entry<String, ArrayList<LetterVo>>> entrySet = groupHashMap.entrySet();
		Iterator<Map.Entry<String, ArrayList<LetterVo>>> iterator = entrySet.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, ArrayList<LetterVo>> next = iterator.next();
			String letter = next.getKey();
			letterVos.add(new LetterVoV2(1, letter));

			List<LetterVo> list2 = next.getValue();
			if (list2 != null && list2.size() > 0) {
				LetterVoV2 vo = null;
				int s = list2.size();
				// each content row holds up to three areas
				for (int j = 0; j < s; j++) {
					if (j % 3 == 0) {
						vo = new LetterVoV2(0);
						letterVos.add(vo);
					}
					// vo is never null here, because j = 0 always satisfies j % 3 == 0 and creates
					// the first row.
					assert vo != null;
					vo.addVo(list2.get(j).getVo());
				}
			}
		}
		
		// Only the working collections are cleared; the returned rows were filled from their
		// elements above.
		lettervoList.clear();
		letterVos2.clear();
		groupHashMap.clear();
		return letterVos;
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Scans the rows in order and returns the index of the header whose text equals section, or -1
	 * if no letter matches. Letters are upper-cased when the rows are built, so the section must
	 * be upper-case to match.
	 */
	public int getPositionForSection(String section) {
		if(Wormhole.check(-1242396969)){Wormhole.hook("33d359ee7f5feae74ff0fa98ab8af49a");}

		for (int index= 0; index < getCount(); index++) {
			LetterVoV2 letterVo = mList.get(index);
			if(1 == letterVo.getType()){
				if(letterVo.text.equals(section)){
					return index;
				}
			}
		}
		return -1;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Type 1 marks a header row; every other type is drawn as a content row.
		LetterVoV2 letterVo = mList.get(position);
		if(1 == letterVo.type){
			return createHeadView(letterVo,position,convertView,parent);
		}else{
			return createContentView(letterVo,position,convertView,parent);
		}
	}
	
	@Override
	public int getViewTypeCount() {
		// Row types are 0 (content) and 1 (header), and getItemViewType returns them directly, so
		// any new type must stay below this count for view recycling to work.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return mList.get(position).getType();
	}

	@Override
	public boolean isEnabled(int position) {
		if(Wormhole.check(-16575216)){Wormhole.hook("bebe5d8abe2f13b2f24bc8b9a387286b");}

		// Header rows cannot be clicked; taps on areas are handled per cell in itemClickListener.
		return mList.get(position).getType() != 1;
	}
	
	@Override
	public boolean isItemViewTypePinned(int viewType) {
		if(Wormhole.check(511253911)){Wormhole.hook("71080a0e69c4a1b83044f04f94676de7");}

		// Only header rows (type 1) stick to the top while the list scrolls.
		return viewType == 1;
	}
	
	/**
	 * Rebuilds all rows; a null or empty list leaves the adapter with zero rows.
	 */
	public void setList(List<AreaInfo> list) {
		if(Wormhole.check(-1476559580)){Wormhole.hook("e86b65a796e1ad26d5bfba4daa2da072");}

		mList = constructorList(list);
		notifyDataSetChanged();
	}

	/**
	 * Refreshes the list so that checkEquals re-highlights the cell of the new selection.
	 */
	public void setSelectedItem(AreaInfo info){
		if(Wormhole.check(-682349369)){Wormhole.hook("122e11346cfe77db5107f1d70cc6e31d");}

		this.info = info;
		notifyDataSetChanged();
	}

	/**
	 * Row views are recycled, so every branch below sets visibility, background and click handler
	 * for all three cells. This keeps a reused view from showing hidden cells or firing the areas
	 * of its previous row.
	 */
	private View createContentView(LetterVoV2 letterVoV2, int position, View view,
			ViewGroup parent) {
		if(Wormhole.check(-820078164)){Wormhole.hook("dcf1a197ddc38ab6a3b1268f621c969b");}

		ContentViewHolder holder = null;
		if(view == null){
			holder = new ContentViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item_v2, parent, false);
			holder.nameView1 = (TextView) view.findViewById(R.id.item_tv_name_01);
			holder.nameView2 = (TextView) view.findViewById(R.id.item_tv_name_02);
			holder.nameView3 = (TextView) view.findViewById(R.id.item_tv_name_03);
			view.setTag(holder);
		}else{
			holder = (ContentViewHolder) view.getTag();
		}
		
		List<AreaInfo> vos = letterVoV2.getVos();
		int length = vos == null?0:vos.size();
		
		if(length == 3){
			holder.nameView1.setVisibility(View.VISIBLE);
			holder.nameView2.setVisibility(View.VISIBLE);
			holder.nameView3.setVisibility(View.VISIBLE);
			
			AreaInfo vo1 = vos.get(0);
			AreaInfo vo2 = vos.get(1);
			AreaInfo vo3 = vos.get(2);
			checkEquals(holder.nameView1,  holder.nameView2,  holder.nameView3, vo1,vo2,vo3);
			
			holder.nameView1.setText(vo1.getName());
			holder.nameView2.setText(vo2.getName());
			holder.nameView3.setText(vo3.getName());
			
			itemClickListener(holder.nameView1,vo1);
			itemClickListener(holder.nameView2,vo2);
			itemClickListener(holder.nameView3,vo3);
		}else if(length == 2){
			holder.nameView1.setVisibility(View.VISIBLE);
			holder.nameView2.setVisibility(View.VISIBLE);
			
			AreaInfo vo1 = vos.get(0);
			AreaInfo vo2 = vos.get(1);
			// The third cell is hidden but still gets the selector background, because it matches
			// no area.
			checkEquals(holder.nameView1,  holder.nameView2,  holder.nameView3, vo1,vo2);
			
			holder.nameView1.setText(vo1.getName());
			holder.nameView2.setText(vo2.getName());
			holder.nameView3.setVisibility(View.INVISIBLE);
			
			itemClickListener(holder.nameView1,vo1);
			itemClickListener(holder.nameView2,vo2);
			itemClickListener(holder.nameView3,null);
		}else if(length == 1){
			holder.nameView1.setVisibility(View.VISIBLE);
			
			AreaInfo vo1 = vos.get(0);
			checkEquals(holder.nameView1,  holder.nameView2,  holder.nameView3, vo1);

			holder.nameView1.setText(vo1.getName());
			holder.nameView2.setVisibility(View.INVISIBLE);
			holder.nameView3.setVisibility(View.INVISIBLE);
			
			itemClickListener(holder.nameView1,vo1);
			itemClickListener(holder.nameView2,null);
			itemClickListener(holder.nameView3,null);
		}else{
			holder.nameView1.setVisibility(View.INVISIBLE);
			holder.nameView2.setVisibility(View.INVISIBLE);
			holder.nameView3.setVisibility(View.INVISIBLE);
			
			itemClickListener(holder.nameView1,null);
			itemClickListener(holder.nameView2,null);
			itemClickListener(holder.nameView3,null);
		}
		return view;
	}

	/**
	 * A null area removes the cell's click handler. Otherwise a tap first reports the area to the
	 * outer listener, then stores it as the selection and refreshes the list only if it differs
	 * from the current selection, so tapping the selected area again does not rebind.
	 */
	private void itemClickListener(View view, final AreaInfo info){
		if(Wormhole.check(1997314331)){Wormhole.hook("6be70dcd973dca4a39c586318a2f5783");}

		if(info == null){
			view.setOnClickListener(null);
		}else{
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(Wormhole.check(20994120)){Wormhole.hook("63785c4cbbdb303f22b391fac227917f");}

					System.out.println("AreaInfo = ["+info.toString()+"]");
					if(mOnItemClickListener != null){
						mOnItemClickListener.onItemClick(info);
					}
					if( LetterSortAdapterV2.this.info != info){
						LetterSortAdapterV2.this.info = info;
						LetterSortAdapterV2.this.notifyDataSetChanged();
					}
				}
			});
		}
	}
	/**
	 * Header rows show only their letter, taken from the row's text.
	 */
	private View createHeadView(LetterVoV2 letterVoV2, int position, View view,
			ViewGroup parent) {
		if(Wormhole.check(1987456884)){Wormhole.hook("b703e3ed775e7052afbb2b61f987e9b5");}

		HeaderViewHolder holder = null;
		if(view == null){
			holder = new HeaderViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item_header_v2, parent, false);
			holder.textView = (TextView) view.findViewById(R.id.item_tv_name);
			view.setTag(holder);
		}else{
			holder = (HeaderViewHolder) view.getTag();
		}
		holder.textView.setText(letterVoV2.text);
		return view;
	}
	
	/**
	 * The listener may be null; the click handler checks for null before calling it.
	 */
	public void setOnNearItemClickListener(OnNearItemClickListener itemClickListener){
		if(Wormhole.check(1943129991)){Wormhole.hook("c207f9ea501814e115476ccec8b37b9c");}

		mOnItemClickListener = itemClickListener;
		
	}
	
	/**
	 * Receives the tapped area before the adapter moves its highlight to that area.
	 */
	public interface OnNearItemClickListener{
		public void onItemClick(AreaInfo info);
	}
}
