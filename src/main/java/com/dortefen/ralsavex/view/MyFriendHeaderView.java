/*
 * Builds the header of a friends list from an inflated layout that holds a ranking board and a
 * banner image. initView inflates the layout into this view, routes banner taps to an optional
 * BannerClickCallback and sizes the banner from the screen width. The public methods forward
 * ranking data and user-click callbacks to the board and load banner images. They all rely on
 * initView having run in the constructor.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.BillBoardsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.NetworkUtils;
import app.util.TextSpanUtils;

import java.util.ArrayList;

public class MyFriendHeaderView extends ZZLinearLayout {

    /**
     * Robust redirect; when a PatchProxy.proxy call below reports isSupported, the method returns
     * without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //排行榜
    private FriendsBillBoardView mBillBoardView;
    private BannerClickCallback mBannerClickCallback;
    private ZZSimpleDraweeView mBannerImage;

    public MyFriendHeaderView(Context context) {
        // Chains to the two-argument constructor, which is the one that calls initView.
        this(context, null);
    }

    public MyFriendHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30264, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this as the root attaches the layout's views directly to this view, which
        // is what lets the findViewById lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.ht, this);

        mBillBoardView = (FriendsBillBoardView) findViewById(R.id.alo);
        mBannerImage = (ZZSimpleDraweeView) findViewById(R.id.dot);
        mBannerImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30268, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Taps made before a callback is set are still tracked but otherwise ignored.
                if (mBannerClickCallback != null) {
                    mBannerClickCallback.onBannerClick();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        int width = NetworkUtils.getDisplayMetrics2().widthPixels;
        // Banner height is 28% of the screen width, truncated to int, and the banner spans the
        // full width: a 1080 px wide screen gives 302 px.
        int realHeight = (int) (width * 0.28f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, realHeight);
        mBannerImage.setLayoutParams(params);
    }

    public void setBannerClickCallback(BannerClickCallback callback) {
        mBannerClickCallback = callback;
    }

    public void setUserClickCallback(FriendsBillBoardView.UserClickCallback callback) {
        if(PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 30265, new Class[]{FriendsBillBoardView.UserClickCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Delegates to the ranking board looked up in initView.
        mBillBoardView.setUserClickCallback(callback);
    }

    public void updateBanner(String imgUrl) {
        if(PatchProxy.proxy(new Object[]{imgUrl}, this, changeQuickRedirect, false, 30266, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        //如果url为空就不去加载图片
        if (TextSpanUtils.isNullOrEmptyString(imgUrl)) {
            return;
        }
        // The url is first passed through getImageUrl together with 640, and the resulting address
        // is loaded without auto-play.
        UIImageUtils.loadImageNoAutoPlay(mBannerImage, UIImageUtils.getImageUrl(imgUrl,640));
    }

    public void updateRankingView(ArrayList<BillBoardsVo> billboardsVos) {
        if(PatchProxy.proxy(new Object[]{billboardsVos}, this, changeQuickRedirect, false, 30267, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binding is handed entirely to FriendsBillBoardView; this view keeps no reference to the
        // list.
        mBillBoardView.bindData(billboardsVos);
    }

    public interface BannerClickCallback {
        void onBannerClick();
    }

}
