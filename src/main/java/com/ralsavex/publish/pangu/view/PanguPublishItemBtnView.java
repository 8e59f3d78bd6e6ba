package com.ralsavex.publish.pangu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralsavex.module.publish.databinding.LayoutPanguPublishBtnItemBinding;
import com.ralsavex.publish.pangu.vo.PublishBtnItem;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * One publish entry button of the publish dialogs: the entry's icon image (layout
 * layout_pangu_publish_btn_item), with the entry's title as its content description. The dialog
 * sets the click listener, size and visibility.
 */
public class PanguPublishItemBtnView extends FrameLayout {

    private final LayoutPanguPublishBtnItemBinding binding;
    private PublishBtnItem data;

    public PanguPublishItemBtnView(Context context) {
        this(context, null);
    }

    public PanguPublishItemBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanguPublishItemBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutPanguPublishBtnItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the item's icon; a null item clears it.
     */
    public void setData(PublishBtnItem item) {
        data = item;
        if (item == null) {
            binding.icon.setImageURI((String) null);
            setContentDescription(null);
            return;
        }
        UIImageUtils.setImageByString(binding.icon, item.icon);
        setContentDescription(TextUtils.isEmpty(item.title) ? item.subTitle : item.title);
    }

    public PublishBtnItem getData() {
        return data;
    }
}
