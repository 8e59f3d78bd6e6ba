/*
 * Drives the draft ("wait to sell") entry in a selling list. It inflates its own layout without a
 * parent and hands it out through getRootView. For a WaitSoldListEntranceVo with no drafts it
 * posts an UpdateGoodsOnSellingEvent flagged empty and hides the entry. Otherwise it shows the
 * draft's image, title, HTML content and degree, adding a count and arrow when there is more than
 * one draft. Clicks lead to the publish page with the draft id, to the full wait-sold list, or to
 * a confirmation dialog whose confirm button posts a DraftDeleteEvent. updateWaitSoldEntranceView
 * must be called first, because every navigation, dialog and event-reply path returns early while
 * the activity is null.
 */
package com.dortefen.ralsavex.fragment;

import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.UpdateGoodsOnSellingEvent;
import com.dortefen.ralsavex.event.home.GetDraftInfoEntranceEvent;
import com.dortefen.ralsavex.event.myself.DraftDeleteEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.DraftInfoListVo;
import com.dortefen.ralsavex.vo.WaitSoldListEntranceVo;
import app.router.RouteHelper;

import java.util.List;

/**
 * 待卖列表入口Proxy
 *
 */

public class WaitSoldListEntranceProxy implements View.OnClickListener, IEventCallBack {
    private ZZLinearLayout llRootView;
    private SimpleDraweeView sdvGoodsImage;
    private ZZImageView ivVideoMark;
    private ZZTextView tvGoodsTitle;
    private ZZTextView tvGoodsDesc;
    private ZZTextView tvGoodsDegree;
    private View bottomLine;
    private ZZImageView mIvRightArrow;
    private ZZTextView mTvWaitSoldCount;
    private ZZRelativeLayout rlGoodsLayout;
    private ZZRelativeLayout rlWaitSoldTitleLayout;
    private ZZTextView tvEdit;
    private ZZTextView tvDelete;
    private ZZView topDividerLine;
    private ZZTextView tvWaitSoldInfo;

    /**
     * Set only by updateWaitSoldEntranceView. While it is null, clicks that navigate or open the
     * dialog do nothing and event replies are dropped.
     */
    private TempBaseActivity mActivity;
    /**
     * Draft currently shown. Its id is used for both editing and deleting, and when it is null
     * both actions do nothing.
     */
    private DraftInfoListVo mDraftInfo;
    /**
     * Draft count from the last vo rendered. Only a value above 1 lets the title or count click
     * open the full list.
     */
    private int mDraftCount;
    /**
     * Root returned by getRootView. It stays null, as do all the view fields, when the constructor
     * gets a null container.
     */
    private View mRootLayout;

    /**
     * Package-private constructor. A null container skips inflation entirely.
     */
    WaitSoldListEntranceProxy(ViewGroup containerView) {
        if (null != containerView) {
            initView(containerView);
        }
    }

    /**
     * Inflates with attachToRoot false, so the caller must add getRootView() to a parent itself.
     * Clicks on the count, delete, edit, goods area and title row all go to onClick.
     */
    private void initView(ViewGroup containerView) {
        if (Wormhole.check(1017412432)) {
            Wormhole.hook("1f73db95fdd86f26320f4aed62760289");
        }

        mRootLayout = LayoutInflater.from(containerView.getContext()).inflate(R.layout.wait_sold_list_entrance_view, containerView, false);
        llRootView = mRootLayout.findViewById(R.id.ll_root_view);
        rlWaitSoldTitleLayout = mRootLayout.findViewById(R.id.rl_wait_sold_title_layout);
        sdvGoodsImage = mRootLayout.findViewById(R.id.sdv_wait_sold_goods_image);
        ivVideoMark = mRootLayout.findViewById(R.id.iv_video_mark);
        tvGoodsTitle = mRootLayout.findViewById(R.id.tv_wait_sold_goods_title);
        tvGoodsDesc = mRootLayout.findViewById(R.id.tv_wait_sold_goods_desc);
        tvGoodsDegree = mRootLayout.findViewById(R.id.tv_wait_sold_degree);
        bottomLine = mRootLayout.findViewById(R.id.bottom_line);
        mIvRightArrow = mRootLayout.findViewById(R.id.iv_right_arrow);
        rlGoodsLayout = mRootLayout.findViewById(R.id.goods_layout);
        mTvWaitSoldCount = mRootLayout.findViewById(R.id.tv_wait_sold_count);
        tvDelete = mRootLayout.findViewById(R.id.btn_left_delete);
        tvEdit = mRootLayout.findViewById(R.id.btn_right_edit);
        topDividerLine = mRootLayout.findViewById(R.id.top_divider_line);
        tvWaitSoldInfo = mRootLayout.findViewById(R.id.tv_wait_sold_info);

        mTvWaitSoldCount.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        rlGoodsLayout.setOnClickListener(this);
        rlWaitSoldTitleLayout.setOnClickListener(this);
    }

