package net.valmedex;

/** Where a download offer leads: its target (handed to the listener on a tap) and the address opened to get it. */
public class AppLink {
    String target;
    /**
     * Read from the link's "url" field; null when the offer has no link.
     */
    String url;

    public String getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }
}
