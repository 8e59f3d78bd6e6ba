/*
 * Shows an optional warning card (icon, title, content) in a detail page section, driven by the
 * warning inside the inherited extraVo. onCreateViewHolder inflates the card and caches its three
 * views. refreshWarning turns the main adapter on only while extraVo carries a warning, and it
 * runs from onCreateView and from refreshArguments whenever extraChanged is set. onBindViewHolder
 * fills the views once per change and clears the inherited extraChanged flag. Each method first
 * asks PatchProxy, and when the proxy reports the call as supported, its result is used and the
 * body is skipped.
 */
package app.eagle.detail.top;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.info.EagleDetailWarningVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import info.deer.detail.DetailExtraFragment;

public class ChildUnderAgeWarnFragment extends DetailExtraFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView iconImage;
    public ZZTextView titleText;
    public View itemView;
    public ZZTextView contentText;

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 19452, new Class[]{ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // The fields set here are read later by onBindViewHolder, so a bind before this call would
        // find null views.
        itemView = StringUtils2.inflateViewWithAttach(parent, com.dortefen.ralsavex.R.layout.g9, parent, false);
        iconImage = itemView.findViewById(com.dortefen.ralsavex.R.id.icon);
        titleText = itemView.findViewById(com.dortefen.ralsavex.R.id.title);
        contentText = itemView.findViewById(com.dortefen.ralsavex.R.id.content);
        return itemView;
    }

    public final void refreshWarning() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InfoDetailExtraVo extraVo = this.extraVo;
        // A null extraVo and a null warning both pass false, which hides the section.
        setUseMainAdapter(extraVo != null && extraVo.getWarning() != null);
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 19453, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // The flag is cleared before filling the views, so a later bind with unchanged data does
        // not reload the icon or reset the texts.
        if (extraChanged) {
            extraChanged = false;
            EagleDetailWarningVo warning = extraVo.getWarning();
            if (warning != null) {
                UIImageUtils.loadImageWithFrescoListener(iconImage, UIImageUtils.getImageUrl(warning.icon, 0));
                titleText.setText(warning.title);
                contentText.setText(warning.content);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 19449, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(savedInstanceState);
        // The section registers itself under a fixed mark string.
        setMark("childrenUnderAgeWarn");
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19450, new Class[0], Void.TYPE).isSupported)
            return;
        super.onCreateView();
        refreshWarning();
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 19451, new Class[]{Object[].class}, Void.TYPE).isSupported)
            return;
        super.refreshArguments(args);
        // The flag is only read here, not cleared, so the next onBindViewHolder still sees it set
        // and rebinds the views.
        if (extraChanged) {
            refreshWarning();
        }
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}
