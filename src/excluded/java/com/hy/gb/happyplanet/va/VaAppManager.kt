/*
 * Wraps a singleton obtained from h_2.h() to install, launch, query and uninstall apps, and
 * handles an add-on APK that some apps need. Launching goes through checkExt, which decides
 * whether the add-on is needed: for an installed package it asks f0, otherwise it reads the APK's
 * native ABI list. When Z() is false for such an app, the user is asked to install the add-on,
 * which is copied from assets into filesDir. installApp and uninstallApp report success to
 * AnalyticsLogger. The temporary add-on file is written by installAddOn and deleted by
 * rmAddOnTemp.
 */
package com.hy.gb.happyplanet.va

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import com.hy.common.Logger
import com.hy.gb.happyplanet.common.ConfirmPop
import com.hy.gb.happyplanet.game.model.AppInfo
import com.hy.gb.happyplanet.game.startup.StartupPaths
import com.hy.gb.happyplanet.mine.model.AppInfoLite
import com.hy.gb.happyplanet.utils.ToastUtils
import com.lody.virtual.remote.VAppInstallerParams
import com.lxj.xpopup.interfaces.OnCancelListener
import analytics.AnalyticsLogger
import addon.AddOnState
import t9.f
import u6.h_2
import storage.AssetCopier
import storage.Storage
import abi.AbiReader
import java.io.File

/**
 * 虚拟应用管理类。
 */
object VaAppManager {

    /**
     * The add-on asset is copied to this name under filesDir, and rmAddOnTemp deletes it once Z()
     * returns true.
     */
    private const val ADD_ON_APK = "temp_add_on.apk"
    private const val ADD_ON_ASSET = "va-ext.bin"
    private const val NO_FLAGS = 0

    /**
     * 检查应用是否需要插件运行，插件未安装时提示安装插件。
     */
    fun checkExt(context: Context, appInfo: AppInfo, cancel: OnCancelListener? = null): Boolean {
        // Apps that need no add-on return true at once. If Z() is false, the confirm dialog is
        // shown and false is returned immediately; installAddOn runs only when the user confirms.
        // Otherwise the leftover temp file is removed, and launch continues only if
        // AddOnState.isReady().
        if (isRunInExt(context, appInfo)) {
            if (!h_2.h().Z()) {
                ConfirmPop.show(context, "该应用需要安装插件才能启动，是否安装插件？", cancel) {
                    installAddOn(context)
                }
                return false
            } else {
                rmAddOnTemp(context)
                if (!AddOnState.isReady()) return false
            }
        }
        return true
    }

    /**
     * True when Z() is false or AddOnState is ready; this is the same test as checkExt without the
     * per-app ABI check.
     */
    fun checkExtPermission() = !h_2.h().Z() || AddOnState.isReady()

