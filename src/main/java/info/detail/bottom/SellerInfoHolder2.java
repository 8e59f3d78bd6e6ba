/*
 * Renders the seller card from the shared extraVo: the avatar and nickname with labels, the update
 * time, an optional auth label, selling and total counts, either a reply rate or a user
 * description, and a credit image. onPrepare computes the pixel sizes and paint that
 * getItemOffsets and onDrawItemDecoration use to pad and frame the first item. onCreateViewHolder
 * inflates the layout, wires two click targets and sets a shadow background. onBindViewHolder
 * fills the views once per data update, and onClick opens a reply-rate dialog or the seller's home
 * page. All methods except getItemOffsets first let Robust's PatchProxy take over the call.
 */
package info.detail.bottom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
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
import app.util.TextSpanUtils;
import app.util.GoodsDetailHelper;
import app.util.DisplayUtils;
import app.util.AppHelper;
import app.util.impl.UtilRegistry;
import app.image.LabelControllerFactory;
import app.image.LabelImageLoader;
import app.image.LabelRepository;
import app.image.PhotoLabelController;
import app.image.NamedLabelController;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.router.RouteHelper;
import app.event2.EventProxy;

import java.util.List;

/**
 * 卖家信息
 */
@NBSInstrumented
public class SellerInfoHolder2 extends InfoDetailHeaderAdapter implements View.OnClickListener {

    /**
     * Static Robust redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public View itemView;
    public ZZLabelWithPhotoLayout headPhotoLayout;
    public ZZLabelsWithNameLayout nameLabelsLayout;
    public ZZTextView userDescView;
    public ZZSimpleDraweeView labelImageView;
    public ZZLinearLayout labelContainer;
    public ZZTextView authLabelText;
    public ZZView emptyLabelView;
    public ZZTextView updateTimeView;
    public ZZTextView sellingCountView;
    public ZZTextView totalCountView;
    public ZZTextView replyRateView;
    public ZZSimpleDraweeView creditImageView;
    /**
     * 5dp in pixels, set in onPrepare; the frame reaches this far past the view's right edge and
     * past its top and bottom bands.
     */
    public int rightInset;
    /**
     * 7dp in pixels; the side strips stop this far short of the view's top and bottom.
     */
    public int verticalInset;
    /**
     * 5dp in pixels; it is both the outRect padding on every side of item 0 and the width of the
     * side strips drawn inside that padding.
     */
    public int itemPadding;
    /**
     * Fill paint for all four frame rectangles, coloured from R.color.ahp in onPrepare.
     */
    public Paint dividerPaint;
    /**
     * Set on the first bind that gets past the early returns; it guards the one-time RecGoodsEvent
     * post.
     */
    public boolean hasTracked = false;

