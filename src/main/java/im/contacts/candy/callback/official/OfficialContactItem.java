package im.contacts.candy.callback.official;

import androidx.annotation.Nullable;

import com.ralsavex.module.im.business.contacts.candy.vo.CandyContactOfficialVo;

/**
 * One row of an official contact's sub list (the interactive messages page): the contact it
 * shows.
 */
public class OfficialContactItem {

    @Nullable
    private final CandyContactOfficialVo contactVo;

    public OfficialContactItem(@Nullable CandyContactOfficialVo contactVo) {
        this.contactVo = contactVo;
    }

    @Nullable
    public CandyContactOfficialVo getContactVo() {
        return contactVo;
    }
}
