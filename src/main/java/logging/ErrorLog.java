/*
 * Debug-logs an exception with its stack trace; a null message is logged as the text "null".
 */
package logging;

import android.util.Log;

public final class ErrorLog {
    public static void d(String tag, Exception e) {
        Log.d(tag, String.valueOf(e.getMessage()), e);
    }
}
