package net.valmedex;

import android.os.Handler;
import android.os.Message;

/**
 * Forwards handler messages to the {@link ItemAdapter} carried in the
 * message object.
 */
final class WorkerMessageHandler implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        // what 0 asks the adapter to refresh; what 1 passes arg1 as the status description. Any
        // other code returns false so the next handler can take it.
        switch (msg.what) {
        case 0:
            ((ItemAdapter)msg.obj).update();
            return true;
        case 1:
            ((ItemAdapter)msg.obj).setStatusDescription(msg.arg1);
            return true;
        }
        return false;
    }
}
