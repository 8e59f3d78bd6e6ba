/*
 * Collects how a dialog window behaves: whether a background tap or a back press closes it,
 * whether enter and exit animations run, and whether the status bar is translucent. It also holds
 * animation resource ids for the dialog and its background, a
 * ZZDialogFrameLayout.NoBgRightAndBottomRect and an int position. Setters return the same instance
 * for chaining, and the four animation setters ignore 0. As in DialogParam, each method first runs
 * the Wormhole.check and Wormhole.hook pair before its own work.
 */
package com.dortefen.ralsavex.view.dialog.config;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;

public class DialogWindowStyle {

    /**
     * Defaults: a background tap does not close, a back press closes, both animations are on, and
     * the status bar is not translucent.
     */
    private boolean needCloseWhenTouchBg = false;
    private boolean needCloseWhenBackPress = true;
    private boolean needDialogInAnimation = true;
    private boolean needDialogOutAnimation = true;
    private boolean needTranslucentStatus = false;
    /**
     * The four animation ids start at 0 and stay 0 until a setter receives a non-zero value, so 0
     * from their getters means nothing was set.
     */
    private int dialogInAnimation;
    private int dialogOutAnimation;
    private int dialogBackgroundInAnimation;
    private int dialogBackgroundOutAnimation;
    /**
     * Held as given and null until setRect is called; nothing here checks its contents.
     */
    private ZZDialogFrameLayout.NoBgRightAndBottomRect rect;
    /**
     * Plain int with no range check, starting at 0.
     */
    private int position;

    public boolean isNeedCloseWhenTouchBg() {
        if (Wormhole.check(1470097257)) {
            Wormhole.hook("1ce9615984c29f660cc1c2083f2b93b9");
        }
        return needCloseWhenTouchBg;
    }

    public DialogWindowStyle setNeedCloseWhenTouchBg(boolean needCloseWhenTouchBg) {
        if (Wormhole.check(-974399167)) {
            Wormhole.hook("fd145ab46221771fe92174f063942013");
        }
        this.needCloseWhenTouchBg = needCloseWhenTouchBg;
        return this;
    }

    public boolean isNeedCloseWhenBackPress() {
        if (Wormhole.check(-731109599)) {
            Wormhole.hook("cda695131451765d924b363838b86150");
        }
        return needCloseWhenBackPress;
    }

    public DialogWindowStyle setNeedCloseWhenBackPress(boolean needCloseWhenBackPress) {
        if (Wormhole.check(995822035)) {
            Wormhole.hook("d950eb2223798b538e3c3be1104bfeb9");
        }
        this.needCloseWhenBackPress = needCloseWhenBackPress;
        return this;
    }

    /**
     * Its getter, isNeedTranslucentStatus, appears further down; the pair reads and writes
     * needTranslucentStatus.
     */
    public DialogWindowStyle setNeedTranslucentStatus(boolean needTranslucentStatus) {
        if (Wormhole.check(1570140189)) {
            Wormhole.hook("d317aecd366b20c50e701612e5da37fe");
        }
        this.needTranslucentStatus = needTranslucentStatus;
        return this;
    }

    public boolean isNeedDialogInAnimation() {
        if (Wormhole.check(-613807741)) {
            Wormhole.hook("7631041124792f4f5977e7330e9711b1");
        }
        return needDialogInAnimation;
    }

    public DialogWindowStyle setNeedDialogInAnimation(boolean needDialogInAnimation) {
        if (Wormhole.check(-86125473)) {
            Wormhole.hook("f89d7b55025bbf28cfb0e6d141b499ee");
        }
        this.needDialogInAnimation = needDialogInAnimation;
        return this;
    }

    public boolean isNeedDialogOutAnimation() {
        if (Wormhole.check(-477818302)) {
            Wormhole.hook("8c096473cfe69179739fb0127d7d0b68");
        }
        return needDialogOutAnimation;
    }

    public DialogWindowStyle setNeedDialogOutAnimation(boolean needDialogOutAnimation) {
        if (Wormhole.check(-998750495)) {
            Wormhole.hook("fb0314312edc45355e6f33a04c8b1b1d");
        }
        this.needDialogOutAnimation = needDialogOutAnimation;
        return this;
    }


