/*
 * Room database over the eleven local game tables at schema version 1, with no exported schema.
 */
package com.hy.gb.happyplanet.database.game

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        LocalGameCategory::class, LocalGameInfo::class, LocalGameDetail::class,
        LocalRankingType::class, LocalRankingGame::class, LocalGameHotSearch::class,
        LocalRankCategory::class, LocalGameWebSearch::class, LocalGameInfoV2::class,
        LocalRankGameV2::class, LocalFastGame::class
    ],
    version = 1,
    exportSchema = false
)
abstract class LocalGameDatabase : RoomDatabase() {
    /**
     * Each call builds a new LocalGameDaoImpl, while LocalGameManager calls it only once.
     */
    fun localGameDao(): LocalGameDao = LocalGameDaoImpl(this)
}
