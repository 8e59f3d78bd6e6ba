/*
 * Shows one friend-circle module on the home page. refreshArguments takes the friend-circle vo
 * from a HomeVo and flags a change; getItemCount exposes the module only when it should show;
 * onCreateViewHolder builds a header and an auto-scrolling flipper; onBindViewHolder reapplies
 * data through setData only after a change. The flipper's page listener fills each page from the
 * scroll list, and scrolling starts and stops as the module view attaches or detaches and as the
 * host resumes or pauses. A click on the header or flipper clears the red marker and routes to the
 * friend-circle page or a web URL.
 */
package com.dortefen.ralsavex.fragment.home;

import android.app.Activity;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.home.DelFriendSellingEvent;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;
import com.dortefen.ralsavex.view.home.HomeFriendItemView;
import com.dortefen.ralsavex.view.home.HomePageItemHeader;
import com.dortefen.ralsavex.vo.home.HomeFriendVo;
import com.dortefen.ralsavex.vo.home.HomeHYQVo;
import com.dortefen.ralsavex.vo.home.HomeVo;
import app.router.RouteHelper;

import java.util.ArrayList;

/**
 * 好友圈
 */
public class HomeFriendFragment extends ChildSingleFragment {

    /**
     * Created in onCreateViewHolder; setData and updateMarginTop skip their header work while it
     * is null.
     */
    private HomePageItemHeader headerView;
    private AutoScrollTopToBottomView viewFlipper;
    /**
     * Drives getItemCount (1 or 0) and is recomputed on each refreshArguments.
     */
    private boolean isShow = false;
    /**
     * Replaced only when refreshArguments receives a different instance. Click handlers and the
     * page listener read it when they run, not when they were created.
     */
    private HomeHYQVo hyqVo;
    /**
     * The attach and detach callbacks compare against this view by identity to pick this module
     * out of the host's children.
     */
    private View mView;
    /**
     * Last height given to updateMarginTop, kept so a header created later gets it too; 0 means
     * none was set.
     */
    private int lineHeight;
    /**
     * Set by refreshArguments on a new vo and cleared by setData, so a rebind of unchanged data
     * does not rebuild the views.
     */
    private boolean mDataHasChanged = false;
    /**
     * When true, setData skips the module PV trace. It comes from the optional second
     * refreshArguments argument.
     */
    boolean isUserCache = false;

