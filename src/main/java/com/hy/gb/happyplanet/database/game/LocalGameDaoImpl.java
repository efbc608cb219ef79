/*
 * Stores game catalog data in eleven SQLite tables through Room and reads it back as entity lists
 * or API model objects. The constructor builds one reusable INSERT adapter per table and one
 * whole-table DELETE per clearable table, all tied to the same database. Write methods run their
 * statement inside a transaction on Room's transaction executor. Read methods acquire a pooled
 * query and bind its arguments on the calling thread, then map cursor rows to objects on the query
 * executor and release the query. LocalGameInfoV2, LocalRankGameV2 and LocalFastGame can be
 * inserted and read but have no clear method, while web search rows can also be deleted by word.
 */
package com.hy.gb.happyplanet.database.game;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hy.gb.happyplanet.api.model.GameHotSearch;
import com.hy.gb.happyplanet.api.model.RankCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * This implements LocalGameDao on a RoomDatabase. Writes run inside explicit transactions, and
 * reads map cursor rows into entity objects by column name. Each public method takes a trailing
 * Continuation and returns Object, which is how a Kotlin suspend function appears from Java. The
 * actual result arrives through the continuation.
 */
public final class LocalGameDaoImpl implements LocalGameDao {
    /**
     * Every adapter and shared statement below is tied to this database. All transactions here
     * begin and end on it.
     */
    public final RoomDatabase __db;

    /**
     * One insertion adapter per table holds a single INSERT statement. It is reused for each
     * entity in a batch instead of compiling the SQL per row.
     */
    public final EntityInsertionAdapter<LocalGameCategory> __insertionAdapterOfLocalGameCategory;

    /**
     * Used only by insertGameInfos. Its 13-column statement turns an id of 0 into NULL and aborts
     * on any constraint conflict, so one bad row fails the whole batch it belongs to.
     */
    public final EntityInsertionAdapter<LocalGameInfo> __insertionAdapterOfLocalGameInfo;

    /**
     * Used only by insertGameDetails. Its statement replaces a colliding row instead of failing,
     * so a detail can be written again without first clearing the table.
     */
    public final EntityInsertionAdapter<LocalGameDetail> __insertionAdapterOfLocalGameDetail;

    /**
     * Used only by insertRankingTypes. It writes the single name column under OR ABORT.
     */
    public final EntityInsertionAdapter<LocalRankingType> __insertionAdapterOfLocalRankingType;

    /**
     * Used only by insertRankingGames. It has the LocalGameInfo layout, with rankingType in place
     * of category and no tagStr.
     */
    public final EntityInsertionAdapter<LocalRankingGame> __insertionAdapterOfLocalRankingGame;

    /**
     * Used only by insertHotSearches. Rows written through it come back from getAllHotSearches as
     * GameHotSearch models, not as this entity type.
     */
    public final EntityInsertionAdapter<LocalGameHotSearch> __insertionAdapterOfLocalGameHotSearch;

    /**
     * Used only by insertRankCategories. getAllRankCategories reads the rows back as RankCategory
     * models.
     */
    public final EntityInsertionAdapter<LocalRankCategory> __insertionAdapterOfLocalRankCategory;

    /**
     * Used only by insertWebSearches. Each row keeps its searchWord, which getWebSearchesByWord
     * and deleteWebSearchesByWords both match on.
     */
    public final EntityInsertionAdapter<LocalGameWebSearch> __insertionAdapterOfLocalGameWebSearch;

    /**
     * Used only by insertGameInfoV2s, with OR REPLACE over 24 columns. Nothing in this class
     * deletes from LocalGameInfoV2, so its rows change only when a colliding insert overwrites
     * them.
     */
    public final EntityInsertionAdapter<LocalGameInfoV2> __insertionAdapterOfLocalGameInfoV2;

    /**
     * Used only by insertRankGameV2s, with the same 24-column layout as the V2 info table. Like
     * that table, it is never emptied by this class.
     */
    public final EntityInsertionAdapter<LocalRankGameV2> __insertionAdapterOfLocalRankGameV2;

    /**
     * Used only by insertFastGames. LocalFastGame has no clear statement here, so a row stays
     * until a colliding insert replaces it.
     */
    public final EntityInsertionAdapter<LocalFastGame> __insertionAdapterOfLocalFastGame;

