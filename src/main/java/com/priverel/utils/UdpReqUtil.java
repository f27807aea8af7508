/*
 * Builds a binary location report from a GpsNotifyBean and sends it as one UDP datagram to the
 * host and port kept by ShareUtils. gpsNotify runs on a CustomThreadPool thread. Each bean field
 * becomes a TLV from getTlv, the TLVs are joined behind a 4-byte header, and send delivers the
 * result. All numbers are written big-endian.
 */
package com.priverel.utils;

import android.util.Log;

import com.priverel.poc.bean.GpsNotifyBean;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;

public class UdpReqUtil {
    private static final String TAG = "UdpReqUtil";

    public static void gpsNotify(final GpsNotifyBean bean) {
        CustomThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Each TLV is 2 type bytes, 2 length bytes and the value; an Integer field yields
                // 8 bytes, and a String yields its byte count plus 4.
                byte[] number = getTlv(0x04, bean.getNumber());
                byte[] nResult = getTlv(0x2A, bean.getnResult());
                byte[] status = getTlv(0x2C, bean.getStatus());
                byte[] locTime = getTlv(0x10, (int) bean.getLocTime());
                byte[] laType = getTlv(0x0E, bean.getLaType());
                // Coordinates are scaled by 100000 and truncated to int, so 31.234567 becomes
                // 3123456.
                byte[] latitude = getTlv(0x0F, (int) (bean.getLatitude() * 100000));
                byte[] longType = getTlv(0x0C, bean.getLongType());
                byte[] longitude = getTlv(0x0D, (int) (bean.getLongitude() * 100000));
                byte[] radius = getTlv(0x2E, bean.getRadius());
                byte[] speed = getTlv(0x3E, bean.getSpeed());
                byte[] dir = getTlv(0x3F, bean.getDir());
                byte[] mode = getTlv(0x59, bean.getMode());
                byte[] address = getTlv(0x48, bean.getAddress());


                // The body length is the sum of all TLVs and must list the same fields that are
                // copied below.
                int length = number.length + nResult.length + status.length + locTime.length + laType.length +
                        latitude.length + longType.length + longitude.length + radius.length +
                        speed.length + dir.length + mode.length + address.length;

                // The header is type 0x07 in two bytes followed by the body length in two bytes;
                // unlike a TLV length, this length leaves out its own 4 header bytes.
                byte[] data = new byte[length + 4];
                byte[] type = intToByteArray(0x07);
                byte[] bytesLength = intToByteArray(length);
                System.arraycopy(type, 0, data, 0, 2);
                System.arraycopy(bytesLength, 0, data, 2, 2);
                // Each offset is 4 plus the lengths of all TLVs before it, so the fields sit back
                // to back in the order listed; a new field must be added both to the length sum
                // and to this chain.
                System.arraycopy(number, 0, data, 4, number.length);
                System.arraycopy(nResult, 0, data, number.length + 4, nResult.length);
                System.arraycopy(status, 0, data, number.length + 4 + nResult.length, status.length);
                System.arraycopy(locTime, 0, data, number.length + 4 + nResult.length + status.length, locTime.length);
                System.arraycopy(laType, 0, data, number.length + 4 + nResult.length + status.length + locTime.length, laType.length);
                System.arraycopy(latitude, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length, latitude.length);
                System.arraycopy(longType, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length + latitude.length, longType.length);
                System.arraycopy(longitude, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length + latitude.length + longType.length, longitude.length);
                System.arraycopy(radius, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length + latitude.length + longType.length + longitude.length, radius.length);
                System.arraycopy(speed, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length + latitude.length + longType.length + longitude.length + radius.length, speed.length);
                System.arraycopy(dir, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length + latitude.length + longType.length + longitude.length + radius.length + speed.length, dir.length);
                System.arraycopy(mode, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length + latitude.length + longType.length + longitude.length + radius.length + speed.length + dir.length, mode.length);
                System.arraycopy(address, 0, data, number.length + 4 + nResult.length + status.length + locTime.length + laType.length + latitude.length + longType.length + longitude.length + radius.length + speed.length + dir.length + mode.length, address.length);
                send(data);
            }
        });
    }

    public static void send(byte[] data) {
        int port = ShareUtils.getPort();
        DatagramSocket datagramSocket = null;
        try {
            // If the socket cannot be created, datagramSocket stays null; the send below then
            // throws, and the catch there logs it.
            datagramSocket = new DatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        InetAddress ip = null;
        try {
            // If the stored host cannot be resolved, the socket is closed and nothing is sent.
            ip = InetAddress.getByName(ShareUtils.getIp());
        } catch (UnknownHostException e) {
            e.printStackTrace();
            Log.d(TAG, e.toString());
            if (datagramSocket != null) {
                datagramSocket.close();
            }
            return;
        }
        DatagramPacket dp = new DatagramPacket(data, data.length, ip, port);
        LogUtils.d(dp.getAddress().toString() + dp.getPort());
        try {
            datagramSocket.send(dp);
            datagramSocket.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, e.toString());
        }
    }

    /**
     * Writes four bytes, high byte first: 258 becomes 00 00 01 02.
     */
    public static byte[] int4ToByteArray(int i) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        return buffer.putInt(i).array();
    }

    /**
     * Shared 8-byte buffer used by longToBytes; each call writes into it and returns its backing
     * array.
     */
    private static ByteBuffer buffer = ByteBuffer.allocate(8);

    public static byte[] longToBytes(long x) {
        // The absolute put at index 0 leaves the buffer position unchanged, so each call fills the
        // same 8 bytes.
        buffer.putLong(0, x);
        return buffer.array();
    }

    public static byte[] getTlv(int type, Object object) {
        byte[] type2 = intToByteArray(type);
        byte[] value = new byte[0];

        // Only Integer, Long and String values are encoded; any other object, or null, gives an
        // empty value and a TLV of just the 4 header bytes.
        if (object instanceof Integer) {
            value = int4ToByteArray((Integer) object);
        } else if (object instanceof Long) {
            value = longToBytes((Long) object);
        } else if (object instanceof String) {
            // String bytes use the platform default charset.
            value = ((String) object).getBytes();
        }
        // The length includes the 4 header bytes: type 0x2A with Integer 5 gives 00 2A 00 08 00 00
        // 00 05.
        byte[] length = intToByteArray(value.length + 4);
        byte[] data = new byte[value.length + 4];
        System.arraycopy(type2, 0, data, 0, 2);
        System.arraycopy(length, 0, data, 2, 2);
        System.arraycopy(value, 0, data, 4, value.length);
        return data;
    }

    public static byte[] intToByteArray(int value) {
        // Keeps only the low 16 bits, high byte first: 0x07 gives 00 07, and 300 gives 01 2C.
        return new byte[]{(byte) ((value >> 8) & 0xff), (byte) (value & 0xff)};
    }

}
