package app.data.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

public interface GenericDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Object oj);

    @Update()
    void update(Object oj);

    @Delete()
    void delete(Object oj);
}
