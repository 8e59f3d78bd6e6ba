/*
 * Child fragment of the spider publish page that shows one top banner, either a warning about
 * sensitive words in the content or a carbon score, each with its own style. It inflates its
 * layout in onCreateView, registers itself with the parent SpiderPublishFragment, and gets publish
 * data through receive. On first use receive creates a TopTipPresenter and then attaches it. The
 * presenter decides what to show and calls back into the set and show methods here, and
 * onDestroyView unregisters that presenter from the parent.
 */
package app.publish.spider.location;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.childfragment.SpiderPublishTopTipContract$View;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.res5.ColorRes2;
import app.res5.DrawableIds;
import app.res5.LayoutRes2;
import app.res5.ViewIds;

public class TopTipFragment extends SpiderPublishBaseFragment implements SpiderGoodVoReceiver, SpiderPublishTopTipContract$View {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout is inflated once in onCreateView and returned as is by onCreateViewHolder, so
     * onCreateViewHolder must be called after onCreateView.
     */
    public View rootView;
    public View tipLayout;
    public ZZImageView tipIcon;
    public ZZTextView tipContent;

    /**
     * Created in receive and null until the first publish data arrives. In that case onDestroyView
     * passes null to unRegister.
     */
    public TopTipPresenter presenter;

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The parent must be a SpiderPublishFragment, or the cast throws ClassCastException.
        super.onDestroyView();
        ((SpiderPublishFragment) getParentFragment()).unRegister(presenter);
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);

        rootView = inflateLayout(LayoutRes2.fragment_spider_publish_top_tip);
        // The views are bound before the fragment registers with its parent, so later calls to the
        // set and show methods find them non-null.
        initUI(rootView);

        ((SpiderPublishFragment) getParentFragment()).register(this);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        return rootView;
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    /**
     * description: 初始化视图
     */
    private void initUI(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 82003, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        tipLayout = rootView.findViewById(ViewIds.tip_layout);
        tipIcon = rootView.findViewById(ViewIds.tip_icon);
        tipContent = rootView.findViewById(ViewIds.tip_content);
        // A TextView needs to be selected for marquee scrolling to run when its layout enables
        // marquee.
        tipContent.setSelected(true);

        // The banner starts hidden until the presenter finds a tip to show.
        showTopTipView(false);
    }

    @Override
    public void onBindViewHolder(View holderView) {

    }

    /**
     * description: 发布数据变化时调用
     *
     * @param bean 最新数据
     */
    @Override
    public void receive(SpiderPublishInfo bean) {
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 82004, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // One presenter is reused across calls, so the tip text and carbon score it holds survive
        // later data updates. attach runs on every receive.
        if (presenter == null) {
            presenter = new TopTipPresenter(this);
        }
        presenter.attach(bean);
    }

    @Override
    public void showTopTipView(boolean isShown) {
        if (PatchProxy.proxy(new Object[]{new Byte((byte) (isShown ? 1 : 0))}, this, changeQuickRedirect, false, 82005, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // GONE is used instead of INVISIBLE, so the hidden banner takes up no space.
        tipLayout.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWarnTipToView(String warnTip) {
        if (PatchProxy.proxy(new Object[]{warnTip}, this, changeQuickRedirect, false, 82006, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sets all four style properties: text, background, text color and icon, plus the icon
        // height. setCarbonScoreToView sets the same ones, so switching between the two kinds
        // leaves nothing of the other style.
        tipContent.setText(warnTip);
        tipLayout.setBackground(UtilExport.APP.getDrawable(DrawableIds.spider_publish_bg_warn_tip));
        tipContent.setTextColor(UtilExport.APP.getColorById(ColorRes2.color_F09035));
        tipIcon.setImageResource(DrawableIds.spider_publish_warn_tip_icon);
        setIconHeight(UtilExport.MATH.dp2px(12));
    }

    /**
     * Changes only the height of the icon's existing layout params, and does nothing when the icon
     * has none.
     */
    public final void setIconHeight(int height) {
        if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 82007, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (tipIcon.getLayoutParams() == null) return;
        tipIcon.getLayoutParams().height = height;
        tipIcon.requestLayout();
    }

    @Override
    public void setCarbonScoreToView(String carbonDown) {
        if (PatchProxy.proxy(new Object[]{carbonDown}, this, changeQuickRedirect, false, 82008, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The carbon style uses a 16dp icon against 12dp for the warning, each converted to pixels
        // through dp2px.
        tipContent.setText(carbonDown);
        tipLayout.setBackground(UtilExport.APP.getDrawable(DrawableIds.spider_publish_bg_carbon_score));
        tipContent.setTextColor(UtilExport.APP.getColorById(ColorRes2.color_2CB4AA));
        tipIcon.setImageResource(DrawableIds.spider_publish_carbon_score_icon);
        setIconHeight(UtilExport.MATH.dp2px(16));
    }
}
