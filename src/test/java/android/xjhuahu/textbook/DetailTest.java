/*
 * Checks the detail screen reached from the first lesson's words list: the two texts it shows, the
 * hint toast, and that a long press on either block puts its text on the clipboard with a
 * confirming toast. It also checks that the back control finishes the screen.
 */
package android.xjhuahu.textbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.os.Build;
import android.widget.TextView;
import android.xjhuahu.textbook.ui.DetailActivity;
import android.xjhuahu.textbook.ui.LessonMainActivity;
import android.xjhuahu.textbook.ui.SectionWordsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /** Opens the detail of a new word from the textbook list, as a user does. */
    private static DetailActivity open(String hanyu) {
        // Goes the way a user does: textbook list, lesson menu, its R.id.one block, then the row
        // showing hanyu; each Screens.next checks the started screen and builds it from its
        // intent.
        LessonMainActivity lesson = Screens.lesson();
        lesson.findViewById(R.id.one).performClick();
        SectionWordsActivity words = Screens.next(lesson, SectionWordsActivity.class);
        Screens.click(words, R.id.section_words_listview, hanyu);
        return Screens.next(words, DetailActivity.class);
    }

    private static String clipboard(DetailActivity detail) {
        ClipboardManager clipboard = detail.getSystemService(ClipboardManager.class);
        // Reads the first item of the primary clip, which the preceding long press set.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsThePairAndALongPressCopiesEachBlock() {
        DetailActivity detail = open("老师");
        assertEquals("长按可以复制哦！", ShadowToast.getTextOfLatestToast());
        assertEquals("老师", ((TextView) detail.findViewById(R.id.hanyu)).getText().toString());
        assertEquals("مۇئەللىم", ((TextView) detail.findViewById(R.id.weiyu)).getText().toString());

        detail.findViewById(R.id.hanyu_Layout).performLongClick();
        assertEquals("老师", clipboard(detail));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.weiyu_Layout).performLongClick();
        assertEquals("مۇئەللىم", clipboard(detail));

        Screens.back(detail);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theHintShowsOnlyOnTheFirstOpen() {
        open("你好");
        assertEquals(1, ShadowToast.shownToastCount());
        // Both opens happen in one test: the first shows the hint, and the second adds no toast,
        // so the count stays at 1.
        open("老师");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void opensOnTargetsThatForbidWorldReadablePreferences() {
        // Lowering targetSdkVersion to N before opening checks that the screen still starts and
        // shows its hint on that target.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        open("你好");
        assertEquals("长按可以复制哦！", ShadowToast.getTextOfLatestToast());
    }
}
