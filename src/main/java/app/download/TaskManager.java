/*
 * Queues downloads and starts them in the background against one shared CacheConfig. Each add
 * normalises the address, folder and icon, builds a DownloadTask, appends it to entries and calls
 * startWorker. startWorker runs at most one polling thread at a time. That thread starts pending
 * tasks in list order while the active count is below the limit, and it ends once none are left.
 * getField and setField read and change task properties by a string key, and reconfigure rewrites
 * the shared settings.
 */
package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.crypto.AppUtils;
import app.crypto.BitmapDecoder;
import app.crypto.FileUtils;

import com.qwertyuiopasdfghjklz.R;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;

public class TaskManager {

    /**
     * The same object is passed to every DownloadTask, so the tasks see the values that
     * reconfigure writes.
     */
    private CacheConfig config = null;
    private Context context = null;
    /**
     * Only ever appended to, so each task's taskIndex stays equal to its position in this list.
     */
    public ArrayList<DownloadTask> entries = new ArrayList<DownloadTask>();
    /**
     * Starts true so no worker can launch during construction; createDirectories clears it.
     */
    private boolean running = true;

    public TaskManager(Context context,
                       String cacheDir,
                       String mediaDir,
                       int maxConcurrent,
                       int maxRetries,
                       int threadCount,
                       int timeoutMillis,
                       boolean enabled) {
        config = new CacheConfig();
        // Appends a separator unconditionally, unlike reconfigure, which first checks for a
        // trailing one.
        config.cacheDir = cacheDir + File.separator;
        config.mediaDir = mediaDir + File.separator;
        config.maxConcurrent = maxConcurrent;
        config.maxRetries = maxRetries;
        config.threadCount = threadCount;
        config.timeoutMillis = timeoutMillis;
        config.enabled = enabled;
        config.context = context;
        config.owner = this;
        this.context = context;
        createDirectories();
    }

    /**
     * Bitmap and Integer values pass through unchanged. Any other value is turned into a string
     * first (null becomes "null"). Depending on its prefix, it is loaded through
     * BitmapDecoder.loadBitmap or decodeFile from a resolved path, or it is parsed as an int
     * resource id if it matches the pattern. Anything else yields null.
     */
    private Object resolveIcon(Object iconSpec) {
        if (iconSpec instanceof Bitmap) return iconSpec;
        if (iconSpec instanceof Integer) return iconSpec;
        String iconStr = String.valueOf(iconSpec);
        if (iconStr.startsWith(decodeString("").intern()))
            return BitmapDecoder.loadBitmap(context, FileUtils.resolvePath(context, iconStr));
        if (iconStr.startsWith(decodeString("").intern()) ||
                iconStr.startsWith(decodeString("").intern()))
            return BitmapDecoder.decodeFile(FileUtils.resolvePath(context, iconStr));
        else if (iconStr.matches(decodeString("").intern()))
            return Integer.parseInt(iconStr);
        else return null;
    }

    private void createDirectories() {
        FileUtils.createDirs(config.cacheDir, true);
        FileUtils.createDirs(config.mediaDir, true);
        // Clearing the flag here allows the first addEntry to start the worker.
        running = false;
    }

