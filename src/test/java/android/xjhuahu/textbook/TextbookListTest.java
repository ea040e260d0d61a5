/*
 * Checks where a textbook row leads: open clicks a row of MainActivity and returns the intent it
 * started, without building the next screen.
 */
package android.xjhuahu.textbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.xjhuahu.textbook.ui.LessonMainActivity;
import android.xjhuahu.textbook.ui.LettersActivity;
import android.xjhuahu.textbook.ui.MainActivity;
import android.xjhuahu.textbook.utils.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextbookListTest {
    private static Intent open(String title) {
        MainActivity main = Screens.main();
        Screens.click(main, R.id.main_list_view, title);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aLessonRowOpensTheLessonWithItsId() {
        Intent intent = open("第一课 你好");
        assertEquals(LessonMainActivity.class.getName(), intent.getComponent().getClassName());
        // The row's id goes along as a string extra, here 7.
        assertEquals("7", intent.getStringExtra("id"));
    }

    @Test
    public void idSixIsTheLastLettersTextbook() {
        Screens.main();
        // Adds row 6 to the shared database opened by Screens.main; the assertions expect that id
        // to open LettersActivity, not a lesson.
        AppInfo.database.execSQL("insert or replace into textbook values (?, ?)", new Object[]{6, "字母（六）"});
        Intent intent = open("字母（六）");
        assertEquals(LettersActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("6", intent.getStringExtra("id"));
    }
}
