/*
 * Lists what the IM tab asks of its presenter: checking the doctor's authorisation, loading the
 * contacts for either side, and logging in to NIM before a chat opens.
 */
package com.lanvavik.zero.im.diagnosis;

import com.lanvavik.zero.common.base.Presenter;
import com.lanvavik.zero.common.entity.im.IMContactEntity;

public interface IMDiaPresenter extends Presenter {

    /**
     * IMFragment passes the key_user_id preference here, and only on the doctor side.
     */
    void checkDoctorAuth(String lanvavikId);

    /** Doctor side: the doctor's patients. */
    void loadDoctorContacts();

    /** Patient side: the patient's doctors. */
    void loadPatientContacts();

    void loginNim(String account, String token, IMContactEntity contact);
}
