/*
 * Sends the current Wi-Fi SSID, a passphrase and custom data to a listening device by putting each
 * pair of bytes into the destination address of a one-byte multicast datagram, then looks for the
 * device over DNS-SD. configure fills the shared fields with lengths, CRCs and the optionally
 * encrypted passphrase, resets the state machine and starts a 5 ms Rx interval. On each tick
 * IterationCheckFunc advances stepStateMachine by one packet, cycling through preamble, SSID,
 * passphrase and custom data. When the round count reaches 60, polling stops, the multicast lock
 * is released and discovery starts; ServiceResolveListener then reports success through
 * ConnectCallback.
 */
package com.lanvavik.zero.patient.util;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.lanvavik.zero.common.rx.RxTransformers;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import rx.Observable;

@Deprecated
public class EZConnectManager {

    /**
     * Set by configure; ServiceResolveListener calls its onSuccess once a service resolves.
     */
    ConnectCallback mListener;

    WifiManager wifiMgr;
    WifiInfo wifiInf;
    NsdManager mNsdManager;
    /**
     * Passed to discoverServices. stopDiscovery sets it to null, so later stopDiscovery calls do
     * nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private NsdManager.DiscoveryListener mDiscoveryListener = new ServiceDiscoveryListener(this);

    /**
     * discoverServices searches for serviceType. The constructor sets the name and port 8080 on
     * mServiceInfo.
     */
    int          port;
    String       servicename;
    String       serviceType;
    NsdServiceInfo mServiceInfo;

    /**
     * Filled by configure with char values 0 to 255: mac holds the six BSSID octets and preamble
     * the six magic bytes.
     */
    char[] mac;
    char[] preamble;
    /*
     * Preamble: magic value "EZPR22" (45 5A 50 52 32 32).
     *
     * Every packet is a one-byte datagram ("a") sent to port 5500 of the
     * multicast group 239.<type | substate>.<b1>.<b2>, where type is 0x78
     * for the preamble, 0x40 for the SSID, 0x00 for the passphrase and
     * 0x60 for the custom data.
     * Substate 0 carries the length, substates 1 and 2 the CRC32 and the
     * following substates two data bytes each.
     * When a key is given, the passphrase is AES/CBC encrypted with a
     * PBKDF2WithHmacSHA1 key (SSID as salt, 4096 iterations).
     */
    byte[] cipherData;
    /**
     * customDataLen is the real number of custom bytes. cipherDataLen rounds it up to a multiple
     * of 16 and is the length of customData and cipherData, so state 3 also sends the zero
     * padding, and customDataCRC covers the padded array.
     */
    int	cipherDataLen;
    byte[] customData;
    int	customDataLen;
    int	customDataCRC;


    /**
     * ssidLen counts the bytes of ssid once its surrounding quotes are removed, and ssidCRC is the
     * CRC32 of those same bytes.
     */
    int	ssidLen;
    int	ssidCRC;
    String   ssid;

    /**
     * passLen is the number of passphrase bytes that are sent: name's length rounded up to 16 when
     * a key is given, otherwise name's length. passCRC is always computed over the plain name
     * bytes.
     */
    int	passLen;
    int	passCRC;
    byte[] passphrase;

    /**
     * Counts rounds through the state machine and is incremented by IterationCheckFunc. Neither
     * configure nor resetState resets it, so the limit of 60 applies across all configure calls on
     * one instance.
     */
    int	iterationCount = 0;

    /**
     * The connection info is read once here. configure later takes the SSID fresh from wifiMgr but
     * the BSSID from this saved wifiInf, so both must describe the same network.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public EZConnectManager(Context context){
        mContext = context;

        wifiMgr = (WifiManager)mContext.getSystemService(mContext.WIFI_SERVICE);
        wifiInf = wifiMgr.getConnectionInfo();

        serviceType = "_ezconnect-prov._tcp";
        servicename = "ezconnect";
        mNsdManager = (NsdManager) mContext.getSystemService(Context.NSD_SERVICE);

        mServiceInfo = new NsdServiceInfo();

        mServiceInfo.setServiceName(servicename);
        mServiceInfo.setServiceType(serviceType);
        port = 8080;
        mServiceInfo.setPort(port);
    }

    // State 0: Sending Preamble
    // State 1: Sending SSID
    // State 2: Sending Passphrase
    // State 3: Sending Cipher
    int	state;
    /**
     * Together with state, this is the whole progress of the broadcast; each stepStateMachine call
     * sends at most two packets and advances it.
     */
    int	substate;

