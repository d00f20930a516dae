package contracts;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Shrunk name for AndroidX's activity-result contracts: StartActivityForResult, or with kind 0
 * RequestPermission (a permission name in, granted out).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract base;

    public ResultContract() { this.base = new ActivityResultContracts.StartActivityForResult(); }

    /**
     * No getSynchronousResult is passed on, so a granted permission still launches, unlike
     * RequestPermission.
     */
    public ResultContract(int kind) { this.base = new ActivityResultContracts.RequestPermission(); }

    @Override
    public Intent createIntent(Context context, Object input) { return base.createIntent(context, input); }

    @Override
    public Object parseResult(int resultCode, Intent intent) { return base.parseResult(resultCode, intent); }
}
