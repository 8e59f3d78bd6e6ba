/*
 * Runs a seller screen that matches one buying demand for an item and size. It loads the match
 * details, shows them through a list of child sections, recalculates fees when the quantity
 * changes, checks the bid and submits the match. Child sections report edits through
 * onModifyEvent, which writes into the shared matchVo. notifyChildren then rebinds every child to
 * that same object, and updatePublishButton redraws the button. backupVo holds the last state the
 * server accepted, so a failed fee request can roll matchVo back and set priceFailed. After
 * submission, the server result chooses a dialog, a reload or a move away, and the ids it returns
 * are kept for a later PublishSuccessEvent.
 */
package com.ralsavex.modulecheckpublish.begbuy.match.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.annotation.ArgumentKey;
import com.ralsavex.check.base.event.PublishSuccessEvent;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.util.ViewStateUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.begbuy.match.BegBuyMatchTracker;
import com.ralsavex.modulecheckpublish.begbuy.match.request.SellerMatchPublishDetailRequest;
import com.ralsavex.modulecheckpublish.begbuy.match.request.DoMatchBuyingDemandRequest;
import com.ralsavex.modulecheckpublish.begbuy.match.vo.BegBuyMatchDetailVo;
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.BegBuyPublishDoRequestVo;
import com.ralsavex.modulecheckpublish.common.event.SubmitEvent;
import com.ralsavex.modulecheckpublish.common.view.LinkClickSpan;
import com.ralsavex.modulecheckpublish.util.PriceFormatter;
import com.ralsavex.modulecheckpublish.publish.base.PublishBaseParentFragment;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.request.RelatedMoneyRequest;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DepositNotEnoughAlertButtonVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DepositNotEnoughAlertInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DialogInfo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishResultVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.module.DialogBuilder;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * "求购匹配"界面
 */
