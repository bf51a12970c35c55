/*
 * Opens DataListActivity under Robolectric with the pos and title extras the launcher sends, then
 * checks the Food grid's columns and labels, the missing adapter for an unknown pos, a tap that
 * shows a dialog and opens the site once the main looper runs, the native banner's filled views,
 * the no-network path with its toast, and the back control.
 */
package shooting.battle.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataListActivityTest {

    /**
     * Sends the same two extras as MainActivity.open; setup() runs the lifecycle through resume,
     * so the grid has children to read.
     */
    private static DataListActivity open(String pos, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataListActivity.class)
                .putExtra("pos", pos).putExtra("title", title);
        return Robolectric.buildActivity(DataListActivity.class, intent).setup().get();
    }

    /**
     * With no active network, the ad's posted load reports the Network Error; it is called before
     * open so that the new activity's first loads already see it.
     */
    private static void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Reads only attached children, so cells outside the screen are missing from the list.
     */
    private static List<String> labels(RecyclerView grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.add(((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return labels;
    }

    @Test
    public void showsTheChosenCategoryInThreeColumns() {
        // Pos 3 is what the Food button sends; the labels below follow that category's site order.
        DataListActivity activity = open("3", "Food");
        RecyclerView grid = activity.findViewById(R.id.recyclerview);

        assertEquals("Food", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Domino's", "Swiggy", "Food Panda", "Fassos", "Pizzahut", "KFC", "Zomato",
                "Big Basket"), labels(grid));
    }

    @Test
    public void aPosOutsideTheCategoriesLeavesTheGridEmpty() {
        // Pos 10 matches no category, so no adapter is set at all, rather than an empty one.
        RecyclerView grid = open("10", "None").findViewById(R.id.recyclerview);

        assertNull(grid.getAdapter());
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void tappingASiteOpensItAfterTheInterstitial() {
        DataListActivity activity = open("3", "Food");
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // Child 1 is Swiggy, the second Food site.
        grid.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing is started yet: the site waits on work posted to the main looper.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Runs the posted ad load; the shown interstitial reports displayed and then dismissed at
        // once, and only after that are the site's intent and the closed dialog expected.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.swiggy.com/", opened.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theNativeBannerShowsWhenTheScreenOpens() {
        DataListActivity activity = open("1", "Social");
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);

        // The banner texts come from the ad's fixed getters, so the checks ask for non-empty text
        // rather than exact words.
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.native_ad_title);
        View callToAction = container.findViewById(R.id.native_ad_call_to_action);
        assertFalse(title.getText().toString().isEmpty());
        assertFalse(((TextView) container.findViewById(R.id.native_ad_sponsored_label)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());
        // registerViewForInteraction sets a click listener on each view it is given, which these
        // two checks look for.
        assertTrue(title.hasOnClickListeners());
        assertTrue(callToAction.hasOnClickListeners());
    }

    @Test
    public void withNoNetworkTheBannerStaysEmptyAndTheSiteStillOpens() {
        noNetwork();
        DataListActivity activity = open("3", "Food");
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        grid.getChildAt(0).performClick();

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        // The load fails, yet the site still opens, so a failed interstitial must not block the
        // tap.
        assertEquals("Interstitial Ad failed to load:Network Error", ShadowToast.getTextOfLatestToast());
        assertEquals("https://www.dominos.co.in/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theBackControlLeavesTheGrid() {
        DataListActivity activity = open("3", "Food");
        activity.findViewById(R.id.back).performClick();

        assertTrue(activity.isFinishing());
    }
}
