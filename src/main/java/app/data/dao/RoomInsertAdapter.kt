/*
 * Builds Room insert statements for the same five entity classes as RoomDeleteUpdateAdapter, again
 * with kind choosing both the SQL and the matching bind branch. Room's insertion adapter compiles
 * createQuery once and runs bind for each entity, so each branch binds exactly as many values, in
 * the same order, as its query lists columns. Kinds differ mainly in conflict handling: 0, 2, 3
 * and 6 use INSERT OR REPLACE, while 1, 4, 5 and every other value use INSERT OR ABORT. Kind
 * numbers do not line up with those of the delete-update adapter: kind 0 is a city delete there
 * and a city replace-insert here.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.bravebex.dzfpsgj.data.db.entity.Invoice
import com.bravebex.dzfpsgj.data.model.bean.City
import com.bravebex.dzfpsgj.data.model.bean.CodeRecord
import com.bravebex.dzfpsgj.data.model.bean.IdPhoto
import com.bravebex.dzfpsgj.data.model.bean.Words

class RoomInsertAdapter(
  `database`: RoomDatabase,
  val `kind`: Int,
) : EntityInsertionAdapter<Any>(database) {
  /**
   * OR REPLACE deletes any row whose unique key collides and then inserts the new one; OR ABORT
   * fails the statement with a constraint error and leaves the table as it was.
   */
  override fun createQuery(): String = when (`kind`) {
      // nullif(?, 0) turns a bound id of 0 into NULL, so a City with id 0 is inserted without an
      // explicit key value, while any other id, such as 12, is stored as given.
      0 -> "INSERT OR REPLACE INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"
      1 -> "INSERT OR ABORT INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"
      // Invoice has no id column; its key is localPath, so a replace with an existing path
      // overwrites that invoice's row, and the 21 placeholders pair with the 21 listed columns.
      2 -> "INSERT OR REPLACE INTO `Invoice` (`localPath`,`InvoiceNum`,`AmountInFiguers`,`AmountInWords`,`CheckCode`,`City`,`IndustrySort`,`InvoiceCode`,`InvoiceDate`,`InvoiceType`,`MachineNum`,`Province`,`PurchaserName`,`PurchaserRegisterNum`,`SellerName`,`SellerRegisterNum`,`SheetNum`,`Time`,`TotalTax`,`pdfPage`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      3 -> "INSERT OR REPLACE INTO `table_photo` (`id`,`name`,`firstImg`,`imgPaths`) VALUES (?,?,?,?)"
      4 -> "INSERT OR ABORT INTO `table_photo` (`id`,`name`,`firstImg`,`imgPaths`) VALUES (?,?,?,?)"
      5 -> "INSERT OR ABORT INTO `table_code` (`id`,`title`,`type`,`content`,`picturePath`,`qrCodePath`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)"
      6 -> "INSERT OR REPLACE INTO `table_words` (`id`,`type`,`size`,`title`,`recognize`,`photo`,`content`) VALUES (?,?,?,?,?,?,?)"
      else -> "INSERT OR ABORT INTO `table_words` (`id`,`type`,`size`,`title`,`recognize`,`photo`,`content`) VALUES (?,?,?,?,?,?,?)"
  }

  override fun bind(statement: SupportSQLiteStatement, `entity`: Any) {
    when (`kind`) {
      0 -> {
        entity as City
        // The raw id is bound, 0 included, and the query's nullif does the conversion, so this
        // branch needs no special case for a new City.
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.letter)
        statement.bindString(3, entity.code)
        statement.bindString(4, entity.name)
        statement.bindString(5, entity.pinyin)
        statement.bindString(6, entity.label)
      }

      // Binds exactly as kind 0 does; only the conflict clause of the query differs.
      1 -> {
        entity as City
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.letter)
        statement.bindString(3, entity.code)
        statement.bindString(4, entity.name)
        statement.bindString(5, entity.pinyin)
        statement.bindString(6, entity.label)
      }

      2 -> {
        entity as Invoice
        statement.bindString(1, entity.localPath)
        statement.bindString(2, entity.invoiceNum)
        statement.bindString(3, entity.amountInFiguers)
        statement.bindString(4, entity.amountInWords)
        statement.bindString(5, entity.checkCode)
        statement.bindString(6, entity.city)
        // IndustrySort, MachineNum and Time are the only Invoice fields bound through a null
        // check, matching the three columns the schema leaves without NOT NULL.
        val industrySort = entity.industrySort
        if (industrySort == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, industrySort)
        }
        statement.bindString(8, entity.invoiceCode)
        statement.bindString(9, entity.invoiceDate)
        statement.bindString(10, entity.invoiceType)
        val machineNum = entity.machineNum
        if (machineNum == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, machineNum)
        }
        statement.bindString(12, entity.province)
        statement.bindString(13, entity.purchaserName)
        statement.bindString(14, entity.purchaserRegisterNum)
        statement.bindString(15, entity.sellerName)
        statement.bindString(16, entity.sellerRegisterNum)
        statement.bindString(17, entity.sheetNum)
        val time = entity.time
        if (time == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, time)
        }
        statement.bindString(19, entity.totalTax)
        // pdfPage is widened to Long and updateTime is bound as a Long, filling the two INTEGER
        // columns at the end.
        statement.bindLong(20, entity.pdfPage.toLong())
        statement.bindLong(21, entity.updateTime)
      }

      3 -> {
        entity as IdPhoto
        // A null id is bound as NULL rather than skipped, so the values stay aligned with the four
        // listed columns.
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.firstImg)
        statement.bindString(4, entity.imgPaths)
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
      }

      5 -> {
        entity as CodeRecord
        // Every CodeRecord field, id included, goes through its own null check, so a missing value
        // reaches its column as NULL.
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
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
      }

      6 -> {
        entity as Words
        // Only id may be null for Words; type and size are widened with toLong before binding.
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
        statement.bindLong(2, entity.type.toLong())
        statement.bindLong(3, entity.size.toLong())
        statement.bindString(4, entity.title)
        statement.bindString(5, entity.recognize)
        statement.bindString(6, entity.photo)
        statement.bindString(7, entity.content)
      }

      else -> {
        // Binds exactly as kind 6 does; any kind outside 0 to 6 ends here, so an unexpected kind
        // casts to Words and inserts with OR ABORT.
        entity as Words
        val id = entity.id
        if (id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, id)
        }
        statement.bindLong(2, entity.type.toLong())
        statement.bindLong(3, entity.size.toLong())
        statement.bindString(4, entity.title)
        statement.bindString(5, entity.recognize)
        statement.bindString(6, entity.photo)
        statement.bindString(7, entity.content)
      }
    }
  }
}
