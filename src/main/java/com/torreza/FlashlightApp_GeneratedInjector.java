package com.torreza;

/**
 * Lets the singleton component inject the FlashlightApp that Android created.
 */
public interface FlashlightApp_GeneratedInjector {
  void injectFlashlightApp(FlashlightApp flashlightApp);
}
