/*
 * Builds a pinned-section list of cities grouped by the first letter of their pinyin. The
 * constructor wraps each CityInfo in a LetterVo, sorts them with LetterPinyinComparator, and
 * inserts a header entry before each run of equal letters. Type 0 marks a city row and type 1 a
 * letter header. That type drives getItemViewType, isEnabled, isItemViewTypePinned and the choice
 * between getSection and getItemView, so headers stay pinned while scrolling and cannot be
 * clicked. Both kinds inflate the same row layout and differ only in the text they show.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.util.LetterPinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市列表适配器
 *
 *
 */
public class LetterListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Two view types let ListView keep header rows and city rows in separate recycle pools. The
     * constructor groups by letter only when this value is not 1.
     */
    public int viewTypeCount = 2;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 适配器数据
     */
    public List<LetterVo> items;

    public LetterListAdapter(List<CityInfo> cityList) {
        Object[] objects = new Object[]{cityList};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1767, new Class[]{List.class}, ArrayList.class);
        if (patchProxyResult.isSupported) {
            // A patch result replaces the whole list and ends construction.
            this.items = (ArrayList<LetterVo>) patchProxyResult.result;
            return;
        } else if (null == cityList || cityList.size() == 0) {
            return;
        }
        ArrayList<LetterVo> listMessage = new ArrayList<>(cityList.size());
        int size = cityList.size();
        for (int i = 0; i < size; i++) {
            //城市信息
            CityInfo cityInfo = cityList.get(i);

            String spell = cityInfo.getPinyin();

            LetterVo letterVo;
            // A city without pinyin gets an empty letter and spelling.
            if (TextUtils.isEmpty(spell)) {
                letterVo = new LetterVo(0, cityInfo.getName(), "", "", cityInfo);

            } else {
                // The letter is the upper-cased first character of the pinyin. Example: "beijing"
                // gives letter "B" and spelling "beijing".
                letterVo = new LetterVo(0, cityInfo.getName(), spell.substring(0, 1).toUpperCase(), spell, cityInfo);
            }
            listMessage.add(letterVo);
        }
        //城市排序
        Collections.sort(listMessage, new LetterPinyinComparator());

        // The field is initialised to 2 before the constructor body runs, so grouping always
        // happens here unless a patch has already returned.
        if (viewTypeCount != 1) {
            //字母分组
            ArrayList<LetterVo> resultMessage = new ArrayList<>();
            // viewLetter starts empty, so any leading entries whose letter is empty get no header
            // before them.
            String viewLetter = "";
            for (int i = 0; i < listMessage.size(); i++) {
                LetterVo vo = listMessage.get(i);
                // A header is added whenever the letter changes from the previous entry. Example:
                // sorted letters A, A, B become header A, city, city, header B, city.
                if (!viewLetter.equals(vo.getLetter())) {

                    // A header entry has type 1, uses its letter as both text and spelling, and
                    // carries no CityInfo.
                    LetterVo letterMsg = new LetterVo(1, vo.getLetter(), vo.getLetter(), vo.getLetter(), null);
                    resultMessage.add(letterMsg);
                    viewLetter = vo.getLetter();
                }
                resultMessage.add(vo);
            }
            // The ungrouped list is cleared once its entries have been copied into the grouped
            // list, which then replaces it.
            listMessage.clear();
            listMessage = resultMessage;
        }
        this.items = listMessage;
    }

    /**
     * Only headers (type 1) stay pinned at the top while the list scrolls.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // 确定哪个布局不可以跟随滚动
        return viewType == 1;
    }

    @Override
    public int getCount() {
        Object[] objects = new Object[0];
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1761, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        Object[] objects = new Object[]{position};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1762, new Class[]{Integer.TYPE}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // The position must be below getCount; items is not checked for null here.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift whenever entries are added or removed.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        Object[] objects = new Object[]{position};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1760, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // Headers are disabled, so the list does not treat them as clickable; city rows are
        // enabled.
        if(items.get(position).getType() == 1) {
            //禁用
            return false;
        }
        else {
            //启用
            return true;
        }
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        Object[] objects = new Object[]{position};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1759, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        // The returned type, 0 or 1, must stay below getViewTypeCount, as ListView requires for
        // recycling by type.
        return items.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object[] objects = new Object[]{position, convertView, parent};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1763, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }

        LetterVo letterVo = items.get(position);

        // type 1 builds a header row, and any other type builds a city row.
        return letterVo.type==1?getSection(letterVo, convertView, parent):getItemView(letterVo, convertView, parent);
    }

    /**
     * 字母分组布局
     *
     */
    private View getSection(LetterVo letterVo, View convertView, ViewGroup parent) {
        Object[] objects = new Object[]{letterVo, convertView, parent};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1765, new Class[]{LetterVo.class, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        LetterViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new LetterViewHolder();
            // Because headers and city rows are separate view types, a non-null convertView here
            // was built by this same method. The view hx is hidden on headers.
            convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.cf, parent, false);
            viewHolder.letterView = (ZZTextView) convertView.findViewById(R.id.hy);
            View v = convertView.findViewById(R.id.hx);
            v.setVisibility(View.GONE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LetterViewHolder) convertView.getTag();
        }
        String letter = letterVo.getLetter();
        // A header displays its letter.
        viewHolder.letterView.setText(letter);
        return convertView;
    }


    /**
     * 城市条目布局
     *
     */
    private View getItemView(LetterVo letterVo, View convertView, ViewGroup parent) {
        Object[] objects = new Object[]{letterVo, convertView, parent};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1764, new Class[]{LetterVo.class, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        LetterViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new LetterViewHolder();
            convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.cf, parent, false);
            viewHolder.letterView = (ZZTextView) convertView.findViewById(R.id.hy);
            // City rows reuse the header layout with the same hx view hidden, so the two kinds
            // differ only in the text set below.
            View v = convertView.findViewById(R.id.hx);
            v.setVisibility(View.GONE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LetterViewHolder) convertView.getTag();
        }
        //ListItem行数据渲染
        String letterName = letterVo.getText();
        // A city row shows the entry's text rather than its letter.
        viewHolder.letterView.setText(letterName);
        return convertView;
    }

    public class LetterViewHolder {
        public ZZTextView letterView;
    }
}