    @Override
    public void attachToParent(ParentFragment parent, int id, Object... data) {

        if (PatchProxy.proxy(new Object[]{parent, new Integer(id), data}, this, changeQuickRedirect, false, 16943, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachToParent(parent, id, data);
        // Starts with no detail; within this class only refreshArguments can set hasDetail back to
        // true.
        hasDetail = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        // Only position 0 gets padding. For example, if dpToPx(5) gives 15px, every side of
        // outRect becomes 15px, which leaves room for the frame drawn in onDrawItemDecoration.
        if (position == 0) {
            outRect.top = outRect.bottom = outRect.left = outRect.right = this.itemPadding;
        }
    }

    @Override
    public void onPrepare() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16944, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These sizes are zero and dividerPaint is null until this method runs, so the decoration
        // callbacks depend on it having run first.
        notifyChildInitFinished(1);
        // These sizes are zero and dividerPaint is null until onPrepare runs, so the decoration
        // callbacks depend on it having run first.
        this.rightInset = DisplayUtils.dpToPx(5);
        this.verticalInset = DisplayUtils.dpToPx(7);
        this.itemPadding = DisplayUtils.dpToPx(5);
        this.dividerPaint = new Paint();
        // getGoodsDetailActivity() must return a Context here, because ContextCompat.getColor
        // dereferences it.
        this.dividerPaint.setColor(ContextCompat.getColor(getGoodsDetailActivity(), R.color.ahp));
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 16947, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // extraUpdated is cleared before anything else, so even a return further down uses up the
        // update.
        if (!this.extraUpdated) {
            return;
        }
        this.extraUpdated = false;

        // A second PatchProxy hook guards the rest of the bind; if it takes over, the flag has
        // already been cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16948, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // RecGoodsEvent is posted only on the first bind and only when the host is an
        // InfoDetailFragment; hasTracked is set either way, so other hosts never post it later.
        if (!this.hasTracked) {
            if (this.parentFragment instanceof InfoDetailFragment) {
                EventProxy.postEvent(new RecGoodsFragment.RecGoodsEvent());
            }
            this.hasTracked = true;
        }
        this.extraUpdated = false;
        // info may be null; every use of it below falls back to null label lists or skips the
        // label lookup.
        LabelModelVo info = this.extraVo.getLabelPosition();
        //头像
        PhotoLabelController controller = LabelControllerFactory.createWithPhoto(this.headPhotoLayout).setImageUri(UIImageUtils.formatImageUrl(this.extraVo.getPortrait()));
        // Head labels come from info when it is present; the portrait URL is passed through
        // formatImageUrl before loading.
        controller.labelNames = (info == null ? null : info.getHeadIdLabels());
        controller.cornerSize = ZZLabelWithPhotoLayout.defaultCornerSizePx;
        controller.show();

        //名称
        NamedLabelController nameController = LabelControllerFactory.createWithName(this.nameLabelsLayout);
        nameController.textSize = 15;
        nameController.labelList = (info == null ? null : info.getNicknameIdLabels());
        // At most two nickname labels are shown beside the name, which is drawn at text size 15.
        nameController.setMaxCount(2);
        nameController.text = this.extraVo.getNickName();
        nameController.show();

        //发布时间
        this.updateTimeView.setText(this.extraVo.getUpdateTime());

        //标签
        LabInfo zzAuthenInfo = null;
        // The auth block needs both an image label and a text label; the first loaded LabInfo and
        // the first non-empty text are used.
        String zzAuthenTextLabel = null;
        if (info != null) {
            // loadLabels turns the auth id list into LabInfo objects; an empty result leaves
            // zzAuthenInfo null.
            List<LabInfo> authLabels = LabelRepository.getInstance().loadLabels(info.getAuthIdLabels(), true);
            zzAuthenInfo = UtilRegistry.getCollectionUtil().isEmpty(authLabels) ? null : authLabels.get(0);
            List<String> authTextLabels = info.getAuthTextLabels();
            if (!UtilRegistry.getCollectionUtil().isEmpty(authTextLabels)) {
                // Example: the text labels ["", null, "A", "B"] yield "A", because
                // TextUtils.isEmpty is true for both the empty string and null.
                for (String item : authTextLabels) {
                    if (!TextUtils.isEmpty(item)) {
                        zzAuthenTextLabel = item;
                        break;
                    }
                }
            }
        }
        // When either part is missing, the whole container is hidden and emptyLabelView is shown
        // in its place, so exactly one of the two is visible after this step.
        if (zzAuthenInfo != null && !TextUtils.isEmpty(zzAuthenTextLabel)) {
            //展示标签
            this.labelContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = this.labelImageView.getLayoutParams();
            // The label image view is sized from zzAuthenInfo through labInfoWidthScale and
            // labInfoHeightScale before its image is loaded.
            layoutParams.width = StringUtils2.labInfoWidthScale(zzAuthenInfo);
            layoutParams.height = StringUtils2.labInfoHeightScale(zzAuthenInfo);
            this.labelImageView.setLayoutParams(layoutParams);
            LabelImageLoader.loadImage(this.labelImageView, zzAuthenInfo.getLabelUrl());
            this.authLabelText.setText(zzAuthenTextLabel);
            this.emptyLabelView.setVisibility(View.GONE);
        } else {
            //都不展示
            this.labelContainer.setVisibility(View.GONE);
            this.emptyLabelView.setVisibility(View.VISIBLE);
        }

        //最近回复时间、发布数量、出售数量、回复率处理

        if (!TextSpanUtils.isNullOrEmptyString(this.extraVo.getUpdateTime())) {
            // Measures the update time text in the view's own paint and gives the description
            // whatever screen width remains after 141dp and that text. Example: 1080px wide,
            // density 3 and a 120px time text give 1080 - 423 - 120 = 537px.
            int updateTimeWidth = (int) StaticLayout.getDesiredWidth(this.extraVo.getUpdateTime(), this.updateTimeView.getPaint());
            DisplayMetrics metrics = getGoodsDetailActivity().getResources().getDisplayMetrics();
            int maxWidth = (int) (metrics.widthPixels - metrics.density * 141.0F - updateTimeWidth);
            //设置个人简介最大宽度
            this.userDescView.setMaxWidth(maxWidth);
        }
        // Because both checks read the same reply rate, userDescView and replyRateView are never
        // both visible after a bind.
        if (!TextSpanUtils.isNullOrEmptyString(this.extraVo.getUserDesc()) &&
                TextSpanUtils.isNullOrEmptyString(this.extraVo.getReplyRate())) {//当回复率存在的时候，不展示个人简介
            this.userDescView.setVisibility(View.VISIBLE);
            this.userDescView.setText(this.extraVo.getUserDesc());
        } else {
            this.userDescView.setVisibility(View.GONE);
        }

        // A missing count shows "-" instead of keeping the text from an earlier bind.
        if (!TextSpanUtils.isNullOrEmptyString(this.extraVo.getSellingCount())) {
            this.sellingCountView.setText(this.extraVo.getSellingCount());
        } else {
            this.sellingCountView.setText("-");
        }

        if (!TextSpanUtils.isNullOrEmptyString(this.extraVo.getTotalCount())) {
            this.totalCountView.setText(this.extraVo.getTotalCount());
        } else {
            this.totalCountView.setText("-");
        }

        if (!TextSpanUtils.isNullOrEmptyString(this.extraVo.getReplyRate())) {
            this.replyRateView.setVisibility(View.VISIBLE);
            // R.string.ac1 is used as a format string, with the reply rate string as its argument.
            String rateText = String.format(AppHelper.getString4(R.string.ac1), this.extraVo.getReplyRate());
            this.replyRateView.setText(rateText);
            Drawable drawable = AppHelper.getDrawable2(R.drawable.bx1);
            // The trailing icon gets explicit 12dp bounds because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws nothing for a drawable that has no bounds.
            drawable.setBounds(0, 0, UtilRegistry.getMathUtil().dp2px(12), UtilRegistry.getMathUtil().dp2px(12));
            this.replyRateView.setCompoundDrawables(null, null, drawable, null);
            // The show event is sent on every bind that has a reply rate, not once per holder.
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "replayRateShow");
        } else {
            this.replyRateView.setVisibility(View.GONE);
        }

        // A third PatchProxy hook; if it takes over, the credit image stays as it was.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(this.extraVo.getZzCreditImage())) {
            ImageRequest request = ImageRequest.fromUri(this.extraVo.getZzCreditImage());
            // The old controller is handed to the builder so Fresco can reuse it, and an
            // ImageSizeAdjuster built with this holder is registered as the controller listener.
            AbstractDraweeController controller2 = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(this.creditImageView.getController())
                    .setControllerListener(new ImageSizeAdjuster(this))
                    .build();
            this.creditImageView.setController(controller2);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16951, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        GoodsDetailActivityRestructure activity = getGoodsDetailActivity();
        // Every return path calls onClickEventExit to pair the onClickEventEnter above.
        if (activity == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        switch (v.getId()) {
            // bgp is replyRateView, wired in onCreateViewHolder. The click is always tracked, but
            // the dialog opens only when getResponseRateDesc is non-empty.
            case R.id.bgp:
                GoodsDetailHelper.trackFragmentEvent(this.parentFragment, "pageGoodsDetail", "replayRateClick");
                if (!TextSpanUtils.isNullOrEmptyString(this.extraVo.getResponseRateDesc())) {
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "RespRateDialog";
                    launcher.params = new ArgsBuilder<>().putStringExtra("param_key_reply_rate_desc_url", this.extraVo.getResponseRateDesc());
                    DialogConfig config = new DialogConfig();
                    // The dialog is shown with type 0, cancels on an outside touch and is
                    // identified by the token "RespRateDialog".
                    config.type = 0;
                    config.canceledOnTouch = true;
                    launcher.config = config;
                    launcher.show(this.getHostFragmentManager());
                }
                break;
            case R.id.bga:
                // A null credit level is tracked as "0"; the navigation below opens the person
                // home page for detailVo's uid with jumpFrom "2".
                GoodsDetailHelper.trackGoodsEvent(activity, "pageGoodsDetail", "sellerClick", "zzCreditLevel", this.extraVo.getZzCreditLevel() == null ? "0" : this.extraVo.getZzCreditLevel());
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("personHome")
                        .setAction("jump")
                        .putParam("uid", this.detailVo.getUid())
                        .putString("jumpFrom", "2")
                        .navigate(activity);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 16946, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Every child view is looked up once here; onBindViewHolder and onClick use these fields
        // and assume this method has run.
        this.itemView = StringUtils2.inflateViewGroup(parent, R.layout.zo, null);
        this.headPhotoLayout = (ZZLabelWithPhotoLayout) this.itemView.findViewById(R.id.bgb);
        this.nameLabelsLayout = (ZZLabelsWithNameLayout) this.itemView.findViewById(R.id.bgn);
        this.userDescView = (ZZTextView) this.itemView.findViewById(R.id.bgd);
        this.labelContainer = (ZZLinearLayout) this.itemView.findViewById(R.id.c4m);
        this.labelImageView = (ZZSimpleDraweeView) this.itemView.findViewById(R.id.bf0);
        this.authLabelText = (ZZTextView) this.itemView.findViewById(R.id.b9n);
        this.emptyLabelView = (ZZView) this.itemView.findViewById(R.id.axz);
        this.updateTimeView = (ZZTextView) this.itemView.findViewById(R.id.c1f);
        this.sellingCountView = (ZZTextView) this.itemView.findViewById(R.id.bgs);
        this.totalCountView = (ZZTextView) this.itemView.findViewById(R.id.bgt);
        this.replyRateView = (ZZTextView) this.itemView.findViewById(R.id.bgp);
        this.creditImageView = (ZZSimpleDraweeView) this.itemView.findViewById(R.id.bgc);

        this.replyRateView.setOnClickListener(this);

        this.itemView.findViewById(R.id.bga).setOnClickListener(this);
        //设置shadow
        float density = parentFragment.getResources().getDisplayMetrics().density;

        // The shadow offset and the corner radius are both 5dp in pixels, e.g. density 3 gives an
        // offset of 15 and a radius of 15.0; only the offset is truncated to int.
        int shadowOffset = (int) (5 * density);
        float shadowRadius = 5F * density;

        // The item's background becomes a white ShadowViewDrawable that carries the shadow
        // settings below.
        ShadowViewDrawable shadowViewDrawable = new ShadowViewDrawable(Color.WHITE);
        shadowViewDrawable.setShadowProperty(new ShadowProperty().setShadowColor(0x15000000)
                .setShadowDy(0)
                .setShadowDx(0)
                .setShadowOffset(shadowOffset)
                .setShadowRadius(shadowOffset)
                .setShadowSide(4369), shadowRadius, shadowRadius);
        this.itemView.setBackground(shadowViewDrawable);
        ViewCompat.setLayerType(this.itemView, ViewCompat.LAYER_TYPE_SOFTWARE, null);
        return this.itemView;
    }

    @Override
    public void onDrawItemDecoration(Canvas c, int position, View view) {
        if (PatchProxy.proxy(new Object[]{c, new Integer(position), view}, this, changeQuickRedirect, false, 16950, new Class[]{Canvas.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the first item gets a frame: four rectangles filled with dividerPaint around the
        // view, inside the padding that getItemOffsets reserves.
        if (position == 0) {
            Rect outRect = null;

            // Example with left 15, top 15, right 1065, bottom 415, and in pixels rightInset 15,
            // verticalInset 21, itemPadding 15: the left strip is (0,36)-(30,394) and the right
            // strip is (1050,36)-(1080,394).
            int left = view.getLeft(), right = view.getRight(), top = view.getTop(), bottom = view.getBottom();

            //左边
            outRect = new Rect(0, top + this.verticalInset, left + this.itemPadding, bottom - this.verticalInset);
            c.drawRect(outRect, this.dividerPaint);

            //右边
            outRect = new Rect(right - this.itemPadding, top + this.verticalInset, right + this.rightInset, bottom - this.verticalInset);
            c.drawRect(outRect, this.dividerPaint);

            // The bottom band runs from the lower end of the strips to rightInset below the view,
            // e.g. (0,394)-(1080,430).
            outRect = new Rect(0, bottom - this.verticalInset, right + this.rightInset, bottom + this.rightInset);
            c.drawRect(outRect, this.dividerPaint);

            // The top band mirrors it above the view, e.g. (0,0)-(1080,36), so together with the
            // side strips the frame is closed.
            outRect = new Rect(0, top - this.rightInset, right + this.rightInset, top + this.verticalInset);
            c.drawRect(outRect, this.dividerPaint);
        }
    }

    @Override
    public void refreshArguments(Object... data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 16945, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(data);
        // Within this class hasDetail is reset to false only in attachToParent, so a later update
        // without a credit image keeps an earlier true.
        if (this.extraUpdated && this.extraVo != null && !TextUtils.isEmpty(this.extraVo.getZzCreditImage())) {
            this.hasDetail = true;
        }
    }

}
