/*
 * Shows logistics companies in a pinned-section list. setData builds a flat list: a fixed
 * hot-companies header followed by the hot companies, then one header per initial letter followed
 * by the companies under it. Headers (type 1) are pinned and disabled, while company rows (type 0)
 * show a logo and a name. getCompany and positionOfLetter map between list positions and company
 * data for the screen that hosts the list.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterLoginsticsVo;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 物流公司信息的Adapter
 */
public class LogisticsCompanyAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Null until setData runs with both lists non-empty; getCount then reports 0.
     */
    private List<LetterLoginsticsVo> items;
    private final Context context;

    private int selectedPosition = -1;

    private final int highlightColor = Color.parseColor("#fb5329");
    private final int textColor = Color.parseColor("#333333");

    public LogisticsCompanyAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据
     * @param hotList 热门物流公司
     * @param list 全部物流公司
     */
    public void setData(List<LogisticsCompanyVo.LogisticsCompanyItem> hotList, List<LogisticsCompanyVo.LogisticsCompanyItem> list) {
        // Does not notify the list itself, so a list already showing this adapter needs
        // notifyDataSetChanged to see the new data. If either list is null or empty, items becomes
        // null and nothing shows.
        this.items = buildItems(hotList, list);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a header (the hot header or a letter), and type 0 is a company row.
        return items.get(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers cannot be selected, and they carry no company, which getCompany returns as null.
        return items.get(position).getType() != 1;
    }

    @Override
    public int getCount() {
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
        LetterLoginsticsVo letterVo = items.get(position);
        if (letterVo.getType() == 1) {
            return getLetterView(letterVo, position, convertView, parent);
        } else {
            return getCompanyView(letterVo, position, convertView, parent);
        }
    }

    private View getCompanyView(LetterLoginsticsVo letterVo, int position, View convertView, ViewGroup parent) {
        LogisticsCompanyViewHolder holder;
        if (convertView == null) {
            holder = new LogisticsCompanyViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.hq, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.ef);
            holder.logoView = (SimpleDraweeView) convertView.findViewById(R.id.a0s);
            convertView.setTag(holder);
        } else {
            holder = (LogisticsCompanyViewHolder) convertView.getTag();
        }

        // Every type 0 item built by buildItems carries a company, so getVo is non-null here.
        String img = letterVo.getVo().getL();
        if (!TextUtils.isEmpty(img) && !img.startsWith("http://") && !img.startsWith("https://")) {
            img = "http://" + img;
        }

        // Passing null clears any image left on a recycled row.
        holder.logoView.setImageURI(TextUtils.isEmpty(img) ? null : Uri.parse(img));
        holder.nameView.setText(letterVo.getText());

        return convertView;
    }

    private View getLetterView(LetterLoginsticsVo letterVo, int position, View convertView, ViewGroup parent) {
        LogisticsLetterViewHolder holder;
        if (convertView == null) {
            holder = new LogisticsLetterViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.hr, parent, false);
            // The header layout's root is the text view itself, so no lookup by id is needed.
            holder.letterView = (TextView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (LogisticsLetterViewHolder) convertView.getTag();
        }
        holder.letterView.setText(letterVo.getLetter());

        return convertView;
    }

    /**
     * 根据位置获取物流公司信息
     * @param position 位置
     * @return 物流公司信息，位置无效时返回null
     */
    public LogisticsCompanyVo.LogisticsCompanyItem getCompany(int position) {

        // A header position passes this check but returns null, because header items are built
        // without a company.
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }

        LetterLoginsticsVo letterLoginsticsVo = items.get(position);

        return letterLoginsticsVo.getVo();
    }

    public int positionOfLetter(String letter) {
        // Header letters match case-insensitively, so "a" finds the "A" header. The hot header
        // uses its label as its letter, so that label finds position 0. An empty letter, no data
        // or no match returns -1.
        if (!TextUtils.isEmpty(letter) && items != null && items.size() > 0) {

            LetterLoginsticsVo letterLoginsticsVo;
            for (int i = 0; i < items.size(); i++) {
                letterLoginsticsVo = items.get(i);
                if (letterLoginsticsVo.getType() == 1 && letter.equalsIgnoreCase(letterLoginsticsVo.getLetter())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 将物流公司信息转换为列表
     *
     * @param hotCompanies 热门公司信息
     * @param companies    公司信息
     * @return List<LetterLoginsticsVo>
     */
    private ArrayList<LetterLoginsticsVo> buildItems(List<LogisticsCompanyVo.LogisticsCompanyItem> hotCompanies, List<LogisticsCompanyVo.LogisticsCompanyItem> companies) {
        // Both lists must have entries; otherwise null is returned and setData leaves the list
        // empty.
        ArrayList<LetterLoginsticsVo> areaList = null;

        if (hotCompanies == null || hotCompanies.size() == 0 || companies == null || companies.size() == 0) {
            return null;
        }

        ArrayList<LetterLoginsticsVo> letterVos = new ArrayList<>(companies.size());
        int size = companies.size();
        LogisticsCompanyVo.LogisticsCompanyItem info;
        for (int i = 0; i < size; i++) {
            info = companies.get(i);
            // Each company needs a non-null, non-empty getF value, because its first character,
            // upper-cased, becomes the group letter.
            letterVos.add(new LetterLoginsticsVo(0, info.getN(), info.getF().substring(0, 1).toUpperCase(), info));
        }

        // 对集合进行排序
        Collections.sort(letterVos, new LogisticsLetterComparator(this));

        // Hot companies use the same letter order but get no letter headers; they all sit under
        // the single hot header.
        ArrayList<LetterLoginsticsVo> hotVos = new ArrayList<>(hotCompanies.size());
        size = hotCompanies.size();
        for (int i = 0; i < size; i++) {
            info = hotCompanies.get(i);
            hotVos.add(new LetterLoginsticsVo(0, info.getN(), info.getF().substring(0, 1).toUpperCase(), info));
        }
        Collections.sort(hotVos, new LogisticsLetterComparator(this));


        // oldLetter starts empty, and a one-character letter never equals it, so the first company
        // always gets a header.
        String oldLetter = "";
        String tmpLetter;
        areaList = new ArrayList<>();
        areaList.add(new LetterLoginsticsVo(1, "热门快递", "热门快递", null));
        areaList.addAll(hotVos);

        // 按首字母分组
        for (int i = 0; i < letterVos.size(); i++) {
            LetterLoginsticsVo letterVo = letterVos.get(i);
            tmpLetter = letterVo.getLetter();
            // A header is added whenever the letter changes from the previous company, which
            // relies on the sort grouping equal letters. Example: letters B, B, S give header B,
            // two companies, header S, one company.
            if (!oldLetter.equals(tmpLetter)) {
                oldLetter = tmpLetter;
                areaList.add(new LetterLoginsticsVo(1, tmpLetter, tmpLetter, null));
            }
            areaList.add(letterVo);
        }

        //已按格式设置到适配器，对于LetterVo的处理逻辑此处清除掉
        letterVos.clear();

        return areaList;
    }

}
