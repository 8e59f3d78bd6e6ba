package com.ralsavex.module.ar.api;

/**
 * What the AR page asks of the host app: the icon and the link of its learn-more entry. Either
 * may be null, and the page then leaves the entry hidden.
 */
public interface IArService {
    String getArLearnMoreIcon();

    String getArLearnMoreJumpUrl();
}
