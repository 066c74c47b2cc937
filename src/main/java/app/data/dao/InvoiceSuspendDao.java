package app.data.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.bravebex.dzfpsgj.data.db.entity.Invoice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class InvoiceSuspendDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public abstract Object insert(@NotNull Invoice invoice, @NotNull Continuation<? super Unit> continuation);

    @Delete
    @Nullable
    public abstract Object delete(@NotNull Invoice invoice, @NotNull Continuation<? super Unit> continuation);
}
