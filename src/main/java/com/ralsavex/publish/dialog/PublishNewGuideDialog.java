/*
 * Shows a guide dialog built from a NewUserWindow, with a content text, two guide images, one
 * strong action button and a close icon. initView sizes the rounded content area to 80% of the
 * display height. It also fades in a top background as the scroll view moves through its first
 * 20dp. initData fills the views from the params data and wires the two clicks, which report 2 for
 * the action button and 1 for the close icon through callBack before closing. loadImage fetches
 * each image with Fresco and, once the image arrives, resizes the view height to keep its
 * proportions.
 */
package com.ralsavex.publish.dialog;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;
import app.res5.LayoutRes2;
import app.res5.ResourceDimen;
import app.res5.ViewIds;
import app.util.impl.UtilRegistry;

public class PublishNewGuideDialog extends BaseDialog<PublishGuideInfo.NewUserWindow> {
    /**
     * PatchProxy Object
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZRoundConstraintLayout contentLayout;
    public ImageView closeButton;
    public TextView contentText;
    public SimpleDraweeView methodImage;
    public SimpleDraweeView progressImage;
    public ButtonsBar buttonsBar;
    /**
     * Set from the params data in initData; it stays null when no data is passed, and then neither
     * click is wired.
     */
    public PublishGuideInfo.NewUserWindow userWindow;
    /**
     * 16dp in pixels, read in initView and applied to the content layout.
     */
    public int cornerRadius;
    public NestedScrollView scrollView;
    public View topBackground;
    /**
     * 20dp in pixels: the scroll distance over which the top background fades from transparent to
     * opaque.
     */
    public int scrollThreshold;

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_new_guide_dialog;
    }

    @Override
    public void initView(BaseDialog<PublishGuideInfo.NewUserWindow> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect,
                false, 79786, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        cornerRadius = (int) UtilRegistry.getAppUtil().getDimension(ResourceDimen.dp16);
        scrollThreshold = (int) UtilRegistry.getAppUtil().getDimension(ResourceDimen.dp20);

        contentLayout = view.findViewById(ViewIds.new_guide_ctl_content);
        closeButton = view.findViewById(ViewIds.new_guide_iv_close);
        SimpleDraweeView titleImage = view.findViewById(ViewIds.new_guide_sdv_title);
        contentText = view.findViewById(ViewIds.new_guide_tv_content);
        methodImage = view.findViewById(ViewIds.new_guide_sdv_guide_method);
        progressImage = view.findViewById(ViewIds.new_guide_sdv_guide_progress);
        buttonsBar = view.findViewById(ViewIds.new_guide_btn_sell);
        // The 16dp radius is passed for the first two corner arguments and 0 for the other two.
        contentLayout.setRadius(cornerRadius, cornerRadius, 0, 0);
        ViewGroup.LayoutParams param = contentLayout.getLayoutParams();
        float ratio = 0.8F;
        // For example, a 2000px display gives a content height of 1600px; the int cast drops any
        // fraction.
        param.height = (int) (UtilRegistry.getDeviceUtil().getDisplayHeight() * ratio);
        contentLayout.setLayoutParams(param);
        scrollView = view.findViewById(ViewIds.new_gudie_scroll_view);
        topBackground = view.findViewById(ViewIds.new_guide_top_bg);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            /**
             * PatchProxy Object
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (PatchProxy.proxy(new Object[]{v, scrollX, scrollY, oldScrollX, oldScrollY}, this,
                        changeQuickRedirect, false, 79791, new Class[]{NestedScrollView.class,
                                int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Example with a 60px threshold: scrollY 30 gives alpha 0.5, scrollY 60 gives 1,
                // and anything past 60 stays at 1.
                if (scrollY > scrollThreshold) {
                    topBackground.setAlpha(1f);
                } else {
                    topBackground.setAlpha(scrollY * 1.0f / scrollThreshold);
                }
            }
        });
    }



    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 79787, new Class[]{}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Without params data the views stay empty and neither button gets a listener.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        userWindow = getParams().data;
        contentText.setText(userWindow.getContent());
        if (!TextUtils.isEmpty(userWindow.getImg())) {
            // The pipe is escaped because split takes a regex. Both images load only when there
            // are at least two parts. "a.png|b.png" fills both views. "a.png|" splits to one part,
            // since trailing empty strings are dropped, and loads neither. Parts after the second
            // are ignored.
            String[] images = userWindow.getImg().split("\\|");
            if (images.length >= 2) {
                loadImage(methodImage, images[0]);
                loadImage(progressImage, images[1]);
            }
        }
        // The bar is given exactly one button, styled strong and labelled with the window's button
        // text.
        ButtonsBar.ButtonItem2[] buttonItems = new ButtonsBar.ButtonItem2[1];
        ButtonsBar.ButtonItem2 buttonItem = new ButtonsBar.ButtonItem2();
        buttonItem.strongStyle = true;
        buttonItem.withText(userWindow.getButtonText());
        buttonItem.listener = new View.OnClickListener() {
            /**
             * PatchProxy Object
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79792,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishNewGuideDialog dialog = PublishNewGuideDialog.this;
                // The callBack report goes through a static patch check on the dialog class, but
                // closeDialog below runs either way.
                if (!PatchProxy.proxy(new Object[]{dialog, 2}, null,
                        PublishNewGuideDialog.changeQuickRedirect, true, 79789,
                        new Class[]{PublishNewGuideDialog.class, int.class}, Void.TYPE).isSupported) {
                    // 2 identifies the action button to the receiver; the close icon reports 1.
                    dialog.callBack(2);
                }
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        buttonItems[0] = buttonItem;
        buttonsBar.setButtons(buttonItems);
        closeButton.setOnClickListener(new View.OnClickListener() {
            /**
             * PatchProxy Object
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79793, new Class[]{View.class}, Void.TYPE)
                        .isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                PublishNewGuideDialog dialog = PublishNewGuideDialog.this;
                if (!PatchProxy.proxy(new Object[]{dialog, 1}, null,
                        PublishNewGuideDialog.changeQuickRedirect, true, 79790,
                        new Class[]{PublishNewGuideDialog.class, int.class}, Void.TYPE).isSupported) {
                    dialog.callBack(1);
                }
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns at once for a null view. Otherwise it builds a controller that reuses the view's
     * current one and passes the loaded image to the listener below.
     */
    public final void loadImage(SimpleDraweeView image, String url) {
        if (PatchProxy.proxy(new Object[]{image, url}, this, changeQuickRedirect,
                false, 79788, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (image == null) {
            return;
        }
        BaseControllerListener controllerListener = new BaseControllerListener() {
            /**
             * PatchProxy Object
             */
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect,
                        false, 79795, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failure only delegates to the base listener, so the view keeps its existing
                // layout height.
                super.onFailure(id, throwable);
            }

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false,
                        79796, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The generic listener delivers Object, so the info is cast and then run through a
                // second, typed patch check.
                ImageInfo info = (ImageInfo) imageInfo;
                if (PatchProxy.proxy(new Object[]{id, info, anim}, this, changeQuickRedirect,
                        false, 79794, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (info == null) {
                    return;
                }
                if (image == null) {
                    return;
                }
                // Zero or negative dimensions skip the resize, which also keeps the division below
                // from dividing by zero.
                if (info.getHeight() > 0 && info.getWidth() > 0) {
                    float aspectRatio = info.getWidth() * 1.0F / info.getHeight();
                    image.setAspectRatio(aspectRatio);
                    ViewGroup.LayoutParams param = image.getLayoutParams();
                    // Height = (display width - 32dp) * image height / image width. Example: a
                    // 1080px display with 32dp = 96px and an 800x400 image gives (1080 - 96) * 400
                    // / 800 = 492px, with an aspect ratio of 2.0.
                    param.height = (int) ((UtilRegistry.getDeviceUtil().getDisplayWidth() - UtilRegistry.getAppUtil().getDimension(ResourceDimen.dp32)) * info
                            .getHeight() / info
                            .getWidth());
                    image.setLayoutParams(param);
                }
            }
        };
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(image.getController());
        // The URI comes from UIImageUtils.getImageUrl applied to the url with 0; setting the new
        // controller on the view starts the load.
        image.setController(builder.setControllerListener(controllerListener)
                .setUri(UIImageUtils.getImageUrl(url, 0))
                .build());
    }
}
