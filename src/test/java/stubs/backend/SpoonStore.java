/*
 * Seeds the test backend's Store with bound spoons, tremor samples, reports and sleep nights by
 * delegating to the endpoint classes' add and new methods.
 */
package stubs.backend;

/** Test helper: what the devices and the report service put in the backend (bound spoons, tremor data, reports, nights). */
public final class SpoonStore {
    private SpoonStore() {
    }

    public static void bindSpoon(Store s, long userId, String chId) {
        DeviceEndpoints.DeviceRec d = DeviceEndpoints.newDevice(s, chId);
        // Sets the owner, bindStatus 1 and bind time on the device row that newDevice made in s.
        d.userId = userId;
        d.bindStatus = 1;
        d.boundAt = System.currentTimeMillis();
    }

    public static void tremor(Store s, String chId, long at, double frequency, double amplitude) {
        DeviceEndpoints.addTremor(s, chId, at, frequency, amplitude);
    }

    public static long report(Store s, String order, long patientId, int category, int type, long startAt, long endAt) {
        // Answers the id of the report row just added.
        return SmesEndpoints.addReport(s, order, patientId, "张三", category, type, 1, startAt, endAt).id;
    }

    public static String suggestOf(Store s, long reportId) {
        // Reads the row while holding the store's lock, so it does not race with other code
        // synchronizing on that store.
        synchronized (s) {
            return s.table(SmesEndpoints.Report.class).get(reportId).doctorSuggest;
        }
    }

    public static void night(Store s, long patientId, long goToBedAt, double latencySec, double sleepSec, double sobrietySec, int wakeCount) {
        SmesEndpoints.addSleep(s, patientId, goToBedAt, latencySec, sleepSec, sobrietySec, wakeCount, 0);
    }
}
