/*
 * Checks runtime permissions for the host activity and reports the outcome through two stored
 * callbacks. Callers set onSuccess and onError first, through the setters or the short a
 * overloads, and then call requestDeniedPermissions. On API 23 and up, that call rejects
 * permissions missing from the manifest, asks the system only for those not yet granted, and
 * finishes in onRequestPermissionsResult. Below API 23, with null input, or when everything is
 * already granted, success is reported at once. Both callbacks are posted to the activity's UI
 * thread, and the fragment is retained so they survive recreation of the activity.
 */
package gaia.dispatch

import android.annotation.TargetApi
import android.app.Fragment
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

class PermissionFragment : Fragment() {

    /**
     * Stays null until set; notifySuccess then posts a call that does nothing.
     */
    private var onSuccess: (() -> Unit)? = null
    /**
     * Receives the permissions still refused after the system dialog; the list is empty when the
     * request was interrupted.
     */
    private var onError: ((List<String>) -> Unit)? = null

    /**
     * Returns this so the setters can be chained before requestDeniedPermissions.
     */
    fun setOnSuccess(onSuccess: () -> Unit): PermissionFragment {
        this.onSuccess = onSuccess
        return this
    }

    fun setOnError(onError: (List<String>) -> Unit): PermissionFragment {
        this.onError = onError
        return this
    }

    // Short names of the chain h.a(activity).a(onSuccess).a(onError).a(permissions).

    fun a(onSuccess: () -> Any?): PermissionFragment = setOnSuccess { onSuccess() }

    /**
     * Wraps the callback so its return value is discarded; the lambda's List parameter tells this
     * overload apart from the success one.
     */
    fun a(onError: (List<String>) -> Any?): PermissionFragment = setOnError { onError(it) }

    fun a(permissions: List<String>?) = requestDeniedPermissions(permissions)

    /**
     * The callback runs on the main thread whatever thread calls this; if the fragment has no
     * activity, nothing is called.
     */
    private fun notifySuccess() {
        activity?.runOnUiThread { onSuccess?.invoke() }
    }

    @TargetApi(23)
    private fun hasPermission(permission: String): Boolean {
        return activity!!.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }


    fun requestDeniedPermissions(permissions: List<String>?) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissions != null) {
                // requestedPermissions is null when the manifest declares none, hence orEmpty; any
                // undeclared permission throws IllegalStateException naming it, before a dialog
                // appears.
                val declared = activity!!.packageManager.getPackageInfo(activity!!.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
                val permissionsWithoutManifest = permissions.filter { it !in declared }
                if (permissionsWithoutManifest.isNotEmpty()) {
                    throw IllegalStateException("${permissionsWithoutManifest}没有在manifest中申明")
                }
            }
            if (permissions != null) {
                // Only ungranted permissions are requested: for [CAMERA, READ_CONTACTS] with
                // CAMERA already granted, the dialog asks only for READ_CONTACTS. If none are
                // denied, control falls through to success.
                var deniedPermissions = permissions.filter {
                    !hasPermission(it)
                }
                if (deniedPermissions.isNotEmpty()) {
                    // The code 1002 must match the check in onRequestPermissionsResult; returning
                    // here leaves the outcome to that callback.
                    requestPermissions(deniedPermissions.toTypedArray(), 1002)
                    return
                }
            }
        }

        notifySuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its callbacks across activity recreation so the pending result
        // still reaches them.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1002) {
            // Rechecks each returned permission against its current state instead of reading
            // grantResults.
            val deniedPermissions = permissions.filter {
                !hasPermission(it)
            }

            // An interrupted request delivers empty arrays and is reported as refused.
            if (deniedPermissions.isEmpty() && permissions.isNotEmpty()) {
                notifySuccess()
            } else {
                // 通知提醒
                activity?.runOnUiThread { onError?.invoke(deniedPermissions) }
            }
        }
    }

    /**
     * Lets Java callers read the stored callbacks through static calls.
     */
    companion object {
        @JvmStatic
        fun getOnSuccess(fragment: PermissionFragment): (() -> Unit)? = fragment.onSuccess

        @JvmStatic
        fun getOnError(fragment: PermissionFragment): ((List<String>) -> Unit)? = fragment.onError
    }
}
