/*
 * Shows a service-offer popup and sends the user's choice to the server. initView binds the
 * widgets of the layout named by getLayoutId, and initData then fills them from the
 * PublishServicePopVo in the dialog params, so initView has to run first or the field writes in
 * initData hit null views. initData also keeps infoId and windowId in fields, because
 * handleButtonClick reads them later for the request and the logging. A button press logs a click,
 * marks the top activity busy and sends a ConfirmToBaomaiRequest. On success it clears the busy
 * state and calls callBack with the choice code and imageDesc; on failure or error it clears busy
 * and shows a message.
 */
package app.publish.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.vo.PublishServicePopVo;
import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res5.ColorRes2;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.publish.helper.PublishUtils;
import app.publish.params.PublishLegoLogger;
import app.publish.request2.ConfirmToBaomaiRequest;
import app.dialog.builder.BaseDialog;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;

/**
 * Popup whose layout is filled in two phases: widget lookup in initView, then data binding in
 * initData.
 */
@NBSInstrumented
/**
 * 发布服务弹窗
 */
public class PublishServiceDialog extends BaseDialog<PublishServicePopVo> {

    /**
     * Static, so one value is shared by every instance and passed to each PatchProxy.proxy guard
     * below, including the static setDialogBusy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives the first titleArr entry and is given the extra-bold akrobat font in initView.
     */
    private ZZTextView titleNumText;
    private ZZTextView titleText; // 窗口标题
    private ZZTextView subTitleText;
    private ZZSimpleDraweeView descImage; // 窗口desc
    private ZZTextView priceText; // 价格
    private ZZTextView pricePrefixText; // 价格前缀
    private ZZFrameLayout activityContainer; // 活动价格容器
    private ZZTextView rightButton; // 右按钮
    private ZZTextView leftButton; // 左按钮

    /**
     * Copied from the popup data in initData and sent as the infoId request parameter; it stays
     * null if initData returned early.
     */
    private String infoId;
    /**
     * Also copied in initData; sent as serviceWindowId with both the show event and the
     * button-click event.
     */
    private String windowId;

    @Override
    public void initData() {
        // When PatchProxy reports the call as supported, the method returns without running the
        // body below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params or data, every view keeps its layout defaults and neither button gets a
        // click listener.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        PublishServicePopVo params = getParams().data;
        this.infoId = params.infoId;
        this.windowId = params.windowId;
        // 标题文本
        //  titleArr 非空时取前两个标题：数字标题和标题
        if (!UtilRegistry.getCollectionUtil().isEmpty(params.titleArr)) {
            // Each title slot is filled only when getItem yields a non-null item, so a missing
            // entry leaves that view as laid out.
            PublishServicePopVo.TitleItem titleItem0 = UtilRegistry.getCollectionUtil().getItem(params.titleArr, 0);
            if (titleItem0 != null) {
                titleNumText.setText(titleItem0.content);
            }
            PublishServicePopVo.TitleItem titleItem1 = UtilRegistry.getCollectionUtil().getItem(params.titleArr, 1);
            if (titleItem1 != null) {
                titleText.setText(titleItem1.content);
            }
        } else {
            // 只展示一行标题
            titleText.setText(params.title);
        }
        // Set even when subTitle is null, unlike the guarded title slots above.
        subTitleText.setText(params.subTitle);
        // descImage （图片）
        if (!TextUtils.isEmpty(params.descPic)) {
            descImage.setVisibility(View.VISIBLE);
            // 图片宽度设为屏幕宽度
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) descImage.getLayoutParams();
            int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
            params1.width = displayWidth;
            // Needed because changing the layout params object in place does not by itself trigger
            // a new layout pass.
            descImage.requestLayout();

            UIImageUtils.loadImageWithDefaults(descImage, params.descPic);
        } else {
            descImage.setVisibility(View.GONE);
        }
        // 价格
        String priceDesc = null;
        if (params.priceInfo != null) {
            // The price is passed to the util as fen. The two numeric arguments are handed on
            // unchanged.
            priceText.setText(UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(params.priceInfo.price, 14, 24));
            pricePrefixText.setText(params.priceInfo.title);
            // priceDesc comes only from priceInfo. Without priceInfo, whether the activity area
            // shows depends on activityDesc alone.
            priceDesc = params.priceInfo.desc;
        } else {
            priceText.setVisibility(View.GONE);
            pricePrefixText.setVisibility(View.GONE);
        }
        // 价格活动
        initPriceActivity(params.activityImg, params.activityDesc, priceDesc, params.legoParamVo);

