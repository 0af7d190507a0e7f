package net.valmedex;

/**
 * A back-stack record, as the fragment transaction glue (FragmentPair, ActionExecutor) passes it
 * around by type.
 */
public class FragmentActivityRef {
}
