package net.valmedex;

/** Hears of a tap on a download offer's notice, with the offer's link target. */
public interface AppDownloadListener {
    /**
     * The target can be null when the offer's link had none.
     */
    void onTap(String target);
}
