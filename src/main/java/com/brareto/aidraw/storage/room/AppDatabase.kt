package com.brareto.aidraw.storage.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [PicResultRoomEntity::class], version = 6, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun picResultDao(): PicResultDAO
}
