import os
OUT='/work/main/src/main/res/layout'
CL='androidx.constraintlayout.widget.ConstraintLayout'
TV='TextView'; IV='ImageView'; PB='ProgressBar'; LL='LinearLayout'; FL='FrameLayout'; HSV='HorizontalScrollView'; RV='androidx.recyclerview.widget.RecyclerView'
PV='androidx.media3.ui.PlayerView'; SB='SeekBar'; RL='RelativeLayout'; BTN='Button'; IB='ImageButton'
ACB='androidx.appcompat.widget.AppCompatButton'; ACIV='androidx.appcompat.widget.AppCompatImageView'
SIV='com.google.android.material.imageview.ShapeableImageView'; ABL='com.google.android.material.appbar.AppBarLayout'
TL='com.google.android.material.tabs.TabLayout'; VP2='androidx.viewpager2.widget.ViewPager2'; MTB='com.google.android.material.appbar.MaterialToolbar'
U='videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.'; VW='videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.'
NSV='androidx.core.widget.NestedScrollView'; RB='RadioButton'; CB='CheckBox'; MV='com.google.android.gms.ads.nativead.MediaView'
CONTAINERS={CL,LL,FL,HSV,RL,ABL,NSV}
def view(tag, vid=None, children=(), text=None, extra=''):
    return (tag, vid, list(children), text, extra)
def render(v, depth, root=False):
    tag,vid,children,text,extra=v
    ind='    '*depth
    a=[]
    if root:
        a.append('xmlns:android="http://schemas.android.com/apk/res/android"')
        a.append('xmlns:app="http://schemas.android.com/apk/res-auto"')
    if vid: a.append(f'android:id="@+id/{vid}"')
    big = root or tag in (RV,PV,VP2,NSV) or tag.endswith('CropVideoView') or tag.endswith('TimeLineViewKotlin') or tag.endswith('TimeLineView')
    w='match_parent' if big or tag in (HSV,ABL,TL,LL,SB) or tag.endswith('RangeSlider') or tag.endswith('VideoSliceSeekBarH') else 'wrap_content'
    h='match_parent' if root else ('0dp' if False else ('200dp' if big and tag!=RV else 'wrap_content'))
    if tag==RV and not root: h='wrap_content'
    if tag==LL and 'orientation' not in extra: a.append('android:orientation="vertical"')
    if 'layout_width' not in extra: a.insert(2 if root else 1 if vid else 0, f'android:layout_width="{w}"')
    a.append(f'android:layout_height="{h}"')
    if text: a.append(f'android:text="{text}"')
    if tag in (IV,ACIV,SIV,IB) and 'minWidth' not in extra: a.append('android:minWidth="24dp"'); a.append('android:minHeight="24dp"')
    if extra: a.append(extra)
    sep='\n'+ind+'    '
    head=f'{ind}<{tag} '+sep.join(a)
    if not children: return head+' />\n'
    s=head+'>\n'
    if tag==HSV or tag==NSV:
        s+=render((LL,None,children,None,'android:orientation="vertical"' if tag==NSV else 'android:orientation="horizontal"'),depth+1)
    else:
        for c in children: s+=render(c,depth+1)
    return s+f'{ind}</{tag}>\n'
ITEMS=('album_item_layout','language_item_layout','rv_media','rv_selected_media','videos_date_wise_grid_item_layout','recycleview_img_item_layout','custom_icon_text_view','native_ad_editing','native_ad_export','native_ad_lang','native_ad_start','progress_loading')
def write(name, root):
    x=render(root,0,True)
    if name in ITEMS: x=x.replace('android:layout_height="match_parent"','android:layout_height="wrap_content"',1)
    open(os.path.join(OUT,name+'.xml'),'w').write('<?xml version="1.0" encoding="utf-8"?>\n'+x)
def v(tag,vid=None,text=None,extra=''): return (tag,vid,[],text,extra)
def c(tag,vid,*children,extra=''): return (tag,vid,list(children),None,extra)

write('activity_start_ad_loading', c(CL,None,v(PB,'progress_bar')))
write('activity_player', c(CL,None,v(PV,'playerView'),v(IV,'viewGif'),v(IV,'onPlayerCloseBtn',extra='android:src="@drawable/close_icon"')))
write('activity_select_item', c(CL,None,
    c(ABL,'mediaSelectorTB', c(LL,None, v(IV,'slct_back_arrow',extra='android:src="@drawable/back_arrow"'), v(TV,'title'), v(TV,'selectedAlbumTV'), v(TL,'tabs'), extra='android:orientation="horizontal"')),
    v(VP2,'view_pager'),
    c(CL,'loading_wa_native_new', v(PB,'progressBar'), v(CL,'emptyLayout')),
    v(FL,'collepBannerAd')))
