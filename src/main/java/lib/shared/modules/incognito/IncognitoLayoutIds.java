package lib.shared.modules.incognito;

import com.dortefen.ralsavex.R;

/**
 * Layout resources of the incognito (browse-only) module.
 */
public final class IncognitoLayoutIds {

    /** The incognito main page: the home fragment container and the bottom tabs. */
    public static final int incognito_activity_main = R.layout.incognito_activity_main;

    private IncognitoLayoutIds() {
    }
}
