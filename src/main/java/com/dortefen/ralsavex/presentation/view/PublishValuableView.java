package com.dortefen.ralsavex.presentation.view;

import com.dortefen.ralsavex.fragment.publish.PublishValuableFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * What the publish page's presenter needs from the page: its activity (to finish it) and the
 * fragment itself.
 */
public interface PublishValuableView {

    TempBaseActivity getBaseActivity();

    PublishValuableFragment getFragment();
}
