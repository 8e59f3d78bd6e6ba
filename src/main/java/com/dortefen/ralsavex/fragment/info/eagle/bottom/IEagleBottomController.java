/*
 * Runs the bottom action bar of the goods detail page. Subclasses supply show and hide behaviour
 * and the buy button text, while getBuyNowText builds that button's label from the seckill flag
 * and the optional subText. The view constructor creates a BottomBarView that inflates one of two
 * layouts, depending on whether the item is listed, and wires its click handlers. The bar then
 * turns each click into a menu, publish, order-detail, route or share action, chosen by the item's
 * status code. BottomBarView reads the outer infoDetail, which bind stores, and it also handles
 * delete results by finishing the activity or showing an error toast.
 */
package com.dortefen.ralsavex.fragment.info.eagle.bottom;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.RespDelInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.eagle.detail.headbar.BaseDetailController;
import app.model.request.CounterVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.eagle.bottom.EagleBottomController;
import app.event.myself.DeleteInfo;
import app.event.message.PagedResult;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.transfer.request.DelInfoLoader;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

public abstract class IEagleBottomController extends BaseDetailController {

    /**
     * Root passed to the view constructor; the no-arg constructor leaves it and defaultUser null.
     */
    public View rootView;
    public InfoDetailVo infoDetail;
    public InfoDetailExtraVo extraInfo;
    /**
     * BottomBarView built by the view constructor; it is not inflated until initView is called
     * with a root.
     */
    public IUser defaultUser;
    public IUser user;
    /**
     * Optional second line under the buy label; null or empty gives the plain one-line label.
     */
    @Nullable
    public String subText;
    /**
     * When true, getBuyNowText returns the seckill label ahead of any subText.
     */
    public boolean secKillFlag;

    public IEagleBottomController() {
    }

