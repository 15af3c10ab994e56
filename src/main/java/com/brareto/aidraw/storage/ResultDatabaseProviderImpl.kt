/*
 * Stores generated-picture results in a Room database, converting between PicResultBean and
 * PicResultRoomEntity at each call. The database is built lazily on the first query, with five
 * migrations registered. Each public method is a suspend call that maps its arguments or its
 * results around exactly one DAO call.
 */
package com.brareto.aidraw.storage

import android.content.Context

import androidx.room.Room

import com.brareto.aidraw.common.provider.storage.PicResultBean
import com.brareto.aidraw.common.provider.storage.ResultDatabaseProvider
import com.brareto.aidraw.storage.room.AppDatabase
import com.brareto.aidraw.storage.room.DBUpgrade
import com.brareto.aidraw.storage.room.PicResultRoomEntity
import com.brareto.architecture.base.requireApplication

class ResultDatabaseProviderImpl : ResultDatabaseProvider {
    /**
     * Built on the first access to db, so the database file is not opened until a query runs. Room
     * fails at open time if it finds no migration path from an older schema.
     */
    private val dbLazy = lazy {
        Room.databaseBuilder(
            requireApplication(),
            AppDatabase::class.java,
            "aidraw_database"
        )
            .addMigrations(
                DBUpgrade.firstMigration(),
                DBUpgrade.secondMigration(),
                DBUpgrade.thirdMigration(),
                DBUpgrade.fourthMigration(),
                DBUpgrade.fifthMigration()
            )
            .build()
    }

    private val db: AppDatabase
        get() = dbLazy.value

    /**
     * Arguments are passed by position, so their order must match the PicResultRoomEntity
     * constructor; the same holds for toBean below.
     */
    private fun PicResultBean.toEntity() = PicResultRoomEntity(
        this.taskId,
        this.describe,
        this.style,
        this.size,
        this.model,
        this.channel,
        this.status,
        this.timeLeft,
        this.picUrl,
        this.workId,
        this.statusMessage,
        upscaleJobCount, selectUpscaleJob,
        this.id,
    )

    private fun Array<out PicResultBean>.toEntities() = this.map {
        it.toEntity()
    }.toTypedArray()

    private fun PicResultRoomEntity.toBean() = PicResultBean(
        this.taskId,
        this.describe,
        this.style,
        this.size,
        this.model,
        this.channel,
        this.status,
        this.timeLeft,
        this.picUrl,
        this.workId,
        this.statusMessage,
        upscaleJobCount,
        selectUpscaleJob,
        this.id,
    )

    /**
     * Copies into a new ArrayList; an empty query result gives an empty list.
     */
    private fun List<PicResultRoomEntity>.toBeans(): ArrayList<PicResultBean> {
        return arrayListOf<PicResultBean>().apply {
            this@toBeans.forEach {
                add(it.toBean())
            }
        }
    }

    override suspend fun findAllResult(offset: Int, limit: Int): List<PicResultBean> {
        return db.picResultDao().findAllPicResult(limit, offset).toBeans()
    }

    /**
     * Gives null when no row has that taskId, because toBean runs only on a non-null entity.
     */
    override suspend fun findResult(taskId: String): PicResultBean? {
        return db.picResultDao().findPicResult(taskId)?.toBean()
    }

    override suspend fun removeResult(vararg beans: PicResultBean) {
        db.picResultDao().deletePicResult(*beans.toEntities())
    }

    override suspend fun saveResult(vararg beans: PicResultBean) {
        db.picResultDao().insertPicResult(*beans.toEntities())
    }

    override suspend fun updateResult(vararg beans: PicResultBean) {
        db.picResultDao().updatePicResult(*beans.toEntities())
    }

}
