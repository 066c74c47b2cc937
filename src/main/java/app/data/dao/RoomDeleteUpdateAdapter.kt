/*
 * Builds Room delete and update statements for five entity classes in one adapter, where the
 * constructor's kind picks both the SQL text and the matching bind branch. Room's base adapter
 * compiles createQuery once and calls bind for each entity before running it, so the placeholder
 * order of each query must match the bind indexes of the same kind. Kinds 0, 2, 3, 5 and 7 delete
 * by key from city, Invoice, table_photo, table_code and table_words. Kinds 1, 4 and 6 and every
 * other value update city, table_photo, table_code and table_words. A kind must be paired with
 * entities of the class its branch casts to.
 */
package app.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.data.model.bean.City
import com.bravebex.dzfpsgj.data.model.bean.CodeRecord
import com.bravebex.dzfpsgj.data.model.bean.IdPhoto
import com.bravebex.dzfpsgj.data.model.bean.Words

/**
 * kind is fixed at construction, so each instance serves one table and one operation, and deleting
 * and updating the same table takes two instances.
 */
class RoomDeleteUpdateAdapter(
  `database`: RoomDatabase,
  val `kind`: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {
  /**
   * Any kind outside 0 to 7, negatives included, falls to the words update here, and bind takes
   * its else branch too, so query and binding stay paired.
   */
  override fun createQuery(): String = when (`kind`) {
      0 -> "DELETE FROM `city` WHERE `id` = ?"
      // UPDATE OR ABORT rewrites every column, the key included, and finds the row by the id in
      // the last placeholder; a constraint violation aborts the statement and surfaces as an
      // exception.
      1 -> "UPDATE OR ABORT `city` SET `id` = ?,`letter` = ?,`code` = ?,`name` = ?,`pinyin` = ?,`label` = ? WHERE `id` = ?"
      2 -> "DELETE FROM `Invoice` WHERE `localPath` = ?"
      3 -> "DELETE FROM `table_photo` WHERE `id` = ?"
      4 -> "UPDATE OR ABORT `table_photo` SET `id` = ?,`name` = ?,`firstImg` = ?,`imgPaths` = ? WHERE `id` = ?"
      5 -> "DELETE FROM `table_code` WHERE `id` = ?"
      6 -> "UPDATE OR ABORT `table_code` SET `id` = ?,`title` = ?,`type` = ?,`content` = ?,`picturePath` = ?,`qrCodePath` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?"
      7 -> "DELETE FROM `table_words` WHERE `id` = ?"
      else -> "UPDATE OR ABORT `table_words` SET `id` = ?,`type` = ?,`size` = ?,`title` = ?,`recognize` = ?,`photo` = ?,`content` = ? WHERE `id` = ?"
  }

  /**
   * Each branch casts entity to the class its query expects, so a mismatched object throws
   * ClassCastException before any value is bound.
   */
  override fun bind(statement: SupportSQLiteStatement, `entity`: Any) {
    when (`kind`) {
      0 -> {
        entity as City
        statement.bindLong(1, entity.id.toLong())
      }

      1 -> {
        entity as City
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.letter)
        statement.bindString(3, entity.code)
        statement.bindString(4, entity.name)
        statement.bindString(5, entity.pinyin)
        statement.bindString(6, entity.label)
        // The id is bound twice: index 1 sets the column and index 7 selects the row, so a City
        // with id 7 gives SET id = 7 … WHERE id = 7 and the key stays the same.
        statement.bindLong(7, entity.id.toLong())
      }

      2 -> {
        entity as Invoice
        statement.bindString(1, entity.localPath)
      }

      3 -> {
        entity as IdPhoto
        val id = entity.id
        // A null id binds SQL NULL, and since NULL = NULL is not true in SQL, the DELETE then
        // removes no row.
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
      }

      4 -> {
        entity as IdPhoto
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.firstImg)
        statement.bindString(4, entity.imgPaths)
        // Index 5 is the WHERE id; with a null id both placeholders hold NULL and the UPDATE
        // matches no row.
        val id1 = entity.id
        if (id1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, id1)
        }
      }

      5 -> {
        entity as CodeRecord
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
      }

      6 -> {
        entity as CodeRecord
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
        // Each CodeRecord field binds NULL when absent, so an update can clear a column; type is
        // widened to Long for bindLong.
        val title = entity.title
        if (title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, title)
        }
        val type = entity.type
        if (type == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, type.toLong())
        }
        val content = entity.content
        if (content == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, content)
        }
        val picturePath = entity.picturePath
        if (picturePath == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, picturePath)
        }
        val qrCodePath = entity.qrCodePath
        if (qrCodePath == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, qrCodePath)
        }
        val createTime = entity.createTime
        if (createTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, createTime)
        }
        val updateTime = entity.updateTime
        if (updateTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, updateTime)
        }
        val id1 = entity.id
        if (id1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, id1)
        }
      }

      7 -> {
        entity as Words
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
      }

      else -> {
        entity as Words
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
        // type and size are non-null here and widened to Long; only id may be null, and
        // placeholder 8 repeats it for the WHERE clause.
        statement.bindLong(2, entity.type.toLong())
        statement.bindLong(3, entity.size.toLong())
        statement.bindString(4, entity.title)
        statement.bindString(5, entity.recognize)
        statement.bindString(6, entity.photo)
        statement.bindString(7, entity.content)
        val id1 = entity.id
        if (id1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, id1)
        }
      }
    }
  }
}