    /**
     * The superclass bind runs first, then the detail is kept here so BottomBarView methods see
     * the same object.
     */
    @Override
    public void bind(EagleInfoDetailParentFragment fragment, InfoDetailVo infoDetail) {
        super.bind(fragment, infoDetail);
        this.infoDetail = infoDetail;
    }
    public abstract void setShown2(boolean isShown);
    public abstract boolean isShown2();
    public abstract void setBuyNowBtnText2(CharSequence text);
    public void setExtraInfo(InfoDetailExtraVo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * The checks run in order: seckill first, then an empty subText, then the two-line label.
     * Example: secKillFlag false and subText "Ships today" gives the buy label, a newline, then
     * "Ships today" in 10dp text.
     */
    public CharSequence getBuyNowText() {
        if (secKillFlag) {
            // The seckill display is reported each time this label is produced.
            GoodsDetailHelper.onSeckillShown(this.infoDetail);
            return "立即秒杀";
        }
        if (UtilRegistry.getStringUtil().isEmpty(subText, false)) {
            return "马上买";
        }
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("马上买").append("\n");
        SpannableString subSpannableStr = new SpannableString(subText);
        // 10dp is converted to pixels so the sub-line scales with screen density; the exclusive
        // span covers exactly the subText characters.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10));
        subSpannableStr.setSpan(sizeSpan, 0, subSpannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.append(subSpannableStr);
        // This trace is sent only when a sub-line is actually shown.
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "goodsBottomBarBuyNowShowSubText",
                "infoId", String.valueOf(infoDetail.getInfoId()), "subText", subText);
        return spanStr;
    }

    public IEagleBottomController(View root) {
        rootView = root;
        defaultUser = new BottomBarView();
    }

    /**
     * Contract for a bottom bar: initView inflates and finds the views, bindView then wires them,
     * and setShown and isShown toggle the bar.
     */
    public interface IUser {
        void initView(View root);

        void bindView();

        void setShown(boolean isShown);

        void setBuyNowBtnText(CharSequence text);

        boolean isShown();
        void updateCollectView(boolean isCollected);
    }

    //底部操作栏
    @NBSInstrumented
    public class BottomBarView implements IUser, IEventCallBack, View.OnClickListener {

        /**
         * Inflated bar root; it stays null until initView runs, which is why setShown and isShown
         * check it.
         */
        public View stubView;
        /**
         * bindView uses the two texts only for unlisted items, and the containers plus
         * quickSellButton only for listed ones.
         */
        public ZZTextView primaryText;
        public ZZTextView secondaryText;
        public View primaryContainer;
        public View secondaryContainer;
        public ZZTextView quickSellButton;

        @Override
        public void updateCollectView(boolean isCollected) {

        }

        @Override
        public void initView(View root) {
            // The layout must be chosen before inflate. A ViewStub inflates once and then leaves
            // its parent, so a second initView on the same root would not find the stub.
            ViewStub bottomBarViewStub = root.findViewById(R.id.ara);
            if (GoodsDetailHelper.isListed(infoDetail)) {
                bottomBarViewStub.setLayoutResource(R.layout.aji);
            } else {
                bottomBarViewStub.setLayoutResource(R.layout.aja);
            }
            stubView = bottomBarViewStub.inflate();
            // These lookups come after inflation because the views live in the inflated layout.
            primaryText = root.findViewById(R.id.fgx);
            secondaryText = root.findViewById(R.id.fh0);
            primaryContainer = root.findViewById(R.id.c0n);
            secondaryContainer = root.findViewById(R.id.c0o);
            quickSellButton = root.findViewById(R.id.fh2);
        }

        @Override
        public void bindView() {
            if (GoodsDetailHelper.isListed(infoDetail)) {
                primaryContainer.setOnClickListener(this);
                secondaryContainer.setOnClickListener(this);
                quickSellButton.setOnClickListener(this);
                // The quick-sell label is replaced only when bookService exists and has non-empty
                // button text; otherwise the layout's text stays.
                if (infoDetail.getBookService() != null && !TextUtils.isEmpty(infoDetail.getBookService().getButtonText())) {
                    quickSellButton.setText(infoDetail.getBookService().getButtonText());
                }
                stubView.setOnClickListener(this);
            } else {
                primaryText.setOnClickListener(this);
                secondaryText.setOnClickListener(this);
                // Passing true sets the initial labels and visibility without running any action.
                updatePrimaryButton(true);
                updateSecondaryButton(true);
            }
        }

        @Override
        public void eventCallBack(CallbackEvent event) {

        }

        @Override
        public void setShown(boolean isShown) {
            if (stubView != null) {
                stubView.setVisibility(isShown ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {

        }

        @Override
        public boolean isShown() {
            // View.isShown is also false when an ancestor is hidden, not only when stubView itself
            // is.
            return stubView != null && stubView.isShown();
        }

        @Override
        public void onClick(View v) {
            // A text and its container share one action, and false makes the update methods act
            // instead of relabel.
            switch (v.getId()) {
                case R.id.fgx:
                case R.id.c0n:
                    updatePrimaryButton(false);
                    break;
                case R.id.fh0:
                case R.id.c0o:
                    updateSecondaryButton(false);
                    break;
                case R.id.fh2:
                    // With a booking service, navigate to its jump URL, tracked as an empty string
                    // when the URL is null. Otherwise, including when there is no bookService,
                    // post a CounterVo tagged with the page id and track a share click.
                    if (null != infoDetail.getBookService()) {
                        if (infoDetail.getBookService().isBook()) {
                            RouteHelper.parseRouteBusFromString(infoDetail.getBookService().getButtonJumpUrl()).navigate(getGoodsDetailActivity());
                            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail",
                                    "quickSellButtonClick", "jumpUrl",
                                    infoDetail.getBookService().getButtonJumpUrl() == null ? "" : infoDetail.getBookService().getButtonJumpUrl());
                        } else {
                            CallbackEvent event = new CounterVo();
                            event.addToken(pageId + "");
                            EventProxy.postEvent(event);

                            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
                        }
                        break;
                    }
                    CallbackEvent event = new CounterVo();
                    event.addToken(pageId + "");
                    EventProxy.postEvent(event);

                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
                    break;
            }
        }

        /**
         * With isInit true this sets the label or hides the button; with false it performs the
         * action. Statuses not listed, such as 8, leave the text untouched and visible. Example:
         * status 3 hides the button on init, and a later click does nothing.
         */
        public final void updatePrimaryButton(boolean isInit) {
            if (infoDetail == null) {
                return;
            }
            if (isInit) {
                // Visibility is set first so that statuses 2 and 3 can hide the button afterwards.
                primaryText.setVisibility(View.VISIBLE);
            }
            switch (infoDetail.getStatus()) {
                case 1:
                    if (isInit) {
                        primaryText.setText(R.string.a0b);
                    } else {
                        // The labels and values arrays align by index: the first label maps to 0
                        // and the second to 1. The bar itself is passed as the menu's callback.
                        String[] temp = new String[2];
                        temp[0] = AppHelper.getString4(R.string.m4);
                        temp[1] = AppHelper.getString4(R.string.apu);
                        int[] values = new int[2];
                        values[0] = 0;
                        values[1] = 1;
                        GoodsDetailHelper.instance.showSingleSelectMenu(infoDetail.getInfoId(), temp, values, parentFragment, BottomBarView.this);

                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSoldOutClick");
                    }
                    break;
                case 2:
                case 3:
                    if (isInit) {
                        primaryText.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                case 10:
                    if (isInit) {
                        primaryText.setText(R.string.a8e);
                    } else {
                        GoodsDetailHelper.instance.sendDefaultRequest(infoDetail.getInfoId(), parentFragment, BottomBarView.this);
                    }
                    break;
            }
        }

        /**
         * Status 1 opens the publish editor and tracks it. Statuses 2 and 3 open order detail,
         * with toolBar "1" only when this controller is an EagleBottomController. Statuses 4, 5, 7
         * and 9 open the publish editor without tracking.
         */
        public final void updateSecondaryButton(boolean isInit) {
            if (infoDetail == null) {
                return;
            }
            if (isInit) {
                // Re-enabled on every init, because this method does not disable it anywhere.
                secondaryText.setEnabled(true);
                secondaryText.setVisibility(View.VISIBLE);
            }
            switch (infoDetail.getStatus()) {
                case 1:
                    if (isInit) {
                        secondaryText.setText(R.string.a20);
                    } else {
                        GoodsDetailHelper.instance.openPublish(infoDetail.isPackSaleType(), String.valueOf(infoDetail.getInfoId()), infoDetail.getMetric(), parentFragment);

                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomCompileClick");
                    }
                    break;
                case 2:
                case 3:
                    if (isInit) {
                        secondaryText.setText(R.string.bnw);
                    } else {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick",
                                "toolBar", (IEagleBottomController.this instanceof EagleBottomController) ? "1" : "0");
                        GoodsDetailHelper.instance.openOrderDetail(infoDetail.getOrderId(), parentFragment);
                    }
                    break;
                case 4:
                case 5:
                case 7:
                case 9:
                    if (isInit) {
                        secondaryText.setText(R.string.b_u);
                    } else {
                        GoodsDetailHelper.instance.openPublish(
                                infoDetail.isPackSaleType(), String.valueOf(infoDetail.getInfoId()), infoDetail.getMetric(), parentFragment);
                    }
                    break;
                case 6:
                case 10:
                    // Hidden whether or not isInit is set, so these statuses never reach a click
                    // action.
                    secondaryText.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            // Events are ignored entirely while canCancel() reports true.
            if (canCancel()) {
                return;
            }
            if (event instanceof DeleteInfo) {
                PagedResult result = (DeleteInfo) event;
                // totalCount carries the delete result code here.
                int resultCode = result.totalCount;
                // 0 和 1 表示删除请求成功
                if (resultCode == 0 || resultCode == 1) {
                    // On success, result.data is treated as a RespDelInfo, and the activity is
                    // finished after the prompt.
                    DelInfoLoader.showDelInfoPrompt(getGoodsDetailActivity(), (RespDelInfo) result.data, new Runnable() {
                        @Override
                        public void run() {
                            // The activity is fetched again and null-checked because it may be
                            // gone by the time the prompt callback runs.
                            if (getGoodsDetailActivity() != null) {
                                getGoodsDetailActivity().finish();
                            }
                        }
                    });
                } else {
                    // The server's error message is preferred; a null or empty one falls back to
                    // the resource string.
                    if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();
                    } else {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.ERROR).isShowing();
                    }
                }
            }
        }
    }
}
