/*
 * Carries the request params to GetMoreListModule and receives the parsed pop-window item list
 * back.
 */
package app.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;

import app.event2.CallbackEvent;

import java.util.ArrayList;
import java.util.Map;

public class GetMoreListEvent extends CallbackEvent {
    public Map<String, String> params;
    public ArrayList<PopWindowItemVo> itemList;

    public GetMoreListEvent() {
    }
}
