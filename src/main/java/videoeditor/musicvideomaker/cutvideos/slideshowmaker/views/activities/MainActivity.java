/*
 * Plays the first selected media file on a SurfaceView. onCreate reads the selected list from the
 * intent, creates a MediaPlayer and registers this activity for surface callbacks. Each
 * surfaceCreated resets the player, or creates a new one after a release, then binds it to the
 * surface, sets the first file as its source and prepares it asynchronously. PreparedCropListener
 * receives the prepared callback. surfaceDestroyed releases the player and clears the field, so
 * the player lives only while a surface exists.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.ui.PreparedCropListener;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;

public final class MainActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    public ArrayList<AllFilesModel> selectedMediaList;
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    /**
     * A raw map from autoboxed view ids to views, filled lazily by findViewCached.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // This is null when the extra is absent.
        selectedMediaList = getIntent().getParcelableArrayListExtra("mSELECTEDList");
        mediaPlayer = new MediaPlayer();
        Log.e("mSurfce", "A=" + mediaPlayer);

        Log.e("mSurfce", "B=" + (SurfaceView) findViewCached(R.id.surfaceView));

        SurfaceView surfaceView = (SurfaceView) findViewCached(R.id.surfaceView);
        surfaceHolder = surfaceView != null ? surfaceView.getHolder() : null;

        Log.e("mSurfce", "C=" + surfaceHolder);

        if (surfaceHolder != null) {
            surfaceHolder.addCallback(this);
        }
    }

    /**
     * Looks the id up in the cache first and only calls findViewById on a miss. A view that is
     * found is stored for later calls. A null result is not stored, so a later call looks it up
     * again.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap cache = viewCache;
        Object cachedView = cache.get(viewId);
        View actualView;
        if (cachedView == null) {
            actualView = findViewById(viewId);
            if (actualView != null) {
                cache.put(viewId, actualView);
            }
        } else {
            actualView = (View) cachedView;
        }
        return actualView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.e("mSurfce", "D=" + surfaceHolder);
        // A surface that comes back after surfaceDestroyed released the player gets a new one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (mediaPlayer != null) {
            // reset puts the player back in the idle state, which setDataSource requires.
            mediaPlayer.reset();
        }

        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }

        try {
            if (mediaPlayer != null) {
                // An empty list makes get(0) throw, and the catch below handles it.
                mediaPlayer.setDataSource(selectedMediaList != null && (selectedMediaList.get(0)) != null ? selectedMediaList.get(0).getFilePath() : null);
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(new PreparedCropListener(this, surfaceHolder));
            }

            if (mediaPlayer != null) {
                // prepareAsync returns at once; the listener runs when the player is ready.
                mediaPlayer.prepareAsync();
            }

        } catch (Exception e) {
            // Any failure in setting up the source or preparing is logged, and the player stays
            // unprepared until the next surfaceCreated.
            Log.e("mSurfce", "F" + "=" + e);
            e.printStackTrace();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.e("mSurfce", "E=" + surfaceHolder);
        if (mediaPlayer != null) {
            // Frees the player's decoder and surface resources; a new surface makes a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }
}
