/*
 * Tells the injection graph how to obtain platform and library services. All but the crash
 * reporter are derived from the Application or the Context that stands for it, so none of them
 * hold an activity. Only the ad mediation manager is scoped, so it is built once per component,
 * while each other function runs again on every request.
 */
package com.torreza.di

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraManager
import com.cleversolutions.ads.MediationManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {

    /**
     * The unqualified Context the app's classes ask for is the application itself.
     */
    @Provides
    fun provideContext(app: Application): Context = app

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    fun provideCameraManager(context: Context): CameraManager =
        context.getSystemService(CameraManager::class.java)

    @Provides
    fun provideAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Constructed from the Application itself rather than through the Context binding.
     */
    @Singleton
    @Provides
    fun provideMediationManager(app: Application): MediationManager = MediationManager(app)

    @Provides
    fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)
}
