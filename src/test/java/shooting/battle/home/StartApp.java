package shooting.battle.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric and plays a user's taps: the category named by -Dcategory, then
 * the site named by -Dsite. Not a test: the README's start command runs it alone. Its screen is
 * tall enough to show the largest category whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class StartApp {

    @Test
    public void run() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Launcher: " + texts(launcher.findViewById(android.R.id.content)));
        tap(launcher.findViewById(android.R.id.content), System.getProperty("category", "Food"));

        // The system's part: launch the activity that the tap asked for.
        Intent category = shadowOf(launcher).getNextStartedActivity();
        DataListActivity grid = Robolectric.buildActivity(DataListActivity.class, category).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + ((TextView) grid.findViewById(R.id.title)).getText());
        System.out.println("Grid: " + texts(grid.findViewById(R.id.recyclerview)));
        System.out.println("Banner: " + texts(grid.findViewById(R.id.native_banner_ad_container)));

        tap(grid.findViewById(R.id.recyclerview), System.getProperty("site", "Swiggy"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        System.out.println("Opened: " + (opened == null ? null : opened.getAction() + " " + opened.getDataString()));
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps the clickable view that holds the given text. */
    private static boolean tap(View view, String text) {
        if (view.hasOnClickListeners() && texts(view).contains(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
