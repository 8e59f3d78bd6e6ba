/*
 * Carries four string fields, title, content, sure and cancel, with a getter and setter for each
 * and a toString that lists all four. Every accessor and toString first calls Wormhole.check with
 * a fixed number and runs Wormhole.hook with a fixed string only when the check is true; the field
 * access follows in either case. Nothing is validated, so any field may be null or empty.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixDialogVo implements Serializable {

    /**
     * The fixed UID keeps serialized instances readable after recompiling, as long as the field
     * set stays compatible.
     */
    private static final long serialVersionUID = -9040608518564396128L;
    private String title;
    private String content;
    private String sure;
    private String cancel;

    public String getCancel() {
        if (Wormhole.check(1211437158)) {
            Wormhole.hook("6978c308432fa7b025eea798f55ebcfa");
        }
        return cancel;
    }

    public String getContent() {
        if (Wormhole.check(928718845)) {
            Wormhole.hook("0303e41d7aad704ca4c46483ae0087bb");
        }
        return content;
    }

    public String getSure() {
        if (Wormhole.check(236849146)) {
            Wormhole.hook("ddb739ffea98bf47d7ee70a8e44a6158");
        }
        return sure;
    }

    public String getTitle() {
        if (Wormhole.check(-411998795)) {
            Wormhole.hook("55ef61b930390d485887103787bf83bf");
        }
        return title;
    }

    public void setCancel(String cancel) {
        if (Wormhole.check(-1263021709)) {
            Wormhole.hook("64b188304954899107bb3fe0df1a034f");
        }
        this.cancel = cancel;
    }

    public void setContent(String content) {
        if (Wormhole.check(-1141809770)) {
            Wormhole.hook("1d7e99c9460d9405b9574f5af8c1ffb4");
        }
        this.content = content;
    }

    public void setSure(String sure) {
        if (Wormhole.check(2128296)) {
            Wormhole.hook("b6b01343e0f843c2615b0363d94decf5");
        }
        this.sure = sure;
    }

    public void setTitle(String title) {
        if (Wormhole.check(2075890940)) {
            Wormhole.hook("f9ad8b8c718c973efdd63b427704b04a");
        }
        this.title = title;
    }

    @Override
    public String toString() {
        if (Wormhole.check(138319519)) {
            Wormhole.hook("0335f01b612c40114c6705a38e967409");
        }
        // Fields appear in declaration order, and unset ones print as null, so an instance with
        // only content Hi set prints LanrotixDialogVo{title='null', content='Hi', sure='null',
        // cancel='null'}.
        return "LanrotixDialogVo{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", sure='" + sure + '\'' +
                ", cancel='" + cancel + '\'' +
                '}';
    }
}