write('activity_select_quality', c(CL,None,
    v('View','quality_view'),
    v(TV,'rsltion_title_txt',text='@string/resolution_txt'), v(TV,'rsltion_slctd_txt'),
    c(HSV,'resolution_scroll', v(TV,'rsltion_1_txt',text='360p'), v(TV,'rsltion_2_txt',text='720p'), v(TV,'rsltion_3_txt',text='1080p'), v(TV,'rsltion_4_txt',text='4k')),
    v(TV,'rsltion_add_btn',text='+'),
    v(TV,'frame_rate_title_txt',text='@string/frame_rate_txt'), v(TV,'frame_rate_slctd_txt'),
    c(HSV,'fram_rate_scroll', v(TV,'frame_rate_1_txt',text='24fps'), v(TV,'frame_rate_2_txt',text='25fps'), v(TV,'frame_rate_3_txt',text='30fps')),
    v(TV,'format_title_txt',text='@string/format_txt'), v(TV,'format_slctd_txt'),
    c(HSV,'format_scroll', v(TV,'format_1_txt',text='MP4'), v(TV,'format_2_txt',text='GIF')),
    c(CL,'esatimtSizeLay', v(TV,'estimat_size_title_txt',text='@string/estimated_size_txt'), v(TV,'estimat_size_slctd_txt')),
    v(TV,'export_btn',text='@string/export_txt')))
write('settings_activity', c(CL,None,
    c(ABL,'mediaSelectorTB', c(LL,None, v(IV,'slct_back_arrow',extra='android:src="@drawable/back_arrow"'), v(TV,'title',text='@string/settings_txt'), extra='android:orientation="horizontal"')),
    c(NSV,None,
      c(CL,'set_share_lay', v(IV,'setting_share_icon'), v(TV,None,text='@string/share_app_txt'), v('View','setting_share_app_view')),
      c(CL,'set_lang_lay', v(IV,'setting_lang_icon'), v(TV,'setSlctLangTitleTxt',text='@string/language_txt'), v(TV,'setSelectdLangTxt')),
      c(CL,'set_rate_us_lay', v(IV,'setting_rate_us_icon'), v(TV,None,text='@string/rate_us_txt'), v('View','setting_rate_us_view')),
      c(CL,'set_p_policy_lay', v(IV,'setting_p_policy_icon'), v(TV,None,text='@string/privacy_policy_txt'), v('View','setting_p_policy_view')),
      c(CL,'set_term_cond_lay', v(IV,'setting_term_cond_icon'), v(TV,None,text='@string/terms_txt'), v('View','setting_term_cond_view')),
      c(CL,'set_feedback_lay', v(IV,'setting_feed_back_icon'), v(TV,None,text='@string/feed_back')),
      c(CL,'set_versionv_lay', v(IV,'setting_version_icon'), v(TV,'setting_version_txt'), v('View','setting_version_view')))))
shimmer=lambda media: c(CL,'loading_wa_native_new', v(TV,'ad_attribution_shimer'), v(TV,'ad_body_shimer'), v(TV,'ad_headline_shimer'), v(ACB,'ad_call_to_action_shimer'), v(LL,'ad_choices_container'), v(IV,'ad_icon_shimer'), v(media,'ad_media_shimer'), v(CL,'lin_lay'))
write('activity_on_export', c(CL,None,
    v(IV,'onExportCloseBtn',extra='android:src="@drawable/close_icon"'), v(IV,'onExportHomeBtn',extra='android:src="@drawable/home_icon"'), v(IV,'exportPremiumIcon',extra='android:src="@drawable/premium_icon"'),
    c(NSV,'exportScroll',
      c(CL,'onExportFinalFramelayout', v(ACIV,'onExpoFinalFrameSaved'), v(ACIV,'exportPlayBtn',extra='android:src="@drawable/play_icon"')),
      c(CL,'onExprtProcesingLyut', v(U+'CircularProgressView','viewVideoProgressBar',extra='android:minWidth="96dp" android:minHeight="96dp"'), v(TV,'homePercentTxt'), v(TV,'homePercentValueTxt'), v(TV,'onExprtingDescTxt',text='@string/Proccesing_txt'), v(TV,'onExprtDotsTxt')),
      c(CL,'onExportLoadinglayout', v(TV,'onSavedTxt'), v(TV,'onSavedDescTxt'), v(TV,'onExprtDescTxt')),
      v('View','exportViewLine'),
      c(HSV,'onExprtSharingOptionsScroll', c(LL,'onExportItemsLay',
          v(TV,'onExprtWhtsapp_click',text='WhatsApp'), v(TV,'onExprtYoutbe_click',text='YouTube'), v(TV,'onExprtFcbk_click',text='Facebook'),
          v(TV,'onExprtInsta_click',text='Instagram'), v(TV,'onExprtTiktk_click',text='TikTok'), v(TV,'onExprtShr_click',text='@string/share_txt_label'), v(TV,'onExprtSvd_click',text='@string/saved_label'), extra='android:orientation="horizontal"')),
      v(FL,'ad_container_list'),
      shimmer(CL))))
