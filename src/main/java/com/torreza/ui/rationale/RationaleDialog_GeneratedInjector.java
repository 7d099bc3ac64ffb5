package com.torreza.ui.rationale;

/**
 * Lets the fragment component inject a RationaleDialog that already exists.
 */
public interface RationaleDialog_GeneratedInjector {
  void injectRationaleDialog(RationaleDialog rationaleDialog);
}
