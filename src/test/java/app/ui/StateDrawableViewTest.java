/*
 * Checks the StateListDrawable builders of StateDrawableView by giving the list a state set and
 * reading the drawable it picks. Three state sets are used: pressed and enabled, enabled and
 * focused, and enabled alone, and an empty state set must fall back to the third drawable too.
 * Color arguments become ColorDrawables, a Bitmap becomes a BitmapDrawable over that same bitmap,
 * and a Drawable is used as given. A null argument or one of an unknown kind makes the builder
 * return null.
 */
package app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateDrawableViewTest {

    private final StateDrawableView view = new StateDrawableView(Robolectric.buildActivity(Activity.class).setup().get());

    /**
     * The order inside a state set does not affect matching, which only checks that each required
     * state is present.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    private static final int[] FOCUSED = {android.R.attr.state_enabled, android.R.attr.state_focused};
    private static final int[] ENABLED = {android.R.attr.state_enabled};

    private static Drawable forState(StateListDrawable list, int[] state) {
        list.setState(state);
        return list.getCurrent();
    }

    @Test
    public void eachStateGetsItsDrawable() {
        StateListDrawable list = view.createColorStateList(0xFFFF0000, 0xFF00FF00, 0xFF0000FF);
        assertTrue(((ColorDrawable) forState(list, PRESSED)).getColor() == 0xFFFF0000);
        assertTrue(((ColorDrawable) forState(list, FOCUSED)).getColor() == 0xFF00FF00);
        assertTrue(((ColorDrawable) forState(list, ENABLED)).getColor() == 0xFF0000FF);
        // A state set with nothing in it must still get the third color, so that entry also serves
        // as the default.
        assertTrue(((ColorDrawable) forState(list, new int[0])).getColor() == 0xFF0000FF);

        GradientDrawable gradient = new GradientDrawable();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The three arguments are an Integer color, a Bitmap and a Drawable, one for each state,
        // in the same order as the color builder.
        StateListDrawable objects = view.createStateListFromObjects(0xFF112233, bitmap, gradient);
        assertTrue(((ColorDrawable) forState(objects, PRESSED)).getColor() == 0xFF112233);
        // assertSame proves that the bitmap is wrapped as is, not copied.
        assertSame(bitmap, ((BitmapDrawable) forState(objects, FOCUSED)).getBitmap());
        assertSame(gradient, forState(objects, ENABLED));
    }

    @Test
    public void missingOrUnknownPartGivesNull() {
        // Each call has exactly one argument of a kind the builder does not take (null, a Double,
        // a plain Object), and each must give null rather than a partial list.
        assertNull(view.createStateListFromObjects(null, 1, 2));
        assertNull(view.createStateListFromObjects(1, 2.5, 2));
        assertNull(view.createStateListFromObjects(1, 2, new Object()));
    }
}
