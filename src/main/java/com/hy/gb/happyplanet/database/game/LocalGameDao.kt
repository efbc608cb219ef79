/*
 * Declares the suspend inserts, clears and reads over the local game tables, one method per table
 * and task. Inserts take any number of rows as varargs.
 */
package com.hy.gb.happyplanet.database.game

import com.hy.gb.happyplanet.api.model.GameHotSearch
import com.hy.gb.happyplanet.api.model.RankCategory

/**
 * The local game tables; LocalGameDaoImpl implements it over Room.
 */
interface LocalGameDao {
    suspend fun insertCategories(vararg categories: LocalGameCategory)
    suspend fun insertGameInfos(vararg gameInfos: LocalGameInfo)
    /**
     * LocalGameManager.updateGame saves a changed game through this insert, one detail at a time.
     */
    suspend fun insertGameDetails(vararg details: LocalGameDetail)
    suspend fun insertRankingTypes(vararg types: LocalRankingType)
    suspend fun insertRankingGames(vararg games: LocalRankingGame)
    suspend fun insertHotSearches(vararg searches: LocalGameHotSearch)
    suspend fun insertRankCategories(vararg categories: LocalRankCategory)
    suspend fun insertWebSearches(vararg searches: LocalGameWebSearch)
    suspend fun insertGameInfoV2s(vararg gameInfoV2s: LocalGameInfoV2)
    suspend fun insertRankGameV2s(vararg rankGameV2s: LocalRankGameV2)
    suspend fun insertFastGames(vararg fastGames: LocalFastGame)

    suspend fun clearCategories()
    suspend fun clearGameInfos()
    suspend fun clearGameDetails()
    suspend fun clearRankingTypes()
    suspend fun clearRankingGames()
    suspend fun clearHotSearches()
    suspend fun clearRankCategories()
    suspend fun clearWebSearches()

    suspend fun getAllCategories(): List<LocalGameCategory>
    suspend fun getGameInfosByCategory(category: String): List<LocalGameInfo>
    suspend fun getAllGameInfoV2s(): List<LocalGameInfoV2>
    /**
     * Filters one category's rows by the given index list. The caller supplies both the category
     * and the indices.
     */
    suspend fun getGameInfoV2sByCategoryAndIndices(category: String, indices: List<Int>): List<LocalGameInfoV2>
    suspend fun getRankGameV2sByCategoryAndIndices(category: String, indices: List<Int>): List<LocalRankGameV2>
    suspend fun getFastGamesByIndices(indices: List<Int>): List<LocalFastGame>
    suspend fun getAllGameDetails(): List<LocalGameDetail>
    /**
     * The nullable return leaves room for no detail under this package name;
     * LocalGameManager.findGame passes it on unchanged.
     */
    suspend fun getGameDetailByPkgName(pkgName: String): LocalGameDetail?
    suspend fun getAllRankingTypes(): List<LocalRankingType>
    suspend fun getRankingGamesByType(rankingType: String): List<LocalRankingGame>
    /**
     * Hot searches are inserted as LocalGameHotSearch but read back as the API model
     * GameHotSearch.
     */
    suspend fun getAllHotSearches(): List<GameHotSearch>
    /**
     * Rank categories are also read back as the API model RankCategory rather than as
     * LocalRankCategory.
     */
    suspend fun getAllRankCategories(): List<RankCategory>
    /**
     * Reads the stored web-search results kept for one search word.
     */
    suspend fun getWebSearchesByWord(word: String): List<LocalGameWebSearch>
    /**
     * Removes the web-search results of every given word in one call.
     */
    suspend fun deleteWebSearchesByWords(vararg words: String)
}
