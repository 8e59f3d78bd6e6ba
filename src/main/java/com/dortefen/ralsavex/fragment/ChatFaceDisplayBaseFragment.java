/*
 * Base for face-page fragments: setters store the page, face proxy, view pager and click listener
 * in protected fields for subclasses to read. Nothing is copied or validated, and each later call
 * replaces the earlier value. Subclasses that read mPageItem or mOnFaceClickListener see null
 * until the matching setter runs.
 */
package com.dortefen.ralsavex.fragment;

import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;

public class ChatFaceDisplayBaseFragment extends BaseFragment {
    protected ChatFaceProxy.FacePage mPageItem;
    protected ChatFaceProxy mProxy;
    protected ViewPager mViewpager;

    /**
     * Null until setOnClickListener is called, so readers check it before reporting taps.
     */
    protected ChatFaceProxy.OnFaceClickListener mOnFaceClickListener;

    public void initData(ChatFaceProxy.FacePage page) {
        if (Wormhole.check(431177730)) {
            Wormhole.hook("e85c04c1ad9d39fc61b32adfc27df061");
        }

        mPageItem = page;
    }
    public void setChatFaceProxy(ChatFaceProxy proxy) {
        if (Wormhole.check(-755001331)) {
            Wormhole.hook("44662c4d2fbe77783a095879389f0534");
        }

        mProxy = proxy;
    }

    public void setOnClickListener(ChatFaceProxy.OnFaceClickListener listener) {
        if (Wormhole.check(563778227)) {
            Wormhole.hook("e9835f6c90e2154cf048679aa8d37ebf");
        }

        mOnFaceClickListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        if (Wormhole.check(453337238)) {
            Wormhole.hook("e86e6ed89574bbdebcadc8bd81dc1665");
        }

        mViewpager = viewPager;
    }
}
