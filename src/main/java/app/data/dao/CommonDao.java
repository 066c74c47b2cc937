/*
 * DAO contract with GenericDao's three operations plus getAllWords, which reads table_words
 * whatever T is and, as a Flow, emits again when that table changes.
 */
package app.data.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CommonDao<T> extends GenericDao<T>{
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T oj);

    @Override
    @Update()
    void update(T oj);

    @Override
    @Delete()
    void delete(T oj);

    @Query("SELECT * FROM table_words")
    Flow<List<T>> getAllWords();
}
