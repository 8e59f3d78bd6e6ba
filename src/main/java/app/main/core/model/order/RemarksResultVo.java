package app.main.core.model.order;

/**
 * Reply of the order remark request (AddOrderRemarkRequest). The remarks page only needs to know
 * that the call succeeded, so the reply carries no fields it reads.
 */
public class RemarksResultVo {
}
