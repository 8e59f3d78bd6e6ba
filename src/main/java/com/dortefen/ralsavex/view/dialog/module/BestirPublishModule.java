/*
 * Shows a promotional publish dialog with an image, a close icon and up to two text buttons, all
 * filled from a PublishExtraVo. initData reads the data from getParams, resizes the content area
 * and loads the image. It also shows zero, one or two buttons, depending on how many entries the
 * button list has. onClick later reports the tapped button's URL or the image's URL through
 * callBack with a fixed code, then closes the dialog. btnInfos and imageJumpUrl are written by
 * initData and read by onClick, so taps rely on initData having run first.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.support.annotation.Keep;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewInject;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ViewInjectUtils;
import com.dortefen.ralsavex.vo.publish.PublishExtraVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;

import java.util.List;

public class BestirPublishModule extends BaseDialogModule<PublishExtraVo> implements View.OnClickListener {
    @ViewInject(value = R.id.abb, click = true)
    private SimpleDraweeView mSdvImage;

    @ViewInject(value = R.id.ab5, click = true)
    @Keep
    private ZZImageView mIvClose;
    @ViewInject(value = R.id.ab2, click = true)
    private ZZTextView mTvOperateOne;
    @ViewInject(value = R.id.ab4, click = true)
    private ZZTextView mTvOperateTwo;
    @ViewInject(R.id.br4)
    private ZZLinearLayout layoutBtn;
    @ViewInject(R.id.lt)
    private ZZRelativeLayout content;
    @ViewInject(R.id.ajw)
    private Space space;
    /**
     * Entry 0 feeds the first button and entry 1 the second, both for its name in initData and for
     * its jump URL in onClick.
     */
    private List<PublishExtraVo.BtnInfo> btnInfos;
    /**
     * Passed to callBack as it is, even when it is null or empty.
     */
    private String imageJumpUrl;

    /**
     * 设置内容区宽高
     */
    private void setContentSize(String width, String height) {
        if (Wormhole.check(-600323572)) {
            Wormhole.hook("785bfd4396aae8f28304daaba36fc9a1");
        }

        // A null or non-numeric size string throws NumberFormatException, and so does a failed
        // cast. The catch below only prints it, so the content area keeps its layout size.
        try {
            // Both sizes are divided by three before dip2px converts them. For example, width
            // "1000" becomes 333 by integer division, and that converted value is what gets
            // checked against the screen and set on the layout.
            int w = Integer.valueOf(width) / 3;
            int h = Integer.valueOf(height) / 3;
            int maxHeight = DensityUtils.getScreenHeight(ResourceUtils.getContext());
            int maxWidth = DensityUtils.getScreenWidth(ResourceUtils.getContext());

            // The size is applied only when both values are positive and, once converted to pixels,
            // below the screen size in pixels; otherwise the layout size is kept.
            if (w > 0 && DensityUtils.dip2px(w) < maxWidth && h > 0 && DensityUtils.dip2px(h) < maxHeight) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
                layoutParams.width = DensityUtils.dip2px(w);
                layoutParams.height = DensityUtils.dip2px(h);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        if (Wormhole.check(1454141273)) {
            Wormhole.hook("e5f02fe54a7dc0e76e6a700d218f0aeb");
        }

        return R.layout.v2;
    }

    @Override
    public void initData() {
        if (Wormhole.check(-1745116419)) {
            Wormhole.hook("394bb8d794eefb9236ba978b912d3472");
        }

        // Without params nothing is filled and the popup is not traced as shown.
        if (getParams() != null) {
            final PublishExtraVo vo = getParams().getDataResource();
            btnInfos = vo.getBtnInfos();
            String imageUrl = vo.getImageUrl();
            imageJumpUrl = vo.getImageJumpUrl();
            setContentSize(vo.getImageWidth(), vo.getImageHeight());//设置内容布局宽高
            if (!StringUtils.isEmpty(imageUrl)) {
                ImageLoadUtils.setImageUrl(mSdvImage, imageUrl);
            }
            // An empty or null list hides the whole button row. One entry hides the second button
            // and the spacer so only the first remains. Two entries name both buttons. Three or
            // more match no branch, so the buttons keep their layout state.
            if (btnInfos == null || btnInfos.size() == 0) {
                layoutBtn.setVisibility(View.GONE);
            } else if (1 == btnInfos.size()) {
                mTvOperateOne.setText(btnInfos.get(0).getName());
                mTvOperateTwo.setVisibility(View.GONE);
                space.setVisibility(View.GONE);
            } else if (2 == btnInfos.size()) {
                mTvOperateOne.setText(btnInfos.get(0).getName());
                mTvOperateTwo.setText(btnInfos.get(1).getName());
            }
            ActionLogUtils.trace("showBestirPopup");
        }
    }

    @Override
    protected void initView(BaseDialogModule module, View parentView) {
        if (Wormhole.check(-2108666779)) {
            Wormhole.hook("70e088654f0841c7efb6f8cf2c329699");
        }

        ViewInjectUtils.inject(module, parentView);
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-1906729415)) {
            Wormhole.hook("2acdd90429562e54b8efca77b003d4ff");
        }

        // Code 1001 carries the first button's URL, 1002 the second's and 1005 the image link. The
        // close icon sends no callback and only logs the close after dismissing.
        switch (v.getId()) {
            case R.id.ab2:
                callBack(1001, btnInfos.get(0).getJumpUrl());
                closeDialog();
                break;
            case R.id.ab4:
                callBack(1002, btnInfos.get(1).getJumpUrl());
                closeDialog();
                break;
            case R.id.abb:
                callBack(1005, imageJumpUrl);
                closeDialog();
                break;
            case R.id.ab5:
                closeDialog();
                ActionLogUtils.trace("closeBestirPopup");
                break;
        }
    }
}
