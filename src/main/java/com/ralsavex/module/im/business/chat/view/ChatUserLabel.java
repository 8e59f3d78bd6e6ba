/*
 * Draws a small user label as either an icon with text or a text-only rounded tag. bindData picks
 * the style from whether the label has an icon URL, then always applies the text and its color. A
 * null label leaves the view exactly as it was.
 */
package com.ralsavex.module.im.business.chat.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.IMUserLabelVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 消息页用户标签
 *
 */
public class ChatUserLabel extends ConstraintLayout {
    /**
     * When a patch installed here reports a method as supported, that method returns before
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SimpleDraweeView sdvLabelIcon;
    private TextView tvLabelContent;

    public ChatUserLabel(Context context) {
        this(context, null);
    }

    public ChatUserLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatUserLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,false, 58334, new Class[]{Context.class}, Void.TYPE).isSupported){
            return;
        }
        // Inflates the label layout into this view, so the two lookups below find its icon and
        // text.
        inflate(context, LayoutRes2.layout_chat_user_label, this);
        sdvLabelIcon = findViewById(ViewIds.sdv_label_icon);
        tvLabelContent = findViewById(ViewIds.tv_label_content);
    }

    public void bindData(IMUserLabelVo labelVo) {
        if(PatchProxy.proxy(new Object[]{labelVo}, this, changeQuickRedirect,false, 58335, new Class[]{IMUserLabelVo.class}, Void.TYPE).isSupported){
            return;
        }
        // Returns without touching any child, so an earlier binding stays visible.
        if (labelVo == null) {
            return;
        }
        if (UtilExport.STRING.isEmpty(labelVo.getIconUrl())) {
            sdvLabelIcon.setVisibility(GONE);
            // With no icon, the text gets 4 dp of horizontal padding on a colored background; the
            // text background color defaults to white. The dp values are converted to pixels, and
            // the padding is truncated to an int.
            int dp4 = (int) UtilExport.APP.getDimension(DimenRes2.dp4);
            setPadding(dp4, 0, dp4, 0);
            // A new drawable is built on every bind, so labels never share one background.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(UtilExport.STRING.parseColor(labelVo.getTextBgColor(), UtilExport.APP.getColorById(ChatColors.white)));
            gradientDrawable.setCornerRadius(UtilExport.APP.getDimension(DimenRes2.dp2));
            setBackground(gradientDrawable);
        } else {
            sdvLabelIcon.setVisibility(VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(sdvLabelIcon, UIImageUtils.getImageUrl(labelVo.getIconUrl(), 0));
            // Clears the rounded background that a previous text-only bind may have left.
            setBackground(null);
        }
        // Defaults the text color to the colorTextSub resource.
        tvLabelContent.setTextColor(UtilExport.STRING.parseColor(labelVo.getTextColor(), UtilExport.APP.getColorById(ChatColors.colorTextSub)));
        tvLabelContent.setText(labelVo.getText());
    }
}
