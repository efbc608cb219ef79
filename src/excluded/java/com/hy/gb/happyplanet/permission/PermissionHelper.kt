/*
 * Requests runtime permissions by attaching a PermissionFragment that has no UI, and checks
 * whether permissions are already granted. Both requestPermissions overloads build the fragment
 * from the permission array and hand it the caller's callback. They then add it through the
 * activity's support fragment manager. hasPermissions reads the current grant state directly and
 * does not involve the fragment.
 */
package com.hy.gb.happyplanet.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import g3.b

object PermissionHelper {

    /**
     * 申请权限（后台无UI处理）
     * @param activity 当前AppCompatActivity
     * @param permissions 需要申请的权限数组
     * @param callback 权限结果回调
     */
    fun requestPermissions(
        activity: AppCompatActivity,
        permissions: Array<String>,
        callback: b?
    ) {

        // 创建无UI的权限Fragment并添加
        val permissionFragment = PermissionFragment.newInstance(permissions)
        // The callback is stored on the fragment before the transaction is created, so it is
        // already in place when the fragment is attached.
        permissionFragment.permissionCallback = callback

        // commit() only schedules the add, so the fragment is not attached yet when this method
        // returns. Each call adds a new fragment under the same tag.
        activity.supportFragmentManager.beginTransaction()
            .add(permissionFragment, "permission_fragment")
            .commit()
    }


    /**
     * AppCompatActivity extends FragmentActivity, so this overload accepts any fragment-hosting
     * activity; its body matches the overload above.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        callback: b?
    ) {

        // 创建无UI的权限Fragment并添加
        val permissionFragment = PermissionFragment.newInstance(permissions)
        permissionFragment.permissionCallback = callback

        activity.supportFragmentManager.beginTransaction()
            .add(permissionFragment, "permission_fragment")
            .commit()
    }


    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        // all() returns true for an empty vararg, and false as soon as one permission is not
        // granted.
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
