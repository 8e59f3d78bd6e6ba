/*
 * Handles an API reply that says whether suggestion tips may appear, and decides whether and how
 * to ask the controller for recommendations. The choice depends on two stored preferences: whether
 * tips were clicked, and the date of the last scroll.
 */
package app.home.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.controller.SuggestTipController;

import app.util.PreferenceStore;
import app.apirouter.ApiCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SuggestTipHandler extends ApiCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SuggestTipController controller;

    public SuggestTipHandler(SuggestTipController controller, Class responseClass) {
        super(responseClass);
        this.controller = controller;
    }

    @Override
    public void onResult(int result, Object resp) {
        if (PatchProxy.proxy(new Object[]{new Integer(result), resp}, this, changeQuickRedirect, false, 40419, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reply must be a Boolean or null; a null or false reply leads to no request.
        Boolean show = (Boolean) resp;
        // This second PatchProxy check uses a different id and guards the inner decision
        // separately from the whole method.
        if (!PatchProxy.proxy(new Object[]{new Integer(result), show}, this, changeQuickRedirect, false, 40418, new Class[]{Integer.TYPE, Boolean.class}, Void.TYPE).isSupported
                && show != null && show) {
            boolean hasClickTips = PreferenceStore.instance.getBoolean("key_for_has_click_tips", false);
            String lastScrollDate = PreferenceStore.instance.getString("key_for_last_scroll_date", "0");
            Date date = new Date();
            // Today is formatted as yyyy-MM-dd and compared with the stored string. The default
            // "0" never equals a formatted date, so appearMore is true when nothing was stored.
            boolean appearMore = !new SimpleDateFormat("yyyy-MM-dd").format(date).equals(lastScrollDate);
            // Users who have not clicked tips get requestRecommend with true only when the stored
            // date is not today; users who have clicked always get requestRecommend with false.
            if (!hasClickTips) {
                if (appearMore) {
                    SuggestTipController.requestRecommend(controller, true);
                }
            } else {
                SuggestTipController.requestRecommend(controller, false);
            }
        }
    }
}
