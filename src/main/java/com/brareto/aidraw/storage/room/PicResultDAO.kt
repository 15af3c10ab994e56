/*
 * Room access to stored picture results: inserting, deleting and updating rows, listing them
 * newest first by id, and finding one by task id.
 */
package com.brareto.aidraw.storage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PicResultDAO {
    /**
     * A row whose key already exists is skipped rather than replaced or raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPicResult(vararg result: PicResultRoomEntity)

    @Delete
    suspend fun deletePicResult(vararg result: PicResultRoomEntity)

    @Update
    suspend fun updatePicResult(vararg result: PicResultRoomEntity)

    /**
     * With the defaults every row comes back; for example, limit 20 and offset 40 gives the third
     * page of twenty.
     */
    @Query("select * from pic_result_entity order by id desc limit :limit offset :offset")
    suspend fun findAllPicResult(limit: Int = Int.MAX_VALUE, offset: Int = 0): MutableList<PicResultRoomEntity>

    @Query("select * from pic_result_entity where taskId like :id order by id desc")
    suspend fun findPicResult(id: String): PicResultRoomEntity?
}
