/*
 * Turns a flat list of areas into a pinned-section list. buildItems sorts the areas by pinyin
 * initial, then emits one header item (type 1) per initial, each followed by row items (type 0) of
 * up to three areas. getView dispatches on item type to inflate or recycle a header or a
 * three-cell row, and binds a click listener to each filled cell. The selected area is state
 * shared with AreaClickListener: a click updates selected and calls notifyDataSetChanged, and
 * highlightSelected repaints the matching cell on the next bind. Headers are pinned and disabled,
 * and positionOfLetter finds a header's position so the list can jump to a letter.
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
import com.dortefen.ralsavex.utils.LetterComparator;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterVo;
import com.dortefen.ralsavex.vo.LetterVoV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 地区列表的适配器
 */
public class AreaListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private final Context context;
    /**
     * Holds header and row items in display order. It is null when the adapter was given a null or
     * empty list, and getCount then reports 0.
     */
    private List<LetterVoV2> items;
    /**
     * Set through setOnItemClickListener and read by AreaClickListener. When null, a click only
     * moves the selection.
     */
    AreaSelectListener listener;
    /**
     * Compared by reference in highlightSelected and AreaClickListener, so an equal but distinct
     * AreaInfo instance is not treated as selected.
     */
    AreaInfo selected;

    public AreaListAdapter(Context context, List<AreaInfo> items) {
        this.context = context;
        this.items = buildItems(items);
    }

    /**
     * The current selection survives a rebuild, but it only highlights if the same instance
     * appears in the new list.
     */
    public void setItems(List<AreaInfo> list) {
        items = buildItems(list);
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, letter headers (type 1) and area rows (type 0); any type returned by
        // getItemViewType must stay below this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only letter headers stick to the top while scrolling.
        return viewType == 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers are disabled as list items; area rows stay enabled, but their taps are taken by
        // the per-cell listeners set in bindClick.
        return items.get(position).getType() != 1;
    }

    @Override
    public int getCount() {
        // Guards the null items produced by an empty input, so the other position-based methods
        // are never reached with no data.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LetterVoV2 letterVo = items.get(position);
        // Type 1 marks a letter header; any other type is drawn as an area row.
        if (letterVo.type == 1) {
            return getLetterView(letterVo, position, convertView, parent);
        } else {
            return getAreaView(letterVo, position, convertView, parent);
        }
    }

    private View getLetterView(LetterVoV2 letterVo, int position, View convertView, ViewGroup parent) {
        AreaLetterViewHolder holder;
        // A recycled view comes from the pool of the same view type, so its tag is always an
        // AreaLetterViewHolder here.
        if (convertView == null) {
            holder = new AreaLetterViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.ce, parent, false);
            holder.letterView = (TextView) convertView.findViewById(R.id.pl);
            convertView.setTag(holder);
        } else {
            holder = (AreaLetterViewHolder) convertView.getTag();
        }
        holder.letterView.setText(letterVo.text);

        return convertView;
    }

    private View getAreaView(LetterVoV2 letterVo, int position, View convertView, ViewGroup parent) {
        AreaGroupViewHolder holder;

        if (convertView == null) {
            holder = new AreaGroupViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.cf, parent, false);
            holder.firstView = (TextView) convertView.findViewById(R.id.pn);
            holder.secondView = (TextView) convertView.findViewById(R.id.po);
            holder.thirdView = (TextView) convertView.findViewById(R.id.pp);
            convertView.setTag(holder);
        } else {
            holder = (AreaGroupViewHolder) convertView.getTag();
        }

        List<AreaInfo> vos = letterVo.getVos();
        // count picks which of the three cells show. A null list counts as 0 and falls to the
        // branch that hides every cell.
        int count = vos == null ? 0 : vos.size();
        AreaInfo info;
        if (count == 3) {
            holder.firstView.setVisibility(View.VISIBLE);
            holder.secondView.setVisibility(View.VISIBLE);
            holder.thirdView.setVisibility(View.VISIBLE);

            info = vos.get(0);
            AreaInfo info1 = vos.get(1);
            AreaInfo info2 = vos.get(2);

            // The highlight is set before the text, and cells beyond the row's areas get the
            // default background.
            highlightSelected(holder.firstView, holder.secondView, holder.thirdView, info, info1, info2);

            holder.firstView.setText(info.getName());
            holder.secondView.setText(info1.getName());
            holder.thirdView.setText(info2.getName());

            // 单击事件
            bindClick(holder.firstView, info);
            bindClick(holder.secondView, info1);
            bindClick(holder.thirdView, info2);
        } else if (count == 2) {
            holder.firstView.setVisibility(View.VISIBLE);
            holder.secondView.setVisibility(View.VISIBLE);

            info = vos.get(0);
            AreaInfo info1 = vos.get(1);

            highlightSelected(holder.firstView, holder.secondView, holder.thirdView, info, info1);

            holder.firstView.setText(info.getName());
            holder.secondView.setText(info1.getName());

            // INVISIBLE rather than GONE keeps the empty cell's space in the layout.
            holder.thirdView.setVisibility(View.INVISIBLE);
            // 单击事件
            bindClick(holder.firstView, info);
            bindClick(holder.secondView, info1);
            // Clearing the listener means a view recycled from a fuller row keeps no click bound
            // to an area from that row.
            bindClick(holder.thirdView, null);
        } else if (count == 1) {
            holder.firstView.setVisibility(View.VISIBLE);
            info = vos.get(0);

            highlightSelected(holder.firstView, holder.secondView, holder.thirdView, info);

            holder.firstView.setText(info.getName());

            holder.secondView.setVisibility(View.INVISIBLE);
            holder.thirdView.setVisibility(View.INVISIBLE);
            // 单击事件
            bindClick(holder.firstView, info);
            bindClick(holder.secondView, null);
            bindClick(holder.thirdView, null);
        } else {

            // Reached only for count 0, since buildItems never puts more than three areas in a
            // row.
            holder.firstView.setVisibility(View.INVISIBLE);
            holder.secondView.setVisibility(View.INVISIBLE);
            holder.thirdView.setVisibility(View.INVISIBLE);

            bindClick(holder.firstView, null);
            bindClick(holder.secondView, null);
            bindClick(holder.thirdView, null);
        }

        return convertView;
    }

    /**
     * 设置选中的地区
     *
     * @param areaInfo 选中的地区
     */
    public void setSelected(AreaInfo areaInfo) {
        // Refreshing makes every visible row rebind, so the old highlight is cleared and the new
        // one drawn.
        this.selected = areaInfo;
        notifyDataSetChanged();
    }

    /**
     * Finds which of the row's areas is the selected instance, by reference. That cell gets the
     * solid light background and the other two the cv drawable. With no selection or no match,
     * position stays -1 and all three get cv. Example: vos = [a, b] with selected == b gives
     * position 1, so the second cell is painted.
     */
    private void highlightSelected(TextView firstView, TextView secondView, TextView thirdView, AreaInfo... vos) {
        int position = -1;
        int count = vos == null ? 0 : vos.length;
        // The selected != null test skips the scan when nothing is selected; if an area appeared
        // twice, the last match would win.
        for (int i = 0; i < count && selected != null; i++) {
            if (selected == vos[i]) {
                position = i;
            }
        }
        switch (position) {
            case 0:
                firstView.setBackgroundColor(0xfff6f6f6);
                secondView.setBackgroundResource(R.drawable.cv);
                thirdView.setBackgroundResource(R.drawable.cv);
                break;
            case 1:
                firstView.setBackgroundResource(R.drawable.cv);
                secondView.setBackgroundColor(0xfff6f6f6);
                thirdView.setBackgroundResource(R.drawable.cv);
                break;
            case 2:
                firstView.setBackgroundResource(R.drawable.cv);
                secondView.setBackgroundResource(R.drawable.cv);
                thirdView.setBackgroundColor(0xfff6f6f6);
                break;
            default:
                firstView.setBackgroundResource(R.drawable.cv);
                secondView.setBackgroundResource(R.drawable.cv);
                thirdView.setBackgroundResource(R.drawable.cv);
                break;
        }
    }

    /**
     * A fresh listener is made on each bind because the same view is rebound to different areas as
     * rows recycle; null removes any earlier listener.
     */
    private void bindClick(View view, AreaInfo info) {
        if (info == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(new AreaClickListener(this, info));
        }
    }

    /**
     * 将地区列表转换为Item列表
     *
     * @param areaInfos 地区列表
     * @return List<LetterVoV2>
     */
    private ArrayList<LetterVoV2> buildItems(List<AreaInfo> areaInfos) {
        // Returns null for null or empty input. Otherwise each area's letter is the upper-cased
        // first pinyin character. Items are sorted by LetterComparator, grouped by runs of equal
        // letters, and emitted as a header followed by rows of three. Example: initials A, A, A,
        // A, B give header A, row [A1 A2 A3], row [A4], header B, row [B1].
        ArrayList<LetterVoV2> areaList = null;
        if (areaInfos != null && areaInfos.size() != 0) {

            ArrayList<LetterVo> letterVos = new ArrayList<>(areaInfos.size());
            int size = areaInfos.size();
            AreaInfo info;
            for (int i = 0; i < size; i++) {
                info = areaInfos.get(i);
                // Every area needs a non-null, non-empty pinyin, or substring throws.
                letterVos.add(new LetterVo(0, info.getName(), info.getPinyin().substring(0, 1).toUpperCase(), info.getPinyin(), info));
            }

            // 对集合进行排序
            Collections.sort(letterVos, new LetterComparator());

            LetterVo letterVo;
            LetterVoV2 areaGroup;
            List<LetterVo> tmpList;
            String oldLetter = "";
            String tmpLetter;
            // LinkedHashMap keeps letters in their order of first appearance in the sorted list,
            // which becomes the header order.
            LinkedHashMap<String, List<LetterVo>> tmpMap = new LinkedHashMap<>();
            tmpList = new ArrayList<>();

            // 按首字母分组
            for (int i = 0; i < letterVos.size(); i++) {
                letterVo = letterVos.get(i);
                tmpLetter = letterVo.getLetter();
                // A new group starts whenever the letter changes, so this relies on the sort
                // placing equal letters next to each other; a letter reappearing later would
                // replace its earlier group in the map. oldLetter starts empty, and a
                // one-character letter never equals it, so the first item always opens a group.
                if (!oldLetter.equals(tmpLetter)) {
                    oldLetter = tmpLetter;
                    tmpList = new ArrayList<>();
                    tmpMap.put(tmpLetter, tmpList);
                }
                tmpList.add(letterVo);
            }
            areaList = new ArrayList<>();
            for (Map.Entry<String, List<LetterVo>> entryMap : tmpMap.entrySet()) {
                tmpLetter = entryMap.getKey();
                areaList.add(new LetterVoV2(1, tmpLetter));
                List<LetterVo> groupList = entryMap.getValue();
                if (groupList != null && groupList.size() > 0) {
                    areaGroup = null;
                    for (int i = 0; i < groupList.size(); i++) {
                        // Indexes 0, 3, 6 and so on open a new row, so a group of 7 areas yields
                        // rows of 3, 3 and 1.
                        if (i % 3 == 0) {
                            areaGroup = new LetterVoV2(0);
                            areaList.add(areaGroup);
                        }
                        // areaGroup is set when i is 0, so it is non-null by the first add.
                        assert areaGroup != null;
                        areaGroup.addVo(groupList.get(i).getVo());
                    }
                }
            }
            //已按格式设置到适配器，对于LetterVo的处理逻辑此处清除掉
            tmpList.clear();
            // The rows hold the AreaInfo objects themselves rather than these wrappers, so
            // emptying the temporaries leaves the result intact.
            letterVos.clear();
            tmpMap.clear();
        }
        return areaList;
    }

    /**
     * A linear scan returns the first header whose text equals letter exactly and
     * case-sensitively, or -1 if there is none. Headers are upper-case, so a lower-case letter
     * finds nothing.
     */
    public int positionOfLetter(String letter) {
        LetterVoV2 letterVo;
        for (int i = 0; i < getCount(); i++) {
            letterVo = items.get(i);
            if (1 == letterVo.getType() && letterVo.text.equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(AreaSelectListener listener) {
        // Replaces any earlier listener; null stops forwarding clicks.
        this.listener = listener;
    }

}
