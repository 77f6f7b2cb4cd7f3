package uk.co.drasatix.dsnydigest.model.eventbus;

import de.greenrobot.event.EventBus;

/**
 * BusProvider
 * <p/>
 * Static access to the application's default event bus. Subscribers receive events through their
 * public onEvent methods, on the thread that posts.
 */
public class BusProvider {

    private BusProvider() { /* Not used */ }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
