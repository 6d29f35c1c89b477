/*
 * Runs TaskManager under Robolectric against local URLs where nothing listens, so every download
 * fails quickly and the tests can check what the manager sets up before and after that failure.
 * Each test builds a fresh manager over cache and media folders inside a temporary folder, and
 * awaitFailure polls a task until its state reaches -1. The tests cover the first task's index,
 * file path and icon, reading and writing a task through getField and setField, and an icon
 * decoded from a PNG file versus one whose file does not exist.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    // A local address where nothing listens.
    private static String closedUrl(String name) throws Exception {
        // Binding port 0 lets the system pick a free port, and the socket closes when the try
        // block ends, so the URL points at a port that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/" + name;
        }
    }

    private TaskManager manager() {
        File cache = new File(tmp.getRoot(), "cache");
        File media = new File(tmp.getRoot(), "media");
        TaskManager manager = new TaskManager(context, cache.getPath(), media.getPath(), 3, 3, 1, 1000, false);
        // The manager must create both folders itself; they do not exist before the constructor
        // runs.
        assertTrue(cache.isDirectory() && media.isDirectory());
        return manager;
    }

    private static void awaitFailure(DownloadTask task) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, so a task gets about five seconds to fail before
        // the assert below reports whatever state it reached.
        for (int i = 0; i < 100 && task.state != -1; i++) {
            Thread.sleep(50);
        }
        assertEquals(-1, task.state);
    }

    @Test
    public void addedTaskRunsAndFailsWithoutServer() throws Exception {
        TaskManager manager = manager();
        // The first task added gets index 0, and its file lands in the media folder under the
        // given name.
        DownloadTask task = manager.addFile(closedUrl("a.bin"), "a.bin", null);
        assertEquals(1, manager.entries.size());
        assertEquals(0, task.taskIndex);
        assertEquals(new File(tmp.getRoot(), "media/a.bin").getPath(), task.filePath);
        // With no icon argument, the icon is an Integer rather than a Bitmap.
        assertTrue(task.icon instanceof Integer);
        awaitFailure(task);
        assertTrue(task.finished);
    }

    @Test
    public void fieldsAreReadAndSet() throws Exception {
        TaskManager manager = manager();
        awaitFailure(manager.addFile(closedUrl("first"), "first", null));
        DownloadTask task = manager.addFile(closedUrl("second"), "second", null);
        awaitFailure(task);
        // This is the second task added; reading it with the key "" gives 1, writing 3 with that
        // key sets state and leaves finished true, and an unknown key changes nothing.
        assertEquals(1, manager.getField(task, ""));
        manager.setField(task, "", 3);
        assertEquals(3, task.state);
        assertTrue(task.finished);
        manager.setField(task, "unknown", 0);
        assertEquals(3, task.state);
    }

    @Test
    public void iconFromAFileIsDecoded() throws Exception {
        // A 6 by 6 bitmap saved as PNG gives a real image file for the manager to decode.
        Bitmap bitmap = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        File file = tmp.newFile("icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TaskManager manager = manager();
        // A readable PNG path becomes a Bitmap icon of the same 6 pixel width, while a path that
        // does not exist leaves the icon null.
        DownloadTask task = manager.addWithOptions(closedUrl("b"), "b", "sub", file.getPath(), null);
        assertEquals(6, ((Bitmap) task.icon).getWidth());
        assertNull(manager.addWithOptions(closedUrl("c"), "c", "sub", tmp.getRoot().getPath() + "/missing.png", null).icon);
    }
}
