/*
 * Shows the storage-permission bottom sheet and reacts once that permission is granted.
 * onCreateView inflates the layout, binds its four required views into an f_2 with tag 12, and
 * wires the button to a BackClickListener. J() re-checks the permission every time it runs: when
 * granted, it clears needsReload, calls W() and applies the keepAwake setting to the activity.
 * Otherwise it calls W() only when needsReload was set. D() empties the pending map.
 */
package app.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.f_2;

import listeners.BackClickListener;

import java.util.LinkedHashMap;

import base.BaseFragment;

import app.permissions.AppUtils;

import screen.KeepScreenOn;

import viewfinder.ViewFinder;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class PermissionBottomSheet
        extends BaseFragment
        implements View.OnClickListener
{
    public static final int DEFAULT_MODE = 0;

    /**
     * Stays null until onCreateView has found every required view.
     */
    public f_2 viewBinding;
    /**
     * Read by J(): when set, the next J() call clears it and calls W() once, even without the
     * permission.
     */
    public boolean needsReload;
    /**
     * Handed to KeepScreenOn.setKeepScreenOn only after the permission check in J() passes.
     */
    public boolean keepAwake;
    public final LinkedHashMap pending;

    public PermissionBottomSheet() {
        this.pending = new LinkedHashMap();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.all_data_permission_bottomsheet, viewGroup, false);
        // Id of the view currently being looked up, reported if it is missing
        int n = R.id.permission_btn_card;
        final View permissionBtnCard = (TextView)ViewFinder.findView(inflate, R.id.permission_btn_card);
        if (permissionBtnCard != null) {
            n = R.id.permission_desc_txt;
            final TextView permissionDescTxt = (TextView)ViewFinder.findView(inflate, R.id.permission_desc_txt);
            if (permissionDescTxt != null) {
                n = R.id.permission_title_txt;
                final TextView permissionTitleTxt = (TextView)ViewFinder.findView(inflate, R.id.permission_title_txt);
                if (permissionTitleTxt != null) {
                    n = R.id.rateTopCircleID;
                    final ImageView rateTopCircle = (ImageView)ViewFinder.findView(inflate, R.id.rateTopCircleID);
                    if (rateTopCircle != null) {
                        this.viewBinding = new f_2((ConstraintLayout)inflate, permissionBtnCard, permissionDescTxt, permissionTitleTxt, rateTopCircle, 12);
                        permissionBtnCard.setOnClickListener(new BackClickListener(this, 11));
                        final f_2 viewBinding = this.viewBinding;
                        ConstraintLayout constraintLayout;
                        if (viewBinding != null) {
                            // Both branches read y, so the tag does not change which view is
                            // returned.
                            switch (viewBinding.x) {
                                case 12:
                                    constraintLayout = (ConstraintLayout)viewBinding.y;
                                    break;
                                default:
                                    constraintLayout = (ConstraintLayout)viewBinding.y;
                                    break;
                            }
                        } else {
                            constraintLayout = null;
                        }
                        return constraintLayout;
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void D() {
        super.D();
        this.pending.clear();
    }

    @Override
    public final void J() {
        // h0 is set directly here, and super.J() is not called.
        this.h0 = true;
        final FragmentActivity activity = this.l();
        // Close the sheet once the permission has been granted
        if (activity != null && AppUtils.hasStoragePermission(activity)) {
            this.needsReload = false;
            this.W();
            // The activity is fetched again after W(), and the screen flag is applied only if one
            // is still returned.
            final FragmentActivity activity2 = this.l();
            if (activity2 != null) {
                KeepScreenOn.setKeepScreenOn(activity2, this.keepAwake);
            }
            return;
        }
        if (this.needsReload) {
            this.needsReload = false;
            this.W();
        }
    }

    @Override
    public final void L() {
        super.L();
    }

    @Override
    public final void onClick(final View view) {
        if (view != null) {
            view.getId();
        }
    }
}
