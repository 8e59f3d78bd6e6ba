/*
 * Shows one section's goods as a paged list and handles the actions on each item: liking, opening
 * the detail or seller page, and a more-menu whose operations kick the seller out, report, dislike
 * into a chosen section, or shield the item. Every request goes out through EventBus with this
 * fragment as its callback, and each response comes back to eventCallBackMainThread, which
 * dispatches on the event's type. Tapping the more button stores the item in selectedGoodsItem and
 * sends the menu request. The response shows the menu and fetches any of menuInfo, sectionList or
 * shieldReasons that are not yet cached. The later menu choice, and the dialogs it opens, act on
 * that stored item. Subscribed events from elsewhere (comment counts, favorite changes, a selected
 * item, an action replayed after login) update adapter items in place by infoId.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixSectionGoodsAdapter;
import com.dortefen.ralsavex.lanrotix.event.LanrotixFavoriteRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsDeleteEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsListRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsMoreMenuRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixGoodsSelectEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixKickOutRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMenuInfoRequest;
import com.dortefen.ralsavex.lanrotix.event.LanrotixScrollState;
import com.dortefen.ralsavex.lanrotix.event.LanrotixShieldReasonsRequest;
import com.dortefen.ralsavex.lanrotix.helper.LanrotixActionHelper;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodsItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMenuMultiItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMenuSingleItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMenuTagVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOperationMenuVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixSectionVo;
import com.dortefen.ralsavex.lanrotix.vo.ShieldReasonsVo;
import com.dortefen.ralsavex.event.lanrotix.LanrotixInfoCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsDislikeEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteEvent;
import com.dortefen.ralsavex.event.login.AccountChangeEvent;
import com.dortefen.ralsavex.event.auth.result.ActionResultEvent;
import com.dortefen.ralsavex.event.publish.GoodsSectionListEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.LanrotixOperationModule;
import com.dortefen.ralsavex.vo.LanrotixMenuItem;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.home.HomePopupVo;
import com.dortefen.ralsavex.vo.publish.GoodsSectionModuleVo;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A goods list for one lanrotix section, loaded in pages of PAGE_SIZE, with like, report, dislike,
 * shield and kick-out actions per item. Request responses arrive in eventCallBackMainThread; the
 * onEvent methods need the registration made in onCreateView.
 */
