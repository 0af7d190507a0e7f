/*
 * Pairs the RewardedEventForwarder that delivered a reward with the ad it was for.
 */
package net.valmedex;

class ForwardedAdCallback implements ResultCallback {
  final RewardedEventForwarder forwarder;
  final DataResult ad;

  ForwardedAdCallback(RewardedEventForwarder forwarder, DataResult ad) {
    this.forwarder = forwarder;
    this.ad = ad;
  }
}
