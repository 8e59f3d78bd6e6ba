/*
 * Drives the bottom action bar of a goods detail page by choosing one of four panels and wiring
 * its buttons to the shown GoodsDetailVo. initData stores the fragment and detail, makes one panel
 * visible through updateToolbar, then binds that panel; the choice rests on isInfoDetailEmpty()
 * and on whether the toolbar type is "1". Each panel's updateX(true) paints state from goodsVo,
 * and updateX(false) is the click action. Most click actions first pass a login gate, whose later
 * result arrives as a RangeFilter event and replays the action. Network replies come back to the
 * panels through eventCallBackMainThread, which clears the busy flag set before the request.
 */
package app.goods.detail.section;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.components.view.CollectView;
import com.dortefen.ralsavex.components.view.LikeView;
import com.dortefen.ralsavex.components.view.SelectView;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.InfoDetailLoginUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.RespDelInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.infodetail.action.AddToCartFromDetailRequest;
import app.request.goods.CheckWhosEvent;
import app.request.goods.CommentReplyEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.GoodsIdEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.ReportInfoEvent;
import app.request.goods.StatusEvent;
import app.event.search.filter.RangeFilter;
import app.event.message.PagedResult;
import app.event.myself.DeleteInfo;
import common.NamedValueVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.transfer.request.DelInfoLoader;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.init.annotation.MainThread2;

import java.util.HashMap;

/**
 * Holds the four panels as inner classes, so they all read the outer goodsVo and parentFragment;
 * none of their update methods does anything useful before initData has set these fields.
 */
public class GoodsDetailToolbar extends GoodsDetailController implements InfoDetailLoginUtils.ILoginFinish {
    /**
     * Static hook read by each PatchProxy.proxy call in this class. When a proxy result reports
     * isSupported, the method returns that result, or simply returns, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * All four panels are created in the constructor, so these fields are non-null afterwards;
     * updateToolbar(true) makes exactly one of them visible.
     */
    public ToolbarSalePanel salePanel;
    public ToolbarOfferPanel offerPanel;
    public ToolbarBuyPanel buyPanel;
    public ToolbarShopPanel shopPanel;

    /**
     * Same object as the fragment passed to initData, cast to GoodsDetailParentFragment; the cast
     * throws ClassCastException if the fragment is another type.
     */
    public GoodsDetailParentFragment parentFragment;


    /**
     * Same object as infoDetail once initData has run, cast to GoodsDetailVo. It is null until
     * then, which is why most update methods return early when it is null.
     */
    public GoodsDetailVo goodsVo;

    @NBSInstrumented
    public class ToolbarSalePanel implements IEventCallBack, View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View rootView;

        public ZZTextView leftButton;
        public ZZTextView rightButton;

        /**
         * The field keeps only the container found by R.id.bwd. The parameter shadows the field,
         * so the two buttons are searched in the whole passed-in view, not inside that container.
         */
        public ToolbarSalePanel(View rootView) {
            this.rootView = rootView.findViewById(R.id.bwd);
            this.leftButton = rootView.findViewById(R.id.fgx);
            this.rightButton = rootView.findViewById(R.id.fh0);
        }