public class LanrotixHomePageSectionFragment extends BaseFragment implements LanrotixSectionGoodsAdapter.LanrotixGoodsItemClickListener, EventCallback {
    /**
     * Set in initView, so it is null until onCreateView has run; getScrollableView hands out this
     * same reference.
     */
    private HeaderFooterRecyclerView recyclerView;
    /**
     * Created in initLoadingLayout by wrapping recyclerView, and switched by the response handlers
     * among its loading, content, empty and error states.
     */
    private CustomLoadingLayout loadingLayout;
    /**
     * Holds the displayed items; every lookup, removal and insertion by infoId in this class goes
     * through this adapter's data.
     */
    private LanrotixSectionGoodsAdapter goodsAdapter;
    /**
     * The same LanrotixScrollState object is posted on every state change, with only its status
     * overwritten.
     */
    private OnRcvScrollListener scrollListener = new OnRcvScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (WormholeHelper.isEnabled(-790519197)) {
                WormholeHelper.report("2c52f263c1ddefb7d2b56335ff8ceacd");
            }
            super.onScrollStateChanged(recyclerView, newState);
            scrollState.setStatus(newState);
            EventBus.post(scrollState);
        }
    };
    /**
     * Built in the field initializer, when the fragment object is constructed rather than when its
     * view is, and attached to the list in initView.
     */
    private HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(app.util.AppHelper.appContext).color(ResourceUtils.getColor(R.color.ch)).sizeResId(R.dimen.hl).margin(DensityUtils.dip2px(15.0F)).build();
    /**
     * Its flags follow the request cycle: loadGoods sets loading and clears no-more-data,
     * handleGoodsList clears loading, and setLoadState sets no-more-data.
     */
    private LoadMoreHelper loadMoreHelper;
    /**
     * Paging state, reset in onCreateView and onDestroy. currentOffset follows the adapter's item count, firstPage
     * picks replace or append, and loadingMore guards scroll-bottom loads.
     */
    private int currentOffset = 0;
    private final int PAGE_SIZE = 20;
    private boolean firstPage = true;
    private boolean loadingMore = false;
    private boolean hasMore = true;
    /**
     * Stamped in loadGoods only while currentOffset is 0, so every later page of the same listing
     * is sent with the first page's timestamp.
     */
    public long requestTimestamp;
    /**
     * The section this list shows, read from the arguments; loadGoods and the traces in
     * onItemClick both need it non-null.
     */
    private LanrotixSectionVo section;
    /**
     * Sent with every list and more-menu request; loadGoods sends nothing while it is empty.
     */
    private String lanrotixId;
    /**
     * Passed with list requests and used in handleGoodsList to pick the empty-state text, which is
     * set only for "1" and "2".
     */
    private String lanrotixTypeId;
    private String lanrotixInfoId;
    /**
     * The item whose more button was tapped last; requestSectionList, requestShieldReasons,
     * requestKickOut, submitDislike and submitShield all read it, and onDestroy clears it.
     */
    private LanrotixGoodsItemVo selectedGoodsItem;
    /**
     * Fetched at most once while null, when a more-menu response contains operation "303". A later
     * more-menu on another item reuses the cached value.
     */
    private ShieldReasonsVo shieldReasons;
    /**
     * Kick-out menu data, fetched on the first more-menu response containing "311" while null;
     * showOperationMenu does nothing until it has arrived.
     */
    private LanrotixOperationMenuVo menuInfo;
    /**
     * Sections offered by the "304" menu, filled from the GoodsSectionListEvent response;
     * showCircleCateMenu does nothing while it is null or empty.
     */
    private List<GroupSectionVo> sectionList;
    private LanrotixScrollState scrollState = new LanrotixScrollState();
    /**
     * Every section of the lanrotix, from the arguments; openGoodsDetail builds the detail page's
     * section list from it.
     */
    private ArrayList<LanrotixSectionVo> lanrotixSectionVos;

    /**
     * Sends a GoodsDislikeEvent for selectedGoodsItem toward the chosen group and section. Its
     * response, handled in eventCallBackMainThread, removes the item from the list by this same
     * infoId.
     */
    private void submitDislike(String groupId, String sectionId) {
        if (WormholeHelper.isEnabled(1254788974)) {
            WormholeHelper.report("f01626358fa2cff8ee5fd9b6b6e84019");
        }
        // Reads selectedGoodsItem, so a more-menu tap must have set it before this runs.
        String infoId = String.valueOf(selectedGoodsItem.getInfoId());
        if (!TextUtils.isEmpty(infoId)) {
            GoodsDislikeEvent event = new GoodsDislikeEvent();
            event.setTargetGroupId(groupId);
            event.setTargetSectionId(sectionId);
            event.setTargetInfoId(infoId);
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventBus.send(event);
        } else {
            ZZToast.make("商品信息不正确（id）", ToastStyle.ALERT).show();
        }
    }

    /**
     * Replaces the adapter's whole list. handleGoodsList uses it only for the first page; later
     * pages are appended.
     */
    private void refreshGoodsList(ArrayList<LanrotixGoodsItemVo> items) {
        if (WormholeHelper.isEnabled(-1018143930)) {
            WormholeHelper.report("ffe6a846dc31e6ce4ab791c97b2c36da");
        }
        if (null != goodsAdapter) {
            goodsAdapter.setData(items);
        }
    }

    /**
     * Asks for the sections that the "304" operation offers for the selected item's group. The
     * response is stored in sectionList, and showCircleCateMenu reads it from there.
     */
    private void requestSectionList() {
        if (WormholeHelper.isEnabled(-491414129)) {
            WormholeHelper.report("0454db559d0e036317a0b7cf35d4d542");
        }
        String infoId = String.valueOf(selectedGoodsItem.getInfoId());
        if (!TextUtils.isEmpty(infoId)) {
            GoodsSectionListEvent event = new GoodsSectionListEvent();
            event.setGroupId(selectedGoodsItem.getGroupId());
            event.setInfoId(selectedGoodsItem.getInfoId());
            event.setQueryType("1");
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventBus.send(event);
        } else {
            ZZToast.make("商品信息不正确（id）", ToastStyle.ALERT).show();
        }
    }

    /**
     * Needs only the current user id; the response fills menuInfo, which showOperationMenu and its
     * confirm title read.
     */
    private void requestMenuInfo() {
        if (WormholeHelper.isEnabled(2074365979)) {
            WormholeHelper.report("047513d4676ee223976ba2f17879c20a");
        }
        LanrotixMenuInfoRequest request = new LanrotixMenuInfoRequest();
        request.setUserId(UserManager.getInstance().getUid());
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.send(request);
    }

    /**
     * The seller uid and group id go in as the "infouid" and "groupid" params; the response
     * replaces shieldReasons even when it carries none.
     */
    private void requestShieldReasons() {
        if (WormholeHelper.isEnabled(-1646593927)) {
            WormholeHelper.report("7e1b1e1112e5129251864575cd211ae7");
        }
        String infoId = String.valueOf(selectedGoodsItem.getInfoId());
        if (!TextUtils.isEmpty(infoId)) {
            LanrotixShieldReasonsRequest request = new LanrotixShieldReasonsRequest();
            request.setRequestQueue(getRequestQueue());
            request.setCallBack(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("infouid", selectedGoodsItem.getSellerUid());
            params.put("groupid", selectedGoodsItem.getGroupId());
            request.setParams(params);
            EventBus.send(request);
        } else {
            ZZToast.make("商品信息不正确（id）", ToastStyle.ALERT).show();
        }
    }

    /**
     * Dispatches a more-menu choice by operation id: "311" opens the kick-out menu, "3" opens the
     * report page, "304" opens the section picker, "303" opens the shield-reason menu. Any other
     * id, or an empty one, is traced or dropped without action.
     */
    private void handleMoreItemClick(final LanrotixGoodsItemVo goodsItemVo, String operationId) {
        if (WormholeHelper.isEnabled(-1031494943)) {
            WormholeHelper.report("eff857a4ae45e0c54dc928d7541226b6");
        }
        if (!TextUtils.isEmpty(operationId)) {
            TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageMoreItemClick", "operationId", operationId);
            if (operationId.equals("311")) {
                showOperationMenu(menuInfo, "踢出圈子", operationId);
            } else if (operationId.equals("3")) {
                reportUser(goodsItemVo);
            } else if (operationId.equals("304")) {
                // getActivity() is called without a check, so this branch needs the fragment to be
                // attached.
                showCircleCateMenu(getActivity().getSupportFragmentManager());
            } else if (operationId.equals("303")) {
                // When the reasons have not arrived yet, tapping "303" does nothing and the user
                // must tap it again later.
                if (null != shieldReasons) {
                    MenuFactory.showBottomLanrotixOperationMenu(
                            getActivity().getSupportFragmentManager(),
                            getActivity().getString(R.string.ii),
                            shieldReasons.getMenuItems(),
                            null,
                            shieldReasons.getHistoryRecord(),
                            getActivity(), new LanrotixOperationModule.OperationClickListener() {
                                @Override
                                public void okClick(View v, List<LanrotixMenuItem> menuItems, String tapId) {
                                    if (WormholeHelper.isEnabled(342997027)) {
                                        WormholeHelper.report("2398f611651be8080bf415c4665ce82d");
                                    }
                                    // Selected ids and typed reasons are each joined with "|"
                                    String reasonIds = "";
                                    String addReason = "";
                                    for (LanrotixMenuItem item : menuItems) {
                                        reasonIds += String.valueOf(item.getId()) + "|";
                                        if (item.isInputView() && !TextUtils.isEmpty(item.getInputContent())) {
                                            addReason += item.getInputContent() + "|";
                                            item.setInputContent(null);
                                        }
                                    }
                                    // Drops the trailing separator: ids 2 and 5 build "2|5|",
                                    // which becomes "2|5".
                                    if (!TextUtils.isEmpty(reasonIds)) {
                                        reasonIds = reasonIds.substring(0, reasonIds.length() - 1);
                                    }
                                    if (!TextUtils.isEmpty(addReason)) {
                                        addReason = addReason.substring(0, addReason.length() - 1);
                                    }
                                    // An empty selection with no typed text sends no shield
                                    // request.
                                    if (!TextUtils.isEmpty(reasonIds) || !TextUtils.isEmpty(addReason)) {
                                        submitShield(reasonIds, addReason);
                                    }
                                }

                                @Override
                                public void cancelClick(View v, String tapId) {
                                    if (WormholeHelper.isEnabled(687028094)) {
                                        WormholeHelper.report("66e35495106b50af4c79214d48382113");
                                    }
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Opens the bottom menu built from menuInfo, or does nothing while menuInfo is null or the
     * fragment is detached. Confirming leads to showConfirmDialog, which sends the kick-out only
     * for tapId "311".
     */
    private void showOperationMenu(LanrotixOperationMenuVo lanrotixOperationMenuVo, String title, String tapId) {
        if (WormholeHelper.isEnabled(-2135420407)) {
            WormholeHelper.report("2d9fb861bb94f50b0c199840fe60e5db");
        }
        if (null != lanrotixOperationMenuVo && null != getActivity()) {
            MenuFactory.showBottomLanrotixOperationMenu(
                    getActivity().getSupportFragmentManager(),
                    title,
                    lanrotixOperationMenuVo.getMenuItems(),
                    tapId,
                    lanrotixOperationMenuVo.getHistoryRecord(),
                    getActivity(), new LanrotixOperationModule.OperationClickListener() {
                        @Override
                        public void okClick(View v, List<LanrotixMenuItem> menuItems, String tapId) {
                            if (WormholeHelper.isEnabled(1753884374)) {
                                WormholeHelper.report("4133e25f2cbca3f6b7838f42ae4aeaca");
                            }
                            String addReason = "";
                            String singleReasonId = "";
                            String multiReasonIds = "";
                            String tag = null;
                            // Splits the chosen items by class: single-choice ids, multi-choice
                            // ids joined with "|", and a tag flag set to "1" by any tag item.
                            // Example: single 4, multi 7 and 9, and a tag give "4", "7|9" and "1".
                            for (LanrotixMenuItem item : menuItems) {
                                if (item instanceof LanrotixMenuSingleItemVo) {
                                    // Assigned, not appended, so when several single-choice items
                                    // come in, only the last one's id is kept.
                                    singleReasonId = String.valueOf(item.getId()) + "|";
                                } else if (item instanceof LanrotixMenuMultiItemVo) {
                                    multiReasonIds += String.valueOf(item.getId()) + "|";
                                } else if (item instanceof LanrotixMenuTagVo) {
                                    tag = "1";
                                }
                                // Typed text is read and then cleared from the item, so the item
                                // holds no text afterwards.
                                if (item.isInputView() && !TextUtils.isEmpty(item.getInputContent())) {
                                    addReason += item.getInputContent() + "|";
                                    item.setInputContent(null);
                                }
                            }
                            // Each trimmed only when non-empty, so an empty part stays "" rather
                            // than failing on substring.
                            if (!TextUtils.isEmpty(singleReasonId)) {
                                singleReasonId = singleReasonId.substring(0, singleReasonId.length() - 1);
                            }
                            if (!TextUtils.isEmpty(multiReasonIds)) {
                                multiReasonIds = multiReasonIds.substring(0, multiReasonIds.length() - 1);
                            }
                            if (!TextUtils.isEmpty(addReason)) {
                                addReason = addReason.substring(0, addReason.length() - 1);
                            }
                            String title = null;
                            // For a kick-out, the confirm title comes from the server's alert
                            // title when there is one, else from the fixed text here. The tag
                            // defaults to "0" when no tag item was chosen.
                            if ("311".equals(tapId)) {
                                if (menuInfo != null && !TextUtils.isEmpty(menuInfo.getAlertTitle())) {
                                    title = menuInfo.getAlertTitle();
                                } else {
                                    title = "踢出圈子后，30天内TA将不能再次入圈";
                                }
                                tag = tag == null ? "0" : tag;
                            }
                            // Positional: singleReasonId goes into the groupId parameter and
                            // multiReasonIds into reasonIds, and requestKickOut then passes them
                            // on the same way.
                            showConfirmDialog(title, tapId, singleReasonId, multiReasonIds, tag, addReason);
                        }

                        @Override
                        public void cancelClick(View v, String tapId) {
                            if (WormholeHelper.isEnabled(2038379502)) {
                                WormholeHelper.report("d6829ffb486d36c09ab1445f8347ecb5");
                            }
                        }
                    }
            );
        }
    }

    /**
     * Sends nothing once hasMore is false, or while section is null or lanrotixId is empty. Missing
     * arguments therefore leave the loading view in place.
     */
    private void loadGoods(int offset, int pageSize) {
        if (WormholeHelper.isEnabled(456316002)) {
            WormholeHelper.report("d55498416e0f57d36894953a4419e215");
        }
        if (hasMore && null != section && !StringUtils.isNullOrEmpty(lanrotixId)) {
            if (null != loadMoreHelper) {
                // Marks the helper as loading and clears its no-more-data state before every
                // request is sent.
                loadMoreHelper.setLoadingMore(true);
                loadMoreHelper.setNoMoreData(false);
            }
            if (currentOffset == 0) {
                requestTimestamp = System.currentTimeMillis();
            }
            // The page offset comes from the parameter, while the timestamp check above reads the
            // field. Both callers pass currentOffset, so the two agree.
            LanrotixGoodsListRequest request = LanrotixGoodsListRequest.create(lanrotixId, section.getSectionId(), String.valueOf(offset), String.valueOf(pageSize), String.valueOf(requestTimestamp), lanrotixTypeId, lanrotixInfoId);
            request.setRequestQueue(getRequestQueue());
            request.setCallBack(this);
            EventBus.send(request);
        }
    }

    /**
     * Returns the list as given; it is called only on a non-empty list.
     */
    private List<GroupSectionVo> normalizeSections(List<GroupSectionVo> sections) {
        if (WormholeHelper.isEnabled(573891023)) {
            WormholeHelper.report("7615d5114309d4d380cf9e36cbf089dd");
        }
        return sections;
    }

    /**
     * Shows a two-button confirm dialog. Only result position 1002 with tapId "311" sends the
     * kick-out; any other position or tapId closes the dialog without a request.
     */
    private void showConfirmDialog(String title, final String tapId, final String groupId, final String reasonIds, final String tag, final String reason) {
        if (WormholeHelper.isEnabled(1020873535)) {
            WormholeHelper.report("25da086919245a6023134f6d2155d2d8");
        }
        if (null != getActivity()) {
            DialogBuilder.create()
                    .setType("titleContentLeftAndRightTwoBtnType")
                    .setContent(new DialogContentBuilder().setTitle(title).setButtons(new String[]{ResourceUtils.getString(R.string.ei), ResourceUtils.getString(R.string.agp)}))
                    .setConfig(new DialogButtonConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {
                            if (WormholeHelper.isEnabled(1741989484)) {
                                WormholeHelper.report("90f5fa73704636d87a15415609a201b8");
                            }
                            switch (result.getPosition()) {
                                case 1002:
                                    if ("311".equals(tapId)) {
                                        requestKickOut(groupId, reasonIds, tag, reason);
                                    }
                                    break;
                            }
                        }
                    })
                    .show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * A result of false sets hasMore to false and turns on no-more-data, after which loadGoods
     * sends nothing until onCreateView resets hasMore.
     */
    private void onLoadFinished(boolean hasMore) {
        if (WormholeHelper.isEnabled(830006647)) {
            WormholeHelper.report("0193d6bb4298565cab1828720bc420e9");
        }
        setLoadState(hasMore, !hasMore);
    }

    /**
     * Toggles the like state on the item at once and sends the request; the count and flag are not
     * rolled back unless the response shows the popup. The seller's own items only get a toast,
     * chosen by button type.
     */
    private void onZanClick(LanrotixGoodsItemVo goodsItemVo) {
        if (WormholeHelper.isEnabled(-1141813572)) {
            WormholeHelper.report("a8c1b6f9bcf45e8564bb2464185a0696");
        }
        if (goodsItemVo != null) {
            // getSellerUid() must be non-null here, since equals is called on it.
            if (goodsItemVo.getSellerUid().equals(UserManager.getInstance().getUid())) {
                if (goodsItemVo.getButtonType() == 2) {
                    ZZToast.make(ResourceUtils.getString(R.string.eh), ToastStyle.INFO).show();
                } else {
                    ZZToast.make(ResourceUtils.getString(R.string.ef), ToastStyle.INFO).show();
                }
            } else {
                if (goodsItemVo.getButtonType() == 2) {
                    if (goodsItemVo.getIsFavorite()) {
                        TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageCancelZanClick", "metric", goodsItemVo.getMetric());
                    } else {
                        TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageZanClick", "metric", goodsItemVo.getMetric());
                    }
                    // Asks for the opposite of the current state: "0" when already liked, "1"
                    // otherwise.
                    GoodsFavoriteEvent event = GoodsFavoriteEvent.create(goodsItemVo.getInfoId(), goodsItemVo.getIsFavorite() ? "0" : "1");
                    event.setRequestQueue(getRequestQueue());
                    event.setCallBack(this);
                    EventBus.send(event);

                    // The flag flips first and the count follows the new state. Example: not liked
                    // with 5 becomes liked with 6; liked with 5 becomes not liked with 4.
                    goodsItemVo.setIsFavorite(goodsItemVo.getIsFavorite() ? 0 : 1);
                    int favoriteNum = goodsItemVo.getFavoriteNum();
                    if (goodsItemVo.getIsFavorite()) {
                        favoriteNum += 1;
                    } else {
                        favoriteNum -= 1;
                    }
                    goodsItemVo.setFavoriteNum(favoriteNum);
                } else {
                    // The other button types go through LanrotixFavoriteRequest, which also
                    // carries the item so the response handler can undo the local change.
                    final LanrotixFavoriteRequest request = new LanrotixFavoriteRequest();
                    request.setLanrotixGoodsItemVo(goodsItemVo);
                    request.setInfoId(goodsItemVo.getInfoId());
                    request.setFavorite(!goodsItemVo.getIsFavorite());
                    if (goodsItemVo.getIsFavorite()) {
                        TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageCancelZanClick", "metric", goodsItemVo.getMetric());
                    } else {
                        TraceUtils.traceWithParam("pageLanrotix", "lanrotixHomepageZanClick", "metric", goodsItemVo.getMetric());
                    }
                    // 0 marks a first attempt; the popup's position 1002 in
                    // eventCallBackMainThread resends with flag 1.
                    request.setConfirmFlag(0);
                    request.setRequestQueue(getRequestQueue());
                    request.setCallBack(this);
                    EventBus.send(request);

                    // Here the count follows the old state and the flag flips last, which gives
                    // the same result as the other branch: liked with 5 becomes not liked with 4.
                    int favoriteNum = goodsItemVo.getFavoriteNum();
                    if (goodsItemVo.getIsFavorite()) {
                        favoriteNum -= 1;
                    } else {
                        favoriteNum += 1;
                    }
                    goodsItemVo.setFavoriteNum(favoriteNum);
                    goodsItemVo.setIsFavorite(goodsItemVo.getIsFavorite() ? 0 : 1);
                }
                // Redraws the list for the local change right away, without waiting for the
                // response.
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Updates the first item whose infoId matches; an argument of -1 leaves its field unchanged.
     * Example: (id, 3, -1, -1) sets only the message count to 3. An unmatched id changes nothing
     * and triggers no redraw.
     */
    private void updateGoodsItem(String infoId, int messageNum, int favoriteNum, int isFavorite) {
        if (WormholeHelper.isEnabled(-546330475)) {
            WormholeHelper.report("f43dcfd8f3b4171fb4d3234584a056a7");
        }
        if (null != goodsAdapter.getData()) {
            LanrotixGoodsItemVo goodsItemVo = null;
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                if (!StringUtils.isNullOrEmpty(goodsAdapter.getData().get(i).getInfoId()) && goodsAdapter.getData().get(i).getInfoId().equals(infoId)) {
                    goodsItemVo = goodsAdapter.getData().get(i);
                    break;
                }
            }
            if (null == goodsItemVo) {
                return;
            }
            if (messageNum != -1) {
                goodsItemVo.setMessageNum(messageNum);
            }
            if (favoriteNum != -1) {
                goodsItemVo.setFavoriteNum(favoriteNum);
            }
            if (isFavorite != -1) {
                goodsItemVo.setIsFavorite(isFavorite);
            }
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a page response. It always clears the loading flags, then applies the page by result
     * code and picks the view state from the adapter's item count.
     */
    private void handleGoodsList(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1064150843)) {
            WormholeHelper.report("1d8d7ba6a6394ff7c8bbad8eaecc7446");
        }
        LanrotixGoodsListRequest lanrotixGoodsListRequest = (LanrotixGoodsListRequest) event;
        // loadingMore is cleared whenever a response arrives, so the scroll-bottom guard reopens
        // after any later page response.
        loadingMore = false;
        if (null != loadMoreHelper) {
            loadMoreHelper.setLoadingMore(false);
        }
        if (lanrotixGoodsListRequest.getLanrotixGoodsItemVos() != null) {
            switch (lanrotixGoodsListRequest.getResultCode()) {
                // Code 0 ends paging: hasMore becomes false and the list keeps what it already
                // shows.
                case 0:
                    onLoadFinished(false);
                    break;
                // Code 1 carries items. The first page replaces the list and later pages append,
                // and hasMore stays true, so the next scroll to the bottom still requests a page
                // even after a short one.
                case 1:
                    if (firstPage) {
                        firstPage = false;
                        refreshGoodsList(lanrotixGoodsListRequest.getLanrotixGoodsItemVos());
                    } else {
                        goodsAdapter.addData(lanrotixGoodsListRequest.getLanrotixGoodsItemVos());
                    }
                    // The next offset is the adapter's size: a first page of 20 items makes the
                    // next request start at 20.
                    currentOffset = goodsAdapter.getItemCount();
                    break;
                // Any other code leaves the list and offset as they were, and loadingMore, already
                // cleared, lets the next scroll try again.
                default:
                    break;
            }
            // With items present the list is shown. With none, the empty text is set only for type
            // "1" or "2", and any other type leaves the layout in its current state.
            if (goodsAdapter.getItemCount() > 0) {
                loadingLayout.showContent();
            } else {
                if (!TextUtils.isEmpty(lanrotixTypeId)) {
                    if (lanrotixTypeId.equals("1")) {
                        loadingLayout.showEmpty("这里的宝贝都卖光了");
                    } else if (lanrotixTypeId.equals("2")) {
                        loadingLayout.showEmpty("圈民们太害羞，你来发第一帖吧");
                    }
                }
            }
        } else {
            // A missing item list shows the error view only on the first page; a failed later page
            // keeps the shown items with no message.
            if (firstPage) {
                loadingLayout.showError("加载失败，请重试");
            }
        }
    }

    /**
     * Kicks out the seller of selectedGoodsItem; the response only shows a toast and leaves the
     * list unchanged.
     */
    private void requestKickOut(final String groupId, final String reasonIds, final String tag, final String reason) {
        if (WormholeHelper.isEnabled(-1588816427)) {
            WormholeHelper.report("0cea14dbf1ec395e97bda7ceb3bf27e9");
        }
        LanrotixKickOutRequest request = new LanrotixKickOutRequest();
        request.setGroupId(groupId);
        request.setKickedUid(selectedGoodsItem.getSellerUid());
        request.setReasonIds(reasonIds);
        request.setTagFlag(tag);
        request.setAddReason(reason);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.send(request);
    }

    /**
     * Opens the seller's page, and does nothing when the item has no seller uid.
     */
    private void openSellerHome(LanrotixGoodsItemVo goodsItemVo) {
        if (WormholeHelper.isEnabled(-562768311)) {
            WormholeHelper.report("2da6bcf53062e341b79877e429c26e39");
        }
        if (!StringUtils.isNullOrEmpty(goodsItemVo.getSellerUid())) {
            HomePageFragment.jump("6", getActivity(), goodsItemVo.getSellerUid());
        }
    }

    /**
     * Reads a shield response: a result message means success, so the item is removed by the
     * infoId set in submitShield; an error message is only shown; with neither, nothing happens.
     */
    private void handleShieldResult(BaseEvent event) {
        if (WormholeHelper.isEnabled(1382113091)) {
            WormholeHelper.report("a6b71d7ed500d1edea3042a110fb8177");
        }
        LanrotixGoodsDeleteEvent lanrotixGoodsDeleteEvent = (LanrotixGoodsDeleteEvent) event;
        if (!TextUtils.isEmpty(lanrotixGoodsDeleteEvent.getResultMsg())) {
            ZZToast.make(lanrotixGoodsDeleteEvent.getResultMsg(), ToastStyle.SUCCESS).show();
            goodsAdapter.removeByInfoId(lanrotixGoodsDeleteEvent.getInfoId());
        } else if (!TextUtils.isEmpty(lanrotixGoodsDeleteEvent.getErrMsg())) {
            ZZToast.make(lanrotixGoodsDeleteEvent.getErrMsg(), ToastStyle.ALERT).show();
        }
    }

    /**
     * Builds the section list handed to the detail page. The section with id "0" goes first when
     * it is found. Each section whose id matches the item's group section is copied with only its
     * id and name. Example: sections [0, 5, 7] and an item in 5 give [0, 5]. When the current
     * section is "0", the loop stops at the first entry. The list is then just that "0" section if
     * it comes first, and empty otherwise. lanrotixSectionVos must be non-null here; it comes only
     * from the arguments.
     */
    private void openGoodsDetail(LanrotixGoodsItemVo goodsItemVo) {
        if (WormholeHelper.isEnabled(-624751531)) {
            WormholeHelper.report("8576e0a9e3f296e9cc448dcf86c06c04");
        }
        if (null != goodsItemVo) {
            ArrayList<LanrotixSectionVo> tempSection = new ArrayList<>();
            LanrotixSectionVo lanrotixSectionVoTemp = null;
            for (int j = 0; j < lanrotixSectionVos.size(); j++) {
                if ("0".equals(lanrotixSectionVos.get(j).getSectionId())) {
                    lanrotixSectionVoTemp = new LanrotixSectionVo();
                    lanrotixSectionVoTemp.setSectionId(lanrotixSectionVos.get(j).getSectionId());
                    lanrotixSectionVoTemp.setSectionName(lanrotixSectionVos.get(j).getSectionName());
                }
                // Checked on every pass; when the current section is "0" the loop ends at its
                // first entry.
                if (section != null && !TextUtils.isEmpty(section.getSectionId()) && section.getSectionId().equals("0")) {
                    if (lanrotixSectionVoTemp != null) {
                        tempSection.add(lanrotixSectionVoTemp);
                    }
                    break;
                }
                if (!TextUtils.isEmpty(goodsItemVo.getGroupSectionId()) && goodsItemVo.getGroupSectionId().equals(lanrotixSectionVos.get(j).getSectionId())) {
                    LanrotixSectionVo lanrotixSectionVo = new LanrotixSectionVo();
                    lanrotixSectionVo.setSectionName(lanrotixSectionVos.get(j).getSectionName());
                    lanrotixSectionVo.setSectionId(lanrotixSectionVos.get(j).getSectionId());
                    tempSection.add(lanrotixSectionVo);
                }
            }

            // Adds the "0" section at the front when it was found but not already added by the
            // group-section match.
            boolean isAdd = false;
            for (int k = 0; k < tempSection.size(); k++) {
                if ("0".equals(tempSection.get(k).getSectionId())) {
                    isAdd = true;
                }
            }
            if (!isAdd && lanrotixSectionVoTemp != null) {
                tempSection.add(0, lanrotixSectionVoTemp);
            }

            // Opens the detail page with request code 1; LANROTIX_SECTION falls back to the item's
            // own group section when section is null.
            RouterBuilder.create().setModule("core")
                    .setPage("infoDetail")
                    .setAction("jump")
                    .setRequestCode(1)
                    .putString("infoId", String.valueOf(goodsItemVo.getInfoId()))
                    .putString("LANROTIX_SECTION", section != null ? section.getSectionId() : goodsItemVo.getGroupSectionId())
                    .putString("FROM", "33")
                    .putString("metric", goodsItemVo.getMetric())
                    .putList("LANROTIX_SECTIONS", tempSection)
                    .navigate(getActivity());
        }
    }

    /**
     * Stores the item before sending, because the menu response and every later menu action read
     * selectedGoodsItem rather than a captured item.
     */
    private void requestMoreMenu(LanrotixGoodsItemVo goodsItemVo) {
        if (WormholeHelper.isEnabled(585502206)) {
            WormholeHelper.report("66dbb01febf7e7c925701a6fcab3dadc");
        }
        TraceUtils.trace("pageLanrotix", "lanrotixHomepageMoreClick");
        selectedGoodsItem = goodsItemVo;
        LanrotixGoodsMoreMenuRequest request = LanrotixGoodsMoreMenuRequest.create(lanrotixId, goodsItemVo.getInfoId(), goodsItemVo.getGroupSectionId(), goodsItemVo.getSellerUid(), "6");
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.send(request);
    }

    /**
     * A logged-out tap is saved as a pending action of type 7 and replayed by
     * onEventMainThread(ActionResultEvent); the login screen opens only while the fragment has an
     * activity.
     */
    private void handleZanClick(LanrotixGoodsItemVo goodsItemVo) {
        if (WormholeHelper.isEnabled(660176042)) {
            WormholeHelper.report("5b0514d9a8598bd7b1b8aa2b2e21ad20");
        }
        if (UserManager.getInstance().haveLogged()) {
            onZanClick(goodsItemVo);
        } else {
            // Replayed after login through onEventMainThread(ActionResultEvent)
            AccountChangeEvent changeEvent = new AccountChangeEvent();
            changeEvent.setActionType(7);
            changeEvent.setActionData(goodsItemVo);
            AppState.pendingLoginEvent = changeEvent;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 31);
            }
        }
    }

    /**
     * Long.valueOf parses the item's infoId and seller uid, so a non-numeric value throws
     * NumberFormatException before the report page opens.
     */
    private void reportUser(LanrotixGoodsItemVo goodsItemVo) {
        if (WormholeHelper.isEnabled(1876345384)) {
            WormholeHelper.report("2face30040969f5ab856a6507485b201");
        }
        GoodsDetailVo detailVo = new GoodsDetailVo();

        detailVo.setInfoId(Long.valueOf(goodsItemVo.getInfoId()));
        detailVo.setUid(Long.valueOf(goodsItemVo.getSellerUid()));
        detailVo.setPics(goodsItemVo.getInfoImageList());
        detailVo.setTitle(goodsItemVo.getInfoTitle());
        detailVo.setContent(goodsItemVo.getInfoDesc());
        RouterBuilder.create().setModule("core")
                .setPage("report")
                .setAction("jump")
                .putLong("beReportUid", detailVo.getUid())
                .putLong("infoId", detailVo.getInfoId())
                .navigateForFragment(this);
    }

    /**
     * Responses are handled in eventCallBackMainThread; this callback does nothing more.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(-363926144)) {
            WormholeHelper.report("4f0c8d523198ce49bba6e9ce519b7e2b");
        }
    }

    /**
     * Dispatches each response by its event type, in the order of the checks below; a type not
     * listed is ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(2102767204)) {
            WormholeHelper.report("37aef5a1541189a6199f9f052c0b40df");
        }
        if (baseEvent instanceof LanrotixGoodsListRequest) {
            handleGoodsList(baseEvent);
        } else if (baseEvent instanceof LanrotixFavoriteRequest) {
            final LanrotixFavoriteRequest favoriteRequest = (LanrotixFavoriteRequest) baseEvent;
            HomePopupVo homePopupVo = favoriteRequest.getPopupVo();
            final LanrotixGoodsItemVo goodsItemVo = favoriteRequest.getLanrotixGoodsItemVo();
            // The popup appears only when the response asks for it with flag 1; without it, the
            // local change made in onZanClick stands.
            if (null != homePopupVo && homePopupVo.getIsShowPopup() == 1) {
                if (null != getActivity()) {
                    DialogBuilder.create()
                            .setType("titleContentLeftAndRightTwoBtnType")
                            .setContent(new DialogContentBuilder().setMessage(homePopupVo.getRespText()).setButtons(new String[]{getString(R.string.bt), getString(R.string.ag_)}))
                            .setConfig(new DialogButtonConfig().setStyle(0))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult result) {
                                    if (WormholeHelper.isEnabled(37395861)) {
                                        WormholeHelper.report("8377d6ca164ed29e1955831f47d8ea3b");
                                    }
                                    switch (result.getPosition()) {
                                        // Position 1000 undoes the local like: flag 0 and count
                                        // minus 1.
                                        case 1000:
                                            if (null != goodsItemVo) {
                                                goodsItemVo.setIsFavorite(0);
                                                goodsItemVo.setFavoriteNum(goodsItemVo.getFavoriteNum() - 1);
                                                goodsAdapter.notifyDataSetChanged();
                                            }
                                            break;
                                        // Position 1001 opens the want-to-buy screen and undoes
                                        // the local like the same way, but only while attached.
                                        case 1001:
                                            if (null != getActivity()) {
                                                startActivity(new Intent(getActivity(), MyWantBuyActivity.class));
                                                if (null != goodsItemVo) {
                                                    goodsItemVo.setIsFavorite(0);
                                                    goodsItemVo.setFavoriteNum(goodsItemVo.getFavoriteNum() - 1);
                                                    goodsAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            break;
                                        // Position 1002 resends the same infoId and favorite value
                                        // with confirm flag 1, leaving the local state as it is.
                                        case 1002:
                                            final LanrotixFavoriteRequest request = new LanrotixFavoriteRequest();
                                            request.setInfoId(favoriteRequest.getInfoId());
                                            request.setFavorite(favoriteRequest.isFavorite());
                                            request.setConfirmFlag(1);
                                            request.setRequestQueue(getRequestQueue());
                                            request.setCallBack(LanrotixHomePageSectionFragment.this);
                                            EventBus.send(request);
                                            break;
                                    }
                                }
                            }).show(getActivity().getSupportFragmentManager());
                }
            }
        } else if (baseEvent instanceof LanrotixGoodsMoreMenuRequest) {
            final LanrotixGoodsMoreMenuRequest moreMenuRequest = (LanrotixGoodsMoreMenuRequest) baseEvent;
            // Only fetches data that is still missing: kick-out menu data for "311", sections for
            // "304" and shield reasons for "303". The menu is shown at once, so a choice made
            // before a fetch returns finds no data.
            if (null != moreMenuRequest.getPopWindowItemVos()) {
                for (int i = 0; i < moreMenuRequest.getPopWindowItemVos().size(); i++) {
                    if ("311".equals(moreMenuRequest.getPopWindowItemVos().get(i).getOperateId())) {
                        if (menuInfo == null) {
                            requestMenuInfo();
                        }
                    }
                    if ("304".equals(moreMenuRequest.getPopWindowItemVos().get(i).getOperateId())) {
                        if (sectionList == null) {
                            requestSectionList();
                        }
                    }
                    if ("303".equals(moreMenuRequest.getPopWindowItemVos().get(i).getOperateId())) {
                        if (shieldReasons == null) {
                            requestShieldReasons();
                        }
                    }
                }
                // getActivity() is called without a check, so a response arriving after detach
                // would fail here.
                MenuFactory.showLanrotixGoodsMoreMenu(getActivity().getSupportFragmentManager(), moreMenuRequest.getPopWindowItemVos(), new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        if (WormholeHelper.isEnabled(1930722811)) {
                            WormholeHelper.report("b9d7efef1a6ce3e3a9cc65a5fec34220");
                        }
                        // The callback position indexes the same list that built the menu.
                        String operationId = moreMenuRequest.getPopWindowItemVos().get(menuCallbackEntity.getPosition()).getOperateId();
                        handleMoreItemClick(selectedGoodsItem, operationId);
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                        if (WormholeHelper.isEnabled(1446075998)) {
                            WormholeHelper.report("790060c9d31c6f3bafd0023e1a108880");
                        }
                    }
                });
            }
        } else if (baseEvent instanceof GoodsSectionListEvent) {
            // A null payload keeps the previous sectionList; an empty list is stored as it is.
            GoodsSectionModuleVo publishSectionData = (GoodsSectionModuleVo) baseEvent.getData();
            if (null != publishSectionData) {
                sectionList = publishSectionData.getSectionList();
                if (!ListUtils2.isEmpty(sectionList)) {
                    sectionList = normalizeSections(sectionList);
                }
            }
        } else if (baseEvent instanceof GoodsDislikeEvent) {
            // Only a non-null payload removes the item, and the payload text is shown first when
            // it is non-empty.
            if (baseEvent.getData() != null) {
                String msg = (String) baseEvent.getData();
                if (!TextUtils.isEmpty(msg)) {
                    ZZToast.make(msg, ToastStyle.ALERT).show();
                }
                goodsAdapter.removeByInfoId(((GoodsDislikeEvent) baseEvent).getTargetInfoId());
            }
        } else if (baseEvent instanceof LanrotixShieldReasonsRequest) {
            shieldReasons = ((LanrotixShieldReasonsRequest) baseEvent).getShieldReasons();
        } else if (baseEvent instanceof LanrotixGoodsDeleteEvent) {
            handleShieldResult(baseEvent);
        } else if (baseEvent instanceof LanrotixMenuInfoRequest) {
            menuInfo = ((LanrotixMenuInfoRequest) baseEvent).getMenuInfo();
        } else if (baseEvent instanceof LanrotixKickOutRequest) {
            // An error message wins; otherwise the server's message is shown, or the fixed text
            // when the server sent none.
            final LanrotixKickOutRequest kickOutRequest = (LanrotixKickOutRequest) baseEvent;
            if (!TextUtils.isEmpty(kickOutRequest.getErrMsg())) {
                ZZToast.make(kickOutRequest.getErrMsg(), ToastStyle.ALERT).show();
            } else {
                String msg = kickOutRequest.getResultMsg();
                if (TextUtils.isEmpty(msg)) {
                    ZZToast.make("已踢出圈子", ToastStyle.ALERT).show();
                } else {
                    ZZToast.make(msg, ToastStyle.ALERT).show();
                }
            }
        }
    }

    /**
     * Null before onCreateView has created the list.
     */
    public View getScrollableView() {
        if (WormholeHelper.isEnabled(-71211488)) {
            WormholeHelper.report("4de6df6bdf67799a673eb43bbbe52ef3");
        }
        return recyclerView;
    }

    /**
     * Order matters. Arguments are read before loadGoods, which needs section and lanrotixId.
     * initView creates the adapter and loadMoreHelper before the loading layout wraps the list.
     * The first page is requested last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(1259358951)) {
            WormholeHelper.report("7cdccf76eff6482bb88fc226374496fc");
        }
        // Registration covers the onEvent and onEventMainThread methods; request responses return
        // through setCallBack(this).
        EventBus.register(this);
        readArguments();
        View view = inflater.inflate(R.layout.lc, container, false);
        initView(view);
        initLoadingLayout();
        // Paging is reset before the first load, so a recreated view starts at offset 0 with a
        // fresh timestamp.
        firstPage = true;
        loadingMore = false;
        hasMore = true;
        currentOffset = 0;
        loadGoods(currentOffset, PAGE_SIZE);
        return view;
    }

    /**
     * Unregisters and resets paging; the cached menu data and the adapter are left as they are.
     */
    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(1048353695)) {
            WormholeHelper.report("245c1686928198b98018dbccb4bd120b");
        }
        super.onDestroy();
        EventBus.unregister(this);
        firstPage = true;
        loadingMore = false;
        hasMore = true;
        currentOffset = 0;
        selectedGoodsItem = null;
    }

    /**
     * Wires the list. The scroll-bottom listener, adapter and divider are attached, and the
     * load-more helper is created on the same list last.
     */
    private void initView(View view) {
        if (WormholeHelper.isEnabled(-648274560)) {
            WormholeHelper.report("83a3ab4d856532aa1d39656fddfdbc33");
        }
        recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.nx);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        scrollListener.setOnScrollBottomListener(new OnRcvScrollListener.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (WormholeHelper.isEnabled(-1357181889)) {
                    WormholeHelper.report("7d1a1e90199234b65cf89816abc3a371");
                }
                // loadingMore blocks repeated bottom events until handleGoodsList clears it.
                // loadGoods itself then stops once hasMore is false.
                if (!loadingMore) {
                    loadingMore = true;
                    loadGoods(currentOffset, PAGE_SIZE);
                }
            }

            @Override
            public void onScrollY(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isEnabled(635463751)) {
                    WormholeHelper.report("8230fafbe8fff93ca4386668d3c37cdb");
                }
            }
        });
        recyclerView.addOnScrollListener(scrollListener);

        goodsAdapter = new LanrotixSectionGoodsAdapter();
        goodsAdapter.setItemClickListener(this);
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.addItemDecoration(itemDecoration);

        loadMoreHelper = new LoadMoreHelper(recyclerView, true);
    }

    /**
     * Stores hasMore for loadGoods and passes noMoreData on to the load-more helper, which may
     * still be null.
     */
    private void setLoadState(boolean hasMore, boolean noMoreData) {
        if (WormholeHelper.isEnabled(372347215)) {
            WormholeHelper.report("5eaeeeba3ded4dd19b72dcb89f9bef10");
        }
        this.hasMore = hasMore;
        if (null != loadMoreHelper) {
            loadMoreHelper.setNoMoreData(noMoreData);
        }
    }

    /**
     * Updates only the comment count of the matching item.
     */
    public void onEvent(GoodsCommentCountEvent event) {
        if (WormholeHelper.isEnabled(-1996575044)) {
            WormholeHelper.report("57d80cdd8ae25170fc35a8998c1ba876");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            updateGoodsItem(String.valueOf(event.getInfoId()), event.getCount(), -1, -1);
        }
    }

    /**
     * Sets both the count and the flag from the event; true becomes 1.
     */
    public void onEvent(GoodsFavoriteChangedEvent event) {
        if (WormholeHelper.isEnabled(-428863678)) {
            WormholeHelper.report("912cb05d44a4946784917a24ffbf3fb8");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            updateGoodsItem(String.valueOf(event.getInfoId()), -1, event.getCount(), event.isFavorite() ? 1 : 0);
        }
    }

    public void onEvent(LanrotixInfoCountEvent event) {
        if (WormholeHelper.isEnabled(874552836)) {
            WormholeHelper.report("c3a2beec10fb6c8197d91c116d5273c8");
        }
        if (!StringUtils.isNullOrEmpty(String.valueOf(event.getInfoId()))) {
            updateFavoriteState(event.getInfoId(), event.getFavoriteChange());
        }
    }

    /**
     * Applies a change amount, not a total. Example: a count of 5 with change +1 becomes liked
     * with 6, and with -1 becomes not liked with 4. A change of 0 clears the flag and keeps the
     * count.
     */
    private void updateFavoriteState(String infoId, int favoriteNum) {
        if (WormholeHelper.isEnabled(-1570901690)) {
            WormholeHelper.report("83d6a4225e32d1c02bd96d88bacbd8a9");
        }
        if (null != goodsAdapter.getData()) {
            LanrotixGoodsItemVo goodsItemVo = null;
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                if (!StringUtils.isNullOrEmpty(goodsAdapter.getData().get(i).getInfoId()) && goodsAdapter.getData().get(i).getInfoId().equals(infoId)) {
                    goodsItemVo = goodsAdapter.getData().get(i);
                    break;
                }
            }
            if (null == goodsItemVo) {
                return;
            }
            goodsItemVo.setIsFavorite(favoriteNum > 0 ? 1 : 0);
            goodsItemVo.setFavoriteNum(goodsItemVo.getFavoriteNum() + favoriteNum);
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps the list and starts in the loading state. The view changes only when a response
     * arrives, so a load that loadGoods never sends keeps the loading view.
     */
    private void initLoadingLayout() {
        if (WormholeHelper.isEnabled(99076945)) {
            WormholeHelper.report("e6a9cf7548c236a67fd90e90342a92be");
        }
        loadingLayout = CustomLoadingLayout.wrap(recyclerView);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(780780515)) {
                    WormholeHelper.report("0d28f4e1cddedbe65b819a545110f1e0");
                }
                // Retries from currentOffset. After a first-page failure that is 0, so the reload
                // also takes a new timestamp.
                loadGoods(currentOffset, PAGE_SIZE);
            }
        });
        loadingLayout.showLoading();
    }

    /**
     * Only action type 7 is handled; it replays the like, and if the user is still logged out it
     * goes to login again.
     */
    public void onEventMainThread(ActionResultEvent behavioralEvent) {
        if (WormholeHelper.isEnabled(1656075509)) {
            WormholeHelper.report("d8260e40c31ebe1a649c207d6c084c97");
        }
        if (behavioralEvent instanceof AccountChangeEvent) {
            AccountChangeEvent changeEvent = (AccountChangeEvent) behavioralEvent;
            switch (changeEvent.getActionType()) {
                case 7:
                    handleZanClick((LanrotixGoodsItemVo) changeEvent.getActionData());
                    break;
            }
        }
    }

    /**
     * Takes the selected item out of the list by infoId, puts it at the top, scrolls there and
     * shows the content, even if the list was in the empty state.
     */
    public void onEventMainThread(LanrotixGoodsSelectEvent event) {
        if (WormholeHelper.isEnabled(239045038)) {
            WormholeHelper.report("a31cd3507a1e31ca91c317e53865a4c4");
        }
        if (null != goodsAdapter && event.getLanrotixGoodsItemVo() != null) {
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                goodsAdapter.removeByInfoId(event.getLanrotixGoodsItemVo().getInfoId());
            }
            goodsAdapter.insertAtTop(event.getLanrotixGoodsItemVo());
            recyclerView.smoothScrollToPosition(0);
            loadingLayout.showContent();
        }
    }

    /**
     * Each missing key leaves its field null. openGoodsDetail needs lanrotixGoodsSectionVos, and
     * the section-based traces in onItemClick need lanrotixGoodsSectionVo.
     */
    private void readArguments() {
        if (WormholeHelper.isEnabled(-1512916075)) {
            WormholeHelper.report("e7c7dc3017c6475019a0586f2a9d092a");
        }
        // Without arguments every field stays null, so loadGoods sends nothing and the loading
        // view stays.
        if (null != getArguments()) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("lanrotixGoodsSectionVo")) {
                section = (LanrotixSectionVo) bundle.getSerializable("lanrotixGoodsSectionVo");
            }
            if (bundle.containsKey("lanrotixId")) {
                lanrotixId = bundle.getString("lanrotixId");
            }
            if (bundle.containsKey("lanrotixTypeId")) {
                lanrotixTypeId = bundle.getString("lanrotixTypeId");
            }
            if (bundle.containsKey("lanrotixInfoId")) {
                lanrotixInfoId = bundle.getString("lanrotixInfoId");
            }
            if (bundle.containsKey("lanrotixGoodsSectionVos")) {
                // An unchecked cast of the serialized list.
                lanrotixSectionVos = (ArrayList<LanrotixSectionVo>) bundle.getSerializable("lanrotixGoodsSectionVos");
            }
        }
    }

    /**
     * Sends the shield for selectedGoodsItem with the joined reason ids and typed text. setInfoId
     * lets the response remove the item by that id.
     */
    private void submitShield(String reasonIds, String reason) {
        if (WormholeHelper.isEnabled(-1001279433)) {
            WormholeHelper.report("8afddd172956570c429f3a76d2e7a743");
        }
        String infoId = String.valueOf(selectedGoodsItem.getInfoId());
        if (!TextUtils.isEmpty(infoId)) {
            HashMap<String, String> params = new HashMap<>();
            LanrotixGoodsDeleteEvent deleteEvent = new LanrotixGoodsDeleteEvent();
            deleteEvent.setRequestQueue(getRequestQueue());
            deleteEvent.setCallBack(this);
            deleteEvent.setInfoId(infoId);
            params.put("infoid", infoId);
            params.put("groupid", selectedGoodsItem.getGroupId());
            params.put("groupsectionid", selectedGoodsItem.getGroupSectionId());
            params.put("reasonid", reasonIds);
            params.put("addreason", reason);
            deleteEvent.setParams(params);
            EventBus.send(deleteEvent);
        } else {
            ZZToast.make("商品信息不正确（id）", ToastStyle.ALERT).show();
        }
    }

    /**
     * Does nothing while sectionList is null or empty. Otherwise a picked position indexes
     * sectionList and sends a dislike into that section.
     */
    public void showCircleCateMenu(FragmentManager supportFragmentManager) {
        if (WormholeHelper.isEnabled(-779876356)) {
            WormholeHelper.report("8b61101503aba9572494a5fac19e435f");
        }
        if (!ListUtils2.isEmpty(sectionList)) {
            MenuFactory.showPublishCircleCateMenu(supportFragmentManager, false, sectionList, null, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (WormholeHelper.isEnabled(1510937012)) {
                        WormholeHelper.report("cdbefefa912483d508469f69a3cd1e4c");
                    }
                    String sectionId = sectionList.get(menuCallbackEntity.getPosition()).getSectionId();
                    submitDislike(selectedGoodsItem.getGroupId(), sectionId);
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
                    if (WormholeHelper.isEnabled(656983532)) {
                        WormholeHelper.report("8c66565c6aca002bc68fc5e2caa55617");
                    }
                }
            });
        }
    }

    /**
     * Routes a tap by view id: the like views, the seller views, the message view, the more
     * button, and the action view go to their own handlers. Any other view opens the detail page.
     * The two trace paths read section, which must be non-null.
     */
    @Override
    public void onItemClick(View view, LanrotixGoodsItemVo goodsItemVo, int position) {
        if (WormholeHelper.isEnabled(1013855996)) {
            WormholeHelper.report("d0a42430113a53382cf34f46a9a5e356");
        }
        switch (view.getId()) {
            case R.id.adk:
            case R.id.ado:
                handleZanClick(goodsItemVo);
                break;
            case R.id.ad9:
            case R.id.ad_:
            case R.id.adc:
                openSellerHome(goodsItemVo);
                TraceUtils.trace("pageLanrotix", "lanrotixHomepageUserHeadClick");
                break;
            case R.id.adl:
                TraceUtils.traceWithParams("pageLanrotix",
                        "lanrotixHomepageLeaveMessageClick",
                        "v0", lanrotixId,
                        "v1", section.getSectionId());
                openGoodsDetail(goodsItemVo);
                break;
            case R.id.a4z:
                requestMoreMenu(goodsItemVo);
                break;
            case R.id.v3:
                LanrotixActionHelper.handleAction(getActivity(), goodsItemVo);
                break;
            default:
                TraceUtils.traceWithParams("pageLanrotix",
                        "lanrotixHomepageGoodsClick",
                        "v0", lanrotixId,
                        "v1", section.getSectionId());
                openGoodsDetail(goodsItemVo);
                break;
        }
    }
}
