/*
 * Builds and fills the user header at the top of the goods detail page. It covers the labeled
 * avatar, nickname, level badge, colored description and an optional pay button.
 * onCreateViewHolder inflates the layout, binds the view fields and calls refreshUserInfo, and
 * onBindViewHolder calls refreshUserInfo again. onExtraChanged fills the parts that come from
 * extra data. Both fill paths return early until headLabelLayout is bound. refreshUserInfo stores
 * jump state on this block, and the block is handed to the click listeners.
 */
package app.goods.detail.info;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.InfoDetailWXPayLabel;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import info.deer.detail.DetailExtraFragment;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.image.PhotoLabelController;
import app.order.vo.module.TagInfo;
import app.tracking.zpm.ZpmTracker;
import app.ui.text.StatusBarHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util2.AppResources;
import app.util.text.StringUtils2;

/**
 * 详情页顶部的用户信息部分
 */

@NBSInstrumented
public class UserInfoBlock extends DetailExtraFragment {

    /**
     * Each method passes its own numeric id to PatchProxy and returns early when a patch supports
     * that id; onCreateViewHolder returns the patch's view instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZTextView nicknameView;
    public ZZTextView descriptionView;
    public ZZSimpleDraweeView levelIconView;
    public View containerView;
    public ZZSimpleDraweeView wxPayButton;
    public ZZLabelWithPhotoLayout headLabelLayout;
    public ZZLabelsNormalLayout topNicknameLabelLayout;

    public boolean isChildNecessary(){
        return false;
    }

    @Override
    public void onExtraChanged(@NonNull InfoDetailExtraVo extraVo) {
        if (PatchProxy.proxy(new Object[]{extraVo}, this, changeQuickRedirect, false, 17941, new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // headLabelLayout is bound in onCreateViewHolder along with wxPayButton and
        // topNicknameLabelLayout, so past this check those views exist.
        if (headLabelLayout == null) {
            return;
        }
        // Without label data both label lists stay null, and the avatar is still loaded from
        // infoVo's portrait.
        LabelModelVo labelModelVo = extraVo != null ? extraVo.getLabelPosition() : null;

        PhotoLabelController controller = LabelControllerFactory.createWithPhoto(headLabelLayout)
                .setImageUri(UIImageUtils.getAvatarImageUrl(infoVo.getPortrait()));
        controller.labelNames = labelModelVo != null ? labelModelVo.getHeadIdLabels() : null;
        // The avatar corner radius is 8 dp converted to pixels.
        controller.cornerSize = DisplayUtils.dpToPx(8.0F);
        controller.show();

        // If extraVo is null, the pay button keeps whatever visibility it already had.
        if (null != extraVo) {
            InfoDetailWXPayLabel wxPayLabel = extraVo.getWxPayLabel();

            if (null != wxPayLabel) {
                wxPayButton.setVisibility(View.VISIBLE);
                LegoUtils2.sendPageTrace("pageGoodsDetail", "wxPayButtonShow");
                ClickCommonParams.ClickParamsBuilder paramsBuilder = new ClickCommonParams.ClickParamsBuilder();
                paramsBuilder.jumpUrl = wxPayLabel.jumpUrl;
                paramsBuilder.sortName = wxPayLabel.buttonText;
                // Binds section 104, position 0, to the button so its click parameters carry the
                // label's jump url and button text; the exposure below reports the same section
                // id.
                ZPMManager.INSTANCE.bindSectionSortParamsLegacy(
                        wxPayButton,
                        "104",
                        0,
                        null,
                        paramsBuilder.build()
                );
                ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("104"));
                UIImageUtils.loadImageNoAutoPlay(wxPayButton, UIImageUtils.getImageUrl(wxPayLabel.picUrl, 0));
                wxPayButton.setOnClickListener(new WxPayLabelClickListener(this, wxPayLabel));
            } else {
                // A missing pay label hides the button.
                wxPayButton.setVisibility(View.GONE);
            }
        }

        // Nickname labels show only for a non-empty list, capped at 3. With an empty or missing
        // list this call does not change the layout's visibility, so an earlier VISIBLE stays.
        if (labelModelVo != null
                && labelModelVo.getTopNicknameIdLabels() != null
                && !labelModelVo.getTopNicknameIdLabels().isEmpty()) {
            setVisibility(topNicknameLabelLayout, View.VISIBLE);
            NormalLabelController labelController = LabelControllerFactory.createNormal(topNicknameLabelLayout);
            labelController.labelNames = labelModelVo.getTopNicknameIdLabels();
            labelController.setMaxCount(3);
            labelController.show();
        }
    }

    /**
     * These are set by refreshUserInfo from the description segments. If several segments have a
     * jump url, jumpUrl and groupId come from the last of them. noDescJumpUrl stays true when no
     * segment has one.
     */
    public boolean noDescJumpUrl = true;
    public String jumpUrl;
    public String groupId;
    public final void refreshUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (headLabelLayout == null) {
            return;
        }

        nicknameView.setText(infoVo.getNickName());

        setLevelInfo(levelIconView, infoVo.getLevelInfo());

        // This reset keeps a link from an earlier infoVo from carrying over when the new data has
        // none.
        noDescJumpUrl = true;
        jumpUrl = null;
        groupId = null;

