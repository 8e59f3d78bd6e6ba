package com.dortefen.ralsavex.fragment.info.eagle.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseActivity;

import android.content.Intent;

import app.eagle.detail.headbar.BaseDetailController;
import app.eagle.detail.headbar.FavoritesBtnObserver;
import app.eagle.detail.headbar.HeadBarAlphaAnimation;
import app.eagle.detail.headbar.HeadBarClickListener;
import app.eagle.detail.headbar.HeadBarFadeInAnimation;
import app.eagle.detail.headbar.HeadBarFadeOutAnimation;
import app.eagle.detail.headbar.JumpButtonExposureObserver;
import app.eagle.detail.headbar.PopDismissListener;
import app.router.RouteHelper;
import app.util.SearchDefaults;

/**
 * Head bar of the eagle goods detail page: back, share and "more" buttons, the title and tip that
 * cross-fade while the list scrolls, the favorites entry and the operation jump icon. The "more"
 * popup offers the message center, the want-to-buy list and reporting the goods.
 */
public class EagleInfoDetailHeadBarController extends BaseDetailController {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** Login request codes the detail activity's shouldLogin understands. */
    private static final int ACTION_MESSAGE_CENTER = 5;
    private static final int ACTION_WANT_BUY = 6;
    private static final int ACTION_REPORT = 7;

    public interface IOperator {
        void onClickBack();

        void onClickShare(int shareType);
    }

    /** The head bar views. */
    public static class HeadBarHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final View barLayout;
        public final View backView;
        public final View shareView;
        public final View moreView;
        public final TextView titleView;
        /** The tip under the title; it also shows the shot info text. */
        public final TextView tipTextView;
        public final TextView shotInfoView;
        @Nullable
        public final TextView searchHintView;

