/*
 * Shows the friend-ranking card on the category home page. It picks one of three looks: a
 * load-failure panel, a prompt for users who are not logged in or have few friends, or a top-three
 * ranking with the user's own rank. The host passes data through refreshArguments, which stores
 * the ranking object, flags a change and derives state and visibility. onBindViewHolder then calls
 * setViewData only while mDataHasChanged is set, and setViewData relies on the views that
 * onCreateViewHolder inflated and initView cached. The invite button posts
 * GetMyFriendShareInfoEvent with this fragment as callback, and eventCallBackMainThread opens the
 * share window when the request returns.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZProgressBar;
import com.dortefen.ralsavex.event.TabIndexChangeEvent;
import com.dortefen.ralsavex.event.cate.CateDataReLoadEvent;
import com.dortefen.ralsavex.event.myself.GetMyFriendShareInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.ralsavex.base.page.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import app.share.poster.ShareCallback;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import app.share.proxy.ShareInfoFactory;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryFriendRankingItemVo;
import com.dortefen.ralsavex.vo.cate.MainCategoryFriendRankingVo;
import app.router.RouteHelper;

import java.util.List;

/**
 * Description： 分类首页好友排行fragment
 */

public class MainCategoryFriendRankingFragment extends MainCategoryChildSingleFragment implements IEventCallBack {
    public static final String TAG = "MainCategoryFriendRankingFragment";
    private RelativeLayout mView;
    private RelativeLayout loginView;
    private RelativeLayout noLoginView;
    private SimpleDraweeView selfHeader;
    private LinearLayout selfRanking;
    private TextView selfRankingDesc;
    private TextView noFriendTip;
    private TextView noFriendBtn;
    private TextView spublish;
    private SimpleDraweeView topOneHeader;
    private CircleWithBorderView topTwoHeader;
    private CircleWithBorderView topThreeHeader;
    private View failView;
    private View successView;
    private ZZProgressBar failLoadingView;
    private ZZImageView failPic;
    private TextView failText;

    /**
     * State codes written by refreshArguments and read by setViewData; state always holds one of
     * these three values once refreshArguments has run.
     */
    private static int STATE_FAIL = 1;
    private static int STATE_SUCCESS = 2;
    private static int STATE_HIDE = 3;

    /**
     * 好友排行数据
     **/
    private MainCategoryFriendRankingVo mainCategoryVo;
    /**
     * 状态 1加载失败 2加载成功 3隐藏
     **/
    private int state;
    /**
     * 登录状态是否有变化 有变化的话并且没有3个人以上好友，就显示加载成功页面
     **/
    private boolean isLoginStateChange;

    /**
     * Created lazily by getShareCallBack and reused for every share window this fragment opens.
     */
    private ShareCallback mShareCallBack;
    private float aspectRatio = 0.453f;
    private int screenWidth = SystemUtil.getScreenWidth();

    /**
     * Builds the callback on the first call and returns the same instance afterwards. Each
     * callback method only runs the hook check, so share results never change the card.
     */
    private ShareCallback getShareCallBack() {
        if (Wormhole.check(123024145)) {
            Wormhole.hook("8878ac175ddabfe2c3db4e05295a9151");
        }
        if (mShareCallBack == null) {
            mShareCallBack = new ShareCallback() {
                @Override
                public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(889690949)) {
                        Wormhole.hook("57155228a5e5fce8664d3ad264804725");
                    }
                }

                @Override
                public void onCancel(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(1991872331)) {
                        Wormhole.hook("7579e0cf6eae6a844eef1455e114ba33");
                    }
                }

