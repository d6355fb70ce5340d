package com.privevik.library;

public final class R {
  private R() {}

  public static final class anim {
    public static final int translate_enter=0x7f04002d;
    public static final int translate_exit=0x7f04002e;
    public static final int translate_left_side=0x7f04002f;
    public static final int translate_right_side=0x7f040030;

    private anim() {}
  }

  public static final class attr {
    public static final int andexo_aspect_ratio=0x7f010039;
    public static final int andexo_loop=0x7f01003a;
    public static final int andexo_mute=0x7f01003b;
    public static final int andexo_play_when_ready=0x7f01003c;
    public static final int andexo_resize_mode=0x7f01003d;
    public static final int andexo_show_controller=0x7f01003e;
    public static final int andexo_show_full_screen=0x7f01003f;

    private attr() {}
  }

  public static final class color {
    public static final int aqua=0x7f060024;
    public static final int black=0x7f060029;
    public static final int blackTransparent=0x7f06002d;
    public static final int blackTransparentV2=0x7f06002e;
    public static final int blue=0x7f060033;
    public static final int divider=0x7f06007d;
    public static final int fuchsia=0x7f06008a;
    public static final int gray=0x7f06008b;
    public static final int grayDark=0x7f06008c;
    public static final int green=0x7f06008d;
    public static final int lime=0x7f060094;
    public static final int maroon=0x7f0601d3;
    public static final int navy=0x7f06026f;
    public static final int olive=0x7f060273;
    public static final int playerColor=0x7f060277;
    public static final int playerColorDark=0x7f060278;
    public static final int player_controller_bg=0x7f060279;
    public static final int purple=0x7f060284;
    public static final int red=0x7f060289;
    public static final int silver=0x7f060293;
    public static final int teal=0x7f06029b;
    public static final int toolbarTransparent=0x7f0602a1;
    public static final int transparent=0x7f0602a4;
    public static final int white=0x7f0602a5;
    public static final int yellow=0x7f0602a7;

    private color() {}
  }

  public static final class dimen {
    public static final int global_margin=0x7f0703b8;
    public static final int global_margin_extra=0x7f0703b9;
    public static final int global_margin_middle=0x7f0703ba;
    public static final int global_margin_x_extra=0x7f0703bb;
    public static final int global_margin_x_small=0x7f0703bc;
    public static final int global_padding=0x7f0703bd;
    public static final int global_padding_2x_extra=0x7f0703be;
    public static final int global_padding_3x_extra=0x7f0703bf;
    public static final int global_padding_4x_extra=0x7f0703c0;
    public static final int global_padding_extra=0x7f0703c1;
    public static final int global_padding_middle=0x7f0703c2;
    public static final int global_padding_small=0x7f0703c3;
    public static final int global_padding_x_extra=0x7f0703c4;
    public static final int global_padding_x_small=0x7f0703c5;
    public static final int player_base_height;
    public static final int player_controller_base_height;

    static {
      player_base_height = 0x7f070568; player_controller_base_height = 0x7f070569;
    }

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_back_24=0x7f0800ef;
    public static final int ic_baseline_more_svg=0x7f0800fe;
    public static final int ic_baseline_settings_24=0x7f080104;
    public static final int ic_baseline_volume_off_svg=0x7f080106;
    public static final int ic_baseline_volume_up_svg=0x7f080107;
    public static final int ic_fullscreen_black_24dp=0x7f080121;
    public static final int ic_fullscreen_exit_black_24dp=0x7f080122;
    public static final int ic_laptop=0x7f080128;
    public static final int ic_replay_black_24dp=0x7f080142;
    public static final int ic_video_player_zoom;
    public static final int ic_video_player_zoom_out;
    public static final int shape_border=0x7f080198;
    public static final int shape_player_border=0x7f080199;
    public static final int shape_shadow=0x7f08019a;

    static {
      ic_video_player_zoom = 0x7f080157; ic_video_player_zoom_out = 0x7f080158;
    }

    private drawable() {}
  }

  public static final class font {
    public static final int app_font=0x7f090000;
    public static final int app_font_number=0x7f090001;
    public static final int iran_sans_light=0x7f090002;
    public static final int iran_sans_light_fa_num=0x7f090003;

    private font() {}
  }

  public static final class id {
    public static final int Fill=0x7f0a0005;
    public static final int Fit=0x7f0a0006;
    public static final int Zoom=0x7f0a0010;
    public static final int appCompatButton_try_again=0x7f0a005d;
    public static final int aspect_16_9=0x7f0a0062;
    public static final int aspect_1_1=0x7f0a0063;
    public static final int aspect_4_3=0x7f0a0064;
    public static final int aspect_match=0x7f0a0065;
    public static final int aspect_mp3=0x7f0a0066;
    public static final int button_try_again;
    public static final int container_audio;
    public static final int container_controllers;
    public static final int container_fullscreen;
    public static final int container_play;
    public static final int container_setting;
    public static final int exo_backward;
    public static final int exo_duration;
    public static final int exo_enter_fullscreen;
    public static final int exo_exit_fullscreen;
    public static final int exo_forward;
    public static final int exo_mute;
    public static final int exo_pause;
    public static final int exo_play;
    public static final int exo_position;
    public static final int exo_setting;
    public static final int exo_track_selection_view;
    public static final int exo_unmute;
    public static final int finite=0x7f0a0161;
    public static final int flMainMediaFrame;
    public static final int infinite=0x7f0a019e;
    public static final int linearLayoutLoading=0x7f0a01bd;
    public static final int linearLayoutRetry=0x7f0a01be;
    public static final int llOutSide;
    public static final int mute=0x7f0a0203;
    public static final int playerView;
    public static final int retry_view;
    public static final int screen=0x7f0a0265;
    public static final int simpleExoPlayerView=0x7f0a0281;
    public static final int textView_retry_title;
    public static final int track_selection_dialog_cancel_button;
    public static final int track_selection_dialog_ok_button;
    public static final int track_selection_dialog_tab_layout;
    public static final int track_selection_dialog_view_pager;
    public static final int tvTittle;
    public static final int unmute=0x7f0a0316;
    public static final int video_player_zoom;

