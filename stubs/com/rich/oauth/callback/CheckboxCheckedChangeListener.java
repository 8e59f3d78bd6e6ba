// Stand-in for the carrier one-key-login SDK's agreement-checkbox callback (com.rich.oauth, not served by any registry).
package com.rich.oauth.callback;

public interface CheckboxCheckedChangeListener {
    void onCheckboxCheckedChange(boolean isChecked);
}
