/*
 * Builds and binds the seller banner on a goods detail page: the avatar with its corner labels,
 * the nickname with filtered user labels, the selling-count text and an optional response-rate
 * row. All binding happens once, right after the layout is inflated in onCreateViewHolder, and
 * reads the inherited goodsDetailVo; onBindViewHolder adds nothing later. Clicking the banner root
 * records a trace and opens the seller's home page. Clicking the response-rate icon opens a dialog
 * that describes the rate. Each method with a patch hook asks the patch proxy first, and when a
 * patch handles the call the local body is skipped.
 */
package app.client.main.page.goodsdetail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.label.ZZLabelsLinearLayout;
import com.ralsavex.uilib.label.ZZPhotoWithConnerLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import data.label.LabInfoFilter;

import java.util.List;

@NBSInstrumented
public class BannerActionListener extends SingleItemAdapterHolder implements View.OnClickListener {
    /**
     * Patch hook shared by this class's methods; when an installed patch handles a call, its
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZRelativeLayout rootLayout;
    public ZZPhotoWithConnerLayout photoLayout;

    public ZZLabelsLinearLayout labelsLayout;

    public ZZTextView sellingCountText;

    /**
     * The three response-rate views are always shown or hidden together by bindResponseRateUI.
     */
    public ZZTextView responseRateText;
    public ZZImageView responseRateIcon;
    public ZZView responseRateDivider;

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // If a patch handles view creation, its view is returned without inflating or binding
        // anything.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 15846, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.z7, parent, false);

        // Views must be looked up before binding, since every bind method writes through these
        // fields and would throw a NullPointerException on a null one.
        findViews(view);

        bindLabelUI(goodsDetailVo);

