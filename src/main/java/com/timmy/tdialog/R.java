package com.timmy.tdialog;

public final class R {

    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f010001;
        public static final int fastScrollEnabled = 0x7f010187;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f01018a;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f01018b;
        public static final int fastScrollVerticalThumbDrawable = 0x7f010188;
        public static final int fastScrollVerticalTrackDrawable = 0x7f010189;
        public static final int font = 0x7f01014a;
        public static final int fontProviderAuthority = 0x7f010143;
        public static final int fontProviderCerts = 0x7f010146;
        public static final int fontProviderFetchStrategy = 0x7f010147;
        public static final int fontProviderFetchTimeout = 0x7f010148;
        public static final int fontProviderPackage = 0x7f010144;
        public static final int fontProviderQuery = 0x7f010145;
        public static final int fontStyle = 0x7f010149;
        public static final int fontWeight = 0x7f01014b;
        public static final int keylines = 0x7f01012f;
        public static final int layoutManager = 0x7f010183;
        public static final int layout_anchor = 0x7f010132;
        public static final int layout_anchorGravity = 0x7f010134;
        public static final int layout_behavior = 0x7f010131;
        public static final int layout_dodgeInsetEdges = 0x7f010136;
        public static final int layout_insetEdge = 0x7f010135;
        public static final int layout_keyline = 0x7f010133;
        public static final int reverseLayout = 0x7f010185;
        public static final int spanCount = 0x7f010184;
        public static final int stackFromEnd = 0x7f010186;
        public static final int statusBarBackground = 0x7f010130;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f0a0000;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0b0000;
        public static final int notification_icon_bg_color = 0x7f0b0034;
        public static final int notification_material_background_media_default_color = 0x7f0b0035;
        public static final int primary_text_default_material_dark = 0x7f0b0043;
        public static final int ripple_material_light = 0x7f0b004a;
        public static final int secondary_text_default_material_dark = 0x7f0b004b;
        public static final int secondary_text_default_material_light = 0x7f0b004c;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f08004f;
        public static final int compat_button_inset_vertical_material = 0x7f080050;
        public static final int compat_button_padding_horizontal_material = 0x7f080051;
        public static final int compat_button_padding_vertical_material = 0x7f080052;
        public static final int compat_control_corner_material = 0x7f080053;
        public static final int fastscroll_default_thickness = 0x7f080058;
        public static final int fastscroll_margin = 0x7f080059;
        public static final int fastscroll_minimum_range = 0x7f08005a;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080062;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080063;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f080064;
        public static final int notification_action_icon_size = 0x7f080065;
        public static final int notification_action_text_size = 0x7f080066;
        public static final int notification_big_circle_margin = 0x7f080067;
        public static final int notification_content_margin_start = 0x7f080011;
        public static final int notification_large_icon_height = 0x7f080068;
        public static final int notification_large_icon_width = 0x7f080069;
        public static final int notification_main_column_padding_top = 0x7f080012;
        public static final int notification_media_narrow_margin = 0x7f080013;
        public static final int notification_right_icon_size = 0x7f08006a;
        public static final int notification_right_side_padding_top = 0x7f08000f;
        public static final int notification_small_icon_background_padding = 0x7f08006b;
        public static final int notification_small_icon_size_as_large = 0x7f08006c;
        public static final int notification_subtext_size = 0x7f08006d;
        public static final int notification_top_pad = 0x7f08006e;
        public static final int notification_top_pad_large_text = 0x7f08006f;
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f020071;
        public static final int notification_bg = 0x7f020072;
        public static final int notification_bg_low = 0x7f020073;
        public static final int notification_bg_low_normal = 0x7f020074;
        public static final int notification_bg_low_pressed = 0x7f020075;
        public static final int notification_bg_normal = 0x7f020076;
        public static final int notification_bg_normal_pressed = 0x7f020077;
        public static final int notification_icon_background = 0x7f020078;
        public static final int notification_template_icon_bg = 0x7f02008c;
        public static final int notification_template_icon_low_bg = 0x7f02008d;
        public static final int notification_tile_bg = 0x7f020079;
        public static final int notify_panel_notification_icon_bg = 0x7f02007a;
    }

    public static final class id {
        public static final int action0 = 0x7f0c0130;
        public static final int action_container = 0x7f0c012d;
        public static final int action_divider = 0x7f0c0134;
        public static final int action_image = 0x7f0c012e;
        public static final int action_text = 0x7f0c012f;
        public static final int actions = 0x7f0c013d;
        public static final int all = 0x7f0c0018;
        public static final int async = 0x7f0c0059;
        public static final int blocking = 0x7f0c005a;
        public static final int bottom = 0x7f0c0036;
        public static final int cancel_action = 0x7f0c0131;
        public static final int center = 0x7f0c0050;
        public static final int center_horizontal = 0x7f0c0037;
        public static final int center_vertical = 0x7f0c0051;
        public static final int chronometer = 0x7f0c0139;
        public static final int clip_horizontal = 0x7f0c0052;
        public static final int clip_vertical = 0x7f0c0053;
        public static final int end = 0x7f0c0054;
        public static final int end_padder = 0x7f0c013f;
        public static final int fill = 0x7f0c0055;
        public static final int fill_horizontal = 0x7f0c0056;
        public static final int fill_vertical = 0x7f0c0057;
        public static final int forever = 0x7f0c005b;
        public static final int icon = 0x7f0c0076;
        public static final int icon_group = 0x7f0c013e;
        public static final int info = 0x7f0c013a;
        public static final int italic = 0x7f0c005c;
        public static final int item_touch_helper_previous_elevation = 0x7f0c0006;
        public static final int left = 0x7f0c0038;
        public static final int line1 = 0x7f0c0007;
        public static final int line3 = 0x7f0c0008;
        public static final int media_actions = 0x7f0c0133;
        public static final int none = 0x7f0c001b;
        public static final int normal = 0x7f0c0026;
        public static final int notification_background = 0x7f0c013b;
        public static final int notification_main_column = 0x7f0c0136;
        public static final int notification_main_column_container = 0x7f0c0135;
        public static final int recycler_view = 0x7f0c00c8;
        public static final int right = 0x7f0c0039;
        public static final int right_icon = 0x7f0c013c;
        public static final int right_side = 0x7f0c0137;
        public static final int start = 0x7f0c0058;
        public static final int status_bar_latest_event_content = 0x7f0c0132;
        public static final int tag_transition_group = 0x7f0c000c;
        public static final int text = 0x7f0c000f;
        public static final int text2 = 0x7f0c0010;
        public static final int time = 0x7f0c0138;
        public static final int title = 0x7f0c0011;
        public static final int top = 0x7f0c003a;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f0d0003;
        public static final int status_bar_notification_info_maxnum = 0x7f0d0005;
    }

    public static final class layout {
        public static final int notification_action = 0x7f040042;
        public static final int notification_action_tombstone = 0x7f040043;
        public static final int notification_media_action = 0x7f040044;
        public static final int notification_media_cancel_action = 0x7f040045;
        public static final int notification_template_big_media = 0x7f040046;
        public static final int notification_template_big_media_custom = 0x7f040047;
        public static final int notification_template_big_media_narrow = 0x7f040048;
        public static final int notification_template_big_media_narrow_custom = 0x7f040049;
        public static final int notification_template_custom_big = 0x7f04004a;
        public static final int notification_template_icon_group = 0x7f04004b;
        public static final int notification_template_lines_media = 0x7f04004c;
        public static final int notification_template_media = 0x7f04004d;
        public static final int notification_template_media_custom = 0x7f04004e;
        public static final int notification_template_part_chronometer = 0x7f04004f;
        public static final int notification_template_part_time = 0x7f040050;
        public static final int dialog_recycler = 0x7f04002b;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f07001c;
        public static final int app_name = 0x7f070049;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f090076;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f090077;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f090078;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f090101;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f090102;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f090079;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f09007a;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f09007b;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f09007c;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f09007d;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f09007e;
        public static final int Widget_Compat_NotificationActionText = 0x7f09007f;
        public static final int Widget_Support_CoordinatorLayout = 0x7f090163;
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};
        public static final int CoordinatorLayout_keylines = 0x00000000;
        public static final int CoordinatorLayout_statusBarBackground = 0x00000001;
        public static final int[] CoordinatorLayout_Layout = {android.R.attr.layout_gravity, R.attr.layout_behavior, R.attr.layout_anchor, R.attr.layout_keyline, R.attr.layout_anchorGravity, R.attr.layout_insetEdge, R.attr.layout_dodgeInsetEdges};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00000002;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000004;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00000001;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000006;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00000003;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout};
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000003;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000004;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000005;
        public static final int FontFamily_fontProviderPackage = 0x00000001;
        public static final int FontFamily_fontProviderQuery = 0x00000002;
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.fontStyle, R.attr.font, R.attr.fontWeight, 0x7f01014c, 0x7f01014d};
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_font = 0x00000006;
        public static final int FontFamilyFont_fontStyle = 0x00000005;
        public static final int FontFamilyFont_fontWeight = 0x00000007;
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.descendantFocusability, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd, R.attr.fastScrollEnabled, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable};
        public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_fastScrollEnabled = 0x00000006;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000009;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x0000000a;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000007;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000008;
        public static final int RecyclerView_layoutManager = 0x00000002;
        public static final int RecyclerView_reverseLayout = 0x00000004;
        public static final int RecyclerView_spanCount = 0x00000003;
        public static final int RecyclerView_stackFromEnd = 0x00000005;
    }
}
