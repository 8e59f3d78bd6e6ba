/*
 * No fields of its own; MpwBaseEvent is bound to CheatWarnVo here.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.vo.message.CheatWarnVo;

public class GetCheatWarnEvent extends MpwBaseEvent<CheatWarnVo>{
}
