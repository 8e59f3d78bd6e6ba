package app.util.outline;

import android.view.View;

import app.util.text.StringUtils2;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Small helpers of the publish pages: string building and routing from a clicked view.
 * Each hands over to StringUtils2.
 */
public final class OutlineHelper {

    private OutlineHelper() {
    }

    public static StringBuilder newBuilderWithString(String s) {
        return StringUtils2.newBuilderWithString(s);
    }

    public static String appendTwoStringsBuild(StringBuilder builder, String s, String s1) {
        return StringUtils2.appendTwoStringsBuild(builder, s, s1);
    }

    /** Jumps to the route from the view's context and closes the click's instrumentation. */
    public static void routeFromView(View view, RouteBus bus) {
        StringUtils2.navigateRouteBus(view, bus);
    }
}
