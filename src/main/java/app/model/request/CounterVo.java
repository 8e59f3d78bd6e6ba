/*
 * Callback event with an int count that the constructor sets to zero.
 */
package app.model.request;

import app.event2.CallbackEvent;

public class CounterVo extends CallbackEvent {
    public int count;
    public CounterVo(){
        this.count=0;
    }
}
