/*
 * Stand-in for the minified dialog params of appcompat's AlertController (AlertController.b_2),
 * which no package serves under these names. Only the fields GameScreen sets.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        /** h: message; i/j: positive button text and listener; k/l: negative ones. */
        public CharSequence h, i, k;
        public DialogInterface.OnClickListener j, l;
        /** m: cancelable. */
        public boolean m = true;
    }
}
