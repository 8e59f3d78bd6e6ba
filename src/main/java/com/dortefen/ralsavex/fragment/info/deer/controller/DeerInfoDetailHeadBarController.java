package com.dortefen.ralsavex.fragment.info.deer.controller;

import android.content.Context;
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
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseActivity;

import app.deer.detail.callbacks.DeerInfoDetailBase;
import app.deer.detail.callbacks.HeadBarClickListener;
import app.deer.detail.callbacks.HeadBarDismissListener;
import app.router.RouteHelper;
import app.util.SearchDefaults;

/**
 * Head bar of the deer goods detail page: back, share and "more" buttons, the title, the tip under
 * it and the search hint. The "more" popup offers the message center, the want-to-buy list and
 * reporting the goods.
 */
public class DeerInfoDetailHeadBarController extends DeerInfoDetailBase {

    public static ChangeQuickRedirect changeQuickRedirect;

    /** Login request codes the detail activity's shouldLogin understands. */
    private static final int ACTION_MESSAGE_CENTER = 5;
    private static final int ACTION_WANT_BUY = 6;
    private static final int ACTION_REPORT = 7;

    public interface IOperator {
        void onClickBack();

        void onClickShare(int shareType);
    }

    @Nullable
    public final BaseActivity activity;
    public final Context context;
    public final String activityFrom;
    public final IOperator operator;
    public final View backView;
    public final View shareView;
    public final View moreView;
    public final TextView titleView;
    public final TextView tipView;
    @Nullable
    public final TextView searchHintView;
    /** Scene parameter sent with the head bar config request. */
    public String sceneParam;
    /** The open "more" popup; HeadBarDismissListener clears it. */
    public PopupWindow popupWindow;
    /** The message entry of the open popup; HeadBarDismissListener clears it. */
    public TextView unreadCountView;

    public DeerInfoDetailHeadBarController(@Nullable BaseActivity activity, View rootView, String activityFrom,
                                           IOperator operator) {
        this.activity = activity;
        this.context = activity != null ? activity : rootView.getContext();
        this.activityFrom = activityFrom;
        this.operator = operator;
        backView = rootView.findViewById(R.id.iv_head_bar_back);
        shareView = rootView.findViewById(R.id.img_head_bar_right);
        moreView = rootView.findViewById(R.id.iv_head_bar_more);
        titleView = rootView.findViewById(R.id.tv_head_bar_title);
        tipView = rootView.findViewById(R.id.tv_tip);
        searchHintView = rootView.findViewById(R.id.et_search);
    }

    @Override
    public void onStart() {
        if (backView != null) {
            backView.setOnClickListener(v -> operator.onClickBack());
        }
        if (shareView != null) {
            shareView.setOnClickListener(v -> operator.onClickShare(0));
        }
        if (moreView != null) {
            moreView.setOnClickListener(this::showMorePopup);
        }
        if (titleView != null && detailVo != null) {
            titleView.setText(detailVo.getTitle());
        }
    }

    @Override
    public void onStop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /** Shows or hides the tip under the title. A tip with no text stays hidden. */
    public void setTipVisible(boolean visible) {
        if (tipView == null) {
            return;
        }
        tipView.setVisibility(visible && !TextUtils.isEmpty(tipView.getText()) ? View.VISIBLE : View.GONE);
    }

    /** Called when the head bar config request ends, whatever its result. */
    public static void refreshSearchHint(DeerInfoDetailHeadBarController controller) {
        if (controller == null || controller.searchHintView == null) {
            return;
        }
        SearchDefaultWordItemVo item = SearchDefaults.nextDefaultWordItem();
        if (item != null && !TextUtils.isEmpty(item.getPlaceholder())) {
            controller.searchHintView.setHint(item.getPlaceholder());
        }
    }

    private void showMorePopup(View anchor) {
        if (popupWindow != null) {
            popupWindow.dismiss();
            return;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        HeadBarClickListener listener = new HeadBarClickListener(this);
        unreadCountView = addPopupItem(content, R.id.byp, "消息", listener);
        addPopupItem(content, R.id.byv, "我想要", listener);
        addPopupItem(content, R.id.c05, "举报", listener);
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new HeadBarDismissListener(this));
        popupWindow = window;
        window.showAsDropDown(anchor, 0, 0, Gravity.END);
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
    public void reportGoods() {
        GoodsDetailActivityRestructure goodsActivity = getGoodsActivity();
        if (goodsActivity == null || detailVo == null || goodsActivity.shouldLogin(ACTION_REPORT)) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("report").setAction("jump")
                .setParam("infoId", detailVo.getInfoId()).navigate(goodsActivity);
    }

    /** Opens the message center, after login if needed. */
    public void jumpToMessageCenter() {
        GoodsDetailActivityRestructure goodsActivity = getGoodsActivity();
        if (goodsActivity == null || goodsActivity.shouldLogin(ACTION_MESSAGE_CENTER)) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("msgCenter").setAction("jump")
                .navigate(goodsActivity);
    }

    /** Opens the want-to-buy list, after login if needed. */
    public void openMyWantBuy() {
        GoodsDetailActivityRestructure goodsActivity = getGoodsActivity();
        if (goodsActivity == null || goodsActivity.shouldLogin(ACTION_WANT_BUY)) {
            return;
        }
        goodsActivity.startActivity(new Intent(goodsActivity, MyWantBuyActivity.class));
    }

    /** Opens an operation entry's link. */
    public void handleOperateJump(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RouteHelper.parseRouteBusFromString(url).navigate(context);
    }
}
