package contracts;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Shrunk name for AndroidX's ActivityResultContracts.StartActivityForResult. */
public final class ResultContract extends ActivityResultContract<Intent, Object> {
    public final ActivityResultContracts.StartActivityForResult base = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) { return base.createIntent(context, input); }

    @Override
    public Object parseResult(int resultCode, Intent intent) { return base.parseResult(resultCode, intent); }
}
