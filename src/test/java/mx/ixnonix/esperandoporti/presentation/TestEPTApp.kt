package mx.ixnonix.esperandoporti.presentation

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.provider.Settings
import org.robolectric.Robolectric

/**
 * The app as Robolectric hosts it. Android creates the manifest's content providers (Firebase's and
 * Facebook's initialisers) before Application.onCreate; Robolectric creates them only when asked,
 * so this does it first, then runs the app's own onCreate. A device also has an ANDROID_ID, which
 * Robolectric leaves unset.
 */
class TestEPTApp : EPTApp() {

    override fun onCreate() {
        // Null when the manifest declares no providers, hence the safe call.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // Set before super.onCreate, so the app's own start already finds an ID.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric0001")
        // Last, so every provider exists when the app starts.
        super.onCreate()
    }
}
