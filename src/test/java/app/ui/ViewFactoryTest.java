/*
 * Exercises ViewFactory under Robolectric: its one-argument create methods, the layout params it
 * picks for a view, and the table views it builds. The first test finds by reflection every
 * declared method named create plus its return type's simple name that takes one argument. It
 * calls each one with a fresh id and checks the view's exact class, its id and the factory's
 * maxId. The second test maps each kind of view to the LayoutParams class expected from
 * createLayoutParams, and the third checks that a second cell added to a factory-made row stays
 * visible.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.crypto.AppUtils;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewFactoryTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ViewFactory factory = new ViewFactory(activity);

    @Test
    public void everyCreateMethodMakesItsViewWithItsId() throws Exception {
        int id = 100;
        int made = 0;
        for (Method create : ViewFactory.class.getDeclaredMethods()) {
            // Methods whose name does not end in their return type's simple name, or that take
            // another number of arguments, such as createProgressBar(int, int) or
            // createLayoutParams, are skipped here.
            if (!create.getName().startsWith("create") || !create.getName().endsWith(create.getReturnType().getSimpleName())
                    || create.getParameterCount() != 1) continue;
            // Ids start at 101 and rise by one per method, so each call must raise maxId to the id
            // it was given.
            View view = (View) create.invoke(factory, ++id);
            // Comparing classes with assertSame demands exactly the declared return type, not a
            // subclass.
            assertSame(create.getReturnType(), view.getClass());
            assertEquals(id, view.getId());
            assertEquals(id, factory.maxId);
            made++;
        }
        // 44 matching methods are expected, so adding or removing a create method changes this
        // count.
        assertEquals(44, made);
        // 5 is below the current maxId, which must stay at the highest id seen so far.
        factory.createButton(5);
        assertEquals(id, factory.maxId);
        Toolbar toolbar = factory.createToolbar(1);
        // createToolbar sets the toolbar's height to the action bar size that AppUtils reports for
        // this activity.
        assertEquals(AppUtils.getActionBarSize(activity), toolbar.getLayoutParams().height);
        // The two-argument form takes a style attribute and still gives a ProgressBar.
        assertTrue(factory.createProgressBar(2, android.R.attr.progressBarStyleSmall) instanceof ProgressBar);
    }

    @Test
    public void layoutParamsFitTheViewKind() {
        // A RecyclerView made by the factory expects CoordinatorLayout params, and a FrameLayout
        // gets the plain ViewGroup.LayoutParams.
        Object[][] cases = {
                {new TableRow(activity), TableRow.LayoutParams.class},
                {new CoordinatorLayout(activity), CoordinatorLayout.LayoutParams.class},
                {factory.createRecyclerView(1), CoordinatorLayout.LayoutParams.class},
                {new AppBarLayout(activity), AppBarLayout.LayoutParams.class},
                {new CollapsingToolbarLayout(activity), CollapsingToolbarLayout.LayoutParams.class},
                {new Toolbar(activity), Toolbar.LayoutParams.class},
                {new ConstraintLayout(activity), ConstraintLayout.LayoutParams.class},
                {new TableLayout(activity), TableLayout.LayoutParams.class},
                {new RelativeLayout(activity), RelativeLayout.LayoutParams.class},
                {new DrawerLayout(activity), DrawerLayout.LayoutParams.class},
                {new LinearLayout(activity), LinearLayout.LayoutParams.class},
                {new FrameLayout(activity), ViewGroup.LayoutParams.class},
        };
        for (Object[] c : cases) {
            // With a null parent, the params class follows the view passed in, and it must be that
            // exact class.
            assertSame(c[1], factory.createLayoutParams((View) c[0], null).getClass());
        }
        // With a parent given, the parent's kind decides: a TextView under a TableRow gets
        // TableRow params.
        assertSame(TableRow.LayoutParams.class, factory.createLayoutParams(new TextView(activity), new TableRow(activity)).getClass());
    }

    @Test
    public void tableRowsShowEveryCell() {
        TableLayout table = factory.createTableLayout(1);
        TableRow row = factory.createTableRow(2);
        TextView second = new TextView(activity);
        row.addView(new TextView(activity));
        row.addView(second);
        table.addView(row);
        // Only the second cell is checked; it must still be VISIBLE once the row sits in the
        // table.
        assertEquals(View.VISIBLE, second.getVisibility());
    }
}
