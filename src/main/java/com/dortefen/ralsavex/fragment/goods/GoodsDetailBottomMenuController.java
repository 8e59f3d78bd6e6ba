/*
 * Drives the bottom action bar of a goods detail page, showing an owner menu or a buyer menu
 * depending on whether the viewed item belongs to the current user. initData stores the fragment
 * and goods data, shows one menu and binds it. Each menu's handlers run in two modes keyed on the
 * goods status: with init true they set labels and enabled state, and with init false (from a
 * click or a post-login replay) they perform the action. Results come back through EventProxy and
 * IEventCallBack callbacks, which update the goods object, the views and the busy flag, and
 * re-broadcast count changes.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.view.LikeView;
import com.dortefen.ralsavex.components.view.SelectView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.dispatch.DispatchLikeInfoChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.AddLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosOrderEvent;
import com.dortefen.ralsavex.event.goodsdetail.DelLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.LikeInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyEditCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.ScheduleStatusChangedEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchInfoDetailWaitLoginEvent;
import com.dortefen.ralsavex.event.myself.GoodsOnSellingDeleteEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.InfoDetailLoginUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.home.FavoriteObject;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Bottom-bar controller: it registers itself on EventProxy for its lifetime and implements the
 * login-finish callback so that actions interrupted by a login prompt can be replayed afterwards.
 */
