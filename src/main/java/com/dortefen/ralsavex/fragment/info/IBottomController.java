/*
 * Base controller for the goods-detail bottom bar: it holds the item detail and hands all view
 * work to an IUser holder, by default the inner BottomBarHolder. Callers must run initData before
 * the holder's initView, because initView picks a listed or unlisted layout from detail. bindView
 * must come after initView, since it wires the views that initView looked up. The holder reads the
 * outer detail and fragment helpers directly, so both share the controller's state. Clicks are
 * routed by view id either to status-driven actions (choice menu, publish editing, order detail)
 * or to the book/share action, and delete results arrive on the main-thread event callback.
 */
package com.dortefen.ralsavex.fragment.info;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.model.request.CounterVo;
import app.event.myself.DeleteInfo;
import app.goods.detail.section.GoodsDetailController;
import info.detail.bottom.InfoBottomController;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.transfer.request.DelInfoLoader;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

public abstract class IBottomController extends GoodsDetailController {
    /**
     * Patch hook checked at the top of each method: when PatchProxy reports the call as supported,
     * the patched result is returned and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same object as the inherited infoDetail, cast to InfoDetailVo by initData; it is null until
     * then, and several holder methods dereference it without a check.
     */
    public InfoDetailVo detail;
    public View rootView;
    /**
     * Set only by the View constructor; the no-arg constructor leaves it null.
     */
    public IUser bottomUser;
    public IUser secondaryUser;
    public InfoDetailExtraVo extraDetail;

    public abstract boolean isBarVisible();

    public abstract void setBarShown(boolean show);

