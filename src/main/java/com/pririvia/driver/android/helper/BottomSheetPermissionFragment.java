package com.pririvia.driver.android.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

/**
 * Asks for the permissions it is given and reports the outcome once: onPermissionAllowed when
 * every one of them is granted, onPermissionDenied otherwise. Permissions that are already granted
 * are reported at once without asking. The fragment has no sheet of its own: the system permission
 * dialog is the only thing the driver sees, and the fragment removes itself after reporting.
 */
public class BottomSheetPermissionFragment extends BottomSheetDialogFragment {

    public interface OnPermissionResult {
        void onPermissionAllowed();

        void onPermissionDenied();
    }

    private OnPermissionResult onPermissionResult;
    private String[] permissions;

    // Registered while the fragment is being built, as the result API requires.
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    /**
     * Used by the fragment manager when it recreates the fragment. Such an instance has no
     * listener, so it only removes itself.
     */
    public BottomSheetPermissionFragment() {
        this.permissions = new String[0];
    }

    public BottomSheetPermissionFragment(Context context, OnPermissionResult onPermissionResult, String... permissions) {
        this.onPermissionResult = onPermissionResult;
        this.permissions = permissions == null ? new String[0] : permissions;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment decides showsDialog in its own onCreate, so this must come after super.
        setShowsDialog(false);

        if (onPermissionResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (allGranted()) {
            // Posted, so the caller's code does not run inside the fragment transaction.
            new Handler(Looper.getMainLooper()).post(() -> report(true));
        } else {
            permissionLauncher.launch(permissions);
        }
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        // An empty result means the request was interrupted; the current grants then decide.
        boolean granted = !result.isEmpty();
        for (Boolean value : result.values()) {
            if (value == null || !value) {
                granted = false;
                break;
            }
        }
        report(granted || (isAdded() && allGranted()));
    }

    private void report(boolean allowed) {
        OnPermissionResult listener = onPermissionResult;
        // Reported once only.
        onPermissionResult = null;
        if (listener != null) {
            if (allowed) {
                listener.onPermissionAllowed();
            } else {
                listener.onPermissionDenied();
            }
        }
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
