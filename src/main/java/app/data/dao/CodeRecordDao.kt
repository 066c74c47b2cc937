/*
 * Room access for code records: suspending insert, update and delete, where insert returns the
 * inserted row's id.
 */
package app.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

import com.bravebex.dzfpsgj.data.model.bean.CodeRecord

interface CodeRecordDao {
    @Insert
    suspend fun insert(codeRecord: CodeRecord): Long

    @Update
    suspend fun update(codeRecord: CodeRecord)

    @Delete
    suspend fun delete(codeRecord: CodeRecord)
}
