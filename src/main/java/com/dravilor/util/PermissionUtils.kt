/*
 * Static helpers for runtime permissions that treat every permission as granted below API 23 and
 * make no request there. hasPermissions checks each permission through checkSelfPermission. The
 * request methods forward to the activity's or fragment's requestPermissions only on API 23 and
 * above.
 */
package com.dravilor.util

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment

class PermissionUtils {
    companion object {
        fun isGranted(grantResult: Int): Boolean {
            return grantResult == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Returns false at the first denied permission; an empty array yields true.
         */
        fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
            if (!isAtLeastMarshmallow()) {
                return true
            }

            for (permission in permissions) {
                if (!hasPermission(context, permission)) {
                    return false
                }
            }

            return true
        }

        @TargetApi(Build.VERSION_CODES.M)
        private fun hasPermission(context: Context, permission: String): Boolean {
            return isGranted(context.checkSelfPermission(permission))
        }

        fun requestActivityPermissions(activity: Activity?, permissions: Array<String>, requestCode: Int) {
            if (isAtLeastMarshmallow()) {
                requestPermissionsImpl(activity, permissions, requestCode)
            }
        }

        fun requestFragmentPermissions(fragment: Fragment, permissions: Array<String>?, requestCode: Int) {
            if (isAtLeastMarshmallow()) {
                // A null permissions array throws NullPointerException on API 23 and above; below
                // that it is ignored.
                fragment.requestPermissions(permissions!!, requestCode)
            }
        }


        private fun isAtLeastMarshmallow(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        @TargetApi(Build.VERSION_CODES.M)
        private fun requestPermissionsImpl(activity: Activity?, permissions: Array<out String>, requestCode: Int) {
            // Reached only on API 23 and above, so on older versions a null activity passes
            // without error.
            if (activity == null) {
                throw IllegalArgumentException("Given activity is null.")
            }
            activity.requestPermissions(permissions, requestCode)
        }
    }
}
