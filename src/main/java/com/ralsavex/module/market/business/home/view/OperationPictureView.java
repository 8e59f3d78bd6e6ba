/*
 * Shows one picture card for an operations slot. Both constructors call initView, which inflates
 * the card layout into this ConstraintLayout and caches its child views, so setData can run only
 * after construction. setData always loads the main picture. It shows the label row with the topic
 * title and icon only when the title is non-empty, and hides the row otherwise.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.R;
import com.ralsavex.module.market.business.home.vo.OperationItem;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;

/**
 * 运营位 - 图片卡片
 */
public class OperationPictureView extends ConstraintLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZSimpleDraweeView pictureView;
    private ZZLinearLayout labelLayout;
    private ZZTextView topicTitleView;
    private ZZSimpleDraweeView icon;

    public OperationPictureView(Context context) {
        super(context);
        initView();
    }

    public OperationPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing this as the root attaches the layout's children directly to this view, so the
        // findViewById lookups below resolve inside the inflated layout.
        inflate(getContext(), R.layout.view_operation_picture, this);
        pictureView = findViewById(R.id.picture);
        labelLayout = findViewById(R.id.picture_label);
        icon = (ZZSimpleDraweeView) findViewById(R.id.img_item_home_flow_layout_label_icon);
        topicTitleView = (ZZTextView) findViewById(R.id.tv_item_home_flow_layout_label_content);
    }

    public void setData(@NonNull OperationItem.PictureInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 45761, new Class[]{OperationItem.PictureInfo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The picture is set on every call whatever the title, with the URI built by
        // ImageUtils.toImageUri using 0 as its second argument.
        pictureView.setImageURI(ImageUtils.toImageUri(info.getPicture(), 0));

        // Visibility is set in both branches, so calling setData again with a null or empty title
        // hides a label that an earlier call had shown. The icon is only reloaded when the label
        // is visible.
        if (!TextUtils.isEmpty(info.getTopicTitle())) {
            labelLayout.setVisibility(VISIBLE);
            topicTitleView.setText(info.getTopicTitle());
            this.icon.setImageURI(ImageUtils.toImageUri(info.getIcon(),0));
        } else {
            labelLayout.setVisibility(GONE);
        }
    }
}
