/*
 * Checks, from a fragment, that location can be used, and prompts the user when it cannot. On API
 * 23 and above it first checks the coarse location permission; if that is missing, it shows a
 * dialog whose confirm button requests it. When the permission is granted, or on older versions,
 * it checks whether the GPS or network provider is on. If both are off, it offers to open the
 * location settings screen. One request code covers both the permission answer and the return from
 * settings.
 */
package mx.ixnonix.esperandoporti.core.platform;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class GPS {
    /**
     * Request code for both requestPermissions and startActivityForResult, so the fragment's
     * onRequestPermissionsResult and onActivityResult both receive it.
     */
    public static int PERMISSION_REQUEST_COARSE_LOCATION = 23232;

    /**
     * okOnClickListener runs only when the user presses the negative button. When everything is
     * already enabled, no dialog appears and no callback fires. requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    public static void gps(Fragment context, DialogInterface.OnClickListener okOnClickListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context.requireActivity());
                alertDialog.setTitle("Permiso de ubicación");
                alertDialog.setMessage("La aplicación necesita habilitar la ubicación. Otorgue este permiso para continuar usando las funciones de la aplicación.");
                alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // The request goes through the fragment rather than the activity, so the
                    // answer is delivered to the fragment's onRequestPermissionsResult.
                    context.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
                });
                alertDialog.setNegativeButton(android.R.string.no, okOnClickListener);
                alertDialog.show();
            } else {
                LocationManager lm = (LocationManager) context.requireActivity().getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // One enabled provider is enough; the dialog appears only when GPS and network are
                // both off.
                if (!(gps_enabled || network_enabled)) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context.requireActivity());
                    alertDialog.setTitle("Permiso de ubicación");
                    alertDialog.setMessage("La aplicación necesita habilitar la ubicación. Otorgue este permiso para continuar usando las funciones de la aplicación.");
                    alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        context.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PERMISSION_REQUEST_COARSE_LOCATION);
                    });
                    alertDialog.setNegativeButton(android.R.string.no, okOnClickListener);
                    alertDialog.show();
                }
            }
        } else {
            // Below API 23 the permission is granted at install time, so only the provider check
            // is needed.
            LocationManager lm = (LocationManager) context.requireActivity().getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!(gps_enabled || network_enabled)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context.requireActivity());
                alertDialog.setTitle("Permiso de ubicación");
                alertDialog.setMessage("La aplicación necesita habilitar la ubicación. Otorgue este permiso para continuar usando las funciones de la aplicación.");
                alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    context.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PERMISSION_REQUEST_COARSE_LOCATION);
                });
                alertDialog.setNegativeButton(android.R.string.no, okOnClickListener);
                alertDialog.show();
            }
        }
    }
}
