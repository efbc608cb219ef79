/*
 * Room DAO for GameVersion rows, looked up by package name; every operation suspends, so callers
 * must run it inside a coroutine.
 */
package com.hy.gb.happyplanet.game.version

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface GameVersionDao {
    /**
     * Room returns null when no row has the given pkgName.
     */
    @Query("SELECT * FROM GameVersion WHERE pkgName == (:pkgName)")
    suspend fun findByPkgName(pkgName: String): GameVersion?

    @Update
    suspend fun update(gameVersion: GameVersion)

    @Insert
    suspend fun insert(gameVersion: GameVersion)

    @Delete
    suspend fun delete(gameVersion: GameVersion)
}
