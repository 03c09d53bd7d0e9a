/*
 * Sets up the crash SDK for the process, then installs its handlers in stages. The static factory
 * builds one instance. Its constructor loads custom settings, stores the context, data directory
 * and package name, may replace the default Java uncaught-exception handler and may upload pending
 * log files. A later call to a() installs native crash capture and starts the unexpected-stop
 * check, and b() sends process state to native code. mLock guards native setup and the timer
 * shared with the f task, and static flags such as c_2.a_3, c_2.b, c_2.d and c_2.c_3 make repeated
 * installs skip work already done.
 */
package com.uc.crashsdk.c;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.uc.crashsdk.CrashLogFilesUploader;
import com.uc.crashsdk.JNIBridge;
import com.uc.crashsdk.a_2;
import com.uc.crashsdk.b.h;
import com.uc.crashsdk.c_2;
import com.uc.crashsdk.o;

import java.lang.reflect.Method;
import java.util.Timer;

public class a {
    /**
     * Created by the first factory call; later calls return it and ignore their arguments.
     */
    private static a sInstance = null;

    private Thread.UncaughtExceptionHandler mPreviousHandler = null;
    private boolean mEnableNativeCatch = false;
    private boolean mEnableUnexpectedStopCatch = false;
    /**
     * Set by a(). startUnexpectedStopCheck does nothing until it is true, so calling b() before
     * a() does not start the check.
     */
    private boolean mNativeInitCalled = false;
    private boolean mLogsUploaded = false;
    /**
     * Set under mLock by the f task as soon as it starts running.
     */
    boolean mUnexpectedStopChecked = false;
    private Object mRegisterThreadLock = new Object();
    Object mLock = new Object();
    /**
     * Cleared and cancelled by the f task after its single run; guarded by mLock.
     */
    Timer mTimer = null;

    private a(Context context, b config, e listener, c statListener, String initialCustomSettings,
              boolean enableJavaCatch, boolean enableNativeCatch, boolean enableUnexpectedStopCatch) {
        // A null config or listener fails here, before any global state is written.
        if (config == null || listener == null) {
            throw new NullPointerException();
        }

        this.mEnableNativeCatch = enableNativeCatch;
        this.mEnableUnexpectedStopCatch = enableUnexpectedStopCatch;

        // Errors in this block go to handleException rather than out of the constructor, so the
        // handler setup below still runs.
        try {
            // 载入自定义配置项
            com.uc.crashsdk.f.a(initialCustomSettings, true);

            // This maybe re-initialized.
            if (com.uc.crashsdk.e.a != null) {
                com.uc.crashsdk.b.e.b("mContext is existed");
            }
            com.uc.crashsdk.e.a = context;
            // The data directory is later passed to native code as the folder root in initNative.
            com.uc.crashsdk.b.c.a = context.getApplicationInfo().dataDir;

            o.a(config, listener);

            com.uc.crashsdk.d.a(statListener);

            // 获取包信息
            a_2.a = context.getPackageName();
        } catch (Throwable e) {
            handleException(e);
        }

        try {
            if (enableJavaCatch) {
                // If Java catching is already installed in this process, only a message is logged
                // and the default handler is not replaced again.
                if (c_2.a_3) {
                    if (o.u()) {
                        com.uc.crashsdk.b.e.c("Has enabled java log!");
                    }
                } else {
                    // The previous default handler is read before it is replaced.
                    this.mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(new com.uc.crashsdk.f());

                    com.uc.crashsdk.f.h();
                    c_2.a_3 = true;
                }
            }

            // 上传日志文件
            if (o.l() && !mLogsUploaded) {
                CrashLogFilesUploader.a(context);
                mLogsUploaded = true;
            }
        } catch (Throwable e) {
            handleException(e);
        }
    }

    public static a a(Context context, b config, e listener,
                      c statListener, String initialCustomSettings,
                      boolean enableJavaCatch, boolean enableNativeCatch,
                      boolean enableUnexpectedStopCatch) {
        if (sInstance == null) {
            sInstance = new a(
                    context, config, listener, statListener, initialCustomSettings,
                    enableJavaCatch, enableNativeCatch, enableUnexpectedStopCatch);
        }

        return sInstance;
    }

