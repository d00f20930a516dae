/*
 * Shows an exported result named by the mSELECTEDData extra. An output path that ends in ".gif" is
 * shown as an image through Glide in the GIF view. Any other path plays in a PlayerView backed by
 * an ExoPlayer built here. In that case an AdsTaskRunnable with code 2 is posted after 3000 ms.
 * ConfigHolder holds the views, with kind 24: primary is the root, secondary the close button,
 * tertiary the player view and quaternary the GIF view. onPause pauses whatever player is attached
 * to the view, and onDestroy releases the player this activity built.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import app.ads.AdsTaskRunnable;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import callbacks.ActivityCallback;

import androidx.media3.common.MediaItem;
import media.MediaItemBuilder;
import c1.PlaybackPlayer;
import c1.Player;

import com.bumptech.glide.Glide;

import listeners.BackClickListener;

import app.bundles.ConfigHolder;

import java.io.Serializable;

import k1.ExoPlayerImpl;
import k1.PlayerBuilder;

import models.ExportParams;

import app.core.SharedState;

import app.permissions.AppUtils;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import androidx.core.content.ContextCompat;

import z8.ViewBinder;

public final class PlayerActivity extends BaseLanguageActivity implements ActivityCallback {
    public ConfigHolder binding;
    public ExoPlayerImpl exoPlayer;
    public PlayerView playerView;
    public ExportParams mediaItem;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle bundle) {
        ConstraintLayout constraintLayout;

        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_player, null, false);
        // missingId follows the chain: close button, player view, GIF view. For example, if the
        // close button is found but the player view is not, the message names playerView.
        int missingId = R.id.onPlayerCloseBtn;
        ImageView closeButton = (ImageView) ViewBinder.findChildViewById(view, R.id.onPlayerCloseBtn);
        PlayerView playerViewChild = null;
        ImageView gifView = null;
        if (closeButton != null) {
            missingId = R.id.playerView;
            playerViewChild = (PlayerView) ViewBinder.findChildViewById(view, R.id.playerView);
            if (playerViewChild != null) {
                missingId = R.id.viewGif;
                gifView = (ImageView) ViewBinder.findChildViewById(view, R.id.viewGif);
            }
        }
        // gifView is non-null only when all three lookups succeeded.
        if (gifView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = new ConfigHolder(root, closeButton, playerViewChild, gifView, 24);
        setContentView(root);

        ConfigHolder configHolder = binding;
        if (configHolder != null) {
            // Both branches cast the same primary view.
            switch (configHolder.kind) {
                case 24:
                    constraintLayout = (ConstraintLayout) configHolder.primary;
                    break;
                default:
                    constraintLayout = (ConstraintLayout) configHolder.primary;
                    break;
            }

            if (constraintLayout != null) {
                Uri uri = SharedState.uri;
                AppUtils.applyInsetsListener(this, constraintLayout);
            }
        }

        Serializable serializableExtra = getIntent().getSerializableExtra("mSELECTEDData");
        // A missing extra, or one of another type, gives null, and null goes to the video branch
        // with no path.
        this.mediaItem = serializableExtra instanceof ExportParams ? (ExportParams) serializableExtra : null;
        this.playerView = binding != null ? (PlayerView) binding.tertiary : null;
        // The suffix test is case-sensitive, so "clip.GIF" takes the video branch.
        if (mediaItem != null && mediaItem.outputPath != null && mediaItem.outputPath.endsWith(".gif")) {
            ImageView imageView = binding != null ? (ImageView) binding.quaternary : null;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            PlayerView playerView2 = binding != null ? (PlayerView) binding.tertiary : null;
            if (playerView2 != null) {
                playerView2.setVisibility(View.GONE);
            }
            try {
                ImageView imageView2 = binding != null ? (ImageView) binding.quaternary : null;


                if (imageView2 != null) {
                    // The placeholder drawable shows until the GIF loads; centerCrop fills the
                    // view.
                    Glide.with(this).load(mediaItem != null ? mediaItem.outputPath : null).placeholder(ContextCompat.getDrawable(this, R.drawable.video_plce_holdr)).centerCrop().into(imageView2);
                }
            } catch (Throwable e) {
            }
        } else {
            ImageView imageView3 = binding != null ? (ImageView) binding.quaternary : null;
            if (imageView3 != null) {
                imageView3.setVisibility(View.GONE);
            }
            PlayerView playerView3 = binding != null ? (PlayerView) binding.tertiary : null;
            if (playerView3 != null) {
                playerView3.setVisibility(View.VISIBLE);
            }
            // The player is built even when there is no path, so onDestroy still has a player to
            // release.
            this.exoPlayer = new PlayerBuilder(this).build();
            String path = mediaItem != null ? mediaItem.outputPath : null;
            if (path != null) {
                Log.e("", "mview C" + path);
                ExoPlayerImpl exoPlayer2 = this.exoPlayer;
                if (exoPlayer2 != null) {
                    MediaItemBuilder builder = new MediaItemBuilder();
                    builder.setUri(Uri.parse(path).toString());
                    MediaItem  finish = builder.build();
                    exoPlayer2.setMediaItem(finish);
                }
                ExoPlayerImpl exoPlayer3 = this.exoPlayer;
                if (exoPlayer3 != null) {
                    // The seek is set before prepare, so playback starts from the beginning.
                    exoPlayer3.seekTo(0);
                }
                ExoPlayerImpl exoPlayer4 = this.exoPlayer;
                if (exoPlayer4 != null) {
                    exoPlayer4.prepare();
                }
                PlayerView playerView4 = this.playerView;
                if (playerView4 != null) {
                    // Attaching the player to the view before setPlayWhenReady lets the first
                    // frames render there as soon as the player is ready.
                    playerView4.setPlayer(this.exoPlayer);
                }
                ExoPlayerImpl exoPlayer5 = this.exoPlayer;
                if (exoPlayer5 != null) {
                    exoPlayer5.setPlayWhenReady(true);
                }
            }
            PlayerView playerView5 = this.playerView;
            if (playerView5 != null) {
                // This is posted even when the path is null. It runs on the main thread 3 s after
                // creation.
                playerView5.postDelayed(new AdsTaskRunnable(this, 2), 3000);
            }
        }
        ImageView imageView4 = binding != null ? (ImageView) binding.secondary : null;
        if (imageView4 != null) {
            // The close button gets BackClickListener code 9 in both branches.
            imageView4.setOnClickListener(new BackClickListener(this, 9));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayerImpl exoPlayerImpl = this.exoPlayer;
        if (exoPlayerImpl != null) {
            // The field keeps its reference after release.
            exoPlayerImpl.release();
        }

    }

    @Override
    public final void onPause() {
        // In the GIF branch the view has no player attached, so nothing is paused. In the video
        // branch the view's player is cast to PlaybackPlayer and paused before the superclass
        // call.
        PlayerView playerView2 = binding != null ? (PlayerView) binding.tertiary : null;
        if (playerView2 != null) {
            Player player = (Player) playerView2.getPlayer();
            if (player != null) {
                ((PlaybackPlayer) player).pause();
            }
        }
        super.onPause();
    }
}
