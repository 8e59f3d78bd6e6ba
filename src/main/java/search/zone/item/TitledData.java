/*
 * Pairs a display title with its data text, each readable as a public field or through its getter.
 */
package search.zone.item;

import com.meituan.robust.ChangeQuickRedirect;

public class TitledData {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String data;// "10人付款"
    public String title;// "买家撩货"

    public String getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