    public View getRootView() {
        if (Wormhole.check(1700373770)) {
            Wormhole.hook("2fbc62ef22b36859633232ad79590250");
        }

        return mRootLayout;
    }

    /**
     * Renders data into the views built by the other initView. The count view is made visible by
     * showWaitSoldEntranceView(true) first, so the single-draft branch must hide it again.
     * Example: a count of 3 shows "3" with the arrow, a count of 1 hides both, and a count of 0
     * posts the empty flag and hides everything without reading the draft info.
     */
    private void initView(WaitSoldListEntranceVo waitSoldListEntranceVo) {
        if (Wormhole.check(551292253)) {
            Wormhole.hook("66db42ba0ea4b61ff5e97accbc132dd3");
        }

        if (null == waitSoldListEntranceVo) {
            showWaitSoldEntranceView(false);
            return;
        }

        mDraftCount = waitSoldListEntranceVo.getDraftCount();
        if (0 == mDraftCount) {
            UpdateGoodsOnSellingEvent updateGoodsOnSellingEvent = new UpdateGoodsOnSellingEvent();
            updateGoodsOnSellingEvent.setWaitSoldDataIsEmpty(true);
            EventProxy.post(updateGoodsOnSellingEvent);
            showWaitSoldEntranceView(false);
            return;
        } else {
            showWaitSoldEntranceView(true);
            if (1 < mDraftCount) {
                mTvWaitSoldCount.setText(mDraftCount + "");
                mTvWaitSoldCount.setVisibility(View.VISIBLE);
                mIvRightArrow.setVisibility(View.VISIBLE);
            } else {
                mTvWaitSoldCount.setVisibility(View.GONE);
                mIvRightArrow.setVisibility(View.GONE);
            }
        }

        mDraftInfo = waitSoldListEntranceVo.getDraftInfo();
        if (null != mDraftInfo) {
            List<String> imageList = mDraftInfo.getInfoImageList( Config.LIST_INFO_IMAGE_WH);
            // Only the first URL is used, requested at the Config.LIST_INFO_IMAGE_WH size. A null
            // or empty list, or a blank first entry, takes the bundled-resource branch.
            if (ListUtils.isEmpty(imageList) || StringUtils.isNullOrEmpty(imageList.get(0))) {
                //缺省图
                ImageUtils.setImageUriToFrescoView(sdvGoodsImage, Uri.parse("res://com.dortefen.ralsavex/2130837593"));
            } else {
                ImageUtils.setImageUrlToFrescoView(sdvGoodsImage, imageList.get(0));
            }
            // The video mark shows only when the draft has a video object whose picture URL is not
            // blank.
            ivVideoMark.setVisibility(null != mDraftInfo.getVideo()
                    && !StringUtils.isNullOrEmpty(mDraftInfo.getVideo().getPicUrl()) ? View.VISIBLE : View.GONE);
            tvGoodsTitle.setText(mDraftInfo.getTitle());
            // Content is parsed as HTML, so markup in the draft text shows as styled text, not as
            // raw tags.
            tvGoodsDesc.setText(Html.fromHtml(mDraftInfo.getContent()));
            tvGoodsDegree.setText(mDraftInfo.getDegreeStr());
        }
    }

