/*
 * Provides app-wide objects from the Application: preferences, the Room database and its DAOs,
 * Firebase services, the campaign handler and values read from Remote Config or preferences. Most
 * are singletons shared by every injection site; the review flag, review manager and style value
 * are unscoped and recomputed on each injection.
 */
package com.torreza.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkManager
import com.torreza.R
import com.torreza.database.FlashlightDatabase
import com.torreza.database.dao.FlashModeDao
import com.torreza.database.dao.SettingsDao
import com.torreza.utils.rconfig.CampaignHandler
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import android.content.ContentValues

@Module(includes = [ViewModelModule::class])
class AppModule {

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // Returns the default shared preferences file, so values written by the settings screen
        // are the ones read here.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Singleton
    @Provides
    fun provideAppDb(app: Application): FlashlightDatabase {
        // One database instance per component; main-thread queries are allowed and a schema change
        // without a migration wipes and recreates the data.
        return Room.databaseBuilder(app, FlashlightDatabase::class.java, "fl_database")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addCallback(object : RoomDatabase.Callback() {
                // Runs when the database file is first created, seeding the rows the DAOs read.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)

                    // seed the modes table; mode 0 starts selected
                    val cv = ContentValues()
                    // Eleven mode rows are written; only id 0 gets selected true, which SQLite
                    // stores as 1, the rest 0.
                    for (id in intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 911)) {
                        cv.put("id", id)
                        cv.put("selected", id == 0)
                        cv.put("time", 0L)
                        db.insert("modes", SQLiteDatabase.CONFLICT_REPLACE, cv)
                        // Clearing is needed so each iteration and the later settings insert start
                        // with no leftover columns.
                        cv.clear()
                    }

                    // The settings row takes its defaults from boolean and integer resources; the
                    // switch always starts off.
                    cv.put("switch_on", false)
                    cv.put("auto_on", app.resources.getBoolean(R.bool.pref_auto_on_default))
                    cv.put("fg_on", app.resources.getBoolean(R.bool.pref_foreground_default))
                    cv.put("vibro_on", app.resources.getBoolean(R.bool.pref_vibro_on_default))
                    cv.put("sound_on", app.resources.getBoolean(R.bool.pref_sound_on_default))
                    // The stored default is one minute more than the resource value, in
                    // milliseconds: a resource value of 4 gives (4 + 1) * 60 * 1000 = 300000.
                    cv.put("timer_ms", (app.resources.getInteger(R.integer.pref_timer_default) + 1) * 60 * 1000L) //time in milliseconds
                    db.insert("settings", SQLiteDatabase.CONFLICT_REPLACE, cv)
                    cv.clear()
                }
            }).build()
    }

    @Singleton
    @Provides
    fun provideFlashModeDao(db: FlashlightDatabase): FlashModeDao {
        return db.flashModeDao()
    }

    @Singleton
    @Provides
    fun provideSettingsDao(db: FlashlightDatabase): SettingsDao {
        return db.settingsDao()
    }

    @Singleton
    @Provides
    fun provideAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    @Singleton
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        // Fetches are throttled to at most once per hour by Remote Config.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600 //one hour
        }
        return Firebase.remoteConfig.apply {
            // The settings are applied asynchronously and not awaited, so the instance is returned
            // before they take effect.
            setConfigSettingsAsync(configSettings)
        }
    }

    @Singleton
    @Provides
    fun provideCampaignHandler(
        context: Context,
        sharedPrefs: SharedPreferences,
        remoteConfig: FirebaseRemoteConfig
    ): CampaignHandler {
        // The handler shares the same preferences and Remote Config singletons as the rest of the
        // graph.
        return CampaignHandler(sharedPrefs, remoteConfig, WorkManager.getInstance(context))
    }

    @Named("in_app_review_api")
    @Provides
    fun provideInAppReviewApiState(remoteConfig: FirebaseRemoteConfig): Boolean {
        // Unscoped, so the current Remote Config value is read on each injection; an unset key
        // yields Remote Config's static default.
        return remoteConfig.getBoolean("in_app_review_api")
    }

    @Provides
    fun provideReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    @Named("back_style")
    @Provides
    fun provideBackgroundStylePreference(context: Context, prefs: SharedPreferences): Int? {
        // The stored string is parsed to Int; a non-numeric value throws NumberFormatException,
        // and null is passed through.
        return prefs.getString(context.getString(R.string.pref_style_key), context.getString(R.string.pref_style_first_value))?.toInt()
    }

    @Singleton
    @Provides
    fun provideContext(app: Application): Context {
        // The application context is used so singletons never hold an Activity.
        return app.applicationContext
    }

}
