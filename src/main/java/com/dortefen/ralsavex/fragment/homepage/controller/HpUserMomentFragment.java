/*
 * Shows a user's newest moment as one card on a home page: a header naming whose moments they are,
 * a total count, the date, like and comment counts, the text and pictures, plus a publish entry
 * for the page owner. Loading starts in onCreateView and onStart through loadData. For the owner
 * it first posts a CheckPublishMomentEvent, whose callback records publish permission and then
 * requests moments; for anyone else it requests moments directly. The GetUserMomentsEvent callback
 * stores the result, sets needHidden and calls notifyDataSetChanged, and onBindViewHolder then
 * fills the views that initView found in onCreateViewHolder. Clicks go from onClick to
 * checkLogginAndDoThisType, which checks the network and, when asked, login, and onEventMainThread
 * replays a click once login is done.
 */
package com.dortefen.ralsavex.fragment.homepage.controller;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.PublishMomentHubProxy;
import com.dortefen.ralsavex.adapter.DynamicPictureAdapter;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.homepage.CancelLikeMomentEvent;
import com.dortefen.ralsavex.event.homepage.GetUserMomentsEvent;
import com.dortefen.ralsavex.event.homepage.LikeMomentEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchHomePageWaitLoginEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageChildSingleFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.vo.DynamicVo;
import com.dortefen.ralsavex.vo.MuyingPubMomentLimitVo;
import com.dortefen.ralsavex.vo.UserDynamicsVo;
import com.dortefen.ralsavex.webview.CheckPublishMomentEvent;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Serves as both the card's view binder and its event callback: the parent
 * HomePageChildSingleFragment drives onCreateViewHolder, onBindViewHolder and getItemCount, while
 * EventProxy delivers responses to eventCallBackMainThread.
 */
public class HpUserMomentFragment extends HomePageChildSingleFragment implements View.OnClickListener, IEventCallBack {

    /**
     * Moment currently bound, or null when the response had an empty list; like toggles write
     * isLiked back into it so a later rebind keeps the new state.
     */
    private DynamicVo mDynamicVo;
    /**
     * Latest moments response, replaced by request type 1 and set to null by request types 2 and
     * 3.
     */
    private UserDynamicsVo mUserDynamicsVo;
    /**
     * Local like state, seeded from the bound moment in setDynamicContent and flipped at once by
     * doLikeOrCancelLike without waiting for the server.
     */
    private boolean isLiked;
    /**
     * Like count, parsed from the moment's string like count and moved up or down by one on each
     * toggle.
     */
    private int likedNum;
    private String momentId;
    /**
     * Full picture URLs of the bound moment; the same instance is handed to the adapter, so it is
     * cleared and refilled rather than replaced.
     */
    private ArrayList<String> urlList;
    private DynamicPictureAdapter adapter;
    /**
     * Created on the first publish tap and then reused for later taps.
     */
    private PublishMomentHubProxy publishMomentHubProxy;
    private ZZTextView mWhoseDynamic;
    private ZZTextView mDynamicNumber;
    private ZZTextView mDayDynamic;
    private ZZTextView mMonthDynamic;
    private ZZTextView mHourDynamic;
    private ZZTextView mDynamicPraise;
    private ZZImageView mDynamicPraiseImage;
    private ZZTextView mDynamicLeftMsg;
    private ZZSimpleDraweeView mSinglePic;
    private ZZRecyclerView mDynamicPics;
    private ZZRelativeLayout mPicLayout;
    private ZZTextView mDynamicContent;
    private ZZRelativeLayout mFirstDynamicLayout;
    private ZZRelativeLayout mPublishDynamicLayout;
    /**
     * Code from the publish-permission result, reported in the publish click trace; stays empty
     * until a CheckPublishMomentEvent returns a non-null result.
     */
    private String publishCode = "";

    /**
     * Starts true so getItemCount reports zero until a response with at least one moment arrives.
     */
    private boolean needHidden = true;
    /**
     * Set from the permission check; it decides whether the publish layout is shown, and only on
     * the owner's page.
     */
    private boolean canPublishDynamic;

