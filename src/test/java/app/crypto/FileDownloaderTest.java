/*
 * Tests FileDownloader without a real server. One test checks that construction and task setup
 * create directories and that start accepts the batch; the other checks that an empty batch
 * reports completion through the listener.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.iapp.interfaces.OnFileDownStatusListener;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDownloaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void batchIsPreparedAndStarts() {
        File temp = new File(tmp.getRoot(), "temp");
        File save = new File(tmp.getRoot(), "save");
        // The save path carries a trailing backslash, yet the constructor is expected to leave a
        // plain save directory behind.
        FileDownloader downloader = new FileDownloader(temp.getPath(), save.getPath() + "\\", 1, 1000, false);
        assertTrue(temp.isDirectory() && save.isDirectory());

        // Port 1 on the loopback address has no server, so only queueing and start are checked,
        // not any download result.
        downloader.addTask("http://127.0.0.1:1/a.txt", 1, "tag");
        File target = new File(tmp.getRoot(), "files/b.txt");
        downloader.addTaskWithFile("http://127.0.0.1:1/b.txt", 2, null, target.getPath());
        assertTrue(target.getParentFile().isDirectory());
        assertEquals(2, downloader.getTasks().size());

        downloader.setListener(new OnFileDownStatusListener() {
            public void resultStatus(int index, int status, Object tag) { }

            public void complete(int started, Object tag) { }
        });
        assertTrue(downloader.start());
    }

    @Test
    public void emptyBatchCompletesAfterOnePass() throws InterruptedException {
        FileDownloader downloader = new FileDownloader(tmp.getRoot().getPath());
        downloader.completeTag = "done";
        // complete may be called from another thread, so its arguments are handed over through a
        // blocking queue and awaited for up to ten seconds.
        BlockingQueue<Object[]> completed = new LinkedBlockingQueue<>();
        downloader.setListener(new OnFileDownStatusListener() {
            public void resultStatus(int index, int status, Object tag) { }

            public void complete(int started, Object tag) {
                completed.add(new Object[]{started, tag});
            }
        });
        assertTrue(downloader.start());
        // With no tasks, complete reports 0 started and passes back the completeTag set above.
        assertArrayEquals(new Object[]{0, "done"}, completed.poll(10, TimeUnit.SECONDS));
    }
}
