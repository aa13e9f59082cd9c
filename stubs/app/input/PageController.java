// Stand-in for a Material end-icon delegate's click handler.
package app.input;

public interface PageController {
    void onClicked();
}
