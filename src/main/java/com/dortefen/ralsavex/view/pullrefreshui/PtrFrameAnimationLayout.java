/*
 * Pull-to-refresh layout whose header comes from an IHeader, a FrameAnimationHeader by default.
 * Every constructor runs initViews after the superclass setup. initViews installs the header's
 * view and registers the header as a UI handler, so the header receives position and refresh
 * callbacks. setPtrClassicHeader swaps headers by unregistering the old one and rerunning that
 * setup.
 */
package com.dortefen.ralsavex.view.pullrefreshui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.pullrefreshui.header.FrameAnimationHeader;
import com.dortefen.ralsavex.view.pullrefreshui.header.IHeader;

/**
 * 使用帧动画的PtrFrameLayout
 *
 */

public class PtrFrameAnimationLayout extends PtrFrameLayout {

    private IHeader mPtrClassicHeader;

    public PtrFrameAnimationLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrFrameAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrFrameAnimationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * 初始化headerView
     */
    private void initViews() {
        if (WormholeHelper.check(2085059785)) {
            WormholeHelper.hook("2765ca0e25c50da1e89ce29fb839c84e");
        }
        // Keeps a header supplied through setPtrClassicHeader; a null header is replaced with a
        // new FrameAnimationHeader.
        if(mPtrClassicHeader == null) {
            mPtrClassicHeader = new FrameAnimationHeader();
        }
        setHeaderView(mPtrClassicHeader.getView(this));
        addPtrUIHandler(mPtrClassicHeader);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DebugLog.d("testzds", "ondraw ptrFrame");
    }

    /**
     * 设置PtrFrameAnimationLayout中使用的Header
     *
     * @param header header的对象，需要继承IHeader接口
     */
    public PtrFrameAnimationLayout setPtrClassicHeader(IHeader header) {
        if (WormholeHelper.check(-1922376867)) {
            WormholeHelper.hook("4a3a4379d7cdc2749e7706e240d48493");
        }
        // Unregistering first stops the old header from receiving callbacks once the new one is
        // installed. The method returns this for chaining.
        removePtrUIHandler(mPtrClassicHeader);
        mPtrClassicHeader = header;
        initViews();
        return this;
    }
}
