/*
 * Base class for goods detail page controllers. initData stores the hosting fragment and the item
 * detail, and the other methods reach the fragment and activity only after checking that the page
 * is still alive. Subclasses override the empty onCreate and onDestroy hooks. Before initData
 * runs, mFragment is null, so isCanceled is true and getActivity returns null.
 */
package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.vo.info.IInfoDetail;

public class GoodsDetailBaseController implements IGoodsDetailController {
    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    protected String TAG = getClass().getSimpleName();
    protected IInfoDetail mInfoDetail;
    IGoodsFragment mFragment;

    @Override
    public void initData(IGoodsFragment iGoodsFragment, IInfoDetail iInfoDetail) {
        if(Wormhole.check(170796120)){Wormhole.hook("4781e08ef09b3a0b56b537111efa0538");}
        mFragment = iGoodsFragment;
        mInfoDetail = iInfoDetail;
    }

    /**
     * 页面销毁的回调，创建了需要再销毁
     */
    @Override
    public void onDestroy() {
        if(Wormhole.check(852465144)){Wormhole.hook("8b1974f2d572a79048526e0918bcbedd");}
    }

    @Override
    public void onCreate() {
        if(Wormhole.check(538688387)){Wormhole.hook("74e98c261553e225cebbfdcdd1f4294b");}
    }

    public GoodsDetailActivityRestructure getActivity() {
        if(Wormhole.check(1827779983)){Wormhole.hook("ce09291f539103060095a1b2a2777883");}
        // Returns null once the page is cancelled or when the host activity is some other type, so
        // callers must null-check the result.
        return !isCanceled() && getRealFragment() != null &&
                getRealFragment().getActivity() instanceof GoodsDetailActivityRestructure ?
                (GoodsDetailActivityRestructure) getRealFragment().getActivity() : null;
    }

    public BaseFragment getRealFragment() {
        if(Wormhole.check(122605954)){Wormhole.hook("6c737883d74f75dc6312fa703d2aa6d8");}
        return mFragment == null ? null : (BaseFragment) mFragment.getRealFragment();
    }

    public boolean hasCancelCallback() {
        if(Wormhole.check(-1903473493)){Wormhole.hook("d402e116a908d98240fb7e860cbbbd00");}
        // True whenever getActivity would give null, including when the host activity is not a
        // GoodsDetailActivityRestructure.
        return getActivity() == null;
    }

    public boolean isCanceled() {
        if(Wormhole.check(-1394912310)){Wormhole.hook("7bd0c5967f17b615535253cf428adab9");}
        // Cancelled when there is no fragment or when the fragment reports its own cancel
        // callback.
        return getRealFragment() == null || getRealFragment().hasCancelCallback();
    }

    /**
     * 遮罩调用方法
     */
    public void setOnBusy(boolean onBusy) {
        if(Wormhole.check(-1952904329)){Wormhole.hook("c799166bbe238d57920aec964a5c2fd0");}
        // isCanceled being false guarantees that getRealFragment is non-null here.
        if(!isCanceled())
            getRealFragment().setOnBusy(onBusy);
    }

    public void setOnBusy(boolean onBusy, boolean showProgress) {
        if(Wormhole.check(1107353203)){Wormhole.hook("8531527eb694fc2947c4fc58bdcb81f2");}
        if(!isCanceled())
            getRealFragment().setOnBusy(onBusy, showProgress);
    }

    public boolean isMyInfo(){
        if(Wormhole.check(-1793136654)){Wormhole.hook("67688d92012750e360a3a8dc07ecbdf8");}
        return InfoDetailUtils.isMyInfo(mInfoDetail);
    }
}
