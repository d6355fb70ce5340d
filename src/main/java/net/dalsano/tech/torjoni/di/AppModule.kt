/*
 * Dagger module that supplies app-wide dependencies: one SessionSslWarningPreferences instance is
 * shared as the SslWarningPreferences singleton, and the system NotificationManager is looked up
 * from the Application.
 */
package net.dalsano.tech.torjoni.di

import android.app.Application
import android.app.NotificationManager
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.dalsano.tech.torjoni.ssl.SessionSslWarningPreferences
import net.dalsano.tech.torjoni.ssl.SslWarningPreferences

@Module
object AppModule {
  @Provides
  @Singleton
  fun provideSslWarningPreferences(): SslWarningPreferences = SessionSslWarningPreferences()

  @Provides
  fun providesNotificationManager(application: Application): NotificationManager {
    // The !! throws if the system service lookup returns null.
    return ContextCompat.getSystemService(application, NotificationManager::class.java)!!
  }
}
