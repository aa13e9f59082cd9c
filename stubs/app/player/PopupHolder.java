// Stand-in for a Media3 PlayerControlView track-selection adapter: the control view that owns it.
package app.player;

public class PopupHolder {
    public final AnchoredPopup owner;

    public PopupHolder(AnchoredPopup owner) {
        this.owner = owner;
    }
}
