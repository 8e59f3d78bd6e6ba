/*
 * Builds the rows of the senior notification list; each row shows a notification's text and icon
 * plus up to three overlapping round avatars. Rows are recycled through convertView, with the view
 * holder kept in the row's tag. Avatar views are created once per row and then reused. A patch to
 * the delegate can take over binding; otherwise the default binding fills in the row and installs
 * a click listener for the current notification.
 */
package app.community.home.listener;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.DraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.adapter.CyHomeSeniorNotifyDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeSeniorNotifyVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import app.ui.ids2.ColorIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

/**
 * @功能描述 : 高级资源位通知列表的adapter
 */

public class SeniorNotifyAdapter extends BaseAdapter {
    /**
     * Static redirect that PatchProxy checks in each overridden method; when a patch claims a
     * call, its result is returned as is.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeSeniorNotifyDelegate delegate;
    /**
     * The elements must be SeniorNotify objects, because getView casts each one to that type.
     */
    public final List notifies;

    public SeniorNotifyAdapter(CyHomeSeniorNotifyDelegate delegate, List notifies) {
        this.delegate = delegate;
        this.notifies = notifies;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53327, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A list that the collection util reports as empty gives a count of zero.
        return !UtilRegistry.getCollectionUtil().isEmpty(notifies) ? notifies.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 53328, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // There is no range check, so the position must lie within the list.
        return notifies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 53329, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        CyHomeSeniorNotifyDelegate.AvatarItemHolder holder;
        View view;
        if (convertView == null) {
            // For a new row, the layout is inflated without attaching it to the parent, and the
            // holder is stored in the tag so the row can find it again when recycled.
            view = LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.item_senior_notify, parent, false);
            holder = new CyHomeSeniorNotifyDelegate.AvatarItemHolder(view);
            view.setTag(holder);
            StringUtils2.appendAndLog(StringUtils2.newBuilderWithIntAndString("notify create item position =", position, "tabId ="), delegate.tabId);
        } else {
            // For a recycled row, the holder in its tag is reused, together with any avatar views
            // it already created.
            holder = (CyHomeSeniorNotifyDelegate.AvatarItemHolder) convertView.getTag();
            view = convertView;
        }
        // With an empty list nothing is bound, and the row is returned as it was, whether inflated
        // or recycled.
        if (!UtilRegistry.getCollectionUtil().isEmpty(notifies)) {
            CyHomeSeniorNotifyVo.SeniorNotify notify = (CyHomeSeniorNotifyVo.SeniorNotify) notifies.get(position);
            // The first check lets a patched static helper of the delegate take over the whole
            // binding, and the second lets a patched delegate instance method do so. The default
            // binding runs only when neither claims it and the holder is not null.
            if (!PatchProxy.proxy(new Object[]{delegate, holder, notify}, null, CyHomeSeniorNotifyDelegate.changeQuickRedirect, true, 53326,
                    new Class[]{CyHomeSeniorNotifyDelegate.class, CyHomeSeniorNotifyDelegate.AvatarItemHolder.class, CyHomeSeniorNotifyVo.SeniorNotify.class}, void.class).isSupported) {
                if (!PatchProxy.proxy(new Object[]{holder, notify}, delegate, CyHomeSeniorNotifyDelegate.changeQuickRedirect, false, 53321,
                        new Class[]{CyHomeSeniorNotifyDelegate.AvatarItemHolder.class, CyHomeSeniorNotifyVo.SeniorNotify.class}, void.class).isSupported && holder != null) {
                    holder.contentText.setText(notify.getContent());
                    UIImageUtils.setImageUrl(holder.iconImage, UIImageUtils.convertImageUrl(notify.getIcon(), 0));
                    // 首次绑定时创建三个错位叠放的圆形头像
                    if (holder.avatarContainer.getChildCount() == 0) {
                        for (int i = 0; i < 3; i++) {
                            DraweeView<GenericDraweeHierarchy> avatarView = new ZZSimpleDraweeView(holder.rootView.getContext());
                            // Each avatar is a square of side largeSpacing, the same size
                            // requested below for the portrait images.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(delegate.largeSpacing, delegate.largeSpacing);
                            RoundingParams roundingParams = new RoundingParams();
                            roundingParams.setRoundAsCircle(true);
                            roundingParams.setScaleDownInsideBorders(true);
                            roundingParams.setBorder(UtilRegistry.getAppUtil().getColorById(ColorIds.white),
                                    UtilRegistry.getAppUtil().getDimension(ResourceIds.dp1));
                            avatarView.getHierarchy().setRoundingParams(roundingParams);
                            params.gravity = Gravity.CENTER_VERTICAL;
                            // Each avatar is shifted by smallSpacing times its index: an offset of
                            // 20 gives left margins 0, 20 and 40. Later children draw on top of
                            // earlier ones.
                            params.leftMargin = delegate.smallSpacing * i;
                            holder.avatarContainer.addView(avatarView, params);
                        }
                    }
                    String portrait = notify.getPortrait();
                    int childCount = holder.avatarContainer.getChildCount();
                    if (!UtilRegistry.getStringUtil().isEmpty(portrait)) {
                        // 头像地址以 | 分隔，多余的头像控件隐藏
                        String[] portraits = portrait.split("\\|");
                        for (int i = 0; i < childCount; i++) {
                            ZZSimpleDraweeView avatarView = (ZZSimpleDraweeView) holder.avatarContainer.getChildAt(i);
                            if (avatarView != null) {
                                if (i < portraits.length) {
                                    // Shown avatars are made visible again because a recycled row
                                    // may have hidden them for an earlier notification.
                                    avatarView.setVisibility(View.VISIBLE);
                                    UIImageUtils.setImageUrl(avatarView, UIImageUtils.convertImageUrl(portraits[i], delegate.largeSpacing));
                                } else {
                                    avatarView.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        // With no portrait string, every avatar is hidden, which also clears any
                        // state left over from a recycled row.
                        for (int i = 0; i < childCount; i++) {
                            holder.avatarContainer.getChildAt(i).setVisibility(View.GONE);
                        }
                    }
                    // A new listener is set on every bind, so a recycled row opens the
                    // notification it now shows rather than the one it was created for.
                    holder.rootView.setOnClickListener(new SeniorNotifyClickListener(delegate, notify));
                }
            }
            // This is logged on every bind with a non-empty list, whether or not a patch handled
            // the binding.
            StringUtils2.appendAndLog(StringUtils2.newBuilderWithString("notify update item tabId ="), delegate.tabId);
        }

        return view;
    }

}
