/*
 * Supplies subscriber and device identifiers from the Android TelephonyManager. When the context
 * or service is missing, the call throws, or the value is null or empty, it falls back to an id
 * from generateId. Each fallback is generated fresh, so repeated calls on a device without a
 * readable value return different ids.
 */
package app.security.ids;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Random;

public class DeviceIdUtils {

    /**
     * Packs four ints big-endian through IntBytes into 16 bytes: epoch seconds truncated to int,
     * the low 32 bits of nanoTime, and two random ints. It then passes these bytes to
     * ByteEncoder.encode with argument 2.
     */
    public static final String generateId() {
        int time = (int) (System.currentTimeMillis() / 1000);
        int machineIdentifier = (int) System.nanoTime();
        int processIdentifier = new Random().nextInt();
        int counter = new Random().nextInt();

        byte[] timeBytes = IntBytes.toBytes(time);
        byte[] machinseBytes = IntBytes.toBytes(machineIdentifier);
        byte[] processBytes = IntBytes.toBytes(processIdentifier);
        byte[] counterBytes = IntBytes.toBytes(counter);

        byte[] bytes32 = new byte[16];
        System.arraycopy(timeBytes, 0, bytes32, 0, 4);
        System.arraycopy(machinseBytes, 0, bytes32, 4, 4);
        System.arraycopy(processBytes, 0, bytes32, 8, 4);
        System.arraycopy(counterBytes, 0, bytes32, 12, 4);
        return ByteEncoder.encode(bytes32, 2);
    }

    public static String getSubscriberId(Context context) {
        String subscriberId = null;
        // Exceptions from the system service, such as a SecurityException when phone-state
        // permission is missing, are swallowed so that the generated fallback is used instead.
        try {
            if (null != context) {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (null != tm) {
                    subscriberId = tm.getSubscriberId();
                }
            }
        } catch (Exception e) {}

        if (StringHashes.isEmpty(subscriberId)) {
            subscriberId = generateId();
        }
        return subscriberId;
    }

    public static String getDeviceId(Context context) {
        String deviceId = null;
        try {
            if (null != context) {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (null != tm) {
                    deviceId = tm.getDeviceId();
                }
            }
        } catch (Exception e) {}

        if (StringHashes.isEmpty(deviceId)) {
            deviceId = generateId();
        }
        return deviceId;
    }
}