    /**
     * Applies one visibility to the root and to every child view. Each call with true also records
     * a show trace, so every render that has drafts logs one show.
     */
    public void showWaitSoldEntranceView(boolean isShow) {
        if (Wormhole.check(-1949323114)) {
            Wormhole.hook("ed8e5cc51ffc262cecb9d8c6cc2b284e");
        }

        if (isShow) {
            LegoUtils.trace("PAGEINFOONSELLINGLIST", "waitSoldListEntranceShow");
        }

        int visibility = isShow ? View.VISIBLE : View.GONE;

        mRootLayout.setVisibility(visibility);
        llRootView.setVisibility(visibility);
        sdvGoodsImage.setVisibility(visibility);
        tvGoodsTitle.setVisibility(visibility);
        tvGoodsDesc.setVisibility(visibility);
        tvGoodsDegree.setVisibility(visibility);
        bottomLine.setVisibility(visibility);
        mIvRightArrow.setVisibility(visibility);
        rlGoodsLayout.setVisibility(visibility);
        mTvWaitSoldCount.setVisibility(visibility);
        tvDelete.setVisibility(visibility);
        tvEdit.setVisibility(visibility);
        rlWaitSoldTitleLayout.setVisibility(visibility);
        topDividerLine.setVisibility(visibility);
        tvWaitSoldInfo.setVisibility(visibility);
    }


