package garvira.ui.common;

import androidx.annotation.StringRes;

/**
 * string 资源 id 的包装
 */
public class TitleStringRes {
    /**
     * Lint flags values that are not string resource ids.
     */
    @StringRes
    public int stringResId;
}
