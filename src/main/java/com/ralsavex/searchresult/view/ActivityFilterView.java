/*
 * A selectable activity filter chip that inflates an icon and an ActivityFilterTextView into
 * itself and paints its own border and background as gradients. setIcon hides the icon when the
 * URL is empty. setColors parses the border and background colors and forwards the same data to
 * the text view, and setSelected forwards the new state to the text view. After either of those,
 * changeBackground picks the selected or normal layered drawable and recolors its two layers from
 * the four stored colors. Every method first consults PatchProxy.proxy and returns early, or
 * returns its result, when that call is supported.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

public final class ActivityFilterView extends ConstraintLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZSimpleDraweeView mSdvIcon;

    private ActivityFilterTextView mActivityFilterTextView;

    /**
     * Border colors default to a resource color and background colors to opaque white until
     * setColors replaces them.
     */
    private int mBorderStartColor;
    private int mBorderEndColor;

    private int mBgStartColor;
    private int mBgEndColor;

    public ActivityFilterView(@NonNull Context context) {
        super(context);
        mBorderStartColor = UtilExport.APP.getColorById(R.color.ed);
        mBorderEndColor = UtilExport.APP.getColorById(R.color.ed);
        mBgStartColor = Color.parseColor("#FFFFFFFF");
        mBgEndColor = Color.parseColor("#FFFFFFFF");
        // Runs after the defaults are assigned; no background is set here, so one appears only
        // after setColors or setSelected.
        init();
    }

    public ActivityFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBorderStartColor = UtilExport.APP.getColorById(R.color.ed);
        mBorderEndColor = UtilExport.APP.getColorById(R.color.ed);
        mBgStartColor = Color.parseColor("#FFFFFFFF");
        mBgEndColor = Color.parseColor("#FFFFFFFF");
        init();
    }

    public ActivityFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderStartColor = UtilExport.APP.getColorById(R.color.ed);
        mBorderEndColor = UtilExport.APP.getColorById(R.color.ed);
        mBgStartColor = Color.parseColor("#FFFFFFFF");
        mBgEndColor = Color.parseColor("#FFFFFFFF");
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing this as the root attaches the layout's children to this view, so the returned
        // view is this and the lookups below search its new children.
        View view = ViewGroup.inflate(getContext(), R.layout.b_i, this);
        mSdvIcon = view.findViewById(R.id.dt1);
        mActivityFilterTextView = view.findViewById(R.id.ffx);
    }

    public void setText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 86205, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        mActivityFilterTextView.setText(text);
    }

    public CharSequence getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86206, new Class[0], CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        return mActivityFilterTextView.getText();
    }

    public void setIcon(@NonNull SearchActivityDescVo activityDescVo) {
        if (PatchProxy.proxy(new Object[]{activityDescVo}, this, changeQuickRedirect, false, 86207, new Class[]{SearchActivityDescVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String imgUrl = activityDescVo.getIconUrl();
        // GONE rather than INVISIBLE, so an empty icon takes no space.
        if (UtilExport.STRING.isEmpty(imgUrl)) {
            mSdvIcon.setVisibility(GONE);
        } else {
            mSdvIcon.setVisibility(VISIBLE);
            UIImageUtils.setImageUrl(mSdvIcon, imgUrl);
        }
    }

    public void setColors(@NonNull SearchActivityDescVo activityDescVo) {
        if (PatchProxy.proxy(new Object[]{activityDescVo}, this, changeQuickRedirect, false, 86208, new Class[]{SearchActivityDescVo.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Parsing stops at the first string that fails, so colors before it take new values
            // and the rest keep their old ones.
            mBorderStartColor = Color.parseColor(activityDescVo.getBorderBeginColor());
            mBorderEndColor = Color.parseColor(activityDescVo.getBorderEndColor());
            mBgStartColor = Color.parseColor(activityDescVo.getBgBeginColor());
            mBgEndColor = Color.parseColor(activityDescVo.getBgEndColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The text view parses its own two colors independently, and the background is rebuilt
        // even when parsing failed.
        mActivityFilterTextView.setColors(activityDescVo);
        changeBackground();
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 86209, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super runs first so that isSelected inside changeBackground already reports the new
        // state.
        super.setSelected(selected);
        mActivityFilterTextView.setSelected(selected);
        changeBackground();
    }

    private void changeBackground() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86210, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = isSelected() ? getSelectedBackground() : getNormalBackground();
        setBackground(drawable);
    }

    private Drawable getSelectedBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86211, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        // mutate gives this drawable its own state, so setting gradient colors does not recolor
        // other drawables loaded from the same resource. The casts assume the resource is a layer
        // list whose two layer ids hold GradientDrawable shapes.
        LayerDrawable layerDrawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.qi, getContext().getTheme()).mutate();
        GradientDrawable borderShape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bvl);
        GradientDrawable bgShape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bvk);
        // Each shape gets a two-stop gradient, for example white to white for the default
        // background.
        borderShape.setColors(new int[]{mBorderStartColor, mBorderEndColor});
        bgShape.setColors(new int[]{mBgStartColor, mBgEndColor});
        return layerDrawable;
    }

    private Drawable getNormalBackground() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86212, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        // Built the same way as the selected background, but from the normal layer list.
        LayerDrawable layerDrawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.qh, getContext().getTheme()).mutate();
        GradientDrawable borderShape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bvl);
        GradientDrawable bgShape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bvk);
        borderShape.setColors(new int[]{mBorderStartColor, mBorderEndColor});
        bgShape.setColors(new int[]{mBgStartColor, mBgEndColor});
        return layerDrawable;
    }
}
