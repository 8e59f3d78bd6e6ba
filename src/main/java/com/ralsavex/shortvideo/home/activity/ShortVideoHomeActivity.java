package com.ralsavex.shortvideo.home.activity;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.center.instantnotify.IMessageChanged;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.PostButtonVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoHomeConfig;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.fragment.SVViewPagerFellowFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoPiazzaFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoStaggeredGridFragment;
import com.ralsavex.shortvideo.home.view.HomeTabItemView;
import com.ralsavex.shortvideo.home.view.ShortVideoHomePagerTab;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Layout;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;
import com.ralsavex.shortvideo.view.HomeInnerViewPager;
import com.ralsavex.shortvideo.view.MorePopWindow;
import com.ralsavex.shortvideo.vo.PopWindowItemVo;
import com.ralsavex.shortvideo.vo.ShortVideoMsgCountVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.Route;

import app.im.session.LoginSessionManager;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import im.unread.dispatch.MessageListenerRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.redpacket.control.RedPacketManager;
import app.shortvideo.log.ShortVideoLog;
import app.shortvideo.request.ShortVideoTabsRequest;
import app.shortvideo.request.VideoCountRequest;
import ui.popup.FullScreenPopup;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * @Filename:ShortVideoHomeActivity
 * @Description:短视频首页的activity
 *
 */
@NBSInstrumented
@Route(action = "jump", pageType = "videoHome", tradeLine = "shortVideo")
@ApiController(module = "main",controller = "notification")
public class ShortVideoHomeActivity extends BaseActivity implements IMessageChanged{
    public static ChangeQuickRedirect changeQuickRedirect;
    private MorePopWindow morePopWindow;
    private ZZTextView mNewMsgMarkView;
    private ZZSimpleDraweeView mPostImg;
    private ArrayList<PopWindowItemVo> popWindowItemVos;
    private RedPackage64Layout mLayoutRedPackage;
    private static boolean sRedPackage64traceShowPv;

    private List<BaseFragment> mFragments;

    private HomeInnerViewPager viewPager;

    private ViewPagerAdapter viewPagerAdapter;

    private ShortVideoHomePagerTab pagerTab;

    //上一个选中的tab位置
    private int lastSelTab = -1;

    private List<ShortVideoTabItem> tabItems;

    private ShortVideoStaggeredGridFragment recommendFragment;

    private ShortVideoPiazzaFragment piazzaFragment;

    private SVViewPagerFellowFragment followFragment;

    private boolean isLogin = false;

    //跳转tab是否为“关注”
    private boolean isPendingFollow = false;

    private ShortVideoHomeConfig mShortVideoHomeConfig;

    // 登录失败时要回退到的tab位置
    private int prePagePositionWhenLoginFail = -1;

    private int followTabPosition = 2;

    private TextView invite;

    /**
     * 绑定发布按钮配置
     */
    private void bindPostButtonVo(ShortVideoHomeConfig config) {
        this.mShortVideoHomeConfig = config;
    }

