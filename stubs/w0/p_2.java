// Stand-in for Media3 HandlerWrapper.Message: sendToTarget.
package w0;

import android.os.Message;

public final class p_2 {
    private final Message message;

    p_2(Message message) {
        this.message = message;
    }

    /**
     * Sends the message but, unlike Media3's SystemHandlerWrapper, does not put this wrapper back
     * into a reuse pool afterwards.
     */
    public void b() {
        message.sendToTarget();
    }
}
