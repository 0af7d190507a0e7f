// Stand-in for the managed ad SDK (see ManagedSdk): the error of a failed load or show.
package net.valmedex;

public class SdkError {
}
