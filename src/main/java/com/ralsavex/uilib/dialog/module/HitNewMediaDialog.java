/*
 * Shows a dialog built from DialogParams: a background image, title and subtitle, an optional user
 * avatar and nickname, a content image and an optional action button. initView finds the views and
 * makes this dialog their click listener. initData then fills them, but only when the params and
 * their data are present. The button's jump URL rides in its tag, so onClick can route to it after
 * closing the dialog.
 */
package com.ralsavex.uilib.dialog.module;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;
import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResId;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.dialog.config.ArgsBuilder;

@NBSInstrumented
public class HitNewMediaDialog extends BaseDialog2<HitNewMediaDialog.DialogParams> {

    public ZZSimpleDraweeView sdvBackground;
    public ZZTextView         tvTitle;
    public ZZTextView         tvSubTitle;
    public ZZSimpleDraweeView sdvAvatar;
    public ZZTextView         tvNickname;
    public ImageView          ivClose;
    public ZZSimpleDraweeView sdvContent;
    public ZZTextView         tvButton;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.hit_new_media_dialog;
    }

    @Override
    public void initView(BaseDialog<DialogParams> dialog, @NonNull View contentView) {
        sdvBackground = contentView.findViewById(ResId.sdv_hit_new_media_bg);
        tvTitle = contentView.findViewById(ResId.tv_hit_new_media_title);
        tvSubTitle = contentView.findViewById(ResId.tv_hit_new_media_subtitle);
        sdvAvatar = contentView.findViewById(ResId.sdv_hit_new_media_avatar);
        tvNickname = contentView.findViewById(ResId.tv_hit_new_media_nickname);
        sdvContent = contentView.findViewById(ResId.sdv_hit_new_media_content);
        tvButton = contentView.findViewById(ResId.tv_hit_new_media_btn);
        tvButton.setOnClickListener(this);
        ivClose = contentView.findViewById(ResId.iv_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no params or no data, nothing is filled and every view keeps what the layout gives
        // it.
        ArgsBuilder<DialogParams> paramsArgsBuilder = getParams();
        if (paramsArgsBuilder != null && paramsArgsBuilder.data != null) {
            DialogParams vo = paramsArgsBuilder.data;
            UIImageUtils.loadImageNoAutoPlay(sdvBackground, UIImageUtils.getImageUrl(vo.backgroundUrl, 0));
            tvTitle.setText(vo.title);
            tvSubTitle.setText(vo.subTitle);
            ivClose.setOnClickListener(this);
            // userInfo and buttonInfo are optional. When either is missing, the avatar, nickname
            // or button text is left as laid out.
            if (vo.userInfo != null) {
                UIImageUtils.loadImageNoAutoPlay(sdvAvatar, UIImageUtils.getImageUrl(vo.userInfo.userImg, 0));
                tvNickname.setText(vo.userInfo.userName);
            }
            UIImageUtils.loadImageNoAutoPlay(sdvContent, UIImageUtils.getImageUrl(vo.imgUrl, 0));
            if (vo.buttonInfo != null) {
                tvButton.setText(vo.buttonInfo.buttonText);
                tvButton.setOnClickListener(this);
                // The tag is the only link to the jump URL. When buttonInfo is null no tag is set,
                // and a tap on the button only closes the dialog and calls callBack(1004).
                tvButton.setTag(vo.buttonInfo.jumpUrl);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed and the callback fired before navigation starts, and routing uses
        // the clicked view's context. A tag that is not a String, including null, skips
        // navigation.
        if (v.getId() == ResId.tv_hit_new_media_btn) {
            closeDialog();
            callBack(1004);
            if (v.getTag() instanceof String) {
                RouteHelper.parseRouteBusFromString((String) v.getTag()).navigation(v.getContext());
            }
        } else if (v.getId() == ResId.iv_close) {
            closeDialog();
            callBack(1000);
        }
    }

    @Keep
    public static class DialogParams {
        // 背景图
        public String                                       backgroundUrl;
        // 标题
        public String                                       title;
        // 副标题
        public String                                       subTitle;
        // 封面图片的宽
        public String                                       imgWidth;
        // 封面图片地址
        public String                                       imgUrl;
        // 封面图片的高
        public String                                       imgHeight;
        // 用户信息
        public C2BMixContentDialog.DialogParams.UserInfoVo  userInfo;
        // 按钮
        public ButtonVo                                     buttonInfo;
        @Keep
        public static class ButtonVo{
            // 按钮类型
            public String buttonType;
            // 按钮显示内容
            public String buttonText;
            // button背景图
            public String btnImg;
            // 跳转地址
            public String jumpUrl;
        }
    }
}
