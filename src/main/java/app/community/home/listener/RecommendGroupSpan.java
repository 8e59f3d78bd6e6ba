/*
 * Makes a group mention inside text clickable. A tap opens the group's jump URL and reports a
 * tracking event that carries a group id. The span is drawn in the app's link colour.
 */
package app.community.home.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentGroupVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.community.R;
import app.router.RouteHelper;

public class RecommendGroupSpan extends ClickableSpan {

    public final CyNewHomePostRecommendContentDelegate delegate;
    public final CyPostContentGroupVo groupVo;
    public final CyPostContentModuleVo moduleVo;

    public RecommendGroupSpan(CyNewHomePostRecommendContentDelegate delegate, CyPostContentGroupVo groupVo, CyPostContentModuleVo moduleVo) {
        this.delegate = delegate;
        this.groupVo = groupVo;
        this.moduleVo = moduleVo;
    }

    @Override
    public void onClick(@NonNull View widget) {
        RouteHelper.parseRouteBusFromString(groupVo.getJumpUrl()).jump3(widget.getContext());
        // The tracked group id comes from the module's group, not from groupVo, so the two objects
        // must describe the same group for the event to match the page that opened.
        delegate.trackEvent("pageShareOrder", "weChatGroupViewClick", "groupId", moduleVo.getGroup().getGroupId());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the colour is set, and super is not called, so ClickableSpan's default underline is
        // not applied.
        ds.setColor(UtilExport.APP.getColorById(R.color.colorTextLink));
    }
}
