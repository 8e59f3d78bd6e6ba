package com.dortefen.ralsavex.fragment;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.emojicon.EmojiconEditText;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshChatView;
import com.dortefen.ralsavex.event.GetPrivatePhoneDialogEvent;
import com.dortefen.ralsavex.event.GetPrivatePhoneEvent;
import com.dortefen.ralsavex.event.myself.SubmitUserReportEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.command.ZZCommandController;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.IMEUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.chat.ChatLanrotixInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatDialPromptUtils;
import com.dortefen.ralsavex.utils.chat.ChatFaceProxy;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;
import com.dortefen.ralsavex.utils.chat.ChatInfoUtils;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.utils.chat.ChatPageBaseUtils;
import com.dortefen.ralsavex.utils.chat.ChatPlusFuncProxy;
import com.dortefen.ralsavex.utils.chat.ChatRiskTipsUtils;
import com.dortefen.ralsavex.utils.chat.ChatTopRiskTipUtils;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatDialMsgVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatVideoMsgVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.IRouteJumper;
import java.util.List;

/**
 * 直接聊界面
 */
@Route(tradeLine = "core", action = "jump", pageType = "chat")
@RouteParam
public class ChatFragment extends BaseFragment implements View.OnClickListener, IEventCallBack,
        ChatFaceProxy.OnFaceClickListener, ChatTopRiskTipUtils.Listener, IRouteJumper {

    protected View layoutNetworkError;
    protected ChatAdapter mAdapter;
    protected ChatListView mListView;
    protected ZZButton mBtnViewNewMessage;

    protected PullToRefreshChatView mDataPtrView;
    protected EmojiconEditText mEtReplyText;
    protected List<ChatMessageVo> mDataList;
    protected UserBaseVo mMySelfUser;

    private ZZCommandController mZZCommandController;
    private ChatPlusFuncProxy mPlusFuncProxy;
    private ChatFaceProxy mFaceProxy;
    private ChatDialPromptUtils mChatDialPromptUtils;

    private ChatLanrotixInfoUtils mChatLanrotixUtils;
    private ChatInfoUtils mChatInfoUtils;

    // 聊天相关的商品
    private ChatGoodsVo mChatGoods;
    // 路由传递过来的聊天用户
    @RouteParam(name = "CHAT_USER_INSTANCE")
    private UserBaseVo mChatUser;
    protected View mDividerTopOfRisk;

    // listView初始的底部位置,代码中动态获取
    // 用于判断是否有软键盘推上去了listView
    protected int mListViewOriginalBottom;

    // 顶部风险提示
    private ChatTopRiskTipUtils mChatTopRiskTipUtils;

    /**
     * 初始化网络错误view
     *
     * @param view ViewParent
     */
    private void initNetworkFailView(View view) {
        if (Wormhole.check(-2128048162)) {
            Wormhole.hook("a84e764cd536c86e1562ae62fbb32522", view);
        }
        layoutNetworkError = view.findViewById(R.id.layout_imsdk_fail);
        layoutNetworkError.setOnClickListener(this);

        // The failure view is hidden when the user is online or push messaging is initialised, and
        // shown only when both are false. Its clicks go to this fragment's onClick.
        boolean connected = UserInfo.getInstance().isOnline() || PushMessageUtils.isInitial();
        showNetworkFailView(!connected);
    }


    /**
     * 获取私密电话弹窗
     */
    public void getPrivatePhonePopup() {
        if (Wormhole.check(315633776)) {
            Wormhole.hook("08cd9dfe72fa21822ed30a20a556913c");
        }
        GetPrivatePhoneDialogEvent event = new GetPrivatePhoneDialogEvent();
        // mChatGoods and mChatUser must be non-null. Both ids are sent as their decimal strings.
        event.setInfoId(String.valueOf(mChatGoods.getGoodsId()));
        event.setOtherUid(String.valueOf(mChatUser.getUserId()));
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        // The busy state is set after posting and is expected to be cleared by the event callback
        // on this fragment.
        setOnBusy(true);
    }

    /**
     * 获取私密电话（不弹窗）
     */
    private void getPrivatePhone() {
        if (Wormhole.check(-613261154)) {
            Wormhole.hook("5a6190e911e97c9db0266cf9aaf961ef");
        }
        // Same request as the popup variant, but the busy state is not set, so the screen stays
        // usable while it runs.
        GetPrivatePhoneEvent event = new GetPrivatePhoneEvent();
        event.setInfoId(String.valueOf(mChatGoods.getGoodsId()));
        event.setOtherUid(String.valueOf(mChatUser.getUserId()));
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 处理更新商品信息界面
     */
    protected void updateTopInfoView() {
        if (Wormhole.check(-1555836941)) {
            Wormhole.hook("041db03d0ce3d7d540cfa58bd4b3f709");
        }
        // With no goods, neither the circle nor the goods area is updated.
        if (mChatGoods != null) {
            //处理圈子信息,优先于商品信息显示
            if (mChatLanrotixUtils != null) {
                mChatLanrotixUtils.setLanrotixData(mChatGoods);
            }
            //处理商品信息
            if (mChatInfoUtils != null && !ChatPageBaseUtils.sIsVisible(mChatLanrotixUtils)) {
                mChatInfoUtils.setInfoData(mChatGoods, mChatGoods.getSellerId() == mMySelfUser.getUserId());
            }
        }
    }

    /**
     * 通知头部栏更新商品和用户信息
     *
     * @param isShownBlockDialog 是否显示拉黑提示
     */
    protected void updateHeadBar(boolean isShownBlockDialog) {
        if (Wormhole.check(1962300665)) {
            Wormhole.hook("96b13b379e1fc4fe9a757e2dbe8765ce", isShownBlockDialog);
        }
        ChatActivity.HeadBarChangedEvent event = new ChatActivity.HeadBarChangedEvent();
        event.setChatGoods(mChatGoods);
        event.setToUid(mChatUser.getUserId());
        event.setBlockPrompt(isShownBlockDialog);
        EventProxy.post(event);
    }

    /**
     * 去掉头部栏的商品信息,标题显示聊天用户名
     */
    protected void updateHeadBarTitle() {
        if (Wormhole.check(-385002293)) {
            Wormhole.hook("525e8110425d71949514a3b44c8a3e90");
        }
        ChatActivity.HeadBarChangedEvent event = new ChatActivity.HeadBarChangedEvent();
        // Goods is cleared explicitly so the head bar drops its goods block and shows the user
        // name as the title.
        event.setChatGoods(null);
        event.setToUid(mChatUser.getUserId());
        event.setTitle(mChatUser.getUserName());
        EventProxy.post(event);
    }

    protected void updateTopRiskTip() {
        if (Wormhole.check(1590434389)) {
            Wormhole.hook("f5e47b4a57724a6f7f696cad8171893b");
        }
        if (mChatTopRiskTipUtils != null) {
            mChatTopRiskTipUtils.setData(mChatGoods);
            // The divider shows only when the top risk tip is hidden, so the two never appear
            // together.
            mDividerTopOfRisk.setVisibility(mChatTopRiskTipUtils.isVisible() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示拉黑弹窗
     */
    private void updateBlockView() {
        if (Wormhole.check(974227020)) {
            Wormhole.hook("883bbebd3fdcae2fb59a88569517750b");
        }
        showUserBlockDialog();
    }


    /**
     * 初始化PullToRefreshChatView,设置下拉刷新相应
     *
     * @param view 父布局
     */
    protected void initPullToRefreshView(View view) {
        if (Wormhole.check(-1236151613)) {
            Wormhole.hook("3b17af85a79aee56357f5f7432cbc2ab", view);
        }
        mDataPtrView = (PullToRefreshChatView) view.findViewById(R.id.ptr_listview);
        mDataPtrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ChatListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ChatListView> refreshView) {
                if (Wormhole.check(-164876409)) {
                    Wormhole.hook("7ba9b4fe302fa9cc7bf41497e4325821", refreshView);
                }
                // A pull-down refresh reloads through updateData.
                updateData();
            }
        });
        // initListView reads mDataPtrView, so it must run after the view is found above.
        initListView();
    }


    /**
     * 初始化ListView,设置聊天列表
     */
    protected void initListView() {
        if (Wormhole.check(-1869664256)) {
            Wormhole.hook("63a236462d8b2abd5559e8856c5533ba");
        }
        mListView = mDataPtrView.getRefreshableView();
        // The touch handler compares against this bottom to tell whether the keyboard or a panel
        // has shrunk the list, so it must be read here, before either is opened.
        mListViewOriginalBottom = mListView.getBottom();
        // The transparent divider leaves 18dp of empty space between messages.
        mListView.setDivider(new ColorDrawable(0));
        mListView.setDividerHeight(AppUtils.getDimensionPixelOffset(R.dimen.dp18));
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 初始化的时候不需要阴影
        mListView.setVerticalFadingEdgeEnabled(false);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (Wormhole.check(1805239525)) {
                    Wormhole.hook("982aa56ed17fc01cb6882ba67d2dff78", view, scrollState);
                }
                switch (scrollState) {
                    // Only a finger-driven scroll hides the keyboard and panels. Fling and idle
                    // states leave them as they are.
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        IMEUtils.hideIME(getActivity(), mEtReplyText);
                        mPlusFuncProxy.hide();
                        mFaceProxy.hide();
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (Wormhole.check(776277716)) {
                    Wormhole.hook("8d8a398b1edfd2512535931334abf0bd", view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                // When the second-to-last item is the last visible one, auto-scroll turns on only
                // if the last drawn child's bottom sits at or above the list's bottom. For
                // example, with totalItemCount 20 and last visible position 18, the list counts as
                // at the end only when that child is fully on screen.
                if (view.getLastVisiblePosition() == totalItemCount - 2) {

                    View lastChild = view.getChildAt(visibleItemCount - 1);

                    /**
                     * detect we can scroll to the last item or not
                     */
                    if (lastChild != null && lastChild.getBottom() <= mListView.getBottom()) {
                        setAutoScrollToBottom(true);
                        if (mBtnViewNewMessage.isShown()) {
                            enabledViewMessageButton(false);
                        }
                    } else {
                        setAutoScrollToBottom(false);
                    }
                } else if (view.getLastVisiblePosition() == totalItemCount - 1) {
                    setAutoScrollToBottom(true);
                    enabledViewMessageButton(false);
                } else {
                    // Any position further up turns auto-scroll off, so incoming messages do not
                    // pull the reader away from older history.
                    setAutoScrollToBottom(false);
                }

            }

        });

        mListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Wormhole.check(-422329682)) {
                    Wormhole.hook("f3be932f2c56c2989a6937a3419e2f1c", v, event);
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // listView's bottom has changed, so the keyboard or a panel is shown: hide them
                        if (mListView != null && mListView.getBottom() != mListViewOriginalBottom) {
                            IMEUtils.hideIME(getActivity(), mEtReplyText);
                            mPlusFuncProxy.hide();
                            mFaceProxy.hide();
                        }
                        break;

                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and
                // delivers item clicks.
                return false;
            }
        });
        // The adapter is built here, but it is attached to the list only at the end, after data,
        // goods and the item listener are set.
        mAdapter = new ChatAdapter(getActivity(), mZZCommandController);
        //过滤垃圾消息
        mDataList = ChatMiddleRiskTipUtils.filterSpamMsg(mDataList);
        mAdapter.setData(mDataList);
        mAdapter.setChatGoodsVo(mChatGoods);
        mAdapter.setItemListener(new IListItemListener() {

            @Override
            public void onItemClick(View v, int viewType, int position, Object item) {
                if (Wormhole.check(2039870522)) {
                    Wormhole.hook("2acafd2046c49123b17c50410a863556", v, viewType, position, item);
                }
                switch (viewType) {
                    case 7:
                        //风险提示点击逻辑
                        if (item instanceof ChatInfoRiskTipVo) {
                            ChatInfoRiskTipVo vo = (ChatInfoRiskTipVo) item;
                            //v0映射，立即举报的时候前台给一个关键词，无跳转
                            String v0 = vo.getUrl();
                            // isReceived is traced as "0" for a received message, "1" for a sent
                            // one and "-1" when the adapter has no item at this position.
                            ChatMessageVo chatMessageVo = (ChatMessageVo) mAdapter.getItem(position);
                            String isReceived = "-1";
                            if (chatMessageVo != null) {
                                isReceived = chatMessageVo.isReceived() ? "0" : "1";
                            }
                            // Reporting happens only when the keyword contains the report phrase
                            // and the URL is empty. A non-empty URL is always navigated instead,
                            // and the trace's v0 is then the URL itself.
                            if (vo.getKeyword() != null && vo.getKeyword().contains("立即举报") && StringUtils.isEmpty(vo.getUrl())) {
                                String jsonStr = "";
                                ChatMessageVo msgVo = getRelatedMsgByRiskTipPosition(position);
                                if (msgVo != null && msgVo.getMessageContent() != null) {
                                    jsonStr = msgVo.getMessageContent();
                                }
                                // Risk-tip reports use type "1" and carry the related message's
                                // content, or "" when there is none.
                                SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(String.valueOf(mChatUser.getUserId())
                                        , vo.getCauseId(), "", jsonStr, "", "1");
                                event.setRequestQueue(getRequestQueue());
                                event.setCallBack(ChatFragment.this);
                                EventProxy.postEventToModule(event);
                                v0 = "立即举报";
                            } else if (!StringUtils.isEmpty(vo.getUrl())) {
                                RouterBuilder.parse(vo.getUrl()).navigate(getActivity());
                            }
                            String v1 = vo.getTip();
                            LegoUtils.trace("PAGECHAT", "chatRiskTipClick",
                                    "v0", v0, "v1", v1, "causeId", vo.getCauseId(), "isReceived", isReceived);
                        }
                        break;
                    case 8:
                        // 文本消息长按
                        getLongPressPrompt(R.string.long_press_text_prompt_title, position, (ChatMessageVo) item);
                        break;
                    case 9:
                        // 图片消息长按
                        getLongPressPrompt(R.string.long_press_pic_prompt_title, position, (ChatMessageVo) item);
                        break;
                    case 10:
                        // 文本图片消息长按
                        getLongPressPrompt(R.string.long_press_text_pic_prompt_title, position, (ChatMessageVo) item);
                        break;
                    // A null item is skipped entirely. Video reports use type "5".
                    case 11: {
                        //举报视频消息
                        ChatVideoMsgVo vo = (ChatVideoMsgVo) item;
                        if (vo != null) {
                            MsgExtVideo bean = vo.getMsgExtVideo();
                            // Without video info, the content is "" and no md5 or URL fields are
                            // set on the event.
                            SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(String.valueOf(mChatUser.getUserId()), "0", "",
                                    bean != null ? bean.getVideoUrl() : "", "", "5");
                            if (bean != null) {
                                event.setPicMd5(bean.getPicMd5());
                                event.setPicUrl(bean.getPicUrl());
                                event.setVideoMd5(bean.getVideoMd5());
                                event.setVideoUrl(bean.getVideoUrl());
                            }
                            event.setRequestQueue(getRequestQueue());
                            event.setCallBack(ChatFragment.this);
                            EventProxy.postEventToModule(event);
                            LegoUtils.trace("PAGECHAT", "chatMessageReport", "type", "2");
                        }
                        break;
                    }
                    // Image reports use type "4" and send the large image URL as both content and
                    // picture URL.
                    case 12: {
                        //举报图片消息
                        ChatMessageVo vo = (ChatMessageVo) item;
                        if (vo != null) {
                            SubmitUserReportEvent event = SubmitUserReportEvent.newInstance(String.valueOf(mChatUser.getUserId()), "0", "",
                                    vo.getImageUrlLarge(), "", "4");
                            event.setPicMd5(vo.getMd5());
                            event.setPicUrl(vo.getImageUrlLarge());
                            event.setRequestQueue(getRequestQueue());
                            event.setCallBack(ChatFragment.this);
                            EventProxy.postEventToModule(event);
                            LegoUtils.trace("PAGECHAT", "chatMessageReport", "type", "1");
                        }
                        break;
                    }
                    // This case reads the clicked item directly and passes an extra true flag,
                    // while case 13 below uses the adapter's item at the position.
                    case 14:
                        //查看视频消息
                        if (item instanceof ChatVideoMsgVo && ((ChatVideoMsgVo) item).getMsgExtVideo() != null) {
                            showBigImageExplorer(((ChatVideoMsgVo) item).getMessageId(), null, false, false, true);
                        }
                        break;

                    // Every remaining view type works on the adapter's item at this position, not
                    // on the passed item. With no item there, the click is ignored.
                    default:
                        ChatMessageVo messageVo = (ChatMessageVo) mAdapter.getItem(position);
                        if (messageVo == null) {
                            return;
                        }
                        switch (viewType) {
                            case 1:
                                // 重发消息
                                switch (messageVo.getMessageType()) {
                                    case 21:
                                        // 重发文本
                                        tryToResendTextMessage(messageVo);
                                        break;
                                    case 22:
                                        // 重发图片
                                        tryToResendImageMessage(messageVo);
                                        break;
                                    case 23:
                                        // 重发打招呼
                                        tryToResendHelloMessage(messageVo);
                                        break;
                                    case 24:
                                        // 重发表情
                                        tryToResendFaceMessage(messageVo);
                                        break;
                                    case 25:
                                        switch (messageVo.getMessageStatus()) {
                                            case 4:
                                                //视频消息重发
                                                tryToReSendVideoMsg(messageVo);
                                                break;
                                            case 101:
                                                //取消上传
                                                cancelSendVideoMsg(messageVo);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 2:
                                // 查看用户资料
                                if (getActivity() != null) {
                                    // mChatGoods must be non-null here, because its category id is
                                    // passed along with the clicked message's user id.
                                    HomePageFragment.jump(getActivity(), String
                                            .valueOf(messageVo.getUserId()),mChatGoods.getInfoCateId(), "3");
                                }
                                break;
                            case 3:
                                // 举报用户
                                ChatRiskTipsUtils.complainUser(mChatUser.getUserId(), messageVo.getNoticeContent(),
                                        messageVo.getMessageContent(), getRequestQueue(), ChatFragment.this);
                                Logger.d(TAG, "点击举报");
                                break;
                            case 4:
                                // 屏蔽用户
                                ChatRiskTipsUtils.blockUser(mChatUser.getUserId(), getRequestQueue(), ChatFragment.this);
                                Logger.d(TAG, "点击屏蔽");
                                break;
                            case 5:
                                // 查看大图
                                if (ChatImageDownloadProxy.getInstance().isRequestError(messageVo.getMd5())) {
                                    ChatImageDownloadProxy.getInstance().removeRequest(messageVo.getMd5());
                                    setDataToAdapter(mDataList, false);
                                } else if (messageVo.getImagePath() == null) {
                                    Toast.makeText(getActivity(), "图片正在下载中", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Type 22 images enable the fourth flag only when the goods
                                    // has both isEdit and isEditPics equal to "1". Other message
                                    // types set the third flag instead.
                                    if (messageVo.getMessageType() == 22) {
                                        if ("1".equals(mChatGoods.getIsEdit()) && "1".equals(mChatGoods.getIsEditPics())) {
                                            showBigImageExplorer(messageVo.getMessageId(), messageVo.getImagePath(), false, true);
                                        } else {
                                            showBigImageExplorer(messageVo.getMessageId(), messageVo.getImagePath(), false, false);
                                        }
                                    } else {
                                        showBigImageExplorer(messageVo.getMessageId(), messageVo.getImagePath(), true, false);
                                    }
                                }
                                break;
                            case 6:
                                // 点击电话提示
                                if (messageVo instanceof ChatDialMsgVo) {
                                    ChatDialMsgVo dialMsgVo = (ChatDialMsgVo) messageVo;
                                    // A default dial tip fetches the private phone with a popup.
                                    // Otherwise one action-sheet helper is created lazily and
                                    // reused on later clicks.
                                    if (dialMsgVo.isDefault()) {
                                        setOnBusy(true);
                                        getPrivatePhonePopup();
                                    } else {
                                        if (mChatDialPromptUtils == null) {
                                            mChatDialPromptUtils = new ChatDialPromptUtils(ChatFragment.this);
                                        }
                                        mChatDialPromptUtils.showActionSheet(mChatGoods.getOrderId());
                                    }
                                    LegoUtils.trace("PAGECHAT", "chatPhoneTipClick", "type", String.valueOf(dialMsgVo.getType()));
                                }
                                break;
                            case 13:
                                //查看视频消息
                                if (messageVo instanceof ChatVideoMsgVo && ((ChatVideoMsgVo) messageVo).getMsgExtVideo() != null) {
                                    showBigImageExplorer(messageVo.getMessageId(), null, false, false);
                                }
                                break;

                            default:
                                break;
                        }
                        break;
                }
            }
        });

        // Attaching the adapter last means the first layout already has the filtered data and the
        // click listener.
        mListView.setAdapter(mAdapter);
    }

}
