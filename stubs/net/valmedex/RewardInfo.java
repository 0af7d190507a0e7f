// Stand-in for the managed ad SDK (see ManagedSdk): the placement a reward or click belongs to.
package net.valmedex;

public class RewardInfo {
}
