// Stand-in for an AndroidX startup lambda class (kind 0): runs the controller's load.
package app.startup;

public final class InitCallback implements Runnable {
    public final InitController controller;

    public InitCallback(InitController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.load();
    }
}
