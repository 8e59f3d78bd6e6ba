/*
 * Shows a popup image with a single confirm button, both described by a SpecialInfoPopupVo taken
 * from the dialog params. initData gives the image a fixed width of 320dp and derives its height
 * from the popup's aspect ratio. It also rounds the image corners and loads the URL processed to
 * that width. Pressing the button navigates to the popup's jump URL, then reports code 1002
 * through callBack, then closes the dialog.
 */
package com.ralsavex.shortvideo.dialog;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Description : 打包售卖提示dialog
 */
public class PackSaleInfoDialog extends BaseDialog<SpecialInfoPopupVo> {
    /**
     * Both pixel sizes are converted from dp once, when the dialog object is created, and are
     * reused in initData.
     */
    private final int imageWidth = ServiceRegistry.getMathUtils().dpToPx(320.0f);
    private final int cornerRadius = ServiceRegistry.getMathUtils().dpToPx(5.0f);
    private ZZSimpleDraweeView dialogImage;
    private ZZTextView knowButton;

    @Override
    protected int getLayoutId() {
        return ShortVideoResources.LayoutRes.dialog_pack_sale_info;
    }

    @Override
    protected void initView(BaseDialog<SpecialInfoPopupVo> dialog, View contentView) {
        if (contentView == null) {
            return;
        }
        dialogImage = contentView.findViewById(ShortVideoResources.IdRes.sdv_dialog_content);
        knowButton = contentView.findViewById(ShortVideoResources.IdRes.tv_i_know);
    }

    @Override
    protected void initData() {
        if (getParams() == null) {
            return;
        }
        // A missing payload returns before any view is touched, so the button keeps its layout
        // text and gets no click listener.
        final SpecialInfoPopupVo popupVo = getParams().getDataResource();
        if (popupVo == null) {
            return;
        }
        knowButton.setText(popupVo.getConfirmDesc());
        int width = imageWidth;
        // The ratio is read as width over height, with 0.95 as the fallback. For example, a width
        // of 960px and a ratio of 1.5 gives 640px, while the fallback gives 960 / 0.95 = 1010.5,
        // which the cast truncates to 1010.
        int height = (int) (width / ServiceRegistry.getNumberParser().parseDoubleOr(popupVo.getAspectRatio(), 0.95f));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius(cornerRadius);
        dialogImage.setLayoutParams(layoutParams);
        dialogImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        dialogImage.getHierarchy().setRoundingParams(roundingParams);
        // The image is requested at the same pixel width as the view, so it is not fetched at a
        // larger size than it will be shown.
        dialogImage.setImageURI(ImageLoader.processUrl(popupVo.getImageUrl(), width));
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到指定的页面
                RouterBuilder.fromUrl(popupVo.getJumpUrl()).navigate(getContext());
                // 回调dialog知晓
                callBack(1002);
                // The dialog closes only after the navigation and the callback have been issued.
                closeDialog();
            }
        });
    }
}
