/*
 * Carries one mutable boolean as a CallbackEvent payload.
 */
package app.maintab.bubble.model;

import app.event2.CallbackEvent;

public class BooleanFlagVo extends CallbackEvent {
    public boolean flag;

    public BooleanFlagVo(boolean flag) {
        this.flag = flag;
    }
}
