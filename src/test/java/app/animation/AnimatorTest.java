/*
 * Checks Animator's listener list. It stays null until a listener is added, add and remove edit it
 * in order, and clone gives the copy its own list holding the same listener objects.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class AnimatorTest {

    /**
     * Fixed stubs isRunning, setDuration and setStartDelay, so the test exercises only the base
     * class listener handling.
     */
    static class Fixed extends Animator {
        public boolean isRunning() { return false; }
        public Animator setDuration(long duration) { return this; }
        public void setStartDelay(long startDelay) { }
    }

    static class OnStart extends AnimatorListenerAdapter {
        public void onAnimationStart(Animator animation) { }
    }

    @Test
    public void listenersAreAddedRemovedAndCopiedByClone() {
        Animator animator = new Fixed();
        assertNull(animator.clone().getListeners());
        OnStart first = new OnStart();
        OnStart second = new OnStart();
        animator.addListener(first);
        animator.addListener(second);

        Animator copy = animator.clone();
        assertNotSame(animator.getListeners(), copy.getListeners());
        assertEquals(Arrays.asList(first, second), copy.getListeners());

        animator.removeListener(first);
        assertEquals(Arrays.asList(second), animator.getListeners());
        assertEquals(2, copy.getListeners().size());
        animator.removeListener(second);
        // Removing the last listener sets the list back to null, and removing one that is no
        // longer present changes nothing.
        assertNull(animator.getListeners());
        animator.removeListener(second);
        assertNull(animator.getListeners());
        assertSame(first, copy.getListeners().get(0));
    }
}
