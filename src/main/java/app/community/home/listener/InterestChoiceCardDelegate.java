/*
 * Renders the interest-choice card in the community home feed list. The list asks isForViewType
 * whether a feed item belongs here, and only items whose module matches "4017" and that carry an
 * interest-choice module pass. Matching items get a holder inflated from the interest-choice
 * layout. Binding fills in the prompt, attaches an InterestChoiceClickListener that carries this
 * delegate and the module, and sends a show event once per module. The stored fragment and
 * enter-detail listener are read by that click listener when the card is tapped.
 */
package app.community.home.listener;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.adapter.CyHomeCommonAdapter;
import com.ralsavex.module.community.business.home.adapter.ICyHomeEnterDetail;
import com.ralsavex.module.community.business.home.fragment.CyHomeCommonFragment;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestChoiceVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.StringIds;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;

import java.util.List;

public class InterestChoiceCardDelegate extends BaseHomeListAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Notified on each tap after routing and tracking; InterestChoiceClickListener calls it with
     * no null check, so it must be non-null for the card to be tapped.
     */
    public ICyHomeEnterDetail enterDetailListener;
    /**
     * Supplies the home fragment that InterestChoiceClickListener routes from, with request code
     * 6.
     */
    public CyHomeCommonFragment fragment;

    public InterestChoiceCardDelegate(@NonNull CyHomeCommonFragment fragment, @NonNull CyHomeCommonAdapter adapter, ICyHomeEnterDetail enterDetailListener) {
        this.enterDetailListener = enterDetailListener;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Each generic entry point runs the patch check first and then forwards to its typed
        // overload below; a supported patch result is returned in place of the normal one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53097, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateBaseViewHolder(parent);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53098, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Items handed to this list must be CyHomeFeedItemVo, because the cast runs before any
        // type check.
        return isForViewType((CyHomeFeedItemVo) item, items, position);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53096, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder must be the BaseViewHolder made by onCreateBaseViewHolder for this cast to
        // succeed.
        onBindViewHolder((CyHomeFeedItemVo) item, (BaseViewHolder) holder, items, position);
    }

    protected BaseViewHolder onCreateBaseViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53094, new Class[]{ViewGroup.class}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        // Inflates item_home_feed_interest_choice under the parent through the base class's
        // createItemView and wraps it in a plain BaseViewHolder.
        return new BaseViewHolder(createItemView(parent, PublishLayouts.item_home_feed_interest_choice));
    }

    protected boolean isForViewType(CyHomeFeedItemVo vo, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo, items, new Integer(position)}, this, changeQuickRedirect, false, 53092, new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both conditions must hold, and checkValid rules out null items and items without an
        // interest-choice module.
        return isModuleMatch(vo, "4017") && checkValid(vo);
    }

    protected boolean checkValid(CyHomeFeedItemVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 53093, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item yields false here rather than an exception.
        return vo != null && vo.getInterestChoiceModule() != null;
    }

    protected void onBindViewHolder(CyHomeFeedItemVo vo, BaseViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{vo, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53095, new Class[]{CyHomeFeedItemVo.class, BaseViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Checked again at bind time; if the module is null, the recycled view keeps whatever text
        // and listener a previous bind left on it.
        CyHomeInterestChoiceVo choiceVo = vo.getInterestChoiceModule();
        if (choiceVo != null) {
            String prompt = choiceVo.getShowMsg();
            // An empty or missing showMsg falls back to the built-in prompt string, so a card with
            // no server message still shows the default prompt.
            if (UtilRegistry.getStringUtil().isEmpty(prompt)) {
                prompt = UtilRegistry.getAppUtil().getStringById(StringIds.cy_interest_choice_prompt);
            }
            holder.setText(ViewIds.tv_cy_home_feed_recommend_prompt, prompt);
            // A new listener is made on every bind so a recycled row routes with the module it is
            // showing now.
            holder.setOnClickListener(holder.itemView, new InterestChoiceClickListener(this, choiceVo));
            /**
             * 只上报一次
             */
            if (!choiceVo.isReport()) {
                // The flag lives on the module object, so rebinding the same item as it scrolls
                // back into view sends no second event; a different module object carries its own
                // flag.
                choiceVo.setReport(true);
                // The show event uses the fixed page name "pageCommunityHome", not this adapter's
                // pageName field.
                this.trackEvent("pageCommunityHome", "communityInterestChoiceCardShow", "type", choiceVo.getType());
            }
        }
    }
}
