/*
 * Gives the process a single Room database named deyemessage whose only entity is DeyeMessage,
 * created lazily inside a synchronized accessor and then reused.
 */
package com.calsaria.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(DeyeMessage::class), version = 15, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun deyeMessageDao(): DeyeMessageDao

    companion object {
        private var sInstance: AppDatabase? = null
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (sInstance == null) {
                // When the stored schema version differs from 15 and no migration applies, Room
                // drops and recreates the tables, so stored messages are lost.
                sInstance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "deyemessage")
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return sInstance!!
        }
    }
}
