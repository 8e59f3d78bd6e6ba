/*
 * Shows a logistics timeline in a RecyclerView by joining two arrays of LogisticsItemVo from one
 * LogisticsInfoVo: all entries of getKuaidiinfo come first, then all entries of getKuaidiinfo1.
 * Each array is treated as its own record. The first row of a record gets the "on" state icon and
 * a divider and has no line above it. The last row of a record gets the short connector and loses
 * its bottom line. setData only stores the data, so a refresh is left to the caller.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.LogisticsInfoVo;
import com.dortefen.ralsavex.vo.LogisticsItemVo;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    /**
     * May be null; both record lengths then count as zero.
     */
    private LogisticsInfoVo vo;

    public LogisticsAdapter(LogisticsInfoVo vo) {
        super();
        setData(vo);
    }

    private int getFirstRecordLength() {
        if (Wormhole.check(1819635499)) {
            Wormhole.hook("3a63231ee554c74799c463d8f8f80bd1");
        }
        if (vo == null || vo.getKuaidiinfo() == null) {
            return 0;
        }
        return vo.getKuaidiinfo().length;
    }

    private int getSecondRecordLength() {
        if (Wormhole.check(605492905)) {
            Wormhole.hook("fbfb713a2dfa703e15eae8bbc4d900a9");
        }
        if (vo == null || vo.getKuaidiinfo1() == null) {
            return 0;
        }
        return vo.getKuaidiinfo1().length;
    }

    /**
     * Maps a flat position onto the two arrays. For example, with 3 first-record items and 2
     * second-record items, position 1 returns the first array's element 1, and position 4 returns
     * the second array's element 4 - 3 = 1. Positions outside 0 to getItemCount() - 1 return null.
     */
    public LogisticsItemVo getItem(int position) {
        if (Wormhole.check(-1506334322)) {
            Wormhole.hook("f0b19feaaa9852e9bbe50bce58425a9d");
        }
        if (vo == null || position < 0 || position >= getItemCount()) {
            return null;
        }
        int firstRecLength = getFirstRecordLength();
        if (position < 0) {
            return null;
        }
        if (position < firstRecLength) {
            return vo.getKuaidiinfo()[position];
        }
        if (position - firstRecLength < getSecondRecordLength()) {
            return vo.getKuaidiinfo1()[position - firstRecLength];
        }
        return null;
    }

    /**
     * True for position 0 and for the first row of the second record. With 3 first-record items,
     * that is positions 0 and 3; with an empty first record, only position 0.
     */
    private boolean isAtRecordTop(int position) {
        if (Wormhole.check(1380637527)) {
            Wormhole.hook("ca06952d02c552a9e03060f53b8c1e63");
        }
        int firstRecLength = getFirstRecordLength();
        return position == 0 || (firstRecLength > 0 && firstRecLength == position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * True for the last row overall and for the last row of the first record. With 3 + 2 items,
     * that is positions 2 and 4.
     */
    private boolean isAtRecordBottom(int position) {
        if (Wormhole.check(1481875642)) {
            Wormhole.hook("aaa9eebbe14a794cb8a0173a0bcffff0");
        }
        int firstRecLength = getFirstRecordLength();
        return getItemCount() + -1 == position || (firstRecLength > 0 && firstRecLength + -1 == position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        if (Wormhole.check(668820530)) {
            Wormhole.hook("37289978ecb0749711018f82b61fc683");
        }
        boolean isTop = isAtRecordTop(index);
        boolean isBottom = isAtRecordBottom(index);
        // The literal values are Android visibility constants: 0 is VISIBLE, 4 is INVISIBLE and 8
        // is GONE.
        holder.beforeLine.setVisibility(isTop ? 4 : 0);
        holder.stateIcon.setBackgroundResource(isTop ? R.drawable.logistics_state_icon_on : R.drawable.logistics_state_icon_off);
        holder.shrinkLineShort.setVisibility(isBottom ? 0 : 4);
        holder.shrinkLineLong.setVisibility(isBottom ? 4 : 0);
        LogisticsItemVo item = getItem(index);
        // The item is null only for out-of-range positions; in that case the text, bottom line and
        // divider keep whatever the recycled holder last showed.
        if (item != null) {
            holder.timeView.setText(item.getSubContext());
            // The movement method lets the link spans built by StringUtils.linkify respond to
            // taps.
            holder.actionView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.actionView.setText(StringUtils.linkify(item.getAction(), null, 4));
            holder.bottomLine.setVisibility(isBottom ? 4 : 0);
            holder.dividerLine.setVisibility(isTop ? 0 : 8);
        }
    }

    /**
     * Looks up every child view once per holder, so binding does no view searches.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-1670626478)) {
            Wormhole.hook("e8a2c266cf83c00e2e94d0e6ec1ac5b6");
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_logistics_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        vh.beforeLine = v.findViewById(R.id.before_icon_line);
        vh.shrinkLineShort = v.findViewById(R.id.after_icon_line);
        vh.shrinkLineLong = v.findViewById(R.id.view_icon_line_shrink);
        vh.stateIcon = (SimpleDraweeView) v.findViewById(R.id.logistics_state_icon);
        vh.timeView = (TextView) v.findViewById(R.id.logistics_time);
        vh.actionView = (TextView) v.findViewById(R.id.logistics_action);
        vh.bottomLine = v.findViewById(R.id.logistics_bottom_line);
        vh.dividerLine = v.findViewById(R.id.divider_line);
        return vh;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1360494554)) {
            Wormhole.hook("8884d20ee48440f9e585d30abc6f44d3");
        }
        // The row count is the sum of both record lengths, each counted as zero when missing.
        return getFirstRecordLength() + getSecondRecordLength();
    }

    /**
     * Does not notify observers; after replacing data on a displayed adapter, the caller must
     * trigger a refresh.
     */
    public void setData(LogisticsInfoVo vo) {
        if (Wormhole.check(2003714317)) {
            Wormhole.hook("e5a0663a2dc6e04757bde3b81c1ac6b2");
        }
        this.vo = vo;
    }

    /**
     * The fields are filled by onCreateViewHolder, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View beforeLine;
        View shrinkLineShort;
        View shrinkLineLong;
        SimpleDraweeView stateIcon;
        TextView timeView;
        TextView actionView;
        View bottomLine;
        View dividerLine;

        public ViewHolder(View v) {
            super(v);
        }
    }
}
