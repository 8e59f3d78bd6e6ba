/*
 * Describes the provisionalPassTicketLogin request on the rawUrl prefix. The ticket and the mkv
 * action are attached through chained setters.
 */
package app.captcha;

import app.util.text.StringUtils2;
import app.login.agreement.AgreementState;
import app.net.callback2.RequestDefiner;

public class ProvisionalPassTicketLoginRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(),  AgreementState.rawUrl ,"provisionalPassTicketLogin");
    }

    /**
     * The ticket is added only when entity is non-null. This is returned either way.
     */
    public ProvisionalPassTicketLoginRequest setProvisionalTicket(final String v) {
        if(this.entity != null) {
            entity.addParam("provisionalTicket", v);
        }
        return this;
    }

    /**
     * Same rule as the ticket setter: the action is written only when entity exists.
     */
    public ProvisionalPassTicketLoginRequest setMkvAction(final String v) {
        if(this.entity != null) {
            entity.addParam("mkvAction", v);
        }
        return this;
    }

}
