/*
 * Keeps one process-wide manager around a single LocalGameDao, through which callers find and save
 * game details by package name.
 */
package com.hy.gb.happyplanet.database.game

import androidx.room.Room
import apputil.AppContextHolder

/**
 * The app's local game database, opened with the app's context on first use.
 */
class LocalGameManager private constructor(val dao: LocalGameDao) {

    suspend fun findGame(pkgName: String): LocalGameDetail? = dao.getGameDetailByPkgName(pkgName)

    suspend fun updateGame(game: LocalGameDetail) {
        dao.insertGameDetails(game)
    }

    companion object {
        private const val DB_NAME = "local_game.db"

        @Volatile
        private var instance: LocalGameManager? = null

        /**
         * The volatile field is read first without a lock, and only the first caller inside the
         * lock builds the Room database. That way one database is opened, and
         * AppContextHolder.init must already have run.
         */
        fun instance(): LocalGameManager = instance ?: synchronized(this) {
            instance ?: LocalGameManager(
                Room.databaseBuilder(AppContextHolder.getContext(), LocalGameDatabase::class.java, DB_NAME)
                    .build().localGameDao()
            ).also { instance = it }
        }
    }
}
