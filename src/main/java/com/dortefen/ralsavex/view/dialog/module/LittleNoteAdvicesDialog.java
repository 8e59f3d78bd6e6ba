/*
 * Shows a dialog 283dp wide built from a NoteAdvicesVo: a header image, one tappable text row per
 * advice, and a footer image. initView binds the annotated fields, and initData then sizes each
 * part against mDialogWidth and fills in the content, so it must run after binding. Tapping a row,
 * the close icon or the back key all go through closeDialogAndQuitInfoDetail, which hands the
 * caller an advice index, or -1 for a dismissal, and then closes the dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewBind;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ViewInjectUtils;
import com.dortefen.ralsavex.vo.goodsdetail.NoteAdviceVo;
import com.dortefen.ralsavex.vo.goodsdetail.NoteAdvicesVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.util.core.UtilExport;
import com.ralsavex.wormhole.Wormhole;

import java.util.List;

public class LittleNoteAdvicesDialog extends BaseDialogModule<NoteAdvicesVo> implements View.OnClickListener {

    public static final int TYPE_CLOSE = 0 ;
    public static final int TYPE_ITEM = 1 ;
    /**
     * Dialog width in pixels, set to 283dp at the start of initData and used as the width of the
     * header, the advice container and the footer.
     */
    private int mDialogWidth;

    @ViewBind(id = R.id.ahk)
    ZZSimpleDraweeView mHeaderImg;
    @ViewBind(id = R.id.ahl)
    ZZLinearLayout mAdvicesContainer;
    @ViewBind(id = R.id.ahn,clickable = true)
    ImageView mCloseIcon;
    @ViewBind(id = R.id.ahm)
    ImageView mFooterImg;

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-71470903)) {
            Wormhole.dispatch("fc982466deb9273350d93afff3a1a642", v);
        }
        // Only the close icon reaches this listener; advice rows get their own listeners in
        // addChoiceItem2Dialog.
        switch (v.getId()) {
            case R.id.ahn:
                closeDialogAndQuitInfoDetail(-1);
                break;
        }
    }

    /**
     * 关闭弹框，退出详情页
     */
    private void closeDialogAndQuitInfoDetail(int adviceIndex) {
        // The index goes to callBack before closeDialog so the caller receives the choice: the
        // 0-based row position for an advice, or -1 from the close icon or the back key.
        if (Wormhole.check(-416856025)) {
            Wormhole.dispatch("1f75ad0209d7a45f9e6fe3a72c905518", adviceIndex);
        }
        callBack(adviceIndex);
        closeDialog();
    }

    @Override
    protected void initView(BaseDialogModule<NoteAdvicesVo> dialog, View view) {
        if (Wormhole.check(-342774032)) {
            Wormhole.dispatch("df553f3367b429143e78b55c0af78c74", dialog, view);
        }
        ViewInjectUtils.inject(dialog, view);
    }

    @Override
    public int getLayoutId() {
        if (Wormhole.check(-1753708127)) {
            Wormhole.dispatch("b3e02637f19a8b0bd6f9de58e2ba2e39");
        }
        return R.layout.k5;
    }

    @Override
    public void initData() {
        if (Wormhole.check(-1624851056)) {
            Wormhole.dispatch("91a6c410bddd10b2014a04cb09bd1689");
        }
        mDialogWidth = DimenUtils.dip2px(283.0F);
        NoteAdvicesVo advicesVo = getParams().getDataResource();
        // The close icon is shown only when cancelable is exactly the string "1"; a null VO, a
        // null flag or any other value hides it.
        if (advicesVo != null && "1".equals(advicesVo.getCancelable())) {
            //可以关
            mCloseIcon.setVisibility(View.VISIBLE);
        } else {
            //不可关
            mCloseIcon.setVisibility(View.GONE);
        }

        // advicesVo may be null here; the header then falls back to a bundled image and no advice
        // rows are added.
        addHeaderImg2Dialog(advicesVo);
        addChoiceItem2Dialog(advicesVo);
        addFooterImg2Dialog();
    }

    /**
     * 添加头部图片
     */
    private void addHeaderImg2Dialog(NoteAdvicesVo advicesVo) {
        if (Wormhole.check(-2076200777)) {
            Wormhole.dispatch("ad21ead978f55fdabe8eb0e0cf8ce620", advicesVo);
        }
        ViewGroup.LayoutParams fl = mHeaderImg.getLayoutParams();
        int imageWidth = mDialogWidth;
        int imageHeight = (int) (imageWidth * 0.56220657f);
        // Existing layout params are resized in place so their parent-specific type is kept; new
        // LinearLayout params are created only when the view has none.
        if (fl == null) {
            fl = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        } else {
            fl.width = imageWidth;
            fl.height = imageHeight;
        }
        mHeaderImg.setLayoutParams(fl);
        if (advicesVo != null && !TextUtils.isEmpty(advicesVo.getTitleUrl())) {
            UIImageUtils.setImageUrl(mHeaderImg, advicesVo.getTitleUrl());
        } else {
            mHeaderImg.setImageURI(Uri.parse("res://com.dortefen.ralsavex/2130837729"));
        }
    }

    /**
     * 添加底部文案图
     */
    private void addFooterImg2Dialog() {
        if (Wormhole.check(377180472)) {
            Wormhole.dispatch("1f52f323c48978bd80e931b22bf1a252");
        }
        ViewGroup.LayoutParams fl = mFooterImg.getLayoutParams();
        int imageWidth = mDialogWidth;
        int imageHeight = (int) (imageWidth * 0.32629108f);
        if (fl == null) {
            fl = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        } else {
            fl.width = imageWidth;
            fl.height = imageHeight;
        }
        mFooterImg.setLayoutParams(fl);
    }

    /**
     * 添加选项
     */
    private void addChoiceItem2Dialog(NoteAdvicesVo advicesVo) {
        if (Wormhole.check(53518210)) {
            Wormhole.dispatch("d7fa36e45fea466b76246f2843e79e2e", advicesVo);
        }
        int tvPaddingWidth = UtilExport.math().dp2px(4.0F);
        int tvTopMargin = UtilExport.math().dp2px(12.0F);
        int tvMargin = UtilExport.math().dp2px(39.0F);
        // Row width leaves 39dp on each side and subtracts a further 12dp, so at 283dp it is about
        // 283 - 78 - 12 = 193dp, converted to pixels.
        int tvWidth = mDialogWidth - tvMargin * 2 - tvTopMargin;
        int tvHeight = UtilExport.math().dp2px(32.0F);
        ViewGroup.LayoutParams fl = mAdvicesContainer.getLayoutParams();
        // Despite its name, this value sets the container's width, while the height wraps the
        // rows.
        int itemsHeight = mDialogWidth;
        if (fl == null) {
            fl = new LinearLayout.LayoutParams(itemsHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            fl.width = itemsHeight;
            fl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mAdvicesContainer.setLayoutParams(fl);

        if (advicesVo != null) {
            List<NoteAdviceVo> advicesList = advicesVo.getAdvices();
            int size = ListUtils.getSize(advicesList);
            // A null entry is skipped but still advances index, so each row's tag keeps its item's
            // position in the full list.
            for (int index = 0; index < size; index++) {
                NoteAdviceVo item = ListUtils.getItem(advicesList, index);
                if (item != null) {
                    TextView tv = new TextView(getContext());
                    // A freshly created TextView has no layout params, so the first branch is the
                    // one taken here.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    if (lp == null) {
                        lp = new LinearLayout.LayoutParams(tvWidth, tvHeight);
                    } else {
                        lp.width = tvWidth;
                        lp.height = tvHeight;
                    }
                    lp.gravity = Gravity.CENTER;
                    tv.setLayoutParams(lp);
                    if (item != null) {
                        tv.setText(item.getText());
                    } else {
                        tv.setText("");
                    }
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setTextColor(UtilExport.resources().getColor(R.color.rb));
                    tv.setSingleLine(true);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(tvPaddingWidth, 0, tvPaddingWidth, 0);
                    tv.setBackgroundResource(R.drawable.k7);
                    // Margins are set after setLayoutParams and still apply, because the view
                    // holds this same lp object.
                    lp.setMargins(tvMargin, tvTopMargin, tvMargin, 0);
                    // The loop index is stored as the tag and read back in the click listener, so
                    // tapping the first row reports 0, the second 1, and so on.
                    tv.setTag(index);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(-1159174412)) {
                                Wormhole.dispatch("db456beb1a63b9586e6188cf9f9631f6", v);
                            }
                            if (v.getTag() instanceof Integer) {
                                Integer index = (Integer) v.getTag();
                                closeDialogAndQuitInfoDetail(index);
                            }
                        }
                    });
                    mAdvicesContainer.addView(tv);
                }
            }
        }
    }

    @Override
    public void onBackPress() {
        if (Wormhole.check(-403205853)) {
            Wormhole.dispatch("86f38c81fcae6d11cf8f1b8f33a5db58");
        }
        super.onBackPress();
        // Back press reports -1, the same code as the close icon, after the base class has handled
        // it.
        closeDialogAndQuitInfoDetail(-1);
    }
}
