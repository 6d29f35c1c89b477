/*
 * Launches MainActivity through Robolectric's full setup and compares, in order, the calls that
 * the stub engine recorded against the expected list. Each entry is a method name, a space and its
 * argument, so "function " is function called with an empty string and "is false" is is given
 * FALSE.
 */
package com.qwertyuiopasdfghjklz;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: the launcher opens the main page, whose loading and loadingComplete handlers ask the engine for these lines.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> calls = activity.engine.calls;
        // Printing every call lets a failed comparison be read against the actual sequence.
        calls.forEach(call -> System.out.println("main page asked: " + call));
        assertEquals(Arrays.asList(
                "function ", "function ", "function ", "function ", "function ",
                "uycl ", "ushsp ", "dims , 2", "dims , 2", "dims , 2", "fr ", "fr ", "f ", "is false",
                "t ", "t ", "fe ", "f ", "is false"), calls);
    }
}