        return view;
    }

    private void findViews(View parent) {
        if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 15852, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        rootLayout = parent.findViewById(R.id.fq8);
        // Only the root and, when a rate is shown, the response-rate icon send clicks here;
        // onClick tells them apart by view id.
        rootLayout.setOnClickListener(this);

        photoLayout = parent.findViewById(R.id.fqe);
        labelsLayout = parent.findViewById(R.id.c1e);
        sellingCountText = parent.findViewById(R.id.d3m);

        responseRateDivider = parent.findViewById(R.id.afv);
        responseRateText = parent.findViewById(R.id.das);
        responseRateIcon = parent.findViewById(R.id.dat);
    }


    /*==============================式样分割线==============================*/

    private void bindLabelUI(GoodsDetailVo detailVo) {
        if (PatchProxy.proxy(new Object[]{detailVo}, this, changeQuickRedirect, false, 15847, new Class[]{GoodsDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The four binders do not depend on each other; each reads goodsDetailVo directly, and the
        // detailVo parameter is only passed to the patch hook.
        bindPhotoUI();

        bindUserLabelsUI();

        bindBaseUI();

        bindResponseRateUI();
    }

    private void bindBaseUI() {
        // Unlike the other binders this one has no patch hook; the description text is set as
        // given.
        sellingCountText.setText(goodsDetailVo.getSellingCountDesc());
    }

    private void bindPhotoUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The portrait URL is turned into its middle-size image variant before it is loaded.
        String photoUrl = UIImageUtils.getMiddleImageUrl(goodsDetailVo.getPortrait());
        // With labels present, the user labels drive the corner badges and the default corner
        // style is used.
        if (goodsDetailVo.getLabels() != null) {
            photoLayout.bindPhoto(photoUrl, goodsDetailVo.getLabels().getUserLabels(), ZZPhotoWithConnerLayout.DEFAULT_CORNER_STYLE);
        } else {
            // 无标签信息时只显示头像
            if (!PatchProxy.proxy(new Object[]{photoUrl, null}, photoLayout, ZZPhotoWithConnerLayout.changeQuickRedirect, false, 91729, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
                photoLayout.bindPhoto(photoUrl, null, photoLayout.cornerStyle);
            }
        }
    }

    private void bindUserLabelsUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15850, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null labels object gives a null list, which is passed to the filter as is.
        List<LabInfo> truncatedLabels = goodsDetailVo.getLabels() != null
                ? goodsDetailVo.getLabels().getUserLabels()
                : null;
        String nickName = goodsDetailVo.getNickName();
        List<LabInfo> filtered = LabInfoFilter.filterLabels(truncatedLabels);

        // Unless a patch handles the labels layout's hook, the nickname and labels are written
        // straight into the layout, with 2 as the same third argument the hook receives.
        if (!PatchProxy.proxy(new Object[]{nickName, filtered, Integer.valueOf(2)}, labelsLayout, ZZLabelsLinearLayout.changeQuickRedirect, false, 91701, new Class[]{String.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            labelsLayout.nickName = nickName;
            // The nickname view is created once per layout and then reused: one line, ellipsized
            // at the end, added as a child; later binds only update nickName and the labels.
            if (labelsLayout.nickNameView == null) {
                labelsLayout.nickNameView = new ZZTextView(labelsLayout.getContext());
                labelsLayout.nickNameView.setMaxLines(1);
                labelsLayout.nickNameView.setEllipsize(TextUtils.TruncateAt.END);
                labelsLayout.addView(labelsLayout.nickNameView);
            }
            labelsLayout.setLabels(filtered, 2);
        }
    }

    private void bindResponseRateUI() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null or empty rate hides the text, icon and divider; otherwise all three are shown.
        if (!TextEmptyChecker.isNullOrEmptyString(goodsDetailVo.getResponseRate())) {
            responseRateText.setText(goodsDetailVo.getResponseRate());
            responseRateText.setVisibility(View.VISIBLE);
            // The icon gets its click listener only when a rate exists, so the dialog branch of
            // onClick is reachable only then.
            responseRateIcon.setOnClickListener(this);
            responseRateIcon.setVisibility(View.VISIBLE);
            responseRateDivider.setVisibility(View.VISIBLE);
            // The exposure event is sent on every bind that shows a rate.
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "activeReplyRate");

        } else {
            responseRateText.setVisibility(View.GONE);
            responseRateIcon.setVisibility(View.GONE);
            responseRateDivider.setVisibility(View.GONE);

        }
    }

    /*==============================式样分割线==============================*/

    @Override
    public void onClick(View v) {
        // When a patch handles the click, the instrumentation enter and exit calls are skipped as
        // well.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15853, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the handling, and both branches end in break, so exit runs unless
        // an exception escapes.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.fq8:
                // The host activity is cast to GoodsDetailActivityRestructure for the trace and
                // for its from and metricReturnByServer fields, so any other host throws a
                // ClassCastException. v0 carries the goods info type as text.
                GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) parentFragment.getActivity(), "PAGEDETAIL", "DETAILTOHOMEPAGE", "from"
                        , ((GoodsDetailActivityRestructure) parentFragment.getActivity()).from, "metric", ((GoodsDetailActivityRestructure) parentFragment.getActivity()).metricReturnByServer, "v0", String.valueOf(GoodsDetailHelper.getInfoType(goodsDetailVo)));
                onBannerClicked();

                break;
            // dat is the response-rate icon looked up in findViews.
            case R.id.dat:
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "replyRateClick");
                // The dialog is identified by the token RespRateDialog and receives the rate
                // description URL under param_key_reply_rate_desc_url; it uses type 0 with
                // canceledOnTouch set.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "RespRateDialog";
                launcher.params = new ArgsBuilder<>().putStringExtra("param_key_reply_rate_desc_url", goodsDetailVo.getResponseRateDesc());
                DialogConfig config = new DialogConfig();
                config.type = 0;
                config.canceledOnTouch = true;
                launcher.config = config;
                launcher.show(getFragmentManager3());


                break;
            default:
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 跳转到用户主页
     */
    private void onBannerClicked() {
        // A null goodsDetailVo skips the jump; otherwise the seller uid, as a string, and the
        // category id go to the home page.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15854, new Class[0], Void.TYPE).isSupported || goodsDetailVo == null) {
            return;
        }
        HomePageFragment.jump(getActivity(), String.valueOf(goodsDetailVo.getUid()), goodsDetailVo.getCateId());
    }


    @Override
    public void onReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A reset re-requests the data with the flag set to true.
        requestData(true);
    }

    @Override
    public void onBindViewHolder(View view) {
        // 绑定在 onCreateViewHolder 中完成
    }

    @Override
    public int getAdapterType() {
        return 3;
    }

    @Override
    public boolean isFootBanner() {
        return true;
    }


}
