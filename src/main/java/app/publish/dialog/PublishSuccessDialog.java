/*
 * Shows the popup that follows a successful publish, built from PubSuccessPopWindowVo. initView
 * binds the views and sends confirm, close and more clicks to onClick. initData sets title,
 * description and button text, then chooses a body from the string type: "0" or "6" shows
 * bizImage, "1" the BM price area, "4" up to three avatars, and "5" the group area. Each special
 * body inflates its own ViewStub and hides bizImage. onClick reports a fixed code through callBack
 * and then closes the dialog.
 */
package app.publish.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.publish.pangu.vo.PubSuccessBizGroupInfoVo;
import com.ralsavex.publish.pangu.vo.PubSuccessBizShowAreaVo;
import com.ralsavex.publish.pangu.vo.PubSuccessBmInfoVo;
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo;
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ETextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res5.ColorRes2;
import app.res5.LayoutRes2;
import app.res5.ViewIds;
import app.publish.params.PublishLegoLogger;
import app.dialog.builder.BaseDialog;
import app.ui.text.AppFonts;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 发布成功后的业务弹窗
 *
 */
@NBSInstrumented
public class PublishSuccessDialog extends BaseDialog<PubSuccessPopWindowVo> {

    /**
     * Static, shared by all instances, and passed to each PatchProxy.proxy guard in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView titleText; // 标题
    private TextView descText; // 描述
    private ZZSimpleDraweeView bizImage; // 业务图片
    /**
     * A ViewStub can be inflated only once because inflate removes it from its parent, so the
     * inflating branches of initData must run only once per dialog.
     */
    private ViewStub bizViewStub; // 用户头像区域
    private ViewStub bmViewStub; // BM 信息区域
    private ViewStub groupViewStub; // 群组区域
    private TextView confirmButton; // 主按钮
    private ZZImageView closeButton; // 关闭按钮
    private ZZTextView moreButton;

