/*
 * Base for list adapters that keeps a context, a list and a running count, mSearchSize, alongside
 * the list. setList replaces the list and resets the count to its size, addList appends and raises
 * the count, and addRecommendList appends without touching the count, so the count can differ from
 * getCount. Every append or replacement calls notifyDataSetChanged.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.List;

public abstract class CommonBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;
    /**
     * Counts items from the constructor, setList and addList only; setSearchSize can overwrite it.
     */
    protected int mSearchSize;

    public CommonBaseAdapter() {
        super();
    }

    public CommonBaseAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public CommonBaseAdapter(Context context, List<T> list) {
        super();
        this.mContext = context;
        this.mList = list;
        mSearchSize = (list == null ? 0 : list.size());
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
     * Returns null at this level; subclasses that need it override it.
     */
    public T getLastVisible(int position) {
        if (Wormhole.check(-903929114)) Wormhole.hook("19eeba2a9299c51fde2e9d6b3e3ee7a0");

        return null;
    }

    public T getRealItem(int position) {
        if (Wormhole.check(1936529575)) Wormhole.hook("2811c74e5abbd82705acb1e39e8c50bc");

        return null;
    }

    public void setList(List<T> list) {


        if (Wormhole.check(-1630727690)) Wormhole.hook("1f68f70129339f996b0ae7c0970bf2ef");



        mList = list;
        mSearchSize = list != null ? list.size() : 0;
        notifyDataSetChanged();
    }

    public List<T> getList() {


        if (Wormhole.check(799490078)) Wormhole.hook("3b1d3f3c2cb5f1ca712783c794b66edd");



        return mList;
    }

    /**
     * Null or empty lists are rejected and return false without a redraw. With no current list,
     * the given list itself is adopted. Example: a count of 10 plus a list of 5 gives 15.
     */
    public boolean addList(List<T> list) {


        if (Wormhole.check(-1041198601)) Wormhole.hook("3fd8d90ddbeeb1598a4a118597442117");



        boolean addStat = false;
        if (checkListValid(list)) {
            mSearchSize += list.size();
            if (mList == null) {
                mList = list;
            } else {
                mList.addAll(list);
            }
            addStat = true;
            notifyDataSetChanged();
        }
        return addStat;
    }

    /**
     * Same as addList but leaves mSearchSize unchanged. After adding 3 recommended items to 10
     * searched ones, getCount is 13 while getSearchSize stays 10.
     */
    public boolean addRecommendList(List<T> list) {


        if (Wormhole.check(-1493837049)) Wormhole.hook("0baecafccea34f2ef196b6ad2b7c1377");



        boolean addStat = false;
        if (checkListValid(list)) {

            if (mList == null) {
                mList = list;
            } else {
                mList.addAll(list);
            }
            addStat = true;
            notifyDataSetChanged();
        }
        return addStat;
    }

    protected boolean checkListValid(List list) {


        if (Wormhole.check(-780127593)) Wormhole.hook("6c131611d13cecfb34931010745768b4");



        return list != null && list.size() > 0;
    }

    public int getSearchSize() {


        if (Wormhole.check(-1030384642)) Wormhole.hook("f65fa7f0fddcc863668dc3cb60e2d385");



        return mSearchSize;
    }

    public void setSearchSize(int searchSize) {


        if (Wormhole.check(1732148524)) Wormhole.hook("1870efab6d6a190d45d68baa9f293755");



        mSearchSize = searchSize;
    }

    /**
     * Returns the same field as getSearchSize.
     */
    public int getRealSearchSize() {


        if (Wormhole.check(2141415991)) Wormhole.hook("7e301a17574237afaac8caf39e97ba04");



        return mSearchSize;
    }
}
