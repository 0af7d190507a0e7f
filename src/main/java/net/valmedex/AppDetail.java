package net.valmedex;

/** A download offer's description, icon address and link. */
public class AppDetail {
    String description;
    String iconUrl;
    /**
     * readApp always sets this, even when the JSON has no link.
     */
    AppLink link;

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public AppLink getLink() {
        return link;
    }
}