    static {
      button_try_again = 0x7f0a009b; container_audio = 0x7f0a00c4; container_controllers = 0x7f0a00c5; container_fullscreen = 0x7f0a00c6; container_play = 0x7f0a00c7; container_setting = 0x7f0a00c8; exo_backward = 0x7f0a011a; exo_duration = 0x7f0a0124; exo_enter_fullscreen = 0x7f0a0125; exo_exit_fullscreen = 0x7f0a0127; exo_forward = 0x7f0a012c; exo_mute = 0x7f0a0132; exo_pause = 0x7f0a0137; exo_play = 0x7f0a0138; exo_position = 0x7f0a013b; exo_setting = 0x7f0a0142; exo_track_selection_view = 0x7f0a014c; exo_unmute = 0x7f0a014d; flMainMediaFrame = 0x7f0a016b; llOutSide = 0x7f0a01c1; playerView = 0x7f0a0234; retry_view = 0x7f0a024e; textView_retry_title = 0x7f0a02c9; track_selection_dialog_cancel_button = 0x7f0a02df; track_selection_dialog_ok_button = 0x7f0a02e0; track_selection_dialog_tab_layout = 0x7f0a02e1; track_selection_dialog_view_pager = 0x7f0a02e2; tvTittle = 0x7f0a02fa; video_player_zoom = 0x7f0a031b;
    }

    private id() {}
  }

  public static final class layout {
    public static final int cin_sdk_exo_track_selection_dialog;
    public static final int cin_sdk_single_track_selection;
    public static final int cin_sdk_track_selection_dialog_coustom;
    public static final int exo_list_divider;
    public static final int exo_track_selection_dialog=0x7f0d004a;
    public static final int layout_player_base=0x7f0d0068;
    public static final int layout_player_base_kotlin;
    public static final int layout_player_loading=0x7f0d006a;
    public static final int layout_player_loading_kotlin=0x7f0d006b;
    public static final int layout_player_retry=0x7f0d006c;
    public static final int layout_player_retry_kotlin=0x7f0d006d;
    public static final int video_player_exo_controllers=0x7f0d00e4;
    public static final int video_player_exo_controllers_kotlin;

    static {
      cin_sdk_exo_track_selection_dialog = 0x7f0d0021; cin_sdk_single_track_selection = 0x7f0d0022; cin_sdk_track_selection_dialog_coustom = 0x7f0d0023; exo_list_divider = 0x7f0d0040; layout_player_base_kotlin = 0x7f0d0069; video_player_exo_controllers_kotlin = 0x7f0d00e5;
    }

    private layout() {}
  }

  public static final class string {
    public static final int app_name;
    public static final int exo_track_selection_auto;
    public static final int exo_track_selection_none;
    public static final int exo_track_selection_title_audio;
    public static final int exo_track_selection_title_text;
    public static final int exo_track_selection_title_video;
    public static final int exo_track_stereo=0x7f1300a6;
    public static final int exo_track_surround=0x7f1300a7;
    public static final int title_retry=0x7f13016c;

    static {
      app_name = 0x7f130024; exo_track_selection_auto = 0x7f1300a1; exo_track_selection_none = 0x7f1300a2; exo_track_selection_title_audio = 0x7f1300a3; exo_track_selection_title_text = 0x7f1300a4; exo_track_selection_title_video = 0x7f1300a5;
    }

    private string() {}
  }

  public static final class style {
    public static final int AppTheme_Button=0x7f140008;
    public static final int AppTheme_Button_Borderless=0x7f140009;
    public static final int FadeAnimation;
    public static final int PlayerTheme=0x7f14015c;
    public static final int TrackSelectionDialogThemeOverlay=0x7f14031a;

    static {
      FadeAnimation = 0x7f140138;
    }

    private style() {}
  }

  public static final class styleable {
    public static final int[] AndExoPlayerView=new int[]{
      0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
      0x7f01003d, 0x7f01003e, 0x7f01003f
    };
    public static final int AndExoPlayerView_andexo_aspect_ratio = 0;
    public static final int AndExoPlayerView_andexo_loop = 1;
    public static final int AndExoPlayerView_andexo_mute = 2;
    public static final int AndExoPlayerView_andexo_play_when_ready = 3;
    public static final int AndExoPlayerView_andexo_resize_mode = 4;
    public static final int AndExoPlayerView_andexo_show_controller = 5;
    public static final int AndExoPlayerView_andexo_show_full_screen = 6;

    private styleable() {}
  }
}
