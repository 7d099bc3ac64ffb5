/*
 * Puts a permission helper into a rationale dialog's field. create wraps a provider in an
 * injector; injectMembers takes one helper from the provider and writes it through the static
 * setter, which callers can also use directly with a helper they already hold.
 */
package com.torreza.ui.rationale;

import com.torreza.utils.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RationaleDialog_MembersInjector implements MembersInjector<RationaleDialog> {
  private final Provider<PermissionHelper> permissionHelperProvider;

  private RationaleDialog_MembersInjector(Provider<PermissionHelper> permissionHelperProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public void injectMembers(RationaleDialog instance) {
    // The provider is asked once per call, so every injection into a dialog takes a new value from
    // it instead of reusing an earlier one.
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  public static MembersInjector<RationaleDialog> create(
      Provider<PermissionHelper> permissionHelperProvider) {
    return new RationaleDialog_MembersInjector(permissionHelperProvider);
  }

  /**
   * Injects the value for the {@link com.torreza.ui.rationale.RationaleDialog#permissionHelper},
   * which may be accessed directly.
   */
  public static void injectPermissionHelper(RationaleDialog instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
