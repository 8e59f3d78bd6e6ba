package app.core.module.dau.event;

/**
 * Sample event of the DAU module's example service and listener (MAPITestService,
 * MAPITestEventListener). The sample callers read nothing from it.
 */
public class DauTestEvent {
}
