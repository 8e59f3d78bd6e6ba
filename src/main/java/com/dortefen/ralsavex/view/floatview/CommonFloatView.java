/*
 * Bottom floating bar that shows an unpaid-order notice built from a BottomUnPaidInfoVo. initView
 * inflates the layout, caches the child views and hides the bar, and refreshUnpaidOrderView must
 * run after it to fill the text, the images and the click handlers. Taps on the close icon, the
 * action button and the content area are reported to the inherited listener. The button and
 * content taps then either call the first button's request URL through executeNetworkRequest or
 * route to its jump URL, and the reply to that request can route again and show a toast. Each
 * method and callback other than the constructors first offers the call to PatchProxy and skips
 * its own body when the result is supported.
 */
package com.dortefen.ralsavex.view.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo;
import com.dortefen.ralsavex.dialog.PopWindowClickVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.util.UIImageUtils;

import address.suggest.CustomUrlRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.Objects;

public class CommonFloatView extends BaseBottomFloatView {
    /**
     * Patch holder passed to every PatchProxy.proxy call made by this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Notice image, shown only when the vo has a notify image URL.
     */
    private SimpleDraweeView sdvPic;

    /**
     * Second image, shown only when the vo has a float image URL.
     */
    private SimpleDraweeView sdvPicDesc;

    /**
     * 待支付前缀文字
     */
    private TextView tvContentPrefix;

    /**
     * 待支付金额
     */
    private TextView tvPrice;

    /**
     * 标题文字
     */
    private TextView tvContent;

    /**
     * Action button, labelled from the first entry of the vo's buttons.
     */
    private TextView btn;

    /**
     * 关闭按钮
     */
    public ImageView ivClose;

    /**
     * Content area that reacts to a tap the same way the action button does.
     */
    private ConstraintLayout layoutContent;

    public CommonFloatView(@NonNull Context context) {
        super(context);
    }

