/*
 * Fills the fragment list inherited from MyBuyedPageTypeAdapter with MySelledItemFragment pages,
 * one for each tab that getOrdersTipsInfo returns. Each fragment gets its tab data and its index.
 * setPageTypeData swaps in the new VO, calls updateItemFragment, and then notifies the pager.
 */
package com.dortefen.ralsavex.adapter;

import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.MyBuyedItemFragment;
import com.dortefen.ralsavex.fragment.MySelledItemFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrdersListTipsVo;
import com.dortefen.ralsavex.vo.order.OrdersTipsVo;

import java.util.List;

/**
 * Description: 我卖出的分页列表
 */
public class MySelledPageTypeAdapter extends MyBuyedPageTypeAdapter {
    /**
     * This class's PatchProxy calls use this static field, not any field of the same name in the
     * parent.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MySelledPageTypeAdapter(@NonNull FragmentManager fm, OrdersListTipsVo ordersListTipsVo, AbsListView.OnScrollListener onScrollListener) {
        super(fm);
        this.mOrdersListTipsVo = ordersListTipsVo;
        this.onScrollListener = onScrollListener;
        // The list is built only after the VO and the scroll listener are stored.
        initItemFragment();
    }

    @Override
    public void setPageTypeData(OrdersListTipsVo ordersListTipsVo) {
        if(PatchProxy.proxy(new Object[]{ordersListTipsVo},this,changeQuickRedirect,false,2274,new Class[]{OrdersListTipsVo.class},Void.TYPE).isSupported){
            return;
        }
        this.mOrdersListTipsVo = ordersListTipsVo;
        // The list is updated first so that the notification which follows sees the new fragments.
        updateItemFragment();
        notifyDataSetChanged();
    }



    @Override
    public Fragment getItem(int position) {
        PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{new Integer(position)},this,changeQuickRedirect,false,2273,new Class[]{Integer.TYPE},Fragment.class);
        if(proxyResult.isSupported){
            return (Fragment)proxyResult.result;
        }
        // When the list holds nothing at position, a new fragment is built with that tab's data.
        // It is not added to mItemFragments, so each such call builds a new one.
        MyBuyedItemFragment myBuyedItemFragment = ListUtils.getItem(mItemFragments, position);
        if(myBuyedItemFragment == null){
            MySelledItemFragment mySelledItemFragment = new MySelledItemFragment();
            myBuyedItemFragment = mySelledItemFragment;
            myBuyedItemFragment.setSelfPosition(position);
            mySelledItemFragment.setTabData(ListUtils.getItem(getOrdersTipsInfo(), position));
        }
        return myBuyedItemFragment;
    }

    @Override
    public void initItemFragment() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2275,new Class[0],Void.TYPE).isSupported){
            return;
        }
        List<OrdersTipsVo> ordersTipsInfo = getOrdersTipsInfo();
        if (ListUtils.isEmpty(ordersTipsInfo)) {
            // With no tabs, the existing fragments stay as they are.
            return;
        }
        if (!ListUtils.isEmpty(mItemFragments)) {
            mItemFragments.clear();
        }
        for (int i = 0; i < ordersTipsInfo.size(); i++) {
            // A null tab gets its fragment too, so for tabs [A, null, C], C sits at list index 2
            // with selfPosition 2.
            MySelledItemFragment itemFragment = new MySelledItemFragment();
            itemFragment.setTabData(ordersTipsInfo.get(i));
            itemFragment.setSelfPosition(i);
            mItemFragments.add(itemFragment);
        }
    }
}
