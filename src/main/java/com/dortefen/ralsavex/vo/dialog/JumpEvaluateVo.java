package com.dortefen.ralsavex.vo.dialog;

import com.dortefen.ralsavex.vo.jump.OrderInfoVo;

/**
 * The parameters of the window dealer that opens the evaluation of an order: the order of
 * OrderInfoVo.
 */
public class JumpEvaluateVo extends OrderInfoVo {
}
