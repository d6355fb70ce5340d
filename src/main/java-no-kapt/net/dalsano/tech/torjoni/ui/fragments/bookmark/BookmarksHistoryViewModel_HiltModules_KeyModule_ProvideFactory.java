/*
 * Supplies, as a Dagger Factory of String, the class-name string returned by
 * BookmarksHistoryViewModel_HiltModules.KeyModule.provide. One shared instance held in
 * InstanceHolder serves every caller of create.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookmarksHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static BookmarksHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Preconditions.checkNotNullFromProvides throws if the module method yields null, so get
        // and provide never hand out null.
        return Preconditions.checkNotNullFromProvides(BookmarksHistoryViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final BookmarksHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
