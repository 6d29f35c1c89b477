/*
 * Calls ActivityTransitions.setTransition with every value from 0 to 12 on a Robolectric activity
 * and reads the pending enter and exit animation ids from the activity's shadow. Row n of the
 * table is the pair expected for value n, and both resources of each row are also loaded to prove
 * that they parse as animations. Value 13, one past the table, must give the enter animation of
 * the last row.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.animation.AnimationUtils;

import com.qwertyuiopasdfghjklz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityTransitionsTest {

    @Test
    public void eachValueSetsItsAnimationPair() {
        int[][] pairs = {
                {R.anim.fade, R.anim.hold}, {R.anim.my_scale_action, R.anim.my_alpha_action},
                {R.anim.scale_rotate, R.anim.my_alpha_action}, {R.anim.scale_translate_rotate, R.anim.my_alpha_action},
                {R.anim.scale_translate, R.anim.my_alpha_action}, {R.anim.hyperspace_in, R.anim.hyperspace_out},
                {R.anim.push_left_in, R.anim.push_left_out}, {R.anim.push_up_in, R.anim.push_up_out},
                {R.anim.slide_left, R.anim.slide_right}, {R.anim.wave_scale, R.anim.my_alpha_action},
                {R.anim.zoom_enter, R.anim.zoom_exit}, {R.anim.slide_up_in, R.anim.slide_down_out},
                {R.anim.push_left_in2, R.anim.push_left_out2}};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // pairs.length is 13, so the values tried are 0 to 12.
        for (int value = 0; value < pairs.length; value++) {
            ActivityTransitions.setTransition(activity, value);
            assertEquals(pairs[value][0], shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(pairs[value][1], shadow.getPendingTransitionExitAnimationResourceId());
            // loadAnimation throws if the resource is missing or is not a valid animation, so a
            // broken animation file fails the test here.
            AnimationUtils.loadAnimation(activity, pairs[value][0]);
            AnimationUtils.loadAnimation(activity, pairs[value][1]);
        }
        // 13 is outside the table; only its enter id is checked, and it must match row 12.
        ActivityTransitions.setTransition(activity, 13);
        assertEquals(R.anim.push_left_in2, shadow.getPendingTransitionEnterAnimationResourceId());
    }
}
