package flutter.container.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Parses the query of a Flutter page url. The parsing itself is inlined into
 * FlutterFragmentFactory, which reads only this class's patch slot.
 */
public class UrlQueryParser {
    public static ChangeQuickRedirect changeQuickRedirect;
}
