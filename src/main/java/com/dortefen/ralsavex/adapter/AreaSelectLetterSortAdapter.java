/*
 * Turns a list of areas into an alphabetical index list. Each area becomes a LetterVo keyed by the
 * upper-cased first character of its pinyin, the items are sorted with PinyinComparator, and a
 * header entry of type 1 is inserted each time the letter changes. The adapter then serves two row
 * types, 0 for areas and 1 for headers. Headers are pinned by PinnedSectionListView, cannot be
 * clicked, and can be found by letter through getRealItemId. The list is built once in the
 * constructor and is not rebuilt afterwards.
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
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.PinyinComparator;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaSelectLetterSortAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Null when the constructor got a null or empty list; getCount treats that as zero rows.
     */
    private List<LetterVo> mList;
    private final Context mContext;
    /**
     * Serves both as the view-type count and as the switch for inserting headers; any value other
     * than 1 inserts them. Field initializers run before the constructor body, so the list is
     * always built while this is 2.
     */
    private int mViewType = 2;

    public AreaSelectLetterSortAdapter(Context context, List<AreaInfo> listAreaInfos) {
        this.mContext = context;

        // 排序
        mList = constructorList(listAreaInfos);
    }

    /**
     * Wraps the areas, sorts them, then interleaves headers. Example: pinyin beijing, baoding and
     * changsha give letters B, B and C, so the result is header B, the two B areas, header C, then
     * changsha: five rows from three areas.
     */
    private ArrayList<LetterVo> constructorList(List<AreaInfo> listAreaInfos) {

        if (Wormhole.check(-1526026754)) Wormhole.hook("8dea5468b965ecbfd940d347de549e5c");


        if (listAreaInfos == null || listAreaInfos.size() == 0) {
            return null;
        }
        ArrayList<LetterVo> customCursors = new ArrayList<LetterVo>(
                listAreaInfos.size());

        int size = listAreaInfos.size();
        for (int i = 0; i < size; i++) {
            AreaInfo areaInfo = listAreaInfos.get(i);
            String spellPinyin = areaInfo.getPinyin();
            // Areas without pinyin get an empty letter and pinyin. Such items get no header while
            // preHeadLetter is still empty, which happens when they come first after sorting.
            if (!TextUtils.isEmpty(spellPinyin)) {
                LetterVo cc = new LetterVo(0,
                        areaInfo.getName(), spellPinyin.substring(0, 1)
                        .toUpperCase(), spellPinyin, areaInfo);
                customCursors.add(cc);
            } else {
                LetterVo cc = new LetterVo(0,
                        areaInfo.getName(), "", "", areaInfo);
                customCursors.add(cc);
            }
        }
        // 排序
        Collections.sort(customCursors, new PinyinComparator());

        // When this runs from the constructor the field is still 2, so this branch runs there.
        if (mViewType != 1) {
            // 判断是否需要添加头部视图,并添加所有的LetterVo到数据集中
            ArrayList<LetterVo> letterVos = new ArrayList<LetterVo>();
            String preHeadLetter = "";
            for (int i = 0; i < customCursors.size(); i++) {
                LetterVo letterVo = customCursors.get(i);
                String letter = letterVo.getLetter();
                // Sorting keeps equal letters together, so comparing with the previous letter is
                // enough to emit one header per run.
                if (!preHeadLetter.equals(letter)) {
                    LetterVo headView = new LetterVo(1, letter,
                            letter, letter, null);
                    preHeadLetter = letter;
                    letterVos.add(headView);
                }
                letterVos.add(letterVo);
            }
            customCursors.clear();
            customCursors = letterVos;
        }
        return customCursors;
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
     * Dispatches on the LetterVo type: 1 draws a header, and any other type draws an area row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LetterVo letterVo = mList.get(position);
        if (letterVo.type == 1) {
            return createHeadView(letterVo, convertView, parent);
        } else {
            return createContentView(letterVo, convertView, parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    /**
     * Must cover both types, 0 and 1, returned by getItemViewType. The list then keeps a separate
     * recycling pool per type and never hands a header view to an area row.
     */
    @Override
    public int getViewTypeCount() {
        return mViewType;
    }

    /**
     * Uses the same layout as area rows with the arrow hidden and shows the letter instead of a
     * name. Recycling is per view type, so a convertView reaching this method was a header before.
     */
    private View createHeadView(LetterVo letterVo, View convertView,
                                ViewGroup parent) {

        if (Wormhole.check(572581110)) Wormhole.hook("e0d92221f6974a0dd0cfdfe29bd7921f");



        LetterSortItemHolder holder = null;

        if (convertView == null) {
            holder = new LetterSortItemHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_area_select, parent, false);
            holder.title = (ZZTextView) convertView
                    .findViewById(R.id.area_select_item_name);
            convertView.findViewById(R.id.area_select_item_arrows).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (LetterSortItemHolder) convertView.getTag();
        }
        holder.title.setText(letterVo.getLetter());
        return convertView;
    }

    private View createContentView(final LetterVo letterVo, View convertView,
                                   ViewGroup parent) {

        if (Wormhole.check(-2140436030)) Wormhole.hook("186dc2fffc61456a8fc13f3bc25c7743");



        LetterSortItemHolder holder = null;
        if (convertView == null) {
            holder = new LetterSortItemHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_area_select, parent, false);
            holder.title = (ZZTextView) convertView
                    .findViewById(R.id.area_select_item_name);
            convertView.findViewById(R.id.area_select_item_arrows).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (LetterSortItemHolder) convertView.getTag();
        }
        holder.title.setText(letterVo.getText());

        return convertView;
    }

    class LetterSortItemHolder {

        ZZTextView title;

    }

    /**
     * Returns the position of the header whose letter matches key, ignoring case; for example "b"
     * matches the B header at position 0 in the example above. It returns -1 for an empty key, an
     * empty list, or a letter that has no header. Area rows are skipped even when their letter
     * matches.
     */
    public int getRealItemId(String key) {


        if (Wormhole.check(-1335445226)) Wormhole.hook("969c3ac9704c5f2d83c910947d472d0c");



        if (TextUtils.isEmpty(key) || mList == null || mList.size() <= 0) {
            return -1;
        }
        for (int i = 0; i < mList.size(); i++) {
            LetterVo letterVo = mList.get(i);
            if (letterVo.getType() != 1) {
                continue;
            }
            if (key.equalsIgnoreCase(letterVo.getLetter())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {

        if (Wormhole.check(1428146732)) Wormhole.hook("d8768d6213ea7753c2b7c933d4fa872c");


        if (viewType == 1) {
            return true;
        }
        return false;
    }

    /**
     * Header rows (type 1) report as disabled, so taps on them are ignored while area rows stay
     * clickable.
     */
    @Override
    public boolean isEnabled(int position) {

        if (Wormhole.check(432995105)) Wormhole.hook("22a6d5dc77ec6f2cecd56e12a9d5397f");


        return !(mList.get(position).getType() == 1);
    }

    /**
     * Only changes the value getViewTypeCount reports; the list built in the constructor keeps its
     * headers.
     */
    public void setViewType(int viewType) {

        if (Wormhole.check(-426684072)) Wormhole.hook("94940f314fa28ab95b8ea658a6ccbe89");


        this.mViewType = viewType;
    }
}