    /**
     * Type codes are 1 like toggle, 2 publish, 3 detail and 4 moment list; isInvoke true means the
     * action needs login. Offline taps only show a network-failure notice. Example: a logged-out
     * tap on the praise count stores an event holding this page id and type 1 in
     * LoginUtil.baseCallBack and opens login with request code 10; onEventMainThread later calls
     * back here with type 1 and true.
     */
    private void checkLogginAndDoThisType(int type, boolean isInvoke) {
        if (Wormhole.check(1761935021)) {
            Wormhole.hook("2df997291134851eefcebdc072e5bce8");
        }
        if (!SystemUtil.isNetAvailable()) {
            Crouton.makeText("网络不可用", Style.NET_FAIL).show();
        } else if (isInvoke && !LoginInfo.getInstance().haveLogged()) {
            DispatchHomePageWaitLoginEvent event = new DispatchHomePageWaitLoginEvent();
            event.setPageId(mFragment.getPageId());
            event.setEventType(type);
            LoginUtil.baseCallBack = event;
            LoginActivity.JumpToLoginActivity(mFragment.getActivity(), 10);
        } else {
            // A type outside 1 to 4 matches no case and does nothing.
            switch (type) {
                case 1:
                    doLikeOrCancelLike();
                    break;
                case 2:
                    enterPublishMoment();
                    break;
                case 3:
                    enterDetailMoment();
                    break;
                case 4:
                    enterMomentList();
                    break;
            }

        }
    }

