/*
 * Groups the operation area: a list of left slots paired with one right slot, both returned as
 * stored and possibly null.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class JetTopOperaVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<JetOperaLeftVo> leftOpera;
    private JetOperaRightVo rightOpera;

    public List<JetOperaLeftVo> getLeftOpera() {
        return leftOpera;
    }

    public JetOperaRightVo getRightOpera() {
        return rightOpera;
    }
}
