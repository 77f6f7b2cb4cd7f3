/*
 * Exposes a custom permission name as a compile-time string constant.
 */
package uk.co.drasatix.dsnydigest;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="uk.co.drasatix.dsnydigest.permission.C2D_MESSAGE";
    }
}
