/*
 * Downloads a URL to a path in one blocking call. The body is written to a sibling .tmp file and
 * moved into place only after it has fully arrived, and the outcome is reported as an int code.
 */
package app.crypto;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class HttpClient {

    /**
     * 下载文件到 path
     * @return 0 下载成功，1 文件已存在且不覆盖，-1 网址错误或无法连接，-2 服务器响应错误
     */
    public static int downloadFile(String url, String path, boolean overwrite) {
        File file = new File(path);
        if (!overwrite && file.exists()) {
            return 1;
        }
        File temp = new File(path + ".tmp");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            int status = conn.getResponseCode();
            // Status codes 200 through 399 count as success; a 404 returns -2 without touching the
            // disk.
            if (status < 200 || status >= 400) {
                conn.disconnect();
                return -2;
            }
            FileUtils.prepare(path, false);
            try (InputStream in = conn.getInputStream()) {
                Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Any failure, including a malformed URL, which throws at new URL, ends here and
            // removes a partly written temp file.
            temp.delete();
            return -1;
        }
    }
}
