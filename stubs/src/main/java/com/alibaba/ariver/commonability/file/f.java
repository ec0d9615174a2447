// Stand-in for Alibaba Ariver's file helper f (the mini-app engine Triver runs on; not served).: copies a stream into a file.
package com.alibaba.ariver.commonability.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class f {
    public static boolean a(InputStream in, File file) {
        try {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
