package com.dortefen.ralsavex.adapter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.MySelfAutoScrollTopToBottomView;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.profile.data.UserProfile2;
import app.profile.data.LogisticsInfo;
import app.profile.data.UserFollowStats;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;
import app.tracking.zpm.ZpmTracker;
import java.util.List;

/**
 * 我的页面adapter
 */
@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Every method first asks PatchProxy whether a patch handles the call, and returns early if it
     * does. This field is passed to every such check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Compared against exactly 1 when binding the header avatars: 1 hides the visible avatar, and
     * any other value shows it.
     */
    private float mCurrentRate;
    private GetMyProfileVo mGetMyProfileVo;
    private GetUserLogisticsVo mGetUserLogisticsVo;
    private MyselfV3Contract.Presenter mPresenter;
    /**
     * Applied to every common-tool count text. If it is null, the view keeps the default typeface.
     */
    private Typeface WOFF_BOLD;

    /**
     * 绑定常用工具数据
     */
    private void bindCartitemView(final MyProfileItemInfo info, View convertView, FlexboxLayout.LayoutParams layoutParams, final int position) {
        // If the patch proxy reports the call as handled, the rest of the binding is skipped.
        if (PatchProxy.proxy(new Object[]{info, convertView, layoutParams, position}, this, changeQuickRedirect, false, 2367, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (info == null || convertView == null) {
            return;
        }
        // The caller supplies the layout params, so every cell in the flexbox gets the sizing the
        // caller chose.
        convertView.setLayoutParams(layoutParams);
        TextView countTextView = (TextView) convertView.findViewById(R.id.el_);
        TextView nameTextView = (TextView) convertView.findViewById(R.id.eld);
        TextView badge = (TextView) convertView.findViewById(R.id.elc);
        TextView badgePoint = (TextView) convertView.findViewById(R.id.elb);
        SimpleDraweeView corner = (SimpleDraweeView) convertView.findViewById(R.id.dlm);
        countTextView.setText(info.getCount());
        countTextView.setTypeface(WOFF_BOLD);
        nameTextView.setText(info.getName());
        String badgeName = info.getBadge();
        String cornerMark = info.cornerMark;
        // A corner mark takes precedence: when one is present, both the text badge and the dot
        // badge are hidden below.
        if (!TextUtils.isEmpty(cornerMark)) {
            corner.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(corner, UIImageUtils.getImageUrl(cornerMark, 0));
        } else {
            corner.setVisibility(View.GONE);
        }
        // The text badge needs non-empty badge text and no corner mark. A null badge shows neither
        // the badge nor the dot.
        if (!TextEmptyChecker.isNullOrEmptyString(badgeName) && TextUtils.isEmpty(cornerMark)) {
            badge.setVisibility(View.VISIBLE);
            int length = badgeName.length();
            // A count counts as long above 2 characters, for example "128" but not "99".
            boolean isLongCount = !TextEmptyChecker.isNullOrEmptyString(info.getCount())
                    && info.getCount().length() > 2;
            int badgeEndMargin = UtilRegistry.getMathUtil().dp2px(6f);
            // The offset grows with badge length only for long counts. With count "128": a
            // 4-character badge gives 18dp, a 3-character badge 14dp, and anything else 6dp.
            if (length > 3 && isLongCount) {
                badgeEndMargin = UtilRegistry.getMathUtil().dp2px(18f);
            } else if (length > 2 && isLongCount) {
                badgeEndMargin = UtilRegistry.getMathUtil().dp2px(14f);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) badge.getLayoutParams();
            // The negative left margin pulls the badge back over the count. This call also resets
            // the right and bottom margins to 0.
            lp.setMargins(-badgeEndMargin, lp.topMargin, 0, 0);
            badge.setLayoutParams(lp);
            badge.setText(badgeName);
        } else {
            badge.setVisibility(View.GONE);
        }
        // The dot appears only when the badge is an empty string rather than null, and there is no
        // corner mark.
        if (badgeName != null && badgeName.isEmpty() && TextUtils.isEmpty(cornerMark)) {
            badgePoint.setVisibility(View.VISIBLE);
        } else {
            badgePoint.setVisibility(View.GONE);
        }
        // Binds the cell position and name for exposure tracking, so each rebind refreshes them.
        ZPMManager.instance.bindSortBox2(convertView, position, info.getName());
        ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
        paramsBuilder.sortName = info.getName();
        paramsBuilder.jumpUrl = info.getTargetURL();
        ZPMManager.instance.bindClickCommonParams(convertView, paramsBuilder.build());
        convertView.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{info, v}, this, changeQuickRedirect, false, 2396, new Class[]{MyProfileItemInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The click is delegated to the presenter with the same info object bound here.
            mPresenter.onCommonItemClick(info);
            NBSActionInstrumentation.onClickEventExit();
        });
    }


    /**
     * 检查是否需要展示实名认证条
     */
    private void bindCheckInfo(HeaderViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 2358, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no profile or no auth info the bar is hidden. A present auth info with an empty
        // title is hidden too.
        if (mGetMyProfileVo == null || mGetMyProfileVo.getRealAuthInfo() == null) {
            hintCheckHintChangeBg(viewHolder, false);
            return;
        }
        RealAuthInfo realAuthInfo = mGetMyProfileVo.getRealAuthInfo();
        if (realAuthInfo != null && !TextUtils.isEmpty(realAuthInfo.getAuthTitle())) {
            hintCheckHintChangeBg(viewHolder, true);
            // The show trace and the section 107 exposure are sent on every call that displays the
            // bar, not once per page.
            LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "realPersonShow", "authStatus", realAuthInfo.getAuthLabel(), "type", realAuthInfo.getType());
            ZpmTracker.INSTANCE.trackExposure(mPresenter.getFragment(), new AreaExposureCommonParams().setSectionId("107"));
            viewHolder.tvCHeckHint.setText(realAuthInfo.getAuthTitle());
            ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            paramsBuilder.jumpUrl = realAuthInfo.getJumpUrl();
            // The click tracking params use the same section "107" as the exposure above, so the
            // two can be matched.
            ZPMManager.instance.bindSectionSortParamsLegacy(viewHolder.tvCHeckHint, "107", 0, null, paramsBuilder.build());
            viewHolder.tvCHeckHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2407, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mPresenter.onRealCertificationClick(realAuthInfo);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            hintCheckHintChangeBg(viewHolder, false);
        }

    }

    /**
     * 设置登录未登录的引导语
     */
    private void bindGuideLoginDescView(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2356, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns without changing visibility, so the view keeps whatever state the previous bind
        // left.
        if (headerViewHolder == null || mGetMyProfileVo == null) {
            return;
        }
        if (mGetMyProfileVo.getWelcomeInfo() != null && !UtilExport.STRING.isEmpty(mGetMyProfileVo.getWelcomeInfo().getContent())) {
            headerViewHolder.tvGuideLoginDesc.setVisibility(View.VISIBLE);
            headerViewHolder.tvGuideLoginDesc.setText(mGetMyProfileVo.getWelcomeInfo().getContent());
            // The trace is sent each time the guide text is shown.
            LegoUtils2.sendTraceWithParam("PAGEMYSELF","myselfNewRedPacketGuide","postId",mGetMyProfileVo.getWelcomeInfo().getPostId());
        } else {
            headerViewHolder.tvGuideLoginDesc.setVisibility(View.GONE);
        }
    }


    /**
     * 设置头部关注、粉丝信息
     *
     * @param headerViewHolder 视图holder
     */
    private void bindHeadRelationShipView(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2368, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns without hiding anything, so the follow and fan views keep their previous state.
        if (mGetMyProfileVo == null) {
            return;
        }
        UserFollowStats relationship = mGetMyProfileVo.getRelationship();
        if (relationship != null) {
            headerViewHolder.tvHeadFellowCount.setText(relationship.getFollowCount());
            headerViewHolder.tvHeadFansCount.setText(relationship.getFansCount());
            headerViewHolder.ivHeadFansUp.setVisibility(relationship.isShowUpIcon() ? View.VISIBLE : View.GONE);
            headerViewHolder.tvHeadFellowCount.setVisibility(View.VISIBLE);
            headerViewHolder.tvHeadFansCount.setVisibility(View.VISIBLE);
            headerViewHolder.llHeadFellowAndFan.setVisibility(View.VISIBLE);
        } else {
            headerViewHolder.llHeadFellowAndFan.setVisibility(View.GONE);
            headerViewHolder.tvHeadFellowCount.setVisibility(View.GONE);
            headerViewHolder.tvHeadFansCount.setVisibility(View.GONE);
            headerViewHolder.ivHeadFansUp.setVisibility(View.GONE);
        }
    }

    /**
     * 设置顶部用户信息数据
     *
     * @param headerViewHolder 视图holder
     */
    private void bindHeadUserInfoView(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2369, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGetMyProfileVo == null) {
            return;
        }
        UserProfile2 userInfo = mGetMyProfileVo.getUserInfo();
        if (userInfo != null) {
            // The portrait URL is requested resized to 132. It is used only when the raw portrait
            // is not null or empty.
            String userHead = UIImageUtils.getResizedImageUrl(userInfo.getPortrait(), 132);
            if (LoginInfo.getInstance().isLoggedIn()) {
                String borderPic = userInfo.getBorderPic();
                if (TextEmptyChecker.isBlank(borderPic)) {
                    // A blank border falls back to a bundled resource. The logged-in and
                    // logged-out branches use different fallbacks.
                    borderPic = "res:///2131233760";
                }
                if(!TextEmptyChecker.isNullOrEmptyString(userInfo.getPortrait())) {
                    LabelControllerFactory.from(headerViewHolder.sdvHeadUserIconlogin)
                            .border(borderPic)
                            .image(userHead)
                            .show();
                }else {
                    LabelControllerFactory.from(headerViewHolder.sdvHeadUserIconlogin)
                            .border(borderPic)
                            .image("res://com.dortefen.ralsavex/2131233138")
                            .show();
                }
                // Only one of the two avatar views is shown for a given login state. The other is
                // set INVISIBLE, so it still keeps its layout space.
                headerViewHolder.sdvHeadUserIconlogin.setVisibility(mCurrentRate == 1 ? View.INVISIBLE : View.VISIBLE);
                headerViewHolder.sdvHeadUserIconNotLogin.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerViewHolder.clUsernameInfo.getLayoutParams();
                // The name block reserves a 104dp right margin only when both seller level and
                // user type exist. Otherwise it reserves 4dp.
                if (this.mGetMyProfileVo.getSellerLevel() != null && this.mGetMyProfileVo.getUserType() != null) {
                    params.setMargins(params.leftMargin, params.topMargin, UtilRegistry.getMathUtil().dp2px(104f), params.bottomMargin);
                } else {
                    params.setMargins(params.leftMargin, params.topMargin, UtilRegistry.getMathUtil().dp2px(4f), params.bottomMargin);
                }
                if (headerViewHolder.tvUserName.getVisibility() != View.VISIBLE){
                    headerViewHolder.tvUserName.setVisibility(View.VISIBLE);
                }
                headerViewHolder.tvUserName.setText(userInfo.getNickname());
                setLevelInfo(headerViewHolder.userLevelImage, userInfo.getLevelInfo());
            } else {
                String borderPic = userInfo.getBorderPic();
                if (TextEmptyChecker.isBlank(borderPic)) {
                    borderPic = "res:///2131233759";
                }
                if(!TextEmptyChecker.isNullOrEmptyString(userInfo.getPortrait())) {
                    LabelControllerFactory.from(headerViewHolder.sdvHeadUserIconNotLogin)
                            .border(borderPic)
                            .image(userHead)
                            .show();
                }else {
                    LabelControllerFactory.from(headerViewHolder.sdvHeadUserIconNotLogin)
                            .border(borderPic)
                            .image("res://com.dortefen.ralsavex/2131233138")
                            .show();
                }
                headerViewHolder.sdvHeadUserIconlogin.setVisibility(View.INVISIBLE);
                headerViewHolder.sdvHeadUserIconNotLogin.setVisibility(mCurrentRate == 1 ? View.INVISIBLE : View.VISIBLE);
            }
        } else {
            // Without user info, the logged-out avatar always shows the default border and default
            // image, whatever the login state.
            LabelControllerFactory.from(headerViewHolder.sdvHeadUserIconNotLogin)
                    .border("res:///2131233759")
                    .image("res://com.dortefen.ralsavex/2131233138")
                    .show();
            if (headerViewHolder.sdvHeadUserIconlogin != null) {
                headerViewHolder.sdvHeadUserIconlogin.setVisibility(View.INVISIBLE);
            }
            // The name is shown only when logged in with a non-empty user id.
            headerViewHolder.tvUserName.setVisibility(!LoginInfo.getInstance().isLoggedIn() || TextEmptyChecker.isNullOrEmptyString(LoginInfo.getInstance().getLoginUserId()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置头部物流信息
     *
     * @param headerViewHolder 视图holder
     */
    private void bindLogisticsInfo(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2361, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The whole logistics row is hidden unless the response holds at least one entry.
        if (mGetUserLogisticsVo != null && !ListUtils.isEmpty(mGetUserLogisticsVo.getLogisticsInfo())) {
            //初始化头部文字轮播样式
            headerViewHolder.rlLogisticsInfo.setVisibility(View.VISIBLE);
            LegoUtils2.sendPageTrace("PAGEMYSELF", "logisticShow");
            final List<LogisticsInfo> logisticsList = mGetUserLogisticsVo.getLogisticsInfo();
            // The emptiness check above guarantees index 0 exists. The title is taken only from
            // the first entry.
            LogisticsInfo firstLogistics = logisticsList.get(0);
            String logisticsUpdateTitle = firstLogistics.getUpdateTimeTitle();
            headerViewHolder.tvlogisticsTitle.setText(logisticsUpdateTitle);
            // Both scrollers page over the same list with the same index mapping. One fills plain
            // TextViews, the other fills RelativeLayout items.
            headerViewHolder.asvHeadLogisticsInfoText.setItemViewResAndAnimViewCountInItem(R.layout.arq, 1, "MyselfFragmentV3");
            headerViewHolder.asvHeadLogisticsInfoText.setOnPageChangeListener(new MySelfAutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View v, int tag) {
                    if (PatchProxy.proxy(new Object[]{v, new Integer(tag)}, this, changeQuickRedirect, false, 2408, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The row keeps the raw, unreduced page tag. Item views keep the reduced list
                    // index.
                    headerViewHolder.rlLogisticsInfo.setTag(tag);
                    if (v instanceof TextView && logisticsList.size() > 0) {
                        // The page tag keeps growing while scrolling, so it is reduced into the
                        // list range. For example, size 3 and tag 7 give index 1. The size check
                        // above avoids division by zero.
                        int truePosition = tag % logisticsList.size();
                        v.setTag(truePosition);
                        LogisticsInfo logisticsInfo = logisticsList.get(truePosition);
                        ((TextView) v).setText(logisticsInfo.getUpdateTime());
                    }
                }

                @Override
                public void pageOnItemClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2409, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Reads the index stored by pageChange. The cast relies on pageChange having
                    // set an Integer tag on this view first.
                    int tag = (int) v.getTag();
                    LegoUtils2.sendPageTrace("PAGEMYSELF", "logisticClick");
                    mPresenter.onHeaderItemClick(15, tag);
                }
            });
            headerViewHolder.asvHeadLogisticsInfo.setItemViewResAndAnimViewCountInItem(R.layout.ax1, 1, "MyselfFragmentV3");
            headerViewHolder.asvHeadLogisticsInfo.setOnPageChangeListener(new MySelfAutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View v, int tag) {
                    if (PatchProxy.proxy(new Object[]{v, new Integer(tag)}, this, changeQuickRedirect, false, 2410, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Views that are not RelativeLayouts are left untouched by this scroller.
                    if (v instanceof RelativeLayout && logisticsList.size() > 0) {
                        int truePosition = tag % logisticsList.size();
                        v.setTag(truePosition);
                        LogisticsInfo logisticsInfo = logisticsList.get(truePosition);
                        StatusItemStatusChangeInHeader(v, logisticsInfo);

                    }
                }

                @Override
                public void pageOnItemClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2411, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    int tag = (int) v.getTag();
                    LegoUtils2.sendPageTrace("PAGEMYSELF", "logisticClick");
                    mPresenter.onHeaderItemClick(15, tag);
                }
            });
            // Starting is deferred with post, so it runs after the current binding pass on the UI
            // thread. A single entry passes false, so the scroller does not scroll.
            headerViewHolder.asvHeadLogisticsInfoText.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2412, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    NBSRunnableInstrumentation.preRunMethod(this);
                    headerViewHolder.asvHeadLogisticsInfoText.startAutoScroll(logisticsList.size() > 1);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            // Same deferral and single-entry rule as the text scroller, so the two start together.
            headerViewHolder.asvHeadLogisticsInfo.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2413, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    NBSRunnableInstrumentation.preRunMethod(this);
                    headerViewHolder.asvHeadLogisticsInfo.startAutoScroll(logisticsList.size() > 1);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            headerViewHolder.rlLogisticsInfo.setVisibility(View.GONE);
        }
    }

}
