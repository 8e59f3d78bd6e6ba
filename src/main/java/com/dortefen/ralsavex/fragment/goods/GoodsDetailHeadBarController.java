package com.dortefen.ralsavex.fragment.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.base.page.BaseFragment;

import app.goods.detail.section.GoodsDetailController;
import app.goods.detail.section.HeadBarClickListener;
import app.goods.detail.section.HeadBarDismissListener;
import app.router.RouteHelper;

/**
 * 商品详情页标题栏：返回、分享、更多（消息 / 我想要 / 举报 浮层）。
 * The page carries two copies of the bar: the expanded one over the top picture and the shrunk one
 * shown once the page scrolls. Both get the same click handling. The actions that need a user
 * (message center, want-buy list, report) ask GoodsDetailActivityRestructure to log in first, with
 * the request codes its login result handling resumes (5, 6 and 7).
 */
public class GoodsDetailHeadBarController extends GoodsDetailController {

    private static final int ACTION_MESSAGE_CENTER = 5;
    private static final int ACTION_WANT_BUY = 6;
    private static final int ACTION_REPORT = 7;

    /** What the host does for the back and share buttons. */
    public interface OnClickCallback {
        void onClickBack();

        /** @param type 0 for the share button of the bar */
        void onClickShare(int type);
    }

    /** The views of one copy of the bar. Missing views are null. */
    public static class HeadBarHolder {
        /** The bar's own layout; rootView is the same view. */
        public final View layout;
        public final View rootView;
        @Nullable
        public final View backView;
        @Nullable
        public final View shareView;
        @Nullable
        public final View moreView;

        public HeadBarHolder(View layout, int backId, int moreId) {
            this.layout = layout;
            this.rootView = layout;
            this.backView = layout.findViewById(backId);
            this.shareView = layout.findViewById(R.id.img_head_bar_right);
            this.moreView = layout.findViewById(moreId);
        }
    }

    public final View rootView;
    public final OnClickCallback callback;
    /** True when the bar belongs to a fragment's view rather than to the activity's content. */
    public final boolean inFragment;

    /** The expanded (transparent) bar; the same holder as mainBar. Null when the layout has none. */
    @Nullable
    public HeadBarHolder mExpandBar;
    /** The shrunk (solid) bar; the same holder as overlayBar. Null when the layout has none. */
    @Nullable
    public HeadBarHolder mShrinkBar;
    @Nullable
    public HeadBarHolder mainBar;
    @Nullable
    public HeadBarHolder overlayBar;

    /** The id of the page's goods, set by the host after construction. */
    public long infoId;

    /**
     * Status bar style the page uses (StatusBarStyleHelper: 1 dark icons, 0 light icons); restored
     * after a full-screen preview closes.
     */
    public int statusBarStyle = 1;

    /** The open "more" popup; HeadBarDismissListener clears it. */
    public PopupWindow popupWindow;
    /** The unread count shown in the open popup; HeadBarDismissListener clears it. */
    public TextView unreadBadge;

    public GoodsDetailHeadBarController(View rootView, OnClickCallback callback, boolean inFragment) {
        this.rootView = rootView;
        this.callback = callback;
        this.inFragment = inFragment;
        View expandLayout = rootView.findViewById(R.id.layout_head_bar_default);
        View shrinkLayout = rootView.findViewById(R.id.layout_head_bar_change);
        if (expandLayout != null) {
            mExpandBar = new HeadBarHolder(expandLayout, R.id.img_head_bar_exit_default, R.id.img_head_bar_more_default);
        }
        if (shrinkLayout != null) {
            mShrinkBar = new HeadBarHolder(shrinkLayout, R.id.img_head_bar_exit_change, R.id.img_head_bar_more_change);
        }
        mainBar = mExpandBar;
        overlayBar = mShrinkBar;
    }

    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail vo) {
        this.fragment = fragment;
        this.infoDetail = vo;
    }

    @Override
    public void onCreate() {
        bindBar(mExpandBar);
        bindBar(mShrinkBar);
    }

    @Override
    public void onDestroy() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void bindBar(@Nullable HeadBarHolder bar) {
        if (bar == null) {
            return;
        }
        if (bar.backView != null) {
            bar.backView.setOnClickListener(v -> callback.onClickBack());
        }
        if (bar.shareView != null) {
            bar.shareView.setOnClickListener(v -> callback.onClickShare(0));
        }
        if (bar.moreView != null) {
            bar.moreView.setOnClickListener(this::showMorePopup);
        }
    }

    /** A second tap on "more" while the popup is open closes it. */
    private void showMorePopup(View anchor) {
        if (popupWindow != null) {
            popupWindow.dismiss();
            return;
        }
        LinearLayout content = new LinearLayout(anchor.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        HeadBarClickListener listener = new HeadBarClickListener(this);
        addPopupItem(content, R.id.byp, "消息", listener);
        unreadBadge = new TextView(anchor.getContext());
        unreadBadge.setVisibility(View.GONE);
        content.addView(unreadBadge);
        addPopupItem(content, R.id.byv, "我想要", listener);
        addPopupItem(content, R.id.c05, "举报", listener);
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new HeadBarDismissListener(this));
        popupWindow = window;
        window.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    private void addPopupItem(LinearLayout content, int id, String text, View.OnClickListener listener) {
        TextView item = new TextView(content.getContext());
        item.setId(id);
        item.setText(text);
        int padding = (int) (12 * content.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        content.addView(item);
    }

    /** The goods detail fragment the bar works for, or null before initData. */
    @Nullable
    public BaseFragment getFragment() {
        return getRealFragment();
    }

    @Nullable
    public BaseFragment getHostFragment() {
        return getRealFragment();
    }

    /** The activity hosting the page, or null before initData. */
    @Nullable
    public Activity getActivity() {
        return fragment == null ? null : fragment.getActivity();
    }

    @Nullable
    public Activity getHostActivity() {
        return getActivity();
    }

    @Nullable
    private GoodsDetailActivityRestructure getGoodsActivity() {
        Activity activity = getActivity();
        return activity instanceof GoodsDetailActivityRestructure ? (GoodsDetailActivityRestructure) activity : null;
    }

    /** Opens the message center, after login if needed. */
    public void onMessageClick() {
        GoodsDetailActivityRestructure activity = getGoodsActivity();
        if (activity == null || activity.shouldLogin(ACTION_MESSAGE_CENTER)) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("msgCenter").setAction("jump").navigate(activity);
    }

    /** Opens the want-buy list, after login if needed. */
    public void onIWantedClick() {
        GoodsDetailActivityRestructure activity = getGoodsActivity();
        if (activity == null || activity.shouldLogin(ACTION_WANT_BUY)) {
            return;
        }
        activity.startActivity(new Intent(activity, MyWantBuyActivity.class));
    }

    /** Reports the goods, after login if needed. Nothing happens before the goods are loaded. */
    public void onReportClick() {
        GoodsDetailActivityRestructure activity = getGoodsActivity();
        if (activity == null || infoDetail == null || activity.shouldLogin(ACTION_REPORT)) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("report").setAction("jump")
                .setParam("infoId", String.valueOf(infoDetail.getInfoId())).navigate(activity);
    }

    /** Opens a link of the "more" popup. An empty link or a page that is gone does nothing. */
    public void handleJumpUrl(String url) {
        Activity activity = getActivity();
        if (TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        RouteHelper.parseRouteBusFromString(url).navigate(activity);
    }
}
