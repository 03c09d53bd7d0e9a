/*
 * One-shot timer task that runs the native unexpected-stop check with the delay it was scheduled
 * with. It marks the check as started under the reporter's lock and lowers its own thread's
 * priority. When c_2.e() is true it skips the native call, then cancels and clears the reporter's
 * timer.
 */
package com.uc.crashsdk.c;

import com.uc.crashsdk.JNIBridge;
import com.uc.crashsdk.c_2;

import java.util.TimerTask;

final class f extends TimerTask {
    final a mReporter;
    final long mDelayMillis;

    f(a crashReporter, long delayMillis) {
        mReporter = crashReporter;
        mDelayMillis = delayMillis;
    }

    @Override
    public final void run() {
        synchronized (mReporter.mLock) {
            mReporter.mUnexpectedStopChecked = true;
        }

        Thread thread = Thread.currentThread();
        thread.setName("Unexp");
        thread.setPriority(Thread.MIN_PRIORITY);

        if (!c_2.e()) {
            JNIBridge.nativeCheckUnexpectedStop(this.mDelayMillis);
        }

        // Cancelling ends the timer's thread once this single task is done.
        synchronized (mReporter.mLock) {
            if (mReporter.mTimer != null) {
                mReporter.mTimer.cancel();
                mReporter.mTimer = null;
            }
        }
    }
}