public class GoodsDetailBottomMenuController extends GoodsDetailBaseController implements
        InfoDetailLoginUtils.ILoginFinish {

    /**
     * Held as the concrete parent fragment type, because login checks, the request queue, the page
     * id and startActivity are all called on it.
     */
    private GoodsDetailParentFragment mFragment;
    /**
     * Goods data shared by both inner menus and every handler; it stays null until initData runs,
     * and most handlers check it before reading it.
     */
    private GoodsDetailVo mGoodsDetailVo;

    /**
     * Owner menu with a left and a right button.
     */
    private SellerMenu mSeller;
    /**
     * Buyer menu with like or collect, chat and buy; the type name is used as it stands.
     */
    private FileNameHelper mBuyer;

    /**
     * True only when goods data is present and its current price is exactly 0, so null data counts
     * as priced; the buyer bindView instead asks the goods object's own isNoPrice, which is a
     * separate method.
     */
    private boolean isNoPrice() {
        if (Wormhole.check(-484191313)) {
            Wormhole.hook("530cdb1d6a2832d2376174caa6b226f2");
        }
        if (mGoodsDetailVo != null && mGoodsDetailVo.getNowPrice() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Both menus look up their views from the same root layout at construction, but nothing is
     * bound or shown until initData supplies the goods data.
     */
    public GoodsDetailBottomMenuController(View layout) {
        mSeller = new SellerMenu(layout);
        mBuyer = new FileNameHelper(layout);
    }

    @Override
    public void onCreate() {
        if (Wormhole.check(132227739)) {
            Wormhole.hook("1b9c73cd1cf90ba0490cb599961f5522");
        }
        super.onCreate();
        // Registration lets the onEventMainThread methods below receive posted events; onDestroy
        // unregisters, so onCreate and onDestroy must come in pairs to avoid duplicate or leaked
        // subscriptions.
        EventProxy.register(this);
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-1100205732)) {
            Wormhole.hook("d3ea2bc3bea0322e2e4675364b418a03");
        }
        super.onDestroy();
        EventProxy.unregister(this);
    }

    /**
     * Broadcasts the current collect count and favorite flag for this item; the flag is true only
     * when getIsCollected() equals 1, and the long count is cast to int.
     */
    private void refreshLoveCountChangeEvent() {
        if (Wormhole.check(-1336675423)) {
            Wormhole.hook("fa09739b3352dcb45896dc572c0f1dd3");
        }
        if (mGoodsDetailVo != null) {
            LoveCountChangeEvent changeEvent = new LoveCountChangeEvent();
            changeEvent.setInfoId(mGoodsDetailVo.getInfoId());
            changeEvent.setCount((int) mGoodsDetailVo.getCollectCount());
            changeEvent.setFavorite(mGoodsDetailVo.getIsCollected() == 1);
            EventProxy.post(changeEvent);
        }
    }

    /**
     * Runs only for an event about this same item id and only for a viewer who is not the owner;
     * rebinding the buyer menu recomputes the buy button, including the schedule-based text from
     * updateBuyNowText.
     */
    public void onEventMainThread(ScheduleStatusChangedEvent event) {
        if (Wormhole.check(-1778676898)) {
            Wormhole.hook("f0a5da2b813d6046f229a9ad3680ed27");
        }
        if (event != null && mGoodsDetailVo != null && event.getInfoId() == mGoodsDetailVo.getInfoId()) {
            if (!isMyInfo()) {
                mBuyer.bindView();
            }
        }
    }

    /**
     * Replays the action that triggered a login prompt. Events from other detail activities, or
     * events arriving after cancellation, are dropped before anything else happens.
     */
    @Override
    public void onEventMainThread(DispatchInfoDetailWaitLoginEvent event) {
        if (Wormhole.check(-1112262661)) {
            Wormhole.hook("8215a07991e69d61426552abf73a2379");
        }
        if (getActivity() == null || isCanceled() || event.getActivityId() != getActivity().getmDetailId()) {
            return;
        }
        Logger.d("ffj", "onEventMainThread.登录返回后的回调 ");
        // The type codes match those passed to InfoDetailLoginUtils.shouldLogin: 1 collect, 2
        // chat, 3 buy, 12 like. Each is replayed with init false, so the click path runs again now
        // that the user is logged in.
        if (event.getResult() == 1 && LoginInfo.getInstance().haveLogged()) {
            switch (event.getEventType()) {
                case 1:
                    if (mBuyer != null) {
                        mBuyer.handleCollect(false);
                    }
                    break;
                case 2:
                    if (mBuyer != null) {
                        mBuyer.handleChat(false);
                    }
                    break;
                case 3:
                    if (mBuyer != null) {
                        mBuyer.handleBuy(false);
                    }
                    break;
                case 12:
                    if (mBuyer != null) {
                        mBuyer.handleLike(false);
                    }
                    break;
            }
        }
        // The busy flag is cleared for every event that passed the activity check, whether the
        // login succeeded or not.
        setOnBusy(false);
    }

    /**
     * When visible, exactly one menu is shown: the owner menu if isMyInfo(), otherwise the buyer
     * menu. When hidden, both are hidden, and a canceled controller changes nothing.
     */
    public void setVisibility(boolean visible) {
        if (Wormhole.check(18901724)) {
            Wormhole.hook("b5ebdd8a1b7e3ccc6e6f92822bc49901");
        }
        if (!isCanceled()) {
            if (visible) {
                if (isMyInfo()) {
                    mSeller.setShown(true);
                    mBuyer.setShown(false);
                } else {
                    mSeller.setShown(false);
                    mBuyer.setShown(true);
                }
            } else {
                mSeller.setShown(false);
                mBuyer.setShown(false);
            }
        }
    }

    /**
     * Must run before any click or event handler, since they read mGoodsDetailVo and mFragment.
     * The casts fail unless the caller passes a GoodsDetailParentFragment and a GoodsDetailVo.
     */
    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail goodsDetailVo) {
        if (Wormhole.check(-1645411237)) {
            Wormhole.hook("63b865ff961440949cfcd40599b5939b");
        }
        super.initData(fragment, goodsDetailVo);
        mFragment = (GoodsDetailParentFragment) fragment;
        mGoodsDetailVo = (GoodsDetailVo) goodsDetailVo;

        // Only the menu matching ownership is bound, so the other menu's views never get click
        // listeners.
        setVisibility(true);
        if (isMyInfo()) {
            mSeller.bindView();
        } else {
            mBuyer.bindView();
        }
    }

    /**
     * Reports the owner menu's visibility for the owner while not canceled, and the buyer menu's
     * visibility in every other case.
     */
    public boolean isShown() {
        if (Wormhole.check(-86348066)) {
            Wormhole.hook("a63b47d0b880872349ce068b8a876cb3");
        }
        if (!isCanceled() && isMyInfo()) {
            return mSeller.isShown();
        } else {
            return mBuyer.isShown();
        }
    }

    /**
     * Owner menu: two buttons whose label, visibility and action all depend on the goods status.
     * Its delete results come back to eventCallBackMainThread because it is passed as the
     * callback.
     */
    private class SellerMenu implements View.OnClickListener, IEventCallBack {

        View layout;
        ZZTextView leftText;
        ZZTextView tvRight;

        public SellerMenu(View layout) {
            // The container is found through the constructor parameter, which shadows the field;
            // the two buttons are also looked up from the parameter, not from the container.
            this.layout = layout.findViewById(R.id.layout_bottom_menu_seller);
            leftText = (ZZTextView) layout.findViewById(R.id.tv_seller_left);
            tvRight = (ZZTextView) layout.findViewById(R.id.tv_seller_right);
        }

        /**
         * Listeners are attached first, then both handlers run in init mode to set labels from the
         * current status.
         */
        public void bindView() {
            if (Wormhole.check(-812633166)) {
                Wormhole.hook("323b96538d0e05fd1e4392e97ecfa3ac");
            }
            leftText.setOnClickListener(this);
            tvRight.setOnClickListener(this);
            handleSellerLeft(true);
            handleSellerRight(true);
        }

        /**
         * Left button. Status 1 shows shelves when the price is 0, otherwise delete. Statuses 2
         * and 3 hide it, and 4 to 7 show fully delete. Any other status keeps it visible with
         * whatever text it already had.
         */
        private void handleSellerLeft(boolean init) {
            if (Wormhole.check(685713592)) {
                Wormhole.hook("1bce674ec8ed3fd0d0a5744ac4c6169f");
            }
            int status;
            if (mGoodsDetailVo != null) {
                if (init) {
                    leftText.setVisibility(View.VISIBLE);
                }

                status = mGoodsDetailVo.getStatus();
                switch (status) {
                    case 1:
                        if (init) {
                            // In init mode only the label is set; the click mode below chooses the
                            // dialog buttons with the same isNoPrice test.
                            leftText.setText(isNoPrice() ? R.string.shelves : R.string.delete);
                        } else {
                            String[] buttons;
                            int[] isPositiveBtn;
                            // Buttons and isPositiveBtn are parallel arrays. With a price of 0
                            // there is one button, completed, flagged 1. Otherwise there are two,
                            // not_want_sell flagged 1 and been_sold flagged 0.
                            if (isNoPrice()) {
                                buttons = new String[]{AppUtils.getString(R.string.completed)};
                                isPositiveBtn = new int[]{1};
                            } else {
                                buttons = new String[]{AppUtils.getString(R.string.not_want_sell),
                                        AppUtils.getString(R.string.been_sold)};
                                isPositiveBtn = new int[]{1, 0};
                            }
                            // Passing this as the callback routes the outcome to
                            // eventCallBackMainThread, which handles GoodsOnSellingDeleteEvent.
                            InfoDetailUtils.getInstance().showDeleteMenu(mGoodsDetailVo.getInfoId(),
                                    buttons, isPositiveBtn,
                                    getRealFragment(),
                                    this);
                        }
                        break;
                    case 2:
                    case 3:
                        if (init) {
                            leftText.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        if (init) {
                            leftText.setText(R.string.fully_delete);
                        } else {
                            // Statuses 4 to 7 share one full-delete request, again reporting to
                            // this menu's callback.
                            InfoDetailUtils.getInstance().fullyDeleteGoods(mGoodsDetailVo.getInfoId(), getRealFragment(), this);
                        }
                        break;
                }
            }
        }

        /**
         * Right button. Init always re-enables it and makes it visible first, so a disabled state
         * left over from an earlier binding is undone before status 4 disables it again.
         */
        private void handleSellerRight(boolean init) {
            if (Wormhole.check(1303322544)) {
                Wormhole.hook("98cae36ae2dbb0b8c5eaeb278ea2d16f");
            }
            int status;
            if (mGoodsDetailVo != null) {
                if (init) {
                    tvRight.setEnabled(true);
                    tvRight.setVisibility(View.VISIBLE);
                }

                status = mGoodsDetailVo.getStatus();
                switch (status) {
                    case 1:
                        if (init) {
                            tvRight.setText(R.string.edit);
                        } else {
                            // Status 1 opens the editor with the item id as a string and its group
                            // id; statuses 5 and 7 make the same call, labelled republish.
                            InfoDetailUtils.getInstance().edit(String.valueOf(mGoodsDetailVo.getInfoId()),
                                    mGoodsDetailVo.getGroupId(), getRealFragment());
                        }
                        break;
                    case 2:
                    case 3:
                        if (init) {
                            tvRight.setText(R.string.view_order);
                        } else {
                            // The trace is recorded before navigating to the order for statuses 2
                            // and 3.
                            InfoDetailUtils.trace(getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                            InfoDetailUtils.getInstance().viewOrder(mGoodsDetailVo.getOrderId(), getRealFragment());
                        }
                        break;
                    case 4:
                        if (init) {
                            // Status 4 shows edit but disabled, and has no click action.
                            tvRight.setText(R.string.edit);
                            tvRight.setEnabled(false);
                        }
                        break;
                    case 5:
                    case 7:
                        if (init) {
                            tvRight.setText(R.string.republish);
                        } else {
                            InfoDetailUtils.getInstance().edit(String.valueOf(mGoodsDetailVo.getInfoId()),
                                    mGoodsDetailVo.getGroupId(), getRealFragment());
                        }
                        break;
                }
            }
        }

        /**
         * Uses GONE rather than INVISIBLE, so a hidden menu takes no space in the layout; a
         * container that was not found is ignored.
         */
        public void setShown(boolean isShown) {
            if (Wormhole.check(-469706898)) {
                Wormhole.hook("ade37f8683e1c957f1d5b34475bfef78");
            }
            if (layout != null) {
                layout.setVisibility(isShown ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * View.isShown also requires every ancestor to be visible, so this can be false even after
         * setShown(true).
         */
        public boolean isShown() {
            if (Wormhole.check(-69583562)) {
                Wormhole.hook("c902fec25eff12f7e35b1f157b4f4e6b");
            }
            return layout != null && layout.isShown();
        }

        /**
         * A click runs the same handler in action mode; the status switch inside decides what
         * actually happens.
         */
        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1255413327)) {
                Wormhole.hook("bb478142f503de497f2ac28cbde5c811");
            }
            switch (v.getId()) {
                case R.id.tv_seller_left:
                    handleSellerLeft(false);
                    break;
                case R.id.tv_seller_right:
                    handleSellerRight(false);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void eventCallBack(BaseEvent event) {
            if (Wormhole.check(1169479001)) {
                Wormhole.hook("9fedfa6b40dacce8d141a1e4e418c3f1");
            }

        }

        /**
         * Delete result: codes 0 and 1 show a success message and close the detail activity, and
         * every other code shows a failure message and keeps the page open. Nothing happens after
         * cancellation.
         */
        @Override
        public void eventCallBackMainThread(BaseEvent event) {
            if (Wormhole.check(-1754144059)) {
                Wormhole.hook("5629216a7c44f8f597384e01b3a9ec8b");
            }
            if (isCanceled()) {
                return;
            }
            if (event instanceof GoodsOnSellingDeleteEvent) {
                int resultCode = ((GoodsOnSellingDeleteEvent) event).getResultCode();
                switch (resultCode) {
                    case 0:
                    case 1:
                        Crouton.makeText(AppUtils.getString(R.string.info_detail_delete_succeed), Style.INFO).show();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;
                    default:
                        Crouton.makeText(AppUtils.getString(R.string.info_detail_delete_fail), Style.INFO).show();
                        break;
                }
            }
        }

    }

    /**
     * Buyer menu. A like or a collect button (only one is visible), a chat entry with the seller's
     * avatar, and a buy button whose text and enabled state follow the goods status, price and
     * schedule.
     */
    private class FileNameHelper implements View.OnClickListener, IEventCallBack {

        View layout;
        View likeLayout;
        LikeView likeView;
        View collectLayout;
        SelectView collectView;
        View chatLayout;
        ZZSimpleDraweeView avatarView;
        ZZTextView chatText;
        ZZTextView buyText;
        View buyView;
        private final int buyerType = 1;

        public FileNameHelper(View layout) {
            this.layout = layout.findViewById(R.id.layout_bottom_menu_buyer);
            likeLayout = layout.findViewById(R.id.layout_like);
            likeView = (LikeView) layout.findViewById(R.id.sv_like);
            collectLayout = layout.findViewById(R.id.layout_collect);
            collectView = (SelectView) layout.findViewById(R.id.sv_collect);
            chatLayout = layout.findViewById(R.id.layout_chat);
            avatarView = (ZZSimpleDraweeView) layout.findViewById(R.id.sdv_menu_buyer_icon);
            chatText = (ZZTextView) layout.findViewById(R.id.tv_menu_buyer_chat);
            buyText = (ZZTextView) layout.findViewById(R.id.tv_menu_buyer_buy);
            // buyView refers to the same view as buyText, so the paired setEnabled calls below act
            // on one view, and its click id is tv_menu_buyer_buy.
            buyView = buyText;
        }

        /**
         * Reads mGoodsDetailVo without a null check, so it must only run after initData. When the
         * goods object reports no price, the like entry replaces the collect entry, and only the
         * shown one gets a listener.
         */
        public void bindView() {
            if (Wormhole.check(-725468042)) {
                Wormhole.hook("8226677602d99656ec0fae51f6ae0c9a");
            }
            if (mGoodsDetailVo.isNoPrice()) {
                likeLayout.setVisibility(View.VISIBLE);
                likeLayout.setOnClickListener(this);
                collectLayout.setVisibility(View.GONE);
            } else {
                likeLayout.setVisibility(View.GONE);
                collectLayout.setVisibility(View.VISIBLE);
                collectLayout.setOnClickListener(this);
            }
            chatLayout.setOnClickListener(this);
            buyView.setOnClickListener(this);


            // All four handlers run in init mode, including the one for the hidden like or collect
            // layout, so both are in a consistent state.
            handleLike(true);
            handleCollect(true);
            handleChat(true);
            handleBuy(true);
        }

        /**
         * Like toggle. On click it first requires login, using code 12 so the login return replays
         * it. Statuses 1 to 4 are interactive, and 5 to 7 disable the entry during init.
         */
        private void handleLike(boolean init) {
            if (Wormhole.check(-716209358)) {
                Wormhole.hook("1cd471efe63a968828e6357114e10a28");
            }
            int status;
            if (null != mGoodsDetailVo) {
                if (init) { // 当前为初始化过程
                    likeLayout.setEnabled(true);
                    likeView.setHeartEnabled(true);
                } else if (InfoDetailLoginUtils.shouldLogin(mFragment, 12)) {
                    return;
                }

                status = mGoodsDetailVo.getStatus();
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (init) {
                            likeView.setHeartSelected(mGoodsDetailVo.isCollected());
                            likeView.setHeartText(InfoDetailUtils.getInstance().getInfoLikedCount(mGoodsDetailVo.getCollectCount()));

                        } else {
                            // The toggle is optimistic and computed from the unchanged goods
                            // object. For example, 10 likes and not yet collected shows selected
                            // with 11. If already collected, it shows unselected with 9. likeInfo
                            // then sends the request, and its LikeInfoEvent comes back to
                            // eventCallBackMainThread.
                            likeView.setHeartSelected(!mGoodsDetailVo.isCollected());
                            long collectCount = mGoodsDetailVo.getCollectCount()
                                    + (mGoodsDetailVo.isCollected() ? -1 : 1);
                            likeView.setHeartText(InfoDetailUtils.getInstance().getInfoLikedCount(collectCount));
                            InfoDetailUtils.getInstance().likeInfo(mGoodsDetailVo, FileNameHelper.this, getActivity());
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        if (init) {
                            likeLayout.setEnabled(false);
                            likeView.setHeartEnabled(false);
                        }
                        break;
                }
            }
        }

        /**
         * Collect toggle. It works like the like toggle, with login code 1 and the collected-count
         * formatter.
         */
        private void handleCollect(boolean init) {
            if (Wormhole.check(1910110498)) {
                Wormhole.hook("909816af23a0fdde42f22289b93e86bc");
            }
            int status;
            if (null != mGoodsDetailVo) {
                if (init) { // 当前为初始化过程
                    collectLayout.setEnabled(true);
                    collectView.setHeartEnabled(true);
                } else if (InfoDetailLoginUtils.shouldLogin(mFragment, 1)) {
                    return;
                }

                status = mGoodsDetailVo.getStatus();
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (init) {
                            collectView.setHeartSelected(mGoodsDetailVo.isCollected());
                            collectView.setHeartText(InfoDetailUtils.getInstance().getInfoCollectedCount(mGoodsDetailVo.getCollectCount()));
                        } else {
                            // Optimistic display from the current object: with 5 collects and
                            // already collected, it shows unselected with 4 before the server
                            // replies.
                            collectView.setHeartSelected(!mGoodsDetailVo.isCollected());
                            long collectCount = mGoodsDetailVo.getCollectCount()
                                    + (mGoodsDetailVo.isCollected() ? -1 : 1);
                            collectView.setHeartText(InfoDetailUtils.getInstance().getInfoCollectedCount(collectCount));
                            InfoDetailUtils.getInstance().
                                    collectInfo(mGoodsDetailVo, FileNameHelper.this, getActivity());
                            // The busy flag stays set until an AddLoveInfoEvent or
                            // DelLoveInfoEvent reaches eventCallBackMainThread.
                            setOnBusy(true);
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        if (init) {
                            collectLayout.setEnabled(false);
                            collectView.setHeartEnabled(false);
                        }
                        break;
                }
            }
        }

        /**
         * Chat entry. Init loads the seller portrait into the avatar and enables the entry, and
         * statuses 5 to 7 then disable it. A click requires login, using code 2.
         */
        private void handleChat(boolean init) {
            if (Wormhole.check(404917094)) {
                Wormhole.hook("35f9918439dccdeead43b9e84816e8c2");
            }
            int status;
            if (null != mGoodsDetailVo) {
                if (init) {
                    chatLayout.setEnabled(true);
                    chatText.setEnabled(true);
                    ImageUtils.setImageUrlToFrescoView(avatarView, ImageUtils.convertHeadImage(mGoodsDetailVo.getPortrait()));
                } else if (InfoDetailLoginUtils.shouldLogin(mFragment, 2)) {
                    return;
                }

                status = mGoodsDetailVo.getStatus();
                switch (status) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (!init) {
                            // The click path does nothing without an activity, because both traces
                            // and the chat jump need it.
                            GoodsDetailActivityRestructure activity = getActivity();
                            if (activity != null) {
                                InfoDetailUtils.trace(activity, "pageGoodsDetail", "chatClick", "toolBar", "0");
                                InfoDetailUtils.trace(activity, "PAGEDETAIL", "DETAILTALK", "from", activity.from, "metric", activity.metric, "specialStatus", String.valueOf(mGoodsDetailVo.getScheduleStatus()));

                                // A non-empty udesk URL opens a web page through the route bus
                                // instead of the in-app chat.
                                if (!StringUtils.isNullOrEmpty(mGoodsDetailVo.getUdeskUrl())) {
                                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                                            .putString("url", mGoodsDetailVo.getUdeskUrl())
                                            .navigate(getActivity());
                                } else {
                                    GoodsDetailUtil.jumpToChat(activity, null, mGoodsDetailVo);
                                }
                            }
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        if (init) {
                            chatLayout.setEnabled(false);
                            chatText.setEnabled(false);
                        }
                        break;
                }
            }
        }

        /**
         * Buy button. Its label and action depend on the status and on isNoPrice(): a price of 0
         * turns it into a message button that posts an edit-comment event. A click requires login,
         * using code 3. Status 6 has no case, so the label set by the init lines is kept.
         */
        private void handleBuy(boolean init) {
            if (Wormhole.check(2134866859)) {
                Wormhole.hook("5b6f14ca81aa229dc4a8550f8941479c");
            }
            int status;
            if (null != mGoodsDetailVo) {
                if (init) { // 当前为初始化过程
                    buyText.setEnabled(true);
                    buyView.setEnabled(true);
                } else if (InfoDetailLoginUtils.shouldLogin(mFragment, 3)) {
                    return;
                }

                status = mGoodsDetailVo.getStatus();
                switch (status) {
                    case 1:
                        // Status 1 with a price: a positive schedule status hands the label to
                        // updateBuyNowText, otherwise it reads buy now. gotoBuy sets busy only
                        // when it returns true, and the flag is cleared when CheckWhosOrderEvent
                        // arrives.
                        if (isNoPrice()) {
                            if (init) {
                                buyText.setText(R.string.message);
                            } else {
                                notifyEditComment();
                            }
                        } else {
                            if (init) {
                                if (mGoodsDetailVo.getScheduleStatus() > 0) {
                                    updateBuyNowText();
                                } else {
                                    buyText.setText(R.string.buy_now);
                                }
                            } else {
                                if (getActivity() != null) {
                                    if (InfoDetailUtils.getInstance().gotoBuy(mGoodsDetailVo, FileNameHelper.this, getActivity())) {
                                        setOnBusy(true);
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        if (isNoPrice()) {
                            if (init) {
                                buyText.setText(R.string.message);
                            } else {
                                notifyEditComment();
                            }
                        } else {
                            if (init) {
                                // Status 2 with a price and no order id: the buy label is set
                                // first and the button is then disabled. This order matters,
                                // because updateBuyNowText may enable it. With an order id the
                                // button becomes view order.
                                if (StringUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
                                    if (mGoodsDetailVo.getScheduleStatus() > 0) {
                                        updateBuyNowText();
                                    } else {
                                        buyText.setText(R.string.buy_now);
                                    }
                                    buyText.setEnabled(false);
                                    buyView.setEnabled(false);
                                } else {
                                    buyText.setText(R.string.view_order);
                                }
                            } else {
                                // The click mode always opens the order detail, which is reachable
                                // only while the button is enabled, that is, when an order id
                                // exists.
                                InfoDetailUtils.getInstance().gotoOrderDetail(mGoodsDetailVo.getOrderId(), getRealFragment());
                                InfoDetailUtils.trace(getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                            }
                        }
                        break;
                    case 3:
                        // Status 3 with no price: message when there is no order id, otherwise
                        // view order, and the click follows the same split.
                        if (isNoPrice()) {
                            if (init) {
                                if (StringUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
                                    buyText.setText(R.string.message);
                                } else {
                                    buyText.setText(R.string.view_order);
                                }
                            } else {
                                if (StringUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
                                    notifyEditComment();
                                } else {
                                    InfoDetailUtils.getInstance().gotoOrderDetail(mGoodsDetailVo.getOrderId(), getRealFragment());
                                    InfoDetailUtils.trace(getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                                }
                            }
                        } else {
                            // Status 3 with a price and no order id shows been sold, disabled;
                            // with an order id it shows view order.
                            if (init) {
                                if (StringUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
                                    buyText.setText(R.string.been_sold);
                                    buyText.setEnabled(false);
                                    buyView.setEnabled(false);
                                } else {
                                    buyText.setText(R.string.view_order);
                                }
                            } else {
                                InfoDetailUtils.getInstance().gotoOrderDetail(mGoodsDetailVo.getOrderId(), getRealFragment());
                                InfoDetailUtils.trace(getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                            }
                        }
                        break;
                    case 4:
                        if (isNoPrice()) {
                            if (init) {
                                buyText.setText(R.string.message);
                            } else {
                                notifyEditComment();
                            }
                        } else {
                            // Status 4 with a price is shown as sold and disabled, with no click
                            // action.
                            if (init) {
                                buyText.setText(R.string.been_sold);
                                buyText.setEnabled(false);
                                buyView.setEnabled(false);
                            }
                        }
                        break;
                    case 5:
                        if (isNoPrice()) {
                            if (init) {
                                buyText.setText(R.string.message);
                            } else {
                                notifyEditComment();
                            }
                        } else {
                            // Statuses 5 and 7 with a price show off shelves and are disabled;
                            // without a price they keep the message action.
                            if (init) {
                                buyText.setText(R.string.been_off_shelves);
                                buyText.setEnabled(false);
                                buyView.setEnabled(false);
                            }
                        }
                        break;
                    case 7:
                        if (isNoPrice()) {
                            if (init) {
                                buyText.setText(R.string.message);
                            } else {
                                notifyEditComment();
                            }
                        } else {
                            if (init) {
                                buyText.setText(R.string.been_off_shelves);
                                buyText.setEnabled(false);
                                buyView.setEnabled(false);
                            }
                        }

                        break;
                }
            }
        }

        /**
         * Same GONE-based toggling as the owner menu, applied to the buyer container.
         */
        public void setShown(boolean isShown) {
            if (Wormhole.check(-29509055)) {
                Wormhole.hook("f8eca6a9de83038b987ecb4e46a023f2");
            }
            if (layout != null) {
                layout.setVisibility(isShown ? View.VISIBLE : View.GONE);
            }
        }

        public boolean isShown() {
            if (Wormhole.check(1817647444)) {
                Wormhole.hook("e6fc2efada0312ed02b625ed299df455");
            }
            return layout != null && layout.isShown();
        }

        /**
         * Clicks are ignored until goods data exists and after cancellation. Each id maps to its
         * handler in action mode.
         */
        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1195529842)) {
                Wormhole.hook("8b5ebeb0fd1601d1aec8508daab00444");
            }
            if (null != mGoodsDetailVo && !isCanceled()) {
                switch (v.getId()) {
                    case R.id.layout_like: // 喜欢
                        handleLike(false);
                        break;
                    case R.id.layout_collect: // 收藏
                        handleCollect(false);
                        break;
                    case R.id.layout_chat: // 聊一聊
                        handleChat(false);
                        break;
                    case R.id.tv_menu_buyer_buy: // 立即购买
                        handleBuy(false);
                        break;
                }
            }
        }

        @Override
        public void eventCallBack(BaseEvent event) {
            if (Wormhole.check(869791563)) {
                Wormhole.hook("0a21c63aaa8a559e2a3347a3d00c1bb3");
            }

        }

        /**
         * Receives replies to requests this menu started: the order check from gotoBuy, collect
         * add and remove, and likes.
         */
        @Override
        public void eventCallBackMainThread(BaseEvent event) {
            if (Wormhole.check(1447659942)) {
                Wormhole.hook("df7bef33d279620e631567e490fc883e");
            }
            // Order check reply: it always clears busy. An existing order shows the server tip, or
            // a default paying message when the tip is empty; otherwise it goes to order confirm
            // with the string 1. A missing result shows the error message or a default
            // request-failed text.
            if (event instanceof CheckWhosOrderEvent) {
                setOnBusy(false);

                CheckWhosOrderEvent checkEvent = (CheckWhosOrderEvent) event;
                if (null != checkEvent.getCheckWhosVo()) {
                    CheckWhosVo checkWhosVo = checkEvent.getCheckWhosVo();
                    if (checkWhosVo.getIsOrderExist() == 1) {
                        Crouton.makeText(StringUtils.isEmpty(checkWhosVo.getHasOrderTip()) ?
                                        AppUtils.getString(R.string.info_detail_someone_paying) :
                                        checkWhosVo.getHasOrderTip(),
                                Style.INFO).show();
                    } else {
                        InfoDetailUtils.getInstance().gotoOrderConfirm(String.valueOf(1), getActivity());
                    }
                } else {
                    Crouton.makeText(StringUtils.isEmpty(checkEvent.getErrMsg()) ?
                                    AppUtils.getString(R.string.info_detail_request_failed) :
                                    checkEvent.getErrMsg(),
                            Style.INFO).show();
                }

            } else if (event instanceof AddLoveInfoEvent) {
                setOnBusy(false);
                // Collect reply: it clears busy, and only acts when goods data is present.
                AddLoveInfoEvent addLoveEvent = (AddLoveInfoEvent) event;

                if (mGoodsDetailVo != null) {
                    Logger.d("ffj", "AddLoveInfoEvent:event.getRespCode(): " + addLoveEvent.getErrCode());
                    Logger.d("ffj", "mGoodsDetailVo.isCollected(): " + mGoodsDetailVo.isCollected());
                    if (-1 == addLoveEvent.getErrCode()) {
                        mGoodsDetailVo.setIsCollected(true);
                        mGoodsDetailVo.setCollectCount(mGoodsDetailVo.getCollectCount() - 1);
                        collectView.setHeartSelected(true);
                        collectView.setHeartText(InfoDetailUtils.getInstance()
                                .getInfoCollectedCount(mGoodsDetailVo.getCollectCount()));
                    } else {
                        // Without a favorite object nothing more happens. With one, an isShowPopup
                        // of 1 and an activity, a two-button dialog shows the server text; any
                        // other popup value just broadcasts the count.
                        FavoriteObject favoriteObject = addLoveEvent.getFavoriteObject();
                        if (null != favoriteObject) {
                            if (1 == favoriteObject.getIsShowPopup() && null != getActivity()) {
                                if (null != getActivity()) {
                                    DialogCommand.getInstance()
                                            .setDialogType("titleContentLeftAndRightTwoBtnType")
                                            .setParam(new DialogParam<>().setContent(favoriteObject.getRespText())
                                                    .setBtnText(new String[]{AppUtils.getString(R.string.arrange_goods)
                                                            , AppUtils.getString(R.string.still_want_goods)}))
                                            .setDialogWindowStyle(new DialogWindowStyle()
                                                    .setPosition(0))
                                            .setCallback(new DialogCallBack() {
                                                @Override
                                                public void callback(DialogCallBackEntity object) {
                                                    if (Wormhole.check(1349266575)) {
                                                        Wormhole.hook("cb72a1b1786ce2cef14d99ade762702f");
                                                    }
                                                    super.callback(object);
                                                    // Positions 1000 and 1001 both undo the collect
                                                    // locally (count minus one, not collected), refresh
                                                    // the view and broadcast. 1001 also opens
                                                    // MyWantBuyActivity, but only while an activity
                                                    // exists.
                                                    switch (object.getPosition()) {
                                                        case 1000:
                                                            mGoodsDetailVo.setCollectCount(mGoodsDetailVo.getCollectCount() - 1);
                                                            mGoodsDetailVo.setIsCollected(false);
                                                            collectView.setHeartSelected(mGoodsDetailVo.isCollected());
                                                            collectView.setHeartText(
                                                                    InfoDetailUtils.getInstance()
                                                                            .getInfoCollectedCount(mGoodsDetailVo.getCollectCount()));
                                                            refreshLoveCountChangeEvent();
                                                            break;

                                                        case 1001:
                                                            if (null != getActivity()) {
                                                                mGoodsDetailVo.setCollectCount(mGoodsDetailVo.getCollectCount() - 1);
                                                                mGoodsDetailVo.setIsCollected(false);
                                                                collectView.setHeartSelected(mGoodsDetailVo.isCollected());
                                                                collectView.setHeartText(
                                                                        InfoDetailUtils.getInstance()
                                                                                .getInfoCollectedCount(mGoodsDetailVo.getCollectCount()));
                                                                mFragment.startActivity(new Intent(getActivity(), MyWantBuyActivity.class));
                                                                refreshLoveCountChangeEvent();
                                                            }
                                                            break;

                                                        case 1002:
                                                            // Position 1002 re-sends the add request with
                                                            // isoverflow 1, the item id and the user id, using
                                                            // this menu as the callback, so the reply comes back
                                                            // into this method, and sets busy again.
                                                            AddLoveInfoEvent addLoveInfoEvent = new AddLoveInfoEvent();
                                                            addLoveInfoEvent.setIsoverflow(1);
                                                            addLoveInfoEvent.setRequestQueue(mFragment.getRequestQueue());
                                                            addLoveInfoEvent.setCallBack(FileNameHelper.this);
                                                            Map<String, String> params = new HashMap<>();
                                                            params.put("infoId",
                                                                    String.valueOf(mGoodsDetailVo.getInfoId()));
                                                            params.put("reqUid", LoginInfo.getInstance().getUid());
                                                            params.put("isoverflow", String.valueOf(addLoveInfoEvent.getIsoverflow()));
                                                            addLoveInfoEvent.setParams(params);
                                                            EventProxy.postEventToModule(addLoveInfoEvent);
                                                            setOnBusy(true);
                                                            break;
                                                    }
                                                }
                                            }).show(getActivity().getSupportFragmentManager());
                                }
                            } else {
                                refreshLoveCountChangeEvent();
                            }
                        }
                    }
                }
            } else if (event instanceof DelLoveInfoEvent) {
                // Remove-collect reply: it clears busy and broadcasts the current count from the
                // goods object.
                setOnBusy(false);
                refreshLoveCountChangeEvent();
            } else if (event instanceof LikeInfoEvent) {
                // Like reply: it is re-posted as a like-changed event carrying the same item id
                // and change count; busy is not touched, since handleLike never sets it.
                LikeInfoEvent likeEvent = (LikeInfoEvent) event;
                DispatchLikeInfoChangedEvent changedEvent = new DispatchLikeInfoChangedEvent();
                changedEvent.setChangedCount(likeEvent.getChangeCount());
                changedEvent.setInfoId(likeEvent.getInfoId());
                EventProxy.post(changedEvent);
            }
        }


        /**
         * Returns the resource string when str is empty by StringUtils.isEmpty, otherwise str
         * unchanged.
         */
        private String getStringOrDefault(int defRes, String str) {
            if (Wormhole.check(2087482955)) {
                Wormhole.hook("2f852418dbe616dbadc1f419c4880557");
            }
            if (StringUtils.isEmpty(str)) {
                return AppUtils.getString(defRes);
            } else {
                return str;
            }
        }

        /**
         * Login uses code 11, which the login-return handler has no case for, so no action is
         * replayed after that login. When logged in, it posts an edit-comment event carrying the
         * fragment's page id and send type 1.
         */
        private void notifyEditComment() {
            if (Wormhole.check(1102257823)) {
                Wormhole.hook("1a4aca80503a5325e07d371b0275be4f");
            }
            if (!InfoDetailLoginUtils.shouldLogin(mFragment, 11)) {
                NotifyEditCommentEvent event = new NotifyEditCommentEvent();
                event.setId(mFragment.getPageId()); // 发送id
                event.setSendType(1);
                EventProxy.post(event);
            }
        }

        /**
         * Builds the buy label from the schedule status, and the active prompt falls back to a
         * default when empty. Status 1 formats going_to_sale and disables the button. Status 2
         * gives click_for_flash_sale and enables it. Status 3 gives schedule_sale_finished and
         * disables it. Any other value keeps buy now and enables it.
         */
        private void updateBuyNowText() {
            if (Wormhole.check(786037537)) {
                Wormhole.hook("49c445c61fb6a06077f96a40c9e0923d");
            }
            String content = AppUtils.getString(R.string.buy_now);
            boolean enabled;
            switch (mGoodsDetailVo.getScheduleStatus()) {
                case 1: {
                    enabled = false;
                    String tip = AppUtils.getString(R.string.going_to_sale);
                    String scheduleName = getStringOrDefault(R.string.going_snatch,
                            mGoodsDetailVo.getActivePrompt());
                    content = String.format(tip, scheduleName);
                    break;
                }
                case 2: {
                    enabled = true;
                    String format = getStringOrDefault(R.string.scare_buying,
                            mGoodsDetailVo.getActivePrompt());
                    // For example, with schedule status 2 and an empty active prompt, the label is
                    // click_for_flash_sale formatted with the scare_buying text.
                    content = AppUtils.getString(R.string.click_for_flash_sale, format);
                    break;
                }
                case 3: {
                    enabled = false;
                    String format = getStringOrDefault(R.string.scare_buying,
                            mGoodsDetailVo.getActivePrompt());
                    content = AppUtils.getString(R.string.schedule_sale_finished, format);
                    break;
                }
                default:
                    enabled = true;
                    break;
            }
            buyText.setText(content);
            // The enabled state is written only when it differs from buyText's current state;
            // since buyView is the same view, one check covers both.
            if (buyText.isEnabled() != enabled) {
                buyText.setEnabled(enabled);
                buyView.setEnabled(enabled);
            }
        }

    }
}
