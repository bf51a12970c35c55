/*
 * Checks that the launcher's Food button starts DataListActivity with pos 3 and title Food.
 */
package shooting.battle.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingFoodOpensTheFoodGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finds the button by position, as the third child of the content root, so reordering
        // activity_main breaks this test.
        ViewGroup buttons = activity.findViewById(android.R.id.content);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(2).performClick();

        // Robolectric records startActivity instead of launching, so the intent can be read back
        // here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("pos"));
        assertEquals("Food", started.getStringExtra("title"));
    }
}
