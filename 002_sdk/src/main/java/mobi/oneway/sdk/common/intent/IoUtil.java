/*
 * Stream helpers for byte copying and line-based text reading. None of them closes a stream, so
 * the caller owns and closes both input and output.
 */
package mobi.oneway.sdk.common.intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * io流工具类
 */
public class IoUtil {

	/**
	 * 将输入流复制到输出流
	 *
	 * @return 复制的字节数
	 */
	public static int copy(final InputStream ins, final OutputStream out) throws IOException {
		// Copies in 4096-byte chunks until read returns -1, flushes once, and returns the sum of
		// the chunk sizes.
		byte[] buffer = new byte[4096];
		int read;
		int total = 0;
		while ((read = ins.read(buffer)) != -1) {
			out.write(buffer, 0, read);
			total += read;
		}
		out.flush();
		return total;
	}

	public static List<String> readLines(InputStream input) throws IOException {
		// Uses the platform default charset.
		return readLines(input, Charset.defaultCharset().name());
	}

	public static List<String> readLines(InputStream input, String charsetName) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(input, charsetName));
		List<String> list = new ArrayList<>();
		String line;
		while ((line = reader.readLine()) != null) {
			list.add(line);
		}
		return list;
	}

	public static InputStreamReader createReader(InputStream inputStream, String charset) throws UnsupportedEncodingException {
		// A null charset also means the platform default.
		return charset == null ? new InputStreamReader(inputStream) : new InputStreamReader(inputStream, charset);
	}

	public static String readString(InputStream inputStream, String charset) throws IOException {
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = new BufferedReader(createReader(inputStream, charset));
		String s;
		// readLine strips line terminators and the lines are appended with no separator, so "a\nb"
		// comes back as "ab".
		while ((s = reader.readLine()) != null) {
			builder.append(s);
		}
		return builder.toString();
	}


}
