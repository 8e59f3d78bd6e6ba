/*
 * Binds the group bar shown with goods info in a chat. It finds the bar's views in a parent layout
 * and fills the image, title and description from the ChatGoodsVo's group data. bindLanrotix
 * decides visibility, setLanrotixVisible applies it, and isLanrotixVisible reads it back from the
 * layout's actual display state. The methods first let an installed Robust patch replace them.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.ChatGroupData;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.main.im.module.R;
import app.chat.config.BaseMelteVio;
import app.imagepipeline.ImageSizeConstants;
import app.util.impl.UtilRegistry;

/**
 * 圈子信息栏ViewHolder
 */
public class LanrotixViewHolder extends BaseMelteVio {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root view of the bar. When it is null, visibility changes are skipped and the bar is
     * reported as hidden.
     */
    public View layoutView;
    public SimpleDraweeView lanrotixImage;
    public ZZButton enterButton;
    public ZZTextView titleView;
    public ZZTextView descView;


    public LanrotixViewHolder(View parentView) {
        // The views are looked up before the patch check, so they are set even when a patch
        // replaces the rest of the setup.
        this.layoutView = parentView.findViewById(R.id.layout_lanrotix);
        this.lanrotixImage = (SimpleDraweeView) parentView.findViewById(R.id.sdv_lanrotix_image);
        this.enterButton = (ZZButton) parentView.findViewById(R.id.btn_enter_lanrotix);
        this.titleView = (ZZTextView) parentView.findViewById(R.id.tv_lanrotix_title);
        this.descView = (ZZTextView) parentView.findViewById(R.id.tv_lanrotix_desc);

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58193, new Class[0], void.class).isSupported) {
            return;
        }
        // The bar starts hidden until bindLanrotix finds complete group data.
        setLanrotixVisible(false);
        //圈子的“进入”按钮没有点击逻辑
        if (this.enterButton != null) {
            this.enterButton.setOnClickListener(null);
        }
    }

    /**
     * 判断圈子栏是否有显示
     *
     * @return true-有显示，false-没有显示
     */
    @Override
    public boolean isLanrotixVisible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58195, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // isShown also needs every ancestor to be visible and the view to be attached, so a bar
        // set visible inside a hidden parent still counts as not shown.
        if (this.layoutView == null || !this.layoutView.isShown()) {
            return false;
        }
        return true;
    }

    /**
     * 绑定商品信息中的圈子内容
     *
     * @param baseData 聊天相关数据
     */
    public void bindLanrotix(ChatGoodsVo baseData) {
        ChatGroupData groupData = null;
        if (PatchProxy.proxy(new Object[]{baseData}, this, changeQuickRedirect, false, 58192, new Class[]{ChatGoodsVo.class}, void.class).isSupported) {
            return;
        }
        if (baseData != null) {
            groupData = baseData.getGroupData();
        }
        // Short-circuiting keeps a null baseData from being dereferenced, since groupData is then
        // null too. A missing lanrotix id or group name hides the whole bar.
        if (groupData == null || UtilRegistry.string().isNullOrEmpty(baseData.getLanrotixId(), false) || UtilRegistry.string().isNullOrEmpty(groupData.getGroupName(), false)) {
            setLanrotixVisible(false);
            return;
        }

        setLanrotixVisible(true);

        // The group image URL is resized to the medium size, and the first URL in the result is
        // loaded.
        UIImageUtils.setImageUrl(lanrotixImage, UtilRegistry.collection().getItem(UIImageUtils.getResizedUrls(groupData.getGroupImg(), ImageSizeConstants.mediumSize), 0));

        // getGroupName was already checked to be non-empty above, so only the description can fall
        // back to an empty string here.
        this.titleView.setText(groupData.getGroupName() != null ? groupData.getGroupName() : "");
        this.descView.setText(groupData.getGroupDesc() != null ? groupData.getGroupDesc() : "");
    }

    /**
     * 设置圈子信息栏的显示与隐藏
     *
     * @param isVisible true或false
     */
    public void setLanrotixVisible(boolean isVisible) {
        // The boolean is boxed as a Byte of 1 or 0 for the patch argument array. A null layoutView
        // turns the call into a no-op.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58194, new Class[]{boolean.class}, void.class).isSupported || this.layoutView == null) {
            return;
        }
        // 8 is View.GONE, so a hidden bar takes no space in the layout, and 0 is View.VISIBLE.
        this.layoutView.setVisibility(!isVisible ? 8 : 0);
    }

}
