/*
 * Downloads a queue of URLs to local files, with a bounded number of downloads running at once.
 * Each task is a map in the shared tasks list, and its status entry drives the work: -3 means
 * waiting, -4 means started, and a worker's result (0, 1, -1 or -2) replaces it. start() runs a
 * queue thread that launches one worker thread per waiting task while activeCount is below
 * maxConcurrent. Each worker streams into a temp file and then moves it to the save path. Call
 * setListener before start, because both thread types call the listener directly; the listener
 * gets resultStatus per task and then complete once.
 */
package app.crypto;

import android.net.Uri;

import com.iapp.interfaces.OnFileDownStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class FileDownloader {
    private String saveDir;
    private String tempDir;
    /**
     * Read by the queue thread on every pass to decide whether another worker may start.
     */
    private int maxConcurrent = 3;
    /**
     * Milliseconds, passed to setConnectTimeout for both the main and the length-probing
     * connection.
     */
    private int connectTimeout = 25000;
    /**
     * Set by start() and cleared by the queue thread once a scan launches every waiting task;
     * while true, a second start() is refused.
     */
    private boolean running = false;
    private OnFileDownStatusListener listener;
    /**
     * Holds only the map most recently built by an add method; each task's own copy lives in
     * tasks.
     */
    private HashMap<Object, Object> task;
    /**
     * Incremented in startTask before the worker starts and decremented at the end of its run, so
     * the queue thread never overcounts free slots.
     */
    private final AtomicInteger activeCount = new AtomicInteger();
    /**
     * When true, downloadFile skips the existing-file size comparison and always fetches.
     */
    private boolean forceReload = false;

    /*以下三个需要暴露给使用者的变量*/
    public Object resultTag = null;
    public Object completeTag = null;
    /**
     * The list index of each map is the id reported to resultStatus; workers write their status
     * and final path back into their map.
     */
    private ArrayList<HashMap<Object, Object>> tasks = new ArrayList<>();

    /*创建下载器,设置临时地址等*/
    public FileDownloader(String tempPath) {
        // Backslashes become forward slashes, then a separator is appended unless the path already
        // ends with the decodeString suffix; save and temp directories coincide in this
        // constructor.
        tempPath=tempPath.replace('\\','/');
        tempDir = tempPath.endsWith(decodeString("").intern()) ? tempPath : tempPath + File.separator;
        saveDir=tempDir;
        FileUtils.prepare(saveDir, true);
    }
    public FileDownloader(String tempPath, String savePath) {
        tempPath=tempPath.replace('\\','/');
        this.tempDir=tempPath.endsWith(decodeString("").intern()) ? tempPath : tempPath + File.separator;
        savePath=savePath.replace('\\','/');
        this.saveDir=savePath.endsWith(decodeString("").intern()) ? savePath : savePath + File.separator;
        FileUtils.prepare(tempDir, true);
        FileUtils.prepare(saveDir, true);
    }
    /**
     * No range checks are made; the values are used as given by the queue thread and downloadFile.
     */
    public FileDownloader(String tempPath, String savePath, int maxConcurrent, int connectTimeout, boolean forceReload) {
        tempPath=tempPath.replace('\\','/');
        this.tempDir=tempPath.endsWith(decodeString("").intern()) ? tempPath : tempPath + File.separator;
        savePath=savePath.replace('\\','/');
        this.saveDir=savePath.endsWith(decodeString("").intern()) ? savePath : savePath + File.separator;
        this.maxConcurrent =maxConcurrent;
        this.connectTimeout=connectTimeout;
        this.forceReload =forceReload;
        FileUtils.prepare(tempDir, true);
        FileUtils.prepare(saveDir, true);
    }

    /**
     * Transforms each char by its position modulo 4: positions 0 to 2 are XORed with a fixed
     * constant and cut to 16 bits by the char cast, and position 3 is bitwise complemented.
     */
    private static String decodeString(String s) {
        StringBuilder result = new StringBuilder();
        char[] ch = s.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0: {
                    result.append((char) (ch[i] ^ 0x4be9f));
                    break;
                }
                case 1: {
                    result.append((char) (ch[i] ^ 0x59d055a6));
                    break;
                }
                case 2: {
                    result.append((char) (ch[i] ^ 0x796b6e6a));
                    break;
                }
                default: {
                    result.append((char) (~ch[i]));
                    break;
                }
            }
        }
        return result.toString();
    }

    /*下载文件到指定缓存目录，并移动到指定目标位置*/
    private int downloadFile(String downAddress, String saveName, boolean forceReload) {
        /*返回状态码，0下载成功，1文件已存在且大小一致，-1网址错误或无法连接，-2服务器响应错误*/
        File saveFile = new File(saveName);
        // Starts at -1, so a failure before a response code is read reports -1.
        int status = -1;
        URL url;
        URLConnection connection = null;
        try {
            url = new URL(downAddress);
            connection = url.openConnection();
            connection.setConnectTimeout(connectTimeout);
            // getResponseCode sends the request; Java returns -1 when no valid status line is
            // seen, which is treated like success below, while for example 404 disconnects and
            // returns -2.
            status = ((HttpURLConnection) connection).getResponseCode();
            if (status == -1 || (status >= 200 && status < 400)) {
                // Without forceReload, an existing target of the same length as the remote file
                // returns 1 without a body transfer. For example, if the server reports 2048 and
                // the local file has 2048 bytes, the result is 1; a local file of 1000 bytes falls
                // through to a full download.
                if (!forceReload) {
                    if (saveFile.exists()) {
                        int len = connection.getContentLength();
                        // Length fallbacks run in order: the generic getter, the HTTP getter, a
                        // header read by name, and finally a second request through fetchLength.
                        if (len == -1) {
                            len = ((HttpURLConnection) connection).getContentLength();
                            if (len == -1) {
                                String contentLength = connection.getHeaderField(decodeString("").intern());
                                if (contentLength != null) {
                                    len = Integer.parseInt(contentLength);
                                }
                                if (len == -1) {
                                    len = fetchLength(url);
                                }
                            }
                        }
                        if (len == saveFile.length()) {
                            ((HttpURLConnection) connection).disconnect();
                            return 1;
                        }
                    }
                }
            } else {
                ((HttpURLConnection) connection).disconnect();
                return -2;
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        // A null connection means the URL failed to parse or open.
        if (connection == null) {
            return -1;
        }
        InputStream in;
        try {
            in = connection.getInputStream();
        } catch (IOException e1) {
            e1.printStackTrace();
            return -1;
        }

        // A random long in the temp name keeps concurrent workers from writing the same file.
        File file = new File(tempDir + decodeString("").intern() + new Random().nextLong() + decodeString("").intern());
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                in.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return -1;
        }
        OutputStream output = null;
        try {
            // Copies in 1 KB chunks until read returns -1; status becomes 0 only after the whole
            // stream is written.
            byte[] buffer = new byte[1024];
            int len;
            output = new FileOutputStream(file);
            while ((len = in.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            status = 0;
        } catch (IOException e) {
            e.printStackTrace();
            try {
                file.delete();
            } catch (Exception e1) {
                e.printStackTrace();
            }
            status = -1;
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (status == 0) {
            // The old target is removed first, because renameTo can fail when the destination
            // exists.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            try {
                // If the rename fails, the file is copied instead and the temp file is deleted;
                // the copy result decides between 0 and -1.
                if (!file.renameTo(saveFile)) {
                    status = FileUtils.copyFile(file.getPath(), saveName, true) ? 0 : -1;
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    /**
     * Launches one worker for task index i.
     */
    private void startTask(final int i) {
        Thread taskThread = new Thread() {
            // Same position-based scheme as decodeString, with other constants.
            private static String decodeTaskKey(String s) {
                StringBuilder result = new StringBuilder();
                char[] ch = s.toCharArray();
                for (int i = 0; i < ch.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            result.append((char) (ch[i] ^ 0x48d18));
                            break;
                        }
                        case 1: {
                            result.append((char) (ch[i] ^ 0x588fc1ff));
                            break;
                        }
                        case 2: {
                            result.append((char) (ch[i] ^ 0xef3c7c7e));
                            break;
                        }
                        default: {
                            result.append((char) (~ch[i]));
                            break;
                        }
                    }
                }
                return result.toString();
            }

            @Override
            public void run() {
                // Reads the address and the optional explicit save path from the task map.
                HashMap<Object, Object> targetTask = tasks.get(i);
                String downAddress = (String) targetTask.get(decodeTaskKey("").intern());
                String saveName = (String) targetTask.get(decodeTaskKey("").intern());
                int status;
                // With no explicit path, the name is saveDir plus the MD5 of the address plus
                // AppUtils.getExtension's result, so one URL always maps to one file and a rerun
                // can hit the size check.
                if (saveName == null) {
                    saveName = saveDir + AppUtils.md5Of(downAddress) + "" + AppUtils.getExtension(downAddress);
                } else {
                    FileUtils.prepare(saveName, false);
                }

                // When the flag is true, the worker always calls downloadFile; otherwise an
                // existing file at saveName counts as status 1 with no network request.
                if (targetTask.get(decodeTaskKey("").intern()).equals(true)) {
                    status = downloadFile(downAddress, saveName, forceReload);
                } else {
                    if (new File(saveName).exists()) {
                        status = 1;
                    } else {
                        status = downloadFile(downAddress, saveName, forceReload);
                    }
                }
                // The final status replaces -4; the path is stored only for 0 or 1, the codes that
                // leave a file in place.
                tasks.get(i).put(decodeTaskKey("").intern(), status);
                if(status>=0){
                    tasks.get(i).put(decodeTaskKey("").intern(), saveName);
                }
                // Reported before the decrement, so complete, which waits for activeCount to reach
                // zero, always comes after every resultStatus of this run.
                listener.resultStatus(i, status, resultTag);
                activeCount.decrementAndGet();
            }
        };
        taskThread.setName(decodeString("").intern() + taskThread.getId());
        activeCount.incrementAndGet();
        taskThread.start();
    }

    /*重新连接以获得文件的长度*/
    private int fetchLength(URL url) {
        // Returns -1 when the length stays unknown or the request fails.
        int len = -1;
        URLConnection connection = null;
        try {
            connection = url.openConnection();
            // Sets one request property before getContentLength triggers the connection.
            connection.setRequestProperty(decodeString("").intern(), decodeString("").intern());
            connection.setConnectTimeout(connectTimeout);
            len = connection.getContentLength();
            if (len == -1) {
                String contentLength = connection.getHeaderField(decodeString("").intern());
                if (contentLength != null) {
                    len = Integer.parseInt(contentLength);
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        // Only HTTP connections get an explicit disconnect.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
        return len;
    }

    /**
     * Normalises the address, then appends a map with a null save path, a false flag and status
     * -3, so the queue thread starts it on its next scan.
     */
    public void addTask(String downAddress, int tag1, Object tag2) {
        if (downAddress.contains(decodeString("").intern())) {
            downAddress = downAddress.replace(decodeString("").intern(), decodeString("").intern());
        }
        // The lengths differ when any char takes more than one byte in the default charset; for
        // example, "a/é" has 3 chars but 4 UTF-8 bytes, so it is encoded.
        if (downAddress.getBytes().length != downAddress.length()) {
            downAddress = encodeMultiByteChars(downAddress);
        }
        task = new HashMap<>();
        task.put(decodeString("").intern(), downAddress);
        task.put(decodeString("").intern(), tag1);
        task.put(decodeString("").intern(), tag2);
        task.put(decodeString("").intern(), null);
        task.put(decodeString("").intern(), false);
        task.put(decodeString("").intern(), -3);
        tasks.add(task);
    }

    /**
     * Same as addTask, but with an explicit save path whose location is prepared up front.
     */
    public void addTaskWithFile(String downAddress, int tag1, Object tag2, String savePath) {
        if (downAddress.contains(decodeString("").intern())) {
            downAddress = downAddress.replace(decodeString("").intern(), decodeString("").intern());
        }
        if (downAddress.getBytes().length != downAddress.length()) {
            downAddress = encodeMultiByteChars(downAddress);
        }
        FileUtils.prepare(savePath, false);
        task = new HashMap<>();
        task.put(decodeString("").intern(), downAddress);
        task.put(decodeString("").intern(), tag1);
        task.put(decodeString("").intern(), tag2);
        task.put(decodeString("").intern(), savePath);
        task.put(decodeString("").intern(), false);
        task.put(decodeString("").intern(), -3);
        tasks.add(task);
    }

    /*对网址中的多字节字符进行编码*/
    private String encodeMultiByteChars(String url) {
        // Single-byte chars are kept and others go through Uri.encode, which uses UTF-8; for
        // example, 'é' becomes "%C3%A9".
        char[] chars = url.toCharArray();
        url = "";
        for (char c : chars) {
            String character = String.valueOf(c);
            if (character.getBytes().length == 1) {
                url += c;
            } else {
                url += Uri.encode(character);
            }
        }
        return url;
    }

    /**
     * Returns the live list, so status and path entries change as workers finish.
     */
    public ArrayList<HashMap<Object, Object>> getTasks() {
        return tasks;
    }

    public void setListener(OnFileDownStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false without side effects if a run is already active.
     */
    public boolean start() {
        if (running) {
            return false;
        }
        running = true;
        Thread queueThread = new Thread() {
            private static String decodeQueueKey(String s) {
                StringBuilder result = new StringBuilder();
                char[] ch = s.toCharArray();
                for (int i = 0; i < ch.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            result.append((char) (ch[i] ^ 0x31031));
                            break;
                        }
                        case 1: {
                            result.append((char) (ch[i] ^ 0x580d5e23));
                            break;
                        }
                        case 2: {
                            result.append((char) (ch[i] ^ 0xe73cef05));
                            break;
                        }
                        default: {
                            result.append((char) (~ch[i]));
                            break;
                        }
                    }
                }
                return result.toString();
            }

            @Override
            public void run() {
                // Counts the tasks this run launched; the count is passed to complete.
                int startedCount = 0;
                while (running) {
                    // Example with maxConcurrent 3 and five tasks: the first pass starts 0 to 2,
                    // finds no slot at index 3 and keeps running; a later pass skips 0 to 2,
                    // starts 3 and 4 once slots free, reaches the end and stops the loop.
                    if (activeCount.get() < maxConcurrent) {
                        boolean allStarted = true;
                        for (int i = 0; i < tasks.size(); i++) {
                            if (activeCount.get() < maxConcurrent) {
                                if (tasks.get(i).get(decodeQueueKey("").intern()).equals(-3)) {
                                    // -3 waits; -4 is started and not yet done
                                    tasks.get(i).put(decodeQueueKey("").intern(), -4);
                                    startTask(i);
                                    startedCount++;
                                }
                            } else {
                                allStarted = false;
                                break;
                            }
                        }

                        // A scan that reaches the end without running out of slots has launched
                        // every waiting task.
                        if (allStarted) {
                            running = false;
                        }
                    }
                    try {
                        // Polls once per second for free slots.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // Waits for workers still in flight, so complete follows every result.
                while (activeCount.get() > 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                listener.complete(startedCount, completeTag);
            }
        };

        // Named from a decoded prefix plus the thread id.
        queueThread.setName(decodeString("").intern() + queueThread.getId());
        queueThread.start();
        return true;
    }
}