    /**
     * Sends the packet for the current state and substate, then advances. The preamble phase sends
     * substates 0 to 2 and at 3 switches to SSID without sending. For an even length n, a data
     * phase ends after substate (n+4)/2. For an odd length, the last full pair is followed in the
     * same call by a packet that carries only the final byte. Example: ssidLen 4 stops after
     * substate 4, while ssidLen 5 sends substates 0 to 4 and then chunk 5 with byte 4 alone. After
     * the custom data, the cycle returns to the preamble.
     */
    final void stepStateMachine()
    {
        switch(state) {
            case 0:
                if (substate == 3) {
                    state = 1;
                    substate = 0;
                } else {
                    sendPreamble(substate);
                    substate++;
                }
                break;
            case 1:
                sendSsidChunk(substate, 2);
                substate++;
                if (ssidLen%2 == 1) {
                    if (substate*2 == ssidLen + 5) {
                    sendSsidChunk(substate, 1);
                    state = 2;
                    substate = 0;
                    }
                } else {
                    if ((substate-1)*2 == ssidLen + 4) {
                        state = 2;
                        substate = 0;
                    }
                }
                break;
            case 2:
                sendPassphraseChunk(substate, 2);
                substate++;
                if (passLen%2 == 1) {
                    if (substate*2 == passLen + 5) {
                        sendPassphraseChunk(substate, 1);
                        state = 3;
                        substate = 0;
                    }
                } else {
                    if ((substate-1)*2 == passLen + 4) {
                        state = 3;
                        substate = 0;
                    }
                }
                break;
            case 3:
                sendCipherChunk(substate, 2);
                substate++;
                if (cipherDataLen%2 == 1) {
                    if (substate*2 == cipherDataLen + 5) {
                        sendCipherChunk(substate, 1);
                        state = 0;
                        substate = 0;
                    }
                } else {
                    if ((substate-1)*2 == cipherDataLen + 4) {
                        state = 0;
                        substate = 0;
                    }
                }
                break;
            default:
                Log.e("MRVL", "I shouldn't be here");
                break;
        }
    }

    /**
     * Restarts at the first preamble packet; IterationCheckFunc counts a round each time it sees
     * this position.
     */
    private void resetState()
    {
        state = 0;
        substate = 0;
    }
    /**
     * Acquires a multicast lock, which IterationCheckFunc releases when the round limit is
     * reached. The sending itself happens inside the takeUntil predicate, one stepStateMachine per
     * 5 ms tick; SendDataAction only logs each tick.
     */
    private void  startPolling()
    {
        final WifiManager.MulticastLock lock = wifiMgr.createMulticastLock("mcastlock");
        lock.acquire();
        //轮询耗时任务
        Observable.interval(0, 5, TimeUnit.MILLISECONDS)
                .takeUntil(new IterationCheckFunc(this, lock))
                .compose(RxTransformers.<Long>getIoTransformer())
                .subscribe(new SendDataAction(this));
    }


