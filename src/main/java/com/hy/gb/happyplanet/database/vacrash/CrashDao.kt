/*
 * Room access to stored crash records: insert one, list every record for a package name, or delete
 * a batch, all as suspending calls.
 */
package com.hy.gb.happyplanet.database.vacrash

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CrashDao {
    @Insert
    suspend fun insert(crashInfo: CrashInfo)

    @Query("SELECT * FROM CrashInfo WHERE pkgName == (:pkgName)")
    suspend fun queryByPkgName(pkgName: String): List<CrashInfo>

    @Delete
    suspend fun delete(crashInfo: Array<CrashInfo>)
}
