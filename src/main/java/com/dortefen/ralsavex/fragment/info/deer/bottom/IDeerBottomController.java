/*
 * Drives the bottom bar of a goods detail page: subclasses report and toggle its visibility and
 * label, while the inner BottomUserView inflates one of two layouts and wires the buttons. bind
 * keeps the detail data in detailVo2, and initView, bindView, the click handling and both refresh
 * methods read it from there. bindView calls each refresh method with firstTime true to set labels
 * and visibility from the item status. A later click calls the same method with false to carry out
 * that status's action. Delete results come back through eventCallBackMainThread, which either
 * hands a page-closing callback to a prompt or shows an error toast.
 */
package com.dortefen.ralsavex.fragment.info.deer.bottom;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.RespDelInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.model.request.CounterVo;
import app.event.myself.DeleteInfo;
import app.deer.detail.callbacks.DeerInfoDetailBase;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.transfer.request.DelInfoLoader;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.deer.info.bottom.callback.InfoBottomController;

/**
 * 底部栏控制
 */

public abstract class IDeerBottomController extends DeerInfoDetailBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface IUser {
        void initView(View view);

        void bindView();

        boolean isShown();

        void setShown(boolean isShown);

        void setBuyNowBtnText(CharSequence content);

        void updateCollectView(boolean isCollected);
    }

    /**
     * When true, getButtonText2 returns the seckill label and ignores subText.
     */
    public boolean seckill;
    @Nullable
    public String subText;

    public abstract boolean isBottomShown();

    public abstract void setBottomShown(boolean isShown);

    public abstract void setButtonText(CharSequence content);

    public IUser bottomUser;

    public IUser user;

    public View rootView;

    /**
     * Holds the object passed to bind; the inner BottomUserView reads it directly because it is a
     * non-static inner class.
     */
    public InfoDetailVo detailVo2;

    public InfoDetailExtraVo extraVo;

    public void setExtraVo(InfoDetailExtraVo extraVo) {
        this.extraVo = extraVo;
    }

    @Override
    public void bind(DeerInfoDetailParentFragment bindFragment, InfoDetailVo detailVo) {
        // Each method here first offers the call to the Robust patch proxy; when a patch reports
        // isSupported, its result is used and the rest of the body is skipped.
        if (PatchProxy.proxy(new Object[]{bindFragment, detailVo}, this, changeQuickRedirect, false, 17370,
                new Class[]{DeerInfoDetailParentFragment.class, InfoDetailVo.class}, void.class).isSupported) {
            return;
        }
        // The base class binds first; detailVo2 then keeps the same data for this controller's own
        // views.
        super.bind(bindFragment, detailVo);
        detailVo2 = detailVo;
    }

    /**
     * Builds the buy-button label, with side effects on every call: the seckill branch reports the
     * seckill as shown, and the subtitle branch sends a trace. Example: with seckill false and a
     * non-empty subText, the result is the plain label, a newline, then subText in 10dp text.
     */
    public CharSequence getButtonText2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17371, new Class[0],
                CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        if (seckill) {
            GoodsDetailHelper.onSeckillShown(detailVo2);
            return "立即秒杀";
        } else {
            String text = "马上买";
            // The string util decides emptiness, so a null subText also yields just the plain
            // label.
            if (UtilRegistry.getStringUtil().isEmpty(subText, false)) {
                return text;
            } else { // 展示子标题
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(text).append("\n");
                SpannableString spannableString = new SpannableString(subText);
                // The span covers only the subtitle, so the first line keeps the button's own
                // size; AbsoluteSizeSpan takes pixels, hence the dp2px conversion.
                spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10.0F)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                // detailVo2 must already be bound here, since its infoId is sent with the trace.
                LegoUtils2.sendTraceWith2Params("pageGoodsDetail",
                        "goodsBottomBarBuyNowShowSubText",
                        "infoId",
                        String.valueOf(detailVo2.getInfoId()),
                        "subText",
                        subText
                );
                return builder;
            }
        }
    }

    /**
     * Leaves rootView and user null; only the rootView constructor creates a BottomUserView.
     */
    public IDeerBottomController() {
    }

    public IDeerBottomController(View rootView) {
        this.rootView = rootView;
        this.user = new BottomUserView();
    }

    /**
     * As an inner class, it reads the outer controller's detailVo2, parentFragment, pageId and
     * activity directly. It is the click listener for every bottom button and also receives delete
     * events.
     */
    @NBSInstrumented
    public class BottomUserView implements IUser, IEventCallBack, View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Assigned in initView after the stub is inflated. bindView uses the left, right and book
         * buttons plus the layout for listed items, and the buy-now and secondary buttons
         * otherwise.
         */
        public ZZTextView buyNowButton;
        public ZZTextView secondaryButton;
        public View bottomLayout;
        public ZZTextView bookButton;
        public View leftButton;
        public View rightButton;

        @Override
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 17372, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            // Listed items get a different bottom layout from the rest; the resource has to be
            // chosen before inflate, which replaces the stub with that layout.
            ViewStub bottomViewStub = rootView.findViewById(R.id.ara);
            if (GoodsDetailHelper.isListed(detailVo2)) {
                bottomViewStub.setLayoutResource(R.layout.aji);
            } else {
                bottomViewStub.setLayoutResource(R.layout.aja);
            }
            this.bottomLayout = bottomViewStub.inflate();
            // Looked up from rootView after inflation, so the newly inflated buttons can be found.
            this.buyNowButton = rootView.findViewById(R.id.fgx);
            this.secondaryButton = rootView.findViewById(R.id.fh0);
            this.leftButton = rootView.findViewById(R.id.c0n);
            this.rightButton = rootView.findViewById(R.id.c0o);
            this.bookButton = rootView.findViewById(R.id.fh2);
        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17375, new Class[0], void.class).isSupported) {
                return;
            }
            if (GoodsDetailHelper.isListed(detailVo2)) {
                leftButton.setOnClickListener(this);
                rightButton.setOnClickListener(this);
                bookButton.setOnClickListener(this);
                // The book button keeps its layout text unless the book service supplies a
                // non-empty label.
                if (detailVo2.getBookService() != null && !TextUtils.isEmpty(detailVo2.getBookService().getButtonText())) {
                    bookButton.setText(detailVo2.getBookService().getButtonText());
                }
                bottomLayout.setOnClickListener(this);
            } else {
                buyNowButton.setOnClickListener(this);
                secondaryButton.setOnClickListener(this);
                // With firstTime true these only set text and visibility; the actions run later
                // from onClick with false.
                refreshBuyNowButton(true);
                refreshSecondaryButton(true);
            }
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17379,
                    new Class[]{CallbackEvent.class}, void.class).isSupported) {
                return;
            }
            // Delete results that arrive while canCancel returns true are dropped, so no prompt or
            // toast appears.
            if (canCancel()) {
                return;
            }
            if (event instanceof DeleteInfo) {
                DeleteInfo deleteInfo = (DeleteInfo) event;
                int errCode = deleteInfo.resultCode;
                // Result codes 0 and 1 are both taken as success: the prompt receives the response
                // data and a callback that finishes the activity when run. Any other code shows an
                // error toast.
                if (errCode == 0 || errCode == 1) {
                    Runnable callback = new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17380, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // The activity may be gone by the time the callback runs.
                            if (getGoodsActivity() != null) {
                                getGoodsActivity().finish();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    };
                    RespDelInfo respData = deleteInfo.data;
                    DelInfoLoader.showDelInfoPrompt(getGoodsActivity(), respData, callback);
                } else {
                    String tipText = "";
                    // The event's own message is preferred; a stored string is used when it is
                    // null or empty.
                    if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                        tipText = event.getErrMsg();
                    } else {
                        tipText = AppHelper.getString4(R.string.a0e);
                    }
                    Toaster.makeWithStyle(tipText, ToastStyle.ERROR).show();
                }
            }
        }

        /**
         * Only main-thread delivery is handled; this variant ignores events.
         */
        @Override
        public void eventCallBack(CallbackEvent event) {

        }

        @Override
        public boolean isShown() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17374,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // False before initView has inflated the layout; after that, View.isShown also
            // requires every ancestor to be visible.
            return bottomLayout != null && bottomLayout.isShown();
        }

        @Override
        public void setShown(boolean isShown) {
            if (PatchProxy.proxy(new Object[]{new Byte(isShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    17373, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            // GONE rather than INVISIBLE, so the hidden bar takes no space; before inflation the
            // call has no effect.
            if (bottomLayout != null) bottomLayout.setVisibility(isShown ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setBuyNowBtnText(CharSequence content) {

        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17376, new Class[]{View.class},
                    void.class).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The left and buy-now buttons share one action, as do the right and secondary
            // buttons; each calls its refresh method with false to run the action for the current
            // status.
            switch (v.getId()) {
                case R.id.c0n:
                case R.id.fgx:
                    refreshBuyNowButton(false);
                    break;
                case R.id.c0o:
                case R.id.fh0:
                    refreshSecondaryButton(false);
                    break;
                case R.id.fh2:

                    // Navigation happens only when a book service exists and isBook is true.
                    // Otherwise, including when there is no service, a CounterVo tagged with
                    // pageId is posted and a share click is tracked.
                    if (detailVo2.getBookService() != null) {
                        if (detailVo2.getBookService().isBook()) {
                            RouteHelper.parseRouteBusFromString(detailVo2.getBookService().getButtonJumpUrl()).navigate(getGoodsActivity());
                            GoodsDetailHelper.trackFragmentEvent(
                                    parentFragment,
                                    "pageGoodsDetail",
                                    "quickSellButtonClick",
                                    "jumpUrl",
                                    detailVo2.getBookService().getButtonJumpUrl() != null ? detailVo2.getBookService().getButtonJumpUrl() : ""
                            );
                        } else {
                            CounterVo event = new CounterVo();
                            event.addToken("" + pageId);
                            EventProxy.postEvent(event);
                            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
                        }
                    } else {
                        CounterVo event = new CounterVo();
                        event.addToken("" + pageId);
                        EventProxy.postEvent(event);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
                    }
                    break;
            }
            // The exit hook runs after every branch, including ids that match no case.
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void updateCollectView(boolean isCollected) {

        }


        /**
         * With firstTime true it shows the button and labels it by status; with false it performs
         * that status's action. Status 1 opens a two-item menu, statuses 2 and 3 hide the button,
         * and statuses 4 to 7, 9 and 10 send a default request. Any other status keeps the
         * layout's text, and a click then does nothing.
         */
        private void refreshBuyNowButton(boolean firstTime) {
            if (PatchProxy.proxy(new Object[]{new Byte(firstTime ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    17377, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            // Without bound data the button keeps whatever state the layout gave it.
            if (detailVo2 == null) {
                return;
            }
            if (firstTime) {
                buyNowButton.setVisibility(View.VISIBLE);
            }
            switch (detailVo2.getStatus()) {
                case 1:
                    if (firstTime) {
                        buyNowButton.setText(R.string.a0b);
                    } else {
                        final String menu1 = AppHelper.getString4(R.string.m4);
                        final String menu2 = AppHelper.getString4(R.string.apu);
                        String menuItems[] = {menu1, menu2};
                        // Values pair with menuItems by index, so the first item maps to 0 and the
                        // second to 1.
                        int menuItemValues[] = {0, 1};
                        GoodsDetailHelper.instance.showSingleSelectMenu(detailVo2.getInfoId(),
                                menuItems, menuItemValues, parentFragment, this);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSoldOutClick");
                    }
                    break;
                case 2:
                case 3:
                    if (firstTime) {
                        // It was made visible just above and is hidden again here, since these
                        // statuses have no buy-now action.
                        buyNowButton.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                case 10:
                    if (firstTime) {
                        buyNowButton.setText(R.string.a8e);
                    } else {
                        GoodsDetailHelper.instance.sendDefaultRequest(detailVo2.getInfoId(), parentFragment, this);
                    }
                    break;
            }
        }

        /**
         * 刷新底部的次级按钮
         */
        private void refreshSecondaryButton(boolean firstTime) {
            if (PatchProxy.proxy(new Object[]{new Byte(firstTime ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                    17378, new Class[]{boolean.class}, void.class).isSupported) {
                return;
            }
            if (detailVo2 == null) {
                return;
            }
            // Each first call re-enables and shows the button before the status switch may relabel
            // or hide it.
            if (firstTime) {
                secondaryButton.setEnabled(true);
                secondaryButton.setVisibility(View.VISIBLE);
            }
            // Example: for status 2 the first call sets a label. A click tracks orderDetailClick,
            // with toolBar "1" when this controller is an InfoBottomController and "0" otherwise,
            // then opens the order detail.
            switch (detailVo2.getStatus()) {
                case 1:
                    if (firstTime) {
                        secondaryButton.setText(R.string.a20);
                    } else {
                        GoodsDetailHelper.instance.openPublish(detailVo2.isPackSaleType(),
                                String.valueOf(detailVo2.getInfoId()),
                                detailVo2.getMetric(), parentFragment);
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomCompileClick");
                    }
                    break;
                case 2:
                case 3:
                    if (firstTime) {
                        secondaryButton.setText(R.string.bnw);
                    } else {
                        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "orderDetailClick", "toolBar", IDeerBottomController.this instanceof InfoBottomController ? "1" : "0");
                        GoodsDetailHelper.instance.openOrderDetail(detailVo2.getOrderId(), parentFragment);
                    }
                    break;
                // These statuses open the publish page without tracking, unlike status 1, which
                // also tracks bottomCompileClick.
                case 4:
                case 5:
                case 7:
                case 9:
                    if (firstTime) {
                        secondaryButton.setText(R.string.b_u);
                    } else {
                        GoodsDetailHelper.instance.openPublish(detailVo2.isPackSaleType(),
                                String.valueOf(detailVo2.getInfoId()),
                                detailVo2.getMetric(), parentFragment);
                    }
                    break;
                case 6:
                case 10:
                    // Statuses 6 and 10 hide the button on every call, not only the first, so they
                    // have no click action.
                    secondaryButton.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
