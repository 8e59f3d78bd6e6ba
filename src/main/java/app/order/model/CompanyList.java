/*
 * Event carrying an array of SendCompanyVo entries. The array stays null until a caller assigns
 * it.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.SendCompanyVo;

import app.event2.CallbackEvent;

public class CompanyList extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public SendCompanyVo[] companies;
}