    /**
     * Stores the activity used for navigation, for the dialog and as the guard on event replies,
     * then renders the vo. A later call replaces both.
     */
    public void updateWaitSoldEntranceView(TempBaseActivity mActivity, WaitSoldListEntranceVo waitSoldListEntranceVo) {
        if (Wormhole.check(-993942677)) {
            Wormhole.hook("5b70d9e12ee012b4c7c485ca8eb855d4");
        }

        this.mActivity = mActivity;
        initView(waitSoldListEntranceVo);
    }


    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(521122821)) {
            Wormhole.hook("8d9af56df5f944ea2816cb9a9f97d2f1");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1606341468)) {
            Wormhole.hook("f4733cd615f2c9665ecd9f745f324ee3");
        }

        // Without an activity nothing can be shown or opened. Replies that arrive before
        // updateWaitSoldEntranceView, or after it was given a null activity, are ignored.
        if (null == mActivity) {
            return;
        }

        if (event instanceof GetDraftInfoEntranceEvent) {
            dealDraftInfoEntranceEvent((GetDraftInfoEntranceEvent) event);
        } else if (event instanceof DraftDeleteEvent) {
            // Outcomes are checked in order: a non-empty delMsg means success, then the event's
            // own error text, then a generic failure string.
            String delMsg = ((DraftDeleteEvent) event).getDelMsg();
            if (!StringUtils.isNullOrEmpty(delMsg)) {
                //删除成功
                Crouton.makeText(delMsg, Style.SUCCESS).show();
            } else if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                //删除失败
                Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
            } else {
                Crouton.makeText(AppUtils.getString(R.string.delete_fail), Style.FAIL).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(262583266)) {
            Wormhole.hook("087651af8b585ba36cd904808e194ae3");
        }

        switch (v.getId()) {
            case R.id.btn_left_delete:
                LegoUtils.trace("PAGEINFOONSELLINGLIST", "waitSoldListEntranceDelete");
                handleGoodsDelete();
                break;
            // The title row and the count text share one action. It navigates only when there is
            // more than one draft, matching the visibility rule in initView, but the trace is
            // recorded on every click.
            case R.id.rl_wait_sold_title_layout:
            case R.id.tv_wait_sold_count:
                LegoUtils.trace("PAGEINFOONSELLINGLIST", "waitSoldListEntranceMore");
                if (null != mActivity && mDraftCount > 1) {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("waitSoldList").setAction("jump").navigate(mActivity);
                }
                break;
            case R.id.btn_right_edit:
                // The edit button and the goods area open the same publish page. Only the trace's
                // clickArea value tells them apart.
                LegoUtils.trace("PAGEINFOONSELLINGLIST", "waitSoldListEntranceJumpPublish", "clickArea", "edit");
                jumpToPublish();
                break;
            case R.id.goods_layout:
                LegoUtils.trace("PAGEINFOONSELLINGLIST", "waitSoldListEntranceJumpPublish", "clickArea", "otherArea");
                jumpToPublish();
                break;
            default:
				break;
        }
    }

    /**
     * Opens the publish page in draft mode with the draft id sent as a string. It does nothing
     * without an activity or a draft.
     */
    private void jumpToPublish() {
        if (Wormhole.check(-894871709)) {
            Wormhole.hook("67de31cd3dff1bffecb2b51a7ef531e9");
        }

        if (null == mActivity) {
            return;
        }
        if (null != mDraftInfo) {
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("publish").setAction("jump")
                    .putString("publishFromSource", "draft")
                    .putString("draftId", String.valueOf(mDraftInfo.getDraftId()))
                    .navigate(mActivity);
        }
    }

    /**
     * An error message takes priority over data: when errMsg is set the view is left unchanged,
     * even if a vo is present. A null vo is handled like zero drafts, posting the empty flag and
     * hiding the entry.
     */
    private void dealDraftInfoEntranceEvent(GetDraftInfoEntranceEvent event) {
        if (Wormhole.check(-1941250822)) {
            Wormhole.hook("1f5f5bfe1b8810a0663c879a36c85b4a");
        }

        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            //显示错误信息
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
        } else if (null == event.getWaitSoldListEntranceVo()) {
            //隐藏待卖入口layout
            UpdateGoodsOnSellingEvent updateGoodsOnSellingEvent = new UpdateGoodsOnSellingEvent();
            updateGoodsOnSellingEvent.setWaitSoldDataIsEmpty(true);
            EventProxy.post(updateGoodsOnSellingEvent);
            showWaitSoldEntranceView(false);
        } else {
            initView(event.getWaitSoldListEntranceVo());
        }
    }

    /**
     * Asks for confirmation in a two-button cancel/confirm dialog that closes on a background
     * touch. Nothing is deleted until the callback reports the confirm position.
     */
    private void handleGoodsDelete() {
        if (Wormhole.check(319688162)) {
            Wormhole.hook("14ee029960641f872284cf628f111878");
        }

        if (null == mActivity) {
            return;
        }
        DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam<>().setTitle(AppUtils.getString(R.string.sure_delete_this_list)).setBtnText(new String[]{AppUtils.getString(R.string.cancel), AppUtils.getString(R.string.confirm)}))
                .setDialogWindowStyle(new DialogWindowStyle().setNeedCloseWhenTouchBg(true).setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(448300747)) {
                            Wormhole.hook("73d3a973a4a1a9fdf75571433c05ea80");
                        }

                        // Every other callback position, including cancel and closing on a
                        // background touch, falls through without action.
                        switch (entity.getPosition()) {
                            // confirm button
                            case 1002:
                                deleteGoods();
                                break;
                        }
                    }
                })
                .show(mActivity.getSupportFragmentManager());
    }

    private void deleteGoods() {
        if (Wormhole.check(-1590866728)) {
            Wormhole.hook("57ede3b1994d3362442068731326357a");
        }

        // Checks the activity and draft again because this runs later, from the dialog callback,
        // when the activity may already be finishing.
        if (null == mActivity || mActivity.isFinishing() || mDraftInfo == null) {
            return;
        }
        DraftDeleteEvent event = new DraftDeleteEvent();
        event.setDraftid(mDraftInfo.getDraftId());
        event.setRequestQueue(mActivity.getRequestQueue());
        // The reply returns to eventCallBackMainThread as a DraftDeleteEvent. That path only shows
        // a message and does not render the entry again.
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }
}
