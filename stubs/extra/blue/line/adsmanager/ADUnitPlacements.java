package extra.blue.line.adsmanager;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/** Stand-in for the in-house ads manager's placements, each with its ad-unit string resource. */
public enum ADUnitPlacements implements ADUnitType {
    INTER_SPLASH_AD(R.string.inter_splash_am),
    INTER_EXPORT_AD(R.string.inter_export_am),
    MM_LANG_NATIVE_AD(R.string.native_lang_am),
    MM_HOME_NATIVE_AD(R.string.native_home_am),
    MM_EDIT_NATIVE_AD(R.string.native_edit_am),
    MM_AFTERSCAN_NATIVE_AD(R.string.native_export_am),
    MM_COLLAPSABLE_BANNER_AD(R.string.banner_collapsible_am);

    public final int adUnitId;

    ADUnitPlacements(int adUnitId) { this.adUnitId = adUnitId; }

    @Override
    public Number getAdUnitIDAM() { return adUnitId; }
}
