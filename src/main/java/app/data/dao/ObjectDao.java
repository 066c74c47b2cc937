/*
 * Generic DAO contract that repeats GenericDao's insert, update and delete with the same Room
 * annotations and adds no members.
 */
package app.data.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

public interface ObjectDao<T> extends GenericDao<T>{
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T oj);

    @Override
    @Update()
    void update(T oj);

    @Override
    @Delete()
    void delete(T oj);

}