@RouteParam
public class BegBuyMatchFragment extends PublishBaseParentFragment
        implements View.OnClickListener, OnModifyListener, PlaceHolderRetryListener {
    /**
     * 根View
     */
    private View mView;

    /**
     * spuid
     */
    @ArgumentKey
    @RouteParam(name = "spuId")
    private String mSpuId;
    /**
     * 尺码
     */
    @ArgumentKey
    @RouteParam(name = "size")
    private String mSize;

    /**
     * 出售类型
     */
    @ArgumentKey
    private final String mSellType = "3";

    /**
     * 求购匹配的基础信息
     */
    @ArgumentKey
    private BegBuyMatchDetailVo matchVo;

    /**
     * 求购匹配的基础信息的备份
     */
    @ArgumentKey
    private BegBuyMatchDetailVo backupVo;

    /**
     * 页面数据加载的占位
     */
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    /**
     * 保证金的说明文字
     */
    private TextView bailDescView;

    /**
     * "完成发布"按钮
     */
    private TextView publishButton;

    /**
     * 最近一次费用计算成功时的出价
     */
    @ArgumentKey
    private transient String lastPrice = "";

    /**
     * 价格计算接口调用失败
     */
    @ArgumentKey
    private boolean priceFailed = false;

    /**
     * zzrouter使用场景
     */
    @ArgumentKey
    @RouteParam(name = "from")
    private String from;

    /**
     * 是否接受弹窗内容
     */
    private boolean dialogAccepted;

    /**
     * 已创建的求购ID（发布成功后不为空）
     */
    @ArgumentKey
    private String mBegBuyId;

    /**
     * 已创建的求购匹配ID
     */
    @ArgumentKey
    private String mInfoId;

    /**
     * 路由参数metric
     */
    @ArgumentKey
    @RouteParam(name = "metric")
    private String metric;

    /**
     * 页面Container
     */
    private View containerView;

    /**
     * 发布按钮中保证金金额的字号
     */
    private int dp20;

    /**
     * 是否开通商家认证
     */
    private String isBusinessCertified;

    /**
     * 展开收起键盘的监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected List<NekoChild> buildChildren() {
        // The section list comes from BegBuyMatchChildrenBuilder, which receives this fragment so
        // sections can reach its getters and report edits back.
        return new BegBuyMatchChildrenBuilder().build(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain publish_recycler plus the container, bail_desc_tv, publish_btn,
        // title and img_head_bar_exit views that initView looks up.
        return R.layout.check_publish_fragment_publish;
    }

    @Override
    protected RecyclerView findRecyclerView(View view) {
        return view.findViewById(R.id.publish_recycler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before loadDetail, because loadDetail calls
        // placeHolderLayout.showLoading and the request callbacks write to publishButton and
        // bailDescView.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        createChildren();
        List<NekoChild> list = getChildren();
        // Only children that implement CancellablePage get a reference to this fragment; other
        // children are left untouched.
        for (int i = 0; i < CollectionUtil.listUtil().getSize(list); i++) {
            NekoChild child = CollectionUtil.listUtil().getItem(list, i);
            if (child instanceof CancellablePage) {
                ((CancellablePage) child).setFragment(this);
            }
        }
        // Registered here and unregistered in onDestroyView, so SubmitEvent and
        // PublishSuccessEvent are handled only while the view exists.
        EventBusHelper.register(this);
        // A fresh start fetches details from the network and tracks the page view once. A
        // recreated view sends no request and redraws from matchVo as it stands, which shows the
        // error placeholder with retry when matchVo is null.
        if (savedInstanceState == null) {
            loadDetail();
            BegBuyMatchTracker.track(this, "PageShow");
        } else {
            refreshView();
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is kept in a field so onDestroyView can remove the same instance it added.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect r = new Rect();
                // The visible frame's bottom edge is compared with the root height to estimate how
                // much the keyboard covers; for example, a root of 2000 px with r.bottom at 1200
                // gives 800, which counts as showing.
                mView.getWindowVisibleDisplayFrame(r);
                // The difference is measured in raw pixels. 100 or less counts as hidden and
                // anything above 100 counts as shown, so small insets such as a navigation bar
                // still count as hidden.
                int heightDiff = mView.getRootView().getHeight() - r.bottom;
                if (heightDiff <= 100) {
                    onKeyboardShowing(false);
                } else {
                    onKeyboardShowing(true);
                }
            }
        };
        mView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The stored listener is removed and the bus is unregistered here, so neither outlives the
        // view that mView refers to.
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        EventBusHelper.unregister(this);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // dp20 is 20 dp converted to pixels; updatePublishButton uses it as the absolute text size
        // of the deposit amount.
        dp20 = CollectionUtil.dimenUtil().dp2px(20);
        containerView = mView.findViewById(R.id.container);
        bailDescView = mView.findViewById(R.id.bail_desc_tv);
        publishButton = mView.findViewById(R.id.publish_btn);
        TextView title = mView.findViewById(R.id.title);
        title.setText("匹配求购");
        View exit = mView.findViewById(R.id.img_head_bar_exit);
        exit.setOnClickListener(this);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        // The placeholder covers containerView, and this fragment is its retry listener, so a
        // retry on the error state calls onRetry, which reloads the details.
        PlaceHolderHelper.attach(containerView, placeHolderLayout, this);
        publishButton.setOnClickListener(this);
        // The publish button and the exit icon share onClick, which tells them apart by view id.
        ViewStateUtil.applyPressState(publishButton);
    }

    /**
     * 加载匹配基础信息
     */
    private void loadDetail() {
        // The loading state stays until a callback calls refreshView, which switches to success or
        // error depending on whether matchVo is set.
        placeHolderLayout.showLoading();
        NetEntityManager.create().request(SellerMatchPublishDetailRequest.class)
                .setSpuId(mSpuId).setSize(mSize).setFrom(from)
                .send(getCancellable(), new IReqWithEntityCaller<BegBuyMatchDetailVo>() {
                    @Override
                    public void onSuccess(BegBuyMatchDetailVo begBuyMatchVo, RequestTask resultInfo) {
                        // A success with a null body still ends in the error placeholder, because
                        // refreshView checks matchVo. A non-null body is copied into backupVo as
                        // the baseline for fee rollbacks.
                        matchVo = begBuyMatchVo;
                        if (matchVo != null) {
                            backupVo = matchVo.copy();
                        }
                        refreshView();
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                        // Failure clears matchVo so refreshView shows the error placeholder, whose
                        // retry calls loadDetail again.
                        matchVo = null;
                        refreshView();
                        ToastUtil.show("加载失败，请稍后再试", ToastStyle.FAIL);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask resultInfo) {
                        // Same handling as onFail: clear the details, show the error placeholder
                        // and toast.
                        matchVo = null;
                        refreshView();
                        ToastUtil.show("加载失败，请稍后再试", ToastStyle.FAIL);
                    }
                });
    }

    /**
     * 价格更新
     */
    private void requestPriceUpdate() {
        // With no details loaded there is nothing to price, and the button is not redrawn.
        if (matchVo == null) {
            return;
        }
        // With no bid entered there is nothing to send, so the children and button are just
        // redrawn from the current state, and priceFailed keeps its value.
        if (TextUtils.isEmpty(matchVo.getCurrentPrice())) {
            notifyChildren();
            updatePublishButton();
        } else {
            // The request carries the spuId, type "0", the current amount and the bid formatted by
            // priceUtil. Only the outcome of the call is acted on below.
            NetEntityManager.create()
                    .request(RelatedMoneyRequest.class)
                    .spuId(mSpuId)
                    .type("0")
                    .amount(String.valueOf(matchVo.getCurrentAmount()))
                    .price(CollectionUtil.priceUtil().formatPrice(matchVo.getCurrentPrice()))
                    .from(from)
                    .send(getCancellable(), new IReqWithEntityCaller<RelatedMoneyVo>() {
                        @Override
                        public void onSuccess(RelatedMoneyVo relatedMoneyVo, RequestTask resultInfo) {
                            // Success commits the edit: it clears priceFailed, records the bid in
                            // lastPrice and snapshots matchVo into backupVo as the new rollback
                            // point.
                            priceFailed = false;
                            lastPrice = matchVo.getCurrentPrice();
                            backupVo = matchVo.copy();
                            notifyChildren();
                            updatePublishButton();
                        }

                        @Override
                        public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                            // Failure restores matchVo from backupVo, undoing every edit since the
                            // last accepted state, including the new quantity and bid. Setting
                            // priceFailed makes onClick rerun this request instead of submitting.
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.FAIL);
                            matchVo = backupVo.copy();
                            priceFailed = true;
                            notifyChildren();
                            updatePublishButton();
                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask resultInfo) {
                            // Same rollback as onFail: restore from backupVo, flag the failure and
                            // redraw.
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.FAIL);
                            matchVo = backupVo.copy();
                            priceFailed = true;
                            notifyChildren();
                            updatePublishButton();
                        }
                    });
        }
    }

    /**
     * 发布提交
     */
    private void submitPublish() {
        // Without details nothing is sent and the busy state is not touched. This method runs no
        // checks of its own; onClick checks first, but SubmitEvent and the confirm button of
        // showPublishDialog call it directly.
        if (matchVo != null) {
            // Busy is turned on before the request, and each callback turns it off before
            // branching.
            setOnBusy(true);
            BegBuyPublishDoRequestVo vo = new BegBuyPublishDoRequestVo();
            // acceptDialog is "1" only after the user confirmed the dialog from showPublishDialog.
            // sellType is always "3", and returnAddressId is null when no address is set.
            vo.spuId(mSpuId)
                    .size(mSize)
                    .sellPrice(CollectionUtil.priceUtil().formatPrice(matchVo.getCurrentPrice()))
                    .acceptDialog(dialogAccepted ? "1" : "0")
                    .sellType(mSellType)
                    .returnAddressId(matchVo.getReturnAddress() == null ? null : matchVo.getReturnAddress().getId())
                    .from(from);
            // The request body is the vo serialized to JSON and sent by POST.
            NetEntityManager.create().setMethod(ReqMethod.POST)
                    .request(DoMatchBuyingDemandRequest.class)
                    .setDoRequest(CollectionUtil.jsonUtil().toJson(vo))
                    .send(getCancellable(), new IReqWithEntityCaller<PublishResultVo>() {
                        @Override
                        public void onSuccess(PublishResultVo result, RequestTask resultInfo) {
                            setOnBusy(false);
                            // A null result or one marked as failed gives the generic toast.
                            // Otherwise the first flag that holds, in this order, decides the
                            // outcome: uncertified, deposit not enough, alert dialog, match
                            // failed, then success.
                            if (result != null && !result.isFail()) {
                                if (result.isUncertified()) {
                                    if (result.getAlertWinInfo() != null) {
                                        // The verification dialog cannot be cancelled and is built
                                        // from the server's alert info; when that info is null,
                                        // nothing is shown. Its callback takes no action for any
                                        // button position.
                                        DialogBuilder.create()
                                                .setType("CheckCommonVerifyModule")
                                                .setParams(new DialogParams().setDataResource(result.getAlertWinInfo()))
                                                .setConfig(new DialogConfig().setCancelable(false).setStyle(0))
                                                .setCallback(new DialogCallback() {
                                                    @Override
                                                    public void callback(DialogResult dialog) {
                                                        switch (dialog.getPosition()) {
                                                            default:
                                                            {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                })
                                                .show(getFragmentManager());
                                    }
                                } else if (result.isDepositNotEnough()) {
                                    // The dialog's button labels come from the first two server
                                    // buttons, and a missing button gets the label "取消". When
                                    // infoVo is null, the content falls back to "保证金不足".
                                    DepositNotEnoughAlertInfoVo infoVo = result.getbDepositNotEnoughAlertWinInfo();
                                    final List<DepositNotEnoughAlertButtonVo> btnList = infoVo == null ? null : infoVo.getButtons();
                                    String leftBtnText = CollectionUtil.listUtil().getItem(btnList, 0) == null ? "取消" : CollectionUtil.listUtil().getItem(btnList, 0).getButtonDesc();
                                    String rightBtnText = CollectionUtil.listUtil().getItem(btnList, 1) == null ? "取消" : CollectionUtil.listUtil().getItem(btnList, 1).getButtonDesc();
                                    DialogBuilder.create()
                                            .setType("CheckTitleContentLeftAndRightTwoBtnType")
                                            .setParams(new DialogParams()
                                                    .setContent(infoVo == null ? "保证金不足" : infoVo.getTip())
                                                    .setBtnText(new String[]{leftBtnText, rightBtnText}))
                                            .setConfig(new DialogConfig().setCancelable(false).setStyle(0))
                                            .setCallback(new DialogCallback() {
                                                @Override
                                                public void callback(DialogResult dialog) {
                                                    // Position 1001 maps to the first server button and
                                                    // 1002 to the second. Only a button whose type is
                                                    // "1" leads to its jumpUrl; any other choice just
                                                    // closes the dialog.
                                                    int pos = dialog.getPosition();
                                                    DepositNotEnoughAlertButtonVo mClickBtn = null;
                                                    if (pos == 1001) {
                                                        mClickBtn = CollectionUtil.listUtil().getItem(btnList, 0);
                                                    } else if (pos == 1002) {
                                                        mClickBtn = CollectionUtil.listUtil().getItem(btnList, 1);
                                                    }
                                                    if (mClickBtn != null && "1".equals(mClickBtn.getType())) {
                                                        RouterBuilder.fromUrl(mClickBtn.getJumpUrl()).navigate(BegBuyMatchFragment.this);
                                                    }
                                                }
                                            })
                                            .show(getFragmentManager());
                                } else if (result.needShowAlertDialog()) {
                                    // When the user confirms that dialog, dialogAccepted is set
                                    // and submitPublish runs again with acceptDialog "1".
                                    showPublishDialog(result);
                                } else if (result.isMatchBegBuyFailed()) {
                                    // Shows the server's tip, or a default text, then reloads the
                                    // details so the page reflects the current demand.
                                    ToastUtil.show(TextUtils.isEmpty(result.getPublishedTip())
                                            ? "匹配失败" : result.getPublishedTip(), ToastStyle.FAIL);
                                    loadDetail();
                                } else {
                                    // On success the ids are stored so that jumpToBegBuyDetail can
                                    // use them when a PublishSuccessEvent arrives later.
                                    String jumpUrl = result.getJumpUrl();
                                    // 返回参数begBuyId，用来跳转到求购详情
                                    mBegBuyId = result.getBegBuyId();
                                    // 返回参数infoId，用来跳转求购详情
                                    mInfoId = result.getInfoId();
                                    if (!TextUtils.isEmpty(jumpUrl)) {
                                        // A native url is opened at once and this page stays open.
                                        // Any other url first shows the busy state for 1.5 s, then
                                        // opens and finishes the activity with a slide animation.
                                        if (CollectionUtil.urlUtil().isNativeUrl(jumpUrl)) {
                                            RouterBuilder.fromUrl(jumpUrl)
                                                    .putString("needConfirmPay", toString())
                                                    .putBoolean("fromPublish", true)
                                                    .putInt("publishType", 1)
                                                    .navigate(BegBuyMatchFragment.this);
                                        } else {
                                            runWithBusy(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RouterBuilder.fromUrl(jumpUrl)
                                                            .putString("needConfirmPay", toString())
                                                            .putBoolean("fromPublish", true)
                                                            .putInt("publishType", 1)
                                                            .navigate(BegBuyMatchFragment.this);
                                                    getActivity().finish();
                                                    getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                                                }
                                            });
                                        }
                                    } else {
                                        // With no jumpUrl, after 1.5 s of busy state, the screen
                                        // goes to the order detail if there is an orderId and
                                        // closes in either case.
                                        runWithBusy(new Runnable() {
                                            @Override
                                            public void run() {
                                                jumpToOrderDetail(result.getOrderId());
                                            }
                                        });
                                    }
                                }
                            } else {
                                ToastUtil.show("匹配失败，请稍后再试", ToastStyle.FAIL);
                            }
                        }

                        @Override
                        public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                            setOnBusy(false);
                            // Shows the response's message when it is non-empty, otherwise the
                            // default text; a null response also gets the default.
                            ToastUtil.show(TextUtils.isEmpty(reqFailure == null ? "" : reqFailure.respMsg) ? "匹配失败，请稍后再试" : reqFailure.respMsg, ToastStyle.FAIL);
                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask resultInfo) {
                            setOnBusy(false);
                            // Same rule as onFail, using the error's message.
                            ToastUtil.show(TextUtils.isEmpty(reqError == null ? "" : reqError.getMessage()) ? "匹配失败，请稍后再试" : reqError.getMessage(), ToastStyle.FAIL);
                        }
                    });
        }
    }

    /**
     * 显示发布提交后的弹窗
     *
     * @param result 发布接口返回的数据
     */
    private void showPublishDialog(PublishResultVo result) {
        // Nothing is shown when the result or its dialog info is missing.
        if (result == null || result.getDialogInfo() == null) {
            return;
        }
        DialogInfo dialogInfo = result.getDialogInfo();
        String content = dialogInfo.getContent();
        SpannableStringBuilder spannableString = null;
        // Text between the first and last "@@" becomes a coloured link. For example, "ab@@cd@@e"
        // gives startIndex 2 and endIndex 6, the stripped text "abcde", and a span from 2 to 4
        // that covers "cd".
        if (content.contains("@@")) {
            int startIndex = content.indexOf("@@");
            int endIndex = content.lastIndexOf("@@");
            // A single "@@" makes startIndex equal to endIndex, so the content is shown as plain
            // text with the marker kept.
            if (endIndex > startIndex) {
                // content中的文字内容用"@@"夹起来的则说明该文字需要被点击 通过"@@"来获取中间位置需要标识颜色和跳转的字符串
                content = content.replaceAll("@@", "");
                spannableString = new SpannableStringBuilder(content);
                // The end index endIndex minus the marker length converts the last marker's
                // position into a position in the stripped text, because the one marker before it
                // was also removed.
                spannableString.setSpan(new ForegroundColorSpan(CollectionUtil.appUtil().getColor(R.color.check_publish_deep_purple))
                        , startIndex, endIndex - "@@".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new LinkClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The link leads somewhere only when the server gave a non-empty jumpUrl.
                        if (!TextUtils.isEmpty(dialogInfo.getJumpUrl())) {
                            RouterBuilder.fromUrl(dialogInfo.getJumpUrl()).navigate(BegBuyMatchFragment.this);
                        }
                    }
                }, startIndex, endIndex - "@@".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        DialogParams params = new DialogParams<>();
        if (null == spannableString) {
            params.setContent(content);
        } else {
            params.setContent(spannableString);
        }
        // Empty server texts fall back to "取消" for the first button and "确定" for the second.
        String topBtnDesc = TextUtils.isEmpty(dialogInfo.getCancelText()) ? "取消" : dialogInfo.getCancelText();
        String bottomBtnDesc = TextUtils.isEmpty(dialogInfo.getSureText()) ? "确定" : dialogInfo.getSureText();
        params.setTitle(dialogInfo.getTitle()).setBtnText(new String[]{topBtnDesc, bottomBtnDesc});
        DialogBuilder.create()
                .setType("contentDialogWithLink")
                .setParams(params)
                .setConfig(new DialogConfig().setCancelable(false).setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult entity) {
                        // Only position 1002, the second button, accepts and resubmits. Any other
                        // position closes the dialog and leaves dialogAccepted unchanged.
                        if (entity.getPosition() == 1002) {
                            dialogAccepted = true;
                            submitPublish();
                        }
                    }
                })
                .show(getFragmentManager());
    }

    /**
     * 刷新界面
     */
    private void refreshView() {
        // Null details give the error placeholder with retry; otherwise the content is shown and
        // redrawn.
        if (matchVo == null) {
            placeHolderLayout.showError();
        } else {
            placeHolderLayout.showSuccess();
            // The spuId from the server replaces the route value, and later fee and submit
            // requests use it.
            mSpuId = String.valueOf(matchVo.getSpuId());
            // The deposit tip is shown only to business-certified sellers and only when the server
            // sent non-empty text.
            if (matchVo.isBusinessCertified() && !TextUtils.isEmpty(matchVo.getDepositTipText())) {
                bailDescView.setVisibility(View.VISIBLE);
                bailDescView.setText(matchVo.getDepositTipText());
            } else {
                bailDescView.setVisibility(View.GONE);
            }
            notifyChildren();
            updatePublishButton();
        }
    }

    /**
     * 更新"完成发布"按钮
     */
    private void updatePublishButton() {
        // Callers reach this only with a non-null matchVo, which the deposit lookup needs.
        String deposit = PriceFormatter.format(matchVo.getDepositMoney());
        isBusinessCertified = matchVo.getIsBusinessCertified();
        // Certified sellers see the plain label; everyone else sees the deposit amount followed by
        // "支付保证金".
        if (matchVo.isBusinessCertified()) {
            publishButton.setText("完成发布");
        } else {
            // A space is put after the currency sign. For example, a formatted deposit "¥100"
            // becomes "¥ 100", giving "¥ 100   支付保证金".
            deposit = deposit.replace("¥", "¥ ");
            String content = String.format("%s   支付保证金", deposit);
            SpannableString ss = new SpannableString(content);
            // The bold and size spans run from index 1 to deposit.length(), so the currency sign
            // keeps normal style; in "¥ 100" they cover " 100".
            ss.setSpan(new StyleSpan(Typeface.BOLD), 1,
                    deposit.length() + 1 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(dp20), 1,
                    deposit.length() + 1 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            publishButton.setText(ss);
        }
    }

    /**
     * 收到提交事件后发布
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubmitEvent event) {
        // A SubmitEvent goes straight to submitPublish, skipping the checks in onClick.
        submitPublish();
    }

    /**
     * 收到事件后跳转求购详情并关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishSuccessEvent event) {
        // Shows the busy state for 1.5 s, then leaves for the demand detail page.
        runWithBusy(new Runnable() {
            @Override
            public void run() {
                jumpToBegBuyDetail();
            }
        });
    }

    /**
     * 跳转到求购详情
     */
    private void jumpToBegBuyDetail() {
        // begBuyId is preferred and opens the demand page with isBuyer false; otherwise infoId
        // opens the match page with isBuyer true. The activity is finished even when both ids are
        // empty.
        if (!TextUtils.isEmpty(mBegBuyId)) {
            RouterBuilder.create().setTradeLine("goods").setPageType("buyingDemandDetail")
                    .setAction("jump").putString("buyDemandId", mBegBuyId).putBoolean("isBuyer", false)
                    .putString("from", from).putString("metric", metric).open(getContext());
        } else if (!TextUtils.isEmpty(mInfoId)) {
            RouterBuilder.create().setTradeLine("goods").setPageType("matchBuyingDemandDetail")
                    .setAction("jump").putString("infoId", mInfoId).putBoolean("isBuyer", true)
                    .putString("from", from).putString("metric", metric).open(getContext());
        }
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * 若求购匹配有订单号则跳转到订单详情
     *
     * @param orderId 订单号
     */
    private void jumpToOrderDetail(String orderId) {
        // The order page opens only with a non-empty orderId, but this screen is closed either
        // way.
        if (!TextUtils.isEmpty(orderId)) {
            RouterBuilder.create().setTradeLine("order").setPageType("detail")
                    .setAction("jump").putString("orderId", orderId).putString("from", from)
                    .putString("metric", metric).open(getContext());
        }
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<NekoChild> children = getChildren();
        // Results are forwarded only to children that implement CancellablePage, after the
        // fragment's own handling.
        for (int i = 0; i < CollectionUtil.listUtil().getSize(children); i++) {
            NekoChild child = CollectionUtil.listUtil().getItem(children, i);
            if (child instanceof CancellablePage) {
                child.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onModifyEvent(int modifyType, Object data) {
        // Codes 2, 3 and 5 only update matchVo; codes 4 and 8 also start a fee recalculation. Code
        // 6 only shows a toast and changes no state.
        switch (modifyType) {
            // 出价修改
            case 2:
                if (matchVo != null && data instanceof String) {
                    // A new bid alone does not start a fee request; the new price is sent the next
                    // time code 4 or 8 arrives.
                    matchVo.setCurrentPrice((String) data);
                }
                break;
            // 回寄地址修改
            case 3:
                if (matchVo != null) {
                    // Any data that is not an AddressVo clears the address, so onClick will then
                    // ask the user to choose one.
                    if (data instanceof AddressVo) {
                        matchVo.setReturnAddress((AddressVo) data);
                    } else {
                        matchVo.setReturnAddress(null);
                    }
                }
                break;
            // 数量修改
            case 4:
                if (matchVo != null && data instanceof Integer) {
                    matchVo.setCurrentAmount((int) data);
                }
                // The recalculation runs even when data was not an Integer, and then uses the
                // unchanged amount.
                requestPriceUpdate();
                break;
            // 协议勾选状态修改
            case 5:
                if (matchVo != null && data instanceof Boolean) {
                    matchVo.setAgreedProtocol((boolean) data);
                }
                break;
            // 出价校验
            case 6:
                // Runs the same bid checks as onClick, in the same order, but only warns and
                // blocks nothing.
                if (TextUtils.isEmpty(matchVo.getCurrentPrice())) {
                    ToastUtil.show("出价不能为空", ToastStyle.FAIL);
                } else if (!matchVo.getCurrentPrice().endsWith("8")) {
                    ToastUtil.show("出价必须以8结尾", ToastStyle.FAIL);
                } else {
                    // For example, "1000008" ends with 8 but parses to 1000008, which is above
                    // 999999, so the limit toast appears.
                    if (!TextUtils.isEmpty(matchVo.getCurrentPrice())
                            && CollectionUtil.parseUtil().parseDouble(matchVo.getCurrentPrice()) > 999999) {
                        ToastUtil.show("出价不能超过999999元", ToastStyle.FAIL);
                    }
                }
                break;
            // 重新计算费用
            case 8:
                requestPriceUpdate();
                break;
            default:
                break;
        }
    }

    public void notifyChildren() {
        List<NekoChild> children = getChildren();
        // Every child is bound to the same matchVo instance, then the adapter redraws the whole
        // list.
        for (NekoChild child : children) {
            child.bindData(matchVo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Any placeholder state reloads the full details.
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        // The checks run in order: non-empty bid, last digit 8, at most 999999, a return address
        // with an id, protocol agreed, and fee status. The first one that fails shows its toast
        // and stops. For example, "1288" passes the digit rule and "1280" fails it.
        if (v.getId() == R.id.publish_btn) {
            BegBuyMatchTracker.track(this, "PublishBtnClicked");
            if (matchVo != null) {
                // 用户出价
                String bidPrice = matchVo.getCurrentPrice();
                if (TextUtils.isEmpty(bidPrice)) {
                    ToastUtil.show("出价不能为空", ToastStyle.FAIL);
                    return;
                }
                if (!bidPrice.endsWith("8")) {
                    ToastUtil.show("出价必须以8结尾", ToastStyle.FAIL);
                    return;
                }
                if (CollectionUtil.parseUtil().parseDouble(bidPrice) > 999999) {
                    ToastUtil.show("出价不能超过999999元", ToastStyle.FAIL);
                    return;
                }
                // 回寄地址是否选择
                if (matchVo.getReturnAddress() == null
                        || TextUtils.isEmpty(matchVo.getReturnAddress().getId())) {
                    ToastUtil.show("请选择回寄地址", ToastStyle.FAIL);
                    return;
                }
                if (!matchVo.isAgreedProtocol()) {
                    ToastUtil.show("请阅读并同意卖家须知", ToastStyle.FAIL);
                    return;
                }
                // After a failed fee request, a click retries the calculation instead of
                // submitting. A successful retry clears the flag, and the user must click again to
                // publish.
                if (priceFailed) {
                    ToastUtil.show("重新计算费用", ToastStyle.FAIL);
                    requestPriceUpdate();
                    return;
                }
                submitPublish();
            }
        } else if (v.getId() == R.id.img_head_bar_exit) {
            // The exit icon closes the activity with no confirmation.
            getActivity().finish();
        }
    }

    /**
     * 显示忙碌状态1.5秒后再执行runnable
     */
    private void runWithBusy(final Runnable runnable) {
        // Busy is shown at once; after 1500 ms it is cleared, and then the runnable runs through
        // the view's message queue. A null runnable only clears the busy state.
        setOnBusy(true, false);
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setOnBusy(false);
                if (runnable != null) {
                    runnable.run();
                }
            }
        }, 1500);
    }

    public void onKeyboardShowing(boolean isShowing) {
        // When the keyboard hides, any focused EditText loses focus; nothing happens when it
        // shows.
        if (!isShowing) {
            final View currentFocus = getActivity().getCurrentFocus();
            if (currentFocus instanceof EditText) {
                currentFocus.clearFocus();
            }
        }
    }

    /**
     * After refreshView this returns the server's spuId rather than the route value.
     */
    public String getSpuId() {
        return mSpuId;
    }

    public String getSize() {
        return mSize;
    }

    public String getFrom() {
        return from;
    }

    public String getMetric() {
        return metric;
    }
}
