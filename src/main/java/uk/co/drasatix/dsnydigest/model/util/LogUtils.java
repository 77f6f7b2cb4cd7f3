package uk.co.drasatix.dsnydigest.model.util;

import android.util.Log;

/**
 * LogUtils
 *
 */
public class LogUtils {

    /**
     * Handles debugging with stack traces from exceptions.
     * @param where Indicates where the exception occurred.
     * @param ex The Exception object to be logged.
     */
    public static void printStackTrace(String where, Exception ex) {
        Log.e(C.DEBUG_TAG, "Exception at: " + where );
        // The stack trace goes to standard error, not through Log under DEBUG_TAG.
        ex.printStackTrace();
    }
}
