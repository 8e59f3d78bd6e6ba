/*
 * Hands out one of two tab styles chosen by an int type, creating each on its first request and
 * reusing that instance afterwards.
 */
package app.soundeffect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 音效变声
 *
 */

public class SoundEffectTabProvider {
    public SoundEffectTab defaultTab;
    public SoundEffectTab selectedTab;

    public static ChangeQuickRedirect changeQuickRedirect;

    public SoundEffectTab getTab(int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 89558, new Class[]{int.class}, SoundEffectTab.class);
        if(proxyResult.isSupported) {
            return (SoundEffectTab) proxyResult.result;
        }
        // Only 0 selects the default style; any other value, such as 1 or -1, gets the selected
        // style. Because each instance is kept in a field, its cached effect lists stay the same
        // across getTab calls.
        if(type == 0) {
            if(defaultTab == null) {
                defaultTab = new DefaultSoundEffectTab();
            }
            return defaultTab;
        } else {
            if(selectedTab == null) {
                selectedTab = new SelectedSoundEffectTab();
            }
            return selectedTab;
        }

    }

}