    /**
     * Reads detail.getInfoId() for tracking, so initData must already have run. When the string
     * check passes it returns the single-line label; otherwise it builds the label, a newline and
     * a second part sized to 10dp converted to pixels.
     */
    public CharSequence buildBuyNowText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16480, new Class[0], CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        if (UtilRegistry.getStringUtil().isEmpty(null, false)) {
            return "马上买";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("马上买").append("\n");
        SpannableString span = new SpannableString(null);
        // SPAN_EXCLUSIVE_EXCLUSIVE over 0..length covers the whole second part without spreading
        // onto text appended at its edges later.
        span.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(10.0F)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(span);
        // Records a show event carrying the item id as a string alongside the sub-text value.
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "goodsBottomBarBuyNowShowSubText",
                "infoId", String.valueOf(detail.getInfoId()),
                "subText", null);
        return builder;
    }

    /**
     * Must run before the holder's initView and bindView. The cast throws ClassCastException for
     * any IInfoDetail that is not an InfoDetailVo, and by then fragment and infoDetail are already
     * assigned.
     */
    @Override
    public void initData(IGoodsFragment iFragment, IInfoDetail iInfoDetail) {
        if (PatchProxy.proxy(new Object[]{iFragment, iInfoDetail}, this, changeQuickRedirect, false, 16479, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment = iFragment;
        this.infoDetail = iInfoDetail;
        this.detail = (InfoDetailVo) iInfoDetail;
    }

    /**
     * Leaves rootView and bottomUser null, so a subclass using it must supply its own holder.
     */
    public IBottomController() {
    }

    /**
     * Creates the default holder; as an inner class it reads detail from this controller at each
     * call, so data set later by initData is seen.
     */
    public IBottomController(View rootView) {
        this.rootView = rootView;
        bottomUser = new BottomBarHolder();
    }

    public void setExtraDetail(InfoDetailExtraVo infoDetailExtraInfo) {
        this.extraDetail = infoDetailExtraInfo;
    }

    /**
     * 底部栏视图由单独的IUser负责，不放进Controller中
     */
    public interface IUser {
        /**
         * Expected order is initView, then bindView; isShown and setShown act on whatever initView
         * inflated.
         */
        void initView(View rootView);

        void bindView();

        boolean isShown();

        void setShown(boolean show);

        void setBuyNowBtnText(CharSequence text);
    }

    /**
     * Every view field is null until initView fills it from the root; isShown and setShown
     * tolerate that, bindView does not.
     */
    @NBSInstrumented
    public class BottomBarHolder implements IUser, IEventCallBack, View.OnClickListener {
        public ZZTextView primaryText;
        public ZZTextView secondaryText;
        public View leftButton;
        public View rightButton;
        public ZZTextView bookButton;
        /**
         * The view produced by inflating the stub. initView is one-shot per root, since the stub
         * leaves the hierarchy after inflation and a second lookup of ara finds nothing.
         */
        public View inflatedView;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void initView(View rootView) {
            if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16481, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewStub stub = rootView.findViewById(R.id.ara);
            // Listed items get the aji layout and others aja; bindView repeats the same isListed
            // test to choose which views to wire, so the listing state must not change between the
            // two calls.
            if (GoodsDetailHelper.isListed(detail)) {
                stub.setLayoutResource(R.layout.aji);
            } else {
                stub.setLayoutResource(R.layout.aja);
            }
            inflatedView = stub.inflate();

            // Looked up from rootView after inflation so ids from the chosen layout are reachable;
            // an id absent from that layout yields null.
            primaryText = rootView.findViewById(R.id.fgx);
            secondaryText = rootView.findViewById(R.id.fh0);
            leftButton = rootView.findViewById(R.id.c0n);
            rightButton = rootView.findViewById(R.id.c0o);
            bookButton = rootView.findViewById(R.id.fh2);
        }

        @Override
        public void bindView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16484, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Listed: only the three buttons and the bar get listeners. Unlisted: the two texts
            // get listeners and are set to their initial state by the refresh methods with isInit
            // true.
            if (GoodsDetailHelper.isListed(detail)) {
                leftButton.setOnClickListener(this);
                rightButton.setOnClickListener(this);
                bookButton.setOnClickListener(this);
                // The book button keeps its layout text unless the book service supplies non-empty
                // button text.
                if (detail.getBookService() != null && !TextUtils.isEmpty(detail.getBookService().getButtonText())) {
                    bookButton.setText(detail.getBookService().getButtonText());
                }
                inflatedView.setOnClickListener(this);
            } else {
                primaryText.setOnClickListener(this);
                secondaryText.setOnClickListener(this);
                refreshPrimary(true);
                refreshSecondary(true);
            }
        }


        @Override
        public boolean isShown() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16483, new Class[0], boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            // False before initView has inflated the bar; View.isShown also requires every
            // ancestor to be visible.
            return inflatedView != null && inflatedView.isShown();
        }

        @Override
        public void setShown(boolean show) {
            if (PatchProxy.proxy(new Object[]{show ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 16482, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (inflatedView != null) {
                // GONE rather than INVISIBLE, so the hidden bar gives up its layout space; before
                // inflation this is a no-op.
                inflatedView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void setBuyNowBtnText(CharSequence text) {
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16485, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Enter here and exit on every way out must stay paired, which is why the book branch
            // calls onClickEventExit before its early return.
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Both layouts share handlers: c0n and fgx run the primary action, c0o and fh0 the
            // secondary one, each with isInit false so a click performs the action instead of
            // setting text.
            switch (v.getId()) {
                case R.id.c0n:
                case R.id.fgx:
                    refreshPrimary(false);
                    break;
                case R.id.c0o:
                case R.id.fh0:
                    refreshSecondary(false);
                    break;
                case R.id.fh2:
                    {
                        // With a book service, isBook chooses between navigating to its jump URL
                        // (tracked with the URL, or an empty string when null) and the same
                        // counter event used when no book service exists.
                        if (detail.getBookService() != null) {
                            if (detail.getBookService().isBook()) {
                                RouteHelper.parseRouteBusFromString(detail.getBookService().getButtonJumpUrl()).navigate(getDetailActivity());
                                GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "quickSellButtonClick", "jumpUrl", detail.getBookService().getButtonJumpUrl() == null ? "" : detail.getBookService().getButtonJumpUrl());
                            } else {
                                EventProxy.postEvent(new CounterVo());
                                GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "bottomShareClick");
                            }
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        // No book service: posts a CounterVo event to subscribers and records it
                        // as a share click.
                        EventProxy.postEvent(new CounterVo());
                        GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "bottomShareClick");
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * isInit true sets the label for the current status; false runs the click action for it.
         * Example: status 1 shows a0b at init, and a click opens a two-option menu with ids 0 and
         * 1; status 5 shows a8e, and a click sends the default request with this holder as
         * callback.
         */
        private void refreshPrimary(boolean isInit) {
            if (PatchProxy.proxy(new Object[]{isInit ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 16486, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (detail == null) {
                return;
            }
            // Made visible first so that statuses 2 and 3 can hide it again; statuses with no case
            // stay visible with the layout's own text.
            if (isInit) {
                primaryText.setVisibility(View.VISIBLE);
            }
            switch (detail.getStatus()) {
                case 1:
                    if (isInit) {
                        primaryText.setText(R.string.a0b);
                    } else {
                        String[] actions = {AppHelper.getString4(R.string.m4), AppHelper.getString4(R.string.apu)};
                        int[] actionIds = {0, 1};
                        GoodsDetailHelper.instance.showSingleSelectMenu(
                                detail.getInfoId(), actions, actionIds, getBaseFragment(), this);
                        GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "bottomSoldOutClick");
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
                        GoodsDetailHelper.instance.sendDefaultRequest(detail.getInfoId(), getBaseFragment(), this);
                    }
                    break;
                default:
            }
        }

        /**
         * Same isInit split as refreshPrimary, but the text is re-enabled first. Statuses 1 and 4,
         * 5, 7, 9 all open publish editing on click, yet only status 1 records bottomCompileClick;
         * statuses 2 and 3 open order detail for the order id.
         */
        private void refreshSecondary(boolean isInit) {
            if (PatchProxy.proxy(new Object[]{isInit ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 16487, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            if (detail == null) {
                return;
            }
            if (isInit) {
                secondaryText.setEnabled(true);
                secondaryText.setVisibility(View.VISIBLE);
            }
            switch (detail.getStatus()) {
                case 1:
                    if (isInit) {
                        secondaryText.setText(R.string.a20);
                    } else {
                        GoodsDetailHelper.instance.openPublish(detail.isPackSaleType(),
                                String.valueOf(detail.getInfoId()),
                                detail.getMetric(), getRealFragment());
                        GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "bottomCompileClick");
                    }
                    break;
                case 2:
                case 3:
                    if (isInit) {
                        secondaryText.setText(R.string.bnw);
                    } else {
                        // toolBar is 1 when this controller is an InfoBottomController, else 0.
                        GoodsDetailHelper.trackFragmentEvent(getRealFragment(), "pageGoodsDetail", "orderDetailClick",
                                "toolBar", (((GoodsDetailController) IBottomController.this) instanceof InfoBottomController) ? "1" : "0");
                        GoodsDetailHelper.instance.openOrderDetail(detail.getOrderId(), getRealFragment());
                    }
                    break;
                case 4:
                case 5:
                case 7:
                case 9:
                    if (isInit) {
                        secondaryText.setText(R.string.b_u);
                    } else {
                        GoodsDetailHelper.instance.openPublish(detail.isPackSaleType(),
                                String.valueOf(detail.getInfoId()),
                                detail.getMetric(), getRealFragment());
                    }
                    break;
                // Statuses 6 and 10 hide the text on both init and click, without the isInit check
                // the other cases use.
                case 6:
                case 10:
                    secondaryText.setVisibility(View.GONE);
                    break;
                default:
            }
        }

        @Override
        public void eventCallBack(CallbackEvent e) {
        }

        /**
         * Returns without effect when isCancelDisabled is true, and ignores any event that is not
         * a DeleteInfo.
         */
        @Override
        public void eventCallBackMainThread(CallbackEvent e) {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 16488, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (isCancelDisabled()) {
                return;
            }
            if (e instanceof DeleteInfo) {
                DeleteInfo deleteInfo = (DeleteInfo) e;
                // A totalCount of 0 or 1 shows the delete prompt with the event data. Any other
                // count, such as 2, takes the failure path, using the event's error message, or
                // the a0e string when that is null or empty.
                if (deleteInfo.totalCount == 0 || deleteInfo.totalCount == 1) {
                    DelInfoLoader.showDelInfoPrompt(getDetailActivity(), deleteInfo.data, new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        // Instrumentation bookkeeping paired with the pre and suf calls in run.
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16489, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Checked because the runnable runs later, from the prompt, not while
                            // this callback is on the stack.
                            if (getDetailActivity() != null) {
                                getDetailActivity().finish();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                } else {
                    if (!TextSpanUtils.isNullOrEmptyString(e.getErrMsg())) {
                        Toaster.makeWithStyle(e.getErrMsg(), ToastStyle.FAIL).isShowing();
                    } else {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.FAIL).isShowing();
                    }
                }
            }
        }
    }


}
