/*
 * Builds a post-publish guide dialog from a PostWinInfoBean. initView binds the views and the two
 * fixed click targets; initData, which returns early when the params or their data are null, then
 * fills each area: the publish button, a two-column grid of publish entries, a scrollable grid of
 * sell-item images, and an optional banner. Tapping the button or a grid entry parses a jump
 * string with RouteHelper, navigates and closes the dialog, while banner taps navigate but leave
 * it open. After the first layout pass the banner is hidden if the sell area overflows or there is
 * too little room below it. Every method except getLayoutId first asks PatchProxy whether a patch
 * handles the call, and returns early if so.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.ActBannerVo;
import com.dortefen.ralsavex.vo.ItemListBean;
import com.dortefen.ralsavex.vo.PostWinInfoBean;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.text.StatusBarHelper;
import app.dialog.builder.BaseDialog;
import app.publish.helper.PublishLegoStats;
import app.router.RouteHelper;

/**
 * Description: 发布成功引导页
 *
 */
@NBSInstrumented
public class PublishPostwinGuildDialog extends BaseDialog<PostWinInfoBean> implements View.OnClickListener {

    /**
     * Static redirect passed to each PatchProxy.proxy call; the isSupported flag of the returned
     * result decides whether the normal method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZLinearLayout llPublish;
    private ScrollView svSafeSell;
    private TextView tvSafeSellTitle;
    private FlexboxLayout flSafeSellContainer;
    private TextView tvPublishTitle;
    private FlexboxLayout flPublishContainer;
    private TextView tvPublishNow;
    private ImageView ivClose;
    /**
     * Banner view built by loadSellNowView, null when the bean has no actBanner;
     * addSellNowToLayout and checkSellNowHeight both read it, so it must be assigned before either
     * runs.
     */
    private View mSellNowView;
    private TextView tvSafeSellSubTitle;
    private TextView tvPublishSubTitle;

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View rootView) {
        // When the proxy reports the call as supported, the patched path has handled it and none
        // of the view lookups below happen.
        if(PatchProxy.proxy(new Object[]{baseDialog,rootView}, this, changeQuickRedirect, false, 31502,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported){
            return;
        }
        llPublish = rootView.findViewById(R.id.c48);
        svSafeSell = rootView.findViewById(R.id.e_q);
        tvSafeSellTitle = rootView.findViewById(R.id.emj);
        tvSafeSellSubTitle = rootView.findViewById(R.id.emi);
        flSafeSellContainer = rootView.findViewById(R.id.anp);
        tvPublishTitle = rootView.findViewById(R.id.em8);
        tvPublishSubTitle = rootView.findViewById(R.id.em7);
        flPublishContainer = rootView.findViewById(R.id.ano);
        tvPublishNow = rootView.findViewById(R.id.em6);
        ivClose = rootView.findViewById(R.id.bl3);
        // Only the publish-now button and the close icon are routed to this class's onClick; grid
        // entries and the banner get their own anonymous listeners.
        tvPublishNow.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31501, new Class[]{View.class},
                void.class).isSupported){
            return;
        }
        // The enter and exit calls must pair, so both branches fall through to the exit call at
        // the end instead of returning early.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.bl3) {
            closeDialog();
        } else if (v.getId() == R.id.em6) {
            PublishLegoStats.trackNewPublishPage("newPublishButtonClick");
            // The destination is the string that setPublishBtn stored as the view tag; when
            // postBtn is null the button is GONE, so this branch is not reached without a tag.
            RouteHelper.parseRouteBusFromString((String) v.getTag()).navigate(v.getContext());
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void initData() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31503, new Class[]{},
                void.class).isSupported){
            return;
        }
        // getParams() is read twice, so it must return a non-null holder on both calls for data to
        // be dereferenced.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        PostWinInfoBean postWinInfoBean = getParams().data;
        // Order matters: the banner must be built and stored in mSellNowView before it is added to
        // the layout, and the height check runs last so it measures the layout with every section
        // already inserted.
        setStatusBarMargin();
        setPublishBtn(postWinInfoBean);
        setPublishView(postWinInfoBean);
        setSafeSellView(postWinInfoBean.businessBtn);
        mSellNowView = loadSellNowView(postWinInfoBean.actBanner);
        addSellNowToLayout(mSellNowView, postWinInfoBean.display);
        checkSellNowHeight();
        PublishLegoStats.trackNewPublishPage("newPublishDialogShow");
    }

    private void checkSellNowHeight() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31504, new Class[]{},
                void.class).isSupported){
            return;
        }
        if (mSellNowView == null) {
            return;
        }
        // The listener waits for the next layout pass, because measured heights are not available
        // while initData is still adding views.
        llPublish.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31514, new Class[]{},
                        void.class).isSupported){
                    return;
                }
                // Removed on the first callback so the check runs once; otherwise every later
                // relayout would re-evaluate and could hide the banner again.
                llPublish.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View child = svSafeSell.getChildAt(0);
                if (child == null) {
                    return;
                }
                // If the scroll viewport is shorter than its content, the sell list is clipped, so
                // the banner is dropped to free room. Example: viewport 600px and content 800px
                // hides the banner.
                if (svSafeSell.getMeasuredHeight() < child.getMeasuredHeight()) {
                    mSellNowView.setVisibility(View.GONE);
                    return;
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSellNowView.getLayoutParams();
                // Space left between the banner's bottom edge and the bottom of llPublish, its
                // parent. Example: llPublish 1200px tall and banner bottom at 1180px gives 20px;
                // with a 32px bottom margin the banner is hidden.
                int bottomSpace = llPublish.getMeasuredHeight() - mSellNowView.getBottom();
                if (bottomSpace < params.bottomMargin) {
                    mSellNowView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setStatusBarMargin() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 31509, new Class[]{},
                void.class).isSupported){
            return;
        }
        // The cast requires llPublish to sit directly inside a ConstraintLayout in the dialog
        // layout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llPublish.getLayoutParams();
        // Adds the status bar height to the margin already set, so calling this twice would push
        // the panel down twice. Example: 24 + 63 gives 87.
        params.topMargin = params.topMargin + StatusBarHelper.getStatusBarHeight();
        llPublish.setLayoutParams(params);
    }

    private void setPublishBtn(PostWinInfoBean postWinInfoBean) {
        if(PatchProxy.proxy(new Object[]{postWinInfoBean}, this, changeQuickRedirect, false, 31508,
                new Class[]{PostWinInfoBean.class}, void.class).isSupported){
            return;
        }
        if (postWinInfoBean.postBtn != null) {
            tvPublishNow.setVisibility(View.VISIBLE);
            tvPublishNow.setText(postWinInfoBean.postBtn.title);
            // The jump string travels on the view tag and is read back as a String in onClick.
            tvPublishNow.setTag(postWinInfoBean.postBtn.jumpUrl);
            PublishLegoStats.trackNewPublishPage("newPublishButtonShow");
        } else {
            tvPublishNow.setVisibility(View.GONE);
        }
    }

    private void setSafeSellView(PostWinInfoBean.BusinessBtnBean businessBtnBean) {
        if(PatchProxy.proxy(new Object[]{businessBtnBean}, this, changeQuickRedirect, false, 31507,
                new Class[]{PostWinInfoBean.BusinessBtnBean.class}, void.class).isSupported){
            return;
        }
        // A null bean or an empty item list hides the whole scroll area and adds no children.
        if (businessBtnBean == null || ListUtils.isEmpty(businessBtnBean.itemList)) {
            svSafeSell.setVisibility(View.GONE);
            return;
        }
        svSafeSell.setVisibility(View.VISIBLE);
        tvSafeSellTitle.setText(businessBtnBean.title);
        tvSafeSellSubTitle.setText(businessBtnBean.subTitle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < businessBtnBean.itemList.size(); i++) {
            final ItemListBean itemListBean = businessBtnBean.itemList.get(i);
            if (itemListBean == null) {
                continue;
            }
            // Inflated against the FlexboxLayout without attaching, so it gets that container's
            // layout params but is added only after its data is bound.
            View sellNowItemView = inflater.inflate(R.layout.v5, flSafeSellContainer, false);
            bindSafeSellItemData(itemListBean, sellNowItemView);
            flSafeSellContainer.addView(sellNowItemView);
            // One show event is sent per non-null item, carrying that item's type.
            PublishLegoStats.trackNewPublishPage("newPublishRestSellShow", "type", itemListBean.type);
        }
    }

    private void setPublishView(PostWinInfoBean postWinInfoBean) {
        if(PatchProxy.proxy(new Object[]{postWinInfoBean}, this, changeQuickRedirect, false, 31506,
                new Class[]{PostWinInfoBean.class}, void.class).isSupported){
            return;
        }
        PostWinInfoBean.ExtraInfoBean extraInfo = postWinInfoBean.extraInfo;
        // Title, subtitle and grid are shown or hidden together, and setPublishData is reached
        // only with a non-empty item list.
        if ( extraInfo  == null || ListUtils.isEmpty(extraInfo.itemList)) {
            tvPublishTitle.setVisibility(View.GONE);
            tvPublishSubTitle.setVisibility(View.GONE);
            flPublishContainer.setVisibility(View.GONE);
        } else {
            tvPublishTitle.setVisibility(View.VISIBLE);
            tvPublishSubTitle.setVisibility(View.VISIBLE);
            flPublishContainer.setVisibility(View.VISIBLE);
            PublishLegoStats.trackNewPublishPage("newPublishIdleShow");
            setPublishData(postWinInfoBean.extraInfo);
        }
    }

    private void setPublishData(PostWinInfoBean.ExtraInfoBean extraInfoBean) {
        if(PatchProxy.proxy(new Object[]{extraInfoBean}, this, changeQuickRedirect, false, 31512,
                new Class[]{PostWinInfoBean.ExtraInfoBean.class}, void.class).isSupported){
            return;
        }
        tvPublishTitle.setText(extraInfoBean.title);
        tvPublishSubTitle.setText(extraInfoBean.subTitle);
        LayoutInflater inflater = LayoutInflater.from(tvPublishTitle.getContext());
        // Null entries are skipped but the index still advances, so a skipped entry still counts
        // toward the column parity used for the divider.
        for (int i = 0; i < extraInfoBean.itemList.size(); i++) {
            final ItemListBean itemListBean = extraInfoBean.itemList.get(i);
            if (itemListBean == null) {
                continue;
            }
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A flex basis of 0.5 gives each entry half the row width, placing two entries per
            // row.
            params.setFlexBasisPercent(0.5F);
            // Inflated with no parent, so it has no layout params until bindPublishItemData
            // applies the ones built above.
            View view = inflater.inflate(R.layout.v4, null);
            bindPublishItemData(itemListBean, view, params, i);
            flPublishContainer.addView(view);
        }
    }

    private void bindPublishItemData(ItemListBean itemListBean, View view, FlexboxLayout.LayoutParams layoutParams, int pos) {
        if(PatchProxy.proxy(new Object[]{itemListBean,view,layoutParams,pos}, this, changeQuickRedirect, false, 31513,
                new Class[]{ItemListBean.class, View.class, FlexboxLayout.LayoutParams.class, int.class},
                void.class).isSupported){
            return;
        }
        view.setLayoutParams(layoutParams);
        TextView tvTitle = view.findViewById(R.id.el9);
        TextView tvSubTitle = view.findViewById(R.id.el8);
        View divider = view.findViewById(R.id.fqu);
        //根据位置决定分隔线的可见性
        boolean dividerVisible = pos % 2 == 0;
        // Even positions, the left column, show the divider; odd positions use INVISIBLE so the
        // space stays and both columns keep the same size. Example: positions 0 and 2 show it, 1
        // and 3 do not.
        divider.setVisibility(dividerVisible ? View.VISIBLE : View.INVISIBLE);
        tvTitle.setText(itemListBean.title);
        tvSubTitle.setText(itemListBean.subTitle);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31518,
                        new Class[]{View.class}, void.class).isSupported){
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishLegoStats.trackNewPublishPage("newPublishIdleClick", "type", itemListBean.type);
                // Navigates with the item view's own context, then closes the dialog.
                RouteHelper.parseRouteBusFromString(itemListBean.jumpUrl).navigate(view.getContext());
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void bindSafeSellItemData(ItemListBean itemListBean, View view) {
        if(PatchProxy.proxy(new Object[]{itemListBean,view}, this, changeQuickRedirect, false, 31511,
                new Class[]{ItemListBean.class, View.class}, void.class).isSupported){
            return;
        }
        ZZSimpleDraweeView sdPicImgUrl = view.findViewById(R.id.dld);
        // Only the image is bound; these sell items show no text.
        UIImageUtils.loadImageNoAutoPlay(sdPicImgUrl, itemListBean.picImgUrl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31517,
                        new Class[]{View.class}, void.class).isSupported){
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishLegoStats.trackNewPublishPage("newPublishRestSellClick", "type", itemListBean.type);
                RouteHelper.parseRouteBusFromString(itemListBean.jumpUrl).navigate(view.getContext());
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private View loadSellNowView(final ActBannerVo actBannerVo) {
        // Unlike the other methods this one returns a value, so a patched result is cast to View
        // and returned in place of the built banner.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{actBannerVo}, this, changeQuickRedirect, false, 31510,
                new Class[]{ActBannerVo.class}, View.class);
        if(result.isSupported){
            return (View) result.result;
        }
        if (actBannerVo == null) {
            return null;
        }
        PublishLegoStats.trackNewPublishPage("newPublishSellPhoneShow");
        // Inflated against llPublish without attaching, so it carries llPublish's layout params
        // for the later addView and for the margin read in checkSellNowHeight.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.b__, llPublish, false);
        RelativeLayout rlSellNow = view.findViewById(R.id.dd2);
        TextView tvSellNow = view.findViewById(R.id.emo);
        ZZSimpleDraweeView sdSellNow = view.findViewById(R.id.dle);
        ((TextView)view.findViewById(R.id.elf)).setText(actBannerVo.userCountSuffix);
        ((TextView) view.findViewById(R.id.ele)).setText(actBannerVo.userCount);
        ((TextView) view.findViewById(R.id.ekw)).setText(actBannerVo.title);
        ((TextView) view.findViewById(R.id.el7)).setText(actBannerVo.content);
        ((TextView) view.findViewById(R.id.em5)).setText(actBannerVo.price);
        // price must not be null, because contains is called on it. A price holding "%" hides this
        // view. Example: "95%" hides it, "199" shows it.
        view.findViewById(R.id.em4).setVisibility(actBannerVo.price.contains("%") ? View.GONE : View.VISIBLE);
        tvSellNow.setText(actBannerVo.btnDesc);
        ZZSimpleDraweeView zzSimpleDraweeView = view.findViewById(R.id.dlq);
        UIImageUtils.loadImageNoAutoPlay(zzSimpleDraweeView, actBannerVo.imgUrl);
        // The icon is optional; an empty or null URL hides its view instead of loading.
        if (TextUtils.isEmpty(actBannerVo.iconUrl)) {
            sdSellNow.setVisibility(View.GONE);
        } else {
            sdSellNow.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(sdSellNow, actBannerVo.iconUrl);
        }
        // The row and the button both send the same click event and route to btnUrl; neither
        // closes the dialog, unlike the grid entries.
        rlSellNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31515,
                        new Class[]{View.class}, void.class).isSupported){
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishLegoStats.trackNewPublishPage("newPublishSellPhoneClick");
                RouteHelper.parseRouteBusFromString(actBannerVo.btnUrl).navigate(getContext());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        tvSellNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31516,
                        new Class[]{View.class}, void.class).isSupported){
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishLegoStats.trackNewPublishPage("newPublishSellPhoneClick");
                RouteHelper.parseRouteBusFromString(actBannerVo.btnUrl).navigate(getContext());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;
    }

    private void addSellNowToLayout(View view, String display) {
        if(PatchProxy.proxy(new Object[]{view,display}, this, changeQuickRedirect, false, 31505,
                new Class[]{View.class, String.class}, void.class).isSupported){
            return;
        }
        if (view == null) {
            return;
        }
        // Only the exact string "1" places the banner after the existing children, at the bottom;
        // any other value, null included, inserts it at index 0, the top.
        final boolean mute = "1".equals(display);
        llPublish.addView(view, mute ? llPublish.getChildCount() : 0);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids the findViewById calls in initView expect.
        return R.layout.v3;
    }
}