donebtn=lambda: c(CL,'done_btn_click', v(TV,'moreText',text='@string/done_txt'))
write('activity_trim', c(CL,None,
    c(CL,'crop_toolbar_lay', v(IV,'crop_back_arrow',extra='android:src="@drawable/back_arrow"'), donebtn()),
    c(CL,'mVideoPlayerMainLayout', v(PV,'imageViewer_video_view'), v(PB,'trimVideoProgressBar'),
      c(CL,'video_controler_lay', v(IV,'player_play_btn',extra='android:src="@drawable/play_icon"'))),
    c(CL,'seekBarLay', v(VW.replace('views.','utilities.')+'TimeLineViewKotlin','timeLineView'), v(VW+'RangeSlider','range_slider'), v(SB,'handler_top_seek_bar')),
    c(RL,'timeFrame', v(TV,'timeStart'), v(TV,'timeEnd'), v(TV,'timeCalcu'), v(TV,'timeTotal'))))
write('fragment_trim', c(CL,None, donebtn(),
    c(CL,'seekBarLay', v(VW+'TimeLineView','timeLineView'), v(VW+'RangeSlider','range_slider'), v(SB,'handler_top_seek_bar')),
    c(RL,'timeFrame', v(TV,'timeStart'), v(TV,'timeEnd'), v(TV,'timeCalcu'), v(TV,'timeTotal'))))
write('activity_crop', c(CL,None,
    c(CL,'crop_toolbar_lay', v(IV,'crop_back_arrow',extra='android:src="@drawable/back_arrow"'), v(TV,'cropResetBtn',text='@string/reset_txt'), v(TV,'done_btn',text='@string/done_txt')),
    v(U+'CropVideoView','cropVideoView'), v(ACIV,'ivPlay',extra='android:src="@drawable/play_icon"'), v(PB,'viewVideoProgressBar'), v(PB,'viewImageProgressBar'),
    v(U+'ProgressView','pbCropProgress'), v(TV,'tvCropProgress'),
    c(CL,'bottom_menu_lay', c(CL,'clBottomMenu', v(U+'VideoSliceSeekBarH','tmbProgress'), v(TV,'tvDuration'), v(TV,'tvProgress'), v(ACIV,'tvAspectCustom'),
      c(HSV,'scrollview_hori',
        v(U+'IconTextView','cropRatioCustom',extra='app:title="@string/custom_txt"'), v(U+'IconTextView','cropRatio1_1',extra='app:title="1:1"'),
        v(TV,'cropRatio4_3',text='4:3'), v(TV,'cropRatio3_4',text='3:4'), v(TV,'cropRatio2_3',text='2:3'), v(TV,'cropRatio3_2',text='3:2'),
        v(U+'IconTextView','cropRatio4_5',extra='app:title="4:5"'), v(U+'IconTextView','cropRatio9_16',extra='app:title="9:16"'), v(U+'IconTextView','cropRatio16_9',extra='app:title="16:9"'),
        v(U+'IconTextView','cropRatio2_35_1',extra='app:title="2.35:1"'), v(TV,'cropRatio2_1',text='2:1'), v(TV,'cropRatio1_2',text='1:2'))))))
volume=lambda: [v(CL,'volume_seekbar_layout'), c(RL,'volumeSeekbar_layout', v(SB,'volumeSeekbar',extra='android:max="200"')), v(IV,'volume_icon',extra='android:src="@drawable/volume_icon"'), v(TV,'volume_txt'), v(TV,'volume_min_vlue',text='0'), v(TV,'volume_max_vlue',text='200'), v(IB,'done_btn_txt',extra='android:src="@drawable/done_icon"')]
write('activity_volume', c(CL,None,
    c(CL,'crop_toolbar_lay', v(IV,'crop_back_arrow',extra='android:src="@drawable/back_arrow"')),
    c(CL,'mVideoPlayerMainLayout', v(PV,'imageViewer_video_view'), v(PB,'viewVideoProgressBar'),
      c(CL,'video_controler_lay', v(IV,'player_play_btn',extra='android:src="@drawable/play_icon"'))),
    c(CL,'bottomAdjustLay', *volume())))
