/*
 * Base Room DAO contract: insert replaces a row on conflict, while update and delete match rows by
 * primary key.
 */
package app.data.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

public interface GenericDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T oj);

    @Update()
    void update(T oj);

    @Delete()
    void delete(T oj);
}
