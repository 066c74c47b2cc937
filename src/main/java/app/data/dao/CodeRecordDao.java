package app.data.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import com.bravebex.dzfpsgj.data.model.bean.CodeRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodeRecordDao {
    @Insert
    @Nullable
    Object insert(@NotNull CodeRecord codeRecord, @NotNull Continuation<? super Long> continuation);

    @Update
    @Nullable
    Object update(@NotNull CodeRecord codeRecord, @NotNull Continuation<? super Unit> continuation);

    @Delete
    @Nullable
    Object delete(@NotNull CodeRecord codeRecord, @NotNull Continuation<? super Unit> continuation);
}
