/*
 * Builds and fills the seller card on the goods detail page. onCreateViewHolder inflates the
 * layout, keeps references to its child views and gives it a white shadowed background.
 * onBindViewHolder fills those views from the inherited extraVo, but only when extraUpdated is
 * set. refreshArguments and attachToParent maintain the inherited hasDetail flag, while onPrepare
 * computes the spacing and paint that getItemOffsets and onDrawItemDecoration use to frame the
 * first item. Every overridden method except getItemOffsets first asks the patch proxy whether it
 * handles the call and returns early if it does.
 */
package info.detail.bottom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.fragment.info.InfoDetailFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.view.home.shadow.ShadowProperty;
import com.dortefen.ralsavex.view.home.shadow.ShadowViewDrawable;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.image.LabelControllerFactory;
import app.image.LabelImageLoader;
import app.image.LabelRepository;
import app.image.NamedLabelController;
import app.image.PhotoLabelController;
import app.event2.EventProxy;
import app.main.core.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.main.core.util.TextEmptyChecker;

import java.util.List;

/**
 * 商品详情-卖家信息
 */
@NBSInstrumented
public class SellerInfoHolder extends InfoDetailHeaderAdapter implements View.OnClickListener {
    /**
     * Passed to each PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Rec埋点事件是否发送过
     */
    public boolean hasReportedExposure = false;

    /**
     * Fill paint for the frame drawn in onDrawItemDecoration; it is null until onPrepare runs.
     */
    public Paint dividerPaint;
    /**
     * Pixel sizes set in onPrepare: outerSpace and innerSpaceHorizontal from 5 dp and
     * innerSpaceVertical from 7 dp, for example 15, 15 and 21 px at density 3. All three are 0
     * before onPrepare, so offsets and frame collapse until then.
     */
    public int outerSpace, innerSpaceVertical, innerSpaceHorizontal;

    /**
     * These view references are bound in onCreateViewHolder, and setExtraInfo writes to them, so
     * binding must not happen before the view is created.
     */
    public ZZLabelWithPhotoLayout headPhotoLayout;
    public ZZLabelsWithNameLayout nameLabelsLayout;
    public ZZTextView userDescView;
    public ZZLinearLayout authLabelContainer;
    public ZZSimpleDraweeView authLabelImage;
    public ZZTextView authLabelText;
    public ZZView noAuthPlaceholder;
    public ZZTextView updateTimeView;
    public ZZTextView sellingCountView;
    public ZZTextView totalCountView;
    public ZZTextView replyRateView;

