/*
 * Callback event carrying an index and a flag; there is no no-argument constructor, and flag
 * defaults to false.
 */
package app.model.misc;

import app.event2.CallbackEvent;

public class IndexedVo extends CallbackEvent {
    public int index;
    public boolean flag;
    public IndexedVo(int index){
        this.index=index;
    }
    public IndexedVo(int index,boolean flag){
        this.index=index;
        this.flag=flag;
    }

}
