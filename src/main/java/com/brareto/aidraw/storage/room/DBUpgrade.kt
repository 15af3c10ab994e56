package com.brareto.aidraw.storage.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库升级: 每个版本在 pic_result_entity 上加一列
 */
object DBUpgrade {
    private fun addColumn(from: Int, column: String, type: String) = object : Migration(from, from + 1) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `pic_result_entity` ADD COLUMN `$column` $type")
        }
    }

    fun firstMigration() = addColumn(1, "picUrl", "TEXT")

    fun secondMigration() = addColumn(2, "workId", "TEXT")

    fun thirdMigration() = addColumn(3, "statusMessage", "TEXT")

    fun fourthMigration() = addColumn(4, "upscaleJobCount", "INTEGER")

    fun fifthMigration() = addColumn(5, "selectUpscaleJob", "INTEGER")
}
