package net.valmedex;

/**
 * Reports a failed content load through notifyError.
 */
class InitFailAction extends FailureListener {
    final BaseAdController controller;

    InitFailAction(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure() {
        this.controller.notifyError();
    }
}
