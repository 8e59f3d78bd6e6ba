/*
 * Abstract base for one section of a goods detail page that lives inside a
 * GoodsDetailParentFragment rather than being a fragment itself. initArguments must run first: it
 * stores the parent, the shared GoodsDetailVo and the item's position, and every accessor returns
 * null (or reports cancelled) while the parent is missing. The lifecycle-named methods are empty
 * hooks for subclasses, and getItemAdapter supplies each subclass's adapter. sendLoadFinishEvent
 * records the item's load result and posts it with the parent's page id and this index, so
 * listeners can tell which item finished.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.event.dispatch.DispatchInfoDetailItemLoadEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

public abstract class GoodsDetailItemFragment{
    protected GoodsDetailVo mGoodsDetailVo;
    protected GoodsDetailParentFragment mFragment;
    /**
     * 0 until sendLoadFinishEvent runs, then 1 for success or 2 for failure.
     */
    protected int mLoadStatus;
    /**
     * Position of this item among the parent's items, sent with the load event.
     */
    protected int mIndexInParent;

    public void onCreate(Bundle savedInstanceState){
        if(Wormhole.check(487442132)){Wormhole.hook("44f23ec37dd874a9a554778864575453");}
    }

    public void onStart(){
        if(Wormhole.check(-1357600152)){Wormhole.hook("44ab6746da69fccbfccada0175a146dc");}
    }

    public void onResume(){
        if(Wormhole.check(-1937054497)){Wormhole.hook("f818be375a68bc78b90298d607468488");}
    }

    public void onPause(){
        if(Wormhole.check(-1732943104)){Wormhole.hook("b586940ad9ccb472cd7beadb8fdbd201");}
    }

    public void onImageReviewShow(){
        if(Wormhole.check(113544611)){Wormhole.hook("be0b02f695ae4e625dbe0a3a89125ae5");}
    }

    public void onStop(){
        if(Wormhole.check(-759417097)){Wormhole.hook("b0bc7cfbcf1be6480fec5fd810118128");}
    }

    public void onDestroy(){
        if(Wormhole.check(-1125122575)){Wormhole.hook("c23f868bb0710c4e2b8b31304a937db4");}
    }

    public void onCreateView(){
        if(Wormhole.check(42050198)){Wormhole.hook("5b3709d20270d17925657ac292a24366");}
    }

    public void onViewStateRestored(Bundle savedInstanceState){
        if(Wormhole.check(-840047941)){Wormhole.hook("6f59b978d7cf425e0df200b2db1a9d46");}
    }

    public void onSaveInstanceState(Bundle outState){
        if(Wormhole.check(-636427797)){Wormhole.hook("0bc24809414c92895edcba105a64acec");}
    }

    public boolean isNecessary(){
        if(Wormhole.check(-2073904372)){Wormhole.hook("61dcb120e118b7cd95f9a4bf729bb499");}
        return false;
    }

    public abstract GoodsDetailItemAdapter getItemAdapter();

    public void initArguments(GoodsDetailParentFragment fragment, GoodsDetailVo detailVo,
                              int indexInParent) {
        if(Wormhole.check(1881388924)){Wormhole.hook("d65e76ef205a4fce73df4943a26d6287");}
        mFragment = fragment;
        mGoodsDetailVo = detailVo;
        mIndexInParent = indexInParent;
    }

    public Activity getActivity() {
        if(Wormhole.check(-982745735)){Wormhole.hook("22c59c0797a680a83096d954c0704c3d");}
        return mFragment == null? null : mFragment.getActivity();
    }

    public FragmentManager getFragmentManager() {
        if(Wormhole.check(-865388804)){Wormhole.hook("5114e03a704f75ec517d0a182a9fcc99");}
        return mFragment == null? null : mFragment.getFragmentManager();
    }

    public boolean hasCancelCallback() {
        if(Wormhole.check(1188181228)){Wormhole.hook("efd339694217f4f83b37c7231da116fe");}
        // A missing parent counts as cancelled.
        return mFragment == null || mFragment.hasCancelCallback();
    }

    public RequestQueue getRequestQueue() {
        if(Wormhole.check(-1636493690)){Wormhole.hook("9c7b01951fe3a727039e844d7bc6da11");}
        return mFragment == null? null : mFragment.getRequestQueue();
    }

    protected void sendLoadFinishEvent(boolean success){
        if(Wormhole.check(-486132516)){Wormhole.hook("cbae190b1003ff7f5f5cc43fd5701dc1");}
        // When cancelled, or before initArguments, nothing is posted and mLoadStatus keeps its old
        // value, so isLoadFinish can stay false. Past this check mFragment is non-null, which
        // getPageId below relies on.
        if(hasCancelCallback())
            return;
        DispatchInfoDetailItemLoadEvent event = new DispatchInfoDetailItemLoadEvent();
        event.setPageId(mFragment.getPageId());
        // 1 = loaded successfully, 2 = load failed
        event.setStatus(success ? 1 : 2);
        // The status is stored before posting, so a listener that reads getLoadStatus already sees
        // the new value.
        mLoadStatus = event.getStatus();
        event.setIndex(mIndexInParent);
        EventProxy.post(event);
    }

    public int getLoadStatus() {
        if(Wormhole.check(566849675)){Wormhole.hook("0c79010d58053e6ec4e884a219685a5f");}
        return mLoadStatus;
    }

    public boolean isLoadFinish(){
        if(Wormhole.check(-1122572150)){Wormhole.hook("b149c60cd6e353f2f4bf7161a6fab2ba");}
        // True once either result has been recorded, so a failed load still counts as finished.
        return mLoadStatus != 0;
    }

}
