// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
package com.networkbench.agent.impl.util;

public class AppHelper {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
