/*
 * Builds each application dependency on request, choosing what to build by the index it was
 * created with; an index outside 0 to 9 throws AssertionError. Branches take their inputs from the
 * component's providers, so the chain runs from ConfigRepository (0) and ConfigManager (6) to the
 * API service (1), then to Retrofit (2), built from the base URL (3), the OkHttp client (4) and
 * Gson (5); the OCR API (7) also comes from Retrofit, and the invoice DAO (8) from the Room
 * database (9). The casts in each branch rely on this index-to-type mapping.
 */
package app.ids

import adapters.PrimitiveTypeAdapterFactory
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garvevia.base.config.ConfigManager
import com.garvevia.base.config.ConfigRepository
import com.garvevia.base.data.net.ApiService2
import com.garvevia.base.data.net.MultiTypeAdapter
import com.garvevia.base.di.ApiCallAdapterFactory
import com.garvevia.base.di.FallbackCallAdapterFactory
import com.garvevia.base.di.HttpLogger
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bravebex.dzfpsgj.data.db.AppDatabase
import com.bravebex.dzfpsgj.data.db.QueryLogger
import com.bravebex.dzfpsgj.data.net.BaiDuOcrApi
import com.bravebex.dzfpsgj.data.net.AddressSetting
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import javax.inject.Provider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 按索引创建应用的各个依赖实例
 */
class ModuleProvider(
  val component: AppComponentImpl,
  val providerIndex: Int
) : Provider<Any> {
  /**
   * Builds a new object on every call; sharing comes only from the DoubleCheck wrapper in the
   * component, so calling a bare ModuleProvider would create duplicates.
   */
  override fun get(): Any {
    val result: Any = when (providerIndex) {
      0 -> {
        val apiService = component.apiServiceProvider.get() as ApiService2
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
        Preconditions.checkNotNullFromProvides(context)
        ConfigRepository(apiService, context)
      }
      1 -> {
        val retrofit = component.retrofitProvider.get() as Retrofit
        val apiService = retrofit.create(ApiService2::class.java)
        Preconditions.checkNotNullFromProvides(apiService)
        apiService
      }
      2 -> {
        val baseUrl = component.baseUrlProvider.get() as String
        val client = component.okHttpClientProvider.get() as OkHttpClient
        val gson = component.gsonProvider.get() as Gson
        // Retrofit tries converter factories in the order they were added, so scalar types such as
        // String are handled before Gson sees them; likewise ApiCallAdapterFactory is asked before
        // FallbackCallAdapterFactory.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
          .addConverterFactory(ScalarsConverterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(ApiCallAdapterFactory())
          .addCallAdapterFactory(FallbackCallAdapterFactory()).client(client).build()
        Preconditions.checkNotNullFromProvides(retrofit)
        retrofit
      }
      // Branch 2 casts this value to String, so it must stay a String.
      3 -> "https://203.0.113.23:3001"
      4 -> {
        val debuggable = component.isDebuggable()
        val builder = OkHttpClient.Builder()
        // Bodies are logged only in debuggable builds; OkHttp runs application interceptors in the
        // order added, so the logger sees each request before AddressSetting does.
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger(debuggable))
        val level = if (debuggable) {
          HttpLoggingInterceptor.Level.BODY
        } else {
          HttpLoggingInterceptor.Level.NONE
        }
        loggingInterceptor.level = level
        val client = builder.addInterceptor(loggingInterceptor).addInterceptor(AddressSetting)
          .connectTimeout(10L, TimeUnit.SECONDS).build()
        Preconditions.checkNotNullFromProvides(client)
        client
      }
      5 -> {
        // serializeNulls writes null fields as JSON null instead of dropping them; the factory
        // covers both primitive and boxed Boolean with the same adapter.
        val builder = GsonBuilder().serializeNulls()
        val booleanClass = Boolean::class.javaPrimitiveType
        val adapter = MultiTypeAdapter(0)
        val gson = builder.registerTypeAdapterFactory(PrimitiveTypeAdapterFactory(booleanClass, Boolean::class.javaObjectType, adapter)).create()
        Preconditions.checkNotNullFromProvides(gson)
        gson
      }
      6 -> {
        val apiService = component.apiServiceProvider.get() as ApiService2
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
        Preconditions.checkNotNullFromProvides(context)
        ConfigManager(apiService, context)
      }
      7 -> {
        val retrofit = component.retrofitProvider.get() as Retrofit
        val api = retrofit.create(BaiDuOcrApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        api
      }
      8 -> {
        val database = component.roomDatabaseProvider.get() as AppDatabase
        val dao = database.invoiceDao()
        Preconditions.checkNotNullFromProvides(dao)
        dao
      }
      9 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module)
        Preconditions.checkNotNullFromProvides(context)
        val debuggable = component.isDebuggable()
        // Debuggable builds use TRUNCATE journaling, so data stays in the one database file rather
        // than a separate WAL file, and they log queries on a dedicated single-thread executor;
        // other builds use write-ahead logging with no query callback.
        val builder = Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db")
          .setJournalMode(if (debuggable) RoomDatabase.JournalMode.TRUNCATE
          else RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        if (debuggable) {
          val queryCallback = QueryLogger(13)
          val executor: ExecutorService = Executors.newSingleThreadExecutor()
          builder.setQueryCallback(queryCallback, executor)
        }
        val database = builder.build()
        Preconditions.checkNotNullFromProvides(database)
        database
      }
      else -> throw AssertionError(providerIndex)
    }
    return result
  }
}
