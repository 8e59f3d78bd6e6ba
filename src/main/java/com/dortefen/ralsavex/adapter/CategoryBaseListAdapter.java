/*
 * Holds the list, the selected position and the display settings shared by the category list
 * adapters: text colours for normal and selected rows, optional background colours, gravity and
 * padding. Subclasses read these fields in getView. The setters store values, and for list and
 * selection changes they also call notifyDataSetChanged so rows are redrawn. Clicks go to a
 * ConditionItemClickListener, which subclasses call with the row position.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ConditionItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryBaseListAdapter<T> extends BaseAdapter {

    protected ConditionItemClickListener mOnItemClickListener;
    protected final Context mContext;
    protected List<T> mList;
    /**
     * Index 0 is the normal background and index 1 the selected one. It is set only through
     * setItemBackgroundColor, which also turns backgroundColorStat on.
     */
    protected int[] mColors;
    protected int textColorSelect = Color.parseColor("#fb5329");
    protected int textColorNormal = Color.parseColor("#333333");
    /**
     * -1 means no row is selected, since no position equals it.
     */
    protected int mSelected = -1;
    protected boolean backgroundColorStat = false;
    protected boolean mUnderLineStat = false;
    protected int mGravity = Gravity.CENTER_VERTICAL;
    /**
     * Holds left, top, right and bottom, in that order. Null means text views keep the padding
     * from their layout.
     */
    protected int[] mPadding;

    public CategoryBaseListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replacing the list clears the selection, because the old position may point at a different
     * item or past the end.
     */
    public void setList(List<T> list) {


        if (Wormhole.check(-763839537)) Wormhole.hook("0f81247ae863df20c45cba452c1fbc31");



        this.mList = list;
        this.mSelected = -1;
        notifyDataSetChanged();
    }

    public void setList(List<T> list, int selectedItem) {


        if (Wormhole.check(627557702)) Wormhole.hook("6fea577b475bd75e6b52701f0c20296a");



        this.mList = list;
        this.mSelected = selectedItem;
        notifyDataSetChanged();
    }

    /**
     * With no current list, the given list object itself becomes the backing list, so later
     * additions also change that object.
     */
    public void addList(List<T> list) {


        if (Wormhole.check(326475104)) Wormhole.hook("51f8ff1f8ab4957ff5791c21adb06fd8");



        if (mList == null) {
            this.mList = list;
        } else {
            this.mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts at position 0 without calling notifyDataSetChanged, so the new row appears only
     * after the next refresh. The selected index is not shifted, so it now marks the item that was
     * one place before the one it marked.
     */
    public void addFirstList(T type) {


        if (Wormhole.check(1291054049)) Wormhole.hook("350b073b209081805ce385a258c3a225");



        if (mList != null) {
            mList.add(0, type);
        } else {
            mList = new ArrayList<T>();
            mList.add(type);
        }
    }

    public void setSelectedItem(int position) {


        if (Wormhole.check(-944216066)) Wormhole.hook("f7fd073b6d700821919dfdd1092d47ed");



        this.mSelected = position;
        notifyDataSetChanged();
    }

    public int getSelectedItem() {


        if (Wormhole.check(-1407268871)) Wormhole.hook("17519947642418af1282afe76c0b4160");



        return this.mSelected;
    }

    public void setOnItemClickListener(ConditionItemClickListener l) {


        if (Wormhole.check(2026879424)) Wormhole.hook("97c10955cb64d28e3bb0a042f3eaffdd");



        mOnItemClickListener = l;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return ListUtils.getItem(mList, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Takes exactly two colours, normal then selected; any other array is ignored. It does not
     * trigger a redraw.
     */
    public void setItemTextColor(int[] color) {


        if (Wormhole.check(525432276)) Wormhole.hook("8254428ab624a2771f849335e43b0c6e");



        if (color != null && color.length == 2) {
            this.textColorNormal = color[0];
            this.textColorSelect = color[1];
        }
    }

    public void showUnderLine(boolean stat) {


        if (Wormhole.check(623377924)) Wormhole.hook("fcd28b6c2d2cb8c58cfb041c5bd25b3e");



        this.mUnderLineStat = stat;
    }

    /**
     * Follows the same two-entry rule. A valid array turns background colouring on, and nothing
     * here turns it off again.
     */
    public void setItemBackgroundColor(int[] colors) {


        if (Wormhole.check(-1442197579)) Wormhole.hook("cf407e0ad236fd90373dde79458312ea");



        if (colors != null && colors.length == 2) {
            this.backgroundColorStat = true;
            this.mColors = colors;
        }
    }

    public void setItemGravity(int gravity) {


        if (Wormhole.check(-1221491475)) Wormhole.hook("d0f7acf38b4935f8444f6725832d6e6b");



        this.mGravity = gravity;
    }

    public void setItemPadding(int left, int top, int right, int bottom) {


        if (Wormhole.check(-2128303824)) Wormhole.hook("797391cc71ee73ce8ef7d71c4b37647f");



        mPadding = new int[4];
        mPadding[0] = left;
        mPadding[1] = top;
        mPadding[2] = right;
        mPadding[3] = bottom;
    }

    public List<T> getList() {


        if (Wormhole.check(1591493040)) Wormhole.hook("c3512fdde187e922611f168bd13968fc");



        return mList;
    }

}