        // join the description segments, coloring each one and remembering its jump url
        if (!AppResources.getCollectionUtil().isEmpty(infoVo.getUserInfoDescList())){
          StringBuilder userInfoDescBuilder = new StringBuilder();
        // The first pass joins every segment so the spannable exists before spans are indexed into
        // it.
        for (TagInfo info : infoVo.getUserInfoDescList()) {
            userInfoDescBuilder.append(info.getText());
        }

            String userInfoDesc = userInfoDescBuilder.toString();
        SpannableString userSpannableString = new SpannableString(userInfoDesc);
        int textLength = 0;
        // Offsets run on in order: segments "Seller " (7 chars) and "Join group" (10 chars) give
        // spans 0..7 and 7..17.
        for (TagInfo info : infoVo.getUserInfoDescList()) {
            int start = textLength;
            textLength += info.getText().length();
            String hexColor = info.getColor();
            // A segment with a group id sends its show trace on every refresh, not just once.
            if (!AppResources.getStringUtil().isEmpty(info.getGroupId())) {
                LegoUtils2.sendTraceWithParam("pageGoodsDetail",
                        "weChatGroupTipShow",
                        "groupId", info.getGroupId());
            }
            int end = textLength;
            if (!AppResources.getStringUtil().isEmpty(hexColor)) {
                // Colors are stored without the hash, so "FF5500" becomes "#FF5500"; a malformed
                // value makes parseColor throw IllegalArgumentException.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(("#" + hexColor)));
                userSpannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if(!AppResources.getStringUtil().isEmpty(info.getJumpUrl())){
                noDescJumpUrl = false;
                jumpUrl = info.getJumpUrl();
                groupId = info.getGroupId();
            }
        }
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionView.setText(userSpannableString);
        }else {
            // An empty or missing list falls back to the plain description string with no colors.
            // The jump fields then stay at their reset values.
            descriptionView.setText(infoVo.userInfoDesc);
        }

        // The avatar and nickname share one listener and the description gets another. Both
        // receive this block, so they see the jump fields just set. Each refresh installs new
        // instances, replacing the old ones.
        TopUserClickListener2 topUserClickListener = new TopUserClickListener2(this);
        TopUserClickListener topUserClickListener1 = new TopUserClickListener(this);
        headLabelLayout.setOnClickListener(topUserClickListener);
        nicknameView.setOnClickListener(topUserClickListener);
        descriptionView.setOnClickListener(topUserClickListener1);
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 17940, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebinding refills only what comes from infoVo; label and pay button content from extra
        // data is not reapplied here.
        refreshUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17937, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setMark("childrenVideo");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17938, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17939, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            // A patch that supports this method supplies the whole view, so none of the fields
            // below get bound.
            return (View) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent,R.layout.fj,parent,false);
        containerView = view.findViewById(R.id.av6);

        if (StatusBarHelper.isSupportStatusBarDarkMode()) {
            // Only the top padding changes, to dimen aa0 plus the status bar height, cast to int;
            // for example 24.5 + 63 gives 87. The other three sides keep the layout's values.
            containerView.setPadding(containerView.getPaddingLeft(),
                    (int) (AppResources.getAppUtil().getDimension(R.dimen.aa0) + StatusBarHelper.getStatusBarHeight()),
                    containerView.getPaddingRight(),
                    containerView.getPaddingBottom()
            );
        }
        headLabelLayout = view.findViewById(R.id.av7);
        nicknameView = view.findViewById(R.id.av9);
        levelIconView = view.findViewById(R.id.av8);
        descriptionView = view.findViewById(R.id.av_);
        topNicknameLabelLayout = view.findViewById(R.id.bum);
        wxPayButton =  view.findViewById(R.id.dpq);
        // Every view field is bound by this point, so refreshUserInfo passes its headLabelLayout
        // check and fills the header at once.
        refreshUserInfo();

        return view;
    }

    private void setLevelInfo(SimpleDraweeView previewView, LevelInfoVo infoVoLevelInfo) {
        if (PatchProxy.proxy(new Object[]{previewView, infoVoLevelInfo}, this, changeQuickRedirect, false, 17944, new Class[]{SimpleDraweeView.class, LevelInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null level info or an empty image url hides the badge.
        if(infoVoLevelInfo == null) {
            previewView.setVisibility(View.GONE);
            return;
        }

        String imgUrl = infoVoLevelInfo.getLevelImgUrl();

        if (AppResources.getStringUtil().isEmpty(imgUrl)) {
            previewView.setVisibility(View.GONE);
            return;
        }

        // The view tag remembers the last level info shown, so levelInfoShow fires once per
        // distinct info by equals, not on every refresh. The image and click listener below are
        // still applied each time.
        if (!infoVoLevelInfo.equals(previewView.getTag())) {
            InfoDetailVo detailVo = infoVo;
            // A null infoVo sends an empty infoId.
            LegoUtils2.sendTraceWith2Params(
                    "pageGoodsDetail",
                    "levelInfoShow",
                    "infoId", String.valueOf(detailVo == null ? "" : detailVo.getInfoId()),
                    "location", "goodsDetailTop"
            );
            previewView.setTag(infoVoLevelInfo);
        }

        previewView.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageWithFrescoListener(previewView, UIImageUtils.getImageUrl(imgUrl, 0));
        previewView.setOnClickListener(new LevelInfoClickListener(this, infoVoLevelInfo));
    }

}
