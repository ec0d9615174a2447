// Stand-in for the OneWay ad SDK's FileUtils (mobi.oneway, not served): file checks and copy.
package mobi.oneway.sdk.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobi.oneway.sdk.common.intent.IoUtil;

public class FileUtils {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }

    /** Replaces target with the file at sourcePath. */
    public static void copy(File target, String sourcePath) throws IOException {
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            IoUtil.copy(in, out);
        }
    }
}
