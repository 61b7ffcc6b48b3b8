package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.summary;

/**
 * Value object for a doctor. equals and hashCode read both fields, so lanvavikId and name must be
 * non-null.
 */
public class DoctorInfo {

    public String lanvavikId;
    public String name;

    public DoctorInfo(String lanvavikId, String name) {
        this.lanvavikId = lanvavikId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DoctorInfo.class != o.getClass()) return false;

        DoctorInfo doctorInfo = (DoctorInfo) o;

        return lanvavikId.equals(doctorInfo.lanvavikId) && name.equals(doctorInfo.name);
    }

    @Override
    public int hashCode() {
        // Adds the two field hashes, which keeps equal objects on equal hashes.
        return lanvavikId.hashCode() + name.hashCode();
    }
}
