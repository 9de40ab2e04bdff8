/*
 * Keeps a static handle on the application object, set as soon as it is constructed, and opens the
 * Room database lazily on first access. onCreate applies the night-mode setting and starts the ads
 * SDK.
 */
package io.github.dorvazo.cliptank

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.backup.AppInitListener
import com.google.android.gms.ads.MobileAds
import daynight.DayNightHelper
import io.github.dorvazo.cliptank.db.AppDatabase

class MyApplication : Application() {

    companion object {
        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication {
            // Throws if called before the application object exists, because the cast rejects
            // null.
            return instance as MyApplication
        }

        @JvmStatic
        fun getContext(): Context = getInstance()
    }

    @JvmField
    var overlayServiceRunning = false

    @JvmField
    var debugMode = false

    init {
        // Set in the constructor, so the handle is usable even before onCreate runs.
        instance = this
    }

    private val databaseLazy by lazy {
        val context: Context = this
        // A database already stored in AppDatabase.instance is reused; otherwise one is built
        // under the companion's lock and stored back there.
        AppDatabase.instance ?: synchronized(AppDatabase.companion) {
            // With destructive fallback, a schema version change that has no migration makes Room
            // drop and recreate the tables, losing stored clips.
            val newDatabase = Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "clip_tank_database.db"
            )
                .fallbackToDestructiveMigration()
                .build()
            AppDatabase.instance = newDatabase
            newDatabase
        }
    }

    val database: AppDatabase get() = databaseLazy

    override fun onCreate() {
        super.onCreate()

        DayNightHelper.applyNightMode()

        MobileAds.initialize(this, AppInitListener.INSTANCE)
    }

}
