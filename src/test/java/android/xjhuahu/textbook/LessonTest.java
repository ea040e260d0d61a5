/*
 * Checks the lesson menu and its three list screens. openList walks from the textbook list into
 * one block, checks the list it opens and the intent a row click sends to DetailActivity; the
 * other tests cover each block's target screen and an id that yields empty lists.
 */
package android.xjhuahu.textbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.xjhuahu.textbook.ui.DetailActivity;
import android.xjhuahu.textbook.ui.LessonContentActivity;
import android.xjhuahu.textbook.ui.LessonMainActivity;
import android.xjhuahu.textbook.ui.SectionDaysActivity;
import android.xjhuahu.textbook.ui.SectionWordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    /** Opens a block of the lesson menu, checks its two rows, and opens the detail of the second. */
    private static <T extends Activity> T openList(int block, Class<T> screen, int listId,
                                                   String first, String hanyu, String weiyu) {
        LessonMainActivity lesson = Screens.lesson();
        lesson.findViewById(block).performClick();
        T list = Screens.next(lesson, screen);
        // Each list of this lesson is expected to hold exactly two rows.
        assertEquals(2, Screens.rowCount(list, listId));
        assertNotNull(Screens.row(list, listId, first));
        Screens.click(list, listId, hanyu);
        // The detail screen is not built here; only its intent's class and the hanyu and weiyu
        // extras are checked.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(hanyu, intent.getStringExtra("hanyu"));
        assertEquals(weiyu, intent.getStringExtra("weiyu"));
        return list;
    }

    @Test
    public void theMenuOpensWordsTextAndSentencesOfItsLesson() {
        LessonMainActivity lesson = Screens.lesson();
        int[] blocks = {R.id.one, R.id.two, R.id.three};
        Class<?>[] screens = {SectionWordsActivity.class, LessonContentActivity.class, SectionDaysActivity.class};
        // Pairs blocks and screens by index, e.g. i = 1 clicks R.id.two and expects
        // LessonContentActivity; getNextStartedActivity consumes each intent, so the next pass
        // sees only its own.
        for (int i = 0; i < blocks.length; i++) {
            lesson.findViewById(blocks[i]).performClick();
            Intent intent = shadowOf(lesson).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Every block passes on the lesson's id, 7, the same id the textbook row sends.
            assertEquals("7", intent.getStringExtra("id"));
        }
    }

    @Test
    public void newWordsListAndOpenTheirDetail() {
        SectionWordsActivity words = openList(R.id.one, SectionWordsActivity.class,
                R.id.section_words_listview, "你好", "老师", "مۇئەللىم");
        Screens.back(words);
        assertTrue(words.isFinishing());
    }

    @Test
    public void textListsAndOpensItsDetail() {
        openList(R.id.two, LessonContentActivity.class, R.id.lesson_content_listview,
                "你好，老师！", "你好，同学们！", "ياخشىمۇسىلەر، ساۋاقداشلار!");
    }

    @Test
    public void sentencesListAndOpenTheirDetail() {
        openList(R.id.three, SectionDaysActivity.class, R.id.section_days_listview,
                "我是学生。", "他是老师。", "ئۇ مۇئەللىم.");
    }

    @Test
    public void anIdWithNoQueryLeavesTheListsEmptyAndOpen() {
        // Screens.main runs first so AppInfo.database is open before the list screens are started
        // directly with an intent.
        Screens.main();
        // With id 31 each list must have zero rows and its screen must stay open rather than
        // finish.
        Activity[] lists = {Screens.start(SectionWordsActivity.class, "31"),
                Screens.start(LessonContentActivity.class, "31"), Screens.start(SectionDaysActivity.class, "31")};
        int[] listIds = {R.id.section_words_listview, R.id.lesson_content_listview, R.id.section_days_listview};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(0, Screens.rowCount(lists[i], listIds[i]));
            assertFalse(lists[i].isFinishing());
        }
    }
}
