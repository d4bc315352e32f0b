/*
 * Stand-in for the app's minified AppCompatActivity (b.b.k.j), which is not served by any
 * package: the screens' base class, handing on to android.app.Activity.
 */
package b.b.k;

import android.app.Activity;

public class j extends Activity {
}
