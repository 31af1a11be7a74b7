/*
 * Reads and writes DeyeMessage rows in Room. Both queries return Flows that emit again whenever
 * the table changes. updateMessage matches rows by messageId and returns how many it changed.
 */
package com.calsaria.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DeyeMessageDao {
    @Query("SELECT * FROM deyemessage")
    fun getMessageList(): Flow<List<DeyeMessage>>

    @Query("SELECT * FROM deyemessage WHERE type= :type")
    fun getMessageListByType(type: DeyeMessageType): Flow<List<DeyeMessage>>

    @Update
    suspend fun updateMessage(message: DeyeMessage):Int

    /**
     * A message fetched again replaces its stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messageList: List<DeyeMessage>)
}
