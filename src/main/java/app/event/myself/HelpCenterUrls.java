/*
 * Paged event whose data is an array of HelpCenterUrlVo.
 */
package app.event.myself;

import com.dortefen.ralsavex.vo.HelpCenterUrlVo;
import app.event.message.PagedResult;

public class HelpCenterUrls extends PagedResult<HelpCenterUrlVo[]> {
}
