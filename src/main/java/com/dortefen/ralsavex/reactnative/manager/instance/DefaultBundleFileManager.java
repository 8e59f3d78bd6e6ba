/*
 * Caches the list of local bundle versions: the first getLocalBundleFiles call fetches it from the
 * default IRNDataFetcher and keeps one entry per bundle name. Later calls return that same list
 * until invalid clears it. A BundleFileInvalidEvent clears both this cache and the fetcher's
 * state, so the next read fetches fresh data.
 */
package com.dortefen.ralsavex.reactnative.manager.instance;

import com.dortefen.ralsavex.event.BundleFileInvalidEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.reactnative.inter.IBundleFileManager;
import com.dortefen.ralsavex.reactnative.inter.IRNDataFetcher;
import com.dortefen.ralsavex.vo.rn.BundleVersionVo;

import java.util.ArrayList;
import java.util.HashMap;

public class DefaultBundleFileManager implements IBundleFileManager {
    /**
     * Lazily created through the holder class, whose static field is set when the JVM first
     * initializes that class, so concurrent first calls get one instance.
     */
    public static DefaultBundleFileManager getSingleTon() {
        if (Wormhole.check(-922023474)) {
            Wormhole.hook("6056cac2fefcbc36511df17d13e55bcc");
        }
        return DefaultBundleFileManagerHolder.instance;
    }

    static class DefaultBundleFileManagerHolder {
        private static DefaultBundleFileManager instance = new DefaultBundleFileManager();
    }

    /**
     * Null means not yet loaded or invalidated; getLocalBundleFiles loads it on the next call.
     */
    private ArrayList<BundleVersionVo> mBundleVersionVoList;

    /**
     * Keeps one entry per bundle name, the one with the highest version. Versions compare part by
     * part, numbers by value ("10" is above "9"), and on a tie the later entry wins.
     */
    private void useHighVersion() {
        if (Wormhole.check(-1644971179)) {
            Wormhole.hook("2abe06fad3d8f46dc3c2b0ab389956b1");
        }
        if (mBundleVersionVoList != null) {
            HashMap<String, BundleVersionVo> result = new HashMap<>();
            for (BundleVersionVo vo : mBundleVersionVoList) {
                if (vo == null || vo.getBundleVersion() == null) {
                    // A null entry or null version ends the method early and leaves the list as
                    // fetched, duplicates included.
                    return;
                }
                if (result.get(vo.getBundleName()) == null) {
                    result.put(vo.getBundleName(), vo);
                } else {
                    if (ZZReactNativeHost.compareVersion(vo.getBundleVersion(), result.get(vo.getBundleName()).getBundleVersion()) >= 0) {
                        result.put(vo.getBundleName(), vo);
                    }
                }
            }
            // The rebuilt list follows HashMap order, not the fetched order.
            mBundleVersionVoList = new ArrayList<>(result.values());
        }
    }

    @Override
    synchronized public ArrayList<BundleVersionVo> getLocalBundleFiles() {
        if (Wormhole.check(898029555)) {
            Wormhole.hook("5f6a80a664f7e4d94d9ba2339b0aaed3");
        }
        if (mBundleVersionVoList == null) {
            mBundleVersionVoList = IRNDataFetcher.Impl.getDefaultImpl().fetchBundleFile();
            useHighVersion();
        }
        // Registration runs on every call so the instance receives BundleFileInvalidEvent; the
        // returned list is the cached field itself, shared by all callers.
        EventProxy.register(this);
        return mBundleVersionVoList;
    }

    @Override
    synchronized public void invalid() {
        if (Wormhole.check(-539757213)) {
            Wormhole.hook("32059e67b3a226e0196a802eb3a94b5a");
        }
        mBundleVersionVoList = null;
    }

    public void onEventBackgroundThread(BundleFileInvalidEvent event) {
        if (Wormhole.check(1457135175)) {
            Wormhole.hook("d59dc1eba72330f86f92885a38bca05e");
        }
        invalid();
        IRNDataFetcher.Impl.getDefaultImpl().invalid();
    }
}