write('fragment_volume', c(CL,None, *volume()))
write('view_crop', c(FL,None, v(PV,'cropPlayerView'), v(U+'CropView','cropView')))
write('custom_icon_text_view', c(LL,None, v(IV,'iconImageView'), v(TV,'titleTextView')))
sizes=lambda vid: c(CL,vid, c(CL,'bottom_menu_lay', c(CL,'clBottomMenu', v(U+'VideoSliceSeekBarH','tmbProgress'), v(TV,'tvDuration'), v(TV,'tvProgress'), v(TV,'done_btn',text='@string/done_txt'),
      c(HSV,'scrollview_hori', v(RB,'size_rectanguler_custom',text='@string/custom_txt'), v(RB,'size_rectanguler_4_16_crop',text='4:16'), v(RB,'size_rectanguler_12_7_crop',text='12:7'), v(RB,'size_rectanguler_2_3_crop',text='2:3'), v(RB,'size_rectanguler_12_6_crop',text='12:6')))))
write('fragment_canvas', c(CL,None, c(HSV,'bottom_menu_lay', donebtn()), sizes('sizes_layout')))
s=sizes(None); write('fragment_crop', (CL,None,s[2],None,''))
write('fragment_main_editing', c(CL,None, c(LL,'bottom_menu_lay',
    v(TV,'canvas_click',text='@string/canvas_txt'), v(TV,'rotat_click',text='@string/rotate_txt'), v(TV,'flip_click',text='@string/flip_txt'), v(TV,'trim_click',text='@string/trim_txt'),
    v(TV,'split_click',text='@string/split_txt'), v(TV,'crop_click',text='@string/crop_txt'), v(TV,'volume_click',text='@string/volume_txt'), v(TV,'music_click',text='@string/music_txt'), v(TV,'delete_click',text='@string/delete_txt'), extra='android:orientation="horizontal"')))
write('fragment_start_first', c(CL,None, v(IV,'firstScrenLogo',extra='android:src="@drawable/logo"'), v(TV,'splash_text_1',text='@string/app_name'), v(TV,'splash_text_2',text='@string/start_desc_txt'),
    v(TV,'fab_add',text='@string/create_txt'), v(TV,'yourVideosBtn',text='@string/yourVideosTXt'), v(FL,'ad_container_list'),
    c(CL,'loading_wa_native_new', v(TV,'ad_attribution'), v(TV,'ad_body'), v(TV,'ad_headline'), v(ACB,'ad_call_to_action_shimer'), v(LL,'ad_choices_container'), v(IV,'ad_icon'), v(MV,'ad_media_shimer'), v(CL,'lin_lay'))))
write('fragment_start_second', c(CL,None, v(TV,'textview_second'), v(BTN,'button_second',text='@string/previous_txt')))
for n in ('fragment_music','fragment_split','fragment_text'):
    write(n, c(CL,None))
write('recycleview_img_item_layout', c(RL,None, v(ACIV,'imageIv',extra='android:layout_width="wrap_content"')))
write('videos_date_wise_grid_item_layout', c(CL,'saved_item_main_lay', v(IV,'videos_image_view',extra='android:minWidth="96dp" android:minHeight="96dp"'), v(TV,'file_duration_txt'), c(CL,'video_menu_icon_lay', v(IV,'videos_size_ok_icon',extra='android:src="@drawable/check_selector"'))))
write('rv_media', c(CL,None, c(FL,'frameLayout', v(SIV,'mediaImage',extra='android:minWidth="96dp" android:minHeight="96dp"'), v(SIV,'mediaSelectedOverly'), v(IV,'mediaImagePreview',extra='android:src="@drawable/preview_icon"'),
    c(FL,'mediaCheckBoxContainer', v(CB,'mediaCheckBox')), v(TV,'file_duration_txt'))))
write('rv_selected_media', c(CL,None, c(FL,'selectedMediaFL', v(SIV,'selectedMediaImage',extra='android:minWidth="64dp" android:minHeight="64dp"'), v(SIV,'selectedMediaBorder'), v(IV,'selectedMediaRemoveBtn',extra='android:src="@drawable/close_icon"'))))
empty=lambda: c(CL,'empty_list_layout', v(IV,'SplashScreenImage',extra='android:src="@drawable/logo"'), v(TV,'app_name_txt',text='@string/no_media_txt'))
write('fragment_all_list', c(CL,None, v(RV,'videos_recyclerview'), empty(), v(PB,'viewImageProgressBar')))
write('fragment_videos_picker', c(CL,None, v(RV,'rvMediaList'), empty(), v(PB,'mediaLoaderPB'),
    c(LL,'selectedItemContainer', v(RV,'rvSelectedMediaList'), v(ACB,'importMediaBtn',text='@string/import_text'))))
