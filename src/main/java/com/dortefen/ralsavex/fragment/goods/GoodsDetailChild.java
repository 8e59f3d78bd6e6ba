/*
 * Lets one part of the goods detail screen reach its host fragment and the item it shows, and
 * guards each call into the fragment. bindInfo stores a HostFragmentProvider and an InfoDetailVo,
 * and every later accessor reads the fragment through that provider again on each call. Until
 * bindInfo runs, or once the provider returns null or the fragment reports a cancel callback,
 * isCanceled is true: setOnBusy then does nothing and getActivity returns null. onCreate and
 * onDestroy run only the Wormhole hook here, so subclasses hold the real lifecycle work.
 */
package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import app.util.GoodsDetailHelper;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.wormhole.Wormhole;

public class GoodsDetailChild implements GoodsPartListener {
    protected String TAG;
    protected InfoDetailVo mInfoDetail;
    HostFragmentProvider hostProvider;

    public GoodsDetailChild() {
        // Taken from the runtime class, so each subclass gets its own simple name as tag rather
        // than this base name.
        TAG = getClass().getSimpleName();
    }


    @Override
    public void bindInfo(HostFragmentProvider hostProvider, InfoDetailVo infoDetail) {
        if (Wormhole.check(170796120)) {
            Wormhole.dispatch("4781e08ef09b3a0b56b537111efa0538", hostProvider, infoDetail);
        }
        this.hostProvider = hostProvider;
        // Nothing is checked here; a null infoDetail is stored as is and passed on later by
        // checkOwnInfo.
        this.mInfoDetail = infoDetail;
    }

    @Override
    public void onCreate() {
        if (Wormhole.check(538688387)) {
            Wormhole.dispatch("74e98c261553e225cebbfdcdd1f4294b");
        }
    }

    public boolean isCanceled() {
        if (Wormhole.check(-1394912310)) {
            Wormhole.dispatch("7bd0c5967f17b615535253cf428adab9");
        }
        // Calls getFragment twice; the second call runs only when the first returned non-null, so
        // hasCancelCallback is never reached on a null fragment.
        return getFragment() == null || getFragment().hasCancelCallback();
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(852465144)) {
            Wormhole.dispatch("8b1974f2d572a79048526e0918bcbedd");
        }
    }


    public void setOnBusy(boolean onBusy) {
        if (Wormhole.check(-1952904329)) {
            Wormhole.dispatch("c799166bbe238d57920aec964a5c2fd0", onBusy);
        }
        // Guards the call below: once isCanceled is false, getFragment returned non-null in that
        // check.
        if (isCanceled()) {
            return;
        }
        getFragment().setOnBusy(onBusy);
    }


    public boolean checkOwnInfo() {
        if (Wormhole.check(-1793136654)) {
            Wormhole.dispatch("67688d92012750e360a3a8dc07ecbdf8");
        }
        return GoodsDetailHelper.isOwnInfo(mInfoDetail);
    }

    public GoodsDetailActivityRestructure getActivity() {
        if (Wormhole.check(1827779983)) {
            Wormhole.dispatch("ce09291f539103060095a1b2a2777883");
        }
        // Returns the activity only when the fragment is live and is hosted by a
        // GoodsDetailActivityRestructure; any other host activity gives null rather than a failed
        // cast.
        if (!isCanceled()
                && !(getFragment() == null)
                && getFragment().getActivity() instanceof GoodsDetailActivityRestructure) {
            return (GoodsDetailActivityRestructure) getFragment().getActivity();
        } else {
            return null;
        }
    }


    public BaseFragment getFragment() {
        if (Wormhole.check(122605954)) {
            Wormhole.dispatch("6c737883d74f75dc6312fa703d2aa6d8");
        }
        // Null before bindInfo, or after it if it was given a null provider.
        return hostProvider == null ? null : hostProvider.getFragment();
    }

}