    @Override
    public void attachToParent(ParentFragment parentFragment, int hostHash, Object... otherArgs) {
        if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(hostHash), otherArgs}, this, changeQuickRedirect, false, 16935, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachToParent(parentFragment, hostHash, otherArgs);
        // Cleared after super.attachToParent, so any value the parent call leaves is overridden
        // for the newly attached host.
        hasDetail = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        // Only the first position gets spacing, with all four sides set to innerSpaceHorizontal,
        // which leaves room for the frame drawn by onDrawItemDecoration. This method has no patch
        // check.
        if (position == 0) {
            outRect.top = outRect.bottom = outRect.left = outRect.right = innerSpaceHorizontal;
        }
    }

    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16936, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reported before the spacing and paint below are set up.
        notifyChildInitFinished(1);
        outerSpace = DisplayUtils.dpToPx(5f);
        innerSpaceVertical = DisplayUtils.dpToPx(7f);
        innerSpaceHorizontal = DisplayUtils.dpToPx(5f);
        dividerPaint = new Paint();
        // The colour resource is read through the application context, not through parentFragment.
        dividerPaint.setColor(ContextCompat.getColor(AppHelper.context, R.color.ahp));
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 16937, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        // hasDetail becomes true only when fresh extra data has no credit image. attachToParent
        // resets it to false.
        if (extraUpdated && extraVo != null) {
            // A non-empty credit image leaves hasDetail as it was rather than setting it to false.
            if (TextUtils.isEmpty(extraVo.getZzCreditImage())) {
                hasDetail = true;
            }
        }
    }

    @Override
    public void onBindViewHolder(View view) {
        // Binding is skipped unless the inherited extraUpdated flag is set, so rebinding the same
        // view without new data keeps its current contents.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16939, new Class[]{View.class}, Void.TYPE).isSupported || !extraUpdated) {
            return;
        }
        // Cleared before filling, so a later bind without new data does nothing.
        extraUpdated = false;
        setExtraInfo();
    }

    /**
     * 初始化详情信息
     */
    private void setExtraInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16940, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The recommendation event is posted at most once per holder and only when hosted by an
        // InfoDetailFragment. The flag is set either way, so a later host never triggers it.
        if (!hasReportedExposure) {
            if (parentFragment instanceof InfoDetailFragment) {
                EventProxy.postEvent(new RecGoodsFragment.RecGoodsEvent());
            }
            hasReportedExposure = true;
        }
        extraUpdated = false;

        // extraVo is dereferenced here without a null check, so this method relies on extra data
        // being present. A null label model only means that no labels are shown.
        LabelModelVo labelModelVo = extraVo.getLabelPosition();

        // The head photo shows the formatted portrait URL with the head labels, rounded by the
        // layout's default corner size.
        PhotoLabelController photoController = LabelControllerFactory.createWithPhoto(headPhotoLayout).setImageUri(UIImageUtils.formatImageUrl(extraVo.getPortrait()));
        photoController.labelNames = labelModelVo == null ? null : labelModelVo.getHeadIdLabels();
        photoController.cornerSize = ZZLabelWithPhotoLayout.defaultCornerSizePx;
        photoController.show();

        NamedLabelController nameController = LabelControllerFactory.createWithName(nameLabelsLayout);
        nameController.textSize = 15;
        nameController.labelList = labelModelVo == null ? null : labelModelVo.getNicknameIdLabels();
        // The nickname is shown at size 15 with at most two of its labels.
        nameController.setMaxCount(2);
        nameController.text = extraVo.getNickName();
        nameController.show();

        updateTimeView.setText(extraVo.getUpdateTime());

        String authText = null;
        LabInfo authIdLabel = null;
        if (labelModelVo != null) {
            // Only the first label returned by the repository is used as the auth badge; an empty
            // result leaves authIdLabel null.
            List<LabInfo> authLabelList = LabelRepository.getInstance().loadLabels(labelModelVo.getAuthIdLabels(), true);
            authIdLabel = UtilRegistry.getCollectionUtil().isEmpty(authLabelList) ? null : authLabelList.get(0);

            // first non-empty auth text
            List<String> authTextList = labelModelVo.getAuthTextLabels();
            if (!UtilRegistry.getCollectionUtil().isEmpty(authTextList)) {
                for (String text : authTextList) {
                    if (!TextUtils.isEmpty(text)) {
                        authText = text;
                        break;
                    }
                }
            }
        }
        // The auth row needs both a badge and a text. If either is missing, the row is hidden and
        // the placeholder view takes its place.
        if (authIdLabel != null && !TextUtils.isEmpty(authText)) {
            authLabelContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = authLabelImage.getLayoutParams();
            // The badge size comes from the label itself, so the image view is resized before its
            // URL is loaded.
            layoutParams.width = StringUtils2.getLabelWidth(authIdLabel);
            layoutParams.height = StringUtils2.getLabelHeight(authIdLabel);
            authLabelImage.setLayoutParams(layoutParams);
            LabelImageLoader.loadImage(authLabelImage, authIdLabel.getLabelUrl());
            authLabelText.setText(authText);
            noAuthPlaceholder.setVisibility(View.GONE);
        } else {
            authLabelContainer.setVisibility(View.GONE);
            noAuthPlaceholder.setVisibility(View.VISIBLE);
        }

        if (!TextEmptyChecker.isNullOrEmptyString(extraVo.getUpdateTime())) {
            // Worked example: a screen 1080 px wide at density 3 with time text measuring 120 px
            // gives 1080 − 423 − 120 = 537 px as the maximum description width. With no update
            // time, the previous max width stays.
            int timeWidth = (int) StaticLayout.getDesiredWidth(extraVo.getUpdateTime(), updateTimeView.getPaint());
            final DisplayMetrics dm = AppHelper.context.getResources().getDisplayMetrics();
            // limit the description so it fits beside the update time
            userDescView.setMaxWidth((int) (dm.widthPixels
                    - dm.density * 141.0F
                    - timeWidth));
        }

        if (!TextEmptyChecker.isNullOrEmptyString(extraVo.getUserDesc())) {
            userDescView.setVisibility(View.VISIBLE);
            userDescView.setText(extraVo.getUserDesc());
        } else {
            userDescView.setVisibility(View.GONE);
        }

        // 在售
        if (!TextEmptyChecker.isNullOrEmptyString(extraVo.getSellingCount())) {
            sellingCountView.setText(extraVo.getSellingCount());
        } else {
            // Empty counts show a dash, so a value bound earlier is never left on screen.
            sellingCountView.setText("-");
        }

        // 总成交
        if (!TextEmptyChecker.isNullOrEmptyString(extraVo.getTotalCount())) {
            totalCountView.setText(extraVo.getTotalCount());
        } else {
            totalCountView.setText("-");
        }

        // 回复率
        if (!TextEmptyChecker.isNullOrEmptyString(extraVo.getReplyRate())) {
            // Only the last character is enlarged to 14 dp. For "98%" the length is 3, so the span
            // covers index 2 to 3. The show event is tracked every time a non-empty rate is bound.
            int percentLength = extraVo.getReplyRate().length();
            SpannableString spannableString = new SpannableString(extraVo.getReplyRate());
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtils.dpToPx(14f));
            spannableString.setSpan(sizeSpan, percentLength - 1, percentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            replyRateView.setText(spannableString);
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "replayRateShow");
        } else {
            replyRateView.setText("-");
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 16938, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The layout is inflated without attaching it to viewGroup. Each child below is cast to a
        // concrete type, so the layout must hold those view types under these ids.
        View view = StringUtils2.inflateView(viewGroup, R.layout.zn, null);
        headPhotoLayout = (ZZLabelWithPhotoLayout) view.findViewById(R.id.bgb);
        nameLabelsLayout = (ZZLabelsWithNameLayout) view.findViewById(R.id.bgn);
        userDescView = (ZZTextView) view.findViewById(R.id.bgd);
        authLabelContainer = (ZZLinearLayout) view.findViewById(R.id.c4m);
        authLabelImage = (ZZSimpleDraweeView) view.findViewById(R.id.bf0);
        authLabelText = (ZZTextView) view.findViewById(R.id.b9n);
        noAuthPlaceholder = (ZZView) view.findViewById(R.id.axz);
        updateTimeView = (ZZTextView) view.findViewById(R.id.c1f);
        sellingCountView = (ZZTextView) view.findViewById(R.id.bgs);
        totalCountView = (ZZTextView) view.findViewById(R.id.bgt);
        replyRateView = (ZZTextView) view.findViewById(R.id.bgp);
        // Only the seller area and the reply-rate area are clickable; onClick tells them apart by
        // id.
        view.findViewById(R.id.bga).setOnClickListener(this);
        view.findViewById(R.id.bgq).setOnClickListener(this);

        // Shadow offset and radius are both 5 dp, taken from the fragment's display density. The
        // white drawable becomes the card background with the shadow around it.
        float density = parentFragment.getResources().getDisplayMetrics().density;
        int shadowSide = (int) (density * 5);
        float shadowRadius = density * 5;
        ShadowViewDrawable shadowDrawable = new ShadowViewDrawable(0xFFffffff);

        ShadowProperty shadowProperty = new ShadowProperty().setShadowColor(0x15000000).setShadowDy(0).setShadowDx(0).setShadowOffset(shadowSide).setShadowRadius(shadowSide).setShadowSide(4369);
        shadowDrawable.setShadowProperty(shadowProperty, shadowRadius, shadowRadius);
        view.setBackground(shadowDrawable);
        // The view is drawn on a software layer, so the shadow drawable renders without hardware
        // acceleration.
        ViewCompat.setLayerType(view, ViewCompat.LAYER_TYPE_SOFTWARE, null);
        return view;
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int position, View holderView) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(position), holderView}, this, changeQuickRedirect, false, 16941, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Four rectangles in dividerPaint fill the margin around the first item: a left strip from
        // x 0 to left + innerSpaceHorizontal, a right strip from right − innerSpaceHorizontal out
        // to right + outerSpace, and full-width strips above and below. Each strip's inner edge
        // overlaps the card, by innerSpaceHorizontal at the sides and by innerSpaceVertical at top
        // and bottom.
        if (position == 0) {
            int left = holderView.getLeft();
            int right = holderView.getRight();
            int top = holderView.getTop();
            int bottom = holderView.getBottom();
            c.drawRect(new Rect(0, top + innerSpaceVertical, left + innerSpaceHorizontal
                    , bottom - innerSpaceVertical), dividerPaint);
            c.drawRect(new Rect(right - innerSpaceHorizontal, top + innerSpaceVertical,
                    right + outerSpace, bottom - innerSpaceVertical), dividerPaint);
            c.drawRect(new Rect(0, bottom - innerSpaceVertical, right + outerSpace
                    , bottom + outerSpace), dividerPaint);
            c.drawRect(new Rect(0, top - outerSpace, right + outerSpace
                    , top + innerSpaceVertical), dividerPaint);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16942, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter call is paired with onClickEventExit on both return paths
        // below.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        GoodsDetailActivityRestructure activity = getGoodsDetailActivity();
        // Without a goods detail activity, nothing is tracked or opened.
        if (activity == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case R.id.bga: {
                GoodsDetailHelper.trackGoodsEvent(activity, "pageGoodsDetail", "sellerClick");
                // Opens the seller's home page with the uid from the inherited detailVo, which is
                // not null-checked here.
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("personHome")
                        .setAction("jump")
                        .putParam("uid", detailVo.getUid())
                        .putString("jumpFrom", "2")
                        .navigate(activity);
                break;
            }
            case R.id.bgq: {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "replayRateClick");
                // The click is tracked even when there is no description URL. The dialog opens
                // only when one exists, and touching outside it dismisses it.
                if (!TextEmptyChecker.isNullOrEmptyString(extraVo.getResponseRateDesc())) {
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "RespRateDialog";
                    launcher.params = new ArgsBuilder<>().putStringExtra("param_key_reply_rate_desc_url", extraVo.getResponseRateDesc());
                    DialogConfig config = new DialogConfig();
                    config.type = 0;
                    config.canceledOnTouch = true;
                    launcher.config = config;
                    launcher.show(getHostFragmentManager());
                }
                break;
            }
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
