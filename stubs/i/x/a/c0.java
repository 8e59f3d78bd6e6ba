// Stand-in for the FlutterBoost library (com.idlefish.flutterboost, not served by any registry).
// The route request handed to FlutterBoostDelegate (FlutterBoostRouteOptions under the shrunk name
// the app's code uses): page name a, arguments b, request code c, unique id d.
package i.x.a;

import java.util.Map;

public class c0 {
    public String a;
    public Map<String, Object> b;
    public int c;
    public String d;
}
