/*
 * Event carrying a string-to-string extras map and an ArrayList of PaySuccessRecommendVo entries.
 * Both are null until a caller assigns them.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.PaySuccessRecommendVo;

import java.util.ArrayList;
import java.util.Map;

import app.event2.CallbackEvent;

public class PaySuccessHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public Map<String, String> extras;
public ArrayList<PaySuccessRecommendVo> recommendList;
}
