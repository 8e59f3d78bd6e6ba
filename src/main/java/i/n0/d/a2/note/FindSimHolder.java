/*
 * Holds an optional nested FindSimInfo and exposes its text and URL through null-safe getters.
 * Each getter first yields to PatchProxy, then reads findSim once into a local and returns null
 * when it is absent instead of throwing.
 */
package i.n0.d.a2.note;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class FindSimHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FindSimInfo findSim;

    public String getFindSimText(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33769,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Copying to a local makes the null check and the read use the same reference.
        FindSimInfo info = findSim;
        return info == null ? null : FindSimInfo.textOf(info);
    }

    public String getFindSimUrl(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33770,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        FindSimInfo info = findSim;
        return info == null ? null : FindSimInfo.urlOf(info);
    }

    /**
     * The static textOf and urlOf read the private fields of the instance passed in and throw
     * NullPointerException on null, so the holder checks for null before calling them.
     */
    public static class FindSimInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String text;
        private String url;

        public static String textOf(FindSimInfo f){
            return f.text;
        }

        public static String urlOf(FindSimInfo f){
            return f.url;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
