package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

/** Home screen. */
public final class StartActivity extends BaseLanguageActivity {
}
