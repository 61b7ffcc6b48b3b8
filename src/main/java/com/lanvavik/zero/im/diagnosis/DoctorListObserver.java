/*
 * Adds nothing to PatientListObserver: each list is shown, then merged with NIM sessions, exactly
 * as there.
 */
package com.lanvavik.zero.im.diagnosis;

/** The patient contacts' list observer: the same work as PatientListObserver does for the doctors'. */
class DoctorListObserver extends PatientListObserver {
    DoctorListObserver(DiagnosisContactPresenterImpl presenter) {
        super(presenter);
    }
}
