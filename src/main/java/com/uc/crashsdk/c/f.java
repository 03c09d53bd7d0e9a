package com.uc.crashsdk.c;

import com.uc.crashsdk.JNIBridge;
import com.uc.crashsdk.c_2;

import java.util.TimerTask;

final class f extends TimerTask {
    final a b;
    final long a_3;

    f(a crashReporter, long delayMillis) {
        b = crashReporter;
        a_3 = delayMillis;
    }

    @Override
    public final void run() {
        synchronized (b.i) {
            b.g = true;
        }

        Thread thread = Thread.currentThread();
        thread.setName("Unexp");
        thread.setPriority(Thread.MIN_PRIORITY);

        if (!c_2.e()) {
            JNIBridge.nativeCheckUnexpectedStop(this.a_3);
        }

        synchronized (b.i) {
            if (b.j != null) {
                b.j.cancel();
                b.j = null;
            }
        }
    }
}