    /**
     * Sets mNativeInitCalled before taking mLock so the unexpected-stop check at the end can
     * proceed. Inside the lock the order matters: initNative sends folder and version data first,
     * then breakpad is installed, process and package info are sent, the uploaded state is passed
     * on, and a file handle is reserved. Because c_2.b is set, a second call only logs.
     */
    public void a() {
        // 记录此方法已执行过
        mNativeInitCalled = true;
        synchronized (mLock) {
            if (mEnableNativeCatch && mNativeInitCalled) {
                if (c_2.b) {
                    if (o.u()) {
                        com.uc.crashsdk.b.e.c("Has enabled native log!");
                    }
                } else {
                    initNative();

                    JNIBridge.nativeInstallBreakpad();
                    c_2.b = true;

                    setNativeInfo(com.uc.crashsdk.e.a);

                    if (com.uc.crashsdk.f.f()) {
                        JNIBridge.nativeSetCrashLogFilesUploaded();
                    }

                    JNIBridge.nativeBreakpadInited();

                    JNIBridge.nativeReserveFileHandle(o.s(), 900);
                }
            }
        }

        // 触发未知异常检测
        startUnexpectedStopCheck();
    }

    /**
     * The native calls run only when c_2.d is true, which initNative sets; the unexpected-stop
     * check is then tried again.
     */
    public void b() {
        c_2.d();

        c_2.b();

        if (c_2.d) {
            c_2.a();

            JNIBridge.nativeSetMainProcess();

            JNIBridge.nativeStatLastExitType();
        }

        // 触发未知异常检测
        startUnexpectedStopCheck();
    }

    /**
     * c(), d(), e() and a(boolean) throw a RuntimeException when c_2.e() is true; f() and g() skip
     * that check.
     */
    public void c() {
        checkNotServiceProcess();

        com.uc.crashsdk.f.c();
    }

    public void d() {
        checkNotServiceProcess();

        com.uc.crashsdk.f.d();
    }

    public void e() {
        checkNotServiceProcess();

        c_2.a(false);
    }

    public void f() {
        c_2.a(true);
    }

    public void a(boolean enabled) {
        checkNotServiceProcess();

        c_2.b(enabled);
    }

    public void g() {
        com.uc.crashsdk.f.a(false);
    }

    /**
     * Needs native setup done first. When h.a(threadName) is true the current thread's name is
     * used instead, and the lock serializes native registration.
     */
    public void a(String threadName) {
        if (!c_2.d) {
            throw new RuntimeException("It's need enable native log!");
        }

        if (h.a(threadName)) {
            threadName = Thread.currentThread().getName();
        }

        synchronized (mRegisterThreadLock) {
            JNIBridge.nativeRegisterCurrentThread(threadName);
        }
    }

    /**
     * A null type throws NullPointerException and any '_' throws IllegalArgumentException:
     * "crash_log" is rejected, while "crashlog" is passed on.
     */
    public boolean a(StringBuffer buffer, String logFileType, boolean shouldAppendTime,
                     boolean shouldDump, boolean shouldAppendGlobalParameter) {
        if (logFileType == null) {
            throw new NullPointerException();
        }
        if (logFileType.indexOf("_") >= 0) {
            throw new IllegalArgumentException("logType can not contain char '_'");
        }

        return com.uc.crashsdk.f.a(buffer, logFileType, shouldAppendTime, shouldDump, shouldAppendGlobalParameter);
    }

    /**
     * Only the key must be non-null; the value is passed on as it is.
     */
    public void a(String key, String value) {
        if (key == null) {
            throw new NullPointerException();
        }

        a_2.a(key, value);
    }

