/*
 * Paged event whose data is a single MyBillVo.
 */
package app.event.myself;

import com.dortefen.ralsavex.vo.MyBillVo;
import app.event.message.PagedResult;

public class MyBillPage extends PagedResult<MyBillVo> {
}
