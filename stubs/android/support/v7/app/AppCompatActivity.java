// Stand-in for the support library's AppCompatActivity, which is served only as an AAR that Maven
// puts on no class path. The screens call only Activity's own members, so it adds nothing.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
