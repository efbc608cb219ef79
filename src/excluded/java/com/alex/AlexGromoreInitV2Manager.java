/*
 * Brings up the Gromore mediation layer of TTAdSdk as a lazily created singleton. At construction
 * it asks a reflectively loaded manager whether it handles this mediation; if so, initSDK forwards
 * each call to that manager. Otherwise the first caller builds a TTAdConfig from the map's app id,
 * the app label and settings held by AlexGromoreInitManager, then runs TTAdSdk.init and start on
 * the main thread. Callers that arrive while that init is running are queued under callbackLock,
 * and every queued callback is answered once start reports success or failure.
 */
package com.alex;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.minovik.wealthflow.core.api.MediationInitCallback;
import com.minovik.wealthflow.core.api.PTWInitMediation;
import com.minovik.wealthflow.core.api.PTWSDK;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 初始化 Gromore（穿山甲聚合）SDK；若穿山甲初始化管理类声明支持聚合，则交由其初始化
 */
public class AlexGromoreInitV2Manager extends PTWInitMediation {

    private static final String logTag = AlexGromoreInitV2Manager.class.getSimpleName();




    /**
     * If this class cannot be loaded, every reflective call below throws, is caught, and local
     * initialization is used.
     */
    private final String csjManagerClassName = "com.minovik.wealthflow.network.toutiao.TTPTWInitManager";
    /**
     * Read once in the constructor and never updated afterwards, so it fixes for the process
     * lifetime whether initSDK delegates.
     */
    private boolean csjMediationEnabled = false;

    /**
     * The class must be a PTWInitMediation subclass, or asSubclass throws. Its no-arg constructor,
     * even a private one, builds a temporary instance only to call the public getInstance on it.
     * Returns null on any failure, and prints the trace only in network debug mode.
     */
    private Object getCsjManagerInstance() {
        try {
            Class<?> aClass = Class.forName(this.csjManagerClassName);
            Class<? extends PTWInitMediation> initCls = aClass.asSubclass(PTWInitMediation.class);
            Constructor<? extends PTWInitMediation> declaredConstructor = initCls.getDeclaredConstructor();
            declaredConstructor.setAccessible(true);
            PTWInitMediation initManager = declaredConstructor.newInstance();
            Method getInstance = initManager.getClass().getMethod("getInstance");
            Object manager = getInstance.invoke(initManager);
            return manager;
        } catch (Throwable throwable) {
            if (PTWSDK.isNetworkLogDebug()) {
                throwable.printStackTrace();
            }
        }
        return null;
    }

    private void loadCsjMediationFlag() {
        try {
            Object manager = getCsjManagerInstance();
            // When getCsjManagerInstance returned null, this throws NullPointerException, which is
            // caught, so the flag stays false.
            Method isMediationCSJ = manager.getClass().getMethod("isMediationCSJ");
            Object invoke = isMediationCSJ.invoke(manager);
            // A result that is not a Boolean, including null, leaves the flag false.
            if (invoke instanceof Boolean) {
                csjMediationEnabled = (Boolean) invoke;
            }
        } catch (Throwable throwable) {
            if (PTWSDK.isNetworkLogDebug()) {
                throwable.printStackTrace();
            }
        }
    }

    private AlexGromoreInitV2Manager() {
        loadCsjMediationFlag();
    }

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private volatile static AlexGromoreInitV2Manager instance = null;

    public static AlexGromoreInitV2Manager getInstance() {
        if (null == instance) {
            synchronized (AlexGromoreInitV2Manager.class) {
                if (null == instance) {
                    instance = new AlexGromoreInitV2Manager();
                }
            }
        }
        return instance;
    }


    @Override
    public String getDevBundleName() {
        // Reuses the bundle name from the non-V2 manager.
        return AlexGromoreInitManager.getInstance().getDevBundleName();
    }

    @Override
    public String getNetworkName() {
        return "Gromore";
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.bytedance.sdk.openadsdk.TTAdSdk";
    }

    @Override
    public String getNetworkVersion() {
        // Stays empty when the SDK call throws, for example before the SDK is usable.
        String version = "";
        try {
            version = TTAdSdk.getAdManager().getSDKVersion();
        } catch (Throwable e) {
            Log.e(logTag, "getNetworkVersion() >>> " + e.getMessage());
        }
        return version;
    }

    @Override
    public List getProviderStatus() {
        List<String> list = new ArrayList<>();
        list.add("com.bytedance.sdk.openadsdk.multipro.TTMultiProvider");
        list.add("com.bytedance.sdk.openadsdk.TTFileProvider");
        return list;
    }

    private String appId;
    private String appName;
    private int[] directDownloadType;

    private final Object callbackLock = new Object();
    /**
     * Created by the first caller that starts an init. Because initInProgress is only set after
     * that, any caller that sees the flag finds a non-null list.
     */
    private List<MediationInitCallback> pendingCallbacks;
    /**
     * Set only after a successful start and never cleared.
     */
    private boolean sdkInitialized;
    /**
     * True from the moment a caller claims the init until notifyCallbacks runs.
     */
    private AtomicBoolean initInProgress = new AtomicBoolean(false);

