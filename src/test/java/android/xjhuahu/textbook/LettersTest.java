/*
 * Checks the letters screens: the group list opened from a letters textbook, the page of one
 * letter with its sections shown or hidden, and which groups a group id lists. group adds three
 * letter rows to the shared database before starting LettersActivity, so the group tests have
 * known data.
 */
package android.xjhuahu.textbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.xjhuahu.textbook.ui.LettersActivity;
import android.xjhuahu.textbook.ui.LettersDetailActivity;
import android.xjhuahu.textbook.ui.MainActivity;
import android.xjhuahu.textbook.utils.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LettersTest {
    /**
     * The seven section layouts of a letter page, each expected hidden for a letter that has none
     * of them.
     */
    private static final int[] SECTIONS = {R.id.jddls_Layout, R.id.qls_Layout, R.id.gyqls_Layout,
            R.id.hls_Layout, R.id.jdhls_Layout, R.id.qhls_Layout, R.id.gyqhls_Layout};

    private static LettersActivity group(String id) {
        Screens.main();
        // Adds ids 102, 104 and 105 with belong 2, 4 and 5; insert or replace overwrites a row
        // already stored under one of those ids instead of failing.
        AppInfo.database.execSQL("insert or replace into letters (id, belong, dls_title) values (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                new Object[]{102, "2", "ج", 104, "4", "د", 105, "5", "ر"});
        return Screens.start(LettersActivity.class, id);
    }

    private static String text(LettersDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aLettersTextbookListsItsGroupAndALetterOpensItsPage() {
        MainActivity main = Screens.main();
        Screens.click(main, R.id.main_list_view, "字母（一）");
        LettersActivity letters = Screens.next(main, LettersActivity.class);
        assertNotNull(Screens.row(letters, R.id.letters_main_list_view, "ب"));

        Screens.click(letters, R.id.letters_main_list_view, "ئا");
        // peek leaves the intent queued, so Screens.next below can still take it after the TYPE
        // extra is checked.
        Intent intent = shadowOf(letters).peekNextStartedActivity();
        assertEquals("dict", intent.getStringExtra("TYPE"));
        LettersDetailActivity page = Screens.next(letters, LettersDetailActivity.class);
        assertEquals("ئا", text(page, R.id.letters_title));
        assertEquals("ئات", text(page, R.id.dls_weiyu));
        assertEquals("马", text(page, R.id.dls_hanyu));
        assertEquals("بالا", text(page, R.id.jddls_weiyu));
        assertEquals("孩子", text(page, R.id.jddls_hanyu));
        assertEquals("口张大，舌放平。", text(page, R.id.method));
        // For this letter the first extra section shows while the next one is hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.jddls_Layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.qls_Layout).getVisibility());

        // The exit layout finishes the page itself, while the group list is left through the back
        // control.
        page.findViewById(R.id.exit_Layout).performClick();
        assertTrue(page.isFinishing());
        Screens.back(letters);
        assertTrue(letters.isFinishing());
    }

    @Test
    public void aLetterWithOnlyItsFirstSectionHidesTheOthers() {
        Screens.main();
        // The page is built straight from an intent with TYPE dict and id 2, skipping the group
        // list.
        Intent intent = new Intent().putExtra("TYPE", "dict").putExtra("id", "2");
        LettersDetailActivity page = Robolectric.buildActivity(LettersDetailActivity.class, intent).setup().get();
        assertEquals("ب", text(page, R.id.dls_title));
        assertEquals("双唇紧闭，再突然张开。", text(page, R.id.method));
        for (int section : SECTIONS) {
            assertEquals(View.GONE, page.findViewById(section).getVisibility());
        }
    }

    @Test
    public void groupThreeListsGroupsOneAndTwo() {
        // Group 3 lists a letter of group 1 and the inserted belong-2 row, but not the belong-4
        // row.
        LettersActivity letters = group("3");
        assertNotNull(Screens.row(letters, R.id.letters_main_list_view, "ئا"));
        assertNotNull(Screens.row(letters, R.id.letters_main_list_view, "ج"));
        assertNull(Screens.row(letters, R.id.letters_main_list_view, "د"));
    }

    @Test
    public void groupSixListsGroupsFourAndFive() {
        LettersActivity letters = group("6");
        // Exactly two rows, the inserted belong-4 and belong-5 letters, so nothing else in the
        // database falls in group 6.
        assertEquals(2, Screens.rowCount(letters, R.id.letters_main_list_view));
        assertNotNull(Screens.row(letters, R.id.letters_main_list_view, "د"));
        assertNotNull(Screens.row(letters, R.id.letters_main_list_view, "ر"));
    }
}
