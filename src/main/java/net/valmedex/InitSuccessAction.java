/*
 * Success listener that BaseAdController.prepare sets on its loader; a successful load calls the
 * controller's complete.
 */
package net.valmedex;

class InitSuccessAction extends SuccessListener {
    final BaseAdController controller;

    InitSuccessAction(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess() {
        this.controller.complete();
    }
}
