/*
 * Action that CompletionListener runs, in list order, when the media player finishes.
 */
package net.valmedex;

public abstract class CompletionAction {
    public abstract void execute();
}
