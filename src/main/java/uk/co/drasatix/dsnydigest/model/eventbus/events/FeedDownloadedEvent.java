/*
 * A small mutable event object that carries two independent flags about a feed download,
 * downloaded and empty; the constructor sets both, and the setters can change them later.
 */
package uk.co.drasatix.dsnydigest.model.eventbus.events;

public class FeedDownloadedEvent {
    private boolean downloaded;
    private boolean empty;

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public FeedDownloadedEvent(boolean downloaded, boolean empty) {

        this.downloaded = downloaded;
        this.empty = empty;
    }
}
