/*
 * Shows a banner at the top of the chat page, built from the top spam info carried by a
 * ChatGoodsVo. Every constructor chains into the three-argument one, which inflates the layout and
 * looks up the child views, so setData can fill them at any time afterwards. setData hides the
 * banner when there is nothing valid to show. Otherwise it fills the icons, texts and colors,
 * remembers the info for clicks, and reports an exposure for section "102". A click routes to the
 * remembered jump URL.
 */
package com.ralsavex.module.im.business.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.IMChatTopSpamInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;

import java.util.HashMap;

/**
 * 聊天页顶部的提示栏
 */
@NBSInstrumented
public class ChatTopSpamView extends ConstraintLayout implements View.OnClickListener {
    /**
     * When a patch is installed here and reports a method as supported, each guarded method
     * returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZSimpleDraweeView mSdvIcon;
    private ZZSimpleDraweeView mSdvBtnBg;
    private ZZSimpleDraweeView mSdvBtnIcon;
    private TextView mTvBtnText;
    private ZZTextView mTvContent;

    /**
     * Written only by setData and read by onClick; a later setData that hides the banner returns
     * before this line is reached, so the earlier info stays here.
     */
    private IMChatTopSpamInfoVo mTopSpamInfo;
    private ChatGoodsVo mChatGoodsVo;

    public ChatTopSpamView(Context context) {
        this(context, null);
    }

    public ChatTopSpamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end up here, so initView runs exactly once for every way the view
     * is created.
     */
    public ChatTopSpamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,false, 58331, new Class[]{Context.class}, Void.TYPE).isSupported){
            return;
        }
        // Attaches the inflated layout as children of this view, so the findViewById calls below
        // look inside it.
        inflate(context, LayoutRes2.layout_chat_top_spam, this);
        // Sets the banner to full parent width, with its height wrapping the inflated content.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        mSdvIcon = findViewById(ViewIds.sdv_top_spam_icon);
        mSdvBtnBg = findViewById(ViewIds.sdv_top_spam_btn_bg);
        mSdvBtnIcon = findViewById(ViewIds.sdv_top_spam_btn_icon);
        mTvBtnText = findViewById(ViewIds.tv_top_spam_btn_text);
        mTvContent = findViewById(ViewIds.tv_top_spam_content);
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,false, 58333, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        // The enter call here and the exit call at the end bracket the handling; the patch check
        // above returns before either one runs.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Guards a call made before any info was bound; the listener itself is only set in setData
        // after mTopSpamInfo is assigned.
        if (mTopSpamInfo != null) {
            RouteHelper.parseRouteBusFromString(mTopSpamInfo.getJumpUrl()).navigate(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    public void setData(ChatGoodsVo chatGoodsVo) {
        if(PatchProxy.proxy(new Object[]{chatGoodsVo}, this, changeQuickRedirect,false, 58332, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported){
            return;
        }
        // For example, a goods id of 0 or a missing top spam info hides the banner and leaves
        // every field as it was.
        if (chatGoodsVo == null || chatGoodsVo.getGoodsId() <= 0 || chatGoodsVo.getTopSpamInfo() == null) {
            setVisibility(GONE);
            return;
        }
        // Needed because an earlier call may have set the view to GONE.
        setVisibility(VISIBLE);
        mChatGoodsVo = chatGoodsVo;
        IMChatTopSpamInfoVo topSpamInfo = mTopSpamInfo = chatGoodsVo.getTopSpamInfo();
        // Only the icon URL is requested with a size: the 12dp dimension converted and truncated
        // to an int. The two button images pass 0.
        UIImageUtils.loadImageNoAutoPlay(mSdvIcon, UIImageUtils.getImageUrl(topSpamInfo.getIconUrl(), (int) UtilExport.APP.getDimension(DimenRes2.dp12)));
        UIImageUtils.loadImageNoAutoPlay(mSdvBtnBg, UIImageUtils.getImageUrl(topSpamInfo.getBtnBgUrl(), 0));
        UIImageUtils.loadImageNoAutoPlay(mSdvBtnIcon, UIImageUtils.getImageUrl(topSpamInfo.getBtnCornerImg(), 0));
        mTvContent.setText(topSpamInfo.getContent());
        // Passes the color_f69a42 resource as the default color for the content text; the button
        // text below uses the same default.
        mTvContent.setTextColor(UtilExport.STRING.parseColor(topSpamInfo.getContentColor(), UtilExport.APP.getColorById(ChatColors.color_f69a42)));
        mTvBtnText.setText(topSpamInfo.getBtnText());
        mTvBtnText.setTextColor(UtilExport.STRING.parseColor(topSpamInfo.getBtnTextColor(), UtilExport.APP.getColorById(ChatColors.color_f69a42)));
        // With an empty background color, nothing is set here, so the view keeps whatever
        // background it had before.
        if (!UtilExport.STRING.isEmpty(topSpamInfo.getBackgroundColor())) {
            setBackgroundColor(UtilExport.STRING.parseColor(topSpamInfo.getBackgroundColor(), UtilExport.APP.getColorById(ChatColors.color_fffaed)));
        }
        setOnClickListener(this);
        String type = topSpamInfo.getType();
        // The same map, holding only "type", feeds both the exposure below and the click
        // parameters, so both events carry the same type.
        HashMap<String, String> pageParam = new HashMap<>();
        pageParam.put("type", type);
        ZpmTracker.INSTANCE.trackExposure(getContext(), new AreaExposureCommonParams().setSectionId("102").setExtraCustomParams(pageParam));
        String sortName = topSpamInfo.getContent();
        // Click tracking is bound only when a jump URL exists, under the same section "102" as the
        // exposure, at index 0, with the content text as sortName.
        if (!UtilExport.STRING.isEmpty(topSpamInfo.getJumpUrl())) {
            ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            paramsBuilder.sortName = sortName;
            paramsBuilder.jumpUrl = topSpamInfo.getJumpUrl();
            paramsBuilder.extraCustomParams = pageParam;
            ZPMManager.INSTANCE.bindSectionSortParamsLegacy(this, "102", 0,
                    sortName, paramsBuilder.build());
        }
    }
}
