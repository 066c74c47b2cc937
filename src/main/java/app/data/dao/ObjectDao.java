package app.data.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

public interface ObjectDao extends GenericDao{
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Object oj);

    @Override
    @Update()
    void update(Object oj);

    @Override
    @Delete()
    void delete(Object oj);

}