        // button
        // btnGroup 第一个为左按钮，第二个为右按钮
        PublishServicePopVo.ButtonInfo buttonInfo = UtilRegistry.getCollectionUtil().getItem(params.btnGroup, 0);
        if (buttonInfo != null) {
            leftButton.setText(buttonInfo.title);
            leftButton.setOnClickListener(new ServiceButtonAltClickListener(this, buttonInfo, params));
        }
        buttonInfo = UtilRegistry.getCollectionUtil().getItem(params.btnGroup, 1);
        if (buttonInfo != null) {
            rightButton.setText(buttonInfo.title);
            rightButton.setOnClickListener(new ServiceButtonClickListener(this, buttonInfo, params));
        }
        // Logged once per initData call, after all views are filled.
        PublishLegoLogger.logEvent("publishServiceDialogShow", params.legoParamVo, "serviceWindowId", windowId);
    }

    /**
     * 处理活动价格容器的UI展示，根据 activityDesc 是否为空确定展示的布局
     *
     * @param activityImg  活动图标
     * @param activityDesc 活动描述
     * @param priceDesc    价格描述
     * @param legoParamVo  埋点参数
     */
    private void initPriceActivity(String activityImg, String activityDesc, String priceDesc, PgLegoParamVo legoParamVo) {
        // Chooses one of three layouts. If both descriptions are empty, the container is hidden.
        // If activityDesc is set, an inflated row shows the icon, the activity text and priceDesc.
        // Otherwise a plain text view shows only priceDesc. For example, activityDesc "" with
        // priceDesc "x" takes the plain-text branch.
        if (PatchProxy.proxy(new Object[]{activityImg, activityDesc, priceDesc, legoParamVo}, this,
                changeQuickRedirect, false, 79841, new Class[]{String.class, String.class, String.class, PgLegoParamVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //  活动容器不需要展示
        if (TextUtils.isEmpty(activityDesc) && TextUtils.isEmpty(priceDesc)) {
            activityContainer.setVisibility(View.GONE);
            return;
        }
        activityContainer.setVisibility(View.VISIBLE);

        //  描述
        if (!TextUtils.isEmpty(activityDesc)) {
            // Inflated with attachToRoot false so the container's layout params apply, then
            // attached explicitly on the next line.
            View root = LayoutInflater.from(getContext()).inflate(LayoutRes2.layout_publish_service_pop_price_item_a, activityContainer, false);
            activityContainer.addView(root);
            ZZSimpleDraweeView activityImgView = root.findViewById(ViewIds.activity_img);
            ZZTextView activityDescView = root.findViewById(ViewIds.activity_desc);
            ZZTextView priceDescView = root.findViewById(ViewIds.price_desc_text);
            activityDescView.setText(activityDesc);
            // The icon is hidden for an empty activityImg, but setImageURI still runs with the URL
            // built from that empty value.
            activityImgView.setVisibility(TextUtils.isEmpty(activityImg) ? View.GONE : View.VISIBLE);
            activityImgView.setImageURI(UIImageUtils.getImageUrl(activityImg, 0));
            priceDescView.setText(priceDesc);
            // 记录加价活动视图展现
            PublishLegoLogger.logEvent("addPriceActivityViewShow", legoParamVo);
        } else {
            // 直接展示价格描述
            ZZTextView descView = new ZZTextView(getContext());
            // -2 is WRAP_CONTENT for both width and height. The margins are 20dp on the left and
            // right, 6dp on top and 0 on the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            int margin = UtilRegistry.getMathUtil().dp2px(20);
            params.setMargins(margin, UtilRegistry.getMathUtil().dp2px(6), margin, 0);
            activityContainer.addView(descView, params);
            descView.setText(priceDesc);
            descView.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.colorTextSecond));
            // The size unit is dip, so the 12 is not scaled by the user's font-size setting the
            // way sp would be.
            descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
    }

    @Override
    public void initView(BaseDialog<PublishServicePopVo> baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 79839, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The first two radii are 16dp and the last two are 0.
        ZZRoundConstraintLayout container = view.findViewById(ViewIds.container);
        float radius = UtilRegistry.getMathUtil().dp2px(16);
        container.setRadius(radius, radius, 0, 0);

        titleNumText = view.findViewById(ViewIds.window_title_num);
        titleNumText.setTypeface(AppFonts.akrobatExtraBoldFont);
        titleText = view.findViewById(ViewIds.window_title);
        subTitleText = view.findViewById(ViewIds.window_sub_title);
        descImage = view.findViewById(ViewIds.service_desc);
        priceText = view.findViewById(ViewIds.price_text);
        pricePrefixText = view.findViewById(ViewIds.price_prefix);
        activityContainer = view.findViewById(ViewIds.activity_container);
        leftButton = view.findViewById(ViewIds.btn_left);
        rightButton = view.findViewById(ViewIds.btn_right);
    }

    /**
     * Static wrapper the request callbacks below use to change the busy state of the enclosing
     * dialog.
     */
    public static void setDialogBusy(PublishServiceDialog dialog, boolean busy) {
        if (PatchProxy.proxy(new Object[]{dialog, new Byte(busy ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 79846, new Class[]{PublishServiceDialog.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.setBusy(busy);
    }

    /**
     * 处理按钮点击：埋点、发送请求，请求成功后回调
     *
     * @param alertChoiceType 回调码
     * @param btnType         按钮类型
     * @param imageDesc       回调时传递的数据
     * @param legoParamVo     埋点参数
     */
    public final void handleButtonClick(int alertChoiceType, String btnType, String imageDesc, PgLegoParamVo legoParamVo) {
        // Every outcome of the request resets the busy state set before sending. Only success
        // reaches callBack. The dialog itself is not closed here.
        if (PatchProxy.proxy(new Object[]{alertChoiceType, btnType, imageDesc, legoParamVo}, this, changeQuickRedirect, false, 79843, new Class[]{int.class, String.class, String.class, PgLegoParamVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //  弹窗按钮点击
        PublishLegoLogger.logEvent(
                "publishServiceDialogBtnClick",
                legoParamVo,
                "btnType", btnType,
                "serviceWindowId", windowId);
        // 请求之前展示等待
        setBusy(true);
        // 网络请求
        ConfirmToBaomaiRequest request = HttpRequestBuilder.create().createDefiner(ConfirmToBaomaiRequest.class);
        // 设置 infoId 参数
        PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, request, ConfirmToBaomaiRequest.changeQuickRedirect, false, 81377, new Class[]{String.class}, ConfirmToBaomaiRequest.class);
        if (infoIdResult.isSupported) {
            request = (ConfirmToBaomaiRequest) infoIdResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && infoId != null) {
                entity.addParam("infoId", infoId);
            }
        }
        // 设置按钮类型参数
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{btnType}, request, ConfirmToBaomaiRequest.changeQuickRedirect, false, 81378, new Class[]{String.class}, ConfirmToBaomaiRequest.class);
        if (typeResult.isSupported) {
            request = (ConfirmToBaomaiRequest) typeResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && btnType != null) {
                entity.addParam("type", btnType);
            }
        }
        // The anonymous caller captures alertChoiceType and imageDesc, so the callback reports the
        // values from this click.
        request.send(getCancellable(), new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(@Nullable Object data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 79848, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }

                setDialogBusy(PublishServiceDialog.this, false);
                // callBack runs only when this second static guard is not supported. Busy has
                // already been cleared either way.
                if (!PatchProxy.proxy(new Object[]{PublishServiceDialog.this, alertChoiceType, imageDesc}, null,
                        PublishServiceDialog.changeQuickRedirect, true, 79847,
                        new Class[]{PublishServiceDialog.class, int.class, String.class}, Void.TYPE).isSupported) {
                    callBack(alertChoiceType, imageDesc);
                }
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 79849, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setDialogBusy(PublishServiceDialog.this, false);
                // The busy flag is cleared before the error is shown, so the user can retry.
                PublishUtils.showServerError(response);
            }

            @Override
            public void onError(ReqError e, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 79850, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                setDialogBusy(PublishServiceDialog.this, false);
                PublishUtils.showNetworkError(e);
            }
        });
    }

    public final void setBusy(boolean state) {
        if (PatchProxy.proxy(new Object[]{new Byte(state ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 79842, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a BaseActivity on top gets the busy state. For any other top activity, or none, the
        // call does nothing.
        Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();
        if (topActivity instanceof BaseActivity) {
            ((BaseActivity) topActivity).setOnBusy(state);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_publish_service_info;
    }

}