    /**
     * Same position-based char transformation as in CacheConfig, with its own constants.
     */
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] ch = s.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char) (ch[i] ^ 0x32ca8));        break;
                case 1: sb.append((char) (ch[i] ^ 0x5810e6b2));     break;
                case 2: sb.append((char) (ch[i] ^ 0xebf95ee0));     break;
                default: sb.append((char) (~ch[i]));                break;
            }
        }
        return sb.toString();
    }

    public DownloadTask addFile(String url, String name, Object listener) {
        // The file name also serves as the title.
        return addByExtension(url, name, name, listener);
    }

    /**
     * Suffix checks run top to bottom, so the first matching suffix picks the icon. One branch
     * deliberately keeps img_list_myu, and names that match nothing get img_list_object.
     */
    public DownloadTask addByExtension(String url, String name, String title, Object listener) {
        int iconId = R.mipmap.img_list_myu;
        if (name.endsWith(decodeString("").intern()) ||
                name.endsWith(decodeString("").intern()) ||
                name.endsWith(decodeString("").intern()))
            iconId = R.mipmap.img_list_zip;
        else if (name.endsWith(decodeString("").intern()))
            iconId = R.mipmap.img_list_mp3;
        else if (name.endsWith(decodeString("").intern()))
            iconId = R.mipmap.img_list_mp4;
        else if (name.endsWith(decodeString("").intern()))
            iconId = R.mipmap.img_list_xml;
        else if (name.endsWith(decodeString("").intern()))
            iconId = R.mipmap.img_list_txt;
        else if (name.endsWith(decodeString("").intern()) ||
                name.endsWith(decodeString("").intern()))
            iconId = R.mipmap.img_list_myu;
        else if (name.endsWith(decodeString("").intern()))
            iconId = android.R.drawable.sym_def_app_icon;
        else if (name.endsWith(decodeString("").intern())) ; // keeps the default icon
        else iconId = R.mipmap.img_list_object;
        // Files go into mediaDir and take config.enabled as their own flag.
        return addEntry(url, config.mediaDir, name, title, iconId, config.enabled, listener);
    }

    public DownloadTask addWithOptions(String url, String name, String title, Object icon, Object listener) {
        return addEntry(url, config.mediaDir, name, title, icon, config.enabled, listener);
    }

    /**
     * Synchronized on the manager, which is the same lock the worker holds while scanning entries,
     * so the list is never appended to mid-iteration.
     */
    public synchronized DownloadTask addEntry(String url, String destDir, String name, String title, Object icon, boolean enabled, Object listener) {
        String address = url;
        String target = decodeString("").intern();
        if (url.contains(target))
            address = url.replace(target, decodeString("").intern());
        // The byte length differs from the char count only when some char encodes to more than one
        // byte, so single-byte addresses skip the loop.
        if (address.getBytes().length != address.length()) {
            StringBuilder sb = new StringBuilder();
            for (char ch : address.toCharArray()) {
                String chStr = String.valueOf(ch);
                if (chStr.getBytes().length != 1) {
                    // Example: under UTF-8, "é" is two bytes, so it becomes "%C3%A9", while ASCII
                    // characters are copied as they are.
                    chStr = Uri.encode(chStr);
                    sb.append(chStr);
                } else sb.append(ch);
            }
            address = sb.toString();
        }
        // Backslashes become forward slashes before the trailing-separator check.
        String folderPath = destDir.replace('\\', '/');
        if (!folderPath.endsWith(decodeString("").intern()))
            folderPath = folderPath + File.separator;
        FileUtils.createDirs(folderPath, true);
        // The hash uses the lowercased address, so two addresses that differ only in case get the
        // same md5.
        String md5 = AppUtils.md5Of(address.toLowerCase());
        DownloadTask task = null;
        try {
            // If the DownloadTask constructor throws MalformedURLException, task stays null.
            // Nothing is queued and null is returned.
            task = new DownloadTask(config, 0, address, folderPath, name, md5, listener, title, resolveIcon(icon), enabled);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (task != null) {
            entries.add(task);
            // Example: the third task added gets index 2.
            task.taskIndex = entries.size() - 1;
            // Does nothing if a worker is already running; it will pick up the new entry on its
            // next pass.
            startWorker();
        }
        return task;
    }

    /**
     * Maps a string key to one task field and boxes primitive values. Unknown keys return null.
     */
    public Object getField(DownloadTask task, String fieldName) {
        if (fieldName.equals(decodeString("").intern()))
            return task.taskIndex;
        else if (fieldName.equals(decodeString("").intern()))
            return task.url;
        else if (fieldName.equals(decodeString("").intern()))
            return task.filePath;
        else if (fieldName.equals(decodeString("").intern()))
            return task.fileName;
        else if (fieldName.equals(decodeString("").intern()))
            return task.directory;
        else if (fieldName.equals(decodeString("").intern()))
            return task.suffix;
        else if (fieldName.equals(decodeString("").intern()))
            return task.totalLength;
        else if (fieldName.equals(decodeString("").intern()))
            return task.downloadedBytes;
        else if (fieldName.equals(decodeString("").intern()))
            return task.speed;
        else if (fieldName.equals(decodeString("").intern()))
            return task.percent;
        else if (fieldName.equals(decodeString("").intern()))
            return task.state;
        else if (fieldName.equals(decodeString("").intern()))
            return task.showNotification;
        else if (fieldName.equals(decodeString("").intern()))
            return task.listener;
        else if (fieldName.equals(decodeString("").intern()))
            return task.title;
        else if (fieldName.equals(decodeString("").intern()))
            return task.icon;
        else return null;
    }

    public synchronized void startWorker() {
        // Together with the method being synchronized, this check keeps at most one worker alive
        // at a time.
        if (running) return;
        running = true;
        Thread worker = new Thread() {
            @Override
            public void run() {
                while (running) {
                    // activeCount is only read here, never changed. While it is at the limit, the
                    // loop just sleeps and never reaches the exit check, so the worker stays
                    // alive.
                    if (config.activeCount < config.maxConcurrent) {
                        synchronized (TaskManager.this) {
                            boolean exit = true;
                            for (DownloadTask entry : entries)
                                if (entry.state == 0 && !entry.finished) {
                                    entry.state = 1;
                                    entry.start();
                                    exit = false;
                                    break;
                                }
                            // When no entry is pending, the flag is cleared and the thread ends.
                            // The next addEntry then starts a new worker.
                            if (exit) {
                                running = false;
                                break;
                            }
                        }
                    }
                    try {
                        // Polling interval between scans, in milliseconds.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Same char transformation with separate constants, used inside the anonymous thread.
            private static String decodeString(String s) {
                StringBuilder sb = new StringBuilder();
                char[] ch = s.toCharArray();
                for (int i = 0; i < ch.length; i++) {
                    switch (i % 4) {
                        case 0: sb.append((char) (ch[i] ^ 0x26576));        break;
                        case 1: sb.append((char) (ch[i] ^ 0x56a20f3f));     break;
                        case 2: sb.append((char) (ch[i] ^ 0x473d4c85));     break;
                        default: sb.append((char) (~ch[i]));                break;
                    }
                }
                return sb.toString();
            }
        };
        // The thread id is appended so each worker gets a distinct name.
        worker.setName(decodeString("").intern() + worker.getId());
        worker.start();
    }

    /**
     * Unknown keys are ignored. The first key parses the value's string form as an int, so a
     * non-numeric value throws NumberFormatException.
     */
    public void setField(DownloadTask task, String fieldName, Object value) {
        if (fieldName.equals(decodeString("").intern()))
            task.resetState(Integer.parseInt(String.valueOf(value)));
        else if (fieldName.equals(decodeString("").intern()))
            task.showNotification = value.equals(true);
        else if (fieldName.equals(decodeString("").intern()))
            task.listener = value;
        else if (fieldName.equals(decodeString("").intern())) {
            task.title = String.valueOf(value);
            // Changing the title also rebuilds label, which wraps the title between two fixed
            // pieces.
            task.label = decodeString("").intern() + task.title + decodeString("").intern();
        } else if (fieldName.equals(decodeString("").intern()))
            task.icon = resolveIcon(value);
    }

    /**
     * Unlike the constructor, this normalises backslashes and adds a separator only when one is
     * missing. Because config is shared, existing tasks see the new values too.
     */
    public void reconfigure(String cacheDir, String mediaDir, int maxConcurrent, int maxRetries, int threadCount, int timeoutMillis, boolean enabled) {
        String cacheStr = cacheDir.replace('\\', '/');
        String suffix = decodeString("").intern();
        if (!cacheStr.endsWith(suffix))
            cacheStr = cacheStr + File.separator;
        String mediaStr = mediaDir.replace('\\', '/');
        if (!mediaStr.endsWith(suffix))
            mediaStr = mediaStr + File.separator;
        config.cacheDir = cacheStr;
        config.mediaDir = mediaStr;
        // Creates the new folders before the limits are updated.
        FileUtils.createDirs(cacheStr, true);
        FileUtils.createDirs(mediaStr, true);
        config.maxConcurrent = maxConcurrent;
        config.maxRetries = maxRetries;
        config.threadCount = threadCount;
        config.timeoutMillis = timeoutMillis;
        config.enabled = enabled;
    }

}
