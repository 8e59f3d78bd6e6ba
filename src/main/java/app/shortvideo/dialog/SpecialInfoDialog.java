/*
 * Shows an image popup with a confirm button built from a SpecialInfoPopupVo. initView finds the
 * image and text views, and initData then sizes the image to a fixed width with a height from the
 * popup's aspect ratio, rounds its corners, center-crops it and loads the image URL at that width.
 * Tapping confirm opens the popup's jump URL, reports code 1002 and closes the dialog. initData
 * depends on the views that initView found.
 */
package app.shortvideo.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

public class SpecialInfoDialog extends BaseDialog<SpecialInfoPopupVo> {


    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView imageView;
    public ZZTextView confirmText;

    /**
     * Both sizes are converted to pixels once, when the dialog is constructed. dialogWidth is used
     * for the image's layout width and for the width requested in the image URL.
     */
    public final int dialogWidth = UtilRegistry.getMathUtil().dp2px(320.0F);
    public final int cornerRadius = UtilRegistry.getMathUtil().dp2px(5.0F);

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_pack_sale_info;
    }

    @Override
    public void initView(BaseDialog<SpecialInfoPopupVo> discountInfoDialogBaseDialog, @NonNull View dialogLayout) {
        if (PatchProxy.proxy(new Object[]{discountInfoDialogBaseDialog, dialogLayout}, this, changeQuickRedirect, false, 87182, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null layout leaves imageView and confirmText unset.
        if (dialogLayout == null) {
            return;
        }

        imageView = dialogLayout.findViewById(ResourceIds.sdv_dialog_content);
        confirmText = dialogLayout.findViewById(ResourceIds.tv_i_know);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87183, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing params or data leave the views unconfigured and no click listener is attached.
        if (getParams() == null) {
            return;
        }
        final SpecialInfoPopupVo popupVo = getParams().data;
        if (popupVo == null) {
            return;
        }

        confirmText.setText(popupVo.getConfirmDesc());
        // Height is width divided by the parsed ratio, with 0.95 as the fallback when the ratio
        // does not parse. For example, at 960 px width, "1.5" gives 640 and the fallback gives
        // 1010. A ratio of "0" divides to Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        final int dialogHeight = (int) (dialogWidth / UtilRegistry.getParseUtil().parseDouble(popupVo.getAspectRatio(), 0.95f));
        ConstraintLayout.LayoutParams lpDialog = new ConstraintLayout.LayoutParams(dialogWidth, dialogHeight);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius(cornerRadius);
        imageView.setLayoutParams(lpDialog);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        imageView.getHierarchy().setRoundingParams(roundingParams);
        // The image URL is built for dialogWidth pixels, so the served image matches the displayed
        // width.
        imageView.setImageURI(UIImageUtils.getImageUrl(popupVo.getImageUrl(), dialogWidth));
        confirmText.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87185, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Navigation happens before the callback and close, using the dialog's context
                // while the dialog is still open.
                RouteHelper.parseRouteBusFromString(popupVo.getJumpUrl()).navigate(getContext());
                callBack(1002);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
