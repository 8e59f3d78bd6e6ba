/*
 * Shows a one-button dialog built from a merchant-auth WindowInfo: an optional top image sized
 * from the server's image dimensions, an optional title and an action button that can open a
 * route. initView wires the close button and stores the three views in fields. initData then fills
 * those views from getParams(), so it relies on initView having run first. Both buttons end by
 * calling closeDialog().
 */
package app.publish.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.pangu.vo.PubMerchantAuthConfigInfo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.router.RouteHelper;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

public class ImagePresenter extends BaseDialog<PubMerchantAuthConfigInfo.WindowInfo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView titleText;

    public ZZTextView operateButton;

    public SimpleDraweeView topImage;

    @Override
    public int getLayoutId() {
        return LayoutRes2.dialog_publish_merchant_auth_dialog;
    }

    @Override
    public void initView(BaseDialog<PubMerchantAuthConfigInfo.WindowInfo> dialog, @NonNull View contentView) {
        // When the hot-patch proxy reports the call as supported, a patch has already handled it
        // and the normal body is skipped; the same pattern guards every method here.
        if (PatchProxy.proxy(new Object[]{dialog, contentView}, this, changeQuickRedirect, false, 79762, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        contentView.findViewById(ViewIds.common_dialog_close_btn).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79764, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Closing is the close button's only effect.
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // These fields are read by initData, which would throw if they were still null.
        topImage = contentView.findViewById(ViewIds.common_dialog_top_image);
        titleText = contentView.findViewById(ViewIds.common_dialog_title_text);
        operateButton = contentView.findViewById(ViewIds.common_dialog_operate_one_btn);

    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 79763, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no params or no info, the views keep their layout defaults and the action button
        // gets no listener, while the close button still works.
        if (getParams() == null || getParams().info == null) {
            return;
        }
        final PubMerchantAuthConfigInfo.WindowInfo windowInfo = getParams().info;

        // Keep the image's aspect ratio when both sizes are known, else fall back to a fixed height
        int width = UtilRegistry.parse().parseInt(windowInfo.authImageWidth, -1);
        int height = UtilRegistry.parse().parseInt(windowInfo.authImageHeight, -1);
        // A missing or unparsable size parses to -1, which makes ratio 0. For example, 750 by 420
        // gives a ratio of 0.56.
        float  ratio = (width > 0 && height > 0) ? 1.0f * height / width : 0f;
        int viewWidth = UtilRegistry.math().dp2px(288.0f);
        // With ratio 0.56 and a density where 288dp is 864px, the height is (int) 483.84 = 483px.
        // With ratio 0 the height is a fixed 164dp.
        int viewHeight = (ratio == 0f) ? UtilRegistry.math().dp2px(164.0f) : (int) ((viewWidth * ratio));

        ViewGroup.LayoutParams lp = topImage.getLayoutParams();
        // The sizes are written into the view's existing params object. If the view has none, it
        // keeps its layout size.
        if (lp != null) {
            lp.width = viewWidth;
            lp.height = viewHeight;
        }

        if (!StringUtils2.isEmpty(windowInfo.authImgUrl)) {
            UIImageUtils.loadImageNoAutoPlay(topImage, UIImageUtils.getImageUrl(windowInfo.authImgUrl, 0));
        } else {
            // With no image URL the image is removed from the layout, so the dialog shrinks
            // instead of leaving an empty block.
            topImage.setVisibility(View.GONE);
        }

        // An empty title hides the title view rather than showing blank space.
        if (StringUtils2.isEmpty(windowInfo.title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(windowInfo.title);
        }

        // The button text is set even when buttonText is empty.
        operateButton.setText(windowInfo.buttonText);
        operateButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79765, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                // Without a jump URL the button only closes the dialog. Otherwise the route opens
                // first, using the clicked view's context, and the dialog closes afterwards.
                if (!TextUtils.isEmpty(windowInfo.jumpUrl)) {
                    RouteHelper.parseRouteBusFromString(windowInfo.jumpUrl).open(v.getContext());
                }

                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
