package m1;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity;

/** The export's end task under its shrunk name (see app.audio.DelayedTask). */
public final class l_2 extends app.audio.DelayedTask {
    public l_2(int mode, OnExportActivity activity, boolean saved) {
        super(mode, activity, saved);
    }
}