        /**
         * GONE rather than INVISIBLE, so a hidden panel takes no layout space; a missing container
         * is ignored.
         */
        public void setRootVisible(boolean visible) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15653, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (rootView != null) {
                rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * With callback true it paints the button from goodsVo; with false it performs the click
         * action for the same status. Status 1 gives a one-item menu when the price is free and a
         * two-item menu otherwise. Statuses 2 and 3 hide the button, 4 to 10 send the default
         * request, and any other status does nothing.
         */
        public final void updateLeftButton(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15657, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            // Visibility is reset only while painting, so a click never shows again a button that
            // was hidden for status 2 or 3.
            if (callback) {
                leftButton.setVisibility(View.VISIBLE);
            }
            switch (goodsVo.getStatus()) {
                case 1:
                    if (callback) {
                        leftButton.setText(GoodsDetailToolbar.isPriceFree(GoodsDetailToolbar.this) ? R.string.bfn : R.string.a0b);
                    } else {
                        // The labels and values are passed side by side, one value per label, so
                        // both arrays keep the same length: one entry with a free price, two
                        // entries otherwise.
                        String[] items;
                        int[] values;
                        if (GoodsDetailToolbar.isPriceFree(GoodsDetailToolbar.this)) {
                            items = new String[]{AppHelper.getString4(R.string.t9)};
                            values = new int[]{1};
                        } else {
                            items = new String[]{AppHelper.getString4(R.string.apu), AppHelper.getString4(R.string.m4)};
                            values = new int[]{1, 0};
                        }
                        // The panel passes itself as the callback object; eventCallBackMainThread
                        // below is the handler it implements.
                        GoodsDetailHelper.instance.showSingleSelectMenu(goodsVo.getInfoId(), items, values, parentFragment.getIBaseFragment(), this);
                    }
                    break;
                case 2:
                case 3:
                    if (callback) {
                        leftButton.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    if (callback) {
                        leftButton.setText(R.string.a8e);
                    } else {
                        // The request names this panel as its callback object; the DeleteInfo
                        // branch of eventCallBackMainThread is the only reply type this panel
                        // handles.
                        GoodsDetailHelper.instance.sendDefaultRequest(goodsVo.getInfoId(), parentFragment.getIBaseFragment(), this);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Same two-mode pattern as updateLeftButton. While painting, the button is first enabled
         * and shown. Statuses 1, 5, 7 and 9 open publishing on click, 2 and 3 open the order
         * detail, and 4 shows the publish label disabled with no click action. Any other status
         * keeps whatever text the button already had.
         */
        public final void updateRightButton(boolean requestData) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(requestData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15658, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (requestData) {
                rightButton.setEnabled(true);
                rightButton.setVisibility(View.VISIBLE);
            }
            switch (goodsVo.getStatus()) {
                case 1:
                    if (requestData) {
                        rightButton.setText(R.string.a20);
                    } else {
                        // Status 1 and statuses 5, 7 and 9 make the same openPublish call; only
                        // their labels differ.
                        GoodsDetailHelper.instance.openPublish(goodsVo.isPackSaleType(), String.valueOf(goodsVo.getInfoId()), goodsVo.getMetric(), parentFragment.getRealFragment());
                    }
                    break;
                case 2:
                case 3:
                    if (requestData) {
                        rightButton.setText(R.string.bnw);
                    } else {
                        // The tracking event is sent before the order detail is opened.
                        GoodsDetailHelper.trackFragmentEvent(parentFragment.getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                        GoodsDetailHelper.instance.openOrderDetail(goodsVo.getOrderId(), parentFragment.getRealFragment());
                    }
                    break;
                case 4:
                    if (requestData) {
                        rightButton.setText(R.string.a20);
                        rightButton.setEnabled(false);
                    }
                    break;
                case 5:
                case 7:
                case 9:
                    if (requestData) {
                        rightButton.setText(R.string.b_u);
                    } else {
                        GoodsDetailHelper.instance.openPublish(goodsVo.isPackSaleType(), String.valueOf(goodsVo.getInfoId()), goodsVo.getMetric(), parentFragment.getRealFragment());
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void eventCallBack(CallbackEvent event) {
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15659, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported || isCancelDisabled()) {
                return;
            }
            if (event instanceof DeleteInfo) {
                // The cast to PagedResult assumes a DeleteInfo is such a result, and data is then
                // read as RespDelInfo; another payload type would throw ClassCastException.
                PagedResult result = (PagedResult) event;
                if (result.totalCount == 0 || result.totalCount == 1) {
                    DelInfoLoader.showDelInfoPrompt(getDetailActivity(), (RespDelInfo) result.data, new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15660, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // The Runnable runs later, from the prompt, so the activity is looked
                            // up again at that moment and the finish is skipped if it is gone.
                            if (getDetailActivity() != null) {
                                getDetailActivity().finish();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                } else {
                    if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    } else {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.ERROR).show();
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15656, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            switch (v.getId()) {
                case R.id.fgx:
                    updateLeftButton(false);
                    break;
                case R.id.fh0:
                    updateRightButton(false);
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @NBSInstrumented
    public class ToolbarOfferPanel implements IEventCallBack, View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View rootView;

        public ZZTextView leftButton;
        public ZZTextView rightButton;

        /**
         * As in the sale panel, rootView keeps only the container, and the buttons are found in
         * the whole passed-in view.
         */
        public ToolbarOfferPanel(View rootView) {
            this.rootView = rootView.findViewById(R.id.bwe);
            this.leftButton = rootView.findViewById(R.id.fgy);
            this.rightButton = rootView.findViewById(R.id.fh1);
        }

        public void setRootVisible(boolean visible) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15645, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (rootView != null) {
                rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * For status 1 it paints the free or paid label, or on click offers the one- or two-item
         * menu built exactly as in the sale panel. Any other status hides the button in both
         * modes, so a click on a stale button also hides it.
         */
        public final void updateLeftButton(boolean localCallback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(localCallback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15649, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (localCallback) {
                leftButton.setVisibility(View.VISIBLE);
            }
            if (goodsVo.getStatus() == 1) {
                if (localCallback) {
                    leftButton.setText(GoodsDetailToolbar.isPriceFree(GoodsDetailToolbar.this)
                            ? R.string.bfn : R.string.a0b);
                } else {
                    String[] items;
                    int[] values;
                    if (GoodsDetailToolbar.isPriceFree(GoodsDetailToolbar.this)) {
                        items = new String[]{AppHelper.getString4(R.string.t9)};
                        values = new int[]{1};
                    } else {
                        items = new String[]{AppHelper.getString4(R.string.apu), AppHelper.getString4(R.string.m4)};
                        values = new int[]{1, 0};
                    }
                    GoodsDetailHelper.instance.showSingleSelectMenu(goodsVo.getInfoId(), items, values, parentFragment.getIBaseFragment(), this);
                }
            } else {
                leftButton.setVisibility(View.GONE);
            }
        }

        /**
         * Only status 1 keeps the button usable, opening publishing on click. Statuses 2 to 4, and
         * every status not listed, set a disabled label in both modes, so these branches also run
         * on a click. Statuses 2 to 4 share one label, and all other statuses share another.
         */
        public final void updateRightButton(boolean localCallback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(localCallback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15650, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (localCallback) {
                rightButton.setEnabled(true);
                rightButton.setVisibility(View.VISIBLE);
            }
            switch (goodsVo.getStatus()) {
                case 1:
                    if (localCallback) {
                        rightButton.setText(R.string.a20);
                    } else {
                        GoodsDetailHelper.instance.openPublish(goodsVo.isPackSaleType(), String.valueOf(goodsVo.getInfoId()), goodsVo.getMetric(), parentFragment.getRealFragment());
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    rightButton.setText(R.string.aca);
                    rightButton.setEnabled(false);
                    break;
                default:
                    rightButton.setText(R.string.abs);
                    rightButton.setEnabled(false);
                    break;
            }
        }

        @Override
        public void eventCallBack(CallbackEvent event) {

        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15651, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported || isCancelDisabled()) {
                return;
            }
            if (event instanceof DeleteInfo) {
                PagedResult result = (PagedResult) event;
                if (result.totalCount == 0 || result.totalCount == 1) {
                    DelInfoLoader.showDelInfoPrompt(getDetailActivity(), (RespDelInfo) result.data, new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15652, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            if (getDetailActivity() != null) {
                                getDetailActivity().finish();
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                } else {
                    if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                    } else {
                        Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.ERROR).show();
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15648, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            switch (v.getId()) {
                case R.id.fgy:
                    updateLeftButton(false);
                    break;
                case R.id.fh1:
                    updateRightButton(false);
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @NBSInstrumented
    public class ToolbarBuyPanel implements View.OnClickListener, IEventCallBack {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View rootView;//底部操作栏根View
        public View likeRow; //左侧点赞操作区域
        public LikeView likeView;//左侧点赞对象，用于修改图标状态
        public View collectButton;//左侧收藏按钮
        public SelectView selectView;//左侧收藏对象，用于修改图标状态
        public View chatRow; //聊一聊栏目
        public ZZSimpleDraweeView portraitView;//卖家头像
        public ZZTextView chatButton; //聊一聊按钮
        public View actionButton; //右侧操作按钮
        public ZZTextView buyButton; //立即购买

        /**
         * actionButton is the same view as buyButton, so each pair of setEnabled calls on them
         * touches one view, and clicks on it arrive under the buy button's id R.id.f5p.
         */
        public ToolbarBuyPanel(View rootView) {
            this.rootView = rootView.findViewById(R.id.bwb);
            this.likeRow = rootView.findViewById(R.id.byd); //点赞区域
            this.likeView = rootView.findViewById(R.id.e_j); //点赞对象
            this.collectButton = rootView.findViewById(R.id.bws); //代替点赞区域
            this.selectView = rootView.findViewById(R.id.e_a);//收藏对象
            this.chatRow = rootView.findViewById(R.id.bwq);
            this.portraitView = rootView.findViewById(R.id.dqo);
            this.chatButton = rootView.findViewById(R.id.f5q);
            this.buyButton = rootView.findViewById(R.id.f5p);
            this.actionButton = buyButton;
        }

        /**
         * Called from initData and on a matching GoodsIdEvent. With isNoPrice() the like row is
         * shown and clickable and the collect button is hidden; otherwise the reverse. Both rows
         * are painted afterwards anyway. goodsVo must be non-null here, because isNoPrice() is
         * called before any null check.
         */
        public void bindBuyPanel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15632, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (goodsVo.isNoPrice()) {
                likeRow.setVisibility(View.VISIBLE);
                likeRow.setOnClickListener(this);
                collectButton.setVisibility(View.GONE);
            } else {
                likeRow.setVisibility(View.GONE);
                collectButton.setVisibility(View.VISIBLE);
                collectButton.setOnClickListener(this);
            }
            chatRow.setOnClickListener(this);
            actionButton.setOnClickListener(this);
            updateLikeRow(true);
            updateCollectRow(true);
            updateChatRow(true);
            updateBuyButton(true);
        }

        public void setRootVisible(boolean visible) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15630, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (rootView != null) {
                rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Returns text unless it is blank, in which case the string resource is used; a blank
         * active prompt therefore falls back to the resource passed as stringId.
         */
        public final String resolveText(@StringRes int stringId, String text) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(stringId), text}, this, changeQuickRedirect, false, 15640, new Class[]{Integer.TYPE, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            if (TextSpanUtils.isBlank(text)) {
                return AppHelper.getString4(stringId);
            } else {
                return text;
            }
        }

        /**
         * Painting enables the row and sets the heart and count from goodsVo, or disables both
         * when the goods is not on sale. A click first passes the login gate with code 12, then
         * flips the heart and shows the count one lower or higher: 10 while collected becomes 9,
         * unselected. Only the view changes; goodsVo is not updated and no request is sent here.
         */
        public final void updateLikeRow(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15635, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (callback) {
                likeRow.setEnabled(true);
                likeView.setHeartEnabled(true);
            } else {
                // A true result from the login gate ends the click. Code 12 has no case in
                // onEventMainThread(RangeFilter), so this action is not replayed after login.
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 12)) {
                    return;
                }
            }
            // On-sale state decides both modes; a click on goods not on sale passes the gate and
            // then does nothing.
            if (GoodsDetailHelper.isOnSale(goodsVo)) {
                if (callback) {
                    likeView.setHeartSelected(goodsVo.isCollected());
                    likeView.setHeartText(GoodsDetailHelper.instance.formatCountDisplay(goodsVo.getCollectCount()));
                } else {
                    likeView.setHeartSelected(goodsVo.isCollected() ? false : true);
                    long count = goodsVo.getCollectCount();
                    if (goodsVo.isCollected()) {
                        count--;
                    } else {
                        count++;
                    }
                    likeView.setHeartText(GoodsDetailHelper.instance.formatCountDisplay(count));
                }
            } else {
                if (callback) {
                    likeRow.setEnabled(false);
                    likeView.setHeartEnabled(false);
                }
            }
        }

        /**
         * Paints like the like row, but on selectView and with formatCount. A click passes the
         * login gate with code 1, which onEventMainThread(RangeFilter) replays after login. It
         * then shows the toggled heart and count at once, has toggleCollect send the change with
         * this panel as callback, and marks the toolbar busy until the FavoriteEvent reply clears
         * it.
         */
        public final void updateCollectRow(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15636, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (callback) {
                collectButton.setEnabled(true);
                selectView.setHeartEnabled(true);
            } else {
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 1)) {
                    return;
                }
            }
            if (GoodsDetailHelper.isOnSale(goodsVo)) {
                if (callback) {
                    selectView.setHeartSelected(goodsVo.isCollected());
                    selectView.setHeartText(GoodsDetailHelper.instance.formatCount(goodsVo.getCollectCount()));
                } else {
                    // Only the view changes here; goodsVo keeps its old isCollected value and
                    // count, and only the reply handling below may change them.
                    selectView.setHeartSelected(goodsVo.isCollected() ? false : true);
                    long count = goodsVo.getCollectCount();
                    if (goodsVo.isCollected()) {
                        count--;
                    } else {
                        count++;
                    }
                    selectView.setHeartText(GoodsDetailHelper.instance.formatCount(count));
                    GoodsDetailHelper.instance.toggleCollect(goodsVo, this, getDetailActivity());
                    // 置为忙碌
                    setBusy(true);
                }
            } else {
                if (callback) {
                    collectButton.setEnabled(false);
                    selectView.setHeartEnabled(false);
                }
            }
        }

        /**
         * Painting enables the row and loads the seller portrait, then disables the row if the
         * goods is not on sale. A click passes the login gate with code 2 and, when the goods is
         * on sale and the activity exists, records two tracking events and opens a chat. Code 2
         * has no replay case in onEventMainThread(RangeFilter).
         */
        public final void updateChatRow(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15637, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (callback) {
                chatRow.setEnabled(true);
                chatButton.setEnabled(true);
                UIImageUtils.setImageUrl(portraitView, UIImageUtils.formatImageUrl(goodsVo.getPortrait()));
            } else {
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 2)) {
                    return;
                }
            }
            if (GoodsDetailHelper.isOnSale(goodsVo)) {
                if (!callback) {
                    GoodsDetailActivityRestructure detailActivity = getDetailActivity();
                    if (detailActivity != null) {
                        GoodsDetailHelper.trackGoodsEvent(detailActivity, "pageGoodsDetail", "chatClick", "toolBar", "0");
                        GoodsDetailHelper.trackGoodsEvent(detailActivity, "PAGEDETAIL", "DETAILTALK", "from", detailActivity.from, "metric", detailActivity.metricReturnByServer, "specialStatus", String.valueOf(goodsVo.getScheduleStatus()));
                        // A non-empty udesk url takes priority and opens as a web route; only
                        // without it does the direct chat with the seller start.
                        if (!TextSpanUtils.isNullOrEmptyString(goodsVo.getUdeskUrl())) {
                            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putParam("url", goodsVo.getUdeskUrl()).navigate(getDetailActivity());
                        } else {
                            GoodsDetailShareHelper.startChatWithSeller(detailActivity, null, goodsVo);
                        }
                    }
                }
            } else {
                if (callback) {
                    chatRow.setEnabled(false);
                    chatButton.setEnabled(false);
                }
            }
        }

        /**
         * Labels and actions depend on the status and on isPriceFree(). Free goods in statuses 1,
         * 2, 4, 5, 7 and 9 share one label and post a page request on click; with status 3 they do
         * so only while there is no order id. For paid goods, status 1 buys, 2 and 3 open the
         * order detail when an order id exists and are disabled otherwise, and 4, 5, 7 and 9 are
         * disabled. Other statuses set nothing.
         */
        public final void updateBuyButton(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15638, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (callback) {
                buyButton.setEnabled(true);
                actionButton.setEnabled(true);
            } else {
                // Code 3 is replayed by onEventMainThread(RangeFilter) after a successful login,
                // so the buy click runs without a second tap.
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 3)) {
                    return;
                }
            }
            switch (goodsVo.getStatus()) {
                case 1:
                    if (isPriceFree(GoodsDetailToolbar.this)) {
                        if (callback) {
                            buyButton.setText(R.string.aic);
                        } else {
                            postPageRequest();
                        }
                    } else {
                        if (callback) {
                            // A positive schedule status replaces the plain buy label with the
                            // scheduled text, which may also disable the button.
                            if (goodsVo.getScheduleStatus() > 0) {
                                updateScheduleText();
                            } else {
                                buyButton.setText(R.string.mp);
                            }
                        } else {
                            if (getDetailActivity() != null) {
                                // 购买操作需要设置忙碌
                                if (GoodsDetailHelper.instance.buyGoods(goodsVo, this, getDetailActivity())) {
                                    setBusy(true);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    if (isPriceFree(GoodsDetailToolbar.this)) {
                        if (callback) {
                            buyButton.setText(R.string.aic);
                        } else {
                            postPageRequest();
                        }
                    } else {
                        if (callback) {
                            // Paid goods in status 2 without an order id keep a buy-style label
                            // but are disabled; with an order id they get the order-detail label.
                            if (TextSpanUtils.isBlank(goodsVo.getOrderId())) {
                                if (goodsVo.getScheduleStatus() > 0) {
                                    updateScheduleText();
                                } else {
                                    buyButton.setText(R.string.mp);
                                }
                                buyButton.setEnabled(false);
                                actionButton.setEnabled(false);
                            } else {
                                buyButton.setText(R.string.bnw);
                            }
                        } else {
                            GoodsDetailHelper.instance.openOrderDetailChecked(goodsVo.getOrderId(), parentFragment.getRealFragment());
                            GoodsDetailHelper.trackFragmentEvent(parentFragment.getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                        }
                    }
                    break;
                case 3:
                    if (isPriceFree(GoodsDetailToolbar.this)) {
                        if (callback) {
                            if (TextSpanUtils.isBlank(goodsVo.getOrderId())) {
                                buyButton.setText(R.string.aic);
                            } else {
                                buyButton.setText(R.string.bnw);
                            }
                        } else {
                            // The click repeats the painting decision: with no order id it posts
                            // the page request, otherwise it opens and tracks the order detail.
                            if (TextSpanUtils.isBlank(goodsVo.getOrderId())) {
                                postPageRequest();
                            } else {
                                GoodsDetailHelper.instance.openOrderDetailChecked(goodsVo.getOrderId(), parentFragment.getRealFragment());
                                GoodsDetailHelper.trackFragmentEvent(parentFragment.getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                            }
                        }
                    } else {
                        if (callback) {
                            if (TextSpanUtils.isBlank(goodsVo.getOrderId())) {
                                buyButton.setText(R.string.m4);
                                buyButton.setEnabled(false);
                                actionButton.setEnabled(false);
                            } else {
                                buyButton.setText(R.string.bnw);
                            }
                        } else {
                            GoodsDetailHelper.instance.openOrderDetailChecked(goodsVo.getOrderId(), parentFragment.getRealFragment());
                            GoodsDetailHelper.trackFragmentEvent(parentFragment.getRealFragment(), "PAGEDETAIL", "DETAILORDERDETAIL");
                        }
                    }
                    break;
                case 4:
                    if (isPriceFree(GoodsDetailToolbar.this)) {
                        if (callback) {
                            buyButton.setText(R.string.aic);
                        } else {
                            postPageRequest();
                        }
                    } else {
                        if (callback) {
                            buyButton.setText(R.string.m4);
                            buyButton.setEnabled(false);
                            actionButton.setEnabled(false);
                        }
                    }
                    break;
                case 5:
                case 7:
                case 9:
                    if (isPriceFree(GoodsDetailToolbar.this)) {
                        if (callback) {
                            buyButton.setText(R.string.aic);
                        } else {
                            postPageRequest();
                        }
                    } else {
                        if (callback) {
                            buyButton.setText(R.string.m2);
                            buyButton.setEnabled(false);
                            actionButton.setEnabled(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Builds the label from getScheduleStatus(). Schedule status 1 formats the prompt into one
         * template and disables the button, 2 uses another template and keeps it enabled, and 3
         * uses a third and disables it. Any other value keeps the default buy label, enabled. The
         * prompt goes through resolveText, so a blank prompt uses the fallback resource.
         */
        public final void updateScheduleText() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15639, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String buyText = AppHelper.getString4(R.string.mp);
            boolean disable = false;
            switch (goodsVo.getScheduleStatus()) {
                case 1:
                    buyText = String.format(AppHelper.getString4(R.string.a8v), resolveText(R.string.a8u, goodsVo.getActivePrompt()));
                    disable = true;
                    break;
                case 2:
                    buyText = AppHelper.getFormattedString(R.string.sb, resolveText(R.string.bbc, goodsVo.getActivePrompt()));
                    break;
                case 3:
                    buyText = AppHelper.getFormattedString(R.string.bbd, resolveText(R.string.bbc, goodsVo.getActivePrompt()));
                    disable = true;
                    break;
                default:
                    break;
            }
            buyButton.setText(buyText);
            // isEnabled() is compared first so setEnabled runs only on a change; since
            // actionButton is buyButton, both calls hit the same view.
            if (buyButton.isEnabled() != !disable) {
                buyButton.setEnabled(!disable);
                actionButton.setEnabled(!disable);
            }
        }

        /**
         * Passes the login gate with code 11, then posts a CommentReplyEvent carrying the
         * fragment's page id and position 1. Code 11 has no case in
         * onEventMainThread(RangeFilter), so nothing is replayed after login.
         */
        public final void postPageRequest() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15634, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (InfoDetailLoginUtils.loginForFragment(parentFragment, 11)) {
                return;
            }
            CommentReplyEvent event = new CommentReplyEvent();
            event.commentId = parentFragment.getPageId();
            event.position = 1;
            EventProxy.postEvent(event);
        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15641, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (event instanceof CheckWhosEvent) {
                setBusy(false);
                CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
                CheckWhosVo checkWhosVo = checkWhosEvent.checkWhos;
                // A null checkWhos shows the reply's error text, or a default when that text is
                // blank. With an existing order (isOrderExist 1), the server tip or a default is
                // shown instead of opening the trade flow.
                if (checkWhosVo != null) {
                    if (checkWhosVo.getIsOrderExist() == 1) {
                        String hasOrderTip = checkWhosVo.getHasOrderTip();
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(hasOrderTip) ? AppHelper.getString4(R.string.ac4) : hasOrderTip, ToastStyle.NOTICE).show();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getDetailActivity());
                    }
                } else {
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkWhosEvent.getErrMsg(), ToastStyle.NOTICE).show();
                }
            } else if (event instanceof FavoriteEvent) {
                FavoriteEvent favoriteEvent = (FavoriteEvent) event;

                // busy is cleared before the goodsVo check, so a reply that arrives without goods
                // data still releases the toolbar.
                setBusy(false);
                if (goodsVo == null) {
                    return;
                }
                DebugLog.info("devlog", "AddLoveInfoEvent:event.getRespCode(): " + favoriteEvent.getErrCode());
                DebugLog.info("devlog", "mGoodsDetailVo.isCollected(): " + goodsVo.isCollected());
                // An error code of -1 marks goodsVo as collected, lowers its stored count by one,
                // and paints the heart selected with that count.
                if (-1 == favoriteEvent.getErrCode()) {
                    goodsVo.setIsCollected(true);
                    goodsVo.setCollectCount(goodsVo.getCollectCount() - 1);
                    selectView.setHeartSelected(true);
                    selectView.setHeartText(GoodsDetailHelper.instance.formatCount(goodsVo.getCollectCount()));
                } else {
                    FavoriteObject favoriteObject = favoriteEvent.favorite;
                    if (favoriteObject == null) {
                        return;
                    }
                    // Only isShowPopup 1 with a live activity opens the two-button dialog; any
                    // other reply just broadcasts the current collect state through
                    // notifyCollectState.
                    if (1 == favoriteObject.getIsShowPopup() && getDetailActivity() != null) {
                        if (getDetailActivity() == null) {
                            return;
                        }

                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder params = new ArgsBuilder<>();
                        params.message = favoriteObject.getRespText();
                        params.items = new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)};
                        launcher.params = params;
                        DialogConfig config = new DialogConfig();
                        config.type = 0;
                        launcher.config = config;
                        // Result codes 1000 and 1001 both lower the count by one and clear
                        // collected before repainting and broadcasting; 1001 also opens
                        // MyWantBuyActivity, and returns early if the activity is gone. Code 1002
                        // sends a new FavoriteEvent and sets busy again, so this handler runs once
                        // more for its reply. Other codes do nothing.
                        launcher.callback = new DialogCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void callback(DialogResult result) {
                                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 15644, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                super.callback(result);
                                switch (result.code) {
                                    case 1000:
                                        goodsVo.setCollectCount(goodsVo.getCollectCount() - 1);
                                        goodsVo.setIsCollected(false);
                                        selectView.setHeartSelected(goodsVo.isCollected());
                                        selectView.setHeartText(GoodsDetailHelper.instance.formatCount(goodsVo.getCollectCount()));
                                        notifyCollectState(GoodsDetailToolbar.this);
                                        break;
                                    case 1001:
                                        if (getDetailActivity() == null) {
                                            return;
                                        }
                                        goodsVo.setCollectCount(goodsVo.getCollectCount() - 1);
                                        goodsVo.setIsCollected(false);
                                        selectView.setHeartSelected(goodsVo.isCollected());
                                        selectView.setHeartText(GoodsDetailHelper.instance.formatCount(goodsVo.getCollectCount()));
                                        parentFragment.startActivity(new Intent(getDetailActivity(), MyWantBuyActivity.class));
                                        notifyCollectState(GoodsDetailToolbar.this);
                                        break;
                                    case 1002:
                                        // The new request carries position 1, which is also sent
                                        // as the isoverflow parameter, along with infoId, the
                                        // current user id and metric; setRefererInfo adds the
                                        // share data from goodsVo.
                                        FavoriteEvent favoriteEvent = new FavoriteEvent();
                                        favoriteEvent.position = 1;
                                        favoriteEvent.setRequestQueue(parentFragment.getRequestQueue());
                                        favoriteEvent.setCallBack(ToolbarBuyPanel.this);

                                        HashMap<String, String> map = new HashMap<>();
                                        String infoId = String.valueOf(goodsVo.getInfoId());
                                        map.put("infoId", infoId);
                                        map.put("reqUid", LoginInfo.getInstance().getUid());
                                        map.put("isoverflow", String.valueOf(favoriteEvent.position));
                                        map.put("metric", goodsVo.getMetric());
                                        favoriteEvent.params = map;
                                        favoriteEvent.setRefererInfo(goodsVo.getShareUrl(), infoId, goodsVo.getTitle(), goodsVo.getContent(), goodsVo.getPics());
                                        // The callback is this panel, so the reply to this request
                                        // is handled again by eventCallBackMainThread.
                                        EventProxy.postModuleEvent(favoriteEvent);

                                        setBusy(true);
                                        break;
                                    default:
                                        break;
                                }

                            }
                        };

                        launcher.show(getDetailActivity().getSupportFragmentManager());
                    } else {
                        notifyCollectState(GoodsDetailToolbar.this);
                    }
                }
            } else if (event instanceof ReportInfoEvent) {
                setBusy(false);
                notifyCollectState(GoodsDetailToolbar.this);
            } else if (event instanceof StatusEvent) {
                StatusEvent statusEvent = (StatusEvent) event;
                // Forwards statusEvent.status to other listeners as the value of a new
                // NamedValueVo.
                NamedValueVo vo = new NamedValueVo();
                int code = statusEvent.code;
                vo.value = statusEvent.status;
                EventProxy.postEvent(vo);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15633, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (goodsVo != null && !isCancelDisabled()) {
                switch (v.getId()) {
                    case R.id.byd:
                        updateLikeRow(false);
                        break;
                    case R.id.bws:
                        updateCollectRow(false);
                        break;
                    case R.id.bwq:
                        updateChatRow(false);
                        break;
                    case R.id.f5p:
                        updateBuyButton(false);
                        break;
                    default:
                        break;
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void eventCallBack(CallbackEvent event) {
        }
    }

    @NBSInstrumented
    public class ToolbarShopPanel implements View.OnClickListener, IEventCallBack {
        public static ChangeQuickRedirect changeQuickRedirect;

        public View rootView;
        public View sellerView; //卖家区域
        public ZZTextView sellerNameView;//卖家名称
        public SimpleDraweeView sellerIconView;//卖家头像

        public View collectRow;//收藏按钮区域
        public CollectView collectView;

        public View cartRow; //购物车入口
        public LottieAnimationView cartAnimation;//购物车动画
        public ZZTextView cartCountView; //购物车数目
        public ZZTextView addCartButton; //加入购物车
        public ZZTextView buyButton; //立即购买
        public ZZTextView reserveButton;

        @Override
        public void eventCallBack(CallbackEvent event) {

        }

        @Override
        public void eventCallBackMainThread(CallbackEvent event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15619, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (event instanceof CheckWhosEvent) {
                setBusy(false);
                CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
                CheckWhosVo checkWhosVo = checkWhosEvent.checkWhos;
                if (checkWhosVo != null) {
                    if (checkWhosVo.getIsOrderExist() == 1) {
                        String hasOrderTip = checkWhosVo.getHasOrderTip();
                        Toaster.makeWithStyle(TextSpanUtils.isBlank(hasOrderTip) ? AppHelper.getString4(R.string.ac4) : hasOrderTip, ToastStyle.NOTICE).show();
                    } else {
                        GoodsDetailHelper.instance.openTradeFromGoods(String.valueOf(1), getDetailActivity());
                    }
                } else {
                    Toaster.makeWithStyle(TextSpanUtils.isBlank(checkWhosEvent.getErrMsg()) ? AppHelper.getString4(R.string.ac2) : checkWhosEvent.getErrMsg(), ToastStyle.NOTICE).show();
                }
            } else if (event instanceof FavoriteEvent) {
                FavoriteEvent favoriteEvent = (FavoriteEvent) event;
                setBusy(false);
                if (goodsVo == null) {
                    return;
                }
                // As in the buy panel, error code -1 marks goodsVo collected and lowers its stored
                // count by one; here only the heart is repainted.
                if (-1 == favoriteEvent.getErrCode()) {
                    goodsVo.setIsCollected(true);
                    goodsVo.setCollectCount(goodsVo.getCollectCount() - 1);
                    collectView.setHeartSelected(true);
                } else {
                    FavoriteObject favoriteObject = favoriteEvent.favorite;
                    if (favoriteObject == null) {
                        return;
                    }
                    if (1 == favoriteObject.getIsShowPopup() && getDetailActivity() != null) {
                        if (getDetailActivity() == null) {
                            return;
                        }

                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder params = new ArgsBuilder<>();
                        params.message = favoriteObject.getRespText();
                        params.items = new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)};
                        launcher.params = params;
                        DialogConfig config = new DialogConfig();
                        config.type = 0;
                        launcher.config = config;
                        // Same three result codes as the buy panel's dialog; the FavoriteEvent
                        // sent for 1002 names this panel as its callback, so its reply comes back
                        // here.
                        launcher.callback = new DialogCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void callback(DialogResult result) {
                                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 15629, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                super.callback(result);
                                switch (result.code) {
                                    case 1000:
                                        goodsVo.setCollectCount(goodsVo.getCollectCount() - 1);
                                        goodsVo.setIsCollected(false);
                                        collectView.setHeartSelected(goodsVo.isCollected());
                                        notifyCollectState(GoodsDetailToolbar.this);
                                        break;
                                    case 1001:
                                        if (getDetailActivity() == null) {
                                            return;
                                        }
                                        goodsVo.setCollectCount(goodsVo.getCollectCount() - 1);
                                        goodsVo.setIsCollected(false);
                                        collectView.setHeartSelected(goodsVo.isCollected());
                                        parentFragment.startActivity(new Intent(getDetailActivity(), MyWantBuyActivity.class));
                                        notifyCollectState(GoodsDetailToolbar.this);
                                        break;
                                    case 1002:
                                        FavoriteEvent favoriteEvent = new FavoriteEvent();
                                        favoriteEvent.position = 1;
                                        favoriteEvent.setRequestQueue(parentFragment.getRequestQueue());
                                        favoriteEvent.setCallBack(ToolbarShopPanel.this);

                                        HashMap<String, String> map = new HashMap<>();
                                        String infoId = String.valueOf(goodsVo.getInfoId());
                                        map.put("infoId", infoId);
                                        map.put("reqUid", LoginInfo.getInstance().getUid());
                                        map.put("isoverflow", String.valueOf(favoriteEvent.position));
                                        map.put("metric", goodsVo.getMetric());
                                        favoriteEvent.params = map;
                                        favoriteEvent.setRefererInfo(goodsVo.getShareUrl(), infoId, goodsVo.getTitle(), goodsVo.getContent(), goodsVo.getPics());
                                        EventProxy.postModuleEvent(favoriteEvent);

                                        setBusy(true);
                                        break;
                                    default:
                                        break;
                                }

                            }
                        };

                        launcher.show(getDetailActivity().getSupportFragmentManager());
                    } else {
                        notifyCollectState(GoodsDetailToolbar.this);
                    }

                }
            } else if (event instanceof ReportInfoEvent) {
                // A report reply only releases busy and broadcasts the collect state again.
                setBusy(false);
                notifyCollectState(GoodsDetailToolbar.this);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15613, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (goodsVo != null && !isCancelDisabled()) {
                switch (v.getId()) {
                    case R.id.bfu:
                        openSellerPage();
                        break;
                    case R.id.bfl:
                        updateCollectButton(false);
                        break;
                    case R.id.bfg:
                        updateCartEntry(false);
                        break;
                    case R.id.bfz:
                        updateBuyButton(false);
                        break;
                    case R.id.bff:
                        if (getDetailActivity() != null) {
                            // infoDetail and goodsVo are the same object after initData. onlymark
                            // joins infoId, user id and the activity timestamp as plain strings:
                            // infoId 12, uid 34 and timestamp 56 give "123456".
                            GoodsDetailHelper.trackGoodsEvent(getDetailActivity(), "pageGoodsDetail", "addGoods", "infoid", String.valueOf(infoDetail.getInfoId()), "metric", infoDetail.getMetric(), "onlymark", String.valueOf(infoDetail.getInfoId()) + UserUtil.instance.getUid() + String.valueOf(getDetailActivity().mTimestamp));
                        }
                        updateCartButton(false);
                        break;
                    default:
                        break;
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * As in the other panels, children are looked up in the whole passed-in view. The cart
         * Lottie animation is loaded from assets here, so updateCartButton can play it right away.
         */
        public ToolbarShopPanel(View rootView) {
            this.rootView = rootView.findViewById(R.id.bwc);
            this.sellerView = rootView.findViewById(R.id.bfu);
            this.sellerNameView = rootView.findViewById(R.id.bfy);
            this.sellerIconView = rootView.findViewById(R.id.bfx);
            this.collectRow = rootView.findViewById(R.id.bfl);
            this.collectView = rootView.findViewById(R.id.bfm);
            this.cartRow = rootView.findViewById(R.id.bfg);
            this.cartAnimation = rootView.findViewById(R.id.bfh);
            this.cartAnimation.setAnimation("lottie/buy_car.json");
            ZZTextView cartTextView = rootView.findViewById(R.id.bfi);
            this.cartCountView = rootView.findViewById(R.id.bfc);
            this.buyButton = rootView.findViewById(R.id.bfz);
            this.addCartButton = rootView.findViewById(R.id.bff);
            this.reserveButton = rootView.findViewById(R.id.bfs);
        }

        public void setRootVisible(boolean visible) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15607, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (rootView != null) {
                rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Called from initData and on a matching GoodsIdEvent, only when goodsVo.getToolBar() is
         * non-null with type "1"; the seller lines below rely on that. It attaches this listener
         * to six views, fills the seller icon and name, then paints the collect, cart entry, cart
         * button and buy states.
         */
        public void bindShopPanel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15609, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            sellerView.setOnClickListener(this);
            collectRow.setOnClickListener(this);
            cartRow.setOnClickListener(this);
            buyButton.setOnClickListener(this);
            addCartButton.setOnClickListener(this);
            reserveButton.setOnClickListener(this);


            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15610, new Class[0], Void.TYPE).isSupported) {
                UIImageUtils.setImageUrl(sellerIconView, goodsVo.getToolBar().getSellerIcon());
                // TextUtils.isEmpty is true for null and for "", so a missing seller name is shown
                // as an empty string and setText never receives null.
                sellerNameView.setText(TextUtils.isEmpty(goodsVo.getToolBar().getSellerName()) ? "" : goodsVo.getToolBar().getSellerName());
            }

            updateCollectButton(true);
            updateCartEntry(true);
            updateCartButton(true);
            updateBuyButton(true);
        }

        /**
         * Returns text unless it is blank, in which case the string resource is used instead.
         */
        public final String resolveText(@StringRes int stringId, String text) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(stringId), text}, this, changeQuickRedirect, false, 15618, new Class[]{Integer.TYPE, String.class}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            if (TextSpanUtils.isBlank(text)) {
                return AppHelper.getString4(stringId);
            } else {
                return text;
            }
        }

        /**
         * 进入卖家页面
         */
        public final void openSellerPage() {
            // Login gate code 17 is replayed by onEventMainThread(RangeFilter) after login. The
            // seller page opens only while the goods is on sale and the activity exists, by
            // parsing getSellerJumpUrl() into a route.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15614, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (InfoDetailLoginUtils.loginForFragment(parentFragment, 17)) {
                return;
            }
            if (GoodsDetailHelper.isOnSale(goodsVo) && getDetailActivity() != null) {
                RouteHelper.parseRouteBusFromString(goodsVo.getToolBar().getSellerJumpUrl()).navigate(getDetailActivity());
            }
        }

        /**
         * Painting enables the row and the view, then shows the collected heart while on sale, or
         * disables both otherwise. A click passes login code 1, flips the heart at once, sends the
         * toggle through toggleCollect with this panel as callback, and sets busy until the
         * FavoriteEvent reply.
         */
        public final void updateCollectButton(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15611, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }
            if (callback) {
                collectRow.setEnabled(true);
                collectView.setEnabled(true);
                collectView.setHeartEnabled(true);
            } else {
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 1)) {
                    return;
                }
            }
            if (GoodsDetailHelper.isOnSale(goodsVo)) {
                if (callback) {
                    collectView.setHeartSelected(goodsVo.isCollected());
                } else {
                    collectView.setHeartSelected(goodsVo.isCollected() ? false : true);
                    GoodsDetailHelper.instance.toggleCollect(goodsVo, this, getDetailActivity());
                    // 置为忙碌
                    setBusy(true);
                }
            } else {
                if (callback) {
                    collectRow.setEnabled(false);
                    collectView.setEnabled(false);
                }
            }
        }

        /**
         * Painting only enables the row. A click passes login code 14 and then navigates to the
         * toolbar's shopping url if it is present and non-empty; otherwise nothing happens.
         */
        public final void updateCartEntry(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15612, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }

            if (callback) {
                cartRow.setEnabled(true);
            } else {
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 14)) {
                    return;
                }
            }
            if (!callback) {
                if (goodsVo.getToolBar() != null && !TextUtils.isEmpty(goodsVo.getToolBar().getShoppingJumpUrl())) {
                    Uri uri = Uri.parse(goodsVo.getToolBar().getShoppingJumpUrl());
                    RouteHelper.parseRouteBus(uri).navigate(getDetailActivity());
                }
            }
        }

        /**
         * Painting enables the button only for status 1 and fills the badge. A click passes login
         * code 16, disables the button, restarts the animation and sends the add-to-cart request;
         * each of the request's three outcomes enables the button again.
         */
        public final void updateCartButton(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15615, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }

            if (callback) {
                if (goodsVo.getStatus() != 1) {
                    addCartButton.setEnabled(false);
                } else {
                    addCartButton.setEnabled(true);
                }

                if (goodsVo.getToolBar() != null) {
                    String shoppingCartNum = "";
                    // Counts from 1 to 99 are shown as they are, and larger counts as "99+": 150
                    // gives "99+". Zero or a negative count leaves the string empty, and then the
                    // badge's visibility is not changed here.
                    if (goodsVo.getToolBar().getShoppingCount() > 0 && goodsVo.getToolBar().getShoppingCount() <= 99) {
                        shoppingCartNum = String.valueOf(goodsVo.getToolBar().getShoppingCount());
                    } else if (goodsVo.getToolBar().getShoppingCount() > 99) {
                        shoppingCartNum = "99+";
                    }

                    if (!TextUtils.isEmpty(shoppingCartNum)) {
                        cartCountView.setVisibility(View.VISIBLE);
                        cartCountView.setText(shoppingCartNum);
                    }
                }
            } else {
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 16)) {
                    return;
                }
            }

            if (!callback) {
                // Disabling first stops repeated taps from sending a second request before a reply
                // arrives; each callback below enables the button again.
                addCartButton.setEnabled(false);
                // A running animation is cancelled first, so playAnimation starts again from the
                // beginning.
                if (cartAnimation.isAnimating()) {
                    cartAnimation.cancelAnimation();
                }

                cartAnimation.playAnimation();

                // The request is tied to parentFragment.getCancellable(), and its callbacks are
                // annotated to run on the main thread, so they touch the views directly.
                HttpRequestBuilder.create().
                        createDefiner(AddToCartFromDetailRequest.class).
                        withInfoIdAndMetric(String.valueOf(goodsVo.getInfoId()), goodsVo.getMetric())
                        .send(parentFragment.getCancellable(), new IReqWithEntityCaller<AddInfoToBuyCarVo>() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @MainThread2(isMainThread = true)
                            @Override
                            public void onError(ReqError error, RequestTask caller) {
                                if (PatchProxy.proxy(new Object[]{error, caller}, this, changeQuickRedirect, false, 15627, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Error and failure both toast the message and enable the button
                                // again; the badge is left as it was.
                                Toaster.makeWithStyle(error.getMessage(), ToastStyle.ERROR).show();
                                addCartButton.setEnabled(true);
                            }

                            @MainThread2(isMainThread = true)
                            @Override
                            public void onFail(HttpResponse2 response, RequestTask caller) {
                                if (PatchProxy.proxy(new Object[]{response, caller}, this, changeQuickRedirect, false, 15626, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).show();
                                addCartButton.setEnabled(true);

                            }

                            @MainThread2(isMainThread = true)
                            @Override
                            public void onSuccess(AddInfoToBuyCarVo entity, RequestTask caller) {
                                if (PatchProxy.proxy(new Object[]{entity, caller}, this, changeQuickRedirect, false, 15625, new Class[]{AddInfoToBuyCarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }

                                addCartButton.setEnabled(true);
                                // A null entity only enables the button again, with no badge
                                // change and no success toast. A non-empty selected count replaces
                                // the badge text, and an empty one clears and hides the badge.
                                if (entity != null) {
                                    if (!TextUtils.isEmpty(entity.getSelectedCount())) {
                                        cartCountView.setText(entity.getSelectedCount());
                                        cartCountView.setVisibility(View.VISIBLE);
                                    } else {
                                        cartCountView.setText("");
                                        cartCountView.setVisibility(View.GONE);
                                    }
                                    Toaster.makeWithStyle("加入购物车成功", ToastStyle.SUCCESS).show();
                                }
                            }
                        });
            }
        }

        /**
         * Only status 1 can be acted on: painting shows the plain or scheduled label, and a click
         * that passes login code 3 calls buyGoods and sets busy when it returns true. Statuses 2
         * to 4, and all others, set a disabled label in both modes.
         */
        public final void updateBuyButton(boolean callback) {
            if (PatchProxy.proxy(new Object[]{Byte.valueOf(callback ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15616, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || goodsVo == null) {
                return;
            }

            if (callback) {
                buyButton.setEnabled(true);
            } else {
                if (InfoDetailLoginUtils.loginForFragment(parentFragment, 3)) {
                    return;
                }
            }
            switch (goodsVo.getStatus()) {
                case 1:
                    if (callback) {
                        if (goodsVo.getScheduleStatus() > 0) {
                            // Same schedule rules as the buy panel's updateScheduleText, written
                            // out here and applied to buyButton only: schedule statuses 1 and 3
                            // disable it, and 2 and unknown values keep it enabled.
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15617, new Class[0], Void.TYPE).isSupported) {
                                String buyText = AppHelper.getString4(R.string.mp);
                                boolean disable = false;
                                switch (goodsVo.getScheduleStatus()) {
                                    case 1:
                                        buyText = String.format(AppHelper.getString4(R.string.a8v), resolveText(R.string.a8u, goodsVo.getActivePrompt()));
                                        disable = true;
                                        break;
                                    case 2:
                                        buyText = AppHelper.getFormattedString(R.string.sb, resolveText(R.string.bbc, goodsVo.getActivePrompt()));
                                        break;
                                    case 3:
                                        buyText = AppHelper.getFormattedString(R.string.bbd, resolveText(R.string.bbc, goodsVo.getActivePrompt()));
                                        disable = true;
                                        break;
                                    default:
                                        break;
                                }
                                buyButton.setText(buyText);
                                if (buyButton.isEnabled() != !disable) {
                                    buyButton.setEnabled(!disable);
                                }
                            }
                        } else {
                            buyButton.setText(R.string.mp);
                        }
                    } else {
                        if (getDetailActivity() != null) {
                            // 购买操作需要设置忙碌
                            if (GoodsDetailHelper.instance.buyGoods(goodsVo, this, getDetailActivity())) {
                                setBusy(true);
                            }
                        }

                    }
                    break;
                case 2:
                case 3:
                case 4:
                    buyButton.setText(R.string.m4);
                    buyButton.setEnabled(false);
                    break;
                default:
                    buyButton.setText(R.string.m2);
                    buyButton.setEnabled(false);
                    break;
            }
        }
    }


    /**
     * All four panels look up their views in the same root, so the layout must hold every panel's
     * ids; nothing is bound to data until initData.
     */
    public GoodsDetailToolbar(View rootView) {
        salePanel = new ToolbarSalePanel(rootView);
        offerPanel = new ToolbarOfferPanel(rootView);
        buyPanel = new ToolbarBuyPanel(rootView);
        shopPanel = new ToolbarShopPanel(rootView);
    }

    @Override
    public void initData(IGoodsFragment fragment, IInfoDetail infoDetail) {
        if (PatchProxy.proxy(new Object[]{fragment, infoDetail}, this, changeQuickRedirect, false, 15596, new Class[]{IGoodsFragment.class, IInfoDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fragment = fragment;
        this.infoDetail = infoDetail;
        this.parentFragment = (GoodsDetailParentFragment) fragment;
        this.goodsVo = (GoodsDetailVo) infoDetail;
        // If isCancelDisabled() is true, updateToolbar returns early and the panels below are
        // still bound, with their visibility unchanged.
        updateToolbar(true);
        if (isInfoDetailEmpty()) {
            // A toolbar type of "1" selects the offer panel here and the shop panel below; a null
            // toolbar or any other type selects the sale or buy panel.
            if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                if (!PatchProxy.proxy(new Object[0], offerPanel, ToolbarOfferPanel.changeQuickRedirect, false, 15647, new Class[0], Void.TYPE).isSupported) {
                    offerPanel.leftButton.setOnClickListener(offerPanel);
                    offerPanel.rightButton.setOnClickListener(offerPanel);
                    offerPanel.updateLeftButton(true);
                    offerPanel.updateRightButton(true);
                }
            } else {
                if (!PatchProxy.proxy(new Object[0], salePanel, ToolbarSalePanel.changeQuickRedirect, false, 15655, new Class[0], Void.TYPE).isSupported) {
                    salePanel.leftButton.setOnClickListener(salePanel);
                    salePanel.rightButton.setOnClickListener(salePanel);
                    salePanel.updateLeftButton(true);
                    salePanel.updateRightButton(true);
                }
            }
        } else {
            if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                shopPanel.bindShopPanel();
            } else {
                buyPanel.bindBuyPanel();
            }
        }
    }

    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
    }

    /**
     * With updateBuy true, exactly one of the four panels ends up visible, chosen as in initData;
     * with false, all four are hidden. Nothing changes while isCancelDisabled() returns true.
     */
    public void updateToolbar(boolean updateBuy) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(updateBuy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15599, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || isCancelDisabled()) {
            return;
        }
        if (updateBuy) {
            if (isInfoDetailEmpty()) {
                if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                    offerPanel.setRootVisible(true);
                } else {
                    salePanel.setRootVisible(true);
                }
                buyPanel.setRootVisible(false);
                shopPanel.setRootVisible(false);
            } else {
                salePanel.setRootVisible(false);
                offerPanel.setRootVisible(false);
                if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                    buyPanel.setRootVisible(false);
                    shopPanel.setRootVisible(true);
                } else {
                    buyPanel.setRootVisible(true);
                    shopPanel.setRootVisible(false);
                }
            }
        } else {
            salePanel.setRootVisible(false);
            offerPanel.setRootVisible(false);
            shopPanel.setRootVisible(false);
            buyPanel.setRootVisible(false);
        }
    }

    @Override
    public void onEventMainThread(RangeFilter filter) {
        if (PatchProxy.proxy(new Object[]{filter}, this, changeQuickRedirect, false, 15603, new Class[]{RangeFilter.class}, Void.TYPE).isSupported || getDetailActivity() == null) {
            return;
        }
        if (isCancelDisabled()) {
            return;
        }
        // maxTime is compared with the activity's detail id, so a login result meant for another
        // detail page is ignored here.
        if (filter.maxTime != getDetailActivity().getmDetailId()) {
            return;
        }
        DebugLog.info("devlog", "onEventMainThread.登录返回后的回调 ");
        if (filter.getResult() == 1) {
            // Without a logged-in user the tapped action is dropped, but busy is still cleared
            // below.
            if (LoginInfo.getInstance().isLogin()) {
                switch (filter.minLength) {
                    case 1:
                        if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                            if (shopPanel != null) {
                                shopPanel.updateCollectButton(false);
                            }
                        } else {
                            if (buyPanel != null) {
                                buyPanel.updateCollectRow(false);
                            }
                        }
                        break;
                    case 3:
                        if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                            if (shopPanel != null) {
                                shopPanel.updateBuyButton(false);
                            }
                        } else {
                            if (buyPanel != null) {
                                buyPanel.updateBuyButton(false);
                            }
                        }
                        break;
                    case 14:
                        if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                            if (shopPanel != null) {
                                shopPanel.updateCartEntry(false);
                            }
                        }
                        break;
                    case 16:
                        if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                            if (shopPanel != null) {
                                shopPanel.updateCartButton(false);
                            }
                        }
                        break;
                    case 17:
                        if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                            if (shopPanel != null) {
                                shopPanel.openSellerPage();
                            }
                        }
                        break;
                }
            }
        }
        setBusy(false);
    }

    /**
     * 通知收藏状态更新
     */
    public static void notifyCollectState(GoodsDetailToolbar toolbar) {
        if (PatchProxy.proxy(new Object[]{toolbar}, null, changeQuickRedirect, true, 15606, new Class[]{GoodsDetailToolbar.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], toolbar, changeQuickRedirect, false, 15602, new Class[0], Void.TYPE).isSupported && toolbar.goodsVo != null) {
            PriceChangeEvent event = new PriceChangeEvent();
            event.price = toolbar.goodsVo.getInfoId();
            toolbar.goodsVo.getCollectCount();
            event.enabled = toolbar.goodsVo.getIsCollected() == 1;
            EventProxy.postEvent(event);
        }
    }

    /**
     * Free means the now-price string is blank or exactly "0"; a null goodsVo counts as not free.
     * The test compares strings, so "0.00" counts as paid. A second PatchProxy check on the
     * instance runs before the value is computed.
     */
    public static boolean isPriceFree(GoodsDetailToolbar toolbar) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{toolbar}, null, changeQuickRedirect, true, 15605, new Class[]{GoodsDetailToolbar.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[0], toolbar, changeQuickRedirect, false, 15601, new Class[0], Boolean.TYPE);
        if (innerResult.isSupported) {
            return (Boolean) innerResult.result;
        }
        GoodsDetailVo goodsVo = toolbar.goodsVo;
        boolean isFree = goodsVo != null && (TextSpanUtils.isBlank(goodsVo.getNowPrice_f()) || "0".equals(goodsVo.getNowPrice_f()));
        return isFree;
    }

    /**
     * Rebinds the shop or buy panel when an event for the same infoId arrives and
     * isInfoDetailEmpty() is false; it changes neither visibility nor the sale and offer panels. A
     * null event, events for other goods, or a goodsVo that is not yet set are ignored.
     */
    public void onEventMainThread(GoodsIdEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15604, new Class[]{GoodsIdEvent.class}, Void.TYPE).isSupported || event == null || goodsVo == null) {
            return;
        }
        if (event.goodsId != goodsVo.getInfoId()) {
            return;
        }
        if (!isInfoDetailEmpty()) {
            if (goodsVo.getToolBar() != null && "1".equals(goodsVo.getToolBar().getToolBarType())) {
                shopPanel.bindShopPanel();
            } else {
                buyPanel.bindBuyPanel();
            }
        }
    }
}