                @Override
                public void onComplete(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(1907227293)) {
                        Wormhole.hook("38f33bb73c6f46914bcaec12be727616");
                    }
                }

                @Override
                public void onError(ShareInfoProxy shareInfoProxy, String s) {
                    if (Wormhole.check(1929182884)) {
                        Wormhole.hook("77f9c397763f36313f4a1a693d30882a");
                    }
                }

                @Override
                public void onPostShare(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(-1770129221)) {
                        Wormhole.hook("30f137e9f88a173948e951587552a8f1");
                    }
                }

                @Override
                public void onPreShare(ShareInfoProxy shareInfoProxy) {
                    if (Wormhole.check(2032545569)) {
                        Wormhole.hook("bf2ca5c11db8dfae7334a31ae00de34c");
                    }
                }
            };
        }
        return mShareCallBack;
    }

    /**
     * Starts an asynchronous share-info request whose answer comes back in
     * eventCallBackMainThread. The busy indicator set here stays on until that callback clears it.
     */
    private void gotoShare() {
        if (Wormhole.check(-2054387044)) {
            Wormhole.hook("5ffd2c871839665f1f39c313c005c03f");
        }
        GetMyFriendShareInfoEvent getMyFriendShareInfoEvent = new GetMyFriendShareInfoEvent();
        getMyFriendShareInfoEvent.setCallBack(this);
        getMyFriendShareInfoEvent.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(getMyFriendShareInfoEvent);
        // If the activity is already gone, no busy state is set, and the callback's matching null
        // check skips clearing it.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setOnBusy(true);
        }
    }

    /**
     * 初始化视图
     *
     * @param view view
     */
    private void initView(View view) {
        if (Wormhole.check(-899830232)) {
            Wormhole.hook("d269f17670f86add5c21866726123229");
        }
        // setViewData uses every view cached here without null checks, so each id must exist in
        // the inflated layout.
        loginView = view.findViewById(R.id.main_cate_ranking_have_friend);
        selfHeader = view.findViewById(R.id.main_category_ranking_my_header);
        selfRanking = view.findViewById(R.id.main_category_ranking_my_ranking);
        selfRankingDesc = view.findViewById(R.id.main_category_ranking_my_desc);
        spublish = view.findViewById(R.id.main_cate_ranking_publish);
        topOneHeader = view.findViewById(R.id.main_cate_ranking_top_one_header);
        topTwoHeader = view.findViewById(R.id.main_cate_ranking_top_two_header);
        // Only the second and third avatars get a 2dp white border; the first is a plain
        // SimpleDraweeView.
        topTwoHeader.setBorder(0xFFFFFFFF, DimensUtil.dip2px(2.0f));
        topThreeHeader = view.findViewById(R.id.main_cate_ranking_top_three_header);
        topThreeHeader.setBorder(0xFFFFFFFF, DimensUtil.dip2px(2.0f));
        noLoginView = view.findViewById(R.id.main_cate_ranking_no_friend);
        noFriendTip = view.findViewById(R.id.main_cate_ranking_no_friend_tip);
        noFriendBtn = view.findViewById(R.id.main_cate_ranking_no_friend_btn);

        failView = view.findViewById(R.id.cate_load_fail);
        failPic = view.findViewById(R.id.ptr_loading_pic);
        failText = view.findViewById(R.id.ptr_loading_text);
        failLoadingView = view.findViewById(R.id.ptr_loading_layout);
        // Tapping the failure panel swaps it to a loading look and asks the host to reload. It
        // returns to the failure look only when setViewData runs again in the fail state.
        failView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(472077849)) {
                    Wormhole.hook("3531fbfdf4af85a807e9e31311d76ef1");
                }
                failLoadingView.setVisibility(View.VISIBLE);
                failPic.setVisibility(View.GONE);
                failText.setText("努力加载中...");
                EventProxy.post(new CateDataReLoadEvent());
            }
        });
        // Hidden until setViewData finds a fail state or missing data.
        failView.setVisibility(View.GONE);
        successView = view.findViewById(R.id.cate_load_success);
    }

    /**
     * The fail branch also catches null data, so later branches can safely dereference
     * mainCategoryVo. STATE_HIDE matches neither branch and leaves the views untouched; hiding is
     * done through mVisible instead.
     */
    private void setViewData() {
        if (Wormhole.check(-184933618)) {
            Wormhole.hook("a7df6f7e6bc1e78d74ecafeabe6cecb8");
        }
        if (state == STATE_FAIL || mainCategoryVo == null) {
            failView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
            failLoadingView.setVisibility(View.GONE);
            failPic.setVisibility(View.VISIBLE);
            failText.setText(R.string.load_fail_prompt);
        } else if (state == STATE_SUCCESS) {
            //曝光埋点
            LegoUtils.trace("tabPage", "friendModuleShow", "isLogin", LoginInfo.getInstance().haveLogged() ? "1" : "0");
            failView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
            boolean logIn = LoginInfo.getInstance().haveLogged();
            List<MainCategoryFriendRankingItemVo> rankList = mainCategoryVo.getRank();
            // The prompt layout is shown when the user is logged out or the rank list has at most
            // two entries. Example: logged in with 2 friends shows the invite prompt, while 3
            // friends shows the ranking. refreshArguments hides a logged-in user with fewer than
            // three entries unless isLoginStateChange is true, so the logged-in prompt appears
            // only after a login change.
            if (!logIn || ListUtils.getSize(rankList) <= 2) {
                mView.setBackgroundResource(R.drawable.main_category_ranking_bg_un_login);
                loginView.setVisibility(View.GONE);
                noLoginView.setVisibility(View.VISIBLE);
                // The same button is rebound on each redraw, so its listener always matches the
                // current login state.
                if (!logIn) {
                    noFriendTip.setText("想知道你在好友中排名第几么？");
                    noFriendBtn.setText("登录揭晓答案");
                    noFriendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(1949398631)) {
                                Wormhole.hook("2d79a403c5359e4848283e004640cbdd");
                            }
                            if (getActivity() != null) {
                                LegoUtils.trace("tabPage", "loginAtFriendModule");
                                LoginActivity.JumpToLoginActivity(getActivity(), 3, 2);
                            }
                        }
                    });
                } else {
                    noFriendTip.setText("世界这么大，只有你一个人在转转");
                    noFriendBtn.setText("邀请小伙伴一起转转");
                    noFriendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(-608163087)) {
                                Wormhole.hook("38bc6c01eaf6f12656c24347d0ae3025");
                            }
                            //分享邀请好友
                            LegoUtils.trace("tabPage", "shareToFriend");
                            gotoShare();
                        }
                    });
                }

            } else {
                // Ranking view: tapping anywhere on the panel opens the friend-group page through
                // the route bus.
                mView.setBackgroundResource(R.drawable.main_category_ranking_bg_login);
                loginView.setVisibility(View.VISIBLE);
                loginView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(543323249)) {
                            Wormhole.hook("503d12122f9ffdfb224ec918e1cf4afd");
                        }
                        //点击整体跳转好友圈
                        LegoUtils.trace("tabPage", "jumpToMomentsVC");
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("friendGroup").setAction("jump").navigate(getActivity());
                    }
                });
                noLoginView.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the rank row's space, so the layout does not
                // shift when no rank text is supplied.
                if (TextUtils.isEmpty(mainCategoryVo.getUserRank())) {
                    selfRanking.setVisibility(View.INVISIBLE);
                } else {
                    selfRanking.setVisibility(View.VISIBLE);
                    selfRankingDesc.setText(mainCategoryVo.getUserRank());
                }
                spublish.setText(mainCategoryVo.getBtnTxt());
                spublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(-892393043)) {
                            Wormhole.hook("6470d0d174d89a7a65f2593f2af27895");
                        }
                        //切换首页tab
                        LegoUtils.trace("tabPage", "nearPublishClick");
                        // Asks the host tab container, through the event bus, to switch tabs
                        // instead of navigating from here.
                        EventProxy.post(new TabIndexChangeEvent(-1, "discoverFriends"));
                    }
                });
                ImageUtils.setImageUrlToFrescoView(selfHeader, ImageUtils.convertCommentUserImg(LoginInfo.getInstance().getPortrait()));
                // This branch runs only with three or more entries, so indices 0 to 2 exist. The
                // getItem check also turns a null entry into a null URL instead of dereferencing
                // it.
                ImageUtils.setImageUrlToFrescoView(topOneHeader, ListUtils.getItem(rankList, 0) == null ? null : ImageUtils.convertCommentUserImg(rankList.get(0).getHead()));
                ImageUtils.setImageUrlToFrescoView(topTwoHeader, ListUtils.getItem(rankList, 1) == null ? null : ImageUtils.convertCommentUserImg(rankList.get(1).getHead()));
                ImageUtils.setImageUrlToFrescoView(topThreeHeader, ListUtils.getItem(rankList, 2) == null ? null : ImageUtils.convertCommentUserImg(rankList.get(2).getHead()));
            }
        }
    }


    @Override
    public void onCreate(Bundle args) {
        if (Wormhole.check(104447933)) {
            Wormhole.hook("a134014eebb0f020f1d621c53ab23f08");
        }
        super.onCreate(args);
    }

    @Override
    public void onCreateView() {
        if (Wormhole.check(-1807981939)) {
            Wormhole.hook("214381fecb1b94afce1f8fe015ffd579");
        }
        super.onCreateView();
        onInitFinish(1);
    }

    @Override
    public void refreshArguments(Object... args) {
        if (Wormhole.check(-990527044)) {
            Wormhole.hook("3d162ae329e09346bf4a36ea367d6a3c");
        }
        // Anything other than a MainCategoryFriendRankingVo in args[0] (null, empty, wrong type)
        // clears the data and forces a redraw, which lands in the fail state. The comparison is by
        // reference, so passing the same object again does not trigger a redraw.
        if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof MainCategoryFriendRankingVo)) {
            mDataHasChanged = true;
            mainCategoryVo = null;
        } else {
            MainCategoryFriendRankingVo newVo = (MainCategoryFriendRankingVo) args[0];
            if (newVo != mainCategoryVo) {
                mainCategoryVo = newVo;
                mDataHasChanged = true;
            }
            // args[1] is optional; when it is missing or not a Boolean, the previous
            // isLoginStateChange value carries over.
            if (args.length > 1 && (args[1] instanceof Boolean)) {
                isLoginStateChange = (Boolean) args[1];
            }
        }
        if (mainCategoryVo != null) {
            List<MainCategoryFriendRankingItemVo> rankList = mainCategoryVo.getRank();
            // Examples: logged out gives success and visible; logged in with 5 entries gives
            // success; logged in with 1 entry and no login change gives hide and invisible; the
            // same case with the flag true gives success, showing the invite prompt. State is
            // recomputed every time, but views redraw only when the data changed.
            if (!LoginInfo.getInstance().haveLogged() || ListUtils.getSize(rankList) >= 3 || isLoginStateChange) {
                state = STATE_SUCCESS;
                mVisible = true;
            } else {
                state = STATE_HIDE;
                mVisible = false;
            }

        } else {
            state = STATE_FAIL;
            mVisible = true;
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(931335459)) {
            Wormhole.hook("bb9f036aee1553bb2eb58948d607e84c");
        }
        // Inflating with a null root ignores the XML root's layout params. mView is kept because
        // setViewData swaps its background.
        mView = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.main_category_friend_ranking, null);
        initView(mView);
        return mView;
    }

    @Override
    public void onBindViewHolder(View convertView) {
        if (Wormhole.check(-1582588687)) {
            Wormhole.hook("5137561b27fb7d23300c82879c43c4e2");
        }
        // The flag is cleared before drawing, so repeated binds with unchanged data skip
        // setViewData.
        if (mDataHasChanged) {
            mDataHasChanged = false;
            setViewData();
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1274571021)) {
            Wormhole.hook("a6300a9eac542c08cffe3bf9a955784a");
        }
        // The busy state is cleared whatever the result; every result code except 1 ends silently
        // with no share window.
        if (event instanceof GetMyFriendShareInfoEvent) {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).setOnBusy(false);
            }
            GetMyFriendShareInfoEvent getMyFriendShareInfoEvent = (GetMyFriendShareInfoEvent) event;
            switch (getMyFriendShareInfoEvent.getResultCode()) {
                case 1:
                    MyFriendShareInfoVo resultVo = getMyFriendShareInfoEvent.getResult();
                    shareToInViteFriend(resultVo, "");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The background-thread callback does nothing; all handling happens in
     * eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(final BaseEvent event) {
        if (Wormhole.check(-1239137408)) {
            Wormhole.hook("56767f430613425883c60cb9bd4145c4");
        }
    }

    private void shareToInViteFriend(MyFriendShareInfoVo shareInfoVo, String defaultContent) {
        if (Wormhole.check(1811426782)) {
            Wormhole.hook("663aa4c5c4af2fc1fab66e5d3ca03626");
        }
        // Builds basic share info tagged "friendsCircleInvite" from the returned pack, enables it
        // with category 2, puts the poster background and pack URL into the share material, then
        // shows the bottom share window with the lazily built callback.
        ShareInfoProxy shareInfoProxy = ShareInfoFactory.createBasicShareInfo((BaseActivity) getActivity(), shareInfoVo.getSharePackTitle(),
                shareInfoVo.getSharePackDetail(), shareInfoVo.getSharePackPic(), shareInfoVo.getPackUrl(), defaultContent, "friendsCircleInvite");
        shareInfoProxy.shareEnabled = true;
        shareInfoProxy.shareCategory = 2;
        ShareInfoProxy.ShareMaterial friendSellShareBean = shareInfoProxy.getShareMaterial();
        friendSellShareBean.shareTitle = shareInfoVo.getPosterBG();
        friendSellShareBean.shareContent = shareInfoVo.getPackUrl();
        MenuFactory.showBottomOnlyWeixinShareWindow(getFragmentManager(), getShareCallBack(), shareInfoProxy);
    }

}