    /**
     * 安装插件包。
     */
    private fun installAddOn(context: Context) {
        val apkFile = File(context.filesDir, ADD_ON_APK)
        // The installer activity reads the copy through a FileProvider content URI, whose
        // authority is packageName + ".fm"; getUriForFile throws if no provider is configured for
        // it.
        AssetCopier.copy(context, ADD_ON_ASSET, apkFile)
        Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK lets the activity start from a Context that is not an Activity; the grants
            // let the installer open the content URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            setDataAndType(
                FileProvider.getUriForFile(context, context.packageName + ".fm", apkFile),
                "application/vnd.android.package-archive"
            )
        }.let {
            // If the installer cannot be started, a toast is shown and the error is logged, not
            // rethrown.
            try {
                context.startActivity(it)
            } catch (e: Exception) {
                ToastUtils.show(context, "安装出错")
                Logger.printError(e)
            }
        }
    }

    /**
     * 安装应用到虚拟环境。
     */
    fun installApp(appInfoLite: AppInfoLite, quickInstall: Boolean): Boolean {
        val installerParams = VAppInstallerParams(2)
        // Quick install, or a null apkPath, installs by package URI; for example, pkgName "com.x"
        // gives "package:com.x".
        val uri = if (quickInstall || appInfoLite.apkPath == null) {
            Uri.parse("package:${appInfoLite.pkgName}")
        } else {
            Uri.fromFile(File(appInfoLite.apkPath!!))
        }
        val res = h_2.h().Q(uri, installerParams)
        // Only a non-null result whose o field is 0 counts as success.
        val result = res != null && res.o == 0
        if (result) {
            AddOnState.markInstalled()
            // 安装完成后删除位于应用安装包目录下的 APK
            if (!quickInstall && appInfoLite.apkPath?.startsWith(StartupPaths.apkDir(Storage.Location.root()).path) == true) {
                File(appInfoLite.apkPath!!).delete()
            }
            AnalyticsLogger.log("action_game_install", appInfoLite.pkgName)
        }
        return result
    }

    /**
     * 是否包含32位 ABI。
     */
    private fun is32BitAbi(supportedAbis: Set<String>): Boolean {
        // The match is exact, so {"arm64-v8a", "armeabi-v7a"} still counts as 32-bit, but
        // {"arm64-v8a"} alone does not.
        val is32Bit = listOf("armeabi", "armeabi-v7a", "mips", "x86")
        for (abi in supportedAbis) {
            if (is32Bit.contains(abi)) return true
        }
        return false
    }

    /**
     * 指定包名的应用是否已安装。
     */
    fun isAppInstalled(pkgName: String): Boolean {
        // Any exception from the lookup counts as not installed.
        return try {
            h_2.h().S(pkgName)
        } catch (e: Exception) {
            false
        }
    }


    /**
     * 应用是否需要在插件中运行。
     */
    private fun isRunInExt(context: Context, appInfo: AppInfo): Boolean {
        // An installed package uses f0's answer; an empty name or a false S result falls back to
        // the APK file that StartupPaths gives.
        return if (!appInfo.pkgName.isNullOrEmpty() && h_2.h().S(appInfo.pkgName!!)) {
            h_2.h().f0(appInfo.pkgName!!)
        } else {
            isRunInExt(StartupPaths.apkFile(context, appInfo).path)
        }
    }


    /**
     * 根据 APK 支持的 ABI 判断是否需要在插件中运行。
     */
    private fun isRunInExt(apkPath: String): Boolean {
        // An APK with an empty ABI set never needs the add-on.
        val abis = AbiReader.readAbis(apkPath).takeIf { it.isNotEmpty() } ?: return false
        return is32BitAbi(abis)
    }

    /**
     * 启动已安装的应用。
     */
    fun launchApp(context: Context, pkgName: String): Boolean {
        // checkExt gets a new AppInfo holding only pkgName; N runs only if checkExt returns true.
        return if (checkExt(context, AppInfo().apply { this.pkgName = pkgName })) {
            f.i().N(0, pkgName, false)
        } else false
    }

    /**
     * 加载已安装应用图标。
     */
    fun loadInstalledAppIcon(context: Context, pkgName: String): Drawable? {
        return try {
            // Any exception in the lookup chain is logged and yields null; loadInstalledAppName
            // uses the same chain for the label.
            h_2.h().u(pkgName, NO_FLAGS).g(NO_FLAGS).loadIcon(context.packageManager)
        } catch (e: Exception) {
            Logger.printError(e)
            null
        }
    }

    /**
     * 加载已安装应用名。
     */
    fun loadInstalledAppName(context: Context, pkgName: String): String? {
        return try {
            h_2.h().u(pkgName, NO_FLAGS).g(NO_FLAGS).loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            Logger.printError(e)
            null
        }
    }

    /**
     * 移除临时插件安装包。
     */
    private fun rmAddOnTemp(context: Context) {
        // A missing file is a no-op.
        File(context.filesDir, ADD_ON_APK).takeIf { it.exists() }?.delete()
    }

    /**
     * True if any entry has non-null r and s with r not "arm64-v8a"; for example, r "armeabi-v7a"
     * gives true. Entries with a null r or s never count, and an empty list gives false.
     */
    fun shouldClearInstalledApp() = h_2.h()
        .v(NO_FLAGS)
        .any { it.r?.let { abi -> it.s?.let { "arm64-v8a" != abi } ?: false } ?: false }

    /**
     * 卸载应用。
     */
    fun uninstallApp(pkgName: String): Boolean {
        // E0's result is returned unchanged, and the analytics event is logged only when it is
        // true.
        return h_2.h().E0(pkgName).also {
            if (it) AnalyticsLogger.log("action_game_uninstall", pkgName)
        }
    }
}
