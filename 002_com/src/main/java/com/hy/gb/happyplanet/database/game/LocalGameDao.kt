package com.hy.gb.happyplanet.database.game

import com.hy.gb.happyplanet.api.model.GameHotSearch
import com.hy.gb.happyplanet.api.model.RankCategory
import common.KotlinUnit

/**
 * The local game tables; LocalGameDaoImpl implements it over Room.
 */
interface LocalGameDao {
    suspend fun insertCategories(vararg categories: LocalGameCategory): KotlinUnit
    suspend fun insertGameInfos(vararg gameInfos: LocalGameInfo): KotlinUnit
    suspend fun insertGameDetails(vararg details: LocalGameDetail): KotlinUnit
    suspend fun insertRankingTypes(vararg types: LocalRankingType): KotlinUnit
    suspend fun insertRankingGames(vararg games: LocalRankingGame): KotlinUnit
    suspend fun insertHotSearches(vararg searches: LocalGameHotSearch): KotlinUnit
    suspend fun insertRankCategories(vararg categories: LocalRankCategory): KotlinUnit
    suspend fun insertWebSearches(vararg searches: LocalGameWebSearch): KotlinUnit
    suspend fun insertGameInfoV2s(vararg gameInfoV2s: LocalGameInfoV2): KotlinUnit
    suspend fun insertRankGameV2s(vararg rankGameV2s: LocalRankGameV2): KotlinUnit
    suspend fun insertFastGames(vararg fastGames: LocalFastGame): KotlinUnit

    suspend fun clearCategories(): KotlinUnit
    suspend fun clearGameInfos(): KotlinUnit
    suspend fun clearGameDetails(): KotlinUnit
    suspend fun clearRankingTypes(): KotlinUnit
    suspend fun clearRankingGames(): KotlinUnit
    suspend fun clearHotSearches(): KotlinUnit
    suspend fun clearRankCategories(): KotlinUnit
    suspend fun clearWebSearches(): KotlinUnit

    suspend fun getAllCategories(): List<LocalGameCategory>
    suspend fun getGameInfosByCategory(category: String): List<LocalGameInfo>
    suspend fun getAllGameInfoV2s(): List<LocalGameInfoV2>
    suspend fun getGameInfoV2sByCategoryAndIndices(category: String, indices: List<Int>): List<LocalGameInfoV2>
    suspend fun getRankGameV2sByCategoryAndIndices(category: String, indices: List<Int>): List<LocalRankGameV2>
    suspend fun getFastGamesByIndices(indices: List<Int>): List<LocalFastGame>
    suspend fun getAllGameDetails(): List<LocalGameDetail>
    suspend fun getGameDetailByPkgName(pkgName: String): LocalGameDetail?
    suspend fun getAllRankingTypes(): List<LocalRankingType>
    suspend fun getRankingGamesByType(rankingType: String): List<LocalRankingGame>
    suspend fun getAllHotSearches(): List<GameHotSearch>
    suspend fun getAllRankCategories(): List<RankCategory>
    suspend fun getWebSearchesByWord(word: String): List<LocalGameWebSearch>
    suspend fun deleteWebSearchesByWords(vararg words: String): KotlinUnit
}
