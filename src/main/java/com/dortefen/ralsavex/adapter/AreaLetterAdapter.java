/*
 * Turns a list of AreaInfo records into an alphabetised list for a PinnedSectionListView, with a
 * pinned letter header (type 1) ahead of each run of entries that share an initial. The
 * constructor builds the rows once through buildItems. buildItems wraps each area in a LetterVo
 * keyed by the upper-cased first character of its pinyin, sorts them with LetterComparator and
 * then, unless only one view type is set, splices in the headers. getView picks a header or a
 * label row by the row's type, and getPositionForLetter finds a letter's header row.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.utils.LetterComparator;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaLetterAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Two view types, 0 for area rows and 1 for headers. buildItems reads this while the
     * constructor runs, when it is still 2, so headers are inserted; a later setViewTypeCount only
     * changes what getViewTypeCount reports.
     */
    private int viewTypeCount = 2;
    private final Context context;

    public AreaLetterAdapter(Context context, List<AreaInfo> items) {
        this.context = context;
        this.letters = buildItems(items);
    }

    /**
     * Null when the source list was null or empty, in which case getCount reports zero.
     */
    private List<LetterVo> letters;

    public void setViewTypeCount(int count) {
        viewTypeCount = count;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return letters.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows stay pinned at the top while the list scrolls.
        return viewType == 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows can't be tapped or selected.
        return letters.get(position).getType() != 1;
    }

    @Override
    public int getCount() {
        return letters == null ? 0 : letters.size();
    }

    @Override
    public Object getItem(int position) {
        return letters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LetterVo vo = letters.get(position);
        // ListView hands back a convertView of the same view type, so each branch only reuses its
        // own kind of row.
        return vo.type == 1 ? getLetterView(vo, convertView, parent) : getTextView(vo, convertView, parent);
    }

    /**
     * Inflates the shared row layout, hides one of its child views, and caches the label in a
     * LabelHolder tag so recycled rows skip the lookups.
     */
    private View getTextView(LetterVo vo, View convertView, ViewGroup parent) {
        LabelHolder holder;
        if (convertView == null) {
            holder = new LabelHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.ap, parent, false);
            holder.labelView = (ZZTextView) convertView.findViewById(R.id.ie);
            convertView.findViewById(2131624273).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (LabelHolder) convertView.getTag();
        }

        holder.labelView.setText(vo.getText());
        return convertView;
    }

    /**
     * Uses the same layout as an area row, but shows the group letter instead of the name.
     */
    private View getLetterView(LetterVo vo, View convertView, ViewGroup parent) {
        LabelHolder holder;
        if (convertView == null) {
            holder = new LabelHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.ap, parent, false);
            holder.labelView = (ZZTextView) convertView.findViewById(R.id.ie);
            convertView.findViewById(2131624273).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (LabelHolder) convertView.getTag();
        }

        holder.labelView.setText(vo.getLetter());
        return convertView;
    }

    /**
     * Returns the index of the first header whose letter matches case-insensitively, or -1 for an
     * empty letter, no rows, or no such header. For example, with rows [A-header, Anhui, B-header,
     * Beijing], "b" gives 2.
     */
    public int getPositionForLetter(String letter) {
        if (!TextUtils.isEmpty(letter) && letters != null && letters.size() > 0) {
            for (int i = 0; i < letters.size(); ++i) {
                LetterVo vo = letters.get(i);
                if (vo.getType() == 1 && letter.equalsIgnoreCase(vo.getLetter())) {
                    return i;
                }
            }
        }

        return -1;
    }

    private ArrayList<LetterVo> buildItems(List<AreaInfo> source) {
        ArrayList<LetterVo> items;
        if (source != null && source.size() != 0) {
            items = new ArrayList<>(source.size());

            for (int i = 0; i < source.size(); ++i) {
                AreaInfo vo = source.get(i);
                String pinyin = vo.getPinyin();
                LetterVo letterVo;
                // Areas without pinyin get an empty letter and are sorted with that key.
                if (TextUtils.isEmpty(pinyin)) {
                    letterVo = new LetterVo(0, vo.getName(), "", "", vo);
                } else {
                    // For example, "beijing" yields the letter "B", and the full pinyin is kept
                    // for sorting.
                    letterVo = new LetterVo(0, vo.getName(), pinyin.substring(0, 1).toUpperCase(), pinyin, vo);
                }
                items.add(letterVo);
            }

            Collections.sort(items, new LetterComparator());
            if (viewTypeCount != 1) {
                // insert a section header before each new initial letter
                ArrayList<LetterVo> itemArrayList = new ArrayList<>();
                // Starts empty so that a new letter opens a group. For sorted letters A, A, B the
                // result is A-header, row, row, B-header, row. Rows with an empty letter that come
                // before any lettered row match this start value and so get no header.
                String group = "";
                for (int i = 0; i < items.size(); ++i) {
                    LetterVo vo = items.get(i);
                    String letter = vo.getLetter();
                    if (!group.equals(letter)) {
                        group = letter;
                        // Headers carry the letter as their text, letter and pinyin, and have no
                        // AreaInfo.
                        itemArrayList.add(new LetterVo(1, letter, letter, letter, null));
                    }
                    itemArrayList.add(vo);
                }

                items.clear();
                items = itemArrayList;
            }
        } else {
            items = null;
        }

        return items;
    }
}
