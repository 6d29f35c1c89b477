/*
 * Loads every top-level class compiled into the i.app.OakBox folder, builds each one with its
 * no-argument constructor, and calls every method whose only parameter is Aid_YuCodeX. The counts
 * pin 36 pages and 288 handlers, and the second test checks the exact call sequences of three
 * handlers.
 */
package i.app.OakBox;

import static org.junit.Assert.assertEquals;

import com.iapp.app.Aid_YuCodeX;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;

// Every handler of every page runs through the engine stand-in.
public class PagesTest {

    @Test
    public void everyHandlerOfEveryPageRuns() throws Exception {
        // The folder is found from where mian was loaded, which needs the compiled classes to be
        // plain files in a directory; inside a jar, dir.list() would give null.
        File dir = new File(mian.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath(), "i/app/OakBox");
        int pages = 0;
        int handlers = 0;
        for (String name : dir.list()) {
            // Skips files that are not classes, and nested or anonymous classes, whose names
            // contain $.
            if (!name.endsWith(".class") || name.contains("$")) continue;
            Class<?> page = Class.forName("i.app.OakBox." + name.replace(".class", ""));
            Object instance = page.getDeclaredConstructor().newInstance();
            pages++;
            for (Method handler : page.getDeclaredMethods()) {
                if (!Arrays.equals(handler.getParameterTypes(), new Class<?>[]{Aid_YuCodeX.class})) continue;
                // A fresh engine for each handler keeps one handler's recorded calls apart from
                // another's.
                Aid_YuCodeX engine = new Aid_YuCodeX();
                handler.invoke(instance, engine);
                handlers++;
            }
        }
        assertEquals(36, pages);
        assertEquals(288, handlers);
    }

    @Test
    public void handlersAskTheirLines() {
        Aid_YuCodeX engine = new Aid_YuCodeX();
        new mian().clickib6eee1e34872(engine);
        assertEquals(Arrays.asList("uigo ", "end "), engine.calls);

        engine = new Aid_YuCodeX();
        new resources().onUtwAndTClick(engine);
        assertEquals(Arrays.asList("utw ", "t "), engine.calls);

        // a condition that is false takes the else branches, down to the last
        engine = new Aid_YuCodeX();
        new mian().onitemselected45a1d18d4909(engine);
        assertEquals(Arrays.asList("ug ", "f ", "is false", "f ", "is false", "f ", "is false", "f ", "is false"), engine.calls);
    }
}
