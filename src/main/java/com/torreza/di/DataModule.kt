/*
 * Supplies app-wide singletons to Dagger: Firebase Remote Config, the default SharedPreferences, a
 * campaign repository built from those two plus WorkManager, and a Room database with its settings
 * DAO. Context and Application must be bound elsewhere in the graph, because these providers take
 * them as parameters.
 */
package com.torreza.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.work.WorkManager

import com.torreza.data.local.AppDatabase
import com.torreza.data.local.FlashSettingsDao
import com.torreza.data.remote.CampaignRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Module
object DataModule {

    @Singleton
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val settings = remoteConfigSettings {
            // Fetches made within one hour (3600 seconds) of the last fetch reuse cached values.
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1)
        }
        return Firebase.remoteConfig.apply {
            // The settings Task is not awaited, so they apply asynchronously after the instance is
            // returned.
            setConfigSettingsAsync(settings)
        }
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Singleton
    @Provides
    fun provideCampaignRepository(
        context: Context,
        sharedPreferences: SharedPreferences,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ) = CampaignRepository(firebaseRemoteConfig, sharedPreferences, WorkManager.getInstance(context))

    @Singleton
    @Provides
    fun provideDatabase(app: Application) = Room.databaseBuilder(app, AppDatabase::class.java, "database")
        .build()

    @Singleton
    @Provides
    fun provideSettingsDao(db: AppDatabase): FlashSettingsDao = db.settingsDao()

}
