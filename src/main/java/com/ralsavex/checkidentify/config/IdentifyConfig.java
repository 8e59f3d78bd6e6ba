package com.ralsavex.checkidentify.config;

import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.checkorder.share.model.ShareParams;

/**
 * What the host app plugs into the appraisal pages. shareProxy stays null until the host sets it,
 * and the pages then offer no share.
 */
public class IdentifyConfig extends AppConfig {

    /** Opens the host's share panel for a share of an appraisal page. */
    public interface ShareProxy {
        void share(ShareParams shareParams);
    }

    public static ShareProxy shareProxy;
}
