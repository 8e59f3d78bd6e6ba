package com.dortefen.ralsavex.vo.dialog;

/**
 * Parameter of the dialog button that opens the credit (zhima) verification page. The page takes
 * no parameter, so the button's JSON carries nothing that is read; this type only names it.
 */
public class JumpZhimaVo {
}
