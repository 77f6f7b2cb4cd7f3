/*
 * Stand-in for Fabric, the crash reporting service's host SDK, which can't be had here. with()
 * takes the kits and reports nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