    /**
     * 删除红点
     */
    private void delFriendRed() {
        if (Wormhole.check(-1558732268)) {
            Wormhole.hook("9f47e475d8a786194e597eeba6762b25");
        }
        DelFriendSellingEvent event = new DelFriendSellingEvent();
        event.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    /**
     * Does nothing without data. The delete event is posted only while the marker is "1"; the
     * marker is then set to "0" and the header tip cleared, so repeated clicks post nothing more
     * until a new vo arrives.
     */
    private void enterFriendPage() {
        if (Wormhole.check(-68887118)) {
            Wormhole.hook("13b567a864f5b2d1d94262558f379ef4");
        }
        if (hyqVo != null) {
            if ("1".equals(hyqVo.getIsShowRed())) {
                delFriendRed();
            }
            hyqVo.setIsShowRed("0");
            headerView.updateTip("", 0, 0);

            Activity activity = getActivity();
            //跳 消息好友圈
            if (!TextUtils.isEmpty(hyqVo.getPageUrl())) {
                // A non-empty page URL opens as a web page; otherwise the native friend-circle
                // page opens.
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", hyqVo.getPageUrl()).navigate(activity);
            } else {
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("friendGroup").setAction("jump").navigate(activity);
            }
        }
    }

    /**
     * 更新数据
     *
     * @param homeHyqVo
     */
    private void setData(HomeHYQVo homeHyqVo) {
        if (Wormhole.check(1579042737)) {
            Wormhole.hook("84a9c3c7d4a3388d3a9609ce167df1c6");
        }
        // Cleared first so later binds skip setData until refreshArguments flags another change.
        mDataHasChanged = false;
        if (headerView != null && homeHyqVo != null) {
            if (!isUserCache) {
                LegoUtils.trace("homePage", "momentModulePV");
            }
            String tip = "";
            int redColor = 0;
            int tipColor = 0;
            // Only "1" shows the NEW tip on a pale red background with red text; otherwise the tip
            // is empty and both colors stay 0.
            if ("1".equals(homeHyqVo.getIsShowRed())) {
                tip = "NEW";
                redColor = Color.parseColor("#fbe7e6");
                tipColor = AppUtils.getColor(R.color.zzRedColorForZZ);
            }
            headerView.setHeaderData("好友圈", homeHyqVo.getFriendCircleTitle(), Color.parseColor("#54ba8c"), tip, tipColor, redColor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1508640930)) {
                        Wormhole.hook("c07fa5497018f5d2274ea44f7fd7047f");
                    }
                    LegoUtils.trace("homePage", "momentModuleClicked", "isRed", "" + homeHyqVo.getIsShowRed());
                    enterFriendPage();
                }
            });

            viewFlipper.setOnPageChangeListener(new AutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View view, int position) {
                    if (Wormhole.check(190686167)) {
                        Wormhole.hook("a355ede9b2f86f88950195303acf0b18");
                    }
                    if (view instanceof HomeFriendItemView) {
                        if (hyqVo != null && ListUtils.getSize(hyqVo.getScrollArea()) > 0) {
                            // Positions keep growing as pages flip, so the modulo wraps them: with
                            // 3 entries, position 4 shows entry 1.
                            HomeFriendVo vo = hyqVo.getScrollArea().get(position % hyqVo.getScrollArea().size());
                            ((HomeFriendItemView) view).setHomeFriendVo(vo);
                        }
                    }
                }
            });
            // An empty or null scroll list gets one placeholder entry with uid "-1", so the
            // flipper has a page to show.
            if (ListUtils.getSize(hyqVo.getScrollArea()) == 0) {
                if (hyqVo.getScrollArea() == null) {
                    hyqVo.setScrollArea(new ArrayList<HomeFriendVo>());
                }
                HomeFriendVo evn = new HomeFriendVo();
                evn.setUid("-1");
                evn.setDescribe("快来! 人在江湖走,哪能没朋友");
                evn.setNickName("转转熊");
                hyqVo.getScrollArea().add(evn);
            }

            // Deferred onto the view's message queue. Scrolling is enabled only with more than one
            // entry, so a lone entry or the placeholder stays still.
            viewFlipper.post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(1700371152)) {
                        Wormhole.hook("c735e9033be033bf02e7c0fb321626bb");
                    }
                    viewFlipper.startAutoScroll(hyqVo != null && ListUtils.getSize(hyqVo.getScrollArea()) > 1);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (Wormhole.check(-1363983572)) {
            Wormhole.hook("61f8317170d436ec7251ac8f63ce1c49");
        }
        // Returning 0 leaves the module out of the host list.
        return isShow ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (Wormhole.check(796215679)) {
            Wormhole.hook("0f3fdbd217e6f00399a5cbe73a1de5d4");
        }
        super.onBindViewHolder(holder);
        // Views are reused across binds; they are rebuilt only when the data changed.
        if (mDataHasChanged) {
            setData(hyqVo);
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-248987992)) {
            Wormhole.hook("cccb07292c36772866bd7c6dc1309d7f");
        }
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_friend, null);
        headerView = (HomePageItemHeader) mView.findViewById(R.id.home_page_header);
        // Applies a height that was set before the header existed.
        if (lineHeight != 0) {
            updateMarginTop(lineHeight);
        }
        viewFlipper = (AutoScrollTopToBottomView) mView.findViewById(R.id.home_page_item_main);
        // Each flipper page uses home_friend_item with one animated view.
        viewFlipper.setItemViewResAndAnimViewCountInItem(R.layout.home_friend_item, 1, "HomeFriendFragment");
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(305646485)) {
                    Wormhole.hook("857fad9bf7c3dbee1426f77f82fcc65b");
                }
                enterFriendPage();
                LegoUtils.trace("homePage", "momentDynamicClicked");
            }
        });
        // Registered on the host list each time a view is created. The identity check keeps scroll
        // start and stop tied to this module's own view.
        mFragment.addOnAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (Wormhole.check(-698316956)) {
                    Wormhole.hook("8a3d537ffd1b01ed888d4a09a884e49c");
                }
                if (view == mView) {
                    viewFlipper.startAutoScroll();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (Wormhole.check(128324018)) {
                    Wormhole.hook("1f57b5fc0379eb9da0387e3331b02c43");
                }
                if (view == mView) {
                    viewFlipper.stopAutoScroll();
                }
            }
        });
        return mView;
    }

    @Override
    public void refreshArguments(Object... args) {
        if (Wormhole.check(-1894711667)) {
            Wormhole.hook("f50cc87e828f14211bf95317e462f0cd");
        }
        // A missing, null or non-HomeVo first argument clears the data.
        if (args != null && args.length > 0 && args[0] != null && args[0] instanceof HomeVo) {
            HomeHYQVo shyqVo = ((HomeVo) args[0]).getFriendsCircle();
            // Reference comparison: a new instance counts as a change even with equal content, and
            // the same instance does not.
            if (shyqVo != hyqVo) {
                hyqVo = shyqVo;
                mDataHasChanged = true;
            }
            // Without a Boolean second argument, the previous cache flag is kept.
            if (args.length > 1 && args[1] instanceof Boolean) {
                isUserCache = (boolean) args[1];
            }
        } else {
            hyqVo = null;
        }
        // The module is shown only with data, a need-show flag of "1", and a logged-in user. This
        // is recomputed on every refresh, even when the vo is unchanged.
        isShow = hyqVo != null && "1".equals(hyqVo.getIsNeedShow()) && LoginInfo.getInstance().haveLogged();
    }

    public void updateMarginTop(int height) {
        if (Wormhole.check(-654915792)) {
            Wormhole.hook("8cfff992ecc9d0d74c814e0419d9f420");
        }
        // Stored even without a header, so onCreateViewHolder can apply it later.
        lineHeight = height;
        if (headerView != null) {
            headerView.setTopViewHeight(height);
        }
    }

    @Override
    public void onResume() {
        if (Wormhole.check(-1279386602)) {
            Wormhole.hook("7a87b703e26e68f340a1292d419c4c6e");
        }
        super.onResume();
        // Restarts only when attached; a detached view restarts through the attach callback
        // instead.
        if (viewFlipper != null && viewFlipper.isAttachedToWindow()) {
            viewFlipper.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        if (Wormhole.check(238979668)) {
            Wormhole.hook("031dcdeddebf0fbfeca1b70b16eef072");
        }
        super.onPause();
        if (viewFlipper != null) {
            viewFlipper.stopAutoScroll();
        }
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(1958464717)) {
            Wormhole.hook("8e0952121c2ed2910af7ef994a312de3");
        }
        super.onCreateView();
        onInitFinish(1);
    }

}
