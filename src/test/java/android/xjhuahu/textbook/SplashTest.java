/*
 * Checks the splash screen, AdverActivity, and its hand-over to the textbook list. A fresh
 * install, a later launch without network and a later launch with an empty path all show the
 * bundled mipmap, while a later launch with a stored file path loads that file through Picasso.
 * The splash starts MainActivity after a delay of more than one and at most two seconds, then
 * finishes.
 */
package android.xjhuahu.textbook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.widget.ImageView;
import android.xjhuahu.textbook.ui.AdverActivity;
import android.xjhuahu.textbook.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/** The app's start: the splash, then the textbook list. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Holds the image file written by storedImage and deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    private static AdverActivity launch() {
        return Robolectric.buildActivity(AdverActivity.class).setup().get();
    }

    private static Drawable shown(AdverActivity splash) {
        return ((ImageView) splash.findViewById(R.id.img_adver)).getDrawable();
    }

    private static boolean showsBundledImage(AdverActivity splash) {
        Drawable drawable = shown(splash);
        // Compares the resource id the drawable was created from, so a loaded bitmap never counts
        // as the bundled image.
        return drawable != null && shadowOf(drawable).getCreatedFromResId() == R.mipmap.img_adver_ehe;
    }

    /** A launch after the first, with {@code path} stored as the ad image. */
    private AdverActivity laterLaunch(String path) {
        // adver_count 1 marks the launch as a later one; commit writes synchronously, so the
        // values are in place before the splash reads them.
        context.getSharedPreferences("Book", Context.MODE_PRIVATE).edit()
                .putInt("adver_count", 1).putString("path", path).commit();
        return launch();
    }

    private String storedImage() throws Exception {
        File image = folder.newFile("adver.png");
        // An 8 by 8 black PNG is enough for Picasso to decode into a bitmap.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        return image.toURI().toString();
    }

    @Test
    public void startsOnTargetsThatForbidWorldReadablePreferences() {
        context.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        assertTrue(showsBundledImage(launch()));
    }

    @Test
    public void freshInstallShowsTheBundledImageThenTheTextbookList() {
        AdverActivity splash = launch();
        assertTrue(showsBundledImage(splash));
        // The first launch stores adver_count 1, the value laterLaunch sets to mimic a launch
        // after the first.
        assertEquals(1, context.getSharedPreferences("Book", Context.MODE_PRIVATE).getInt("adver_count", 0));

        // One second in, nothing has been started; one more second and MainActivity has, which
        // bounds the delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity main = Screens.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(Screens.row(main, R.id.main_list_view, "字母（一）"));
        assertNotNull(Screens.row(main, R.id.main_list_view, "第一课 你好"));
    }

    @Test
    public void laterLaunchWithoutNetworkShowsTheBundledImage() throws Exception {
        // With no active network the stored image is not shown and the bundled one is.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(showsBundledImage(laterLaunch(storedImage())));
    }

    @Test
    public void laterLaunchWithNoStoredPathShowsTheBundledImageAndGoesOn() {
        AdverActivity splash = laterLaunch("");
        assertTrue(showsBundledImage(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.next(splash, MainActivity.class);
    }

    @Test
    public void laterLaunchLoadsTheStoredImageThroughPicasso() throws Exception {
        AdverActivity splash = laterLaunch(storedImage());
        // Picasso decodes on a background thread and posts the result to the main looper, so each
        // pass sleeps to let the decode run and then idles the looper; 50 passes of 20 ms give
        // about one second.
        for (int i = 0; i < 50 && shown(splash) == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(shown(splash) instanceof BitmapDrawable);
        assertFalse(showsBundledImage(splash));
    }
}
