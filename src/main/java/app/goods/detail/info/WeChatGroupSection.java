/*
 * Renders a group promotion section on the goods detail page from the ResourceInfoVo in the
 * detail's extra data. refreshArguments copies the resource info out of extraVo and enables the
 * section in the main adapter only when that info is in master status. onCreateViewHolder inflates
 * the layout and caches its views; onBindViewHolder fills the title, tip, avatars, button,
 * optional "more" link and tags, attaches click listeners and sends show traces. openGroup routes
 * to the group jump URL and traces the click, and onExtraChanged rebuilds only the tags.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.ResourceInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ZZTextView;

import info.deer.detail.DetailExtraFragment;
import app.home.util.ScreenUtils;
import app.router.RouteHelper;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

@NBSInstrumented
public class WeChatGroupSection extends DetailExtraFragment {

    /**
     * Root of the inflated section, set in onCreateViewHolder; onBindViewHolder and fillTags
     * dereference it, so they depend on view creation having run first.
     */
    public View childView;

    public TextView buttonView;

    public FlexboxLayout tagLayout;
    /**
     * Set only in refreshArguments from extraVo and may be null; with null, binding leaves the
     * views as they were and fillTags does nothing.
     */
    public ResourceInfoVo resourceInfo;
    public NineAvatar avatarView;
    public ZZTextView titleView;
    public ZZTextView tipView;
    public ZZTextView moreView;
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 17862, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
        super.onCreate(savedInstanceState);
        setMark("childSocial");
    }

    @Override
    public void onCreateView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17863, new Class[0], Void.TYPE).isSupported) {
      return;
    }
        super.onCreateView();
        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17864, new Class[]{ViewGroup.class}, View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
        // The lookups below depend on this layout, and the views are cached in fields so that each
        // bind can refill them without searching again.
        childView = StringUtils2.inflateViewWithAttach(parent, R.layout.ya, parent, false);

        buttonView = childView.findViewById(R.id.qw);
        tagLayout = childView.findViewById(R.id.apq);
        avatarView = childView.findViewById(R.id.dec);
        titleView = childView.findViewById(R.id.fjz);
        tipView = childView.findViewById(R.id.fig);
        moreView = childView.findViewById(R.id.cj3);

        return childView;
    }

    /**
     * Rebuilds the tag chips by clearing tagLayout and inflating one TextView per tag string, in
     * list order; for example, tags ["A","B"] give chip A followed by chip B. When resourceInfo is
     * null or the tag list is empty, it returns without clearing, so any earlier chips stay on
     * screen.
     */
    public final void fillTags() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17867, new Class[0], Void.TYPE).isSupported) {
      return;
    }
        if (resourceInfo == null) {
            return;
        }
        if (!UtilRegistry.getCollectionUtil().isEmpty(resourceInfo.getTagList())) {
            int tagSize = resourceInfo.getTagList().size();
            // Rebuild the tag views from the current tag list.
            if (tagLayout != null) {
                tagLayout.removeAllViews();
                // Inflates with the section view's context; each tag layout root is cast to
                // TextView, so that layout's root must be a TextView.
                LayoutInflater inflater = LayoutInflater.from(childView.getContext());
                for (String tagStr : resourceInfo.getTagList()) {
                    // Because attachToRoot is false, the view is inflated with FlexboxLayout
                    // params and then added explicitly exactly once by addView.
                    View tagView = inflater.inflate(R.layout.ag7, tagLayout, false);
                    TextView tagText = (TextView) tagView;
                    tagText.setText(tagStr);
                    tagLayout.addView(tagView);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(View childHolder) {
    if (PatchProxy.proxy(new Object[]{childHolder}, this, changeQuickRedirect, false, 17866, new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
        // New listeners are created on every bind; each setOnClickListener call replaces the
        // previous one, so rebinding does not stack them.
        childView.setOnClickListener(new ActionClickListener(this));
        buttonView.setOnClickListener(new SalesActionClickListener(this));

        // With no resourceInfo, visibility and texts are not touched and only fillTags runs, which
        // returns at once.
        if (resourceInfo != null) {
            childView.setVisibility(View.VISIBLE);
            // The show trace is sent on every bind where a group id is present, not just on the
            // first bind.
            if (!UtilRegistry.getStringUtil().isEmpty(resourceInfo.getGroupId())) {
                LegoUtils2.sendTraceWithParam("pageGoodsDetail", "weChatGroupViewShow", "groupId", resourceInfo.getGroupId());
            }

            buttonView.setText(resourceInfo.getButtonDesc());
            // Converts 1 dp to pixels for the gap between avatar icons.
            int gap = ScreenUtils.dipToPx(1.0F);
            // Padding and gap are set before setIcons so the icons are laid out with them: no
            // container padding and 1 dp between icons.
            avatarView.containerPadding = 0;
            avatarView.itemMargin = gap;
            avatarView.setIcons(resourceInfo.getPortraitList());
            titleView.setText(resourceInfo.getTitle());
            tipView.setText(resourceInfo.getTip());

            // The "more" link appears only when moreText is non-empty; the more view and the tip
            // view then share one listener that opens moreJumpUrl.
            if (!TextUtils.isEmpty(resourceInfo.getMoreText())) {
                moreView.setVisibility(View.VISIBLE);
                moreView.setText(resourceInfo.getMoreText());

                View.OnClickListener toGroupClickListener = new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17875, new Class[]{View.class}, Void.TYPE).isSupported) {
              return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // Reads resourceInfo when the tap happens, so it follows the latest value
                        // set by refreshArguments rather than the one present at bind time.
                        RouteHelper.parseRouteBusFromString(resourceInfo.getMoreJumpUrl()).navigate(v.getContext());

                        LegoUtils2.sendTraceWithParam(
                                "pageGoodsDetail",
                                "weChatMoreGroupViewClick",
                                "groupId",
                                resourceInfo.getGroupId()
                        );
            NBSActionInstrumentation.onClickEventExit();
          }
                };
                moreView.setOnClickListener(toGroupClickListener);
                tipView.setOnClickListener(toGroupClickListener);

                // Unlike weChatGroupViewShow, this show trace is sent without checking that the
                // group id is non-empty.
                LegoUtils2.sendTraceWithParam(
                        "pageGoodsDetail",
                        "weChatMoreGroupViewShow",
                        "groupId",
                        resourceInfo.getGroupId()
                );
            } else {
                moreView.setVisibility(View.GONE);
            }
        }

        // Tags are rebuilt last on each bind, from the current tag list.
        fillTags();
    }

    /**
     * Opens the group's jump URL from the fragment's activity, then sends the click trace, but
     * only when the group id is non-empty.
     */
    public final void openGroup() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17865, new Class[0], Void.TYPE).isSupported) {
      return;
    }
        RouteHelper.parseRouteBusFromString(resourceInfo.getJumpUrl()).navigate(getActivity());

        if (!UtilRegistry.getStringUtil().isEmpty(resourceInfo.getGroupId())) {
            LegoUtils2.sendTraceWithParam("pageGoodsDetail", "weChatGroupViewClick", "groupId", resourceInfo.getGroupId());
        }
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int index, Object... arguments) {
    if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(index), arguments}, this, changeQuickRedirect, false, 17870, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
      return;
    }
        super.initArguments(parentFragment, index, arguments);
    }

    @Override
    public void refreshArguments(Object... arguments) {
    if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 17871, new Class[]{Object[].class}, Void.TYPE).isSupported) {
      return;
    }
        super.refreshArguments(arguments);
        // Only a changed, non-null extra reloads resourceInfo; the inner block is separately
        // patchable and decides the section's visibility.
        if (extraChanged && extraVo != null) {
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17872, new Class[0], Void.TYPE).isSupported) {
        // Show this section only when the resource info is in master status.
        boolean show = false;
        if (extraVo != null) {
          resourceInfo = extraVo.getResourceInfo();
          show = resourceInfo != null && resourceInfo.isMasterStatus();
        }
        // For example, info that is present but has isMasterStatus false gives show=false, so the
        // section is left out of the main adapter.
        setUseMainAdapter(show);
      }
        }
    }

    @Override
    public void onExtraChanged(@NonNull InfoDetailExtraVo extraVo) {
    if (PatchProxy.proxy(new Object[]{extraVo}, this, changeQuickRedirect, false, 17869, new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
      return;
    }
        // Only the tags are refreshed here; all other views are refilled in onBindViewHolder.
        fillTags();
    }
}
