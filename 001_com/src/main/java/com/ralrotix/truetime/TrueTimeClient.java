package com.ralrotix.truetime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

/**
 * 网络时间（SNTP）：build().withNtpHost(..)...initialize() 向给定主机查询一次时间，
 * 之后 now() = 查询到的时间 + 开机后流逝的时间，不受本机时钟修改影响。
 */
public class TrueTimeClient {
    private static final String TAG = "TrueTimeClient";
    private static final String PREFS = "com.ralrotix.truetime";
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    // 1900-01-01 到 1970-01-01 的秒数
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private static final TrueTimeClient INSTANCE = new TrueTimeClient();

    private static volatile boolean initialized;
    private static volatile long cachedNtpTime;
    private static volatile long cachedElapsedTime;

    private String ntpHost;
    private boolean loggingEnabled;
    private Context context;
    private int connectionTimeout = 30000;

    public static TrueTimeClient build() {
        return INSTANCE;
    }

    public synchronized TrueTimeClient withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTimeClient withLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    public synchronized TrueTimeClient withContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public synchronized TrueTimeClient withConnectionTimeout(int timeoutMs) {
        this.connectionTimeout = timeoutMs;
        return this;
    }

    public void initialize() throws IOException {
        String host;
        int timeout;
        synchronized (this) {
            host = this.ntpHost;
            timeout = this.connectionTimeout;
        }
        if (host == null || host.length() == 0) {
            throw new IOException("no NTP host");
        }
        long[] result = requestTime(host, timeout);
        store(result[0], result[1]);
        if (loggingEnabled) {
            Log.d(TAG, "ntp time " + result[0] + " from " + host);
        }
    }

    public static boolean isInitialized() {
        return initialized || INSTANCE.loadCache();
    }

    public static Date now() {
        if (!isInitialized()) {
            throw new IllegalStateException("TrueTimeClient was not initialized successfully yet");
        }
        return new Date(cachedNtpTime + (SystemClock.elapsedRealtime() - cachedElapsedTime));
    }

    /**
     * 一次 SNTP 查询，返回 {网络时间, 收到应答时的 elapsedRealtime}
     */
    private static long[] requestTime(String host, int timeout) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        byte[] buffer = new byte[NTP_PACKET_SIZE];
        // LI = 0, VN = 3, Mode = 3 (client)
        buffer[0] = 0x1B;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));

            byte[] answer = new byte[NTP_PACKET_SIZE];
            DatagramPacket response = new DatagramPacket(answer, answer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);

            int leap = (answer[0] >> 6) & 0x3;
            int mode = answer[0] & 0x7;
            int stratum = answer[1] & 0xff;
            long originateTime = readTimeStamp(answer, 24);
            long receiveTime = readTimeStamp(answer, 32);
            long transmitTime = readTimeStamp(answer, 40);
            if (response.getLength() < NTP_PACKET_SIZE) {
                throw new IOException("short NTP answer");
            }
            if (leap == 3) {
                throw new IOException("NTP server not synchronized");
            }
            if (mode != 4 && mode != 5) {
                throw new IOException("untrusted NTP mode " + mode);
            }
            if (stratum == 0 || stratum > 15) {
                throw new IOException("untrusted NTP stratum " + stratum);
            }
            if (originateTime != readTimeStamp(buffer, 40)) {
                throw new IOException("NTP answer does not match the request");
            }
            if (transmitTime == 0) {
                throw new IOException("zero NTP transmit time");
            }
            long clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            return new long[]{responseTime + clockOffset, responseTicks};
        }
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return (seconds - OFFSET_1900_TO_1970) * 1000 + ((fraction * 1000L) >>> 32);
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xff) << 24) | ((buffer[offset + 1] & 0xff) << 16)
                | ((buffer[offset + 2] & 0xff) << 8) | (buffer[offset + 3] & 0xff);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) seconds;
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) fraction;
    }

    private void store(long ntpTime, long elapsedTime) {
        cachedNtpTime = ntpTime;
        cachedElapsedTime = elapsedTime;
        initialized = true;
        Context ctx = this.context;
        if (ctx != null) {
            ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putLong("ntp_time", ntpTime)
                    .putLong("elapsed_time", elapsedTime)
                    .putLong("boot_time", System.currentTimeMillis() - SystemClock.elapsedRealtime())
                    .apply();
        }
    }

    /**
     * 同一次开机内，上次查询的结果仍然有效
     */
    private synchronized boolean loadCache() {
        if (initialized) {
            return true;
        }
        if (context == null) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long ntpTime = prefs.getLong("ntp_time", 0);
        long elapsedTime = prefs.getLong("elapsed_time", 0);
        long bootTime = prefs.getLong("boot_time", 0);
        long currentBoot = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        if (ntpTime == 0 || elapsedTime > SystemClock.elapsedRealtime() || Math.abs(currentBoot - bootTime) > 10000) {
            return false;
        }
        cachedNtpTime = ntpTime;
        cachedElapsedTime = elapsedTime;
        initialized = true;
        return true;
    }
}
