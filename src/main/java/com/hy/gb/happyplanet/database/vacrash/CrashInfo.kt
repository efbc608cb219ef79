/*
 * One crash report stored as a Room row, found by pkgName through CrashDao; an id of 0 lets Room
 * generate the key on insert.
 */
package com.hy.gb.happyplanet.database.vacrash

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CrashInfo(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo val pkgName: String,
    @ColumnInfo val appVersion: String,
    @ColumnInfo val apkVersion: String,
    @ColumnInfo val crashMsg: String,
    @ColumnInfo val crashLog: String,
    @ColumnInfo val timestamp: Long,
    @ColumnInfo val deviceId: String
)
