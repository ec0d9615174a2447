/*
 * Guesses whether the app runs on an emulator by checking build properties, known files and pipes,
 * the tty driver list, the network operator name, the serial and the CPU info. isEmulator chains
 * the checks with ||, so it stops at the first one that reports a match. Each check is a static
 * method that can be called alone and holds no state.
 */
package mobi.oneway.sdk.common.intent;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 模拟器检测工具
 */
public class EmulatorDetector {

    public static boolean isEmulator(Context context) {
        // Order matters only for cost and logging: once an earlier check returns true, the later
        // checks, including the file reads, are skipped.
        return hasEmulatorBuildProps()
                || hasEmulatorFiles()
                || hasQemuPipes()
                || hasQemuDrivers()
                || hasEmulatorOperatorName()
                || hasEmptySerial(context)
                || isX86Cpu()
                ;
    }

    public static boolean hasQemuPipes() {
        String[] known_pipes = {
                "/dev/socket/qemud",
                "/dev/qemu_pipe"
        };

        for (String pipe : known_pipes) {
            File qemu = new File(pipe);
            // Existence alone counts; the path is never opened.
            if (qemu.exists()) {
                Log2.debug("Find pipes!");
                return true;
            }
        }

        Log2.debug("Not Find pipes!");
        return false;
    }

    public static boolean isX86Cpu() {
        try {
            File file = new File("/proc/cpuinfo");
            String cpuInfo = FileUtil.readText(file);
            // Text that is exactly "N/A" also counts as a match; NameUtils.containsAny searches
            // the raw cpuinfo text for the two vendor names.
            return cpuInfo.equals("N/A")
                    || NameUtils.containsAny(cpuInfo, "intel", "amd")
                    ;

        } catch (IOException e) {
            //ignore
        }

        // A read failure is treated as no match.
        return false;
    }


    public static boolean hasEmptySerial(Context context) {
        String serial = Build.SERIAL;
        // From Android O, Build.SERIAL can be Build.UNKNOWN on real devices, so that value alone
        // is not taken as a sign of an emulator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.UNKNOWN.equals(serial)) {
            return false;
        }
        // The serial is lower-cased before NameUtils.equalsAny matches it against "android" and
        // "unknown"; a null serial counts as a match.
        return serial == null
                || NameUtils.equalsAny(serial.toLowerCase(), new String[]{"android", "unknown"})
                ;
    }


    /**
     * 是否模拟器运营商
     */
    public static boolean hasEmulatorOperatorName() {
        // equalsIgnoreCase on the constant returns false for a null operator name, so a missing
        // name is no match.
        if (EmulatorDetector.EMULATOR_OPERATOR_NAME.equalsIgnoreCase(PhoneInfo.getNetworkOperatorName())) {
            Log2.debug("Result:", "Find Emulator by OperatorName!");
            return true;
        }
        Log2.debug("Result:", "Not Find Emulator by OperatorName!");
        return false;
    }

    /**
     * 是否有模拟器的驱动
     */
    public static Boolean hasQemuDrivers() {
        String[] known_qemu_drivers = {
                "goldfish"
        };
        try {
            String driver_content = FileUtil.readText(EmulatorDetector.QEMU_DRIVERS_DIR);
            for (String known_qemu_driver : known_qemu_drivers) {
                // A plain substring search over the whole driver list; one hit is enough.
                if (driver_content.contains(known_qemu_driver)) {
                    Log.i("Result:", "Find know_qemu_drivers!");
                    return true;
                }
            }
            Log.i("Result:", "Not Find known_qemu_drivers!");
        } catch (IOException e) {
            // Read errors are logged and treated as no match.
            Log2.warn("Exception on checkQEmuDriverFile: " + e);
        }
        return false;
    }

    /**
     * 是否有模拟器的文件
     */
    public static Boolean hasEmulatorFiles() {
        String[] known_files = {
                "/system/lib/libc_malloc_debug_qemu.so",
                "/sys/qemu_trace",
                "/system/bin/qemu-props"
        };
        for (String known_file : known_files) {
            File file = new File(known_file);
            if (file.exists()) {
                Log2.debug("Result:", "Find Emulator Files!");
                return true;
            }
        }
        Log2.debug("Result:", "Not Find Emulator Files!");
        return false;
    }

    /**
     * 是否有模拟器的一些特征
     */
    public static Boolean hasEmulatorBuildProps() {
        // Board and bootloader are matched against "unknown", brand and device against "generic",
        // and model and product against "sdk"; hardware must equal "goldfish". Any one match is
        // enough.
        if (NameUtils.equalsAny("unknown", new String[]{Build.BOARD, Build.BOOTLOADER})
                || NameUtils.equalsAny("generic", new String[]{Build.BRAND, Build.DEVICE})
                || NameUtils.equalsAny("sdk", new String[]{Build.MODEL, Build.PRODUCT})
                || "goldfish".equals(Build.HARDWARE)) {
            Log2.debug("Result:", "Find Emulator by EmulatorBuild!");
            return true;
        }
        Log2.debug("Result:", "Not Find Emulator by EmulatorBuild!");
        return false;
    }


    /**
     * Compared without regard to case with the operator name in hasEmulatorOperatorName.
     */
    private static final String EMULATOR_OPERATOR_NAME = "android";
    /**
     * Read as text by hasQemuDrivers.
     */
    private static final String QEMU_DRIVERS_DIR 		= "/proc/tty/drivers";
}
