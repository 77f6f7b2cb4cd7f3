package uk.co.drasatix.dsnydigest.model.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * AnimationUtils
 *
 */
public class AnimationUtils {

    /**
     * Cannot be instantiated.
     */
    private AnimationUtils() { /*Not used.*/ }


    /**
     * Fade In Animation.
     * @param view The view that's being animated.
     * @param duration The duration of the animation.
     * @param listener A listener to pass the animation callbacks to.
     */
    public static void fadeIn(View view, int duration, Animation.AnimationListener listener) {
        fadeAnimation(view, duration, listener, Fade.IN);
    }

    /**
     * Fade Out Animation.
     * @param view The view that's being animated.
     * @param duration The duration of the animation.
     * @param listener A listener to pass the animation callbacks to.
     */
    public static void fadeOut(View view, int duration, Animation.AnimationListener listener) {
        fadeAnimation(view, duration, listener, Fade.OUT);
    }

    /**
     * Basic fade animation.
     * @param view The view that's being animated.
     * @param duration The duration of the animation.
     * @param listener A listener to pass the animation callbacks to.
     * @param direction Whether the view fades in or out.
     */
    public static void fadeAnimation(View view, int duration, Animation.AnimationListener listener, Fade direction) {
        AlphaAnimation animation = null;

        // Any direction other than IN, including null, fades from opaque to transparent.
        if (direction == Fade.IN) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }

        // The duration is in milliseconds, as Animation.setDuration expects.
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        // Fill-after is not set, so when the animation ends the view shows its own alpha again.
        // Callers that want the view to stay hidden should change its visibility in the listener.
        view.startAnimation(animation);
    }

    /**
     * Fade enum for use with the animation helper methods.
     */
    public static enum Fade {
        IN,
        OUT
    }
}