    /**
     * Set in the constructor and used there only, to look up system services.
     */
    private Context           mContext;
    /**
     * Runs discoverServices through StartDiscoveryAction inside an Rx chain. Its scheduling comes
     * from RxTransformers.getIoTransformer, and the empty subscribe starts it.
     */
    final void startDiscovery()
    {
      Observable.just(null)
              .doOnNext(new StartDiscoveryAction(this))
              .compose(RxTransformers.getIoTransformer())
              .subscribe();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    final void discoverServices()
    {
        // Results of the DNS-SD search arrive at mDiscoveryListener.
        mNsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
    }


    /**
     * Reports the outcome of provisioning; ServiceResolveListener calls onSuccess when the
     * device's service resolves.
     */
    public interface ConnectCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * name is the passphrase text that gets sent, passphrase (when non-empty) is the key used to
     * encrypt it, and messageHex holds the custom data as two hex digits per byte. Only Error is
     * caught, so an exception such as a null BSSID reaches the caller.
     */
    public void configure(String name, String passphrase, String messageHex, ConnectCallback cb)
    {
        mListener = cb;
        try {
            CRC32 checksum;

            checksum = new CRC32();
            checksum.reset();
            checksum.update(name.getBytes());

            // The int cast keeps the 32-bit CRC value, since a CRC32 long has no bits above 32.
            passCRC = 0xffffffff & (int)checksum.getValue();
            Log.d("MRVL", Integer.toHexString(passCRC));

            // getSSID may return the name wrapped in double quotes. On API 17 and later the quotes
            // are stripped below and ssidLen is corrected to match.
            ssid = wifiMgr.getConnectionInfo().getSSID();

            ssidLen = ssid.getBytes().length;


            // Example: 40 hex digits give customDataLen 20, which rounds up to cipherDataLen 32;
            // hexToBytes fills 20 bytes and leaves 12 zero bytes.
            customDataLen = messageHex.length()/2;


            if (customDataLen % 16 == 0) {
                cipherDataLen = customDataLen;
            } else {
                cipherDataLen = (customDataLen/16+1)*16;
            }


            customData = hexToBytes(messageHex, cipherDataLen);


            checksum = new CRC32();
            checksum.reset();
            checksum.update(customData);

            customDataCRC = 0xffffffff & (int)checksum.getValue();
            Log.d("MRVL", "CRC is " + Integer.toHexString(customDataCRC));
            Log.d("MRVL", "Length is " + customData.length);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssidLen = ssid.getBytes().length - 2;
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }

            Log.d("MRVL", "SSID LENGTH IS " + ssidLen);
            checksum = new CRC32();
            checksum.reset();
            checksum.update(ssid.getBytes());

            ssidCRC = 0xffffffff & (int)checksum.getValue();

            // A non-empty passphrase selects encrypted mode, where name is zero-padded to a
            // multiple of 16 and encrypted. Otherwise the plain name bytes are sent. In both cases
            // cipherData is the padded custom data, left unencrypted.
            if (passphrase.length() != 0) {
                if (name.length() % 16 == 0) {
                    passLen = name.length();
                } else {
                    // Example: a 10-character name gives 16 - 10 + 10 = 16, and a 20-character
                    // name gives 32.
                    passLen = 16 - name.length()%16 + name.length();
                }

                // Padding to multiple of 16
                byte[] nameBytes = new byte[passLen];

                for (int i=0; i < name.length(); i++) {
                    nameBytes[i] = name.getBytes()[i];
                }
                this.passphrase = encryptPassphrase(passphrase, nameBytes, ssid);
                cipherData = customData;
            } else {
                this.passphrase = name.getBytes();
                passLen = name.length();
                cipherData = customData;
            }

            mac = new char[6];
            preamble = new char[6];
            // Assumes a colon-separated BSSID with six parts; fewer parts make macStr[i] throw.
            String[] macStr = wifiInf.getBSSID().split(":");

            preamble[0] = (char)0x45;
            preamble[1] = (char)0x5a;

            preamble[2] = (char)0x50;
            preamble[3] = (char)0x52;
            preamble[4] = (char)0x32;
            preamble[5] = (char)0x32;

            Log.d("MRVL", wifiInf.getBSSID());


            for (int i = 0; i < 6; i++) {
                mac[i] = (char)(Integer.parseInt(macStr[i], 16));
            }





            // Must come after all the field setup above, because the interval's zero initial delay
            // starts stepping the state machine at once.
            resetState();

            startPolling();

        } catch (Error err) {
            Log.e("MRVL", err.toString());
        }
    }


    /*
     * Generate one of the passphrase packets
     */
    private void sendPassphraseChunk(int substate, int numChunks)
    {
        // Passphrase packets use the bare substate as option, so their second address octet is 0,
        // 1, 2, 3 and so on. A data pair puts the higher-indexed byte in the third octet and the
        // lower one in the fourth; with numChunks 1 the third octet is 0.
        if (substate == 0) {
            sendMulticastPacket(0, passLen, passLen);
        }
        else if (substate == 1 || substate == 2) {
            // Substate 1 sends CRC bytes 1 and 0, and substate 2 sends bytes 3 and 2. For passCRC
            // 0x11223344 that gives octets 51.68, then 17.34.
            sendMulticastPacket(substate, (passCRC >> (((substate-1)*2 + 1) * 8) & 0xff), (passCRC >> (((substate-1)*2 + 0) * 8) & 0xff));
        } else {
            sendMulticastPacket(substate, (numChunks == 2) ? (passphrase[(substate - 3) * 2 + 1] & 0xff) : 0,
            (passphrase[(substate - 3) * 2 + 0] & 0xff));
        }

    }

    /*
     * Generate one of the custom data packets
     */
    private void  sendCipherChunk(int substate, int numChunks)
    {
        // Custom data packets are tagged 0x60|substate. The length packet announces customDataLen,
        // while the data pairs index the padded cipherData.
        if (substate == 0) {
            sendMulticastPacket(0x60, customDataLen, customDataLen);
        }
        else if (substate == 1 || substate == 2) {
            sendMulticastPacket(0x60 | substate, (customDataCRC >> (((substate-1)*2 + 1) * 8) & 0xff), (customDataCRC >> (((substate-1)*2 + 0) * 8) & 0xff));
        } else {
            sendMulticastPacket(0x60 | substate, (numChunks == 2) ? (cipherData[(substate - 3) * 2 + 1] & 0xff) : 0, (cipherData[(substate - 3) * 2 + 0] & 0xff));
        }
    }

