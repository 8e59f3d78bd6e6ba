/*
 * Renders the WeChat group card on the detail page from a ResourceInfoVo. refreshArguments takes
 * the resource info from the extra data and enables the card only when that info exists.
 * onCreateViewHolder inflates the card and caches its child views, and onBindViewHolder then uses
 * those views to fill in text, avatars and tags and to send a show trace. fillTags rebuilds the
 * tags both on bind and whenever the extra data changes, and openGroupJump navigates to the jump
 * URL and sends a click trace.
 */
package app.eagle.detail.top;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.ResourceInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.home.util.ScreenUtils;
import app.router.RouteHelper;
import info.deer.detail.DetailExtraFragment;

@NBSInstrumented
public class WeChatGroupCard extends DetailExtraFragment {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 整体frame
	 */
	public View cardView;
	/**
	 * 按钮文案
	 */
	public TextView buttonView;
	/**
	 * 微信标签
	 */
	public FlexboxLayout tagLayout;
	/**
	 * 头像row
	 */
	public NineAvatar avatarView;
	/**
	 * 微信群名称
	 */
	public ZZTextView titleView;
	/**
	 * 微信群底部文案
	 */
	public ZZTextView tipView;

	/**
	 * Set only in refreshArguments; until then it is null, which leaves the card content unfilled
	 * and makes fillTags a no-op.
	 */
	public ResourceInfoVo resourceInfo;

	@Override
	public void onExtraChanged(@NonNull InfoDetailExtraVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18954, new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only the tags are refreshed here; the title, tip, button text and avatars change on the
		// next bind.
		fillTags();
	}

	/**
	 * 点击事件：跳转至对应链接
	 */
	public final void openGroupJump() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18950, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Requires resourceInfo to be set. Navigation happens first, and the click trace is sent
		// only when a group id is present.
		RouteHelper.parseRouteBusFromString(resourceInfo.getJumpUrl()).navigate(getActivity());
		// 发送埋点
		if (!UtilRegistry.getStringUtil().isEmpty(resourceInfo.getGroupId())) {
			LegoUtils2.sendTraceWithParam(
					"pageGoodsDetail",
					"weChatGroupGuestViewClick",
					"groupId",
					resourceInfo.getGroupId()
			);
		}
	}

	@Override
	public void initArguments(ParentFragment parent, int fragmentId, Object... objects) {
		if (PatchProxy.proxy(new Object[]{parent, new Integer(fragmentId), objects}, this, changeQuickRedirect, false, 18955, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.initArguments(parent, fragmentId, objects);
	}

	@Override
	public void onBindViewHolder(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18951, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// 点击事件
		cardView.setOnClickListener(new ChoiceClickListener(this));
		buttonView.setOnClickListener(new ChoiceReloadListener(this));
		// Without resource info, the views keep their inflated state and no show trace is sent.
		if (resourceInfo != null) {
			cardView.setVisibility(View.VISIBLE);
			// 发送埋点
			if (!UtilRegistry.getStringUtil().isEmpty(resourceInfo.getGroupId())) {
				LegoUtils2.sendTraceWithParam(
						"pageGoodsDetail",
						"weChatGroupGuestViewShow",
						"groupId",
						resourceInfo.getGroupId()
				);
			}
			// 文案
			buttonView.setText(resourceInfo.getButtonDesc());
			// 头像
			int avatarGap = ScreenUtils.dipToPx(1.0F);
			// Avatars are laid out with no container padding and a 1dp gap between items.
			avatarView.containerPadding = 0;
			avatarView.itemMargin = avatarGap;
			avatarView.setIcons(resourceInfo.getPortraitList());
			// 标题
			titleView.setText(resourceInfo.getTitle());
			// 提示
			tipView.setText(resourceInfo.getTip());
		}
		// 标签填充
		fillTags();
	}

	public final void fillTags() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18952, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (resourceInfo == null) {
			return;
		}
		// An empty tag list returns without clearing anything, so tags from an earlier fill stay
		// on screen.
		if (!UtilRegistry.getCollectionUtil().isEmpty(resourceInfo.getTagList())) {
			// 按当前标签列表重新填充
			if (tagLayout != null) {
				// Cleared first so that repeated calls from bind and onExtraChanged do not pile up
				// duplicate tags.
				tagLayout.removeAllViews();
				for (int i = 0; i < resourceInfo.getTagList().size(); i++) {
					tagLayout.addView(createTagTextView(tagLayout.getContext(), resourceInfo.getTagList().get(i)));
				}
			}
		}
	}

	/**
	 * 以纯文字的方式创建标签
	 */
	private View createTagTextView(Context context, String value) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, value}, this, changeQuickRedirect, false, 18953, new Class[]{Context.class, String.class}, View.class);
		if (result.isSupported)
			return (View) result.result;
		TextView textView = new TextView(context);
		// -2 is WRAP_CONTENT for both width and height, and the text size is 12dp converted to
		// pixels.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-2, -2);
		textView.setLayoutParams(lp);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f));
		textView.setTextColor(UtilExport.APP.getColorById(R.color.ff));
		textView.setText(value);
		return textView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 18947, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		setMark("childSocial");
	}

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18948, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		notifyInitializeFinish(1);
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 18949, new Class[]{ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Inflated without attaching it to the parent. The views found below are kept in fields
		// for onBindViewHolder, which must therefore run after this method.
		cardView = StringUtils2.inflateViewWithAttach(parent, R.layout.y9, parent, false);
		buttonView = cardView.findViewById(R.id.qw);
		tagLayout = cardView.findViewById(R.id.apq);
		avatarView = cardView.findViewById(R.id.dec);
		titleView = cardView.findViewById(R.id.fjz);
		tipView = cardView.findViewById(R.id.fig);
		return cardView;
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	@Override
	public void refreshArguments(Object... args) {
		if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 18956, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.refreshArguments(args);
		// Acts only when the extra data changed and is non-null. A null resource info turns the
		// main adapter off, and a non-null one turns it on.
		if (extraChanged && extraVo != null) {
			// A second patch check; when a patch handles it, setUseMainAdapter is skipped.
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18957, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			// The assignment inside the condition stores resourceInfo as a side effect, before it
			// is checked for null.
			setUseMainAdapter(!(extraVo == null || (resourceInfo = extraVo.getResourceInfo()) == null));
		}
	}
}