    @Override
    public int getLayoutId() {
        return LayoutRes2.layout_publish_success_buz_dialog;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without data, the texts stay as laid out, bizImage stays as laid out, and the more
        // button stays hidden as set in initView.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        PubSuccessPopWindowVo vo = getParams().data;
        //  标题
        if (!TextUtils.isEmpty(vo.getTitle())) {
            titleText.setText(vo.getTitle());
        }
        // 描述
        if (!TextUtils.isEmpty(vo.getDesc())) {
            descText.setText(vo.getDesc());
        }
        // 按钮
        if (!TextUtils.isEmpty(vo.getButtonText())) {
            confirmButton.setText(vo.getButtonText());
        }
        // 类型 0 或 6 展示图片
        if (!TextUtils.isEmpty(vo.getImgUrl()) && ("0".equals(vo.getType()) || "6".equals(vo.getType()))) {
            bizImage.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageWithDefaults(bizImage, vo.getImgUrl());
        } else {
            bizImage.setVisibility(View.GONE);
        }
        PubSuccessBmInfoVo bmInfo = vo.getBmInfo();
        // Type "1" with null bmInfo shows no body, because bizImage was already hidden by the
        // check above.
        if ("1".equals(vo.getType()) && bmInfo != null) {
            bizImage.setVisibility(View.GONE);
            //  BM 的封面图和价格
            View bmView = bmViewStub.inflate();
            SimpleDraweeView bmImage = bmView.findViewById(ViewIds.sdv_bm);
            // The BM cover reuses the popup's imgUrl rather than a field of bmInfo.
            UIImageUtils.loadImageNoAutoPlay(bmImage, vo.getImgUrl());
            ETextView price = bmView.findViewById(ViewIds.tv_price);
            TextView activity = bmView.findViewById(ViewIds.tv_activity);
            ImageView triangle = bmView.findViewById(ViewIds.iv_triangle);
            price.setTypeface(AppFonts.akrobatExtraBoldWoffFont);
            price.setCustomText(UtilExport.PRICE.getPriceSpanned(bmInfo.getPrice(), 16, 28));
            // The activity label and its triangle are shown or hidden together, based only on a
            // non-empty activity prefix; this also keeps buildActivityStyleDesc from getting a
            // null prefix.
            if (!TextUtils.isEmpty(bmInfo.getActivityPrefix())) {
                activity.setVisibility(View.VISIBLE);
                triangle.setVisibility(View.VISIBLE);
                activity.setText(buildActivityStyleDesc(bmInfo));
            } else {
                activity.setVisibility(View.GONE);
                triangle.setVisibility(View.GONE);
            }
        }
        // 用户头像
        PubSuccessBizShowAreaVo bizAreaVo = vo.getBizInfo();
        // The fully qualified UtilExport comes from coreutils, separate from the zzutils
        // UtilExport imported above. The body shows only when the portrait list is non-empty.
        if ("4".equals(vo.getType()) && bizAreaVo != null
                && !com.ralsavex.module.coreutils.impl.UtilExport.ARRAY.isEmpty(bizAreaVo.getUserPortraitList())) {
            bizImage.setVisibility(View.GONE);
            List<String> portraitList = bizAreaVo.getUserPortraitList();
            View viewGrab = bizViewStub.inflate();
            SimpleDraweeView avatar1 = viewGrab.findViewById(ViewIds.sdv_avatar_1);
            SimpleDraweeView avatar2 = viewGrab.findViewById(ViewIds.sdv_avatar_2);
            SimpleDraweeView avatar3 = viewGrab.findViewById(ViewIds.sdv_avatar_3);
            // Only indexes 0 to 2 load images. Further portraits are skipped, and with fewer than
            // three entries the remaining avatars load no image.
            for (int i = 0; i < portraitList.size(); i++) {
                if (i == 0) {
                    UIImageUtils.loadImageNoAutoPlay(avatar1, UIImageUtils.getImageUrl(portraitList.get(i), 0));
                } else if (i == 1) {
                    UIImageUtils.loadImageNoAutoPlay(avatar2, UIImageUtils.getImageUrl(portraitList.get(i), 0));
                } else if (i == 2) {
                    UIImageUtils.loadImageNoAutoPlay(avatar3, UIImageUtils.getImageUrl(portraitList.get(i), 0));
                }
            }
        }

        //群组显示
        if ("5".equals(vo.getType())) {
            PubSuccessBizGroupInfoVo groupInfo = vo.getGroupInfo();
            loadGroupInfo(groupInfo);
        }

        //more
        if (TextUtils.isEmpty(vo.getMoreText()) || TextUtils.isEmpty(vo.getMoreJumpUrl())) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setText(vo.getMoreText());
            moreButton.setVisibility(View.VISIBLE);
            // The show event is logged with null parameters, unlike the service dialog's events.
            PublishLegoLogger.logEvent("publishSuccessDialogMoreButtonShow", null);
        }

    }

    private void loadGroupInfo(PubSuccessBizGroupInfoVo groupInfo) {
        if (PatchProxy.proxy(new Object[]{groupInfo}, this, changeQuickRedirect, false, 79857, new Class[]{PubSuccessBizGroupInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Returns before inflating the group stub, so nothing is shown for a null group.
        if(null == groupInfo) {
            return;
        }

        bizImage.setVisibility(View.GONE);
        //  群组样式
        View viewGroup = groupViewStub.inflate();

        NineAvatar groupAvatar = viewGroup.findViewById(ViewIds.nine_avatar);
        TextView groupDesc = viewGroup.findViewById(ViewIds.tv_group_desc);
        FlexboxLayout flGroup = viewGroup.findViewById(ViewIds.fl_group_tab);

        groupDesc.setText(groupInfo.getGroupDesc());

        int avatarMargin = UtilRegistry.getMathUtil().dp2px(1);
        // The container padding is zeroed and the item spacing set to 1dp, both before the
        // portrait URLs are passed to setIcons.
        groupAvatar.containerPadding = 0;
        groupAvatar.itemMargin = avatarMargin;
        groupAvatar.setIcons(groupInfo.getPortraitList());
        List<String> tagList = groupInfo.getTagList();
        // A null tag list adds no tags. Each tag is inflated against flGroup so it takes the
        // flexbox's layout params, then appended in list order.
        if (tagList != null) {
            // 群组标签
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            for (String item : tagList) {
                View tagItem = inflater.inflate(LayoutRes2.item_publish_success_buz_group_tag, flGroup, false);
                TextView tv = (TextView) tagItem;
                tv.setText(item);
                flGroup.addView(tagItem);
            }
        }

    }

    /**
     * 拼接活动前缀和活动描述，活动描述部分使用主题色
     *
     * @param bmInfo BM 信息
     * @return 拼接后的文本
     */
    private SpannableStringBuilder buildActivityStyleDesc(@NonNull PubSuccessBmInfoVo bmInfo) {
        // Builds prefix plus description, coloring only the description. For example, prefix "A"
        // and description "BC" give "ABC"; the span runs from 3 − 2 = 1 to 3 and covers "BC".
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bmInfo}, this, changeQuickRedirect, false, 79858, new Class[]{PubSuccessBmInfoVo.class}, SpannableStringBuilder.class);
        if (result.isSupported) {
            return (SpannableStringBuilder) result.result;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(bmInfo.getActivityPrefix());
        // With an empty description, the builder holds only the uncolored prefix.
        if (!TextUtils.isEmpty(bmInfo.getActivityDesc())) {
            builder.append(bmInfo.getActivityDesc());
            ForegroundColorSpan span = new ForegroundColorSpan(com.ralsavex.module.coreutils.impl.UtilExport.APP.getColorById(ColorRes2.colorMain));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span from
            // taking the color.
            builder.setSpan(
                    span,
                    builder.length() - bmInfo.getActivityDesc().length(),
                    builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    @Override
    public void initView(BaseDialog<PubSuccessPopWindowVo> baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 79855, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleText = view.findViewById(ViewIds.pub_success_buz_tv_title);
        descText = view.findViewById(ViewIds.pub_success_buz_tv_desc);
        bizImage = view.findViewById(ViewIds.pub_success_buz_sdv_buz);
        bizViewStub = view.findViewById(ViewIds.pub_success_buz_viewstub_biz);
        bmViewStub = view.findViewById(ViewIds.pub_success_buz_viewstub_bm);
        groupViewStub = view.findViewById(ViewIds.pub_success_buz_viewstub_group);
        confirmButton = view.findViewById(ViewIds.pub_success_buz_btn_confirm);
        closeButton = view.findViewById(ViewIds.common_dialog_close_btn);
        // All three buttons use this dialog as their listener, so each click goes through onClick
        // below.
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        moreButton = view.findViewById(ViewIds.more_group_btn);
        moreButton.setOnClickListener(this);
        // Hidden by default; only initData makes it visible, once both the text and the jump URL
        // are present.
        moreButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79859, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.onClick runs before the id dispatch, for every click that passes the guard.
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        // Confirm reports 1004, close reports 1000 and more reports 2000; each then closes the
        // dialog. Other ids get only the base handling.
        if (v.getId() == ViewIds.pub_success_buz_btn_confirm) {
            callBack(1004);
            closeDialog();
        } else if (v.getId() == ViewIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        } else if (v.getId() == ViewIds.more_group_btn) {
            callBack(2000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
