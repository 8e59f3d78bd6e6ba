/*
 * Image-and-title dialog with one button, built on BaseDialog with ImageDialogVo extra data.
 * initView must run before initData, since it looks up the close button, top image, background,
 * title and operate button that initData writes to. initView also wires their clicks to this class
 * and sizes the top image. initData fills those views from getParams(): the image source, an
 * optional transparent background, the title and a single button label. onClick reports 1001 and
 * closes for the button, and 1000 and closes for the close control. It reports 1005 for the image
 * without closing.
 */
package app.dialog.image;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.module.ImageDialogVo;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;
import app.dialog.config.DialogRegistry;
import app.ui.dialog.DialogDimens;
import app.ui.dialog.DialogDrawables;
import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;

/**
 * 图文结合的Dialog，只有一个按钮
 */
@NBSInstrumented
public class ImageTitleButtonDialog extends BaseDialog<ImageDialogVo> implements View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_title_button;
    }

    /**
     * View references, null until initView assigns them.
     */
    public ZZImageView closeButton;
    public SimpleDraweeView topImage;
    public ZZRelativeLayout background;
    public ZZTextView titleText;
    public ZZTextView operateOneButton;



    @Override
    public void initData() {
        // Without params, or when a patch claims the call, the views keep their layout defaults.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90948, new Class[0], Void.TYPE).isSupported || getParams()==null) {
            return;
        }
        String title = getParams().title;
        String content = getParams().content;
        String[] btnText = getParams().buttonTexts;
        String img = getParams().imageUrl;
        Uri imgUri = getParams().imageUri;
        ImageDialogVo imageDialogVo = getParams().extraData;

        // Image source priority: a URL string that STRING.isEmpty does not reject, then a Uri.
        // With neither, the image view is hidden.
        if (!UtilExport.STRING.isEmpty(img, true)) {
            UIImageUtils.loadImageNoAutoPlay(topImage, img);
        }else if(imgUri!=null){
            UIImageUtils.setImageByUri(topImage, imgUri);
        }else {
            topImage.setVisibility(View.GONE);
        }
        // Transparent mode gives both the container and the image the same rounded no-background
        // drawable. Without extra data the layout backgrounds stay.
        if(imageDialogVo!=null&&imageDialogVo.isImageNeedTransparent()){
            background.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
            topImage.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
        }
        // An empty title removes the title view instead of showing blank text.
        if (UtilExport.STRING.isEmpty(title, true)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
        }
        // Exactly one label sets the button text. Two or more leave the layout text, and a short
        // toast appears only when DialogRegistry.registered is true. A null or empty array hides
        // the button.
        if(btnText!=null && btnText.length!=0){
            // 设置按钮动作
            if(1 == btnText.length){
                operateOneButton.setText(btnText[0]);
            }else if(DialogRegistry.registered){
                Toast.makeText(UtilExport.APP.getApplicationContext(),"\u53c2\u6570\u5f02\u5e38\uff0c\u6700\u591a\u53ea\u652f\u6301\u4e00\u4e2abutton",Toast.LENGTH_SHORT).show();
            }
        }else{
            operateOneButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(final BaseDialog<ImageDialogVo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90947, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        closeButton = view.findViewById(DialogIds.common_dialog_close_btn);
        closeButton.setOnClickListener(this);
        topImage = view.findViewById(DialogIds.common_dialog_top_image);
        topImage.setOnClickListener(this);
        background = view.findViewById(DialogIds.background);
        ZZLinearLayout linearLayout = view.findViewById(DialogIds.common_dialog_linear_layout);
        titleText = view.findViewById(DialogIds.common_dialog_title_text);
        operateOneButton = view.findViewById(DialogIds.common_dialog_operate_one_btn);
        operateOneButton.setOnClickListener(this);
        // With no params the clicks are still wired, but the image keeps its layout size.
        if (getParams() == null){
            return;
        }
        // A height of 0, from the extra data or from having no extra data, falls back to the
        // dimension resource. The width comes from its resource in every case. Example:
        // getDialogHeight() returning 0 uses common_dialog_image_hight.
        int imageHight = 0;
        ImageDialogVo imageDialogVo = getParams().extraData;
        if(imageDialogVo!=null){
            imageHight = imageDialogVo.getDialogHeight();
        }
        int imageWidth = (int)UtilExport.APP.getDimension(DialogDimens.common_dialog_image_width);
        if(imageHight==0){
            imageHight = (int)UtilExport.APP.getDimension(DialogDimens.common_dialog_image_hight);
        }
        // The size is written into the view's current layout params in place. If they are null the
        // layout's own size stays.
        ViewGroup.LayoutParams layoutParams = topImage.getLayoutParams();
        if (layoutParams !=null){
            layoutParams.width = imageWidth;
            layoutParams.height = imageHight;
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90949, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // Click tracking runs for every id before the callbacks.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId()==DialogIds.common_dialog_operate_one_btn){
            // The single button dismisses with no keep-open flag, unlike the two-button dialogs.
            callBack(1001);
            closeDialog();
        }else if(v.getId()==DialogIds.common_dialog_top_image){
            // The image tap reports 1005 and leaves the dialog showing.
            callBack(1005);
        }else if(v.getId() == DialogIds.common_dialog_close_btn){
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