    @Override
    public void initSDK(Context context, Map<String, Object> map, MediationInitCallback callback) {
        // A successful forward returns here. If reflection fails, execution falls through to the
        // local init below.
        if (this.csjMediationEnabled) {
            try {
                Object csjInitManager = getCsjManagerInstance();
                Method initSDK = csjInitManager.getClass().getMethod("initSDK", Context.class, Map.class, MediationInitCallback.class);
                initSDK.invoke(csjInitManager, context, map, callback);
                return;
            } catch (Throwable throwable) {
                if (PTWSDK.isNetworkLogDebug()) {
                    throwable.printStackTrace();
                }
            }
        }

        // An SDK that is already up answers at once and skips the queue.
        if (TTAdSdk.isSdkReady() || this.sdkInitialized) {
            if (null != callback) {
                callback.onSuccess();
            }
            return;
        }

        synchronized (this.callbackLock) {
            // Another init is running, so this callback waits for that run's outcome instead of
            // starting a second init.
            if (this.initInProgress.get()) {
                if (callback != null) {
                    this.pendingCallbacks.add(callback);
                }
                return;
            }
            if (pendingCallbacks == null) {
                this.pendingCallbacks = new ArrayList<>();
            }
            this.initInProgress.set(true);
        }
        // Only the caller that claimed the init reaches this point.
        this.appId = PTWInitMediation.getStringFromMap(map, "app_id");

        // A concurrent caller may have queued its callback before this one is added; both are
        // still notified.
        synchronized (this.callbackLock) {
            if (callback != null) {
                this.pendingCallbacks.add(callback);
            }
        }

        // With direct download on, the SDK gets the five types 1 to 5; with it off, the SDK gets
        // only type 2.
        boolean isOpenDirectDownload = AlexGromoreInitManager.getInstance().isOpenDirectDownload();
        if (isOpenDirectDownload) {
            this.directDownloadType = new int[]{1, 2, 3, 4, 5};
        } else {
            this.directDownloadType = new int[]{2};
        }
        Context applicationContext = context.getApplicationContext();
        this.appName = context.getPackageManager()
                .getApplicationLabel(context.getApplicationInfo()).toString();

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (PTWSDK.isNetworkLogDebug()) {
                    Log.d(logTag, "start init," + "includeCSJMediationAdapter: " + csjMediationEnabled);
                }

                try {
                    // Mediation is always on and multi-process support always off.
                    TTAdConfig.Builder builder = new TTAdConfig.Builder()
                            .appId(appId)
                            .useMediation(true)
                            .appName(appName)
                            .titleBarTheme(1)
                            .directDownloadNetworkType(directDownloadType)
                            .supportMultiProcess(false);
                    if (PTWSDK.isNetworkLogDebug()) {
                        builder.debug(true);
                    }

                    // A null controller or mediation builder keeps the SDK's own defaults.
                    TTCustomController ttCustomController = AlexGromoreInitManager.getInstance().getTtCustomController();
                    if (ttCustomController != null) {
                        builder.customController(ttCustomController);
                    }
                    MediationConfig.Builder mediationConfigBuilder = AlexGromoreInitManager.getInstance().getMediationConfigBuilder();
                    if (mediationConfigBuilder != null) {
                        builder.setMediationConfig(mediationConfigBuilder.build());
                    }

                    // start must follow init. Its callback is the only success path that releases
                    // the queued callbacks.
                    TTAdSdk.init(applicationContext, builder.build());
                    TTAdSdk.start(new TTAdSdk.Callback() {
                        @Override
                        public void success() {
                            // sdkInitialized is set on the pool thread before notifying, so later
                            // initSDK calls take the fast path.
                            runOnThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    sdkInitialized = true;
                                    notifyCallbacks(true, null, null);
                                }
                            });
                        }

                        @Override
                        public void fail(int code, String msg) {
                            // sdkInitialized stays false, so a later initSDK tries again. Code
                            // 40001 with message m reaches callbacks as "40001 | m".
                            notifyCallbacks(false, code + "", msg);
                        }
                    });
                } catch (Throwable e) {
                    // The code is empty here, so callbacks receive " | " followed by the exception
                    // message.
                    notifyCallbacks(false, "", e.getMessage());
                }
            }
        });
    }

    /**
     * Answers every queued callback while holding callbackLock, so no callback can be added
     * mid-loop. It then empties the queue and releases initInProgress, so a new init may start.
     */
    private void notifyCallbacks(boolean successFlag, String errorCode, String errorMessage) {
        synchronized (this.callbackLock) {
            for (int i = 0, size = this.pendingCallbacks.size(); i < size; i++) {
                MediationInitCallback mediationInitCallback = this.pendingCallbacks.get(i);
                if (mediationInitCallback != null) {
                    if (successFlag) {
                        mediationInitCallback.onSuccess();
                    } else {
                        mediationInitCallback.onFail(errorCode + " | " + errorMessage);
                    }
                }
            }
            // Clearing prevents a later init outcome from reaching callbacks that were already
            // answered.
            this.pendingCallbacks.clear();
            this.initInProgress.set(false);
       }
    }
}
