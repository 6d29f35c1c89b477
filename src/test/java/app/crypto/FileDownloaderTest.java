package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.iapp.interfaces.OnFileDownStatusListener;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDownloaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void batchIsPreparedAndStartsOnce() {
        File temp = new File(tmp.getRoot(), "temp");
        File save = new File(tmp.getRoot(), "save");
        FileDownloader downloader = new FileDownloader(temp.getPath(), save.getPath() + "\\", 1, 1000, false);
        assertTrue(temp.isDirectory() && save.isDirectory());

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
        assertFalse(downloader.start());
    }
}
