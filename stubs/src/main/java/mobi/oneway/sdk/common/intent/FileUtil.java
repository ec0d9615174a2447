// Stand-in for the OneWay ad SDK's FileUtil (mobi.oneway, not served): reads a text file.
package mobi.oneway.sdk.common.intent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    public static String readText(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return IoUtil.readString(in, "UTF-8");
        }
    }

    public static String readText(String path) throws IOException {
        return readText(new File(path));
    }
}
