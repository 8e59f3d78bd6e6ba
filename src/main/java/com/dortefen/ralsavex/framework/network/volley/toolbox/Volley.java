package com.dortefen.ralsavex.framework.network.volley.toolbox;

/**
 * The older name of {@link VolleyProxy}: callers use {@code Volley.newRequestQueue(...)} and
 * {@code Volley.RequestQueueProxy}, which are VolleyProxy's own members, reached through this name.
 */
public final class Volley extends VolleyProxy {
    private Volley() {
    }
}