    /**
     * These shared statements hold the fixed DELETE queries. Each must be acquired before use and
     * released afterwards, so the next caller can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearCategories;

    /**
     * Backs clearGameInfos alone. Its DELETE takes no arguments, so nothing is bound between
     * acquire and execute.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearGameInfos;

    /**
     * Backs clearGameDetails alone. After it runs, getAllGameDetails returns an empty list until
     * insertGameDetails writes again.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearGameDetails;

    /**
     * Backs clearRankingTypes alone. It empties LocalRankingType and names no other table.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearRankingTypes;

    /**
     * Backs clearRankingGames alone. Once it commits, getRankingGamesByType returns an empty list
     * for every type.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearRankingGames;

    /**
     * Backs clearHotSearches alone. Once it commits, getAllHotSearches yields an empty list.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearHotSearches;

    /**
     * Backs clearRankCategories alone. Once it commits, getAllRankCategories yields an empty list.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearRankCategories;

    /**
     * Backs clearWebSearches alone. It removes rows whatever their searchWord, including rows
     * saved with a NULL word that the by-word delete can never reach.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearWebSearches;

    /**
     * Only query objects are created here. No SQL runs in the constructor, and each statement is
     * compiled when it is first acquired.
     */
    public LocalGameDaoImpl(@NonNull final RoomDatabase __db) {
        // The field is set first. Every method uses it to open transactions and run queries, while
        // the adapters below receive the same instance through the constructor parameter.
        this.__db = __db;
        // The category adapter has one placeholder, so each entity in a batch costs a single bind
        // and one execution of the same compiled statement.
        this.__insertionAdapterOfLocalGameCategory = new EntityInsertionAdapter<LocalGameCategory>(__db) {
            // The adapter asks for this text when it compiles its statement. The one column listed
            // must keep matching the single slot bound below.
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw out of insert. Because every caller
                // wraps insert in a transaction that is then never marked successful, the rows of
                // the batch already written are rolled back as well.
                return "INSERT OR ABORT INTO `LocalGameCategory` (`cateName`) VALUES (?)";
            }

            // bind fills the single placeholder of createQuery. A null name is written as SQL
            // NULL.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalGameCategory entity) {
                // bindString is only ever handed a non-null value. A null from the getter becomes
                // SQL NULL instead.
                if (entity.getCateName() == null) {
                    // The same compiled statement is reused for every entity in the batch, and
                    // every slot is set on every row. Binding NULL here therefore keeps a name
                    // from the previous entity from carrying over into this one.
                    statement.bindNull(1);
                } else {
                    // The name goes in unchanged, with no trimming or case change, so
                    // getAllCategories returns exactly the string that was written.
                    statement.bindString(1, entity.getCateName());
                }
            }
        };
        // The LocalGameInfo adapter fixes a 13-column layout. getGameInfosByCategory reads the
        // same columns back by name, so their physical order in the table does not matter to it.
        this.__insertionAdapterOfLocalGameInfo = new EntityInsertionAdapter<LocalGameInfo>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // An id of 0 is written as NULL through nullif, and any other id is stored as
                // given. For example, 0 becomes NULL and 7 stays 7. With a NULL id, the table's
                // own key rule decides the value. The 13 placeholders here must match bind indexes
                // 1 to 13 one for one, in this column order.
                return "INSERT OR ABORT INTO `LocalGameInfo` (`id`,`category`,`gameId`,`pkgName`,`displayName`,`subhead`,`iconUrl`,`coverUrl`,`cateId`,`notAscribeIsShow`,`score`,`gameLabel`,`tagStr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind indexes are one-based and follow the column list in createQuery. Moving a
            // column there without moving its bind call here writes values into the wrong columns.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalGameInfo entity) {
                // The raw id goes into the nullif slot, so a 0 here turns into NULL in the stored
                // row.
                statement.bindLong(1, entity.getId());
                // category is the column getGameInfosByCategory compares against. A row stored
                // with NULL here is never returned by that query, because a comparison with NULL
                // is never true.
                if (entity.getCategory() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCategory());
                }
                // gameId has no null branch, so a number is always written. The reader takes it
                // back with getInt.
                statement.bindLong(3, entity.getGameId());
                // pkgName, displayName, subhead, iconUrl and coverUrl fill slots 4 to 8 in that
                // order, each turning a null getter result into SQL NULL.
                if (entity.getPkgName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPkgName());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDisplayName());
                }
                if (entity.getSubhead() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubhead());
                }
                if (entity.getIconUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIconUrl());
                }
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCoverUrl());
                }
                // cateId goes in slot 9 as a plain number. It is stored next to the category text
                // in slot 2, and neither value is checked against the other here.
                statement.bindLong(9, entity.getCateId());
                // notAscribeIsShow is stored as whatever number the entity returns, with no
                // mapping to 1 or 0. The reader passes it back through getInt unchanged.
                statement.bindLong(10, entity.getNotAscribeIsShow());
                // score is written with bindDouble. The readers below take it back with getFloat,
                // matching the float the constructor receives.
                statement.bindDouble(11, entity.getScore());
                // gameLabel sits in slot 12, between score and tagStr, as a plain number read back
                // with getInt.
                statement.bindLong(12, entity.getGameLabel());
                // tagStr takes the last slot, 13, as one text value. Nothing in this class splits
                // it into separate tags.
                if (entity.getTagStr() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTagStr());
                }
            }
        };
        // The detail adapter covers 33 columns. Both detail readers find them by name, so this
        // order matters only for pairing each bind slot with its placeholder.
        this.__insertionAdapterOfLocalGameDetail = new EntityInsertionAdapter<LocalGameDetail>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a row that collides on the primary key or a unique constraint
                // is deleted and the new one written in its place. Storing the same detail twice
                // therefore leaves the latest copy, not an error. Each of the 33 placeholders
                // takes its bind index from its place in this list, not from which column is the
                // key.
                return "INSERT OR REPLACE INTO `LocalGameDetail` (`advStatus`,`brand`,`commentCount`,`coverUrl`,`createTime`,`desc`,`displayName`,`downCount`,`gameName`,`iconUrl`,`id`,`language`,`notice`,`pkgName`,`packSize`,`pubApkUrl`,`pubVersionCode`,`pubVersionName`,`score`,`screenPicsStr`,`showType`,`sort`,`subhead`,`tagStr`,`updateTime`,`videoUrl`,`zanCount`,`fullScreenCd`,`notAscribeIsShow`,`isLike`,`dowTipsMsg`,`isCollect`,`installType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Slots 1 to 33 follow the column list in createQuery, alphabetical up to zanCount,
            // then the trailing columns. Every nullable text getter gets a null check, and numbers
            // are bound directly.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalGameDetail entity) {
                // advStatus fills slot 1 as a number and is read back with getLong.
                statement.bindLong(1, entity.getAdvStatus());
                // brand is the first text slot, 2. Like every text field here, null becomes SQL
                // NULL and reads back as null.
                if (entity.getBrand() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBrand());
                }
                // commentCount goes in slot 3 with no null branch and is read back with getLong.
                statement.bindLong(3, entity.getCommentCount());
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCoverUrl());
                }
                // createTime is stored as text in slot 5, in whatever form the entity holds it. No
                // date parsing happens anywhere in this class.
                if (entity.getCreateTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCreateTime());
                }
                // The column list quotes every name in backticks, which lets desc, an SQL keyword,
                // serve as a column name. Its value is bound like any other text.
                if (entity.getDesc() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDesc());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDisplayName());
                }
                // downCount fills slot 8 as a number and is read back with getLong.
                statement.bindLong(8, entity.getDownCount());
                // gameName and iconUrl take slots 9 and 10, just before id.
                if (entity.getGameName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getGameName());
                }
                if (entity.getIconUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getIconUrl());
                }
                // id is bound at slot 11, not slot 1, because its position in the column list
                // decides its index.
                statement.bindLong(11, entity.getId());
                // language is stored as a number in slot 12 and read back with getLong, so any
                // language value is kept as a code, never as text.
                statement.bindLong(12, entity.getLanguage());
                // notice fills slot 13 as text.
                if (entity.getNotice() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getNotice());
                }
                // pkgName at slot 14 is the value getGameDetailByPkgName matches. A detail stored
                // with a NULL package name cannot be reached by that lookup, only by
                // getAllGameDetails.
                if (entity.getPkgName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getPkgName());
                }
                // packSize fills slot 15 as a number and comes back through getLong.
                statement.bindLong(15, entity.getPackSize());
                // pubApkUrl fills slot 16 as text.
                if (entity.getPubApkUrl() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPubApkUrl());
                }
                // pubVersionCode fills slot 17. Its companion pubVersionName is text in slot 18.
                statement.bindLong(17, entity.getPubVersionCode());
                if (entity.getPubVersionName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getPubVersionName());
                }
                // score is written with bindDouble into slot 19. Both detail readers take it back
                // with getFloat.
                statement.bindDouble(19, entity.getScore());
                // screenPicsStr is one text value in slot 20, and nothing here splits it into
                // separate pictures.
                if (entity.getScreenPicsStr() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getScreenPicsStr());
                }
                // showType and sort fill slots 21 and 22 as numbers, each read back with getLong.
                statement.bindLong(21, entity.getShowType());
                statement.bindLong(22, entity.getSort());
                // subhead, tagStr, updateTime and videoUrl take text slots 23 to 26 in that order.
                if (entity.getSubhead() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSubhead());
                }
                if (entity.getTagStr() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTagStr());
                }
                // updateTime is stored as text, like createTime, with no parsing.
                if (entity.getUpdateTime() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getUpdateTime());
                }
                if (entity.getVideoUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getVideoUrl());
                }
                // zanCount is the last of the alphabetical run, slot 27, and is read back with
                // getLong.
                statement.bindLong(27, entity.getZanCount());
                // fullScreenCd and notAscribeIsShow follow in slots 28 and 29 as plain numbers.
                statement.bindLong(28, entity.getFullScreenCd());
                statement.bindLong(29, entity.getNotAscribeIsShow());
                // isLike is stored as 1 or 0. The reader turns any nonzero integer back into true,
                // so a stored 2 would also read as true.
                final int _tmp;
                _tmp = entity.isLike() ? 1 : 0;
                statement.bindLong(30, _tmp);
                // dowTipsMsg sits in slot 31, between the two boolean slots 30 and 32.
                if (entity.getDowTipsMsg() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getDowTipsMsg());
                }
                // isCollect follows the same 1/0 storage. On read, any nonzero value is true.
                final int _tmp_1;
                _tmp_1 = entity.isCollect() ? 1 : 0;
                statement.bindLong(32, _tmp_1);
                // installType closes the list at slot 33. The readers take it back with getInt.
                statement.bindLong(33, entity.getInstallType());
            }
        };
        // The ranking type adapter writes the single name column under OR ABORT.
        this.__insertionAdapterOfLocalRankingType = new EntityInsertionAdapter<LocalRankingType>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // A name that already exists either adds another row or aborts the batch,
                // depending on the table's constraints. getAllRankingTypes returns whatever rows
                // are present.
                return "INSERT OR ABORT INTO `LocalRankingType` (`name`) VALUES (?)";
            }

            // A null name is stored as SQL NULL instead of causing an error.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalRankingType entity) {
                // A null name is kept as NULL and comes back from getAllRankingTypes as a
                // LocalRankingType with a null name.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
            }
        };
        // The ranking game adapter uses the LocalGameInfo layout, with rankingType in place of
        // category and without tagStr.
        this.__insertionAdapterOfLocalRankingGame = new EntityInsertionAdapter<LocalRankingGame>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The id uses the same nullif rule: a 0 id is stored as NULL and any other value
                // is kept. There are 12 placeholders because this table has no tagStr column,
                // unlike LocalGameInfo. Bind indexes 1 to 12 below follow this column order
                // exactly.
                return "INSERT OR ABORT INTO `LocalRankingGame` (`id`,`rankingType`,`gameId`,`pkgName`,`displayName`,`subhead`,`iconUrl`,`coverUrl`,`cateId`,`notAscribeIsShow`,`score`,`gameLabel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Slots 1 to 12 follow the LocalRankingGame column list. Unlike LocalGameInfo, there
            // is no tagStr slot.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalRankingGame entity) {
                // The raw id goes into nullif(?, 0), so the test for 0 happens in SQL and not in
                // Java.
                statement.bindLong(1, entity.getId());
                // rankingType is the column getRankingGamesByType filters on. A row stored with
                // NULL here is never returned by that method.
                if (entity.getRankingType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRankingType());
                }
                // gameId fills slot 3 as a number with no null branch.
                statement.bindLong(3, entity.getGameId());
                // Text slots 4 to 8 hold pkgName, displayName, subhead, iconUrl and coverUrl, each
                // null becoming SQL NULL.
                if (entity.getPkgName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPkgName());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDisplayName());
                }
                if (entity.getSubhead() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSubhead());
                }
                if (entity.getIconUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIconUrl());
                }
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCoverUrl());
                }
                // cateId and notAscribeIsShow take slots 9 and 10, matching their places in
                // LocalGameInfo, so the two tables line up column for column up to gameLabel.
                statement.bindLong(9, entity.getCateId());
                statement.bindLong(10, entity.getNotAscribeIsShow());
                // score goes in slot 11 through bindDouble. getRankingGamesByType reads it back
                // with getFloat.
                statement.bindDouble(11, entity.getScore());
                // gameLabel is the last slot, 12. Binding stops here because this table has no
                // tagStr.
                statement.bindLong(12, entity.getGameLabel());
            }
        };
        // Hot searches store one text column, name, and fail on a conflict because of OR ABORT.
        this.__insertionAdapterOfLocalGameHotSearch = new EntityInsertionAdapter<LocalGameHotSearch>(__db) {
            // The statement text lists one column, so the adapter compiles a single-slot insert
            // that is reused for every name in the array.
            @Override
            @NonNull
            public String createQuery() {
                // Only name is written, and getAllHotSearches reads only name back.
                return "INSERT OR ABORT INTO `LocalGameHotSearch` (`name`) VALUES (?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalGameHotSearch entity) {
                // A null name is stored as NULL and reappears as a GameHotSearch whose name is
                // null.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
            }
        };
        // Rank categories store one text column, category, under OR ABORT.
        this.__insertionAdapterOfLocalRankCategory = new EntityInsertionAdapter<LocalRankCategory>(__db) {
            // The rank category insert has a single placeholder, bound once per array element.
            @Override
            @NonNull
            public String createQuery() {
                // Only category is written, and getAllRankCategories reads only that column back.
                return "INSERT OR ABORT INTO `LocalRankCategory` (`category`) VALUES (?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalRankCategory entity) {
                // A null category is stored as NULL and comes back as a RankCategory with a null
                // category.
                if (entity.getCategory() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCategory());
                }
            }
        };
        // A web search row carries the search word that produced it, so the rows can later be
        // looked up or deleted by that word.
        this.__insertionAdapterOfLocalGameWebSearch = new EntityInsertionAdapter<LocalGameWebSearch>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The id uses the nullif rule, so 0 becomes NULL and other ids are kept. The seven
                // placeholders line up with bind indexes 1 to 7. searchWord is last, and the query
                // and delete below filter on it.
                return "INSERT OR ABORT INTO `LocalGameWebSearch` (`id`,`dowURL`,`gameName`,`gameURL`,`size`,`source`,`searchWord`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalGameWebSearch entity) {
                // The id is bound even when it is 0. The nullif wrapper in the SQL, not this
                // binder, turns 0 into NULL.
                statement.bindLong(1, entity.getId());
                // dowURL, gameName and gameURL take text slots 2 to 4.
                if (entity.getDowURL() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDowURL());
                }
                if (entity.getGameName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGameName());
                }
                if (entity.getGameURL() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getGameURL());
                }
                // size is stored as text in slot 5, exactly as the entity gives it. No number
                // parsing or unit change happens.
                if (entity.getSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSize());
                }
                // source fills slot 6 as text.
                if (entity.getSource() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSource());
                }
                // A row whose searchWord is NULL can neither be found by getWebSearchesByWord nor
                // removed by deleteWebSearchesByWords, since NULL never equals anything. In this
                // class only clearWebSearches removes such a row.
                if (entity.getSearchWord() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSearchWord());
                }
            }
        };
        // The V2 info adapter writes 24 columns. getAllGameInfoV2s and
        // getGameInfoV2sByCategoryAndIndices read them back by name.
        this.__insertionAdapterOfLocalGameInfoV2 = new EntityInsertionAdapter<LocalGameInfoV2>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE lets a colliding row be swapped for the new one instead of failing
                // the batch. The 24 columns start with gameIndex and recordTimestamp, so those are
                // bind indexes 1 and 2. id sits at index 16.
                return "INSERT OR REPLACE INTO `LocalGameInfoV2` (`gameIndex`,`recordTimestamp`,`category`,`bannerMargin`,`bannerPlace`,`cateID`,`coverURL`,`coverURLHw`,`displayName`,`fullScreenCD`,`gameLabel`,`gameName`,`gameNativeCode`,`iconURL`,`iconURLHw`,`id`,`installType`,`isShowHome`,`isShowHw`,`isXapk`,`notAscribeIsShow`,`packName`,`score`,`tagStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Slots 1 to 24 follow the LocalGameInfoV2 column list. Numeric fields are bound
            // without null checks. Only the text fields can be NULL.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalGameInfoV2 entity) {
                // gameIndex is the column the IN filter of getGameInfoV2sByCategoryAndIndices
                // matches, so a stored row is found through its gameIndex together with its
                // category.
                statement.bindLong(1, entity.getGameIndex());
                // recordTimestamp is bound as a number in slot 2. Nothing in this class compares
                // it or uses it to age rows out.
                statement.bindLong(2, entity.getRecordTimestamp());
                // category fills slot 3 and is the other half of the lookup filter. A NULL
                // category makes the row unreachable through that lookup, though getAllGameInfoV2s
                // still returns it.
                if (entity.getCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory());
                }
                // bannerMargin is numeric in slot 4, while bannerPlace in slot 5 is text.
                statement.bindLong(4, entity.getBannerMargin());
                if (entity.getBannerPlace() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBannerPlace());
                }
                // cateID fills slot 6 as a number and is read back with getLong.
                statement.bindLong(6, entity.getCateID());
                // coverURL and coverURLHw take slots 7 and 8 as separate text values. Either can
                // be NULL while the other is set.
                if (entity.getCoverURL() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCoverURL());
                }
                if (entity.getCoverURLHw() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCoverURLHw());
                }
                // displayName fills slot 9 as text.
                if (entity.getDisplayName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDisplayName());
                }
                // fullScreenCD and gameLabel fill slots 10 and 11 as numbers.
                statement.bindLong(10, entity.getFullScreenCD());
                statement.bindLong(11, entity.getGameLabel());
                // gameName fills slot 12 as text.
                if (entity.getGameName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getGameName());
                }
                // gameNativeCode fills slot 13 as a number and is read back with getLong.
                statement.bindLong(13, entity.getGameNativeCode());
                // iconURL and iconURLHw take slots 14 and 15 as separate text values.
                if (entity.getIconURL() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getIconURL());
                }
                if (entity.getIconURLHw() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getIconURLHw());
                }
                // Unlike LocalGameInfo, id here is bound as given with no nullif, so an id of 0 is
                // stored as 0. The table gets no chance to choose a value for it.
                statement.bindLong(16, entity.getId());
                // installType fills slot 17 and is read back with getLong.
                statement.bindLong(17, entity.getInstallType());
                // isShowHome, isShowHw and isXapk are bound as whatever number the entity returns,
                // with no 0/1 mapping. The reader gets them back as long values with no conversion
                // either.
                statement.bindLong(18, entity.isShowHome());
                statement.bindLong(19, entity.isShowHw());
                statement.bindLong(20, entity.isXapk());
                // notAscribeIsShow fills slot 21 as a number and is read back with getLong.
                statement.bindLong(21, entity.getNotAscribeIsShow());
                // The package name in this table is the column packName, slot 22, not pkgName as
                // in the older tables.
                if (entity.getPackName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getPackName());
                }
                // score goes in slot 23 as a double and is read back with getDouble, so the reader
                // never narrows it to float.
                statement.bindDouble(23, entity.getScore());
                // tagStr closes the list at slot 24.
                if (entity.getTagStr() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTagStr());
                }
            }
        };
        // The rank V2 adapter writes into LocalRankGameV2, which
        // getRankGameV2sByCategoryAndIndices reads back by name.
        this.__insertionAdapterOfLocalRankGameV2 = new EntityInsertionAdapter<LocalRankGameV2>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // This column list and its binder match LocalGameInfoV2 one for one. A column
                // added, removed or moved in one table has to be mirrored in the other's query,
                // binder and reader, or values land in the wrong column.
                return "INSERT OR REPLACE INTO `LocalRankGameV2` (`gameIndex`,`recordTimestamp`,`category`,`bannerMargin`,`bannerPlace`,`cateID`,`coverURL`,`coverURLHw`,`displayName`,`fullScreenCD`,`gameLabel`,`gameName`,`gameNativeCode`,`iconURL`,`iconURLHw`,`id`,`installType`,`isShowHome`,`isShowHw`,`isXapk`,`notAscribeIsShow`,`packName`,`score`,`tagStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The binding matches the LocalGameInfoV2 binder slot for slot, over LocalRankGameV2.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalRankGameV2 entity) {
                // gameIndex, slot 1, is the value matched by the IN filter of
                // getRankGameV2sByCategoryAndIndices.
                statement.bindLong(1, entity.getGameIndex());
                // recordTimestamp fills slot 2 as a number.
                statement.bindLong(2, entity.getRecordTimestamp());
                // category, slot 3, is the other lookup key. NULL here hides the row from that
                // lookup.
                if (entity.getCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory());
                }
                statement.bindLong(4, entity.getBannerMargin());
                if (entity.getBannerPlace() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBannerPlace());
                }
                statement.bindLong(6, entity.getCateID());
                if (entity.getCoverURL() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCoverURL());
                }
                if (entity.getCoverURLHw() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCoverURLHw());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getDisplayName());
                }
                statement.bindLong(10, entity.getFullScreenCD());
                statement.bindLong(11, entity.getGameLabel());
                if (entity.getGameName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getGameName());
                }
                statement.bindLong(13, entity.getGameNativeCode());
                if (entity.getIconURL() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getIconURL());
                }
                if (entity.getIconURLHw() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getIconURLHw());
                }
                // id is bound as given, with no nullif, the same as in the V2 info table.
                statement.bindLong(16, entity.getId());
                statement.bindLong(17, entity.getInstallType());
                // isShowHome, isShowHw and isXapk are bound as raw numbers in slots 18 to 20, with
                // no 0/1 mapping.
                statement.bindLong(18, entity.isShowHome());
                statement.bindLong(19, entity.isShowHw());
                statement.bindLong(20, entity.isXapk());
                statement.bindLong(21, entity.getNotAscribeIsShow());
                if (entity.getPackName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getPackName());
                }
                // score is a double in slot 23, matching getDouble in the reader.
                statement.bindDouble(23, entity.getScore());
                if (entity.getTagStr() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTagStr());
                }
            }
        };
        // The fast game adapter writes three columns. getFastGamesByIndices reads them back by
        // name.
        this.__insertionAdapterOfLocalFastGame = new EntityInsertionAdapter<LocalFastGame>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE with three columns. A row that collides on its key is replaced, so
                // rewriting a fast game updates its gameIndex and recordTimestamp instead of
                // raising a conflict.
                return "INSERT OR REPLACE INTO `LocalFastGame` (`pkgName`,`gameIndex`,`recordTimestamp`) VALUES (?,?,?)";
            }

            // pkgName may be NULL. gameIndex and recordTimestamp are always bound as numbers.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull LocalFastGame entity) {
                // pkgName is slot 1. A null package name is stored as NULL and read back as null.
                if (entity.getPkgName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPkgName());
                }
                // gameIndex fills slot 2 and is the column getFastGamesByIndices matches.
                statement.bindLong(2, entity.getGameIndex());
                // recordTimestamp fills slot 3 and is read back with getLong.
                statement.bindLong(3, entity.getRecordTimestamp());
            }
        };
        // This DELETE has no WHERE, so it empties the whole table. The same goes for each clear
        // statement below.
        this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The statement takes no arguments, so clearCategories binds nothing between
                // acquire and executeUpdateDelete.
                final String _query = "DELETE FROM LocalGameCategory";
                return _query;
            }
        };
        this.__preparedStmtOfClearGameInfos = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // LocalGameInfo is emptied for every category at once. This class has no
                // per-category delete.
                final String _query = "DELETE FROM LocalGameInfo";
                return _query;
            }
        };
        this.__preparedStmtOfClearGameDetails = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removing every detail means getAllGameDetails returns an empty list afterwards.
                final String _query = "DELETE FROM LocalGameDetail";
                return _query;
            }
        };
        this.__preparedStmtOfClearRankingTypes = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The statement names LocalRankingType alone.
                final String _query = "DELETE FROM LocalRankingType";
                return _query;
            }
        };
        this.__preparedStmtOfClearRankingGames = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The rows of all ranking types are removed together. This class has no per-type
                // delete.
                final String _query = "DELETE FROM LocalRankingGame";
                return _query;
            }
        };
        this.__preparedStmtOfClearHotSearches = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Every hot-search name is removed in one statement.
                final String _query = "DELETE FROM LocalGameHotSearch";
                return _query;
            }
        };
        this.__preparedStmtOfClearRankCategories = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Every rank category is removed in one statement.
                final String _query = "DELETE FROM LocalRankCategory";
                return _query;
            }
        };
        this.__preparedStmtOfClearWebSearches = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // This text never changes, so it can live in a shared statement. The by-word
                // delete cannot, because its placeholder count varies.
                final String _query = "DELETE FROM LocalGameWebSearch";
                return _query;
            }
        };
    }

    /**
     * The whole array is inserted inside one transaction. Either every row is committed, or a
     * failure on any row rolls them all back. An empty array inserts nothing and commits an empty
     * transaction.
     */
    @Override
    public Object insertCategories(final LocalGameCategory[] categories,
            final Continuation<? super Unit> $completion) {
        // true marks the work as transactional, so the library runs it on its transaction executor
        // instead of the query executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The transaction opens before the first insert, so all rows of the batch commit
                // or roll back together.
                __db.beginTransaction();
                // The try starts only after beginTransaction has returned, so the finally never
                // ends a transaction that failed to begin.
                try {
                    // insert runs the shared statement once per element, in array order. If
                    // element k throws, the elements before it exist only inside this still-open
                    // transaction and are undone in the finally.
                    __insertionAdapterOfLocalGameCategory.insert(categories);
                    // This must stay the last step before returning. If it is skipped,
                    // endTransaction rolls back everything the batch wrote.
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the suspended caller receives on success.
                    return Unit.INSTANCE;
                } finally {
                    // This runs on both the success and failure paths, so a throwing insert still
                    // closes the transaction, as a rollback.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Under OR ABORT, one conflicting LocalGameInfo makes the whole batch roll back. Ids of 0 get
     * their value through the nullif rule.
     */
    @Override
    public Object insertGameInfos(final LocalGameInfo[] gameInfos,
            final Continuation<? super Unit> $completion) {
        // Runs on the transaction executor, like every insert method in this class.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Each call gets its own transaction, so two batches never share a commit or a
                // rollback.
                __db.beginTransaction();
                try {
                    // For three infos where the second breaks a constraint, the first is undone
                    // and the third is never executed.
                    __insertionAdapterOfLocalGameInfo.insert(gameInfos);
                    // Reached only when every row inserted without throwing.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits here if the flag was set and rolls back otherwise.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Under OR REPLACE, details that collide with stored ones overwrite them, and the batch
     * succeeds.
     */
    @Override
    public Object insertGameDetails(final LocalGameDetail[] details,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // If two details in one array collide on a key, only the later one remains,
                    // because each replace deletes the earlier row first.
                    __insertionAdapterOfLocalGameDetail.insert(details);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * A conflict on any ranking type rolls back the whole array.
     */
    @Override
    public Object insertRankingTypes(final LocalRankingType[] types,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // With OR ABORT, an array that repeats a name a constraint forbids fails as a
                    // whole, and the table is left as it was before the call.
                    __insertionAdapterOfLocalRankingType.insert(types);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This follows the LocalGameInfo rules: OR ABORT for the batch, and nullif for 0 ids.
     */
    @Override
    public Object insertRankingGames(final LocalRankingGame[] games,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An entity with id 0 and one with id 9 in the same array reach the id column
                    // as NULL and 9.
                    __insertionAdapterOfLocalRankingGame.insert(games);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes all hot-search names in one transaction under OR ABORT, so a conflict on any name
     * undoes the whole array. An empty array commits without changing the table.
     */
    @Override
    public Object insertHotSearches(final LocalGameHotSearch[] searches,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The names are written in array order inside the open transaction.
                    __insertionAdapterOfLocalGameHotSearch.insert(searches);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes all rank categories in one transaction under OR ABORT. A conflict on any category
     * undoes the whole array.
     */
    @Override
    public Object insertRankCategories(final LocalRankCategory[] categories,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An empty array runs no statement, and the transaction still commits.
                    __insertionAdapterOfLocalRankCategory.insert(categories);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Saves web search rows in one transaction under OR ABORT. Earlier rows saved under the same
     * word stay unless deleteWebSearchesByWords or clearWebSearches runs first.
     */
    @Override
    public Object insertWebSearches(final LocalGameWebSearch[] searches,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each result row is written under its own searchWord, so one array can hold
                    // rows for several words.
                    __insertionAdapterOfLocalGameWebSearch.insert(searches);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * OR REPLACE lets a refreshed list overwrite earlier rows with the same key inside one
     * transaction.
     */
    @Override
    public Object insertGameInfoV2s(final LocalGameInfoV2[] gameInfoV2s,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Rows that collide with stored ones replace them and the rest are added, so
                    // the table grows by the number of new keys in the array.
                    __insertionAdapterOfLocalGameInfoV2.insert(gameInfoV2s);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This follows the same replace-in-one-transaction rule as insertGameInfoV2s, for the rank
     * table.
     */
    @Override
    public Object insertRankGameV2s(final LocalRankGameV2[] rankGameV2s,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A refreshed rank list written here overwrites rows with matching keys.
                    // Stored rows whose keys are absent from the array stay, since nothing here
                    // deletes them.
                    __insertionAdapterOfLocalRankGameV2.insert(rankGameV2s);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Fast games with a colliding key replace the stored row.
     */
    @Override
    public Object insertFastGames(final LocalFastGame[] fastGames,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Fast games absent from the array are left untouched, because no clear
                    // statement exists for this table.
                    __insertionAdapterOfLocalFastGame.insert(fastGames);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This empties LocalGameCategory. The shared statement is taken before the transaction opens
     * and released in the outer finally, so it is returned even if the delete or the transaction
     * throws.
     */
    @Override
    public Object clearCategories(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction, so the inner finally can end
                // the transaction before the outer finally releases the statement.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
                // The outer try guards only the release, so the statement goes back to its pool
                // even when beginTransaction itself throws.
                try {
                    __db.beginTransaction();
                    try {
                        // The count of deleted rows is ignored. Clearing an already empty table
                        // succeeds with nothing to remove.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Ending the transaction before the release keeps the statement out of the
                        // pool until its work has been committed or rolled back.
                        __db.endTransaction();
                    }
                } finally {
                    // The release must run on every path, or later clear calls lose the cached
                    // statement.
                    __preparedStmtOfClearCategories.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This empties LocalGameInfo for every category at once. Neither this nor any clear method
     * filters rows.
     */
    @Override
    public Object clearGameInfos(final Continuation<? super Unit> $completion) {
        // The work runs as a transactional task, as in the insert methods.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // acquire reuses the cached statement when no other call holds it, and otherwise
                // compiles a fresh one. The same object is handed back in the finally below.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearGameInfos.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Every LocalGameInfo row goes in this one statement, so a later
                        // getGameInfosByCategory returns an empty list for each category.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Releasing lets the next clearGameInfos call reuse the compiled DELETE.
                    __preparedStmtOfClearGameInfos.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This empties LocalGameDetail, so getGameDetailByPkgName returns null for every package
     * afterwards.
     */
    @Override
    public Object clearGameDetails(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The detail table is emptied in the same acquire, transaction, release order as
                // the other clears.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearGameDetails.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // An OR REPLACE insert after this starts from an empty table, so none of
                        // its rows replaces anything.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearGameDetails.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This removes all ranking types. LocalRankingGame rows are not touched here.
     */
    @Override
    public Object clearRankingTypes(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearRankingTypes.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearRankingTypes.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This removes every ranking game, whatever its rankingType.
     */
    @Override
    public Object clearRankingGames(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearRankingGames.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Afterwards getRankingGamesByType yields an empty list for every type,
                        // including types still listed by getAllRankingTypes.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearRankingGames.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This removes all hot search names.
     */
    @Override
    public Object clearHotSearches(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearHotSearches.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // getAllHotSearches returns an empty list once this commits.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearHotSearches.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This removes all rank categories.
     */
    @Override
    public Object clearRankCategories(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearRankCategories.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // getAllRankCategories returns an empty list once this commits.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearRankCategories.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This removes every stored web search for every word. Use deleteWebSearchesByWords to drop
     * only some words.
     */
    @Override
    public Object clearWebSearches(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearWebSearches.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // All saved results go, so getWebSearchesByWord returns an empty list for
                        // every word afterwards.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearWebSearches.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This reads every category. With no ORDER BY, the row order is whatever SQLite yields. An
     * empty table gives an empty list, not null.
     */
    @Override
    public Object getAllCategories(
            final Continuation<? super List<LocalGameCategory>> $completion) {
        // SELECT * lets the table decide which columns come back. The reader below looks up only
        // cateName and ignores any others.
        final String _sql = "SELECT * FROM LocalGameCategory";
        // The query object comes from a shared pool and must be released exactly once, which the
        // finally inside call does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal goes to execute, so cancelling the calling coroutine can stop
        // the read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this read runs outside a transaction, on the query executor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGameCategory>>() {
            @Override
            @NonNull
            public List<LocalGameCategory> call() throws Exception {
                // false asks for the cursor to be read as is, without copying it into memory
                // first. The null argument means no signal is attached to this particular query
                // call.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                // The try opens right after the cursor exists, so no path after this point leaves
                // the cursor open.
                try {
                    // Column positions are looked up once, before the loop. A missing column
                    // throws here, before any row is read.
                    final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
                    // The list is sized from the row count to avoid regrowing it while reading.
                    final List<LocalGameCategory> _result = new ArrayList<LocalGameCategory>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once and skips the loop on an empty result.
                    while (_cursor.moveToNext()) {
                        final LocalGameCategory _item;
                        final String _tmpCateName;
                        if (_cursor.isNull(_cursorIndexOfCateName)) {
                            _tmpCateName = null;
                        } else {
                            _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
                        }
                        // Each category is rebuilt from cateName alone.
                        _item = new LocalGameCategory(_tmpCateName);
                        _result.add(_item);
                    }
                    // The list is returned whole. Rows are never streamed to the caller one by
                    // one.
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, and both steps run
                    // even if reading a row throws.
                    _cursor.close();
                    // After release, the query object may be handed to another caller, so it must
                    // not be touched again.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This returns every LocalGameInfo whose category equals the argument. "==" in SQLite means
     * the same as "=".
     */
    @Override
    public Object getGameInfosByCategory(final String category,
            final Continuation<? super List<LocalGameInfo>> $completion) {
        // The single placeholder keeps the category out of the SQL text, so any characters in it,
        // quotes included, are compared as data.
        final String _sql = "SELECT * FROM LocalGameInfo WHERE category == (?)";
        // The 1 reserves exactly one argument slot, for the category.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Argument slots are one-based, so the first and only argument goes in slot 1.
        int _argIndex = 1;
        // A null category binds NULL. Since "category == NULL" is never true, the result is then
        // always empty.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs on the query executor, not inside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGameInfo>>() {
            @Override
            @NonNull
            public List<LocalGameInfo> call() throws Exception {
                // The query runs here, on the worker, after the arguments were bound on the
                // calling thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so a change in table column order does not move
                    // any value.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfSubhead = CursorUtil.getColumnIndexOrThrow(_cursor, "subhead");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
                    final int _cursorIndexOfNotAscribeIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notAscribeIsShow");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfGameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabel");
                    final int _cursorIndexOfTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStr");
                    final List<LocalGameInfo> _result = new ArrayList<LocalGameInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalGameInfo _item;
                        final int _tmpId;
                        // id is read with getInt, matching the int the LocalGameInfo constructor
                        // takes.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final int _tmpGameId;
                        // gameId is read with getInt, to match the constructor.
                        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                        final String _tmpPkgName;
                        if (_cursor.isNull(_cursorIndexOfPkgName)) {
                            _tmpPkgName = null;
                        } else {
                            _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpSubhead;
                        if (_cursor.isNull(_cursorIndexOfSubhead)) {
                            _tmpSubhead = null;
                        } else {
                            _tmpSubhead = _cursor.getString(_cursorIndexOfSubhead);
                        }
                        final String _tmpIconUrl;
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final int _tmpCateId;
                        // cateId and notAscribeIsShow come back with getInt, the reverse of the
                        // bindLong that wrote them.
                        _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
                        final int _tmpNotAscribeIsShow;
                        _tmpNotAscribeIsShow = _cursor.getInt(_cursorIndexOfNotAscribeIsShow);
                        final float _tmpScore;
                        // score is read as a float to match the constructor's float parameter.
                        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                        final int _tmpGameLabel;
                        // gameLabel is read with getInt.
                        _tmpGameLabel = _cursor.getInt(_cursorIndexOfGameLabel);
                        final String _tmpTagStr;
                        if (_cursor.isNull(_cursorIndexOfTagStr)) {
                            _tmpTagStr = null;
                        } else {
                            _tmpTagStr = _cursor.getString(_cursorIndexOfTagStr);
                        }
                        // The constructor arguments follow the entity's parameter order, not the
                        // column order in the table. Both lists must be kept in step when a field
                        // changes.
                        _item = new LocalGameInfo(_tmpId,_tmpCategory,_tmpGameId,_tmpPkgName,_tmpDisplayName,_tmpSubhead,_tmpIconUrl,_tmpCoverUrl,_tmpCateId,_tmpNotAscribeIsShow,_tmpScore,_tmpGameLabel,_tmpTagStr);
                        // Rows are added in cursor order, which with no ORDER BY is whatever
                        // SQLite yields.
                        _result.add(_item);
                    }
                    // A category with no rows yields an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This reads every LocalGameInfoV2 row for every category. The order is unspecified because
     * there is no ORDER BY.
     */
    @Override
    public Object getAllGameInfoV2s(
            final Continuation<? super List<LocalGameInfoV2>> $completion) {
        // Every V2 row is read, whichever category it belongs to.
        final String _sql = "SELECT * FROM LocalGameInfoV2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGameInfoV2>>() {
            @Override
            @NonNull
            public List<LocalGameInfoV2> call() throws Exception {
                // The cursor is read directly on the worker.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All 24 column positions are resolved before the first row. A table missing
                    // any of them throws before the list is built.
                    final int _cursorIndexOfGameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIndex");
                    final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfBannerMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMargin");
                    final int _cursorIndexOfBannerPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPlace");
                    final int _cursorIndexOfCateID = CursorUtil.getColumnIndexOrThrow(_cursor, "cateID");
                    final int _cursorIndexOfCoverURL = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURL");
                    final int _cursorIndexOfCoverURLHw = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURLHw");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfFullScreenCD = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenCD");
                    final int _cursorIndexOfGameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabel");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfGameNativeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gameNativeCode");
                    final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
                    final int _cursorIndexOfIconURLHw = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURLHw");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
                    final int _cursorIndexOfIsShowHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHome");
                    final int _cursorIndexOfIsShowHw = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHw");
                    final int _cursorIndexOfIsXapk = CursorUtil.getColumnIndexOrThrow(_cursor, "isXapk");
                    final int _cursorIndexOfNotAscribeIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notAscribeIsShow");
                    final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStr");
                    final List<LocalGameInfoV2> _result = new ArrayList<LocalGameInfoV2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalGameInfoV2 _item;
                        final int _tmpGameIndex;
                        // gameIndex is the one V2 integer column read with getInt. The other
                        // numeric columns use getLong.
                        _tmpGameIndex = _cursor.getInt(_cursorIndexOfGameIndex);
                        final long _tmpRecordTimestamp;
                        // recordTimestamp is read as a long, matching the bindLong in the V2
                        // binder.
                        _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final long _tmpBannerMargin;
                        // bannerMargin comes back as a long.
                        _tmpBannerMargin = _cursor.getLong(_cursorIndexOfBannerMargin);
                        final String _tmpBannerPlace;
                        if (_cursor.isNull(_cursorIndexOfBannerPlace)) {
                            _tmpBannerPlace = null;
                        } else {
                            _tmpBannerPlace = _cursor.getString(_cursorIndexOfBannerPlace);
                        }
                        final long _tmpCateID;
                        _tmpCateID = _cursor.getLong(_cursorIndexOfCateID);
                        final String _tmpCoverURL;
                        if (_cursor.isNull(_cursorIndexOfCoverURL)) {
                            _tmpCoverURL = null;
                        } else {
                            _tmpCoverURL = _cursor.getString(_cursorIndexOfCoverURL);
                        }
                        final String _tmpCoverURLHw;
                        if (_cursor.isNull(_cursorIndexOfCoverURLHw)) {
                            _tmpCoverURLHw = null;
                        } else {
                            _tmpCoverURLHw = _cursor.getString(_cursorIndexOfCoverURLHw);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpFullScreenCD;
                        _tmpFullScreenCD = _cursor.getLong(_cursorIndexOfFullScreenCD);
                        final long _tmpGameLabel;
                        _tmpGameLabel = _cursor.getLong(_cursorIndexOfGameLabel);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        } else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        final long _tmpGameNativeCode;
                        _tmpGameNativeCode = _cursor.getLong(_cursorIndexOfGameNativeCode);
                        final String _tmpIconURL;
                        if (_cursor.isNull(_cursorIndexOfIconURL)) {
                            _tmpIconURL = null;
                        } else {
                            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
                        }
                        final String _tmpIconURLHw;
                        if (_cursor.isNull(_cursorIndexOfIconURLHw)) {
                            _tmpIconURLHw = null;
                        } else {
                            _tmpIconURLHw = _cursor.getString(_cursorIndexOfIconURLHw);
                        }
                        final long _tmpId;
                        // id comes back as a long, unlike the int id of LocalGameInfo and
                        // LocalRankingGame.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpInstallType;
                        _tmpInstallType = _cursor.getLong(_cursorIndexOfInstallType);
                        final long _tmpIsShowHome;
                        // isShowHome is read as the raw stored number, so a stored 2 comes back as
                        // 2, not as a boolean.
                        _tmpIsShowHome = _cursor.getLong(_cursorIndexOfIsShowHome);
                        final long _tmpIsShowHw;
                        _tmpIsShowHw = _cursor.getLong(_cursorIndexOfIsShowHw);
                        final long _tmpIsXapk;
                        _tmpIsXapk = _cursor.getLong(_cursorIndexOfIsXapk);
                        final long _tmpNotAscribeIsShow;
                        _tmpNotAscribeIsShow = _cursor.getLong(_cursorIndexOfNotAscribeIsShow);
                        final String _tmpPackName;
                        if (_cursor.isNull(_cursorIndexOfPackName)) {
                            _tmpPackName = null;
                        } else {
                            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                        }
                        final double _tmpScore;
                        // The V2 score is read with getDouble, unlike the float score of
                        // LocalGameInfo.
                        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                        final String _tmpTagStr;
                        if (_cursor.isNull(_cursorIndexOfTagStr)) {
                            _tmpTagStr = null;
                        } else {
                            _tmpTagStr = _cursor.getString(_cursorIndexOfTagStr);
                        }
                        // The 24 arguments follow the LocalGameInfoV2 constructor order, which
                        // here matches the insert column order.
                        _item = new LocalGameInfoV2(_tmpGameIndex,_tmpRecordTimestamp,_tmpCategory,_tmpBannerMargin,_tmpBannerPlace,_tmpCateID,_tmpCoverURL,_tmpCoverURLHw,_tmpDisplayName,_tmpFullScreenCD,_tmpGameLabel,_tmpGameName,_tmpGameNativeCode,_tmpIconURL,_tmpIconURLHw,_tmpId,_tmpInstallType,_tmpIsShowHome,_tmpIsShowHw,_tmpIsXapk,_tmpNotAscribeIsShow,_tmpPackName,_tmpScore,_tmpTagStr);
                        // Rows are added in cursor order, which is not defined here.
                        _result.add(_item);
                    }
                    // An empty table yields an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The SQL is built on every call because the number of IN placeholders follows the list size.
     * For example, indices [3, 5, 9] give "gameIndex IN (?,?,?)" with four arguments. category
     * goes in slot 1, and 3, 5 and 9 go in slots 2, 3 and 4.
     */
    @Override
    public Object getGameInfoV2sByCategoryAndIndices(final String category,
            final List<Integer> indices, final Continuation<? super List<LocalGameInfoV2>> $completion) {
        // The text is built on the calling thread, before the query is acquired, because the
        // argument count depends on the finished text.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM LocalGameInfoV2 WHERE category = (");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND gameIndex IN (");
        // An empty list gives "IN ()", which SQLite accepts and which matches no row, so the
        // result is an empty list. A very long list can run past SQLite's limit on bound
        // parameters and fail when the statement is prepared.
        final int _inputSize = indices.size();
        // appendPlaceholders writes n question marks joined by commas. For example, 3 gives ?,?,?
        // and 0 writes nothing at all.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // For two indices the finished text is SELECT * FROM LocalGameInfoV2 WHERE category = (?)
        // AND gameIndex IN (?,?).
        final String _sql = _stringBuilder.toString();
        // The argument count is one for category plus one per index. It must equal the number of ?
        // in the built string, or binding goes out of range.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
        // Slot 1 is reserved for category, ahead of the index list.
        int _argIndex = 1;
        // A null category binds NULL. "category = NULL" is never true in SQL, so a null category
        // always gives an empty list, whatever indices are passed.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        // Indices start at slot 2 because slot 1 already holds category. They are bound in the
        // list's iteration order.
        _argIndex = 2;
        // Iteration follows the list's own order, so the first index goes in slot 2, the next in
        // slot 3, and so on up to slot 1 plus the list size.
        for (Integer _item : indices) {
            // A null Integer binds SQL NULL. NULL is never equal to anything in an IN test, so
            // that entry matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                // The Integer unboxes to int and widens to long, so 5 binds as 5.
                _statement.bindLong(_argIndex, _item);
            }
            // After the loop, _argIndex sits one past the last slot, at 2 plus the list size.
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The statement is already fully bound when execute is called. The worker only runs it and
        // reads the rows.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGameInfoV2>>() {
            @Override
            @NonNull
            public List<LocalGameInfoV2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Positions are looked up by name, as in getAllGameInfoV2s, so both readers
                    // build the same object from the same row.
                    final int _cursorIndexOfGameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIndex");
                    final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfBannerMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMargin");
                    final int _cursorIndexOfBannerPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPlace");
                    final int _cursorIndexOfCateID = CursorUtil.getColumnIndexOrThrow(_cursor, "cateID");
                    final int _cursorIndexOfCoverURL = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURL");
                    final int _cursorIndexOfCoverURLHw = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURLHw");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfFullScreenCD = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenCD");
                    final int _cursorIndexOfGameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabel");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfGameNativeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gameNativeCode");
                    final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
                    final int _cursorIndexOfIconURLHw = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURLHw");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
                    final int _cursorIndexOfIsShowHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHome");
                    final int _cursorIndexOfIsShowHw = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHw");
                    final int _cursorIndexOfIsXapk = CursorUtil.getColumnIndexOrThrow(_cursor, "isXapk");
                    final int _cursorIndexOfNotAscribeIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notAscribeIsShow");
                    final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStr");
                    final List<LocalGameInfoV2> _result = new ArrayList<LocalGameInfoV2>(_cursor.getCount());
                    // Each row matching the category and one of the indices becomes one object. An
                    // index that matches no row adds nothing to the list.
                    while (_cursor.moveToNext()) {
                        final LocalGameInfoV2 _item_1;
                        final int _tmpGameIndex;
                        _tmpGameIndex = _cursor.getInt(_cursorIndexOfGameIndex);
                        final long _tmpRecordTimestamp;
                        _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final long _tmpBannerMargin;
                        _tmpBannerMargin = _cursor.getLong(_cursorIndexOfBannerMargin);
                        final String _tmpBannerPlace;
                        if (_cursor.isNull(_cursorIndexOfBannerPlace)) {
                            _tmpBannerPlace = null;
                        } else {
                            _tmpBannerPlace = _cursor.getString(_cursorIndexOfBannerPlace);
                        }
                        final long _tmpCateID;
                        _tmpCateID = _cursor.getLong(_cursorIndexOfCateID);
                        final String _tmpCoverURL;
                        if (_cursor.isNull(_cursorIndexOfCoverURL)) {
                            _tmpCoverURL = null;
                        } else {
                            _tmpCoverURL = _cursor.getString(_cursorIndexOfCoverURL);
                        }
                        final String _tmpCoverURLHw;
                        if (_cursor.isNull(_cursorIndexOfCoverURLHw)) {
                            _tmpCoverURLHw = null;
                        } else {
                            _tmpCoverURLHw = _cursor.getString(_cursorIndexOfCoverURLHw);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpFullScreenCD;
                        _tmpFullScreenCD = _cursor.getLong(_cursorIndexOfFullScreenCD);
                        final long _tmpGameLabel;
                        _tmpGameLabel = _cursor.getLong(_cursorIndexOfGameLabel);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        } else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        final long _tmpGameNativeCode;
                        _tmpGameNativeCode = _cursor.getLong(_cursorIndexOfGameNativeCode);
                        final String _tmpIconURL;
                        if (_cursor.isNull(_cursorIndexOfIconURL)) {
                            _tmpIconURL = null;
                        } else {
                            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
                        }
                        final String _tmpIconURLHw;
                        if (_cursor.isNull(_cursorIndexOfIconURLHw)) {
                            _tmpIconURLHw = null;
                        } else {
                            _tmpIconURLHw = _cursor.getString(_cursorIndexOfIconURLHw);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpInstallType;
                        _tmpInstallType = _cursor.getLong(_cursorIndexOfInstallType);
                        final long _tmpIsShowHome;
                        _tmpIsShowHome = _cursor.getLong(_cursorIndexOfIsShowHome);
                        final long _tmpIsShowHw;
                        _tmpIsShowHw = _cursor.getLong(_cursorIndexOfIsShowHw);
                        final long _tmpIsXapk;
                        _tmpIsXapk = _cursor.getLong(_cursorIndexOfIsXapk);
                        final long _tmpNotAscribeIsShow;
                        _tmpNotAscribeIsShow = _cursor.getLong(_cursorIndexOfNotAscribeIsShow);
                        final String _tmpPackName;
                        if (_cursor.isNull(_cursorIndexOfPackName)) {
                            _tmpPackName = null;
                        } else {
                            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                        }
                        final double _tmpScore;
                        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                        final String _tmpTagStr;
                        if (_cursor.isNull(_cursorIndexOfTagStr)) {
                            _tmpTagStr = null;
                        } else {
                            _tmpTagStr = _cursor.getString(_cursorIndexOfTagStr);
                        }
                        // The constructor call is the same as in getAllGameInfoV2s, so a field
                        // change has to be made in both readers.
                        _item_1 = new LocalGameInfoV2(_tmpGameIndex,_tmpRecordTimestamp,_tmpCategory,_tmpBannerMargin,_tmpBannerPlace,_tmpCateID,_tmpCoverURL,_tmpCoverURLHw,_tmpDisplayName,_tmpFullScreenCD,_tmpGameLabel,_tmpGameName,_tmpGameNativeCode,_tmpIconURL,_tmpIconURLHw,_tmpId,_tmpInstallType,_tmpIsShowHome,_tmpIsShowHw,_tmpIsXapk,_tmpNotAscribeIsShow,_tmpPackName,_tmpScore,_tmpTagStr);
                        _result.add(_item_1);
                    }
                    // No matching row gives an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This has the same shape as the LocalGameInfoV2 lookup, over LocalRankGameV2. Rows must match
     * the category and have a gameIndex in the list. The query has no ORDER BY, so rows come back
     * in whatever order SQLite yields, not in list order.
     */
    @Override
    public Object getRankGameV2sByCategoryAndIndices(final String category,
            final List<Integer> indices, final Continuation<? super List<LocalRankGameV2>> $completion) {
        // The text is rebuilt on every call because the length of the IN list changes with the
        // argument.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM LocalRankGameV2 WHERE category = (");
        _stringBuilder.append("?");
        _stringBuilder.append(") AND gameIndex IN (");
        // An empty list yields "IN ()", which matches nothing and returns an empty list. Duplicate
        // indices do not duplicate rows, since IN is a set test.
        final int _inputSize = indices.size();
        // For indices [1, 1, 4], three placeholders are written even though 1 repeats. The match
        // still yields each row once.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // With three indices this reserves four slots: one for category and three for the list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        // The index list begins at slot 2, after the category.
        _argIndex = 2;
        for (Integer _item : indices) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                // Each non-null index is bound as a long.
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs outside a transaction, on the query executor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalRankGameV2>>() {
            @Override
            @NonNull
            public List<LocalRankGameV2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfGameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIndex");
                    final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfBannerMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerMargin");
                    final int _cursorIndexOfBannerPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerPlace");
                    final int _cursorIndexOfCateID = CursorUtil.getColumnIndexOrThrow(_cursor, "cateID");
                    final int _cursorIndexOfCoverURL = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURL");
                    final int _cursorIndexOfCoverURLHw = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURLHw");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfFullScreenCD = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenCD");
                    final int _cursorIndexOfGameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabel");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfGameNativeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gameNativeCode");
                    final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
                    final int _cursorIndexOfIconURLHw = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURLHw");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
                    final int _cursorIndexOfIsShowHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHome");
                    final int _cursorIndexOfIsShowHw = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowHw");
                    final int _cursorIndexOfIsXapk = CursorUtil.getColumnIndexOrThrow(_cursor, "isXapk");
                    final int _cursorIndexOfNotAscribeIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notAscribeIsShow");
                    final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStr");
                    // The list is sized from the row count, which can be smaller than the number
                    // of indices when some of them match nothing.
                    final List<LocalRankGameV2> _result = new ArrayList<LocalRankGameV2>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalRankGameV2 _item_1;
                        final int _tmpGameIndex;
                        _tmpGameIndex = _cursor.getInt(_cursorIndexOfGameIndex);
                        final long _tmpRecordTimestamp;
                        _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final long _tmpBannerMargin;
                        _tmpBannerMargin = _cursor.getLong(_cursorIndexOfBannerMargin);
                        final String _tmpBannerPlace;
                        if (_cursor.isNull(_cursorIndexOfBannerPlace)) {
                            _tmpBannerPlace = null;
                        } else {
                            _tmpBannerPlace = _cursor.getString(_cursorIndexOfBannerPlace);
                        }
                        final long _tmpCateID;
                        _tmpCateID = _cursor.getLong(_cursorIndexOfCateID);
                        final String _tmpCoverURL;
                        if (_cursor.isNull(_cursorIndexOfCoverURL)) {
                            _tmpCoverURL = null;
                        } else {
                            _tmpCoverURL = _cursor.getString(_cursorIndexOfCoverURL);
                        }
                        final String _tmpCoverURLHw;
                        if (_cursor.isNull(_cursorIndexOfCoverURLHw)) {
                            _tmpCoverURLHw = null;
                        } else {
                            _tmpCoverURLHw = _cursor.getString(_cursorIndexOfCoverURLHw);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpFullScreenCD;
                        _tmpFullScreenCD = _cursor.getLong(_cursorIndexOfFullScreenCD);
                        final long _tmpGameLabel;
                        _tmpGameLabel = _cursor.getLong(_cursorIndexOfGameLabel);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        } else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        final long _tmpGameNativeCode;
                        _tmpGameNativeCode = _cursor.getLong(_cursorIndexOfGameNativeCode);
                        final String _tmpIconURL;
                        if (_cursor.isNull(_cursorIndexOfIconURL)) {
                            _tmpIconURL = null;
                        } else {
                            _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
                        }
                        final String _tmpIconURLHw;
                        if (_cursor.isNull(_cursorIndexOfIconURLHw)) {
                            _tmpIconURLHw = null;
                        } else {
                            _tmpIconURLHw = _cursor.getString(_cursorIndexOfIconURLHw);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpInstallType;
                        _tmpInstallType = _cursor.getLong(_cursorIndexOfInstallType);
                        final long _tmpIsShowHome;
                        _tmpIsShowHome = _cursor.getLong(_cursorIndexOfIsShowHome);
                        final long _tmpIsShowHw;
                        _tmpIsShowHw = _cursor.getLong(_cursorIndexOfIsShowHw);
                        final long _tmpIsXapk;
                        _tmpIsXapk = _cursor.getLong(_cursorIndexOfIsXapk);
                        final long _tmpNotAscribeIsShow;
                        _tmpNotAscribeIsShow = _cursor.getLong(_cursorIndexOfNotAscribeIsShow);
                        final String _tmpPackName;
                        if (_cursor.isNull(_cursorIndexOfPackName)) {
                            _tmpPackName = null;
                        } else {
                            _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                        }
                        final double _tmpScore;
                        _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                        final String _tmpTagStr;
                        if (_cursor.isNull(_cursorIndexOfTagStr)) {
                            _tmpTagStr = null;
                        } else {
                            _tmpTagStr = _cursor.getString(_cursorIndexOfTagStr);
                        }
                        // The arguments follow the LocalRankGameV2 constructor, which mirrors
                        // LocalGameInfoV2.
                        _item_1 = new LocalRankGameV2(_tmpGameIndex,_tmpRecordTimestamp,_tmpCategory,_tmpBannerMargin,_tmpBannerPlace,_tmpCateID,_tmpCoverURL,_tmpCoverURLHw,_tmpDisplayName,_tmpFullScreenCD,_tmpGameLabel,_tmpGameName,_tmpGameNativeCode,_tmpIconURL,_tmpIconURLHw,_tmpId,_tmpInstallType,_tmpIsShowHome,_tmpIsShowHw,_tmpIsXapk,_tmpNotAscribeIsShow,_tmpPackName,_tmpScore,_tmpTagStr);
                        // Each row is added in cursor order.
                        _result.add(_item_1);
                    }
                    // No match, or an empty index list, gives an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This filters on gameIndex alone. For example, [2, 4] gives "IN (?,?)" with 2 bound in slot 1
     * and 4 in slot 2. An empty list matches nothing.
     */
    @Override
    public Object getFastGamesByIndices(final List<Integer> indices,
            final Continuation<? super List<LocalFastGame>> $completion) {
        // Only gameIndex is tested. pkgName and recordTimestamp play no part in the filter.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM LocalFastGame WHERE gameIndex IN (");
        final int _inputSize = indices.size();
        // For a single index [7] this writes one ?, giving IN (?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // "0 +" is there because this query has no fixed arguments before the list, so the count
        // is the list size alone.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        // Slot numbering starts at 1 because nothing precedes the list.
        int _argIndex = 1;
        for (Integer _item : indices) {
            // A null entry binds NULL and never matches in the IN test.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalFastGame>>() {
            @Override
            @NonNull
            public List<LocalFastGame> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Three positions are looked up, one per stored column.
                    final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
                    final int _cursorIndexOfGameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "gameIndex");
                    final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimestamp");
                    final List<LocalFastGame> _result = new ArrayList<LocalFastGame>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalFastGame _item_1;
                        final String _tmpPkgName;
                        if (_cursor.isNull(_cursorIndexOfPkgName)) {
                            _tmpPkgName = null;
                        } else {
                            _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
                        }
                        final int _tmpGameIndex;
                        // gameIndex comes back with getInt and recordTimestamp with getLong.
                        _tmpGameIndex = _cursor.getInt(_cursorIndexOfGameIndex);
                        final long _tmpRecordTimestamp;
                        _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
                        // Each fast game is rebuilt from its three columns, in constructor order:
                        // pkgName, gameIndex, recordTimestamp.
                        _item_1 = new LocalFastGame(_tmpPkgName,_tmpGameIndex,_tmpRecordTimestamp);
                        _result.add(_item_1);
                    }
                    // If several rows share an index, each of them is returned.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This reads every stored detail, in no defined order.
     */
    @Override
    public Object getAllGameDetails(
            final Continuation<? super List<LocalGameDetail>> $completion) {
        // Every detail row is read, whatever its pkgName.
        final String _sql = "SELECT * FROM LocalGameDetail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGameDetail>>() {
            @Override
            @NonNull
            public List<LocalGameDetail> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Resolving all 33 positions up front means the per-row loop does no name
                    // lookups.
                    final int _cursorIndexOfAdvStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "advStatus");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfDownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downCount");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
                    final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
                    final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
                    final int _cursorIndexOfPubApkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pubApkUrl");
                    final int _cursorIndexOfPubVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pubVersionCode");
                    final int _cursorIndexOfPubVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "pubVersionName");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfScreenPicsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "screenPicsStr");
                    final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfSubhead = CursorUtil.getColumnIndexOrThrow(_cursor, "subhead");
                    final int _cursorIndexOfTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStr");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    final int _cursorIndexOfZanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zanCount");
                    final int _cursorIndexOfFullScreenCd = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenCd");
                    final int _cursorIndexOfNotAscribeIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notAscribeIsShow");
                    final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
                    final int _cursorIndexOfDowTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "dowTipsMsg");
                    final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
                    final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
                    final List<LocalGameDetail> _result = new ArrayList<LocalGameDetail>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalGameDetail _item;
                        final long _tmpAdvStatus;
                        // advStatus comes back as a long.
                        _tmpAdvStatus = _cursor.getLong(_cursorIndexOfAdvStatus);
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final long _tmpCommentCount;
                        _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpDownCount;
                        _tmpDownCount = _cursor.getLong(_cursorIndexOfDownCount);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        } else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        final String _tmpIconUrl;
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        final long _tmpId;
                        // id comes back with getLong.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpLanguage;
                        _tmpLanguage = _cursor.getLong(_cursorIndexOfLanguage);
                        final String _tmpNotice;
                        if (_cursor.isNull(_cursorIndexOfNotice)) {
                            _tmpNotice = null;
                        } else {
                            _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                        }
                        final String _tmpPkgName;
                        if (_cursor.isNull(_cursorIndexOfPkgName)) {
                            _tmpPkgName = null;
                        } else {
                            _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
                        }
                        final long _tmpPackSize;
                        _tmpPackSize = _cursor.getLong(_cursorIndexOfPackSize);
                        final String _tmpPubApkUrl;
                        if (_cursor.isNull(_cursorIndexOfPubApkUrl)) {
                            _tmpPubApkUrl = null;
                        } else {
                            _tmpPubApkUrl = _cursor.getString(_cursorIndexOfPubApkUrl);
                        }
                        final int _tmpPubVersionCode;
                        // pubVersionCode is read with getInt, while the binder wrote it with
                        // bindLong.
                        _tmpPubVersionCode = _cursor.getInt(_cursorIndexOfPubVersionCode);
                        final String _tmpPubVersionName;
                        if (_cursor.isNull(_cursorIndexOfPubVersionName)) {
                            _tmpPubVersionName = null;
                        } else {
                            _tmpPubVersionName = _cursor.getString(_cursorIndexOfPubVersionName);
                        }
                        final float _tmpScore;
                        // score is read with getFloat, which gives the constructor the float it
                        // takes.
                        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                        final String _tmpScreenPicsStr;
                        if (_cursor.isNull(_cursorIndexOfScreenPicsStr)) {
                            _tmpScreenPicsStr = null;
                        } else {
                            _tmpScreenPicsStr = _cursor.getString(_cursorIndexOfScreenPicsStr);
                        }
                        final long _tmpShowType;
                        _tmpShowType = _cursor.getLong(_cursorIndexOfShowType);
                        final long _tmpSort;
                        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
                        final String _tmpSubhead;
                        if (_cursor.isNull(_cursorIndexOfSubhead)) {
                            _tmpSubhead = null;
                        } else {
                            _tmpSubhead = _cursor.getString(_cursorIndexOfSubhead);
                        }
                        final String _tmpTagStr;
                        if (_cursor.isNull(_cursorIndexOfTagStr)) {
                            _tmpTagStr = null;
                        } else {
                            _tmpTagStr = _cursor.getString(_cursorIndexOfTagStr);
                        }
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        final long _tmpZanCount;
                        _tmpZanCount = _cursor.getLong(_cursorIndexOfZanCount);
                        final long _tmpFullScreenCd;
                        _tmpFullScreenCd = _cursor.getLong(_cursorIndexOfFullScreenCd);
                        final int _tmpNotAscribeIsShow;
                        // notAscribeIsShow is read as an int, matching the LocalGameDetail
                        // constructor.
                        _tmpNotAscribeIsShow = _cursor.getInt(_cursorIndexOfNotAscribeIsShow);
                        final boolean _tmpIsLike;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
                        // Any nonzero integer counts as true, matching the 1 that the binder
                        // writes for true.
                        _tmpIsLike = _tmp != 0;
                        final String _tmpDowTipsMsg;
                        if (_cursor.isNull(_cursorIndexOfDowTipsMsg)) {
                            _tmpDowTipsMsg = null;
                        } else {
                            _tmpDowTipsMsg = _cursor.getString(_cursorIndexOfDowTipsMsg);
                        }
                        final boolean _tmpIsCollect;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
                        // This is the same nonzero test as isLike, for isCollect.
                        _tmpIsCollect = _tmp_1 != 0;
                        final int _tmpInstallType;
                        // installType is read with getInt.
                        _tmpInstallType = _cursor.getInt(_cursorIndexOfInstallType);
                        // The 33 arguments follow the LocalGameDetail constructor. Its two
                        // booleans come from the nonzero tests above.
                        _item = new LocalGameDetail(_tmpAdvStatus,_tmpBrand,_tmpCommentCount,_tmpCoverUrl,_tmpCreateTime,_tmpDesc,_tmpDisplayName,_tmpDownCount,_tmpGameName,_tmpIconUrl,_tmpId,_tmpLanguage,_tmpNotice,_tmpPkgName,_tmpPackSize,_tmpPubApkUrl,_tmpPubVersionCode,_tmpPubVersionName,_tmpScore,_tmpScreenPicsStr,_tmpShowType,_tmpSort,_tmpSubhead,_tmpTagStr,_tmpUpdateTime,_tmpVideoUrl,_tmpZanCount,_tmpFullScreenCd,_tmpNotAscribeIsShow,_tmpIsLike,_tmpDowTipsMsg,_tmpIsCollect,_tmpInstallType);
                        // Each detail is appended in cursor order.
                        _result.add(_item);
                    }
                    // An empty table yields an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up the detail stored for one package name and yields it, or null when no row matches.
     * If several rows share the name, only the first row the cursor returns is mapped and the rest
     * are ignored.
     */
    @Override
    public Object getGameDetailByPkgName(final String pkgName,
            final Continuation<? super LocalGameDetail> $completion) {
        // The single placeholder compares pkgName exactly. No LIKE or pattern matching is used.
        final String _sql = "SELECT * FROM LocalGameDetail WHERE pkgName == (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pkgName binds NULL. "pkgName == NULL" is never true, so the lookup then always
        // returns null.
        if (pkgName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pkgName);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalGameDetail>() {
            @Override
            @Nullable
            public LocalGameDetail call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // These lookups run even when no row matches, so a missing column throws
                    // instead of yielding null.
                    final int _cursorIndexOfAdvStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "advStatus");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfDownCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downCount");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
                    final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
                    final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
                    final int _cursorIndexOfPubApkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pubApkUrl");
                    final int _cursorIndexOfPubVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pubVersionCode");
                    final int _cursorIndexOfPubVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "pubVersionName");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfScreenPicsStr = CursorUtil.getColumnIndexOrThrow(_cursor, "screenPicsStr");
                    final int _cursorIndexOfShowType = CursorUtil.getColumnIndexOrThrow(_cursor, "showType");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfSubhead = CursorUtil.getColumnIndexOrThrow(_cursor, "subhead");
                    final int _cursorIndexOfTagStr = CursorUtil.getColumnIndexOrThrow(_cursor, "tagStr");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    final int _cursorIndexOfZanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zanCount");
                    final int _cursorIndexOfFullScreenCd = CursorUtil.getColumnIndexOrThrow(_cursor, "fullScreenCd");
                    final int _cursorIndexOfNotAscribeIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notAscribeIsShow");
                    final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
                    final int _cursorIndexOfDowTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "dowTipsMsg");
                    final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
                    final int _cursorIndexOfInstallType = CursorUtil.getColumnIndexOrThrow(_cursor, "installType");
                    // _result is assigned on exactly one of the two branches below.
                    final LocalGameDetail _result;
                    // moveToFirst is false on an empty cursor. That leaves _result null instead of
                    // throwing.
                    if (_cursor.moveToFirst()) {
                        final long _tmpAdvStatus;
                        _tmpAdvStatus = _cursor.getLong(_cursorIndexOfAdvStatus);
                        final String _tmpBrand;
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final long _tmpCommentCount;
                        _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final long _tmpDownCount;
                        _tmpDownCount = _cursor.getLong(_cursorIndexOfDownCount);
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        } else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        final String _tmpIconUrl;
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpLanguage;
                        _tmpLanguage = _cursor.getLong(_cursorIndexOfLanguage);
                        final String _tmpNotice;
                        if (_cursor.isNull(_cursorIndexOfNotice)) {
                            _tmpNotice = null;
                        } else {
                            _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                        }
                        final String _tmpPkgName;
                        if (_cursor.isNull(_cursorIndexOfPkgName)) {
                            _tmpPkgName = null;
                        } else {
                            _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
                        }
                        final long _tmpPackSize;
                        _tmpPackSize = _cursor.getLong(_cursorIndexOfPackSize);
                        final String _tmpPubApkUrl;
                        if (_cursor.isNull(_cursorIndexOfPubApkUrl)) {
                            _tmpPubApkUrl = null;
                        } else {
                            _tmpPubApkUrl = _cursor.getString(_cursorIndexOfPubApkUrl);
                        }
                        final int _tmpPubVersionCode;
                        _tmpPubVersionCode = _cursor.getInt(_cursorIndexOfPubVersionCode);
                        final String _tmpPubVersionName;
                        if (_cursor.isNull(_cursorIndexOfPubVersionName)) {
                            _tmpPubVersionName = null;
                        } else {
                            _tmpPubVersionName = _cursor.getString(_cursorIndexOfPubVersionName);
                        }
                        final float _tmpScore;
                        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                        final String _tmpScreenPicsStr;
                        if (_cursor.isNull(_cursorIndexOfScreenPicsStr)) {
                            _tmpScreenPicsStr = null;
                        } else {
                            _tmpScreenPicsStr = _cursor.getString(_cursorIndexOfScreenPicsStr);
                        }
                        final long _tmpShowType;
                        _tmpShowType = _cursor.getLong(_cursorIndexOfShowType);
                        final long _tmpSort;
                        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
                        final String _tmpSubhead;
                        if (_cursor.isNull(_cursorIndexOfSubhead)) {
                            _tmpSubhead = null;
                        } else {
                            _tmpSubhead = _cursor.getString(_cursorIndexOfSubhead);
                        }
                        final String _tmpTagStr;
                        if (_cursor.isNull(_cursorIndexOfTagStr)) {
                            _tmpTagStr = null;
                        } else {
                            _tmpTagStr = _cursor.getString(_cursorIndexOfTagStr);
                        }
                        final String _tmpUpdateTime;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmpUpdateTime = null;
                        } else {
                            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        final long _tmpZanCount;
                        _tmpZanCount = _cursor.getLong(_cursorIndexOfZanCount);
                        final long _tmpFullScreenCd;
                        _tmpFullScreenCd = _cursor.getLong(_cursorIndexOfFullScreenCd);
                        final int _tmpNotAscribeIsShow;
                        _tmpNotAscribeIsShow = _cursor.getInt(_cursorIndexOfNotAscribeIsShow);
                        final boolean _tmpIsLike;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
                        _tmpIsLike = _tmp != 0;
                        final String _tmpDowTipsMsg;
                        if (_cursor.isNull(_cursorIndexOfDowTipsMsg)) {
                            _tmpDowTipsMsg = null;
                        } else {
                            _tmpDowTipsMsg = _cursor.getString(_cursorIndexOfDowTipsMsg);
                        }
                        final boolean _tmpIsCollect;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCollect);
                        _tmpIsCollect = _tmp_1 != 0;
                        final int _tmpInstallType;
                        _tmpInstallType = _cursor.getInt(_cursorIndexOfInstallType);
                        // Only the first row is mapped. Any further rows with the same pkgName are
                        // never read.
                        _result = new LocalGameDetail(_tmpAdvStatus,_tmpBrand,_tmpCommentCount,_tmpCoverUrl,_tmpCreateTime,_tmpDesc,_tmpDisplayName,_tmpDownCount,_tmpGameName,_tmpIconUrl,_tmpId,_tmpLanguage,_tmpNotice,_tmpPkgName,_tmpPackSize,_tmpPubApkUrl,_tmpPubVersionCode,_tmpPubVersionName,_tmpScore,_tmpScreenPicsStr,_tmpShowType,_tmpSort,_tmpSubhead,_tmpTagStr,_tmpUpdateTime,_tmpVideoUrl,_tmpZanCount,_tmpFullScreenCd,_tmpNotAscribeIsShow,_tmpIsLike,_tmpDowTipsMsg,_tmpIsCollect,_tmpInstallType);
                    } else {
                        // Null is the defined "not found" result. Callers must handle it instead
                        // of expecting an empty object.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This returns every ranking type name, in no defined order, and an empty list on an empty
     * table.
     */
    @Override
    public Object getAllRankingTypes(
            final Continuation<? super List<LocalRankingType>> $completion) {
        // Every ranking type name is read.
        final String _sql = "SELECT * FROM LocalRankingType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalRankingType>>() {
            @Override
            @NonNull
            public List<LocalRankingType> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Only the name column is looked up.
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<LocalRankingType> _result = new ArrayList<LocalRankingType>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalRankingType _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // Each type is rebuilt from its name alone.
                        _item = new LocalRankingType(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This returns ranking games whose rankingType equals the argument. A null argument binds NULL
     * and so always gives an empty list.
     */
    @Override
    public Object getRankingGamesByType(final String rankingType,
            final Continuation<? super List<LocalRankingGame>> $completion) {
        // rankingType is matched exactly against the bound text.
        final String _sql = "SELECT * FROM LocalRankingGame WHERE rankingType = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rankingType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rankingType);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalRankingGame>>() {
            @Override
            @NonNull
            public List<LocalRankingGame> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Twelve positions are looked up, and there is no tagStr to read in this
                    // table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRankingType = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingType");
                    final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfSubhead = CursorUtil.getColumnIndexOrThrow(_cursor, "subhead");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
                    final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
                    final int _cursorIndexOfNotAscribeIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notAscribeIsShow");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfGameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gameLabel");
                    final List<LocalRankingGame> _result = new ArrayList<LocalRankingGame>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalRankingGame _item;
                        final int _tmpId;
                        // id and gameId are read as ints, matching the LocalRankingGame
                        // constructor.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpRankingType;
                        if (_cursor.isNull(_cursorIndexOfRankingType)) {
                            _tmpRankingType = null;
                        } else {
                            _tmpRankingType = _cursor.getString(_cursorIndexOfRankingType);
                        }
                        final int _tmpGameId;
                        // gameId comes back with getInt.
                        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
                        final String _tmpPkgName;
                        if (_cursor.isNull(_cursorIndexOfPkgName)) {
                            _tmpPkgName = null;
                        } else {
                            _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpSubhead;
                        if (_cursor.isNull(_cursorIndexOfSubhead)) {
                            _tmpSubhead = null;
                        } else {
                            _tmpSubhead = _cursor.getString(_cursorIndexOfSubhead);
                        }
                        final String _tmpIconUrl;
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final int _tmpCateId;
                        _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
                        final int _tmpNotAscribeIsShow;
                        _tmpNotAscribeIsShow = _cursor.getInt(_cursorIndexOfNotAscribeIsShow);
                        final float _tmpScore;
                        // score is read with getFloat after being written with bindDouble.
                        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
                        final int _tmpGameLabel;
                        _tmpGameLabel = _cursor.getInt(_cursorIndexOfGameLabel);
                        // The 12 arguments follow the LocalRankingGame constructor, which has no
                        // tagStr.
                        _item = new LocalRankingGame(_tmpId,_tmpRankingType,_tmpGameId,_tmpPkgName,_tmpDisplayName,_tmpSubhead,_tmpIconUrl,_tmpCoverUrl,_tmpCateId,_tmpNotAscribeIsShow,_tmpScore,_tmpGameLabel);
                        _result.add(_item);
                    }
                    // An unknown type gives an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The result is built straight into the GameHotSearch API model from the name column, not into
     * the stored entity type.
     */
    @Override
    public Object getAllHotSearches(final Continuation<? super List<GameHotSearch>> $completion) {
        // The rows are read from LocalGameHotSearch but handed out as GameHotSearch objects.
        final String _sql = "SELECT * FROM LocalGameHotSearch";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameHotSearch>>() {
            @Override
            @NonNull
            public List<GameHotSearch> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final List<GameHotSearch> _result = new ArrayList<GameHotSearch>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GameHotSearch _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // Each model gets the name, or null where the stored name is NULL.
                        _item = new GameHotSearch(_tmpName);
                        _result.add(_item);
                    }
                    // An empty table yields an empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Rows are mapped into the RankCategory API model, using only the category column.
     */
    @Override
    public Object getAllRankCategories(
            final Continuation<? super List<RankCategory>> $completion) {
        // The rows come from LocalRankCategory and are handed out as RankCategory objects.
        final String _sql = "SELECT * FROM LocalRankCategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RankCategory>>() {
            @Override
            @NonNull
            public List<RankCategory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final List<RankCategory> _result = new ArrayList<RankCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RankCategory _item;
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _item = new RankCategory(_tmpCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * This returns the web search rows saved under a word. No match gives an empty list, never
     * null. A null word binds NULL and never matches.
     */
    @Override
    public Object getWebSearchesByWord(final String word,
            final Continuation<? super List<LocalGameWebSearch>> $completion) {
        // searchWord is matched exactly, so results saved under one word are not returned for a
        // longer or shorter word.
        final String _sql = "SELECT * FROM LocalGameWebSearch WHERE searchWord = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (word == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, word);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalGameWebSearch>>() {
            @Override
            @Nullable
            public List<LocalGameWebSearch> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Seven positions are looked up, matching the seven columns the insert writes.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDowURL = CursorUtil.getColumnIndexOrThrow(_cursor, "dowURL");
                    final int _cursorIndexOfGameName = CursorUtil.getColumnIndexOrThrow(_cursor, "gameName");
                    final int _cursorIndexOfGameURL = CursorUtil.getColumnIndexOrThrow(_cursor, "gameURL");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfSearchWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchWord");
                    final List<LocalGameWebSearch> _result = new ArrayList<LocalGameWebSearch>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalGameWebSearch _item;
                        final int _tmpId;
                        // id is read back with getInt. Any id that nullif stored as NULL on insert
                        // holds whatever value the table assigned.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpDowURL;
                        if (_cursor.isNull(_cursorIndexOfDowURL)) {
                            _tmpDowURL = null;
                        } else {
                            _tmpDowURL = _cursor.getString(_cursorIndexOfDowURL);
                        }
                        final String _tmpGameName;
                        if (_cursor.isNull(_cursorIndexOfGameName)) {
                            _tmpGameName = null;
                        } else {
                            _tmpGameName = _cursor.getString(_cursorIndexOfGameName);
                        }
                        final String _tmpGameURL;
                        if (_cursor.isNull(_cursorIndexOfGameURL)) {
                            _tmpGameURL = null;
                        } else {
                            _tmpGameURL = _cursor.getString(_cursorIndexOfGameURL);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpSearchWord;
                        if (_cursor.isNull(_cursorIndexOfSearchWord)) {
                            _tmpSearchWord = null;
                        } else {
                            _tmpSearchWord = _cursor.getString(_cursorIndexOfSearchWord);
                        }
                        // The arguments follow the constructor order, which matches the insert
                        // column order.
                        _item = new LocalGameWebSearch(_tmpId,_tmpDowURL,_tmpGameName,_tmpGameURL,_tmpSize,_tmpSource,_tmpSearchWord);
                        _result.add(_item);
                    }
                    // Rows are returned in cursor order, which with no ORDER BY is not defined
                    // here.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The delete SQL is built inside the worker callable because its placeholder count follows
     * words.length. For example, three words give "IN (?,?,?)". An empty array gives "IN ()" and
     * deletes nothing but still commits. A null word binds NULL and removes no row.
     */
    @Override
    public Object deleteWebSearchesByWords(final String[] words,
            final Continuation<? super Unit> $completion) {
        // The whole delete, including building and binding its text, runs on the transaction
        // executor and not on the calling thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM LocalGameWebSearch WHERE searchWord IN (");
                // words.length is read here, so a null array throws on the worker, and the failure
                // reaches the caller through the continuation.
                StringUtil.appendPlaceholders(_stringBuilder, words.length);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // The statement is compiled fresh for each call instead of coming from a shared
                // field. Its text changes with the number of words, so a single cached statement
                // could not serve every size.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // Bindings start at slot 1 because the word list is the only argument.
                int _argIndex = 1;
                // Words are bound in array order. For example, {a, b} puts a in slot 1 and b in
                // slot 2.
                for (final String _item : words) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // All arguments are bound before the transaction opens, and only the execute runs
                // inside it. If the delete throws, setTransactionSuccessful is skipped and the
                // transaction rolls back.
                __db.beginTransaction();
                try {
                    // One statement removes the rows of every listed word. A word with no saved
                    // rows removes nothing and does not cause a failure.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Once this commits, getWebSearchesByWord returns an empty list for each
                    // listed word.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This DAO needs no type converter classes: every column maps to a primitive or a String, and
     * booleans are handled inline as 1 or 0.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The empty list means no converters have to be registered for this DAO.
        return Collections.emptyList();
    }
}
