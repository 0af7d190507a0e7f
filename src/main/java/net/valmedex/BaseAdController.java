package net.valmedex;

import org.json.JSONObject;

/**
 * Loads the "ctv" content and finishes preparation when the load succeeds.
 */
public abstract class BaseAdController extends ServerAd {

    protected ContentLoader controller = new ContentLoader();
    // The same loader, under the name the ads use.
    protected ContentLoader adBuilder = controller;

    public BaseAdController(String placement, JSONObject json, JSONObject sdk) {
        super(placement, json, sdk);
    }

    @Override
    public void prepare(){
        try {
            // A missing "ctv" key throws JSONException. The catch then takes the same path as a
            // failed load.
            this.controller.setSource(this.adData.getString("ctv"));
            this.controller.setFailureListener(new InitFailAction(this));
            this.controller.setSuccessListener(new InitSuccessAction(this));
            this.controller.load();
        } catch (Exception e) {
            // Any setup error is reported through notifyError, just as a load failure is.
            this.notifyError();
        }
    }
}