    /**
     * Starts once: it needs unexpected-stop catching enabled, a() called, c_2.e() false and
     * c_2.c_3 not yet set. If native code is not set up yet, only folder, version and process info
     * are sent, without installing breakpad. A negative delay from o.j() skips the timer, but the
     * check is still marked as started.
     */
    private void startUnexpectedStopCheck() {
        synchronized (mLock) {
            if (mEnableUnexpectedStopCatch && mNativeInitCalled && !c_2.e() && !c_2.c_3) {
                if (!c_2.d) {
                    initNative();
                    setNativeInfo(com.uc.crashsdk.e.a);
                }

                long delayMillis = o.j();
                if (delayMillis >= 0) {
                    // With a delay of 3000 ms, the f task runs once after 3 s on this timer's
                    // thread and then cancels the timer.
                    mTimer = new Timer();
                    mTimer.schedule(new f(this, delayMillis), delayMillis);
                }
                c_2.c_3 = true;
            }
        }
    }

    private static void checkNotServiceProcess() {
        if (c_2.e()) {
            throw new RuntimeException("Service process should not call this!");
        }
    }

    /**
     * Folder names and version info must reach native code before nativeInitNative. c_2.d is set
     * only after it returns, so an exception leaves the flag unset and a later call runs the setup
     * again.
     */
    private static void initNative() {
        if (!c_2.d) {
            JNIBridge.nativeSetFolderNames(com.uc.crashsdk.b.c.a, o.e(), o.f());
            JNIBridge.nativeSetVersionInfo(o.x(), o.y(), o.z(), "1.3.0.4");
            o.b();
            JNIBridge.nativeInitNative();
            o.a();
            c_2.d = true;
        }
    }

    /**
     * Process details are sent only when c_2.e() is false; package and device info are always
     * sent.
     */
    private void setNativeInfo(Context context) {
        if (!c_2.e()) {
            c_2.b();
            c_2.a();
            JNIBridge.nativeSetForeground(c_2.c());
            JNIBridge.nativeSetMainProcess();
            JNIBridge.nativeStatLastExitType();
        }

        a_2.a();
        a_2.c();
        a_2.d();
        JNIBridge.nativeSetPackageInfo(a_2.a, getLaunchActivityName(context), getUserSerialNumber(context));
        JNIBridge.nativeSetMobileInfo(Build.MODEL, Build.VERSION.RELEASE, com.uc.crashsdk.f.a());
    }

    /**
     * Setup errors are passed to the same handler class that is installed for Java crashes,
     * instead of being rethrown.
     */
    private static void handleException(Throwable e) {
        com.uc.crashsdk.f exceptionHandler = new com.uc.crashsdk.f();
        exceptionHandler.a(e, true);
    }

    /**
     * Returns "" when there is no package manager, no launch intent, or when any step throws, such
     * as a launch intent without a component.
     */
    private static String getLaunchActivityName(Context context) {
        String launchActivityName = "";
        if (context.getPackageManager() != null) {
            try {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent != null) {
                    launchActivityName = intent.getComponent().getClassName();
                }
            } catch (Throwable e) {
                com.uc.crashsdk.b.a.a(e);
            }
        }
        return launchActivityName;
    }

    // 通过反射获取当前用户的序列号
    private static String getUserSerialNumber(Context context) {
        // Each missing piece returns null. Because the lookups are reflective, a platform without
        // myUserHandle or getSerialNumberForUser throws into the catch and also yields null.
        try {
            Object userManager = context.getSystemService(Context.USER_SERVICE);
            if (userManager == null) {
                return null;
            }
            Method myUserHandleMethod = android.os.Process.class.getMethod("myUserHandle");
            if (myUserHandleMethod == null) {
                return null;
            }
            Object myUserHandle = myUserHandleMethod.invoke(android.os.Process.class);
            if (myUserHandle == null) {
                return null;
            }
            Method getSerialNumberForUserMethod = userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass());
            Object userSerial = getSerialNumberForUserMethod.invoke(userManager, myUserHandle);
            // The serial is cast to Long and turned into its decimal text; for example, 0 becomes
            // "0".
            return String.valueOf(((Long) userSerial).longValue());
        } catch (Throwable e) {
            com.uc.crashsdk.b.a.a(e);
        }
        return null;
    }
}
