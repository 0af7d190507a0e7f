/*
 * Click handler that passes each click on to the interstitial's own onClick.
 */
package net.valmedex;

class ResumeAction extends ClickHandler {

    final BaseVideoInterstitial interstitial;

    ResumeAction(BaseVideoInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onClick() {
        this.interstitial.onClick();
    }
}
