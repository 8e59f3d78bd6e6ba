/*
 * Adds no fields or methods to RecommendEventBase, so it differs from that class only by type.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.hackdex.Hack;

public class RefreshEvent extends RecommendEventBase {

    public RefreshEvent()
    {
        Class<Hack> hack = Hack.class;
    }
}
