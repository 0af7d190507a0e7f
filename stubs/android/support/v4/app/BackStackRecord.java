// Stand-in for the support library's android.support.v4.app.BackStackRecord: one fragment transaction on the
// back stack, which the project's fragment transaction glue (FragmentPair, ActionExecutor) passes around by type.
package android.support.v4.app;

public class BackStackRecord {
}
