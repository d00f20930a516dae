package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

/** Language choice. */
public final class LanguageSelectActivity extends BaseLanguageActivity {
}