        public HeadBarHolder(View rootView) {
            barLayout = rootView.findViewById(R.id.layout_head_bar);
            backView = rootView.findViewById(R.id.iv_head_bar_back);
            shareView = rootView.findViewById(R.id.img_head_bar_right);
            moreView = rootView.findViewById(R.id.iv_head_bar_more);
            titleView = rootView.findViewById(R.id.tv_head_bar_title);
            tipTextView = rootView.findViewById(R.id.tv_tip);
            shotInfoView = tipTextView;
            searchHintView = rootView.findViewById(R.id.et_search);
        }
    }

    /** The favorites entry and the operation jump icon of the head bar. */
    public static class Binding {
        public final View favoritesLayout;
        public final SimpleDraweeView favoritesIcon;
        public final TextView favoritesBadge;
        public final SimpleDraweeView jumpIcon;

        public Binding(View rootView) {
            favoritesLayout = rootView.findViewById(R.id.favorites_layout);
            favoritesIcon = rootView.findViewById(R.id.favorites_icon);
            favoritesBadge = rootView.findViewById(R.id.favorites_badge);
            jumpIcon = rootView.findViewById(R.id.jump_icon);
        }
    }

    @Nullable
    public final EagleDetailViewModel viewModel;
    @Nullable
    public final BaseActivity activity;
    public final Context context;
    public final String activityFrom;
    public final IOperator operator;
    public final HeadBarHolder headBarHolder;
    public final Binding binding;
    /** Extra parameters sent with the head bar config request. */
    public String requestExtra;
    /** The open "more" popup; PopDismissListener clears it. */
    public PopupWindow morePopupWindow;
    /** The message entry of the open popup; PopDismissListener clears it. */
    public TextView messageTextView;
    private ScrollAnimationHelper scrollAnimationHelper;

    public EagleInfoDetailHeadBarController(@Nullable EagleDetailViewModel viewModel, @Nullable BaseActivity activity,
                                            View rootView, String activityFrom, IOperator operator) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.context = activity != null ? activity : rootView.getContext();
        this.activityFrom = activityFrom;
        this.operator = operator;
        this.headBarHolder = new HeadBarHolder(rootView);
        this.binding = new Binding(rootView);
    }

    @Override
    public void onLoad() {
        HeadBarHolder holder = headBarHolder;
        if (holder.backView != null) {
            holder.backView.setOnClickListener(v -> operator.onClickBack());
        }
        if (holder.shareView != null) {
            holder.shareView.setOnClickListener(v -> operator.onClickShare(0));
        }
        if (holder.moreView != null) {
            holder.moreView.setOnClickListener(this::showMorePopup);
        }
        if (holder.titleView != null && infoVo != null) {
            holder.titleView.setText(infoVo.getTitle());
        }
        // The page opens scrolled to the top: a transparent bar and no title until the list moves.
        if (holder.barLayout != null) {
            Drawable background = holder.barLayout.getBackground();
            if (background == null) {
                background = new ColorDrawable(Color.WHITE);
                holder.barLayout.setBackground(background);
            }
            background.setAlpha(0);
        }
        setViewAlpha(this, holder.titleView, 0f);

        RecyclerView recyclerView = parentFragment == null ? null : parentFragment.getRecyclerView();
        if (recyclerView != null && holder.barLayout != null) {
            int maxOffset = Math.max(1, holder.barLayout.getLayoutParams() == null
                    ? 1 : holder.barLayout.getLayoutParams().height * 2);
            scrollAnimationHelper = new ScrollAnimationHelper(maxOffset);
            scrollAnimationHelper.addAnimationSequence(new HeadBarAlphaAnimation(this));
            scrollAnimationHelper.addAnimationSequence(new HeadBarFadeInAnimation(this));
            scrollAnimationHelper.addAnimationSequence(new HeadBarFadeOutAnimation(this));
            recyclerView.addOnScrollListener(scrollAnimationHelper);
        }

        if (viewModel != null && parentFragment != null) {
            viewModel.getMyFavorites().observe(parentFragment, new FavoritesBtnObserver(this, infoVo));
            viewModel.getActionBarData().observe(parentFragment, new JumpButtonExposureObserver(this));
        }
    }

    @Override
    public void onRefresh() {
        if (morePopupWindow != null) {
            morePopupWindow.dismiss();
        }
        if (scrollAnimationHelper != null) {
            scrollAnimationHelper.clearAll();
            RecyclerView recyclerView = parentFragment == null ? null : parentFragment.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(scrollAnimationHelper);
            }
            scrollAnimationHelper = null;
        }
    }

    /**
     * Shows or hides the tip under the title. A tip with no text stays hidden.
     */
    public void updateHeadBarState(boolean showTip) {
        TextView tip = headBarHolder.tipTextView;
        if (tip == null) {
            return;
        }
        boolean hasText = !TextUtils.isEmpty(tip.getText());
        tip.setVisibility(showTip && hasText ? View.VISIBLE : View.GONE);
    }

    public static void setViewAlpha(EagleInfoDetailHeadBarController controller, @Nullable View view, float alpha) {
        if (controller == null || view == null) {
            return;
        }
        view.setAlpha(alpha);
    }

    /** Called when the default search word request ends, whatever its result. */
    public static void onDefaultWordRequestFinished(EagleInfoDetailHeadBarController controller) {
        if (controller == null || controller.headBarHolder.searchHintView == null) {
            return;
        }
        SearchDefaultWordItemVo item = SearchDefaults.nextDefaultWordItem();
        if (item != null && !TextUtils.isEmpty(item.getPlaceholder())) {
            controller.headBarHolder.searchHintView.setHint(item.getPlaceholder());
        }
    }

    /** The page object that area exposures are reported under. */
    public Object getPage() {
        return parentFragment;
    }

    private void showMorePopup(View anchor) {
        if (morePopupWindow != null) {
            morePopupWindow.dismiss();
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        HeadBarClickListener listener = new HeadBarClickListener(this);
        messageTextView = addPopupItem(content, R.id.byp, "消息", listener);
        addPopupItem(content, R.id.byv, "我想要", listener);
        addPopupItem(content, R.id.c05, "举报", listener);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopDismissListener(this));
        morePopupWindow = popupWindow;
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    private TextView addPopupItem(LinearLayout content, int id, String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setId(id);
        item.setText(text);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        content.addView(item);
        return item;
    }

    /** Reports the goods, after login if needed. */
    public void handleShortcutClick() {
        EagleGoodsDetailActivityRestructure detailActivity = getGoodsDetailActivity();
        if (detailActivity == null || infoVo == null || detailActivity.shouldLogin(ACTION_REPORT)) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("report").setAction("jump")
                .setParam("infoId", infoVo.getInfoId()).navigate(detailActivity);
    }

    /** Opens the message center, after login if needed. */
    public void onMessageClick() {
        EagleGoodsDetailActivityRestructure detailActivity = getGoodsDetailActivity();
        if (detailActivity == null || detailActivity.shouldLogin(ACTION_MESSAGE_CENTER)) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("msgCenter").setAction("jump")
                .navigate(detailActivity);
    }

    /** Opens the want-to-buy list, after login if needed. */
    public void onWantClick() {
        EagleGoodsDetailActivityRestructure detailActivity = getGoodsDetailActivity();
        if (detailActivity == null || detailActivity.shouldLogin(ACTION_WANT_BUY)) {
            return;
        }
        detailActivity.startActivity(new Intent(detailActivity, MyWantBuyActivity.class));
    }

    /** Opens an operation entry's link. */
    public void openOperateUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RouteHelper.parseRouteBusFromString(url).navigate(context);
    }
}