write('dialog_album_bottom_sheet', c(LL,None, v(TV,'title',text='@string/albums_txt'), v(RV,'rvAlbums')))
write('language_item_layout', c(CL,'languageItem', v(TV,'lannguageItemName'), v(TV,'defultItemName',text='@string/default_txt'), v(IV,'lannguageItemCheck',extra='android:src="@drawable/check_selector"')))
write('activity_choose_language', c(CL,'langMainLay',
    c(CL,None, v(IV,'selectLanguageArrow',extra='android:src="@drawable/back_arrow" android:visibility="gone"'), v(TV,None,text='@string/language_txt'), v(IV,'_idImgSelectLanguage',extra='android:src="@drawable/done_icon"')),
    v(TV,'langDescTxt',text='@string/lang_desc_txt'), v(RV,'languageRVID'), v(FL,'nativeAdLanguage')))
write('rating_dialog_layout', c(CL,None, c(CL,'rateMainLay', v(IV,'rateTopCircleID'), v(TV,'text1ID'), v(TV,'text2ID'), v(TV,'text3ID'),
    c(CL,'rating_lay', *[v(IV,'rating_%s_star'%n,extra='android:src="@drawable/star_selector"') for n in ('first','second','third','fourth','fifth')]),
    v(ACB,'rateBtnID',text='@string/rate_us_txt',extra='android:background="@drawable/button_selector"'))))
write('all_data_permission_bottomsheet', c(CL,None, v(IV,'rateTopCircleID'), v(TV,'permission_title_txt',text='@string/permission_title_txt'), v(TV,'permission_desc_txt',text='@string/permission_desc_txt'), v(TV,'permission_btn_card',text='@string/allow_txt')))
for n in ('native_ad_editing','native_ad_export','native_ad_lang','native_ad_start'):
    write(n, c(FL,None, v(TV,'ad_headline'), v(TV,'ad_body')))
write('activity_main_editing', c(CL,'mainLayout',
    c(CL,'edit_toolbar_lay', v(IV,'main_edit_back_arrow',extra='android:src="@drawable/back_arrow"'), v(IV,'editPremiumIcon',extra='android:src="@drawable/premium_icon"'),
      v(IV,'mainEditInfoIcon',extra='android:src="@drawable/info_icon"'), v(TV,'cropResetBtn',text='@string/reset_txt',extra='android:background="@drawable/button_selector"'), v(TV,'exportBtn',text='@string/export_txt')),
    c(CL,'editPanel', v(PV,'imageViewer_video_view'), v(U+'CropVideoView','cropVideoView',extra='android:visibility="gone"'), v(PB,'mainVideoProgressBar'),
      c(CL,'video_controler_lay', v(IV,'player_play_btn',extra='android:src="@drawable/play_selector"'))),
    c(CL,'mainVideoTimeLay', v(TV,'mainVideoCurrntTime',text='00:00'), v(TV,'mainVideoTotalTime',text='00:00')),
    c(CL,'videoFramsListLayout',
      c(HSV,'horizontalScrollView', c(CL,'mainScrollingFramesLayout', v(RV,'mainFramsRecyclerview'))),
      c(HSV,'horizontalSplitScrollView', v(RV,'mainSplitRecyclerview'))),
    v(FL,'adContainerList'),
    v('androidx.fragment.app.FragmentContainerView','bottom_fragment_container',extra='android:name="androidx.navigation.fragment.NavHostFragment"\n        app:navGraph="@xml/editor_navigation"\n        app:defaultNavHost="true"')))
write('activity_subscription', c(CL,None, v(IV,'subsTwoCancelButton',extra='android:src="@drawable/close_icon"'), v(IV,None,extra='android:src="@drawable/premium_icon" android:minWidth="96dp" android:minHeight="96dp"'),
    v(TV,None,text='@string/premium_title_txt'), v(TV,'priceView'), v(TV,'subsyearly',text='@string/subscribe_txt',extra='android:background="@drawable/button_selector"'), v(TV,'actionView',text='@string/Continue')))
write('album_item_layout', (CL,None,[ v(IV,'albumImage',extra='android:minWidth="48dp" android:minHeight="48dp"'), v(TV,'albumName'), v(TV,'albumCount')],None,'android:background="@drawable/album_selector"'))