    private void checkPopWindowItemVos() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87632, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (popWindowItemVos == null) {
            popWindowItemVos = getDefaultPopupWindowData();
        }
    }

    private ArrayList<PopWindowItemVo> getDefaultPopupWindowData() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                87634, new Class[]{}, ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<PopWindowItemVo>) proxyResult.result;
        }
        ArrayList<PopWindowItemVo> items = new ArrayList<>();
        PopWindowItemVo commendVo = new PopWindowItemVo();
        commendVo.setTitle("收到的赞");
        commendVo.setOperateId("sv_commending");
        commendVo.setJumpUrl("ralsavex://jump/core/interactiveMsgList/jump?tabPosition=1");
        commendVo.setNeedLogin(true);
        commendVo.setIconUrl(DrawableIds.icon_sv_pop_commend, getPackageName());
        commendVo.setActionType("zanClick");
        items.add(commendVo);

        PopWindowItemVo commentVo = new PopWindowItemVo();
        commentVo.setTitle("收到的评论");
        commentVo.setOperateId("sv_comment");
        commentVo.setIconUrl(DrawableIds.icon_sv_pop_comment,getPackageName());
        commentVo.setJumpUrl("ralsavex://jump/core/interactiveMsgList/jump?tabPosition=0");
        commentVo.setNeedLogin(true);
        commentVo.setActionType("commentClick");
        items.add(commentVo);

        PopWindowItemVo fansVo = new PopWindowItemVo();
        fansVo.setTitle("我的粉丝");
        fansVo.setActionType("followClick");
        fansVo.setOperateId("sv_fans");
        fansVo.setIconUrl(DrawableIds.icon_sv_pop_fans,getPackageName());
        fansVo.setJumpUrl("ralsavex://jump/core/followerAndFan/jump?entry=false&uid=" + LoginSessionManager.getInstance().loginParams.getUid());
        fansVo.setNeedLogin(true);
        items.add(fansVo);

        PopWindowItemVo commendedVo = new PopWindowItemVo();
        commendedVo.setTitle("赞过的视频");
        commendedVo.setActionType("collectClick");
        commendedVo.setOperateId("sv_my_commented");
        commendedVo.setIconUrl(DrawableIds.icon_sv_pop_my_commended,getPackageName());
        commendedVo.setJumpUrl("shortVideo","MyCommendedShortVideo");
        commendedVo.setNeedLogin(true);
        items.add(commendedVo);
        return items;
    }

    /**
     * 获取短视频标签信息
     */
    private void getVideoTabs(){
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87635, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        builder.createDefiner(ShortVideoTabsRequest.class).send(getCancellable(), new IReqWithEntityCaller<ShortVideoHomeConfig>() {
            @Override
            public void onSuccess(ShortVideoHomeConfig config, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{config, requestTask}, this, changeQuickRedirect, false, 87668, new Class[]{ShortVideoHomeConfig.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                bindPostButtonVo(config);
                if (config != null) {
                    if (!TextUtils.isEmpty(config.shareTitle)) {
                        invite.setText(config.shareTitle);
                        invite.setTag(config.shareUrl);
                    } else {
                        invite.setText("");
                        invite.setTag(null);
                    }
                    List<ShortVideoTabItem> videoTabList = config.videoTabList;
                    if (videoTabList == null || videoTabList.size() <= 0) {
                        return;
                    }
                    for (ShortVideoTabItem item : config.videoTabList) {
                        if (item != null) {
                            if (!tabContainOf(item)) {// 排重
                                if (TextUtils.isEmpty(item.noDataTip)) {
                                    item.noDataTip = "暂无数据，请稍后重试~";
                                }
                                if (TextUtils.isEmpty(item.noMoreDataTip)) {
                                    item.noMoreDataTip = "看了这么多视频，你也发一个呗~";
                                }
                                mFragments.add(ShortVideoStaggeredGridFragment.newInstance(item));
                                tabItems.add(item);
                            }
                        }
                    }
                    viewPagerAdapter.notifyDataSetChanged();
                    pagerTab.populateTabs();
                    //切换tab 更新发布按钮
                    onChangeTabPostButton(0);
                }
            }
            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
            }
            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
            }
        });
    }

    /**
     * 获取数据中是否包含
     *
     * @param tabItem
     * @return
     */
    public boolean tabContainOf(ShortVideoTabItem tabItem){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabItem}, this, changeQuickRedirect, false, 87639, new Class[]{ShortVideoTabItem.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        int size = UtilRegistry.getCollectionUtil().getSize(tabItems);
        if (size <= 0 || null == tabItem || null == tabItem.tabId){
            return false;
        }
        for (int idx = 0; idx < size; idx++) {// 如果id一样，直接用最新数据替换
            ShortVideoTabItem innerItem = tabItems.get(idx);
            if (tabItem.tabId.equals(innerItem.tabId)) {
                tabItems.set(idx, tabItem);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 87629, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        ApiRouter.getInstance().register(this);
        MessageListenerRegistry.getInstance().addListener(this);
        super.onCreate(savedInstanceState);
        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutIds.activity_short_video_home);
        invite = (TextView) findViewById(ResourceIds.short_video_invite);
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87656, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                Object tag = v.getTag();
                if (tag != null && (tag instanceof String)) {
                    (RouteHelper.parseRouteBusFromString((String)tag)).navigate(ShortVideoHomeActivity.this);
                }
                
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mNewMsgMarkView = findViewById(ResourceIds.appear_new_msg);
        mNewMsgMarkView.setVisibility(View.GONE);
        findViewById(ResourceIds.short_video_news).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87657, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                    @Override
                    public void onLoginResultCompleteNotify(boolean isLogin) {
                        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87658, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (isLogin) {
                            showShortVideoNewsPop(v);
                        } else {
                            ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                            apiRequest.module = "main";
                            apiRequest.target = "publishModule";
                            apiRequest.action = "publishJumpToLogin";
                            apiRequest.enqueue(null);
                        }
                        ShortVideoLog.logEventWithParams("videoShortHome", "buttonClick", new String[] {"isLogin", isLogin ? "1" : "0"});
                    }
                });
                
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mPostImg = findViewById(ResourceIds.short_video_shoot);
        mPostImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87659, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                ShortVideoLog.logEventWithParams("videoShortHome", "homePublishClick", new String[]{"videoPublishFrom","videoHome"});
                Object tag = v.getTag();
                if (tag != null && tag instanceof String && !TextUtils.isEmpty((String)tag)) {
                    (RouteHelper.parseRouteBusFromString((String)tag)).navigate(ShortVideoHomeActivity.this);
                } else {
                    publishVideo(v);
                }
                
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mFragments = new ArrayList<>();
        tabItems = new ArrayList<>();
        ShortVideoTabItem recommendTabItem = ShortVideoStaggeredGridFragment.getRecommendTabItem();
        tabItems.add(recommendTabItem);
        recommendFragment = ShortVideoStaggeredGridFragment.newInstance(recommendTabItem);
        mFragments.add(recommendFragment);

        ShortVideoTabItem piazzaFragmentTabItem = ShortVideoPiazzaFragment.getPiazzaFragmentTabItem();
        tabItems.add(piazzaFragmentTabItem);
        piazzaFragment = ShortVideoPiazzaFragment.newInstance(piazzaFragmentTabItem);
        mFragments.add(piazzaFragment);

        ShortVideoTabItem followTabItem = SVViewPagerFellowFragment.getFollowTabItem();
        tabItems.add(followTabItem);
        followFragment = SVViewPagerFellowFragment.newInstance(followTabItem);
        mFragments.add(followFragment);

        viewPager = (HomeInnerViewPager) findViewById(ResourceIds.short_video_main);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerTab = (ShortVideoHomePagerTab)findViewById(ResourceIds.short_video_home_tab_view);
        ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
            @Override
            public void onLoginResultCompleteNotify(boolean isLogin) {
                if (PatchProxy.proxy(new Object[]{Byte.valueOf(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87660, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                ShortVideoHomeActivity.this.isLogin = isLogin;
                if (followFragment != null) {
                    followFragment.setLoginState(isLogin);
                }
            }
        });
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOffscreenPageLimit(6);
        pagerTab.setViewPager(viewPager, tabItems);
        pagerTab.setTabSelectListener(new ShortVideoHomePagerTab.TabSelectListener() {
            @Override
            public void tabClickListener(HomeTabItemView lastTabView, HomeTabItemView selectTabView, int position, ShortVideoTabItem releasedTab) {
                if (PatchProxy.proxy(new Object[]{lastTabView, selectTabView, Integer.valueOf(position), releasedTab}, this, changeQuickRedirect, false, 87661, new Class[]{HomeTabItemView.class, HomeTabItemView.class, Integer.TYPE, ShortVideoTabItem.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (position == followTabPosition && !isLogin) {
                    RouteHelper.newRouteBus().setTradeLine("core").setPageType("login").setAction("jump").navigate(ShortVideoHomeActivity.this);
                    isPendingFollow = true;
                } else {
                    setTabPageSelect(lastTabView, selectTabView, position);
                }
            }
            @Override
            public void tabSelectListener(final HomeTabItemView lastTabView, final HomeTabItemView selectTabView, final int position, ShortVideoTabItem releasedTab) {
                if (PatchProxy.proxy(new Object[]{lastTabView, selectTabView, Integer.valueOf(position), releasedTab}, this, changeQuickRedirect, false, 87662, new Class[]{HomeTabItemView.class, HomeTabItemView.class, Integer.TYPE, ShortVideoTabItem.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (position == followTabPosition && !isLogin) {
                    ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                        @Override
                        public void onLoginResultCompleteNotify(boolean isLogin) {
                            if (PatchProxy.proxy(new Object[]{Byte.valueOf(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87663, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ShortVideoHomeActivity.this.isLogin = isLogin;
                            if (followFragment != null) {
                                followFragment.setLoginState(isLogin);
                            }
                            if(!ShortVideoHomeActivity.this.isLogin){
                                // 记录之前的tab位置，用户取消登录返回时回跳到前一个页面
                                prePagePositionWhenLoginFail = lastSelTab;
                                RouteHelper.newRouteBus().setTradeLine("core").setPageType("login").setAction("jump").navigate(ShortVideoHomeActivity.this);
                            }else{
                                setTabViewState(lastTabView, selectTabView, followTabPosition);
                            }
                        }
                    });
                } else {
                    setTabViewState(lastTabView, selectTabView, position);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selectPosition) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(selectPosition)}, this, changeQuickRedirect, false, 87664, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                onChangeTabPostButton(selectPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mLayoutRedPackage = (RedPackage64Layout)findViewById(ResourceIds.red_package_layout);
        mLayoutRedPackage.refresh();
        getVideoTabs();
        requestShortVideoMsgCount();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 切换tab展示发布按钮
     * @param position
     */
    public void onChangeTabPostButton(int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 87636, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        PostButtonVo vo = null;
        if (mShortVideoHomeConfig != null) {
            ShortVideoTabItem item = UtilRegistry.getCollectionUtil().getItem(mShortVideoHomeConfig.videoTabList,position);
            if (item != null) {
                vo = item.postButton;
            }
        }
        changePostButtonState(vo);
    }

    /**
     * 改变发布按钮的状态
     * @param vo
     */
    public void changePostButtonState(PostButtonVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 87637, new Class[]{PostButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            Uri uri = Uri.parse(StringUtils2.newBuilderWithString("res://").append(getPackageName()).append("/").append(DrawableIds.ic_short_video_shoot).toString());
            UIImageUtils.loadUriWithoutListener(mPostImg, uri);
            // 为了要区别 未设置标签，和固定发布按钮设置了标签
            mPostImg.setTag("");
        } else {
            UIImageUtils.setImageByString(mPostImg, vo.imgUrl);
            mPostImg.setTag(vo.jumpUrl);
        }
    }

    /**
     * 设置当前tab选中的状态
     * @param lastTabView
     * @param selectTabView
     * @param position
     */
    private void setTabPageSelect(HomeTabItemView lastTabView, HomeTabItemView selectTabView, int position) {
        if (PatchProxy.proxy(new Object[]{lastTabView, selectTabView, Integer.valueOf(position)}, this, changeQuickRedirect, false, 87640, new Class[]{HomeTabItemView.class, HomeTabItemView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setTabViewState(lastTabView, selectTabView, position);
        viewPager.setCurrentItem(position);
    }

    /**
     * 刷新tab的状态
     * @param lastTabView
     * @param selectTabView
     * @param position
     */
    private void setTabViewState(HomeTabItemView lastTabView, HomeTabItemView selectTabView, int position) {
        if (PatchProxy.proxy(new Object[]{lastTabView, selectTabView, Integer.valueOf(position)}, this, changeQuickRedirect, false, 87641, new Class[]{HomeTabItemView.class, HomeTabItemView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        isPendingFollow = false;
        if (lastTabView != null) {
            pagerTab.setTabUnSelect(lastTabView);
        }
        if (selectTabView != null) {
            pagerTab.setTabSelect(selectTabView);
        }
        lastSelTab = position;
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(pos)}, this, changeQuickRedirect, false, 87670, new Class[]{int.class}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            return (Fragment) mFragments.get(pos);
        }


        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87671, new Class[]{}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return mFragments.size();
        }

    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87644, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        ApiRouter.getInstance().unregister(this);
        MessageListenerRegistry.getInstance().removeListener(this);
        if(popWindowItemVos!=null){
            popWindowItemVos.clear();
            popWindowItemVos = null;
        }
    }

    /**
     * 返回
     */
    public void back(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87638, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    @Override
    public void onPraiseMsgChanged(int changeType, int count, String text) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(changeType), Integer.valueOf(count), text}, this, changeQuickRedirect, false, 87643, new Class[]{int.class, int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (changeType == 1) {// 重新获取短视频消息数
            requestShortVideoMsgCount();
        }
    }

    /**
     * 点击事件埋点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 87626, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 87627, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87628, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87625, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 发布视频
     */
    public  void publishVideo(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87642, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteHelper.newRouteBus().setTradeLine("shortVideo").setPageType("tencentRecord").setAction("jump")
                .withInt("showGuideDialog",1)
                .withString("fromSource", "homePage")
                .navigate(ShortVideoHomeActivity.this);
    }

    /**
     * 获取短视频的新消息
     */
    private void requestShortVideoMsgCount() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87633, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (morePopWindow != null && morePopWindow.isShowing()) {
            return;
        }
        checkPopWindowItemVos();
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.createDefiner(VideoCountRequest.class).send(getCancellable(), new IReqWithEntityCaller<ShortVideoMsgCountVo>() {
            @Override
            public void onSuccess(ShortVideoMsgCountVo data, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 87666, new Class[]{ShortVideoMsgCountVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (getCancellable() == null) {
                    return;
                }
                if (getCancellable().isCancelled()) {
                    return;
                }
                if (popWindowItemVos == null) {
                    return;
                }
                for(PopWindowItemVo vo : popWindowItemVos) {
                    if("sv_comment".equals(vo.getOperateId())){
                        vo.setMsgCount(data.unreadCommentCount);
                    }else if("sv_commending".equals(vo.getOperateId())){
                        vo.setMsgCount(data.unreadPraiseCount);
                    }else if("sv_fans".equals(vo.getOperateId())){
                        vo.setMsgCount(data.unreadNewFansCount);
                    }
                }
                refreshNewsStatus();
                if(morePopWindow!=null){
                    // 刷新弹窗中每一项的消息数
                    MorePopWindow window = morePopWindow;
                    if (!PatchProxy.proxy(new Object[]{}, window, MorePopWindow.changeQuickRedirect, false, 89347, new Class[]{}, Void.TYPE).isSupported
                            && window.itemContainer != null) {
                        for (int index = 0; index < window.itemContainer.getChildCount(); index++) {
                            View childView = window.itemContainer.getChildAt(index);
                            if (childView == null || !(childView.getTag() instanceof PopWindowItemVo)) {
                                return;
                            }
                            PopWindowItemVo itemVo = (PopWindowItemVo) childView.getTag();
                            window.updateMessageCount((TextView) childView.findViewById(ResourceIds.tv_message_count), itemVo.getMsgCount());
                        }
                    }
                }
            }
            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
            }
            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
            }
        });
    }

    /**
     * 刷新新消息的状态
     */
    public void refreshNewsStatus() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87631, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        checkPopWindowItemVos();
        if(!UtilRegistry.getCollectionUtil().isEmpty(popWindowItemVos) && mNewMsgMarkView != null){
            int count = 0;
            for(PopWindowItemVo vo : popWindowItemVos){
                count += vo.getMsgCount();
            }
            if(count>0){
                mNewMsgMarkView.setVisibility(View.VISIBLE);
                mNewMsgMarkView.setText(count>99?"99+":String.valueOf(count));
            }else{
                mNewMsgMarkView.setVisibility(View.GONE);
            }
        }

    }

    private void showShortVideoNewsPop(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87630, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        checkPopWindowItemVos();
        if(morePopWindow == null){
            morePopWindow = new MorePopWindow(this, popWindowItemVos);
            morePopWindow.itemClickListener = new MorePopWindow.OnItemClickListener() {
                @Override
                public void onItemClick(PopWindowItemVo item) {
                    if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 87665, new Class[]{PopWindowItemVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    refreshNewsStatus();
                    String jumpUrl = item.getJumpUrl();
                    if ("sv_fans".equals(item.getOperateId())) {
                        jumpUrl = "ralsavex://jump/core/followerAndFan/jump?entry=false&uid=" + LoginSessionManager.getInstance().loginParams.getUid();
                    }
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(ShortVideoHomeActivity.this);
                    ShortVideoLog.logEvent("videoShortHome", item.getActionType());
                }
            };
        }
        if (morePopWindow != null && !morePopWindow.isShowing()) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            int xOff = UtilRegistry.getMathUtil().dp2px(6.0f);
            int yOff = location[1] + (v.getMeasuredHeight()*3/4);// 屏幕偏移是从屏幕顶部到自身顶部
            FullScreenPopup fullScreenPopup = new FullScreenPopup(this);
            fullScreenPopup.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.black_alpha_30));
            fullScreenPopup.showWithDismissListener(v, morePopWindow, null);
            morePopWindow.showAtLocation(v, Gravity.RIGHT | Gravity.TOP, xOff, yOff);
        }
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    @Keep
    public void onLoginResult(EventMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 87645, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (message == null) return;
        Bundle bundle = message.bundle;
        if (bundle == null) return;

        LoginResultParams loginResultParams = bundle.getParcelable("loginResultParams");
        if (loginResultParams == null) return;

        if (loginResultParams.isLoginSuccess()) {
            //登录成功
            onLoginSuccess();
        } else {
            if (prePagePositionWhenLoginFail != -1) {
                backPreTabAfterLoginFail(prePagePositionWhenLoginFail);
            }
        }
    }

    private void backPreTabAfterLoginFail(int prePagePosition){
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(prePagePosition)}, this, changeQuickRedirect, false, 87650, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        HomeTabItemView preTabItemView = pagerTab.getTabView(prePagePosition);
        setTabPageSelect(pagerTab.getTabView(followTabPosition), preTabItemView, prePagePosition);
        prePagePositionWhenLoginFail = -1;
    }

    private void onLoginSuccess() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87646, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        isLogin = true;
        if(isPendingFollow){
            setTabPageSelect(pagerTab.getLastSelTab(), pagerTab.getTabView(followTabPosition), followTabPosition);
        }
        if (prePagePositionWhenLoginFail != -1) {
            setTabPageSelect(pagerTab.getLastSelTab(), pagerTab.getTabView(followTabPosition), followTabPosition);
            prePagePositionWhenLoginFail = -1;
        }
    }

    @Override
    public void onCommonHttpContactsChanged(@Nullable List<GetSpecialUserContactInfoRespVo.SpecialUser> userList) {
    }

    @Override
    public void onPrivateMessageChanged(int unReadMsgTotal, int unReadSessionCount, ChatMsgBase chatMsg) {
    }

    @Override
    public void onLeftMessageChanged(int totalUnReadCount, int sessionUnReadCount, String leftMsgTitle) {
    }

    @Override
    public void onSystemMessageChanged(int totalUnReadCount, int systemUnReadCount, SystemMessageVo systemMessageVo, String msgContent, String sysTitle, String sysContent, String sysOriginFromHash) {
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87647, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (!sRedPackage64traceShowPv) {
            sRedPackage64traceShowPv = RedPacketManager.reportShowStat(false);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87648, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (!sRedPackage64traceShowPv) {
            sRedPackage64traceShowPv = RedPacketManager.reportShowStat(false);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 87651, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 87649, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        if (!isLogin) {
            if (prePagePositionWhenLoginFail != -1) {
                backPreTabAfterLoginFail(prePagePositionWhenLoginFail);
            }
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

}
