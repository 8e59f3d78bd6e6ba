/*
 * Base for a face-page fragment that holds the page data, a face click callback, the shared face
 * proxy and the outer ViewPager; each setter only stores its argument, so callers set them before
 * the view is built, where the download subclass reads mPageItem.
 */
package com.ralsavex.module.im.business.chat.face;

import androidx.viewpager.widget.ViewPager;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;

/**
 * 表情展示页基类
 */
public class ChatFaceDisplayBaseFragment extends BaseFragment {

    // 当前表情分页数据
    public ChatFaceProxy.FacePage mPageItem;
    // 事件回调
    public ChatFaceProxy.OnFaceClickListener mOnFaceClickListener;
    // 外部数据代理
    public ChatFaceProxy mProxy;

    // 外部的 ViewPager
    public ViewPager mViewpager;

    public void initData(ChatFaceProxy.FacePage pageItem) {
        mPageItem = pageItem;
    }

    public void setViewPager(ViewPager viewpager) {
        mViewpager = viewpager;
    }

    public void setOnClickListener(ChatFaceProxy.OnFaceClickListener listener) {
        mOnFaceClickListener = listener;
    }

    public void setChatFaceProxy(ChatFaceProxy proxy) {
        mProxy = proxy;
    }
}
