package net.valmedex;

import org.json.JSONArray;

/**
 * Carries out the commands that a RestClient reply lists.
 */
public interface CommandHandler {
    /**
     * The whole array comes in one call, not one command per call.
     */
    void handleCommands(JSONArray commands);
}
