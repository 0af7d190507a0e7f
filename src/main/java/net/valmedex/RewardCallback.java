package net.valmedex;

/** The reward marker under the name its callers use. */
public interface RewardCallback extends ResultCallback {
}
