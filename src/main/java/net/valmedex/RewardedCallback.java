/*
 * Result callback passed with a verified AppLovin reward; it keeps only the reward listener that
 * created it.
 */
package net.valmedex;

class RewardedCallback implements ResultCallback {

   final AppLovinRewardListener listener;

   RewardedCallback(AppLovinRewardListener listener) {
      this.listener = listener;
   }

}