    /**
     * Opens a new socket on local port 1234 for every packet and closes it afterwards. Only the
     * destination carries data: option is masked to 7 bits for the second octet, and octet1 and
     * octet2 must each stay within 0 to 255 to form a dotted address. Example: preamble substate 0
     * uses option 0x78 and is sent to 239.120.90.69.
     */
    private void sendMulticastPacket(int option, int octet1, int octet2)
    {
        byte[] messageByte = "a".getBytes();

        InetAddress group;
        MulticastSocket s = null;
        try {
            Log.d("MRVL", "239." + (option & 0x7f) + "." + octet1 + "." + octet2);
            group = InetAddress.getByName("239." + (option & 0x7f) + "." + octet1 + "." + octet2);

            s = new MulticastSocket(1234);
            DatagramPacket messageOut = new DatagramPacket(messageByte, messageByte.length, group, 5500);
            s.send(messageOut);
            s.close();
        } catch (UnknownHostException e1) {
            Log.e("MRVL", "Exiting 5");

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (s != null) {
                s.close();
            }
        }

    }


    /*
     * Send the Preamble packets
     */
    private void  sendPreamble(int substate)
    {
        // The preamble chars are passed as ints, so each octet is the byte's value; substates 0 to
        // 2 send the pairs (1,0), (3,2) and (5,4).
        sendMulticastPacket(0x78 | substate, preamble[substate*2+1], preamble[substate*2 + 0]);
    }



    /*
     * Generate one of the SSID packets
     */
    private void  sendSsidChunk(int substate, int numChunks)
    {
        if (substate == 0) {
        // SSID packets are tagged 0x40|substate. Their data bytes come from ssid.getBytes(), which
        // matches the ssidLen counted in configure.
        sendMulticastPacket(0x40, ssidLen, ssidLen);
        }
        else if (substate == 1 || substate == 2) {
            sendMulticastPacket(0x40 | substate, (ssidCRC >> (((substate-1)*2 + 1) * 8) & 0xff), (ssidCRC >> (((substate-1)*2 + 0) * 8) & 0xff));
        } else {
            sendMulticastPacket(0x40 | substate, (numChunks == 2) ? (ssid.getBytes()[(substate - 3) * 2 + 1] & 0xff) : 0, (ssid.getBytes()[(substate - 3) * 2 +
                    0] & 0xff));
        }

    }

    /**
     * Writes one byte for every two hex digits into a zero-filled array of len bytes, so len must
     * be at least half the digit count. An odd digit count makes charAt(i+1) throw. Example:
     * "0aff" with len 16 gives 0x0a, 0xff and 14 zero bytes.
     */
    private static byte[] hexToBytes(String hex, int len)
    {
        int chars = hex.length();
        byte[] data = new byte[len];
        Arrays.fill(data, (byte) 0);

        int i = 0;

        for (i = 0; i < chars; i += 2) {
            data[i/2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                + Character.digit(hex.charAt(i+1), 16));
        }
        Log.d("MRVL", data.toString());
        return data;
    }


    /**
     * Derives a 256-bit AES key and encrypts name with a 16-byte zero IV, so the same passphrase,
     * SSID and name always give the same ciphertext. Returns null, after printing the stack trace,
     * if any of the listed crypto exceptions occurs.
     */
    public static byte[] encryptPassphrase(String passphrase, byte[] name, String ssid)
    {
        byte[] iv=new byte[16];
        for(int i=0;i<16;i++){
            iv[i]=0;}
        IvParameterSpec zeroIv = new IvParameterSpec(iv);

        byte[] cipherText = null;
        try {
            byte[] salt = ssid.getBytes();

            Log.d("MRVL", "key salt itercount " + ssid + " 4096");

            PBEKeySpec  pbeSpec = new PBEKeySpec(passphrase.toCharArray(), salt, 4096, 256);

            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");

            byte[] key = factory.generateSecret(pbeSpec).getEncoded();

            SecretKeySpec newkey = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            cipher.init(Cipher.ENCRYPT_MODE, newkey, zeroIv);

            cipherText = cipher.doFinal(name);

        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        return cipherText;
    }

    /**
     * Stops the search begun by discoverServices; clearing the listener makes later calls do
     * nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void stopDiscovery() {
        if (mDiscoveryListener != null) {
            mNsdManager.stopServiceDiscovery(mDiscoveryListener);
            mDiscoveryListener = null;
        }

    }


}
