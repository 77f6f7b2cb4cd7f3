package uk.co.drasatix.dsnydigest.model.util;

/**
 * StringUtil
 *
 */
public class StringUtil {

    /**
     * Checks if a string is null or empty, without having to check on integrity manually
     * throughout the code.
     * <p/>
     * Fails to check if a string contains any number of spaces.
     *
     * @param string The string being checked.
     * @return true or false based on evaluation.
     */
    public static boolean isNullOrEmpty(String string) {
        // The short-circuit order keeps isEmpty from being called on null.
        return (string == null || string.isEmpty());
    }

}
