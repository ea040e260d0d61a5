package android.xjhuahu.textbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.xjhuahu.textbook.ui.LessonMainActivity;
import android.xjhuahu.textbook.ui.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Moves between the app's screens the way a user does. */
final class Screens {
    /** The textbook list, which opens the app's database. */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The menu of the shipped lesson, opened from its row in the textbook list. */
    static LessonMainActivity lesson() {
        MainActivity main = main();
        click(main, R.id.main_list_view, "第一课 你好");
        return next(main, LessonMainActivity.class);
    }

    static <T extends Activity> T start(Class<T> screen, String id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that {@code from} has just started, checking that it is {@code screen}. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row of the list that shows {@code text}, or null. */
    static View row(Activity activity, int listId, String text) {
        ListView list = activity.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        return null;
    }

    /** Clicks the row that shows {@code text}. */
    static void click(Activity activity, int listId, String text) {
        row(activity, listId, text).performClick();
    }

    static int rowCount(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    /** Clicks the screen's back control, the view that shows 返回. */
    static void back(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "返回", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
