/*
 * Bridges the module's camera-manager function to the injection graph: get() resolves a Context
 * from contextProvider and passes it to the static provideCameraManager, which calls the module
 * and checks the result for null.
 */
package com.torreza.di;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() resolves a Context and calls the module again. No instance is kept here.
 */
public final class AppModule_ProvideCameraManagerFactory implements Factory<CameraManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideCameraManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraManager get() {
    return provideCameraManager(contextProvider.get());
  }

  public static AppModule_ProvideCameraManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCameraManagerFactory(contextProvider);
  }

  public static CameraManager provideCameraManager(Context context) {
    // getSystemService can return null, and checkNotNullFromProvides turns that into an exception
    // here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCameraManager(context));
  }
}
