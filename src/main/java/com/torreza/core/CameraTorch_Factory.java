/*
 * Supplies CameraTorch instances to Dagger, taking the CameraManager from its provider.
 */
package com.torreza.core;

import android.hardware.camera2.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraTorch_Factory implements Factory<CameraTorch> {
  private final Provider<CameraManager> cameraManagerProvider;

  private CameraTorch_Factory(Provider<CameraManager> cameraManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
  }

  @Override
  public CameraTorch get() {
    // Asks the provider on every call and builds a new CameraTorch each time; any sharing comes
    // from scoping outside this class.
    return newInstance(cameraManagerProvider.get());
  }

  public static CameraTorch_Factory create(Provider<CameraManager> cameraManagerProvider) {
    return new CameraTorch_Factory(cameraManagerProvider);
  }

  public static CameraTorch newInstance(CameraManager cameraManager) {
    return new CameraTorch(cameraManager);
  }
}