    public CommonFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sends a request to the given URL, which comes from a button's request interface. The reply
     * may route to a jump URL and show a toast. It returns at once, and the reply arrives through
     * the callbacks below.
     */
    private void executeNetworkRequest(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 31749, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        CustomUrlRequest request = HttpRequestBuilder.getInstance().create(CustomUrlRequest.class);
        // Fails fast with a NullPointerException if the builder returns no request object.
        Objects.requireNonNull(request);
        // Setting the URL is first offered to the request's own patch hook. If that hook handles
        // it, its returned request replaces the local one. Otherwise the URL is written both to
        // the request and to its builder entity, when there is one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, request, CustomUrlRequest.changeQuickRedirect, false, 27311, new Class[]{String.class}, CustomUrlRequest.class);
        if (result.isSupported) {
            request = (CustomUrlRequest) result.result;
        } else {
            request.url = url;
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.url = url;
            }
        }
        request.send(null, new IReqWithEntityCaller<PopWindowClickVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(@Nullable PopWindowClickVo popWindowClickVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{popWindowClickVo, task}, this, changeQuickRedirect, false, 31754, new Class[]{PopWindowClickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A successful call with no body does nothing: there is no navigation and no
                // toast.
                if (popWindowClickVo == null) {
                    return;
                }
                // Navigation happens whenever a jump URL is present, whatever the code is.
                if (!UtilExport.STRING.isEmpty(popWindowClickVo.getJumpUrl())) {
                    RouteHelper.parseRouteBusFromString(popWindowClickVo.getJumpUrl()).navigate(getContext());
                }
                // Code "1" is treated as plain success and shows nothing. Any other code, or a
                // missing code, shows the server's message as a normal toast.
                if (!"1".equals(popWindowClickVo.getCode())) {
                    Toaster.makeWithStyle(popWindowClickVo.getMsg(), ToastStyle.NORMAL).isShowing();
                }
            }

            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 31756, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Transport-level errors always show the same fixed network-error toast, whatever
                // the error is.
                Toaster.makeWithStyle("网络错误", ToastStyle.ERROR).isShowing();
            }

            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 31755, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed HTTP response shows its response message as the toast text.
                Toaster.makeWithStyle(response.respMsg, ToastStyle.NORMAL).isShowing();
            }
        });
    }

    @Override
    public void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31747, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflates into this view as the parent, so the layout's children become this bar's
        // children.
        inflate(context, R.layout.apq, this);
        ivClose = findViewById(R.id.bmx);
        layoutContent = findViewById(R.id.bxl);
        sdvPic = findViewById(R.id.drs);
        sdvPicDesc = findViewById(R.id.drq);
        tvContentPrefix = findViewById(R.id.esx);
        tvContent = findViewById(R.id.esw);
        tvPrice = findViewById(R.id.fbx);
        btn = findViewById(R.id.si);

        // Starts hidden, and refreshUnpaidOrderView never changes the bar's own visibility, so
        // showing it is left to other code.
        setVisibility(GONE);
    }

    @Override
    public void refreshUnpaidOrderView(BottomUnPaidInfoVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 31748, new Class[]{BottomUnPaidInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null vo leaves every view, text and listener as it was.
        if (vo == null) {
            return;
        }

        // 根据vo更新各个view的逻辑
        tvContent.setText(vo.getTitle());
        // The image is requested at a width taken from a dimension resource, truncated to whole
        // pixels.
        if (UtilRegistry.getStringUtil().isEmpty(vo.getNotifyImgUrl())) {
            sdvPic.setVisibility(GONE);
        } else {
            sdvPic.setVisibility(VISIBLE);
            // Passing 0 as the size lets the helper decide the image size for this second image.
            UIImageUtils.loadImageNoAutoPlay(sdvPic, UIImageUtils.getImageUrl(vo.getNotifyImgUrl(), (int) UtilRegistry.getAppUtil().getDimension(R.dimen.a1r)));
        }
        if (!UtilRegistry.getStringUtil().isEmpty(vo.getTitlePrefix())) {
            tvContentPrefix.setVisibility(VISIBLE);
            tvContentPrefix.setText(vo.getTitlePrefix());
        } else {
            tvContentPrefix.setVisibility(GONE);
        }
        if (!UtilRegistry.getStringUtil().isEmpty(vo.getFloatImg())) {
            sdvPicDesc.setVisibility(VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(sdvPicDesc, UIImageUtils.getImageUrl(vo.getFloatImg(), 0));
        } else {
            sdvPicDesc.setVisibility(GONE);
        }
        // The price needs both a content object and a non-empty span; either one missing hides the
        // price.
        if (vo.getContent() != null && !UtilRegistry.getStringUtil().isEmpty(vo.getContent().getTextItemSpan())) {
            tvPrice.setVisibility(VISIBLE);
            tvPrice.setText(vo.getContent().getTextItemSpan());
        } else {
            tvPrice.setVisibility(GONE);
        }
        // A new close listener replaces the old one on every refresh, so only the latest vo's
        // handler stays attached.
        ivClose.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31751, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The listener is inherited and may be unset, in which case a tap only runs the
                // tracking calls.
                if (listener != null) {
                    listener.onClose();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // With no buttons, the button and the content area keep whatever text and listeners an
        // earlier refresh gave them, or none at all.
        if (!UtilRegistry.getCollectionUtil().isEmpty(vo.getButtons())) {
            // Only the first button is used; any further entries are ignored.
            DialogControllerParamButtonVo buttonVo = vo.getButtons().get(0);
            btn.setText(buttonVo.getButtonText());
            // The listener is always told of the tap first. Then a non-empty request interface
            // wins over the jump URL: the request is sent and no direct routing happens.
            btn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31752, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (listener != null) {
                        listener.onBtnTap(buttonVo.getButtonText(), buttonVo.getJumpUrl());
                    }
                    if (!UtilExport.STRING.isEmpty(buttonVo.getRequestInterface())) {
                        executeNetworkRequest(buttonVo.getRequestInterface());
                    } else {
                        RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl()).navigate(getContext());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Handles a content tap like a button tap, but tells the listener through onContentTap
            // with only the jump URL.
            layoutContent.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31753, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (listener != null) {
                        listener.onContentTap(buttonVo.getJumpUrl());
                    }
                    if (!UtilExport.STRING.isEmpty(buttonVo.getRequestInterface())) {
                        executeNetworkRequest(buttonVo.getRequestInterface());
                    } else {
                        RouteHelper.parseRouteBusFromString(buttonVo.getJumpUrl()).navigate(getContext());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

    }
}