    public boolean isNeedTranslucentStatus() {
        if (Wormhole.check(-1287414087)) {
            Wormhole.hook("f2178777263c417464f99f7299b2b2de");
        }
        return needTranslucentStatus;
    }

    public int getDialogInAnimation() {
        if (Wormhole.check(1361867043)) {
            Wormhole.hook("81af1cae1c75a01b366d59a97417202c");
        }
        return dialogInAnimation;
    }

    /**
     * A 0 argument is ignored rather than stored, so a set id cannot be cleared back to 0 through
     * this setter. For example, setDialogInAnimation(5) followed by setDialogInAnimation(0) leaves
     * 5.
     */
    public DialogWindowStyle setDialogInAnimation(int animationRes) {
        if (Wormhole.check(-714253175)) {
            Wormhole.hook("607d67c4370760ed86e1cc40176e991b");
        }
        if (animationRes != 0) {
            this.dialogInAnimation = animationRes;
        }
        return this;
    }

    public int getDialogOutAnimation() {
        if (Wormhole.check(-104198128)) {
            Wormhole.hook("60d19f8dda2bc0170905cd5ab3f07551");
        }
        return dialogOutAnimation;
    }


    /**
     * Same zero rule as setDialogInAnimation: 0 leaves the previous exit-animation id in place.
     */
    public DialogWindowStyle setDialogOutAnimation(int dialogOutAnimation) {
        if (Wormhole.check(-101925967)) {
            Wormhole.hook("dec0c1e0d276f1126c71a6f0039b95ad");
        }
        if (dialogOutAnimation != 0) {
            this.dialogOutAnimation = dialogOutAnimation;
        }
        return this;
    }


    public int getDialogBackgroundInAnimation() {
        if (Wormhole.check(-1262378177)) {
            Wormhole.hook("c1e9f870dfc4c559863a1b60be9caf99");
        }
        return dialogBackgroundInAnimation;
    }

    /**
     * Zero is skipped here too; only a non-zero id replaces the stored background enter animation.
     */
    public DialogWindowStyle setDialogBackgroundInAnimation(int dialogBackgroundInAnimation) {
        if (Wormhole.check(-859003502)) {
            Wormhole.hook("98bcb661128cf823bd19e5fd48455d91");
        }
        if (dialogBackgroundInAnimation != 0) {
            this.dialogBackgroundInAnimation = dialogBackgroundInAnimation;
        }
        return this;
    }


    public int getDialogBackgroundOutAnimation() {
        if (Wormhole.check(-1331843609)) {
            Wormhole.hook("1c8003bfcda01a2791df13196a91845c");
        }
        return dialogBackgroundOutAnimation;
    }

    /**
     * Same as the other animation setters: a non-zero id replaces the old one, and 0 changes
     * nothing.
     */
    public DialogWindowStyle setDialogBackgroundOutAnimation(int dialogBackgroundOutAnimation) {
        if (Wormhole.check(1722002868)) {
            Wormhole.hook("6ce5c80faecc156ad6c87999f53586ab");
        }
        if (dialogBackgroundOutAnimation != 0) {
            this.dialogBackgroundOutAnimation = dialogBackgroundOutAnimation;
        }
        return this;
    }


    public ZZDialogFrameLayout.NoBgRightAndBottomRect getRect() {
        if (Wormhole.check(-85075146)) {
            Wormhole.hook("94f51af6813d360437a18a617eb2ca07");
        }
        return rect;
    }

    /**
     * Stores the reference as passed; a null argument clears the rect.
     */
    public DialogWindowStyle setRect(ZZDialogFrameLayout.NoBgRightAndBottomRect rect) {
        if (Wormhole.check(-671137211)) {
            Wormhole.hook("c2c533069670ddedafe61c34652ce423");
        }
        this.rect = rect;
        return this;
    }

    public int getPosition() {
        if (Wormhole.check(-4861218)) {
            Wormhole.hook("361f147ecc046a4bbd091a1be78aecf9");
        }
        return position;
    }

    /**
     * Any int is accepted, negatives included, and replaces the previous value; unlike the
     * animation setters, 0 is stored.
     */
    public DialogWindowStyle setPosition(int position) {
        if (Wormhole.check(280483491)) {
            Wormhole.hook("7c602460edeb0f8da74563939f123615");
        }
        this.position = position;
        return this;
    }
}