    /**
     * Posts the like or cancel event, then updates the icon and count straight away. The
     * main-thread callback takes no action for either event, so the state shown stays as set here.
     * Example: not liked with likedNum 5, one tap posts a like, shows 6 and sets isLiked; a second
     * tap posts a cancel and shows 5.
     */
    private void doLikeOrCancelLike() {
        if (Wormhole.check(-1956580987)) {
            Wormhole.hook("60c5312da3265a176fd9fabc77577d5f");
        }
        if (isLiked) {
            CancelLikeMomentEvent event = new CancelLikeMomentEvent();
            event.setMomentId(momentId);
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
            mDynamicPraiseImage.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_dynamic_praise));
            mDynamicPraise.setText(String.valueOf(--likedNum));
            isLiked = false;
        } else {
            LikeMomentEvent event = new LikeMomentEvent();
            event.setMomentId(momentId);
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
            mDynamicPraiseImage.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_dynamic_like));
            mDynamicPraise.setText(String.valueOf(++likedNum));
            isLiked = true;
        }
        // Keeps the bound moment in step so the next bind draws the same like state.
        if (mDynamicVo != null) {
            mDynamicVo.setLiked(isLiked);
        }
    }

    /**
     * Opens the moment's page in a web view only when a moment is bound and its URL is non-empty;
     * otherwise the tap does nothing.
     */
    private void enterDetailMoment() {
        if (Wormhole.check(1565648883)) {
            Wormhole.hook("1f39f5eee0702f1aa4c9a76854abf0b8");
        }
        if (mDynamicVo != null) {
            if (!StringUtils.isNullOrEmpty(mDynamicVo.getUrl())) {
                WebviewUtils.jumpToWebview(getActivity(), mDynamicVo.getUrl(), null);
            }
        }
    }

    /**
     * Opens the user's moment-list page from the user info of the response; does nothing without a
     * response, user info or URL.
     */
    private void enterMomentList() {
        if (Wormhole.check(1972471541)) {
            Wormhole.hook("1530e745dd9e990e7eef3115a1ec47ca");
        }
        if (mUserDynamicsVo != null && mUserDynamicsVo.getUserInfo() != null) {
            if (!StringUtils.isNullOrEmpty(mUserDynamicsVo.getUserInfo().getUrl())) {
                WebviewUtils.jumpToWebview(getActivity(), mUserDynamicsVo.getUserInfo().getUrl(), null);
            }
        }
    }

    /**
     * Starts publishing through the proxy, passing the current activity cast to FragmentActivity.
     */
    private void enterPublishMoment() {
        if (Wormhole.check(-1805813213)) {
            Wormhole.hook("b524b8c7bfc3e71d18c5e1ffb3bfdee5");
        }
        if (publishMomentHubProxy == null) {
            publishMomentHubProxy = new PublishMomentHubProxy();
        }
        publishMomentHubProxy.startPublishMoment((FragmentActivity) getActivity(), null, "5");
    }

    /**
     * Trace value for clicks: "0" when the viewer owns the page, "1" otherwise.
     */
    private String getIsSelfValue(){
        if (Wormhole.check(1264058798)) {
            Wormhole.hook("4d6f2bc4e384410e64611319225af84d");
        }
        return isUserHimself() ? "0" : "1";
    }

    /**
     * Returns the permission code kept from the last CheckPublishMomentEvent result.
     */
    private String getPublishAuthValue(){
        if (Wormhole.check(363233116)) {
            Wormhole.hook("d42fe6198b72448edea65fb075a62414");
        }
        return publishCode;
    }

    /**
     * Looks up the card's views once per inflated layout; the publish view and comment image stay
     * local because only their clicks matter. The total count, praise text and comment count get
     * their click listeners later in setDynamicContent, once a moment is bound.
     */
    private void initView(View root) {
        if (Wormhole.check(827762183)) {
            Wormhole.hook("c2dd28913a912c394135a94b1f7272c0");
        }
        // 所有动态
        mWhoseDynamic = (ZZTextView) root.findViewById(R.id.whose_dynamic);
        mDynamicNumber = (ZZTextView) root.findViewById(R.id.all_dynamic_number);
        //发表动态
        mPublishDynamicLayout = (ZZRelativeLayout) root.findViewById(R.id.publish_dynamic_layout);
        ZZRelativeLayout publishDynamicView = (ZZRelativeLayout) root.findViewById(R.id.publish_dynamic_view);
        // 动态内容
        mFirstDynamicLayout = (ZZRelativeLayout) root.findViewById(R.id.first_dynamic_layout);
        mDayDynamic = (ZZTextView) root.findViewById(R.id.day_dynamic_time);
        mMonthDynamic = (ZZTextView) root.findViewById(R.id.month_dynamic_time);
        mHourDynamic = (ZZTextView) root.findViewById(R.id.hour_dynamic_time);
        mDynamicPraise = (ZZTextView) root.findViewById(R.id.dynamic_praise);
        mDynamicPraiseImage = (ZZImageView) root.findViewById(R.id.dynamic_praise_image);
        ZZImageView mDynamicCommentImage = (ZZImageView) root.findViewById(R.id.dynamic_comment_image);
        mDynamicLeftMsg = (ZZTextView) root.findViewById(R.id.dynamic_left_message);
        mSinglePic = (ZZSimpleDraweeView) root.findViewById(R.id.single_picture);
        mDynamicPics = (ZZRecyclerView) root.findViewById(R.id.dynamic_pictures);
        mPicLayout = (ZZRelativeLayout) root.findViewById(R.id.pic_layout);
        mDynamicContent = (ZZTextView) root.findViewById(R.id.dynamic_content);

        publishDynamicView.setOnClickListener(this);
        mFirstDynamicLayout.setOnClickListener(this);
        mDynamicPraiseImage.setOnClickListener(this);
        mPublishDynamicLayout.setOnClickListener(this);
        mDynamicCommentImage.setOnClickListener(this);
        mSinglePic.setOnClickListener(this);
    }

    /**
     * The owner path holds back the moments request until the permission check answers, so publish
     * state is known before the card is drawn. Both onCreateView and onStart call this, so the
     * card is refreshed on every start.
     */
    private void loadData() {
        if (Wormhole.check(-2022050928)) {
            Wormhole.hook("51aa52f25a9e8e9f798b03ecf1649628");
        }
        if (isUserHimself()) {
            CheckPublishMomentEvent event = new CheckPublishMomentEvent();
            event.setFrom("1");
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        } else {
            sendLoadMomentsEvent();
        }

    }

    /**
     * Skips the request when no home page data is present; page size "1" fetches only the newest
     * moment, which is all the card shows.
     */
    private void sendLoadMomentsEvent() {
        if (Wormhole.check(982550005)) {
            Wormhole.hook("c4ef0000cf0db0ba994b68ed6667eaa4");
        }
        if (getHomePageVo() != null) {
            GetUserMomentsEvent getUserMomentsEvent = new GetUserMomentsEvent();
            getUserMomentsEvent.setUserId(String.valueOf(getHomePageVo().getUid()));
            getUserMomentsEvent.setPageSize("1");
            getUserMomentsEvent.setCallBack(this);
            EventProxy.postEventToModule(getUserMomentsEvent);
        }
    }

    /**
     * Fills text, counts and like state and shows the moment layout. The total label shows only
     * when the count is above 1: "3" shows the label followed by 3, while "1" hides it. A count
     * that fails to parse leaves the label's visibility as it was.
     */
    private void setDynamicContent(DynamicVo dynamic) {
        if (Wormhole.check(-1616854133)) {
            Wormhole.hook("1b93b9a9e2933727c927fc1feb1b905d");
        }
        if (dynamic != null) {
            mFirstDynamicLayout.setVisibility(View.VISIBLE);
            // 用户最新动态数
            try {
                if (mUserDynamicsVo != null && mUserDynamicsVo.getUserInfo() != null) {
                    if (Integer.valueOf(mUserDynamicsVo.getUserInfo()
                            .getMomentTotal()) > 1) {
                        mDynamicNumber.setText(String.format("%s%s", AppUtils
                                .getString(R.string.all_dynamic), mUserDynamicsVo
                                .getUserInfo().getMomentTotal()));
                        mDynamicNumber.setVisibility(View.VISIBLE);
                    } else {
                        mDynamicNumber.setVisibility(View.GONE);
                    }
                } else {
                    mDynamicNumber.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                Logger.d("zccTest", "数字转换错误");
            }
            // 点赞
            try {
                // If the like count does not parse, likedNum keeps its previous value while the
                // text below still shows the raw string.
                likedNum = Integer.valueOf(dynamic.getLikeNum());
            } catch (NumberFormatException e) {
                Logger.d("zccTest", "转换数字错误");
            }
            momentId = dynamic.getMomentId();
            isLiked = dynamic.isLiked();
            if (isLiked) {
                mDynamicPraiseImage.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_dynamic_like));
            } else {
                mDynamicPraiseImage.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_dynamic_praise));
            }
            mDynamicPraise.setText(dynamic.getLikeNum());
            mDynamicLeftMsg.setText(dynamic.getCommentNum());
            mDynamicNumber.setOnClickListener(this);
            mDynamicPraise.setOnClickListener(this);
            mDynamicLeftMsg.setOnClickListener(this);
            // 动态文字内容
            mDynamicContent.setText(dynamic.getContent());
        }
    }

    /**
     * The pictures string holds relative paths split on "|", each prefixed with the picture server
     * URL. Example: "a.jpg|b.jpg" gives two URLs and the three-column grid; one path uses the
     * single picture view; null or an empty string hides the picture area.
     */
    private void setDynamicPictureModule(DynamicVo dynamic) {
        if (Wormhole.check(-381297614)) {
            Wormhole.hook("2336841f08b0490664c4a1313ca907b2");
        }
        // 动态图片
        if (dynamic.getPics() != null) {
            String[] mPics;
            if (!StringUtils.isNullOrEmpty(dynamic.getPics())) {
                String delims = "\\|";
                mPics = dynamic.getPics().split(delims);
            } else {
                mPics = new String[]{};
            }
            String pPicPath = null;
            // Both branches fill the list the same way; reusing the instance keeps the adapter's
            // reference pointing at the current URLs.
            if (urlList == null) {
                urlList = new ArrayList<>();
                for (String mPic : mPics) {
                    pPicPath = mPic;
                    if (pPicPath != null) {
                        urlList.add(FileUtil.getPicServerURL() + pPicPath);
                    }
                }
            } else {
                urlList.clear();
                for (String mPic : mPics) {
                    pPicPath = mPic;
                    if (pPicPath != null) {
                        urlList.add(FileUtil.getPicServerURL() + pPicPath);
                    }
                }
            }
            // Exactly one URL uses the single view and hides the grid, more than one uses the
            // grid, and zero hides the whole picture area.
            if (urlList.size() == 1) {
                // 有一张图
                ImageUtils.setImageUrlToFrescoView(mSinglePic, urlList.get(0));
                mSinglePic.setVisibility(View.VISIBLE);
                mDynamicPics.setVisibility(View.GONE);
                mPicLayout.setVisibility(View.VISIBLE);
            } else if (urlList.size() > 1) {
                // 多张图
                if (adapter == null) {
                    adapter = new DynamicPictureAdapter(getActivity(), urlList, new DynamicPictureAdapter.OnPictureClickListener() {
                        @Override
                        public void onPictureClick(View view, int position) {
                            if (Wormhole.check(-2131098284)) {
                                Wormhole.hook("4690fbc610384f09a25865e35aa422f3");
                            }
                            LegoUtils.trace("PAGEHOMEPAGE", "dynamicPictureClick", "keyDynamicSelfKey", getIsSelfValue());

                            GoodsDetailUtil.showReview(getFragmentManager(), urlList, position);
                        }
                    });
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                    mDynamicPics.setLayoutManager(gridLayoutManager);
                    mDynamicPics.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                mSinglePic.setVisibility(View.GONE);
                mDynamicPics.setVisibility(View.VISIBLE);
                mPicLayout.setVisibility(View.VISIBLE);
            } else {
                mPicLayout.setVisibility(View.GONE);
            }
        } else {
            mPicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Parses addTime as epoch milliseconds and shows a zero-padded day, the month and a relative
     * time. Calendar months start at zero, hence the +1: a moment from 7 March shows "07" and
     * "3月". The text size is reset to 32 first so an earlier "today" binding does not leave the
     * smaller size. Any exception, such as a non-numeric time, is logged and leaves the views as
     * they were.
     */
    private void setDynamicTime(DynamicVo dynamic) {
        if (Wormhole.check(496165143)) {
            Wormhole.hook("2c40952d05dad2f124ddb1ffa1beebcc");
        }
        try {
            long selectedDate = Long.valueOf(dynamic.getAddTime());
            Calendar todayCal = Calendar.getInstance();
            int todayYear = todayCal.get(Calendar.YEAR);
            int todayMonth = todayCal.get(Calendar.MONTH) + 1;
            int todayDay = todayCal.get(Calendar.DAY_OF_MONTH);

            Calendar selectDateCal = Calendar.getInstance();
            selectDateCal.setTimeInMillis(selectedDate);
            int selectYear = selectDateCal.get(Calendar.YEAR);
            int selectMonth = selectDateCal.get(Calendar.MONTH) + 1;
            int selectDay = selectDateCal.get(Calendar.DAY_OF_MONTH);

            mDayDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
            String day = String.valueOf(selectDay);
            if (selectDay < 10) {
                day = "0" + day;
            }
            mDayDynamic.setText(day);
            mMonthDynamic.setText(String.format("%s月", String.valueOf(selectMonth)));
            mHourDynamic.setText(DateUtils.getRelativeDate(selectedDate));

            // For a moment dated today, the owner sees neither day nor month, while others see
            // "今天" at 24dp with the month hidden; any other date makes both visible again.
            if (todayYear == selectYear && todayMonth == selectMonth && todayDay == selectDay) {
                if (isUserHimself()) {
                    mDayDynamic.setVisibility(View.GONE);
                    mMonthDynamic.setVisibility(View.GONE);
                }else {
                    mDayDynamic.setText("今天");
                    mDayDynamic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    mMonthDynamic.setVisibility(View.GONE);
                }
            } else {
                mDayDynamic.setVisibility(View.VISIBLE);
                mMonthDynamic.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.d("zccTest", e.toString());
        }
    }

    /**
     * Background-thread callback; all handling is in the main-thread variant.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-354859798)) {
            Wormhole.hook("b9afee1cafa49947e7a11da4b6173420");
        }
    }

    /**
     * Dispatches responses by event class. Request type 1 of the moments event stores the data and
     * recomputes needHidden before redrawing; types 2 and 3 only drop the stored response, with no
     * redraw.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(504294144)) {
            Wormhole.hook("06ed7c418ace2fd05da91448ca860a7c");
        }
        if (event instanceof GetUserMomentsEvent) {
            switch (((GetUserMomentsEvent) event).getmRequestType()) {
                case 1:
                    mUserDynamicsVo = (UserDynamicsVo) event.getData();
                    if (mUserDynamicsVo != null ) {
                        needHidden = ListUtils.isEmpty(mUserDynamicsVo.getMoments());
                    }else {
                        needHidden = true;
                    }
                    notifyDataSetChanged();
                    break;
                case 2:
                    mUserDynamicsVo = null;
                    break;
                case 3:
                    mUserDynamicsVo = null;
                    break;
                default:
                    break;
            }
        } else if (event instanceof LikeMomentEvent) {
            switch (((LikeMomentEvent) event).getmRequestType()) {
                default:
                    break;
            }
        } else if (event instanceof CancelLikeMomentEvent) {
            switch (((CancelLikeMomentEvent) event).getmRequestType()) {
                default:
                    break;
            }
        }else if (event instanceof CheckPublishMomentEvent) {
            // A null permission result keeps the earlier permission and code, and the moments
            // request is sent either way.
            MuyingPubMomentLimitVo result = (MuyingPubMomentLimitVo) event.getData();
            if (result != null) {
                canPublishDynamic = result.canPublishMoment() || result.tempBanned();
                publishCode = result.getCode();
            }
            sendLoadMomentsEvent();
        }
    }

    /**
     * Zero hides the card entirely; otherwise the parent's count applies.
     */
    @Override
    public int getItemCount() {
        if (Wormhole.check(-1188129352)) {
            Wormhole.hook("3734dd6410ed1437ea6ffe91a11ba074");
        }
        return !needHidden ? super.getItemCount() : 0;
    }

    /**
     * Subject shown in the header: "我" for the owner, the home page's value for others, and "他"
     * when there is no home page data.
     */
    public String getTA() {
        if (Wormhole.check(2145745198)) {
            Wormhole.hook("d1beeeed353e3bed775cb10eb3b43f1f");
        }
        return isUserHimself() ? "我" : (getHomePageVo() == null ? "他" : getHomePageVo().getTA());
    }

    /**
     * Runs only while attached to an activity. Both the publish and moment layouts are hidden
     * first and then shown again from the current state, so no stale content stays on screen. With
     * no stored response both stay hidden and mDynamicVo is left unchanged.
     */
    @Override
    public void onBindViewHolder(View view) {
        if (Wormhole.check(2070259919)) {
            Wormhole.hook("045d4d48d610d14bc8b1338d6171f816");
        }
        if (getActivity() != null) {
            mWhoseDynamic.setText(AppUtils.getString(R.string.whose_moment, getTA()));
            mPublishDynamicLayout.setVisibility(View.GONE);
            mFirstDynamicLayout.setVisibility(View.GONE);
            if (mUserDynamicsVo != null) {
                if (ListUtils.getSize(mUserDynamicsVo.getMoments()) > 0) {
                    DynamicVo dynamic = mUserDynamicsVo.getMoments().get(0);
                    if (dynamic != null) {
                        mDynamicVo = dynamic;
                        setDynamicContent(dynamic);
                        setDynamicTime(dynamic);
                        setDynamicPictureModule(dynamic);
                    }
                }else {
                    mDynamicVo = null;
                    mFirstDynamicLayout.setVisibility(View.GONE);
                }
            }

            // The publish entry appears only on the owner's page, and only when the permission
            // check allowed it.
            if (isUserHimself()) {
                if (canPublishDynamic) {
                    // 发表动态显示
                    mPublishDynamicLayout.setVisibility(View.VISIBLE);
                } else {
                    mPublishDynamicLayout.setVisibility(View.GONE);
                }
            } else {
                mPublishDynamicLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Every branch records a trace before acting. The moment-list count opens without a login
     * check, publish and like need login, and the single picture opens the viewer at index 0 with
     * no login check.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1617633170)) {
            Wormhole.hook("2ce13aad182692b89b6f49e525632071");
        }
        switch (v.getId()) {
            case R.id.all_dynamic_number:
                // 所有动态
                LegoUtils.trace("PAGEHOMEPAGE", "enterDynamicList", "keyDynamicSelfKey", getIsSelfValue());
                checkLogginAndDoThisType(4, false);
                break;
            case R.id.publish_dynamic_view:
                // 发表动态
                LegoUtils.trace("PAGEHOMEPAGE", "enterDynamicPublish", "keyDynamicPublishAuth", getPublishAuthValue());
                checkLogginAndDoThisType(2, true);
                break;
            case R.id.dynamic_left_message:
            case R.id.first_dynamic_layout:
            case R.id.dynamic_comment_image:
                // 动态详情（显示留言）
                LegoUtils.trace("PAGEHOMEPAGE", "enterDynamicDetail", "keyDynamicSelfKey", getIsSelfValue());
                // Of the three detail triggers, only the comment count requires login; the moment
                // layout and the comment image open the detail page without it.
                checkLogginAndDoThisType(3, v.getId()!=R.id.first_dynamic_layout
                        &&v.getId()!=R.id.dynamic_comment_image);
                break;
            case R.id.single_picture:
                LegoUtils.trace("PAGEHOMEPAGE", "dynamicPictureClick", "keyDynamicSelfKey", getIsSelfValue());
                if (ListUtils.getSize(urlList) > 0) {
                    GoodsDetailUtil.showReview(getFragmentManager(), urlList, 0);
                }
                break;
            case R.id.dynamic_praise_image:
            case R.id.dynamic_praise:
                // 点赞 or 取消
                if (isLiked) {
                    LegoUtils.trace("PAGEHOMEPAGE", "dynamicCancelLikedClick", "keyDynamicSelfKey", getIsSelfValue());
                } else {
                    LegoUtils.trace("PAGEHOMEPAGE", "dynamicLikedClick", "keyDynamicSelfKey", getIsSelfValue());
                }
                checkLogginAndDoThisType(1, true);
                break;
        }
    }

    /**
     * Registers with EventProxy so onEventMainThread receives the login dispatch event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(-1020466617)) {
            Wormhole.hook("6e0d1e330832578fe9a19d3e057aebd0");
        }
        super.onCreate(savedInstanceState);
        onInitFinish(1);
        EventProxy.register(this);
    }

    /**
     * Runs after the parent's setup and starts the first load.
     */
    @Override
    public void onCreateView() {
        if (Wormhole.check(-1933073326)) {
            Wormhole.hook("8515038da0cf5e7d01bc0b07040bc1e9");
        }
        super.onCreateView();
        loadData();
    }

    /**
     * Inflates the card and caches its views; initView must run here because onBindViewHolder
     * writes to those fields.
     */
    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1011980829)) {
            Wormhole.hook("5a6d1580ceef1e119dc996e2eb86ffe5");
        }
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_page_dynamic, parent, false);
        initView(root);
        return root;
    }

    /**
     * Unregisters so this fragment stops receiving events after it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (Wormhole.check(-2040969287)) {
            Wormhole.hook("39bc10cb22ac0264465c83ef6c9b4eed");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    /**
     * Only the fragment whose page id matches the stored event replays the click; the action again
     * requires login, so if the user is still logged out the login screen opens once more.
     */
    public void onEventMainThread(DispatchHomePageWaitLoginEvent event) {
        if (Wormhole.check(1778881928)) {
            Wormhole.hook("a75e68d46c731cdc102218ede1f555b8");
        }
        if (event != null && mFragment.getPageId() == event.getPageId()) {
            checkLogginAndDoThisType(event.getEventType(), true);
        }
    }

    /**
     * Reloads permission and moments on every start, so changes made elsewhere, such as a new
     * moment, appear when the page returns.
     */
    @Override
    public void onStart() {
        if (Wormhole.check(-1060539928)) {
            Wormhole.hook("a360afbcb4f8f2529c6a4e239aa270b2");
        }
        super.onStart();
        loadData();
    }
}
