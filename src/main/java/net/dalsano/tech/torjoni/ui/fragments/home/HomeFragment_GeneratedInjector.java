/*
 * Declares the method a Hilt component implements to inject a HomeFragment.
 */
package net.dalsano.tech.torjoni.ui.fragments.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
