package com.ralsavex.zzrouter;

import android.net.Uri;

import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Set as RouteHelper.generateListener: gets the first say on an http(s) link before it is wrapped
 * into the web route. originalUri is the ralsavex web route the link came in (null for a bare
 * http link). Returning null keeps the default handling.
 */
public interface IRouteBusGenerateListener {
    RouteBus onPreGenerateHttpScheme(Uri httpUri, Uri originalUri);
}
