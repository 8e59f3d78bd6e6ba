/*
 * Renders a hot-word module as a title above a FlexboxLayout of word chips, where tapping a chip
 * routes to that word's URL. Binding hands the word count to one HomeFeedTextViewRecycler. That
 * recycler is created lazily from the first bind's context. The bind then styles each child
 * TextView and tags it with its index, and it tags the flex layout with the module. The recycler's
 * single click listener reads those two tags back to find the tapped word, so a click resolves
 * only after bind has set them. FlexboxAverageItemParams sizes each chip to roughly half a line.
 */
package com.ralsavex.icehome.delegate;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeFeedTextViewRecycler;
import com.ralsavex.icehome.vo.IceHomeHotWordModuleVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class IceHomeHotWordDelegate extends BaseIceHomeDelegate<IceHomeItemVo, List<IceHomeItemVo>, IceHomeHotWordDelegate.HotWordViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created lazily by getTextViewRecycler and shared by every holder this delegate binds.
     */
    private HomeFeedTextViewRecycler textViewRecycler;
    /**
     * 每一个item的高度
     */
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * No host is passed; nothing in this class reads host.
     */
    protected IceHomeHotWordDelegate() {
        super(null);
    }

    @Override
    public boolean isForViewType(@NonNull IceHomeItemVo iceHomeItemVo, @NonNull List<IceHomeItemVo> homeItemVos, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{iceHomeItemVo, homeItemVos, position}, this,
                changeQuickRedirect, false, 29763, new Class[]{IceHomeItemVo.class, List.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isItemType(iceHomeItemVo, "") && !isNotHotWord(iceHomeItemVo);
    }

    @NonNull
    @Override
    public HotWordViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29764,
                new Class[]{ViewGroup.class}, HotWordViewHolder.class);
        if (result.isSupported) {
            return (HotWordViewHolder) result.result;
        }
        // Inflated with attachToRoot false so that RecyclerView attaches the item view itself.
        return new HotWordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a2m, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final IceHomeItemVo item, @NonNull final HotWordViewHolder holder, @NonNull List<Object> payloads, final int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, position}, this, changeQuickRedirect, false, 29765,
                new Class[]{IceHomeItemVo.class, HotWordViewHolder.class, List.class, int.class}, void.class).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // Exposure binding happens before the validity check, so even a module hidden below stays
        // registered with its position and info id.
        ExposureTracker.tracker.bindPosition(holder.itemView, Integer.valueOf(position), item.getInfoId());
        // Invalid items collapse to GONE rather than being removed, and VISIBLE is restored below
        // because holders are reused.
        if (isNotHotWord(item)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        final IceHomeHotWordModuleVo hotWordVo = item.getHotWordInfo();
        final List<IceHomeHotWordModuleVo.HotWordItemVo> hotWords = hotWordVo.getHotWord();
        // The else branch clears the title and every chip, so a reused holder shows no words from
        // an earlier bind.
        if (!AppUtils.lists().isEmpty(hotWordVo.getHotWord())) {
            // The click listener reads this module tag back from a chip's parent to find the word
            // list.
            holder.wordLayout.setTag(hotWordVo);
            holder.titleView.setText(hotWordVo.getTitle());
            HomeFeedTextViewRecycler textViewRecycler = getTextViewRecycler(holder.itemView.getContext());

            // Layout params are built once for the shared recycler: compact layout uses 3dp side
            // margins instead of 4dp, and every chip gets an 8dp bottom margin.
            if (textViewRecycler.getViewLayoutParam() == null) {
                int sideMargin = AppConfig.useCompactLayout() ? DimenUtils.dp2px(3) : DimenUtils.dp2px(4);
                FlexboxAverageItemParams flexboxAverageItemParams = new FlexboxAverageItemParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight, sideMargin);
                flexboxAverageItemParams.setMargins(sideMargin, 0, sideMargin, DimenUtils.dp2px(8));
                textViewRecycler.setViewLayoutParam(flexboxAverageItemParams);
            }
            // Asks the recycler for as many chips as there are words, and the loop below then
            // walks the layout's actual child count.
            textViewRecycler.addViewToParent(holder.wordLayout, hotWordVo.getHotWord().size());
            int cnt = holder.wordLayout.getChildCount();
            StringBuffer wordBuffer = new StringBuffer();
            for (int i = 0; i < cnt; i++) {
                // getItem is null-checked, so any child without a matching word is left unstyled
                // rather than failing.
                IceHomeHotWordModuleVo.HotWordItemVo itemVo = AppUtils.lists().getItem(hotWords, i);
                if (itemVo != null) {
                    TextView dynamicTextView = (TextView) holder.wordLayout.getChildAt(i);
                    // Every chip is restyled on each bind because a recycled TextView may still
                    // show another word and style.
                    styleWordView(dynamicTextView, itemVo.getWord(),
                            14, R.drawable.qc, DimenUtils.dp2px(4));
                    // The click listener casts this tag back to int, so it must be an Integer
                    // equal to the word's index in hotWords.
                    dynamicTextView.setTag(i);
                    if (i == 0) {
                        wordBuffer.append(itemVo.getWord());
                    } else {
                        wordBuffer.append("|").append(itemVo.getWord());
                    }
                }
            }
        } else {
            holder.titleView.setText(null);
            holder.wordLayout.removeAllViews();
        }
        holder.itemView.setTag(item);
    }

    /**
     * The recycler is created once, with the first context passed in, and later contexts are
     * ignored; the click listener is replaced on every call, which means on every bind that has
     * words.
     */
    HomeFeedTextViewRecycler getTextViewRecycler(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29766,
                new Class[]{Context.class}, HomeFeedTextViewRecycler.class);
        if (result.isSupported) {
            return (HomeFeedTextViewRecycler) result.result;
        }
        if (textViewRecycler == null) {
            textViewRecycler = new HomeFeedTextViewRecycler(context);
        }
        textViewRecycler.setItemClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29772,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The tapped word is found from tags rather than captured variables, so one
                // listener serves every holder: the module comes from the parent FlexboxLayout and
                // the index from the chip.
                ViewParent parent = v.getParent();
                // A click on a view outside a FlexboxLayout, or whose parent carries no module
                // tag, does nothing beyond the instrumentation calls.
                if (parent instanceof FlexboxLayout) {
                    Object tag = ((FlexboxLayout) parent).getTag();
                    if (tag instanceof IceHomeHotWordModuleVo) {
                        List<IceHomeHotWordModuleVo.HotWordItemVo> hotWords = ((IceHomeHotWordModuleVo) tag).getHotWord();
                        int position = (int) v.getTag();
                        IceHomeHotWordModuleVo.HotWordItemVo itemVo = AppUtils.lists().getItem(hotWords, position);
                        // An index outside the current list yields no item, and then no navigation
                        // happens.
                        if (itemVo != null) {
                            RouterBuilder.fromUrl(itemVo.getUrl())
                                    .navigate(v.getContext());
                        }
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return textViewRecycler;
    }

    /**
     * textSize is applied as dip rather than sp, so chip text does not follow the system font
     * scale; padding is leftRight on both sides plus half a dp at the bottom.
     */
    public void styleWordView(TextView contentView,
                              String text,
                              int textSize,
                              int bg,
                              int leftRight) {
        if (PatchProxy.proxy(new Object[]{contentView, text, textSize, bg, leftRight}, this, changeQuickRedirect,
                false, 29767, new Class[]{TextView.class, String.class, int.class, int.class, int.class},
                void.class).isSupported) {
            return;
        }
        contentView.setTextColor(AppUtils.resources().getColor(R.color.e4));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        contentView.setBackgroundResource(bg);
        contentView.setPadding(leftRight, 0, leftRight, DimenUtils.dp2px(.5f));
        contentView.setText(text);
    }

    private boolean isNotHotWord(@NonNull IceHomeItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 29768,
                new Class[]{IceHomeItemVo.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null item, a missing module or an empty word list all make the item not a hot-word
        // card.
        return item == null || item.getHotWordInfo() == null
                || AppUtils.lists().isEmpty(item.getHotWordInfo().getHotWord());
    }

    /**
     * SPACE_BETWEEN pushes the chips on each line to the edges and spreads the spare space between
     * them.
     */
    public class HotWordViewHolder extends RecyclerView.ViewHolder {

        ZZTextView titleView;

        FlexboxLayout wordLayout;

        public HotWordViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.df7);
            wordLayout = itemView.findViewById(R.id.a9t);
            wordLayout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        }
    }

    /**
     * Overrides the flex basis so that each chip claims a fixed fraction of the line, giving
     * lineCount chips per line.
     */
    public class FlexboxAverageItemParams extends FlexboxLayout.LayoutParams {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Chips per line; it divides both the usable width and the total side margin of a line.
         */
        float lineCount = 2.0f;

        private int sideMargin;

        public FlexboxAverageItemParams(int width, int height, int sideMargin) {
            super(width, height);
            this.sideMargin = sideMargin;
        }

        @Override
        public float getFlexBasisPercent() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29773,
                    new Class[0], float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
            // half of the usable row width, less the side margins of each word on a line
            float itemWidth = (DimenUtils.getScreenWidth() - DimenUtils.dp2px(52) - DimenUtils.dp2px(16)) / 2;
            // Example for a 1080px screen at 3x density with 4dp (12px) margins: itemWidth = (1080
            // - 156 - 48) / 2 = 438, then (438 - 12*2*2) / 2 / 438 - 0.001 ≈ 0.4442, so each chip
            // asks for about 44% of the line, trimmed slightly below the exact value.
            return (itemWidth - sideMargin * 2 * lineCount) / lineCount / itemWidth - 0.001f;
        }
    }
}
